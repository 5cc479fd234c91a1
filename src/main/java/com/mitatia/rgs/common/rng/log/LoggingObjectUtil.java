package com.mitatia.rgs.common.rng.log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Logging Object Util maps the logging object into a string
 */
public class LoggingObjectUtil
{
    ////////////////////////////////
    // CLASS VARS
    ////////////////////////////////
    public static final String kSeparator = "|";
    /**
     * kk is hour 1-24. SimpleDateFormat keeps mutable state, so format and parse lock this shared
     * instance while they use it.
     */
    public static final DateFormat kDateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss,SSS");

    /**
     * Format the logging object into a string based on the date, log level,
     * serverId, log code, and message.
     * @param object
     * @return
     */
    public static String format(LoggingObject object)
    {
        StringBuffer buffer = new StringBuffer();

        // Example: level 20000, server "s1", code 7 and message "a|b" give
        // "<time>|20000|s1|7|a|b".
        synchronized (kDateFormat)
        {
            buffer.append(kDateFormat.format(object.getTime()) + kSeparator);
        }
        buffer.append(object.getLevel() + kSeparator);
        buffer.append(object.getServerId() + kSeparator);
        buffer.append(object.getCode() + kSeparator);
        buffer.append(object.getMessage());

        return buffer.toString();
    }

    /**
     * Take a string and build a logging object
     * @param in
     * @return
     * @throws ParseException
     */
    public static LoggingObject parse(String in) throws ParseException
    {
        // Consecutive separators count as one, so an empty field is not kept as a token.
        StringTokenizer tok = new StringTokenizer(in, kSeparator);

        Date msgDate;
        int level;
        String serverId;
        int errorCode;
        StringBuffer messageBuffer;

        // Fewer than five fields throw NoSuchElementException, and a non-numeric level or code
        // throws NumberFormatException.
        synchronized (kDateFormat)
        {
            msgDate = kDateFormat.parse(tok.nextToken());
        }
        level = Integer.parseInt(tok.nextToken());
        serverId = tok.nextToken();
        errorCode = Integer.parseInt(tok.nextToken());
        messageBuffer = new StringBuffer();
        messageBuffer.append(tok.nextToken());
        // the rest of the line, separators included, belongs to the message
        if (tok.hasMoreTokens())
        {
            // With no delimiters the rest is returned whole, leading separator included: "a" plus
            // "|b" gives "a|b".
            messageBuffer.append(tok.nextToken(""));
        }

        return new LoggingObject(serverId, messageBuffer.toString() , level, errorCode, msgDate);
    }
}
