/*
 * Formats a LoggingObject as one line through LoggingObjectUtil and sends it to LogFacade at the
 * level matching its number: 5000 trace, 10000 debug, 20000 info, 30000 warn, 40000 error. Any
 * other level writes nothing, so 15000 is dropped. Every message goes to the logger named after
 * the nested RandomNumbers class.
 */
package com.mitatia.rgs.common.rng.log;

import com.mitatia.rgs.common.rng.exception.RNGException;

public class LoggingProcessor
{

    ////////////////////////////////
    // CONSTRUCTORS
    ////////////////////////////////

    public LoggingProcessor()
            throws RNGException
    {
    }

    ////////////////////////////////
    // PUBLIC METHODS
    ////////////////////////////////

    /*
     * Log the message
     */
    public void log(LoggingObject log)
    {
        // Formatting runs before the level check, so it also happens for levels that are then
        // dropped.
        String message = LoggingObjectUtil.format(log);

        int level = log.getLevel();

        if (level == 5000)
        {
            LogFacade.logTrace(RandomNumbers.class, message);
        }
        else if (level == 10000)
        {
            LogFacade.logDebug(RandomNumbers.class, message);
        }
        else if (level == 20000)
        {
            LogFacade.logInfo(RandomNumbers.class, message);
        }
        else if (level == 30000)
        {
            LogFacade.logWarn(RandomNumbers.class, message);
        }
        else if (level == 40000)
        {
            LogFacade.logError(RandomNumbers.class, message);
        }
    }

    // only provides the logger name for the messages above
    private class RandomNumbers
    {
    }
}
