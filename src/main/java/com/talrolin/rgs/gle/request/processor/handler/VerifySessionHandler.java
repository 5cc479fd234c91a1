package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.FreespinVersionEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.security.RGSJAASUtil;
import com.mitatia.rgs.util.session.SessionUtil;
import com.mitatia.rgs.util.type.WagerTypeEnum;
import com.mitatia.rgs.util.value.SkinValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;

/**
 * Perform game session verification. 
 */
public class VerifySessionHandler {

    /**
     * perform verify session handler processing steps.
     * @param player player params
     * @param game game params
     * @param ns ns params
     * @param session session 
     * @param context context
     * @throws RGSManagerException exception
     * @throws ProcessorException processor excpetion 
     */
    public void perform(PlayerParams player, GameParams game, NSParams ns, Map<String,Object> session, Map<String,Object> context)
            throws RGSManagerException, ProcessorException {

        if (isGameSessionInvalid(player, game, ns, session, context)) {
            // handleGameSessionError always throws, so perform returns normally only for a valid
            // session.
            handleGameSessionError(player, ns);
        }    
        
        
    }

    /**
     * Handle game session error.
     * @param player player params
     * @param ns ns params
     * @throws ProcessorException processor exception
     */
    protected void handleGameSessionError(PlayerParams player, NSParams ns) throws ProcessorException{
        // The session id is boxed to match the %d placeholder.
        throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1007, StringUtils
                .format(false, "Invalid Session Id: [skinCode: %s uniqueId: %s sessionId: %d].",
                        ns.getSkinCode(), player.getUniqueId(), Long.valueOf(player.getSessionId())));
    }

    /**
     * isGameSessionInvalid
     * @param playerParams player params 
     * @param gameParams game params
     * @param nsParams ns params;
     * @param session session
     * @return True or False
     * @throws ProcessorException processor excpetion
     */
    public boolean isGameSessionInvalid(PlayerParams playerParams, GameParams gameParams, NSParams nsParams, Map<String,Object> session, Map<String,Object> context)
            throws ProcessorException {
        boolean invalid = false;

        // The HTTP session checks run first. The database lookup below runs only if they pass, so
        // an already-invalid session costs no query.
        invalid = isHttpSessionInvalid(playerParams, gameParams, nsParams, session, context);        
        
        ChannelEnum channel = playerParams.getChannel();
        PresentationTypeEnum presentation = gameParams.getPresentationType();
        // A non-zero session id stored in the HTTP session is checked directly. Otherwise the
        // active session is looked up by player, skin, channel, presentation and technology.
        if (0L != SessionUtil.getSessionId(session)) {
            invalid = !invalid ? !DataManager.gInstance.isActiveSessionBySessionId(SessionUtil.getSessionId(session)) : invalid;
        } else {
        	invalid = !invalid ? !DataManager.gInstance.isActiveSession(playerParams.getUniqueId(), nsParams.getSkinCode(),
        					channel, presentation, gameParams.getTechnology()): invalid;
        }

        return invalid;
    }

    
    /**
     * Get player sessions by a game id
     * @param sessions
     * @param gameId
     * @return
     */
	private List<Map<String, Object>> getSessionsByGameId(
			List<Map<String, Object>> sessions, int gameId) {
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		
		for (Map<String, Object> session : sessions) {
			// Entries without a sessionId are skipped. Every remaining entry must carry an Integer
			// gameId.
			if (session.get("sessionId") == null) {
				continue;
			}

			int sessionGameId = (Integer)session.get("gameId");
			if (sessionGameId == gameId) {
				result.add(session);
			}
		}
		
		return result;
	}
	
	/**
	 * isPersistenceGameSessionInvalid
	 * @param playerParams player params 
	 * @param gameParams game params
	 * @param nsParams ns params;
	 * @param session session
	 * @return True or False
	 * @throws ProcessorException processor exception
	 */
	public boolean isPersistenceGameSessionInvalid(PlayerParams playerParams,
			GameParams gameParams, NSParams nsParams,
			Map<String, Object> session, Map<String, Object> context)
			throws ProcessorException {
		
		// get values from params
		int gameId = gameParams.getGameId();
		String uniqueId = playerParams.getUniqueId();
		String skinCode = nsParams.getSkinCode();
		// Enum values are turned into strings because the session rows hold codes as strings.
		String channel = playerParams.getChannel().toString();
		String presentation = gameParams.getPresentationType().toString();
		String technology = gameParams.getTechnology().toString();
		
		// look for matching session
			List<Map<String, Object>> sessions = null;
		try {
			sessions = DataManager.gInstance
					.getPlayerSessions(uniqueId, skinCode);
		} catch (GameException e) {
            Throwable cause = e.getCause();
            // This one DAO error code is treated as "no sessions". It ends in the method reporting
            // the session invalid rather than failing. Any other failure propagates.
            if (cause instanceof DaoException && RGSUtil.getErrorCode((DaoException)cause) == -20062) {
				sessions = Collections.emptyList();
            } else {
            	throw e;
            }
		}
		List<Map<String, Object>> gameIdSessions = getSessionsByGameId(sessions, gameId);		
		
		// check for invalid session related to the game
		if (gameIdSessions.size() > 1) {
			// not expect to get back multiple sessions especially matching
			// game id
			LogFacade.logError(VerifySessionHandler.class,
					"Unexpected multiple sessions for same game id detected: "
							+ uniqueId + ", " + skinCode + ", " + gameId + ".");
			// More than one session for the same game id is a critical error, not just an invalid
			// session.
			throw new CriticalGLERtException(ExceptionModuleEnum.GE,
					1052,
					"Unexpected multiple sessions detected.");
		} else if (gameIdSessions.size() > 0) {
			Map<String, Object> gameSession = gameIdSessions.get(0);
			// active session for the game. make sure to have matching channel, presentation, technology
			if (channel.equals(gameSession.get("channelCode")) &&
					presentation.equals(gameSession.get("presentationTypeCode")) &&
					technology.equals(gameSession.get("technologyCode"))) {
				// check if HttpSession is invalid
				boolean httpsessionInvalidate = isHttpSessionInvalid(
						playerParams, gameParams, nsParams, session, context);

				PlayerParams sessionPlayerParams = (PlayerParams) session
						.get("PlayerParams");
				// The unboxing below is reached only when stored PlayerParams exist. Missing
				// PlayerParams make isHttpSessionInvalid return true, which short-circuits this
				// test.
				if (httpsessionInvalidate
						|| (sessionPlayerParams.getSessionId() != (Integer) 
								gameSession.get("sessionId"))) {
					return true;
				}
			} else {
				// A session for this game on a different channel, presentation or technology is a
				// critical error.
				throw new CriticalGLERtException(ExceptionModuleEnum.GE,
						1052,
						"Existing session found on different channel, presentation, technology.");
			}
		} else {
			// No database session for this game means the session is invalid.
			return true;
		}

		return false;
	}

	/**
	 * checks whether the freespin state matches the one stored in the session
	 * @param gameParams game params
	 * @param nsParams ns params
	 * @param session session
	 * @return true or false
	 */
	private boolean isSameFreespin(GameParams gameParams, NSParams nsParams, Map<String, Object> session) {
		 	
		GameParams prevGameParams = (GameParams)session.get("GameParams");
		SkinValue skin = null;
		try {
			skin = DataManager.gInstance.getSkin(nsParams.getSkinCode());
		} catch (GameException e){
			// A failed skin lookup is a critical error with code 1000.
			throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000, "skin is null." + e.getMessage());
		}
		
		// Under the offer version, a stored freespin state counts as a match whatever the current
		// request says.
		if (FreespinVersionEnum.OFFER_FREESPIN.toString().equals(skin.mPFSVersion) && prevGameParams.isFreespin()) {
			return true;
		}
		else if ((gameParams.isFreespin() == prevGameParams.isFreespin())) {
			// Both requests are non-freespin, so there is nothing further to compare.
			if (!gameParams.isFreespin()) {
				return true;
			} else if (FreespinVersionEnum.DEFAULT_FREESPIN.toString().equals(skin.mPFSVersion)) {
				
				// Under the default version, a freespin continues only if the bet increment, line
				// count and token are all unchanged. The bet increments are compared with
				// compareTo rather than equals.
				if (gameParams.getFreespinBetIncrement().compareTo(prevGameParams.getFreespinBetIncrement()) == 0 
						&& gameParams.getFreespinLines() == prevGameParams.getFreespinLines()
						&& prevGameParams.getFreespinTokenID().equals(gameParams.getFreespinTokenID())) {
					return true;
				}
			} else if (FreespinVersionEnum.OFFER_FREESPIN.toString().equals(skin.mPFSVersion)) {
				if (prevGameParams.getFreespinTokenID().equals(gameParams.getFreespinTokenID())) {
					return true;
				}
			}
		}
		// A change between freespin and normal play is always a mismatch, except for the offer
		// case above.
		return false;
	}

    /**
     * isHttpSessionInvalid
     * @param playerParams player params 
     * @param gameParams game params
     * @param nsParams ns params;
     * @param session session
     * @return True or False
     * @throws ProcessorException processor exception
     */
    public boolean isHttpSessionInvalid(PlayerParams playerParams, GameParams gameParams, NSParams nsParams, Map<String,Object> session, Map<String,Object> context)
            throws ProcessorException {
        boolean invalid = false;

        // The subject stored under "rgssubject" must hold the cashPlayMember role. Without it the
        // session is invalid and the parameter checks are skipped.
        invalid = !RGSJAASUtil.userHasAnyRole(
                (Subject)session.get("rgssubject"),
                    new HashSet<String>(Arrays.asList(new String[] {
                            "cashPlayMember"
                    })));
                   
        invalid = !invalid ? isSessionParamsInvalid(playerParams, gameParams, nsParams, session, context) : invalid;
        
        return invalid;
    }
    
    /**
     * is session params invalid
     * @param playerParams player params
     * @param gameParams  game params
     * @param nsParams net services params
     * @param session session
     * @return true or false
     * @throws ProcessorException processor exception
     */
    protected boolean isSessionParamsInvalid(PlayerParams playerParams, GameParams gameParams, NSParams nsParams, Map<String,Object> session, Map<String,Object> context)
            throws ProcessorException {
            
        // Missing stored params make the session invalid before any comparison. This means the
        // individual isSame checks never see null stored params from this path.
        if (session.get("PlayerParams") == null || 
                session.get("NSParams") == null || 
                session.get("GameParams") == null ) {
        	return true;
        }
                
        // The checks short-circuit in this order. isSameFreespin runs only when all earlier checks
        // pass, and it can throw on a skin lookup failure.
        return  !isSameGame(gameParams, nsParams, session) ||
                !isSamePlayer(playerParams, nsParams, session) ||
                !isSameChannel(playerParams, nsParams, session) ||
                !isSameMode(playerParams, nsParams, session) ||
                !isSameLocation(playerParams, session, context) ||
                !isSameSecureToken(playerParams, session) || 
                !isSameFreespin(gameParams, nsParams, session) ||
                !isSameWageType(playerParams, session);
    }
    
    /**
     * isSameChannel
     * @param playerParams player params
     * @param nsParams net services params
     * @param session session
     * @return true or false
     * @throws ProcessorException processor exception
     */
    private boolean isSameChannel(PlayerParams playerParams,
            NSParams nsParams, Map<String,Object> session)
            throws ProcessorException {
        PlayerParams prevPlayerParams = (PlayerParams) session.get("PlayerParams");
        // Channels are compared with equals against the channel stored at the earlier verify.
        return prevPlayerParams == null ? false : playerParams.getChannel().equals(prevPlayerParams.getChannel());
    }

    /**
     * is same mode
     * @param playerParams player params 
     * @param nsParams net services params
     * @param session session
     * @return true or false
     */
    private static boolean isSameMode(PlayerParams playerParams,
            NSParams nsParams, Map<String,Object> session) {
        PlayerParams prevPlayerParams = (PlayerParams) session.get("PlayerParams");
        return prevPlayerParams == null ? false : playerParams.getIntegrationMode().equals(prevPlayerParams.getIntegrationMode());
    }

    /**
     * Check if the current ip address and device info are the same as the previous verify.  
     * @param playerParams player params
     * @param session http session
     * @return true or false
     */
    public boolean isSameLocation(PlayerParams playerParams, Map<String,Object> session, Map<String,Object> context) {
        PlayerParams prevPlayerParams = (PlayerParams) session.get("PlayerParams");
        
        if (prevPlayerParams==null) {
            return false;
        }
        
        // IP address and DeviceInfo are only compared on authenticate; missing previous values count as a match.
        if (context!=null && ServletMethodEnum.authenticate.equals(context.get("MethodName"))) {
            // An empty stored IP matches any current IP. A stored device field matches only if the
            // current request has the same non-null value.
            boolean sameIP = StringUtils.isNullOrEmpty(prevPlayerParams.getIPAddress()) ? true : prevPlayerParams.getIPAddress().equals(playerParams.getIPAddress());
            boolean sameDeviceNumber = (prevPlayerParams.getDeviceInfo() == null) ? true : (prevPlayerParams.getDeviceInfo().getDeviceNumber() == null) ? true : 
                (playerParams.getDeviceInfo()!=null && playerParams.getDeviceInfo().getDeviceNumber()!=null && prevPlayerParams.getDeviceInfo().getDeviceNumber().equals(playerParams.getDeviceInfo().getDeviceNumber()));
            boolean sameGPSCountry = (prevPlayerParams.getDeviceInfo() == null) ? true : (prevPlayerParams.getDeviceInfo().getGPSCountry() == null) ? true : 
                (playerParams.getDeviceInfo()!=null && playerParams.getDeviceInfo().getGPSCountry()!=null && prevPlayerParams.getDeviceInfo().getGPSCountry().equals(playerParams.getDeviceInfo().getGPSCountry()));
            boolean sameGPSState = (prevPlayerParams.getDeviceInfo() == null) ? true : (prevPlayerParams.getDeviceInfo().getGPSState() == null) ? true : 
                (playerParams.getDeviceInfo()!=null && playerParams.getDeviceInfo().getGPSState()!=null && prevPlayerParams.getDeviceInfo().getGPSState().equals(playerParams.getDeviceInfo().getGPSState()));
            // All four location checks must agree; one mismatch invalidates the session.
            if (sameIP && sameDeviceNumber && sameGPSCountry && sameGPSState) {
                return true;
            } else {
                return false;
            }
        }
        
        // Outside authenticate, and when no context is given, location is never compared.
        return true;
    }

    /**
     * isSameGame
     * @param gameParams  game params
     * @param nsParams net services params
     * @param session session
     * @return true or false:  if same game.
     */
    private static boolean isSameGame(GameParams gameParams, NSParams nsParams, Map<String,Object> session) {
        GameParams prevGameParams = (GameParams) session.get("GameParams");
        NSParams prevNSParams = (NSParams) session.get("NSParams");
        
        // Game id, skin, denomination and integration type must all be unchanged.
        return prevGameParams == null || prevNSParams == null ? false :  
            (gameParams.getGameId() == prevGameParams.getGameId()) && 
            (nsParams.getSkinCode().equals(prevNSParams.getSkinCode())) &&
            (gameParams.getDenomId() == prevGameParams.getDenomId()) &&
            (gameParams.getTechIntegrationType() == prevGameParams.getTechIntegrationType());
    }

    /**
     * isSamePlayer
     * @param playerParams player params
     * @param nsParams net services params
     * @param session session
     * @return true or false: if same player and skin
     */
    private static boolean isSamePlayer(PlayerParams playerParams, NSParams nsParams, Map<String,Object> session) {
        PlayerParams prevPlayerParams = (PlayerParams) session.get("PlayerParams");
        NSParams prevNSParams = (NSParams) session.get("NSParams");
        
        // Skin is compared here as well as in isSameGame, so a skin change fails on either check.
        return prevPlayerParams == null || prevNSParams == null ? false : 
            (playerParams.getUniqueId().equals(prevPlayerParams.getUniqueId())) &&
            (nsParams.getSkinCode().equals(prevNSParams.getSkinCode()));
    }

    
    /**
     * is same secure token
     * @param playerParams player params
     * @param session session
     * @return true or false: if same token
     */
    private static boolean isSameSecureToken(PlayerParams playerParams, Map<String, Object> session) {
    	//skip check if currency code is 'FPY'
    	if ("FPY".equals(playerParams.getCurrencyCode())) {
            // For this currency code the secure token is not compared at all.
            return true; 
        }
        PlayerParams prevPlayerParams = (PlayerParams)session.get("PlayerParams");
        if (prevPlayerParams != null) {
	        // The current token is compared with the initial token saved in the session, not the
	        // most recent one.
	        return playerParams.getSecureToken().equals(prevPlayerParams.getInitalSecureToken());
        } else {
        	return false;
        }
        
    }

    private boolean isSameWageType(PlayerParams playerParams,
            Map<String, Object> session) {
    	   PlayerParams prevPlayerParams = (PlayerParams)session.get("PlayerParams");
    	   // A missing PlayerParams on either side counts as a mismatch.
    	   if(prevPlayerParams!=null && playerParams != null){
    		   WagerTypeEnum preWagerTypeEnum = prevPlayerParams.getWagerType();
    		   WagerTypeEnum wagerTypeEnum = playerParams.getWagerType();
    		   // Both wager types null is a match; exactly one null is a mismatch.
    		   if(preWagerTypeEnum == null && wagerTypeEnum != null)
    			   return false;
    		   else if(preWagerTypeEnum != null && wagerTypeEnum == null)
    			   return false;
    		   else if(preWagerTypeEnum == null && wagerTypeEnum == null)
    			   return true;
    		   return preWagerTypeEnum.equals(wagerTypeEnum);
    	   }else
    		   return false;
    }
    
    
}
