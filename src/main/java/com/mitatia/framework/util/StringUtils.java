/*
 * Extends commons-lang's StringUtils, so its static helpers are callable through this class. It
 * adds null-tolerant checks, a printf-style formatter that can XML-escape its arguments, a secure
 * random string maker, and the XML escaper that the formatter uses.
 */
package com.mitatia.framework.util;

import java.security.SecureRandom;

/**
 * String helpers: those of commons-lang's StringUtils, plus the framework's own.
 */
public class StringUtils extends org.apache.commons.lang.StringUtils
{
    /**
     * The alphabet has 57 characters, and randomString picks each position uniformly from them.
     */
    private static final String kRandomChars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
    /**
     * Created once and shared by every call of randomString.
     */
    private static final SecureRandom gRandom = new SecureRandom();

    /**
     * @return true when the string is null or has no characters
     */
    public static boolean isNullOrEmpty(String s)
    {
        // Unlike isBlank, this does not treat a string of spaces as empty.
        return s == null || s.length() == 0;
    }

    /**
     * @return the string, or "" when it is null
     */
    public static String getOriginalOrEmptyString(String s)
    {
        return s == null ? "" : s;
    }

    /**
     * Formats a message with {@link String#format(String, Object...)}; a message without
     * arguments is returned as it is.
     *
     * @param escapeXml whether the arguments are XML-escaped before they are put in
     * @param fmt the pattern
     * @param args the arguments
     * @return the message
     */
    public static String format(boolean escapeXml, String fmt, Object... args)
    {
        if (args == null || args.length == 0)
        {
            // Without arguments the pattern is returned untouched, so a literal percent sign in a
            // plain message is never parsed as a format.
            return fmt;
        }
        Object[] values = args;
        if (escapeXml)
        {
            // Escaping fills a new array and leaves the caller's arguments unchanged; a null
            // argument stays null and prints as "null".
            values = new Object[args.length];
            for (int i = 0; i < args.length; i++)
            {
                // With escapeXml, every argument becomes a String, so only %s-style conversions
                // fit and %d would throw IllegalFormatConversionException. For example,
                // format(true, "<b>%s</b>", "x&y") gives "<b>x&amp;y</b>"; the pattern itself is
                // not escaped.
                values[i] = args[i] == null ? null : xmlEscape(String.valueOf(args[i]));
            }
        }
        return String.format(fmt, values);
    }

    /**
     * @return a random string of letters and digits (without the look-alike characters) of the
     *         given length, from a secure random source
     */
    public static String randomString(int length)
    {
        // A length of 0 gives an empty string; a negative length throws from the StringBuilder
        // constructor.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++)
        {
            sb.append(kRandomChars.charAt(gRandom.nextInt(kRandomChars.length())));
        }
        return sb.toString();
    }

    /**
     * @return the string with the XML special characters replaced by their entities
     */
    public static String xmlEscape(String s)
    {
        if (s == null)
        {
            return null;
        }
        // The 16 extra characters leave room for a few entities before the builder has to grow.
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                // Every ampersand is escaped, so text that already holds "&lt;" becomes
                // "&amp;lt;".
                case '&':
                    sb.append("&amp;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
