/*
 * Builds error reference strings from an exception's number and module. It also routes a throwable
 * to a LogFacade call chosen by its marker interface.
 */
package com.talrolin.rgs.util.exception;

import com.talrolin.rgs.gle.util.message.MessageUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import org.apache.commons.lang.StringUtils;

public class ExceptionUtil {

	public static String generateReference(IException exception, String cmd)
	{
		int number = exception.getNumber();
		ExceptionModuleEnum module = exception.getModule();
		String reference = "";
		// With prefix P, module MOD, number 12 and cmd go, the result is P-MOD-12-go; a blank cmd
		// adds nothing.
		if (MessageUtil.getPrefix()!=null && MessageUtil.getPrefix().length()>0){
			reference = MessageUtil.getPrefix() + "-"
					+ module + "-" + number;
		}else{
			reference = module + "-" +number;
		}
		
		if(StringUtils.isNotBlank(cmd)){
			reference = reference +"-"+ cmd;
		}
		return reference;
	}
	
	public static String logException(Class<?> klass, Throwable exception) {
		String errorDetails = null;
		// The checks run in this order, so a throwable that implements several markers takes the
		// first match; only critical and unmarked throwables return details.
		if(exception instanceof IBusinessException){
			if(exception.getMessage()!=null)
				LogFacade.logBusinessError(klass, exception.getMessage());
		}else if(exception instanceof ICriticalException){
			errorDetails = LogFacade.logCriticalError(klass, exception, exception.getMessage());
		}else if(exception instanceof ISystemException){
			LogFacade.logSystemError(klass, exception.getMessage());
		} else {
			errorDetails = LogFacade.logCriticalError(klass, exception, exception.getMessage());
		}
		return errorDetails;
	}
}
