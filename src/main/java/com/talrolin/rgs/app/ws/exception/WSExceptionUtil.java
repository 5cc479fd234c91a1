package com.talrolin.rgs.app.ws.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class WSExceptionUtil {

    /**
     * Returns the exception number from the given exception if it is a
     * WSRtException. Otherwise, the generic UN unknown exception number will
     * be returned.
     * 
     * @param t
     *            The root throwable used to determine the exception number.
     * @return The exception number.
     */
    public static int getExceptionNumber(Throwable t) {
        // Null and any throwable that is not a WSRtException give 1000, the same number
        // WSRtException uses by default.
        if (t instanceof WSRtException) {
            return ((WSRtException) t).getNumber();
        } else {
            return 1000;
        }
    }
    
    /**
     * Returns the exception module from the given exception if it is a
     * WSRtException. Otherwise, the generic UN unknown exception module will
     * be returned.
     * 
     * @param t
     *            The root throwable used to determine the exception module.
     * @return The exception module.
     */
    protected static ExceptionModuleEnum getExceptionModule(Throwable t) {
        // Null and any throwable that is not a WSRtException give UN, the same module
        // WSRtException uses by default.
        if (t instanceof WSRtException) {
            return ((WSRtException) t).getModule();
        } else {
            return ExceptionModuleEnum.UN;
        }
    }

}
