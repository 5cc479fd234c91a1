/*
 * Picks the custom request and response generator for an operator. It asks
 * PassthroughServiceFactory for a class name and makes a new instance of it by reflection. A new
 * instance is built on every call, and nothing is cached. Each failure path ends in NSException:
 * an empty code, no configured class, or a class that cannot be found, built or accessed. Only the
 * reflection failures are logged first.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

import com.talrolin.rgs.util.ReflectionUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.cash.passthrough.PassthroughServiceFactory;

import org.apache.commons.lang.StringUtils;

public class CustomerServiceFactory {
    
    public static CustomReqRespGenerator getRequestResponse(String operatorCode) throws NSException{
        // Null and "" both count as empty under StringUtils, so both are rejected before any
        // lookup.
        if (StringUtils.isEmpty(operatorCode)){
            throw new NSException("Not a valid operator");
        }
        // An empty result from the lookup takes the else branch and ends in "Operator has not
        // custom passthrough".
        String className = PassthroughServiceFactory.getInstance().getServiceClass(operatorCode);
        if (StringUtils.isNotEmpty(className)){
            try {
                // The cast is not checked until runtime; a class that does not implement
                // CustomReqRespGenerator throws ClassCastException, which none of the catch blocks
                // handle.
                return (CustomReqRespGenerator) ReflectionUtil.newInstance(className);
            } catch (ClassNotFoundException e) {
                // Only the class name is logged, and the caught exception is not passed on.
                LogFacade.logErrorExplicit(CustomerServiceFactory.class, "Error creating passthrough service %s ", new Object[]{className});
                throw new NSException("Error creating passthrough");
            } catch (InstantiationException e) {
                LogFacade.logErrorExplicit(CustomerServiceFactory.class, "Error creating passthrough service %s ", new Object[]{className});
                throw new NSException("Error creating passthrough");
            } catch (IllegalAccessException e) {
                LogFacade.logErrorExplicit(CustomerServiceFactory.class, "Error creating passthrough service %s ", new Object[]{className});
                throw new NSException("Error creating passthrough");
            }
        }
        else {
            throw new NSException("Operator has not custom passthrough");
        }
        
        
    }

}
