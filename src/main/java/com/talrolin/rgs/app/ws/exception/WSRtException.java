package com.talrolin.rgs.app.ws.exception;

import com.talrolin.rgs.util.exception.IException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

/**
 * Unchecked base for WS errors, carrying a module and number. The defaults are UN and 1000, and
 * wrapping another WSRtException copies its module and number.
 */
public class WSRtException extends RuntimeException implements IException {

    private static final long serialVersionUID = 8687159506012175518L;
    private int               number;
    private ExceptionModuleEnum   module;

    /**
     * Creates a new UN unknown WSRtException.
     */
    public WSRtException() {
        this(ExceptionModuleEnum.UN, 1000);
    }

    /**
     * Creates a new UN unknown WSRtException with the given message.
     */
    public WSRtException(String message) {
        this(ExceptionModuleEnum.UN, 1000, message);
    }

    /**
     * Creates a new WSRtException with the given cause, taking module,
     * number and message from it.
     */
    public WSRtException(Throwable e) {
        // e must not be null, because its message is read here. A WSRtException cause keeps its
        // module and number; any other cause gets UN and 1000.
        this(e, WSExceptionUtil.getExceptionModule(e), WSExceptionUtil.getExceptionNumber(e), e.getMessage());
    }

    /**
     * Creates a new WSRtException with the given cause and message, taking
     * module and number from the cause.
     */
    public WSRtException(Throwable e, String message) {
        this(e, WSExceptionUtil.getExceptionModule(e), WSExceptionUtil.getExceptionNumber(e), message);
    }

    /**
     * Creates a new WSRtException with the given cause and module, taking
     * the number from the cause.
     */
    public WSRtException(Throwable e, ExceptionModuleEnum module) {
        // No message is passed, so super(e) builds it from the cause's toString.
        this(e, module, WSExceptionUtil.getExceptionNumber(e));
    }

    /**
     * Creates a new WSRtException with the given details.
     */
    public WSRtException(ExceptionModuleEnum module, int number) {
        super();

        this.module = module;
        this.number = number;
    }

    /**
     * Creates a new WSRtException with the given details and message.
     */
    public WSRtException(ExceptionModuleEnum module, int number, String message) {
        super(message);

        this.module = module;
        this.number = number;
    }

    /**
     * Creates a new WSRtException with the given cause and details.
     */
    public WSRtException(Throwable e, ExceptionModuleEnum module, int number) {
        super(e);

        this.module = module;
        this.number = number;
    }

    /**
     * Creates a new WSRtException with the given cause message and details.
     */
    public WSRtException(Throwable e, ExceptionModuleEnum module, int number, String message) {
        // RuntimeException takes the message first and the cause second.
        super(message, e);

        this.module = module;
        this.number = number;
    }

    /**
     * Returns the exception number.
     * 
     * @return The exception number.
     */
    public int getNumber() {
        return this.number;
    }
    
    /**
     * Returns the exception module.
     * 
     * @return The exception module.
     */
    public ExceptionModuleEnum getModule() {
        return this.module;
    }
    
}
