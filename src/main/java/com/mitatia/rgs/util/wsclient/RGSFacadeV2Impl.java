/*
 * Calls the typed RGS web services, one WSDL endpoint per operation, after the base path and
 * credentials have been set through the setters. Each method fills a generated request object and
 * fetches a client for its endpoint through getRGSClientV2. The boolean methods then compare the
 * returned status value with the SUCCESS constant of its enum, while the others return the
 * client's answer directly. Clients sit in a static cache shared by all instances and keyed by
 * thread id and endpoint name, so a thread reuses its client for an endpoint while the entry
 * remains.
 */
package com.mitatia.rgs.util.wsclient;

import com.talrolin.interactive.util.cipher.CipherUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.webservices.autoComplete.AutoCompleteRequest;
import com.mitatia.webservices.autoComplete.AutoCompleteResponse;
import com.mitatia.webservices.autoComplete.AutoCompleteStatus;
import com.mitatia.webservices.jPSStatus.Command;
import com.mitatia.webservices.jPSStatus.JPSStatusRequest;
import com.mitatia.webservices.jackpotWinPlatformPayout.JackpotWinPlatformPayoutRequest;
import com.mitatia.webservices.jackpotWinPlatformPayout.JackpotWinPlatformPayoutResponse;
import com.mitatia.webservices.jackpotWinPlatformPayout.JackpotWinPlatformPayoutResponseStatus;
import com.mitatia.webservices.partialPayout.PartialPayoutRequest;
import com.mitatia.webservices.partialPayout.PartialPayoutResponse;
import com.mitatia.webservices.partialPayout.PartialPayoutStatus;
import com.mitatia.webservices.terminateSessionV4.TerminateSessionStatus;
import com.mitatia.webservices.terminateSessionV4.TerminateSessionV4;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class RGSFacadeV2Impl implements IRGSFacadeV2 {
	
	/**
	 * Endpoint names; each is appended to the base path to form a WSDL URL and also used in the
	 * cache key.
	 */
	public static final String TERMINATE_SESSION_V4_ENDPOINT_NAME = "TerminateSessionV4";
	public static final String ACTIVE_OPER_CONFIG_LIST = "ActiveOperConfigList";
	public static final String ENDPOINT_STATUS = "EndpointStatus";
	public static final String AUTO_REVEAL = "AutoComplete";
	public static final String JACKPOTWIN_PLATFORM_PAYOUT = "JackpotWinPlatformPayout";
	public static final String PARTIAL_PAYOUT="PartialPayout";
	public static final String JPS_STATUS = "JPSStatus";
	//Clients are cached per thread id and endpoint name
	private static WeakHashMap<String, RGSClientV2> cachedClients = new WeakHashMap<String, RGSClientV2>();

	
	/**
	 * Base path and credentials, read only when a thread first creates a client for an endpoint;
	 * password holds the decrypted value.
	 */
	private String wsdlURLPath;
	private String username;
	private String password;
	
	/**
	 * Looks up or creates the client for the current thread and endpoint. With thread id 12 and
	 * "AutoComplete", the key is "12/AutoComplete", and a base path P gives the WSDL URL
	 * P/AutoComplete?WSDL. Once cached, the client keeps the URL and credentials it was built
	 * with, even if later calls pass others.
	 */
	public static RGSClientV2 getRGSClientV2(String endpointName, String wsdlURLPath, String username, String password) {
		// The class lock makes lookup and insert one step on the shared WeakHashMap, which has no
		// synchronization of its own.
		synchronized (RGSFacadeV2Impl.class) {
			String clientKey = Thread.currentThread().getId()+"/"+endpointName;
            RGSClientV2 client = cachedClients.get(clientKey);
            if (client == null) {
            	String wsdlURL = wsdlURLPath+"/"+endpointName+"?WSDL";
            	client = new RGSClientV2(wsdlURL, username, password);
                cachedClients.put(clientKey, client);
            }
			return client;
		}	
	}
	
	/**
	 * Feeds this object's path and credentials into the static cache lookup.
	 */
	private RGSClientV2 getRGSClientV2(String endpointName) {
		return getRGSClientV2(endpointName, this.wsdlURLPath, this.username, this.password);
	}

	
	/**
	 * Asks the AutoComplete service to complete one game transaction; returns true only when the
	 * status value matches SUCCESS.
	 */
	public boolean autoRevealGIP(Long txnId, String skinCode, String operatorCode, String uniqueId, String channelCode, String presentationCode, int updateUserId, String updateUserName) throws RGSException {
		AutoCompleteRequest autoCompleteRequest = new AutoCompleteRequest();
		autoCompleteRequest.setChannelCode(channelCode);
		autoCompleteRequest.setNsCode(operatorCode);
		autoCompleteRequest.setPresentationTypeCode(presentationCode);
		autoCompleteRequest.setSkinCode(skinCode);
		autoCompleteRequest.setUniqueId(uniqueId);
		autoCompleteRequest.setAdminUserId(updateUserId);
		autoCompleteRequest.setAdminUsername(updateUserName);
		// The transaction id travels in the request's game transaction list, which is reached
		// through its getter.
		List<Long> txnIds = autoCompleteRequest.getGameTxIds();
		txnIds.add(txnId);
		RGSClientV2 client = getRGSClientV2(AUTO_REVEAL);
		AutoCompleteResponse autoCompleteResponse = client.autoReveal(autoCompleteRequest);
        AutoCompleteStatus status = autoCompleteResponse.getStatus();
        return AutoCompleteStatus.SUCCESS.toString().equals(status.value());
	}

	/**
	 * Terminates one player session identified by skin, unique id, channel, presentation and
	 * technology; returns true only for a SUCCESS status.
	 */
	public boolean  terminateSessionV4(String skinCode, String uniqueId,String channelCode,String presentationCode, String technologyCode) throws RGSException {
		RGSClientV2 client = getRGSClientV2(TERMINATE_SESSION_V4_ENDPOINT_NAME);
		List<TerminateSessionV4.Sessions.Session> sessionLs = new ArrayList<TerminateSessionV4.Sessions.Session>();
		TerminateSessionV4.Sessions.Session session = new TerminateSessionV4.Sessions.Session();
		session.setSkinCode(skinCode);
		session.setUniqueId(uniqueId);
		session.setChannelCode(channelCode);
		session.setPresentationType(presentationCode);
		session.setTechnologyCode(technologyCode);
		sessionLs.add(session);
		TerminateSessionV4 terminateSessionV4 = new TerminateSessionV4();
		terminateSessionV4.setSessions(new TerminateSessionV4.Sessions());
		TerminateSessionV4.Sessions sessions =  terminateSessionV4.getSessions();
		//The session list has no setter, so it is assigned through reflection
		Class<?> sessionsClass =sessions.getClass();
		try {
			Field sessionField = sessionsClass.getDeclaredField("session");
			sessionField.setAccessible(true);
			sessionField.set(sessions, sessionLs);
		} catch (NoSuchFieldException nfe) {
			// If the field is missing or inaccessible, only a stack trace is printed, and the call
			// still goes ahead with the session list unset.
			nfe.printStackTrace();
		} catch (IllegalAccessException iae) {
			iae.printStackTrace();
		}
		terminateSessionV4.setSessions(sessions);
		// The client receives the Sessions holder itself; the TerminateSessionV4 object is not
		// passed on.
		TerminateSessionStatus status = client.terminateSessionV4(sessions);
		LogFacade.logDebug(this.getClass(), "terminateSessionV2, result status: %s", status.value());
		return TerminateSessionStatus.SUCCESS.toString().equals(status.value());
	}

	/**
	 * Returns the ids reported by the ActiveOperConfigList service without further processing.
	 */
	public List<Integer> activeOperConfigList() throws RGSException {
		RGSClientV2 client = getRGSClientV2(ACTIVE_OPER_CONFIG_LIST);
		return client.activeOperConfigList();
	}

	public String endPointStatus(int operConfigId) throws RGSException {
		RGSClientV2 client = getRGSClientV2(ENDPOINT_STATUS);
		return client.endPointStatus(operConfigId);
	}

	/**
	 * Both JPS methods use the JPSStatus endpoint and so share one cached client on a thread; only
	 * the command differs, STATUS here and SET_JPS_AVAILABLE in allowJackpot.
	 */
	public String jpsStatus() throws RGSException {
		JPSStatusRequest jpsStatusRequest = new JPSStatusRequest();
		jpsStatusRequest.setCommand(Command.STATUS);
		RGSClientV2 client = getRGSClientV2(JPS_STATUS);
		return client.jpsStatus(jpsStatusRequest);
	}
	
	/**
	 * Returns the client's Boolean as is.
	 */
	public Boolean allowJackpot() throws RGSException {
		JPSStatusRequest jpsStatusRequest = new JPSStatusRequest();
		jpsStatusRequest.setCommand(Command.SET_JPS_AVAILABLE);
		RGSClientV2 client = getRGSClientV2(JPS_STATUS);
		return client.allowJackpot(jpsStatusRequest);
	}
	
	/**
	 * Submits the payout decision for a jackpot win to the JackpotWinPlatformPayout service;
	 * returns true only for a SUCCESS status.
	 */
	public boolean jackpotwinplatformpayout(String verifyUserType, String winApprovedInd, String softwareId, String skinCode,
			String uniqueId, int sessionId, int jackpotTxnId, double actualAwardAmount, String notes, int updateUserId)
			throws RGSException {
		JackpotWinPlatformPayoutRequest request = new JackpotWinPlatformPayoutRequest();
		request.setVerifyUserType(verifyUserType);
		request.setWinApprovedInd(winApprovedInd);
		request.setSoftwareId(softwareId);
		request.setSkinCode(skinCode);
		request.setUniqueId(uniqueId);
		request.setSessionId(sessionId);
		request.setJackpotTxnId(jackpotTxnId);
		// The award is sent only when winApprovedInd is exactly "Y"; any other value sends 0.00,
		// so "N" with 250.0 sends 0.0. winApprovedInd must be non-null, because equals is called
		// on it.
		request.setActualAwardAmount(winApprovedInd.equals("Y") ? actualAwardAmount : 0.00);
		request.setNotes(notes);
		request.setUpdateUserId(updateUserId);

		RGSClientV2 client = getRGSClientV2(JACKPOTWIN_PLATFORM_PAYOUT);
		JackpotWinPlatformPayoutResponse jackpotWinPlatformPayoutResponse = client.jackpotwinplatformpayout(request);
		JackpotWinPlatformPayoutResponseStatus status = jackpotWinPlatformPayoutResponse.getStatus();
		return JackpotWinPlatformPayoutResponseStatus.SUCCESS.toString().equals(status.value());
	}
	
	/**
	 * Requests a partial payout for one transaction. The authorization status decides the result
	 * when present. Otherwise the first transaction response decides it, and with none the result
	 * is false.
	 */
	public boolean partialPayoutGIP(String skinCode, long txnId, String reason, String uniqueId, String channelCode, String presentationCode, int updateUserId, String updateUserName) throws RGSException {
		PartialPayoutRequest request = new PartialPayoutRequest();
		request.setSkinCode(skinCode);
		// The id is appended to the request's transaction list, so one call covers one
		// transaction.
		request.getTxnId().add(txnId);
		request.setReason(reason);
		request.setAdminUserId(updateUserId);
		request.setAdminUsername(updateUserName);
		RGSClientV2 client = getRGSClientV2(PARTIAL_PAYOUT);
		PartialPayoutResponse partialPayoutRequestResponse= client.partialPayout(request);
		PartialPayoutStatus status;
		if (partialPayoutRequestResponse.getAuthStatus()!=null){
			status=partialPayoutRequestResponse.getAuthStatus();
		} else if (partialPayoutRequestResponse.getTxnResponse().isEmpty()) {
			// the service gave no result for the transaction
			return false;
		} else 	{
			status = partialPayoutRequestResponse.getTxnResponse().get(0).getStatus();
		} 
		// Uses the same test as the other boolean methods: the enum constant's toString compared
		// with the returned status value.
		return PartialPayoutStatus.SUCCESS.toString().equals(status.value());
	}
	
	/**
	 * Needed before the first service call; the endpoint name and "?WSDL" are appended to it.
	 */
	public void setWsdlURLPath(String wsdlURLPath) {
		this.wsdlURLPath = wsdlURLPath;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Callers pass the encrypted form, and the decrypted value is stored. It must be set before a
	 * thread first creates a client for an endpoint.
	 */
	public void setPassword(String password) {
		this.password = CipherUtil.decrypt(password);
	}
}
