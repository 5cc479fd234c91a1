package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * A NumberedException for game configuration errors.
 *
 */
public class GameConfigurationException extends NumberedException 
{
    /** Instantiates this Exception without any message or cause */
    public GameConfigurationException()
    {
    	super();
    }

    /**
     * Constructs a new exception with the specified module and exception number.
     * 
     * @param module
     *            the module
     * @param exceptionNumber
     *            the exception number
     */
    public GameConfigurationException(ExceptionModuleEnum module, int exceptionNumber)
    {
        // AdminExceptionTranslator reports this, as it does any NumberedException, with the
        // module's toString as the code and getMessage as the message. The exception itself is the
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
    public GameConfigurationException(ExceptionModuleEnum module, int exceptionNumber, String messageReference)
    {
        // The translator sends getMessage(), not this reference. The client sees the reference
        // only through the message NumberedException builds.
        super(module, exceptionNumber, messageReference);
    }
    
    /**
     * Constructs a new exception with the specified description
     * 
     * @param description the description
     */
    public GameConfigurationException(String description)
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
    public GameConfigurationException(String description, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The module, not the exception number, decides the code the client receives.
        super(description, module, exceptionNumber);
    }

    /**
     * Constructs a new exception with the specified cause
     * 
     * @param cause the cause
     */
    public GameConfigurationException(Throwable cause)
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
    public GameConfigurationException(Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        // The cause is chained here, yet the client's root cause is this exception, not the cause.
        super(cause, module, exceptionNumber);
    }
    
    /**
     * Constructs a new exception with the specified description and cause.
     * 
     * @param description the description
     * @param cause the cause
     */
    public GameConfigurationException(String description, Throwable cause)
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
    public GameConfigurationException(String description, Throwable cause, ExceptionModuleEnum module, int exceptionNumber)
    {
        super(description, cause, module, exceptionNumber);
    }
	
}
