package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * A NumberedException for Dashboard errors.
 * 
 */
public class DashboardException extends NumberedException
{
    /** Instantiates this Exception without any message or cause */
    public DashboardException()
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
    public DashboardException(ExceptionModuleEnum module, int exceptionNumber)
    {
        // Sent through AdminExceptionTranslator, this gets the module's toString as the error code
        // and getMessage as the message, with this exception itself as the root cause.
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
    public DashboardException(ExceptionModuleEnum module, int exceptionNumber, String messageReference)
    {
        // The translator sends getMessage(), not this reference, so the client sees the reference
        // only through NumberedException's message.
        super(module, exceptionNumber, messageReference);
    }
    
    /**
     * Constructs a new exception with the specified description
     * 
     * @param description the description
     */
    public DashboardException(String description)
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
    public DashboardException(String description, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The client error code comes from the module alone. The exception number is not part of
        // it.
        super(description, module, exceptionNumber);
    }

    /**
     * Constructs a new exception with the specified cause
     * 
     * @param cause the cause
     */
    public DashboardException(Throwable cause)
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
    public DashboardException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The cause is chained, but the client is given this wrapper, not the cause, as the root
        // cause.
        super(cause, module, exceptionNumber);
    }
    
    /**
     * Constructs a new exception with the specified description and cause.
     * 
     * @param description the description
     * @param cause the cause
     */
    public DashboardException(String description, Throwable cause)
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
    public DashboardException(String description, Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        super(description, cause, module, exceptionNumber);
    }
    
}
