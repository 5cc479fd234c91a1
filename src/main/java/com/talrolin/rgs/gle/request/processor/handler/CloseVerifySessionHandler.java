package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.security.RGSJAASUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import javax.security.auth.Subject;

/**
 * The CloseVerifySessionHandler is the class to perform the check if the caller
 * is a "valid" user
 * 
 *
 */
public class CloseVerifySessionHandler {

	/**
	 * Returns silently for a valid session. Any failed check throws the 1007 business error
	 * carrying skin code, unique id and session id.
	 */
	public void perform(PlayerParams playerParams, GameParams gameParams, NSParams nsParams,
			Map<String, Object> session, Map<String, Object> context)
			throws RGSManagerException, ProcessorException {
		if (isGameSessionInvalid(playerParams, gameParams, nsParams, session,
				context)) {
			handleGameSessionError(playerParams, nsParams);
		}
	}

	/**
	 * Handles invalid game session error
	 * 
	 * @param playerParams
	 * @param nsParams
	 * @throws ProcessorException
	 */
	protected void handleGameSessionError(PlayerParams playerParams,
			NSParams nsParams) throws ProcessorException {

		/*
		 * If valid session not found then add exception which will cause to
		 * return with error code 1007
		 */
		throw new BusinessGLERtException(
				ExceptionModuleEnum.GE,
				1007,
				StringUtils
						.format(false,
								"Invalid Session Id: [skinCode: %s uniqueId: %s sessionId: %d].",
								nsParams.getSkinCode(), playerParams
										.getUniqueId(), Long.valueOf(playerParams
										.getSessionId())));
	}

	/**
	 * @param playerParams
	 * @param gameParams
	 * @param nsParams
	 * 
	 * @return true if the current session is invalid, false otherwise.
	 * 
	 * @throws ProcessorException
	 */
	public boolean isGameSessionInvalid(PlayerParams playerParams,
			GameParams gameParams, NSParams nsParams,
			Map<String, Object> session, Map<String, Object> context)
			throws ProcessorException {
		// The DataManager active-session lookup runs only when the HTTP session checks pass. Once
		// the result is true, it stays true.
		boolean isInvalid = false;

		/** Checking the Http session details **/
		isInvalid = isHttpSessionInvalid(playerParams, gameParams, nsParams,
				session, context);

		/** Checking for active session in Http session and db **/
		isInvalid = !isInvalid ? !DataManager.gInstance.isActiveSession(
				playerParams.getUniqueId(), nsParams.getSkinCode(),
				playerParams.getChannel(), gameParams.getPresentationType(),
				gameParams.getTechnology()) : isInvalid;

		return isInvalid;
	}

	/**
	 * @param playerParams
	 * @param gameParams
	 * @param nsParams
	 * @return true if HttpSession is invalid else false
	 * @throws ProcessorException
	 */
	public boolean isHttpSessionInvalid(PlayerParams playerParams,
			GameParams gameParams, NSParams nsParams,
			Map<String, Object> session, Map<String, Object> context)
			throws ProcessorException {
		// The subject stored under "rgssubject" must have the "cashPlayMember" role. Without it,
		// the stored-parameter comparisons are skipped and the session is invalid.
		boolean isInvalid = false;

		/** The subject has to have the cash play member role **/
		isInvalid = !RGSJAASUtil
				.userHasAnyRole(
						(Subject) session
								.get("rgssubject"),
						new HashSet<String>(Arrays
								.asList(new String[] { "cashPlayMember" })));

		/** Checking for params saved in the session **/
		isInvalid = !isInvalid ? isSessionParamsInvalid(playerParams, gameParams, nsParams, session, context)
				: isInvalid;

		return isInvalid;
	}
	
	protected boolean isSessionParamsInvalid(PlayerParams playerParams, GameParams gameParams, NSParams nsParams,
			Map<String, Object> session, Map<String, Object> context)
			throws ProcessorException {
		// A missing stored PlayerParams, NSParams or GameParams makes the session invalid before
		// any comparison is made.
		if(session.get("PlayerParams") == null
				|| session.get("NSParams") == null
				|| session.get("GameParams") == null){
			return true;
		}
		
	
		
		// The checks short-circuit in this order: game, player, channel, integration mode,
		// location. The first mismatch stops evaluation.
		return (!isSameGame(gameParams, nsParams, session)
				|| !isSamePlayer(playerParams, nsParams, session) 
				|| !isSameChannel(playerParams, nsParams, session)
				|| !isSameMode(playerParams, nsParams, session)
				|| !isSameLocation(playerParams, session, context)
				);
	}
	private boolean isSameChannel(PlayerParams playerParams, NSParams nsParams,
			Map<String, Object> session) throws ProcessorException {
		PlayerParams prevPlayerParams = (PlayerParams) session.get("PlayerParams");
		if(prevPlayerParams == null){
			return false;
		}
		// The current channel must be non-null.
		return playerParams.getChannel().equals(prevPlayerParams.getChannel());
	}
	private static boolean isSameMode(PlayerParams playerParams, NSParams nsParams,
			Map<String, Object> session) {
		PlayerParams prevPlayerParams = (PlayerParams) session.get("PlayerParams");
		if(prevPlayerParams == null){
			return false;
		}
		
		// The current integration mode must be non-null. A null previous mode compares unequal.
		return playerParams.getIntegrationMode().equals(prevPlayerParams.getIntegrationMode());
	}

	/**
	 * Checks if the request was made from the same location (ip address) as
	 * previous request, played on the same device (device serial number) and
	 * played from the same location country and location state
	 * 
	 * @param playerParams
	 *            playerParamsObject
	 * @param session
	 * @param context
	 * @return boolean same location or not
	 */
	public boolean isSameLocation(PlayerParams playerParams, Map<String, Object> session, Map<String, Object> context) {
		PlayerParams prevPlayerParams = (PlayerParams) session.get("PlayerParams");
		if(prevPlayerParams == null){
			return false;
		}
		
		// Location is checked only for authenticate calls. A null context or any other method
		// counts as the same location.
		if(context != null && ServletMethodEnum.authenticate.equals(context.get("MethodName") )) {
			boolean isSameLocation = false;
			/**
			 * Location check always true when the client ip address is not set
			 * (i.e. for Test only)
			 */
			boolean isSameIP = StringUtils.isNullOrEmpty(prevPlayerParams.getIPAddress()) ? true
					: prevPlayerParams.getIPAddress().equals(playerParams.getIPAddress());
			
			// Each device check passes when the previous request had no device info, or had no
			// value for that field. Otherwise the current request needs non-null device info and
			// an equal non-null value. For example, previous GPS country set and current country
			// null gives false.
			boolean isSameDeviceNumber = (prevPlayerParams.getDeviceInfo() ==null) ?  true: (prevPlayerParams.getDeviceInfo().getDeviceNumber() == null) ? true : ((playerParams.getDeviceInfo() != null && playerParams.getDeviceInfo().getDeviceNumber() != null && (prevPlayerParams.getDeviceInfo().getDeviceNumber().equals(playerParams.getDeviceInfo().getDeviceNumber()))));
			boolean isSameGPSCountry = (prevPlayerParams.getDeviceInfo() ==null) ?  true: (prevPlayerParams.getDeviceInfo().getGPSCountry() == null) ? true : ((playerParams.getDeviceInfo() != null && playerParams.getDeviceInfo().getGPSCountry() != null && (prevPlayerParams.getDeviceInfo().getGPSCountry().equals(playerParams.getDeviceInfo().getGPSCountry()))));
			boolean isSameGPSState = (prevPlayerParams.getDeviceInfo() ==null) ?  true: (prevPlayerParams.getDeviceInfo().getGPSState() == null) ? true : ((playerParams.getDeviceInfo() != null && playerParams.getDeviceInfo().getGPSState() != null && (prevPlayerParams.getDeviceInfo().getGPSState().equals(playerParams.getDeviceInfo().getGPSState()))));
			// All four checks must hold for the same location.
			if (isSameIP && isSameDeviceNumber && isSameGPSCountry && isSameGPSState) {
				isSameLocation = true;
			}
			return isSameLocation;
		}else {
			return true;
		}

	}

	/**
	 * @param gameParams
	 *            parameter class containing game data
	 * @param nsParams
	 * @param session
	 * @return true if its same game
	 */
	private static boolean isSameGame(GameParams gameParams, NSParams nsParams,
			Map<String, Object> session) {
		GameParams prevGameParams = (GameParams) session.get("GameParams");
		NSParams prevNSParams = (NSParams) session.get("NSParams");
		if(prevGameParams == null || prevNSParams == null){
			return false;
		}
		// The same game means equal game id, skin code and denomination id.
		return gameParams.getGameId() == prevGameParams.getGameId()
				&& nsParams.getSkinCode().equals(prevNSParams.getSkinCode())
				&& ((gameParams.getDenomId() == prevGameParams.getDenomId()));
	}

	private static boolean isSamePlayer(PlayerParams playerParams,
			NSParams nsParams, Map<String, Object> session) {
		PlayerParams prevPlayerParams = (PlayerParams) session.get("PlayerParams");
		NSParams prevNSParams = (NSParams) session.get("NSParams");
		if(prevPlayerParams == null || prevNSParams == null){
			return false;
		}
		// A player matches only with the same unique id under the same skin code.
		return  (playerParams.getUniqueId().equals(
				prevPlayerParams.getUniqueId()))
				&& nsParams.getSkinCode().equals(prevNSParams.getSkinCode());
	}

	private static boolean isSameSecureToken(PlayerParams playerParams,
			Map<String, Object> session) {
		// The free-play currency skips the token comparison.
		if("FPY".equals(playerParams.getCurrencyCode())){
			return true;
		}
		PlayerParams prevPlayerParams = (PlayerParams) session.get("PlayerParams");
		if(prevPlayerParams == null){
			return false;
		}
		// The current token is compared with the previous params' initial secure token, not their
		// latest one.
		return (playerParams.getSecureToken().equals(prevPlayerParams.getInitalSecureToken()));
	}
}
