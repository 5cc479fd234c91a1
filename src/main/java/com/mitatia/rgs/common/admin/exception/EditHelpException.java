package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * A NumberedException for EditHelp errors.
 * 
 */
public class EditHelpException extends NumberedException
{
    /** Instantiates this Exception without any message or cause */
    public EditHelpException()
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
    public EditHelpException(ExceptionModuleEnum module, int exceptionNumber)
    {
        // Like any NumberedException, AdminExceptionTranslator reports this with the module's
        // toString as the code and getMessage as the message. The exception itself is the root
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
    public EditHelpException(ExceptionModuleEnum module, int exceptionNumber, String messageReference)
    {
        // The translator reads getMessage(), not the reference, so the client text depends on how
        // NumberedException resolves it.
        super(module, exceptionNumber, messageReference);
    }
    
    /**
     * Constructs a new exception with the specified description
     * 
     * @param description the description
     */
    public EditHelpException(String description)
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
    public EditHelpException(String description, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The module picked here becomes the client error code. The exception number plays no part
        // in that code.
        super(description, module, exceptionNumber);
    }

    /**
     * Constructs a new exception with the specified cause
     * 
     * @param cause the cause
     */
    public EditHelpException(Throwable cause)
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
    public EditHelpException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The cause stays chained, but the translator reports this exception as the root cause,
        // not the cause given here.
        super(cause, module, exceptionNumber);
    }
    
    /**
     * Constructs a new exception with the specified description and cause.
     * 
     * @param description the description
     * @param cause the cause
     */
    public EditHelpException(String description, Throwable cause)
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
    public EditHelpException(String description, Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        super(description, cause, module, exceptionNumber);
    }
    
}
