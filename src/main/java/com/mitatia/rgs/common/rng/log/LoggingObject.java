package com.mitatia.rgs.common.rng.log;

import java.io.Serializable;
import java.util.Date;

/**
 * Base logging object
 */
public class LoggingObject implements Serializable
{
    ///////////////////////////
    // CLASS VARS
    ///////////////////////////
    static final long serialVersionUID = 1000L;

    /**
     * The Date is held by reference, and the constructors and copy constructor share the caller's
     * instance.
     */
    protected Date mTime;
    protected String mServerId;
    protected int mLogLevel;
    protected int mCode;
    protected String mMessage;

    ///////////////////////////
    // CONSTRUCTORS
    ///////////////////////////

    /**
     * Construct the logging object.
     * @param serverid
     * @param message
     */
    public LoggingObject(String serverid, String message)
    {
        // The default level 10000 is the one LoggingProcessor sends to debug.
        this(serverid, message, 10000);
    }

    /**
     * Construct the logging object.
     * @param serverid
     * @param message
     * @param logLevel
     */
    public LoggingObject(String serverid, String message, int logLevel)
    {
        // The default error code is 0.
        this(serverid, message, logLevel, 0);
    }

    /**
     * Construct the logging object.
     * @param serverid
     * @param message
     * @param logLevel
     * @param errorCode
     */
    public LoggingObject(String serverid, String message, int logLevel, int errorCode)
    {
        // The timestamp is the moment of construction.
        this(serverid, message, logLevel, errorCode, new Date());
    }

    /**
     * Construct the logging object.
     * @param serverid
     * @param message
     * @param logLevel
     * @param errorCode
     * @param createDate
     */
    public LoggingObject(String serverid, String message, int logLevel, int errorCode, Date createDate)
    {
        mServerId = serverid;
        mMessage = message;
        mLogLevel = logLevel;
        mCode = errorCode;
        mTime = createDate;
    }

    /**
     * Copy the logging object.
     * @param in the logging object
     */
    public LoggingObject(LoggingObject in)
    {
        mServerId = in.mServerId;
        mMessage = in.mMessage;
        mCode = in.mCode;
        mLogLevel = in.mLogLevel;
        // The copy shares the same Date object as the source.
        mTime = in.mTime;
    }

    ///////////////////////////
    // PUBLIC METHODS
    ///////////////////////////

    /**
     * Get the server id
     * @return
     */
    public String getServerId()
    {
        return mServerId;
    }

    /**
     * Get the logging time
     * @return
     */
    public Date getTime()
    {
        return mTime;
    }

    /**
     * Get the level of the logging
     * @return
     */
    public int getLevel()
    {
        return mLogLevel;
    }

    /**
     * Get the error code for the logging object
     * @return
     */
    public int getCode()
    {
        return mCode;
    }

    /**
     * Get the message for the logging object
     * @return
     */
    public String getMessage()
    {
        return mMessage;
    }
}
