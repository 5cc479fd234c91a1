/*
 * Creates the pass-through handler for a skin. It resolves the skin code to an operator code, then
 * the operator code to a handler class name, and then loads and instantiates that class by
 * reflection. A new instance is created on each call. Lookup and reflection failures are converted
 * into GLERtException, which needs no throws clause here, so callers see one unchecked error type.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.rgs.util.ReflectionUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.cash.passthrough.PassthroughServiceFactory;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SkinValue;

import org.apache.commons.lang.StringUtils;

public class PassThroughHandlerFactory {

	public static AbstractPassThroughHandler getHandler(String skinCode) {
		try {
			SkinValue skin = DataManager.getInstance().getSkin(skinCode);
			String operator = skin.getOperatorCode();

			String hndlr = PassthroughServiceFactory.getInstance().getHandlerClass(operator);
			
			LogFacade.logDebug(PassThroughHandlerFactory.class, "Creating instance of passthrough handler class");
			
			//create a instance of handler from the class name
			if(StringUtils.isNotEmpty(hndlr)){
				
				Class<?> hndlrClass = Class.forName(hndlr);
				// The loaded class must extend AbstractPassThroughHandler. Otherwise the class
				// name is logged and a GLERtException is thrown instead of failing on the cast.
				if (AbstractPassThroughHandler.class.isAssignableFrom(hndlrClass)) {
					return (AbstractPassThroughHandler) ReflectionUtil.newInstance(hndlr);
				} else {
					LogFacade.logErrorExplicit(PassThroughHandlerFactory.class, "[%s] is not valid instance of AbstractPassThroughHandler", hndlrClass.getName());
					throw new GLERtException("Cache access failed");
			    }
			} else {
				return null;
			}
		} catch (GameException e) {
			LogFacade.logErrorExplicit(PassThroughHandlerFactory.class, "Failed to invoke skinCode details from cache.");
			throw new GLERtException("Cache access failed");
			
		} catch (InstantiationException e) {
			LogFacade.logErrorExplicit(PassThroughHandlerFactory.class, "Failed to create instance of handler for skinCode: %s.",skinCode);
			throw new GLERtException("Handler creation failed");
			
		} catch (IllegalAccessException e) {
			LogFacade.logErrorExplicit(PassThroughHandlerFactory.class, "Failed to create instance of handler for skinCode: %s.",skinCode);
			throw new GLERtException("Handler creation failed");
		} catch (ClassNotFoundException e) {
			LogFacade.logErrorExplicit(PassThroughHandlerFactory.class, "Failed to create instance of handler for skinCode: %s.",skinCode);
			throw new GLERtException("Handler creation failed");
		}
	}		

}
