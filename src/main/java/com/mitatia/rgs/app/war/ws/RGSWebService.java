/*
 * Turns a named operation and a list of name/value parameters into a WSResponse. Parameters are
 * collected into a map and skinCode/nsCode are upper-cased. The operation and its required
 * Authorization are then looked up in WSOperationFactory and checked by the delegate, and the
 * operation's required parameters are verified. Setup failures are thrown as WSException, except
 * an invalid skin code, which returns a failure response. A WSOperationException from the
 * operation itself becomes a status in the response rather than a thrown error.
 */
package com.mitatia.rgs.app.war.ws;

import com.mitatia.framework.errorhandling.IStatusIndicator;
import com.mitatia.framework.errorhandling.StatusGenerator;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.war.ws.error.EnumStatusMapper;
import com.mitatia.rgs.app.war.ws.error.WSOperationStatusIndicator;
import com.mitatia.rgs.app.ws.Authorization;
import com.mitatia.rgs.app.ws.IWSOperation;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationFactory;
import com.mitatia.rgs.app.ws.WSOperationFactoryException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.WebServiceContext;

@WebService(name = "RGS", serviceName = "RGSWebService", targetNamespace = "http://com.mitatia.rgs.services/WSOperation")
@SOAPBinding(style = SOAPBinding.Style.RPC)
@RolesAllowed({ "ws-role" })
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class RGSWebService {

	// Created with an EnumStatusMapper, the class that holds the table of codes and messages used
	// for operation statuses.
	private StatusGenerator mStatusGenerator = new StatusGenerator(new EnumStatusMapper());
	// The delegate's isAuthorizedOperation signals refusal by throwing, so InvokeOperation depends
	// on catching its exceptions rather than reading a result.
	private IOperationAuthorization	authDelegate = new AdminAwareOperationAuthorization();

	@WebMethod(operationName = "InvokeOperation")
	@WebResult(name = "WSResponse", partName = "WSResponse")
	public WSResponse InvokeOperation(@WebParam(name = "operationName", partName = "operationName", mode = WebParam.Mode.IN) java.lang.String operationName,
					@WebParam(name = "paramList", partName = "paramList", mode = WebParam.Mode.IN) com.mitatia.rgs.app.war.ws.ArrayOfWSParamLiteral paramList)
					throws WSException 
	{
		
		LogFacade.logInfo(getClass(), "com.mitatia.rgs.app.war.ws.RGSWebService %s", operationName); // TODO i18n

		// Extract the parameters into a map
		Map<String, String> paramMap = new HashMap<String, String>();
		List<WSParam> params = paramList.getWSParam();
		for (WSParam param : params) {
			if (param == null) {
				throw new WSException("WSParam cannot be null");
			}
			String paramName = param.getName();
			if (paramName == null) {
				throw new WSException("WSParam must have a name");
			}
			// Names are trimmed, so " skinCode " and "skinCode" become the same key, and a name
			// made only of spaces is rejected.
			paramName = paramName.trim();
			if ("".equals(paramName)) {
				throw new WSException("WSParam must have a name");
			}

			// Values are stored as given, including null; a repeated name keeps its last value
			// because put overwrites.
			paramMap.put(paramName, param.getValue());
		}

		IWSOperation operation = null;
		// This must run before authorization because the delegate reads skinCode/nsCode from this
		// map and looks up the skin with the value as it stands.
		normalizeParams(paramMap);
		try {
			// A WSOperationFactoryException from either lookup is reported by the first outer
			// catch as "not available".
			operation = WSOperationFactory.getInstance().getWSOperation(operationName);

			Authorization auth = WSOperationFactory.getInstance().getWSOperationAuthorization(operationName);
			LogFacade.logDebug(getClass(), "com.mitatia.rgs.app.war.ws.RGSWebService5 %s", operationName); // TODO i18n
			try {
				// A refused user gets the same "not available" text as an unknown operation. A bad
				// skin code instead returns an INVALID_SKIN_CODE failure response without running
				// the operation.
				authDelegate.isAuthorizedOperation(auth, paramMap, getContext());
				LogFacade.logDebug(getClass(), "com.mitatia.rgs.app.war.ws.RGSWebService6 %s", operationName); // TODO i18n
			} catch (WSAuthenticationException e) {
				LogFacade.logError(getClass(), "Operation: %s is not available", operationName, e);
				// This WSException is caught again by the outer WSException branch, so it is
				// logged twice before leaving the method.
				throw new WSException("Operation: " + operationName + " is not available");
			} catch (WSSkinCodeException e) { 
				LogFacade.logError(this.getClass(), "Invalid Skin Code", e);
				return handleReturnableException(WSOperationStatusEnum.INVALID_SKIN_CODE);
			}	
			
			// Each required name must be present and non-empty. For a required uniqueId, a missing
			// key gives "is not passed", while uniqueId="" gives "must have a value".
			Set<String> paramSet = WSOperationFactory.getInstance().getWSOperationParam(operation);
			for (String param : paramSet) {
				if (paramMap.containsKey(param) == false) {
					throw new WSException("Required parameter '" + param + "' is not passed");
				}
				String value = paramMap.get(param);
				if (StringUtils.isNullOrEmpty(value)) {
					throw new WSException("Required parameter '" + param + "' must have a value");
				}
			}
		}
		catch (WSOperationFactoryException e) {
			LogFacade.logError(getClass(), "Operation: %s is not available", operationName, e); // TODO i18n
			throw new WSException("Operation: " + operationName + " is not available");
		} catch (WSException e){
			// WSException is rethrown unchanged so its message survives; the Throwable branch
			// below replaces any other failure with the generic message.
			LogFacade.logError(getClass(), "Operation: %s is not available3", operationName, e); // TODO i18n
			throw e;
		}
        catch (Throwable e) {
        	e.printStackTrace();
			LogFacade.logError(getClass(), "Operation: %s is not available2", operationName, e); // TODO i18n
			throw new WSException("Operation: " + operationName + " is not available");
		}
		

		// Set up the operation data
		WSOperationParams wsParams = new WSOperationParams(paramMap);
		WSResponse response = new WSResponse();
		WSOperationStatus status = null;

		// Convert operation exceptions into a response object instead of
		// throwing them upward.
		try {
			// Pump the user and skin into the context to allow log lines to be
			// assigned correctly
			String user = wsParams.getParam("uniqueId");
			String skinCode = wsParams.getParam("skinCode");
			// skinCode is already upper-cased here. The finally block clears both context entries
			// so they are not left set after this request.
			LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), user, "<anon>");
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), skinCode);

			WSOperationResult operationResult = operation.invoke(wsParams);
			response.setValues(operationResult.getValues());
			
			// The status object returned by the operation is wrapped with empty text before being
			// turned into a WSOperationStatus.
			IStatusIndicator wsStatus = new WSOperationStatusIndicator(operationResult.getStatusObject(), "");
			status = (WSOperationStatus) mStatusGenerator.generateStatus(wsStatus);
			// "2000" is the code EnumStatusMapper gives INTERNAL_SERVER_ERROR; it is only logged
			// at debug level and is still returned to the caller.
			if ("2000".equals(status.getErrorCode())) {
				LogFacade.logDebug(getClass(), "Internal Error: %s %s", status.getErrorCode(), status.getErrorMessage());
			}
		}
		catch (WSOperationException e) {
			// Testing through Object lets this instanceof compile whatever the type relation
			// between the two classes.
			if ((Object) e instanceof WSCriticalError) {
				LogFacade.logErrorExplicit(getClass(), "Operation %s ended with a critical error: %s", operationName, e.getMessage(), e);
			}

			status = (WSOperationStatus) mStatusGenerator.generateStatus(e);
			// Values are cleared so a failed operation returns no partial data.
			response.setValues(null);
		}
		finally {
			LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), null);
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), null);
		}

		// status is set by either the try or the catch; any other exception from invoke leaves the
		// method after the finally block, before this line.
		response.setWSOperationStatus(status.getStatus().getStatus());
		response.setErrorCode(status.getErrorCode());
		response.setErrorMessage(status.getErrorMessage());

		return response;
	}

	/**
	 * Retrieve the web service context
	 * 
	 * @return
	 *         an object of type: WebServiceContext
	 */
	protected WebServiceContext getContext() {
		// Returns the container-injected field below; because this method is protected, a subclass
		// can override it to supply another context.
		return this.ctx;
	}

	@Resource(type = java.lang.Object.class)
	private WebServiceContext	ctx;

	/**
	 * Upper-cases the values of the skinCode and nsCode parameters.
	 * 
	 * @param paramMap
	 *            the request parameters, modified in place.
	 */

	private void normalizeParams(Map<String, String> paramMap) {
		// Only the two named keys are changed, and the match is case-sensitive, so "SkinCode" is
		// left alone. "ab12" becomes "AB12", and null or empty values stay as they are. Replacing
		// a value for an existing key does not structurally change a HashMap, so iterating keySet
		// while calling put here does not fail.
		for (String key:paramMap.keySet()) {
			if (!"skinCode".equals(key) && !"nsCode".equals(key)) {
				continue;
			}
			String value = paramMap.get(key);
			if (!StringUtils.isNullOrEmpty(value)) {
				paramMap.put(key, value.toUpperCase());
			}
		}
	}

	/**
	 * Build and return a response with a given WSOperationStatusEnum value.
	 * 
	 * @param statusType
	 *            The status type that will be returned.
	 * @return WSResponse with embedded the various information to represent the
	 *         exception.
	 */
	private WSResponse handleReturnableException(Object statusType) {
		// Only the status, error code and message are set; no values are added to this response.
		WSResponse response = new WSResponse();
			IStatusIndicator wsStatus = new WSOperationStatusIndicator(statusType, "");
			WSOperationStatus status = (WSOperationStatus) mStatusGenerator.generateStatus(wsStatus);
			response.setWSOperationStatus(status.getStatus().getStatus());
			response.setErrorCode(status.getErrorCode());
			response.setErrorMessage(status.getErrorMessage());
			return response;
	}

}
