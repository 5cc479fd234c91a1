/*
 * WSRtException subtype with the ISystemException type added. Every constructor delegates straight
 * to its WSRtException counterpart, so codes come either from the arguments or, through
 * WSExceptionUtil, from a cause.
 */
package com.talrolin.rgs.app.ws.exception;

import com.talrolin.rgs.util.exception.ISystemException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class WSSystemRtException extends WSRtException implements ISystemException {

    private static final long serialVersionUID = 8316639481008267354L;

    /**
     * No arguments yields module UN and number 1000.
     */
    public WSSystemRtException() {
        super();
    }

    public WSSystemRtException(String message) {
        super(message);
    }

    public WSSystemRtException(Throwable e) {
        super(e);
    }

    /**
     * Uses the given message instead of e's; module and number still come from e, falling back to
     * UN and 1000 for any other throwable.
     */
    public WSSystemRtException(Throwable e, String message) {
        super(e, message);
    }

    public WSSystemRtException(Throwable e, ExceptionModuleEnum module) {
        super(e, module);
    }

    public WSSystemRtException(ExceptionModuleEnum module, int number) {
        super(module, number);
    }

    public WSSystemRtException(ExceptionModuleEnum module, int number, String message) {
        super(module, number, message);
    }

    public WSSystemRtException(Throwable e, ExceptionModuleEnum module, int number) {
        super(e, module, number);
    }

    public WSSystemRtException(Throwable e, ExceptionModuleEnum module, int number, String message) {
        super(e, module, number, message);
    }

}
