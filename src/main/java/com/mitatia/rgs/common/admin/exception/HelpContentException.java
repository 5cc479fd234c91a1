package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * A NumberedException for HelpContent errors.
 * 
 */
public class HelpContentException extends NumberedException
{
    /** Instantiates this Exception without any message or cause */
    public HelpContentException()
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
    public HelpContentException(ExceptionModuleEnum module, int exceptionNumber)
    {
        // AdminExceptionTranslator reports this, as it does any NumberedException, with the
        // module's toString as the code and getMessage as the message. This exception is the root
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
    public HelpContentException(ExceptionModuleEnum module, int exceptionNumber, String messageReference)
    {
        // The translator uses getMessage(), not the reference, so the client sees the reference
        // only through NumberedException's message.
        super(module, exceptionNumber, messageReference);
    }
    
    /**
     * Constructs a new exception with the specified description
     * 
     * @param description the description
     */
    public HelpContentException(String description)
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
    public HelpContentException(String description, ExceptionModuleEnum module, int exceptionNumber)
    {
        // Only the module, not the exception number, decides the error code sent to the client.
        super(description, module, exceptionNumber);
    }

    /**
     * Constructs a new exception with the specified cause
     * 
     * @param cause the cause
     */
    public HelpContentException(Throwable cause)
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
    public HelpContentException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The cause is chained, but the translator still reports this exception as the root cause.
        super(cause, module, exceptionNumber);
    }
    
    /**
     * Constructs a new exception with the specified description and cause.
     * 
     * @param description the description
     * @param cause the cause
     */
    public HelpContentException(String description, Throwable cause)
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
    public HelpContentException(String description, Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        super(description, cause, module, exceptionNumber);
    }
    
}
