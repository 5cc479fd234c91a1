/*
 * Runtime exception in the WSRtException family that also has the IBusinessException type. Each
 * constructor passes its arguments unchanged to the matching WSRtException constructor, so module
 * and number are stored and defaulted exactly as there.
 */
package com.talrolin.rgs.app.ws.exception;

import com.talrolin.rgs.util.exception.IBusinessException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class WSBusinessRtException extends WSRtException implements IBusinessException {

    private static final long serialVersionUID = -6300305624548480791L;

    /**
     * Ends up with module UN and number 1000 through the superclass chain.
     */
    public WSBusinessRtException() {
        super();
    }

    public WSBusinessRtException(String message) {
        super(message);
    }

    /**
     * Copies module and number from e when e is a WSRtException, else uses UN and 1000; the
     * message is e.getMessage(), so e must not be null.
     */
    public WSBusinessRtException(Throwable e) {
        super(e);
    }

    public WSBusinessRtException(Throwable e, String message) {
        super(e, message);
    }

    public WSBusinessRtException(Throwable e, ExceptionModuleEnum module) {
        super(e, module);
    }

    public WSBusinessRtException(ExceptionModuleEnum module, int number) {
        super(module, number);
    }

    public WSBusinessRtException(ExceptionModuleEnum module, int number, String message) {
        super(module, number, message);
    }

    public WSBusinessRtException(Throwable e, ExceptionModuleEnum module, int number) {
        super(e, module, number);
    }

    public WSBusinessRtException(Throwable e, ExceptionModuleEnum module, int number, String message) {
        super(e, module, number, message);
    }

}
