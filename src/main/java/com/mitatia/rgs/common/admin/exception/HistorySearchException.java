package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * A NumberedException for HistorySearch errors.
 * 
 */
public class HistorySearchException extends NumberedException
{

    /** Instantiates this Exception without any message or cause */
    public HistorySearchException()
    {
    }

    /**
     * Constructs a new exception with the specified module and exception number.
     * 
     * @param module
     *            the module
     * @param exceptionNumber
     *            the exception number
     */
    public HistorySearchException(ExceptionModuleEnum module, int exceptionNumber)
    {
        // Through AdminExceptionTranslator, this gets the module's toString as its client code and
        // getMessage as the message, as any NumberedException does. The exception itself is the
        // root cause.
        super(module, exceptionNumber);
    }
    
    /**
     * Constructs a new exception with the specified module and exception number, and a message reference that
     * shall be used to locate the appropriate user readable message to describe this exception.
     * 
     * @param module
     *            the module
     * @param exceptionNumber
     *            the exception number
     * @param messageReference
     *            the message reference to a user readable message.
     */
    public HistorySearchException(ExceptionModuleEnum module, int exceptionNumber, String messageReference)
    {
        // The translator reads getMessage() and never this reference, so the client sees it only
        // through NumberedException's message.
        super(module, exceptionNumber, messageReference);
    }
    
    /**
     * Constructs a new exception with the specified description
     * 
     * @param description the description
     */
    public HistorySearchException(String description)
    {
        super(description);
    }

    /**
     * Constructs a new exception with the specified description, module, and exception number
     * 
     * @param description the description 
     * @param module the module
     * @param exceptionNumber the exception number
     */
    public HistorySearchException(String description, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The module given here becomes the client error code. The exception number does not
        // contribute to it.
        super(description, module, exceptionNumber);
    }

    /**
     * Constructs a new exception with the specified cause
     * 
     * @param cause the cause
     */
    public HistorySearchException(Throwable cause)
    {
        super(cause);
    }

    /**
     * Constructs a new exception with the specified cause, module, and exception number
     * 
     * @param cause the cause
     * @param module the module
     * @param exceptionNumber the exception number
     */
    public HistorySearchException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The cause is chained, yet the client's root cause is this exception rather than the
        // cause.
        super(cause, module, exceptionNumber);
    }
    
    /**
     * Constructs a new exception with the specified description and cause.
     * 
     * @param description the description
     * @param cause the cause
     */
    public HistorySearchException(String description, Throwable cause)
    {
        super(description, cause);
    }

    /**
     * Constructs a new exception with the specified description, cause, module, and exception number
     * 
     * @param description the description
     * @param cause the cause
     * @param module the module
     * @param exceptionNumber the exception number
     */
    public HistorySearchException(String description, Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        super(description, cause, module, exceptionNumber);
    }
    
}
