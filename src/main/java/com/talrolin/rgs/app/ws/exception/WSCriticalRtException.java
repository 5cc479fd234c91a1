/*
 * Runtime exception that adds the ICriticalException type to WSRtException. It keeps no state of
 * its own: each of its nine constructors forwards to the same-signature superclass constructor,
 * which sets the module and number.
 */
package com.talrolin.rgs.app.ws.exception;

import com.talrolin.rgs.util.exception.ICriticalException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class WSCriticalRtException extends WSRtException implements ICriticalException {

    private static final long serialVersionUID = 7776086402340350993L;

    public WSCriticalRtException() {
        super();
    }

    /**
     * Sets the message only; module defaults to UN and number to 1000.
     */
    public WSCriticalRtException(String message) {
        super(message);
    }

    public WSCriticalRtException(Throwable e) {
        super(e);
    }

    public WSCriticalRtException(Throwable e, String message) {
        super(e, message);
    }

    /**
     * Keeps the given module but takes the number from e, or 1000 if e is not a WSRtException; e
     * must not be null.
     */
    public WSCriticalRtException(Throwable e, ExceptionModuleEnum module) {
        super(e, module);
    }

    public WSCriticalRtException(ExceptionModuleEnum module, int number) {
        super(module, number);
    }

    public WSCriticalRtException(ExceptionModuleEnum module, int number, String message) {
        super(module, number, message);
    }

    public WSCriticalRtException(Throwable e, ExceptionModuleEnum module, int number) {
        super(e, module, number);
    }

    public WSCriticalRtException(Throwable e, ExceptionModuleEnum module, int number, String message) {
        super(e, module, number, message);
    }

}
