/*
 * Validates a player through RGSManager's mobile validation processor and records the outcome in
 * the session. perform builds a UserInfo from the request and session state, then hands it to
 * handleAuthentication. That method runs validation, which reports its result through the status
 * on userData, passes the status through the check and error-mapping steps, and then stores the
 * RGS subject, session partition and status in the session map. The UserInfo built here reuses the
 * request's session id and authId and takes whatever authStatus the session holds.
 */
package com.talrolin.rgs.gle.request.processor.handler.mxt;

import com.talrolin.rgs.gle.params.DeviceInfo;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.handler.AuthenticationHandler;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.common.util.GameSessionUtil;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.session.SessionUtil;

import java.util.Map;

public class MXTCheckAuthHandler extends AuthenticationHandler {

	/**
	 * Main logic which validate player with RGS manager for mobile integration mode
	 * @param playerParams
	 * @param gameParams
	 * @param nsParams
	 * @param sessionMap
	 * @param contextMap
	 * @throws RGSManagerException
	 * @throws ProcessorException
	 */
	@Override
	public void perform(PlayerParams playerParams, GameParams gameParams, NSParams nsParams,
			Map<String, Object> sessionMap, Map<String, Object> contextMap) throws RGSManagerException,
			ProcessorException {

		// The UserInfo built here is the same object validation mutates. Its status, subject and
		// session fields are read from it after validation returns.
		UserInfo userData = buildUserData(playerParams, gameParams, nsParams, sessionMap);

		// Handle authentication
		handleAuthentication(userData, playerParams, gameParams, nsParams, sessionMap, contextMap);
	}

	/**
	 * The status is read only after mobileValidationProcessor returns. Both checking steps run
	 * before any session write, so if either throws, the subject, partition and status are not
	 * stored.
	 */
	@Override
	protected void handleAuthentication(UserInfo userData, PlayerParams playerParams, GameParams gameParams,
			NSParams nsParams, Map<String, Object> sessionMap, Map<String, Object> contextMap) throws ProcessorException,
			RGSManagerException {
		
		RGSManager.mobileValidationProcessor(new FlowAwareRGSContext(userData));
		// The outcome of the validation is reported through the status in userData
		
		RGSResponseStatus rgsStatusCode = userData.getStatus();

		checkRGSResponseStatus(userData, playerParams, gameParams, nsParams, sessionMap, rgsStatusCode);

		handleCashPlayAuthenticationError(userData, playerParams, nsParams, sessionMap);
	
		// Set RGS Subject in session
		SessionUtil.setRGSSubject(sessionMap, userData.getSubject());

		// Set session partition in session
		GameSessionUtil.setSessionPartition(sessionMap, userData.getSessionId(),userData.getSessionPartition());

		// The stored status is the one validation produced. buildUserData copies it into the
		// UserInfo on the next call.
		sessionMap.put("authStatus", rgsStatusCode);
	}

	/**
	 * Unlike the default-fallback mapping used elsewhere, presentation type and technology are
	 * converted with getString. The session id and parent authorization id come straight from
	 * playerParams.
	 */
	@Override
	protected UserInfo buildUserData(PlayerParams playerParams, GameParams gameParams,
			NSParams nsParams,  Map<String,Object> sessionMap ) {

		UserInfo userData = new UserInfo(playerParams.getUniqueId(), nsParams.getNSCode(),
				nsParams.getSkinCode(), playerParams.getIPAddress(), playerParams.getCurrencyCode(),
				"FLSH", playerParams.getCountryCode(), playerParams.getLanguageCode(),
				playerParams.getSecureToken(), "", playerParams.getBalance().doubleValue(),
				gameParams.getDenomId(), gameParams.getGameId(), (gameParams.getSoftwareId().toString()),
				StringUtils.isNullOrEmpty(playerParams.getTerminalId()) ? "" : playerParams.getTerminalId(),
				gameParams.getGameName(), playerParams.getXtAffiliate(), playerParams.getXtToken(), playerParams
				.getChannel(), playerParams.getIntegrationMode());
		
		userData.setChainType(playerParams.getChainType());
		// The session id comes from the incoming player params, so validation starts with the
		// existing session rather than an empty one.
		userData.setSessionId(playerParams.getSessionId());
		// Set device info  
		DeviceInfo deviceInfo = playerParams.getDeviceInfo();
		
		if (deviceInfo != null) {
			userData.setDeviceNumber(deviceInfo.getDeviceNumber());
			userData.setUserAgent(deviceInfo.getUserAgent());
			userData.setGPSCountry(deviceInfo.getGPSCountry());
			userData.setGPSState(deviceInfo.getGPSState());
			userData.setGPSStateCode(deviceInfo.getGPSStateCode());
			userData.setGPScodetype(deviceInfo.getGPScodetype());
			userData.setLatitude(deviceInfo.getLatitude());
			userData.setLongitude(deviceInfo.getLongitude());
		}

		// Set presentation and technology
		userData.setPresentationType(PresentationTypeEnum.getString(gameParams.getPresentationType()));
		userData.setTechnology(TechnologyEnum.getString(gameParams.getTechnology()));
		userData.setMessageRef((String) sessionMap.get("messageRef"));
		userData.setParentAuthorizationId(playerParams.getAuthId());
		RGSResponseStatus rgsStatus = (RGSResponseStatus) sessionMap.get("authStatus");
		// The status from the session is copied whatever its value, including null, rather than
		// only for pending-authorization statuses.
		userData.setStatus(rgsStatus);
		userData.setIsSkbGame(gameParams.isSkbGame());
		return userData;
	}
}
