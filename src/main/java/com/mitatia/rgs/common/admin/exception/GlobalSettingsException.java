package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * A NumberedException for GlobalSettings errors.
 * 
 */
public class GlobalSettingsException extends NumberedException
{

    /** Instantiates this Exception without any message or cause */
    public GlobalSettingsException()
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
    public GlobalSettingsException(ExceptionModuleEnum module, int exceptionNumber)
    {
        // AdminExceptionTranslator gives this, like any NumberedException, the module's toString
        // as its client code and getMessage as the message. The exception itself is the root
        // cause.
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
    public GlobalSettingsException(ExceptionModuleEnum module, int exceptionNumber, String messageReference)
    {
        // The reference is never read by the translator. Only getMessage() is sent, so the client
        // sees the reference only through that message.
        super(module, exceptionNumber, messageReference);
    }
    
    /**
     * Constructs a new exception with the specified description
     * 
     * @param description the description
     */
    public GlobalSettingsException(String description)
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
    public GlobalSettingsException(String description, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The module passed here becomes the client error code. The exception number is not part
        // of that code.
        super(description, module, exceptionNumber);
    }

    /**
     * Constructs a new exception with the specified cause
     * 
     * @param cause the cause
     */
    public GlobalSettingsException(Throwable cause)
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
    public GlobalSettingsException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The cause stays chained, while the client is handed this exception, not the cause, as
        // the root cause.
        super(cause, module, exceptionNumber);
    }
    
    /**
     * Constructs a new exception with the specified description and cause.
     * 
     * @param description the description
     * @param cause the cause
     */
    public GlobalSettingsException(String description, Throwable cause)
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
    public GlobalSettingsException(String description, Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        super(description, cause, module, exceptionNumber);
    }
    
}
