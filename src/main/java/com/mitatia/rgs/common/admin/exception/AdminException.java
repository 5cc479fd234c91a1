package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * A NumberedException for Admin errors.
 * 
 */
public class AdminException extends NumberedException
{
    /** Instantiates this Exception without any message or cause */
    public AdminException()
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
    public AdminException(ExceptionModuleEnum module, int exceptionNumber)
    {
        // On its way to a Flex client, AdminExceptionTranslator gives any NumberedException, this
        // one included, the module's toString as its error code. The exception's own getMessage
        // becomes the message, and the exception itself becomes the root cause.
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
    public AdminException(ExceptionModuleEnum module, int exceptionNumber, String messageReference)
    {
        // The translator sends getMessage(), not this reference, so what the client sees depends
        // on how NumberedException builds its message.
        super(module, exceptionNumber, messageReference);
    }
    
    /**
     * Constructs a new exception with the specified description
     * 
     * @param description the description
     */
    public AdminException(String description)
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
    public AdminException(String description, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The module, not the exception number, decides the error code the client receives.
        super(description, module, exceptionNumber);
    }

    /**
     * Constructs a new exception with the specified cause
     * 
     * @param cause the cause
     */
    public AdminException(Throwable cause)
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
    public AdminException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The cause is chained here, but the translator still reports this exception, not the
        // cause, as the root cause.
        super(cause, module, exceptionNumber);
    }
    
    /**
     * Constructs a new exception with the specified description and cause.
     * 
     * @param description the description
     * @param cause the cause
     */
    public AdminException(String description, Throwable cause)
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
    public AdminException(String description, Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        super(description, cause, module, exceptionNumber);
    }
    
}
