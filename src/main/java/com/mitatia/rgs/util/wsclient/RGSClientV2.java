/*
 * Client for a set of separate SOAP services, one method per operation, each following the same
 * sequence: WSServiceUtil supplies the WSDL location and qualified service name for the generated
 * service class, a service and port are built from them, the port's request context is loaded with
 * the endpoint address and the stored credentials, and the operation is invoked. Results are
 * logged at debug level and returned either whole or as values taken from the response. The three
 * fields set in the constructor are the only state and are only read afterwards, so methods can be
 * called in any order. Each operation's own fault type is rethrown as RGSException, with the fault
 * kept as its cause.
 */
package com.mitatia.rgs.util.wsclient;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.webservices.activeOperConfigList.ActiveOperConfigListPort;
import com.mitatia.webservices.activeOperConfigList.ActiveOperConfigListResponse;
import com.mitatia.webservices.activeOperConfigList.ActiveOperConfigListStatus;
import com.mitatia.webservices.activeOperConfigList.ActiveOperConfigListWebService;
import com.mitatia.webservices.autoComplete.AutoCompletePort;
import com.mitatia.webservices.autoComplete.AutoCompleteRequest;
import com.mitatia.webservices.autoComplete.AutoCompleteResponse;
import com.mitatia.webservices.autoComplete.AutoCompleteWebService;
import com.mitatia.webservices.endpointStatus.EndpointStatus;
import com.mitatia.webservices.endpointStatus.EndpointStatusPort;
import com.mitatia.webservices.endpointStatus.EndpointStatusWebService;
import com.mitatia.webservices.jPSStatus.JPSStatusPort;
import com.mitatia.webservices.jPSStatus.JPSStatusRequest;
import com.mitatia.webservices.jPSStatus.JPSStatusResponse;
import com.mitatia.webservices.jPSStatus.JPSStatusWebService;
import com.mitatia.webservices.jackpotWinPlatformPayout.JackpotWinPlatformPayoutPort;
import com.mitatia.webservices.jackpotWinPlatformPayout.JackpotWinPlatformPayoutRequest;
import com.mitatia.webservices.jackpotWinPlatformPayout.JackpotWinPlatformPayoutResponse;
import com.mitatia.webservices.jackpotWinPlatformPayout.JackpotWinPlatformPayoutWebService;
import com.mitatia.webservices.partialPayout.PartialPayoutPort;
import com.mitatia.webservices.partialPayout.PartialPayoutRequest;
import com.mitatia.webservices.partialPayout.PartialPayoutResponse;
import com.mitatia.webservices.partialPayout.PartialPayoutWebService;
import com.mitatia.webservices.terminateSessionV2.TerminateSessionStatus;
import com.mitatia.webservices.terminateSessionV2.TerminateSessionV2;
import com.mitatia.webservices.terminateSessionV2.TerminateSessionV2Port;
import com.mitatia.webservices.terminateSessionV2.TerminateSessionV2WebService;
import com.mitatia.webservices.terminateSessionV2.WSExceptionV2_Exception;
import com.mitatia.webservices.terminateSessionV4.TerminateSessionV4Port;
import com.mitatia.webservices.terminateSessionV4.TerminateSessionV4WebService;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

/**
 * Wraps the newer per-operation services. Every method builds a new service and port from the
 * WSServiceUtil info, then points it at url with the stored credentials. No port is cached, so
 * each call pays the setup cost but shares no request context.
 */
public class RGSClientV2 {
	
	/**
	 * Despite the constructor parameter's name, this is used only as the endpoint address for each
	 * call. The WSDL that each service is built from comes from WSServiceUtil instead.
	 */
	private String url;
	/**
	 * Stored as given and placed in each port's request context under the standard username and
	 * password keys.
	 */
	private String username;
	private String password;
	
	/**
	 * Nothing is checked or contacted here, so a bad address or bad credentials only show up when
	 * a method makes its call.
	 */
	public RGSClientV2(String wsdlURL, String username, String password){
		this.url  = wsdlURL;
		this.username = username;
		this.password = password;
	}

	/**
	 * The service fault is wrapped in RGSException. On success the returned status is also logged.
	 */
	public TerminateSessionStatus terminateSessionV2(TerminateSessionV2.Sessions sessions) throws RGSException{
		try{
			// The generated service class is passed in to obtain the WSDL location and QName that
			// this service is built from.
			WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(TerminateSessionV2WebService.class);

			TerminateSessionV2WebService service = new TerminateSessionV2WebService(wsIfno.getWsdlUrl(), wsIfno.getQname());
			
			// Because the port is new, the request context filled below belongs to this call
			// alone.
			TerminateSessionV2Port port =  service.getTerminateSessionV2PortPort();
			
			BindingProvider bp = (BindingProvider)port;
			
			// The request context must be filled before the port call, since the call reads the
			// endpoint address and credentials from it.
			bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, this.url);
			bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, password);
			bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);
			
			// Only WSExceptionV2_Exception is caught in this method. An unchecked exception from
			// this call, or from reading the status for the log line, reaches the caller as it is,
			// not as RGSException.
			TerminateSessionStatus status = port.terminateSessionV2(sessions);
						
			LogFacade.logDebug(getClass(), "terminateSessionV2, result: %s", status.value());
			return status;
		}
		catch(WSExceptionV2_Exception wsExceptionV2){
			// The stack trace goes to standard error before wrapping, and the fault is kept as the
			// cause of the RGSException.
			wsExceptionV2.printStackTrace();
			throw new RGSException("Unable to terminate action session", wsExceptionV2);
		}
	}
	
	
	
	/**
	 * As in the V2 variant, the service fault is wrapped in RGSException.
	 */
	public com.mitatia.webservices.terminateSessionV4.TerminateSessionStatus terminateSessionV4(
            com.mitatia.webservices.terminateSessionV4.TerminateSessionV4.Sessions sessions
    		)throws RGSException {
    	// Same sequence as terminateSessionV2, but against the V4 service. The session and status
    	// types are written out in full because the imported simple names belong to the V2
    	// package.
    	try{
			WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(TerminateSessionV4WebService.class);

			TerminateSessionV4WebService service = new TerminateSessionV4WebService(wsIfno.getWsdlUrl(), wsIfno.getQname());
			
			TerminateSessionV4Port port =  service.getTerminateSessionV4PortPort();
			
			BindingProvider bp = (BindingProvider)port;
			
			// These are the same three context entries as in every other method, so the V4 port
			// gets the same url and credentials as the V2 one.
			bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, this.url);
			bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, password);
			bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);
			
			com.mitatia.webservices.terminateSessionV4.TerminateSessionStatus status = port.terminateSessionV4(sessions);
						
			LogFacade.logDebug(getClass(), "terminateSessionV4, result: %s", status.value());
			return status;
    	}
		catch(com.mitatia.webservices.terminateSessionV4.WSExceptionV2_Exception wsExceptionV4){
			// Although this fault type is in the V4 package, it is still named
			// WSExceptionV2_Exception, and the message matches the V2 method. In a log, only the
			// cause tells the two apart.
			wsExceptionV4.printStackTrace();
			throw new RGSException("Unable to terminate action session", wsExceptionV4);
		}
    }
	
	/**
	 * Returns operator configuration ids in response order. If the response holds no list, the
	 * result is an empty list, never null.
	 */
	public List<Integer> activeOperConfigList() throws RGSException{
		// Created before the try. It is filled only after a successful call, and it is never
		// returned when a fault occurs.
		List<Integer> operConfigListIds = new ArrayList<Integer>();
		try{
			WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(ActiveOperConfigListWebService.class);

			ActiveOperConfigListWebService service = new ActiveOperConfigListWebService(wsIfno.getWsdlUrl(), wsIfno.getQname());
			
			ActiveOperConfigListPort port =  service.getActiveOperConfigListPortPort();
			
			BindingProvider bp = (BindingProvider)port;
			bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, this.url);
			bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, password);
			bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);
			
			// The port returns its results through Holders, so the values are read from them after
			// the call.
			Holder<List<ActiveOperConfigListResponse.ActiveOperConfig>> activeOperConfig = new Holder<List<ActiveOperConfigListResponse.ActiveOperConfig>>();
			Holder<ActiveOperConfigListStatus> status = new Holder<ActiveOperConfigListStatus>();
			// Both holders start with a null value and are filled by the call.
			port.activeOperConfigList(activeOperConfig, status);
			
			List<ActiveOperConfigListResponse.ActiveOperConfig> activeOperConfigArray = activeOperConfig.value;
			// A null list is treated as having no configurations. Example: a response whose
			// configs have ids 4 and 9 yields [4, 9].
			if(activeOperConfigArray != null) {
				for(int i = 0; i < activeOperConfigArray.size(); i++){
					operConfigListIds.add(activeOperConfigArray.get(i).getOperConfigId());
				}
			}
			return operConfigListIds;
		}catch(com.mitatia.webservices.activeOperConfigList.WSExceptionV2_Exception wsExceptionV2){
			wsExceptionV2.printStackTrace();
			throw new RGSException("Unable to get OperConfigListIds", wsExceptionV2);
		}

	}
	
	/**
	 * Shortens the service status, mapping UP to U and DOWN to D. Any other value passes through
	 * unchanged.
	 */
	public String endPointStatus(int operConfigId) throws RGSException{
		try{
			WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(EndpointStatusWebService.class);

			EndpointStatusWebService service = new EndpointStatusWebService(wsIfno.getWsdlUrl(), wsIfno.getQname());
			
			EndpointStatusPort port =  service.getEndpointStatusPortPort();
			
			BindingProvider bp = (BindingProvider)port;
			
			bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, this.url);
			bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, password);
			bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);
						
			// The operConfigId is passed straight through, with no range check on this side.
			EndpointStatus endPointStatus = port.endpointStatus(operConfigId);
						
			// Example: UP becomes U and DOWN becomes D, while a value such as up or UNKNOWN is
			// returned as received.
			String status = endPointStatus.value();
			
				// Only these two exact, case-sensitive values are mapped.
				if ("UP".equals(status)) 
					status = "U";
				else if("DOWN".equals(status))
					status = "D";
			
			// The log shows the shortened form, not the raw service value.
			LogFacade.logDebug(getClass(), "endPointStatus, result: %s", status);
			return status;
		}
		catch(com.mitatia.webservices.endpointStatus.WSExceptionV2_Exception wsExceptionV2){
			wsExceptionV2.printStackTrace();
			throw new RGSException("Unable to get endpoint status", wsExceptionV2);
		}
	}
	
	/**
	 * Returns the stuck percentage exactly as the service reports it, as a string.
	 */
	public String jpsStatus(JPSStatusRequest jpsStatusRequest) throws RGSException{
		try{
			WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(JPSStatusWebService.class);

			JPSStatusWebService service = new JPSStatusWebService(wsIfno.getWsdlUrl(), wsIfno.getQname());
			
			JPSStatusPort port =  service.getJPSStatusPortPort();
			
			BindingProvider bp = (BindingProvider)port;
			
			bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, this.url);
			bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, password);
			bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);
			
			JPSStatusResponse jpsStatus = port.jpsStatus(jpsStatusRequest);
						
			// No parsing or formatting is applied, so a value such as 12.5 comes back as the
			// string 12.5, and a null stays null.
			String status = jpsStatus.getStuckPercentage();
			
			LogFacade.logDebug(getClass(), "jpsFeedQueueStatus, result: %s", status);
			return status;
		}
		catch(com.mitatia.webservices.jPSStatus.WSExceptionV2_Exception wsExceptionV2){
			wsExceptionV2.printStackTrace();
			throw new RGSException("Unable to get jpsFeedQueue status", wsExceptionV2);
		}
	}
	
	/**
	 * Makes the same JPS status call as jpsStatus but returns the availability flag instead of the
	 * percentage.
	 */
	public Boolean allowJackpot(JPSStatusRequest jpsStatusRequest) throws RGSException{
		try{
			WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(JPSStatusWebService.class);

			JPSStatusWebService service = new JPSStatusWebService(wsIfno.getWsdlUrl(), wsIfno.getQname());
			
			JPSStatusPort port =  service.getJPSStatusPortPort();
			
			BindingProvider bp = (BindingProvider)port;
			
			bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, this.url);
			bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, password);
			bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);
			
			// This is a separate JPS status call, so a caller that needs both the percentage and
			// the flag makes two round trips.
			JPSStatusResponse jpsStatus = port.jpsStatus(jpsStatusRequest);
						
			Boolean jpsAvaliable = jpsStatus.isJpsAvailable();
			
			// This is logged under the same label as jpsStatus, so in the log the two are told
			// apart only by the value printed.
			LogFacade.logDebug(getClass(), "jpsFeedQueueStatus, result: %s", jpsAvaliable);
			return jpsAvaliable;
		}
		catch(com.mitatia.webservices.jPSStatus.WSExceptionV2_Exception wsExceptionV2){
			wsExceptionV2.printStackTrace();
			throw new RGSException("Unable to allow jackpot game", wsExceptionV2);
		}
	}
				
	/**
	 * Both the service fault and any other exception are wrapped in RGSException, so callers see
	 * only RGSException. This includes a failure raised after the service call.
	 */
	public AutoCompleteResponse autoReveal(AutoCompleteRequest autoCompleteRequest) throws RGSException{
		try{
			WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(AutoCompleteWebService.class);

			AutoCompleteWebService service = new AutoCompleteWebService( wsIfno.getWsdlUrl(), wsIfno.getQname());
			
			AutoCompletePort port =  service.getAutoCompletePortPort();
			
			BindingProvider bp = (BindingProvider)port;
			
			bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, this.url);
			bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, password);
			bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);
			
			// The request is passed through unchanged. The whole response is returned after only
			// its status has been read for logging.
			AutoCompleteResponse response = port.autoComplete(autoCompleteRequest);
						
			LogFacade.logDebug(getClass(), "autoComplete, result: %s", response.getStatus());
			return response;
    	}
		catch(com.mitatia.webservices.autoComplete.WSExceptionV2_Exception e){
			// The specific fault clause has to come before catch (Exception), because otherwise it
			// would be unreachable. Both clauses use the same message, so callers can tell which
			// one fired only from the cause.
			e.printStackTrace();
			throw new RGSException("Unable to auto reveal gip", e);
    	}
	    catch (Exception ex) {
			// Any exception raised while looking up, building or configuring the service and port
			// also ends up here.
			ex.printStackTrace();
			throw new RGSException("Unable to auto reveal gip", ex);
		}
	}
	
	/**
	 * The logged status is read from the response. Any exception raised there is wrapped in
	 * RGSException, even though the payout call has already returned.
	 */
	public JackpotWinPlatformPayoutResponse jackpotwinplatformpayout( JackpotWinPlatformPayoutRequest request) throws RGSException{
		try{
			WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(JackpotWinPlatformPayoutWebService.class);

			JackpotWinPlatformPayoutWebService service = new JackpotWinPlatformPayoutWebService( wsIfno.getWsdlUrl(), wsIfno.getQname());		
			
			JackpotWinPlatformPayoutPort port =  service.getJackpotWinPlatformPayoutPortPort();
			
			BindingProvider bp = (BindingProvider)port;
			
			bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, this.url);
			bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, password);
			bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);

			// The request goes out as given, and the response is returned whole.
			JackpotWinPlatformPayoutResponse response = port.jackpotWinPlatformPayout(request);
			
			LogFacade.logDebug(getClass(), "jackpotwinplatformpayout, result: %s", response.getStatus().value());
			return response;
    	}
		catch(com.mitatia.webservices.jackpotWinPlatformPayout.WSExceptionV2_Exception wsExceptionV2){
			wsExceptionV2.printStackTrace();
			throw new RGSException("Unable to approve/reject jackpot win via platform flow", wsExceptionV2);
		}
		catch (Exception ex) {
			// This uses the same message as the fault clause, so only the cause shows whether the
			// failure was a service fault or a local one.
			ex.printStackTrace();
			throw new RGSException("Unable to approve/reject jackpot win via platform flow", ex);
		}
	}
	
	/**
	 * Logging reads the first transaction response. If that list is empty, nothing is logged and
	 * the response is still returned.
	 */
	public PartialPayoutResponse partialPayout(PartialPayoutRequest partialPayoutRequest) throws RGSException{
		try{
			WSServiceUtil.WSInfo wsIfno = WSServiceUtil.getWSInfo(PartialPayoutWebService.class);

			PartialPayoutWebService service = new PartialPayoutWebService( wsIfno.getWsdlUrl(), wsIfno.getQname());

			PartialPayoutPort port =  service.getPartialPayoutPortPort();

			BindingProvider bp = (BindingProvider)port;

			bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, this.url);
			bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, password);
			bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);

			// The response is returned whole whether its transaction list is empty or not.
			// Checking the status of each entry is left to the caller.
			PartialPayoutResponse response = port.partialPayout(partialPayoutRequest);

			// get(0) is only read when there is at least one transaction response.
			if (!response.getTxnResponse().isEmpty())
				LogFacade.logDebug(getClass(), "partialPayout, result: %s", response.getTxnResponse().get(0).getStatus());
			return response;
    	}
		catch(com.mitatia.webservices.partialPayout.WSExceptionV2_Exception wsExceptionV2){
			wsExceptionV2.printStackTrace();
			throw new RGSException("Unable to partial payout gip", wsExceptionV2);
		}
		catch (Exception ex) {
			// As in autoReveal, this also wraps failures that happen after the call has returned,
			// such as one raised while logging the first transaction status. So a payout the
			// service has already processed can still reach the caller as RGSException.
			ex.printStackTrace();
			throw new RGSException("Unable to partial payout gip", ex);
		}
	}
}
