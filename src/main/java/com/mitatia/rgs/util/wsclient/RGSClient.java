/*
 * Calls a generic SOAP port that takes an operation name plus name/value parameters. invoke turns
 * the map into WSParam entries, calls invokeOperation on a port that is built lazily once per
 * client, and copies the error code, message, status and each non-empty response parameter set
 * into an RGSResponse. Endpoint address and credentials are written to the port's request context
 * on every call, and any failure surfaces as RGSException with its cause.
 */
package com.mitatia.rgs.util.wsclient;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.client.ArrayOfWSParamLiteral;
import com.mitatia.rgs.client.ObjectFactory;
import com.mitatia.rgs.client.RGS;
import com.mitatia.rgs.client.RGSWebService;
import com.mitatia.rgs.client.WSParam;
import com.mitatia.rgs.client.WSResponse;
import com.mitatia.rgs.client.WSResponseParam;
import com.mitatia.rgs.client.WSResponseParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.ServiceException;
import javax.xml.ws.BindingProvider;

public class RGSClient {

	/**
	 * Despite the name, this is set as the endpoint address on the port; the WSDL location itself
	 * comes from WSServiceUtil.
	 */
	private String wsdlURL;
	private String user;
	private String password;
	
	private RGS rgs;

	/**
	 * User and password stay null and are put into the request context as null.
	 */
	RGSClient(String wsdlURL){
		this(wsdlURL, null, null);
	}
	
	RGSClient(String wsdlURL, String user, String password){
		this.wsdlURL = wsdlURL;
		this.user = user;
		this.password = password;
	}
		
	/**
	 * Parameters are sent in the map's iteration order; an empty map sends an empty array. For
	 * example, {gameCode=G1} becomes one WSParam named gameCode with value G1.
	 */
	RGSResponse invoke(String method, Map<String, String> params) throws RGSException{
		LogFacade.logTrace(getClass(), "Invoking RGS method " + method + " with params " + params);
		ObjectFactory objFactory = new ObjectFactory();
		
		ArrayOfWSParamLiteral arrayWSParamLiteral = objFactory.createArrayOfWSParamLiteral();
		List<WSParam> pHolder;
		
		pHolder = new ArrayList<WSParam>();
		int i = 0;
		
		for(Map.Entry<String, String> entry: params.entrySet()){
			WSParam param = new WSParam();
			param.setName(entry.getKey());
			param.setValue(entry.getValue());
			arrayWSParamLiteral.getWSParam().add(param);
			i++;
		}
		
		try{
			WSResponse wsResp = getRGSPort().invokeOperation(method, arrayWSParamLiteral);
			LogFacade.logTrace(getClass(), "Response from RGS: " + wsResp);
			
			RGSResponse rgsResponse = new RGSResponse();
			rgsResponse.errorCode = wsResp.getErrorCode();
			rgsResponse.errorMessage = wsResp.getErrorMessage();
			rgsResponse.operationStatus = wsResp.getWSOperationStatus();
			
			/*If the response is a List<WSResponseParams>*/
			if(wsResp.getWSResponseParams() != null && wsResp.getWSResponseParams().size() > 0){

				List<WSResponseParams> rp = wsResp.getWSResponseParams();

				// Each response set becomes its own map; a repeated key keeps its last value, and
				// sets without entries are dropped, so getParameterSets can be shorter than the
				// response list.
				for(WSResponseParams pset: rp) {
					Map<String,String> m = new HashMap<String,String>();
					if ( pset.getWSResponseParam() != null ) {
						for ( WSResponseParam p: pset.getWSResponseParam()){
							m.put(p.getKey(), p.getValue());
						}
					} 

					if ( !m.isEmpty() ){
						rgsResponse.getParameterSets().add(m);
					}
				}
			}			

			return rgsResponse;
		}
		catch(Exception e){
			e.printStackTrace();
			LogFacade.logTrace(getClass(), "Error while invoking RGS operation " + method +e);
			throw new RGSException("Unable to invoke operation " + method, e);
		}
		
		
	}
	
	/**
	 * Synchronized so concurrent calls build the port only once and do not interleave the context
	 * updates below.
	 */
	private synchronized RGS getRGSPort() throws IOException, ServiceException{
		
		if(this.rgs==null){
			LogFacade.logTrace(getClass(), "Initializing RGS client with URL " + wsdlURL);
			WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(RGSWebService.class);

        	RGSWebService service = new RGSWebService(wsIfno.getWsdlUrl(), wsIfno.getQname());

			this.rgs = service.getRGSPort();

		}
		((BindingProvider)(rgs)).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, wsdlURL);
		((BindingProvider)(rgs)).getRequestContext().put(BindingProvider.USERNAME_PROPERTY, user);
		((BindingProvider)(rgs)).getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, password);
		
		// Every call on this client gets the same port object.
		return this.rgs;
	}

}
