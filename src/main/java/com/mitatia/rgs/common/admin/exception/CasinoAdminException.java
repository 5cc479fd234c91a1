package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * A NumberedException for CasinoAdmin errors.
 * 
 */
public class CasinoAdminException extends NumberedException
{
    /** Instantiates this Exception without any message or cause */
    public CasinoAdminException()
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
    public CasinoAdminException(ExceptionModuleEnum module, int exceptionNumber)
    {
        // AdminExceptionTranslator turns this, like any NumberedException, into a client error
        // whose code is the module's toString and whose message is getMessage. The exception
        // itself is set as the root cause.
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
    public CasinoAdminException(ExceptionModuleEnum module, int exceptionNumber, String messageReference)
    {
        // Only getMessage() reaches the client. The reference matters to the client only through
        // the message NumberedException builds.
        super(module, exceptionNumber, messageReference);
    }
    
    /**
     * Constructs a new exception with the specified description
     * 
     * @param description the description
     */
    public CasinoAdminException(String description)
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
    public CasinoAdminException(String description, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The module chosen here becomes the client error code. The exception number does not take
        // part in that code.
        super(description, module, exceptionNumber);
    }

    /**
     * Constructs a new exception with the specified cause
     * 
     * @param cause the cause
     */
    public CasinoAdminException(Throwable cause)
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
    public CasinoAdminException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The cause is kept in the chain, but the client's root cause is this exception, not the
        // cause.
        super(cause, module, exceptionNumber);
    }
    
    /**
     * Constructs a new exception with the specified description and cause.
     * 
     * @param description the description
     * @param cause the cause
     */
    public CasinoAdminException(String description, Throwable cause)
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
    public CasinoAdminException(String description, Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        super(description, cause, module, exceptionNumber);
    }
    
}
