/*
 * Handles the admin-only endpointValidation operation, which checks that a remote service endpoint
 * answers. performInvoke builds an NSServiceInfo from the request parameters and obtains a proxy
 * and an unwrapped service for it. Depending on the proxy type and method, it then either sends a
 * heartbeat request or calls the dispatch proxy's validateEndpoint. Any NSException, including the
 * ones raised here for a rejecting endpoint, becomes a WSCriticalError. When every check passes,
 * the result is SUCCESS from a response builder to which no elements were added.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ns.INSProxy;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.IWSService;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSProxyFactory;
import com.mitatia.rgs.app.ns.WSServiceFactory;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.heartbeat.HeartbeatRequest;
import com.mitatia.rgs.app.ns.xt.proxy.ADispatchProxy;
import com.mitatia.rgs.app.ns.xt.ws.AXTProxy;
import com.mitatia.rgs.app.ws.Authorization;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

/**
 * Validate the end point service
 * 
 * 
 */
@WSOperation ( operationName = "endpointValidation" , 
               enabled = true , 
               operationRequiredParams = {"endpointUrl","methodName","integrationMode","versionName","implType","username","password"},
               security = Authorization.ADMIN)
public class EndpointServiceValidationWSOperation extends AWSOperation
{

	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException
	{
		WSOperationStatusEnum statusEnum =  WSOperationStatusEnum.SUCCESS;
		
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();
	
		String opCode = wsParams.getParam("opCode");
		String endpoint = wsParams.getParam("endpointUrl");
		String versionName = wsParams.getParam("versionName");
		String implType = wsParams.getParam("implType");
		
		IntegrationModeEnum integrationMode = IntegrationModeEnum.getIntegrationModeFromDBCode(wsParams.getParam("integrationMode"));
		
		String methodName = wsParams.getParam("methodName");
		// An empty method name falls back to the heartbeat method; any other name is looked up
		// through ServiceMethods.getMethod.
		ServiceMethods serviceMethods = StringUtils.isNullOrEmpty(methodName) ? ServiceMethods.getheartbeat  : ServiceMethods.getMethod(methodName);
		
		String username = wsParams.getParam("username");
		String password = wsParams.getParam("password");
		
		try
		{
			// opCode is not among the required parameters, so it may be null when passed here.
			NSServiceInfo serviceData = new NSServiceInfo(Integer.MAX_VALUE, integrationMode, serviceMethods, endpoint, versionName, implType, username, password, 60000, 1, opCode, null, "Y");
			
			INSProxy proxy = WSProxyFactory.getInstance().getProxy(serviceData);
			HeartbeatRequest request = new HeartbeatRequest();
			IWSService service = WSServiceFactory.getInstance().getUnwrappedService(serviceData);
			INSResponse response = null;
			
			if (proxy instanceof ADispatchProxy)
			{
				// For dispatch proxies only the XT heartbeat method sends the heartbeat request;
				// any other method just probes the endpoint for a status code.
				if (serviceData.mFunction == ServiceMethods.xtHeartBeat)
				{
					response = service.service(serviceData,request);
				}
				else
				{
				    int statusCode = ((ADispatchProxy)proxy).validateEndpoint();
				    
				    // Only these three codes count as failure; a 500, for example, passes and the
				    // operation still returns SUCCESS.
				    if(statusCode == 404 || statusCode == 401 || statusCode == 403)
				    {
				        throw new NSException(new Exception("Invalid end point"));
				    }
				}
			}
			else if(proxy instanceof AXTProxy)
			{
				response = service.service(serviceData, request);
			}
			
			// A null response, as left by the probe path or by a proxy of neither type, is
			// accepted without a check.
			if (response!=null && response.getErrorCode()!=WSErrorEnum.SUCCESS)
			{
				throw new NSException(new Exception("Invalid end point"));
			}
		}
		catch(NSException lE)
		{
			throw new WSCriticalError(lE);
		}
		
		return new WSOperationResult(statusEnum, responseBuilder.getResponseList());
	}
}
