package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * A NumberedException for Content Management errors.
 * 
 */
public class ContentManagementException extends NumberedException
{

    /** Instantiates this Exception without any message or cause */
    public ContentManagementException()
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
    public ContentManagementException(ExceptionModuleEnum module, int exceptionNumber)
    {
        // AdminExceptionTranslator reports this, like any NumberedException, with the module's
        // toString as the code and getMessage as the message. The exception itself is kept as the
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
    public ContentManagementException(ExceptionModuleEnum module, int exceptionNumber, String messageReference)
    {
        // The translator never reads the reference directly. The client only sees it as far as
        // getMessage() reflects it.
        super(module, exceptionNumber, messageReference);
    }
    
    /**
     * Constructs a new exception with the specified description
     * 
     * @param description the description
     */
    public ContentManagementException(String description)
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
    public ContentManagementException(String description, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The module passed here, not the exception number, is what the client receives as the
        // error code.
        super(description, module, exceptionNumber);
    }

    /**
     * Constructs a new exception with the specified cause
     * 
     * @param cause the cause
     */
    public ContentManagementException(Throwable cause)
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
    public ContentManagementException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The given cause stays chained, while the translator hands the client this exception as
        // the root cause.
        super(cause, module, exceptionNumber);
    }
    
    /**
     * Constructs a new exception with the specified description and cause.
     * 
     * @param description the description
     * @param cause the cause
     */
    public ContentManagementException(String description, Throwable cause)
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
    public ContentManagementException(String description, Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        super(description, cause, module, exceptionNumber);
    }
    
}
