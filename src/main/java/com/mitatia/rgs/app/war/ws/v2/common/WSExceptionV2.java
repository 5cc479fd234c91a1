package com.mitatia.rgs.app.war.ws.v2.common;

import com.talrolin.rgs.gle.util.message.MessageUtil;
import com.talrolin.rgs.util.exception.ExceptionUtil;
import com.talrolin.rgs.util.exception.IException;
import com.mitatia.framework.exception.ExceptionEvent;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

/**
 * Description: Exception for web service
 */
public class WSExceptionV2 extends Exception implements IException {


	/**
	 * Defaults: number 1000 and module UN. getMessage() looks up its text by number.
	 */
	private static final long serialVersionUID = 1L;

	/** Exception number */
	private int number = 1000;
	
	/** Exception module */
	private ExceptionModuleEnum module = ExceptionModuleEnum.UN;
	
	/** Exception message */
	private String message;
	
	/**
	 * Creates a new WSExceptionV2
	 *
	 * @param exMsg Exception message
	 */
	public WSExceptionV2(String exMsg)
	{
		super(exMsg);
		message = exMsg;
	}
	
	/**
	 * Creates a new WSExceptionV2
	 *
	 */
	public WSExceptionV2()
	{
		super();
	}
	
    /**
     * Creates a new WSExceptionV2
     *
     * @param msg
     * @param ex
     *
     */
    public WSExceptionV2(String msg, Throwable ex) {
        super(msg, ex);
        message = msg;
    }
	
	 /**
     * Creates a new WSExceptionV2
     *
     * @param ex
     *
     */
    public WSExceptionV2(Throwable ex) {
        super(ex);
    }
	
	/**
	 * Creates a new WSExceptionV2
	 *
	 * @param number Exception number
	 * @param module Exception module
	 * @param exMsg Exception message
	 * @param t Exception object
	 */
	public WSExceptionV2(int number, ExceptionModuleEnum module, String exMsg, Throwable t)
	{
		// The message and cause are stored in fields only, not passed to the Exception superclass.
		this.number = number;
		this.module = module;
		this.message = exMsg;
	}

	/**
	 * Creates a new WSExceptionV2
	 *
	 * @param number Exception number
	 * @param module Exception module
	 * @param t Exception object
	 */
	public WSExceptionV2(int number, ExceptionModuleEnum module, Throwable t)
	{
		// t must be non-null because its message is read here.
		this(number, module, t.getMessage(), t);
	}
	
	/** 
	 * @see com.talrolin.rgs.util.exception.IException#getNumber() 
	 */
	public int getNumber()
	{
		return number;
	}

	public void setNumber(int number) 
	{
		this.number = number;
	}

	public WSExceptionV2(ExceptionModuleEnum module, Throwable t)
  {
    // Uses the default number 1000. handleDBException builds its fallback through this constructor
    // with module DB.
    this(1000, module, t);
  }
	
	public ExceptionModuleEnum getModule()
	{
		return module;
	}
	
	public void setModule(ExceptionModuleEnum module)
	{
		this.module = module;
	}
	
	/** 
	 * Returns the message configured for the exception number
	 */
	public String getMessage()
	{
		// Ignores the message given to the constructor and returns the text configured for number.
		// Any exception built without a number reports the text for 1000.
		return MessageUtil.getMessage(number);
	}
	
	/**
	 * Returns the reference ID which uniquely identifies this exception
	 *
	 * @return String reference ID
	 */
	public String getReference()
	  {
	    // Passes the stored message field, not getMessage(). The field is null for the no-argument
	    // and Throwable-only constructors.
	    ExceptionEvent event = new ExceptionEvent(this.getClass(), this, message);

	    String reference = event.getEventUniqueId();

	    return ExceptionUtil.generateReference(this, reference);
	  }

}
