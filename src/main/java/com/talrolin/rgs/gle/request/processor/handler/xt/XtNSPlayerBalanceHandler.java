/*
 * Refreshes a player's external-platform balance during a request. perform filters out invalid
 * sessions and anonymous try-mode players, builds a UserInfo from the request and session, and
 * fetches the balance through the RGS manager. It then copies the returned balances and tokens
 * back into both the request PlayerParams and the session PlayerParams. In the offer-freespin (PFS
 * v2) skin mode it also carries freespin settings over from the session's GameParams, places a
 * freespin offer state in the context under Result when freespins remain, and raises an error when
 * none remain. The session map must hold GameParams and PlayerParams entries.
 */
package com.talrolin.rgs.gle.request.processor.handler.xt;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.RGSResponseHelper;
import com.talrolin.rgs.gle.request.processor.handler.AuthenticationHandler;
import com.talrolin.rgs.gle.request.processor.handler.AuthenticationStateResponse;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.common.rng.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.FreespinVersionEnum;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.FreespinOffer;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XtNSPlayerBalanceHandler extends AuthenticationHandler
{

	private static final String BALANCE_TYPE_FREESPIN = "FREESPIN";
	
    /**
     * Refresh XT NS player balance via RGS Manager. Loads the user's balance from 
     * RGS and verifies that previous game status and sets the GameParams and updates the session balance.
     * @param playerParams
     * @param game
     * @param ns
     * @param session
     * @param context
     * @throws RGSManagerException
     * @throws ProcessorException
     */
    @Override
    public void perform(PlayerParams playerParams, GameParams game, NSParams ns,
            Map<String, Object> session, Map<String, Object> context) throws RGSManagerException, ProcessorException
    {
    	// Both early exits leave balances, session and context untouched.
    	if (handler.isGameSessionInvalid(playerParams, game, ns, session, context)) {
            return;
        }
        if (GameUtil.isTryModeAnonymousPlayer(ns.getSkinCode(), playerParams.getUniqueId())){
            return;
        }
    	
        GameParams prevGameParams = (GameParams) session.get("GameParams");      	
        PlayerParams player = (PlayerParams)session.get("PlayerParams");
        // In offer-freespin mode the freespin token, lines and bet increment stored in the
        // session's GameParams are carried into this request's params, so a freespin started
        // earlier stays in effect.
        if(isPFSV2Mode(ns.getSkinCode()) && prevGameParams.isFreespin()){
        	game.setFreespin(prevGameParams.isFreespin());
        	game.setFreespinBetIncrement(prevGameParams.getFreespinBetIncrement());
        	game.setFreespinLines(prevGameParams.getFreespinLines());
        	game.setFreespinTokenID(prevGameParams.getFreespinTokenID());
        }
        
        UserInfo user = buildUserData(playerParams, game, ns, session);
        
        // For freespin play the user request also carries the freespin settings and the session id
        // taken from the session's PlayerParams.
        if(game.isFreespin()){
        	user.setFreespin(true);
        	user.setFreespinBetPerLine(game.getFreespinBetIncrement());
        	user.setFreespinLines(game.getFreespinLines());
        	user.setFreespinTokenID(game.getFreespinTokenID());
        	user.setSessionId(player.getSessionId());
        }
        
        // Order matters: the session balances and tokens are copied into the user before the
        // platform call, and the session is updated only after updateNSBalance returns, so a
        // thrown error leaves the session balances as they were.
        setOldBalance(user, session);
        updateNSBalance(playerParams, game, ns, user, session, context);
        setNewBalance(user, session);
    }

    protected void setOldBalance(UserInfo user, Map<String, Object> session) {
        PlayerParams sessionPlayerParams = (PlayerParams) session.get("PlayerParams");
        user.setXtBalances(sessionPlayerParams.getXTBalances());
        user.setXtToken(sessionPlayerParams.getXtToken());
        // An empty secure token in the session is not copied, so the user keeps whatever token it
        // already holds.
        if (StringUtils.isNotEmpty(sessionPlayerParams.getSecureToken())) {
            user.setSecureToken(sessionPlayerParams.getSecureToken());
        }
    }

    protected void updateNSBalance(PlayerParams playerParams, GameParams gameParams, NSParams nsParams,
            UserInfo user, Map<String, Object> session, Map<String, Object> context) throws RGSManagerException, ProcessorException {
        //Get XT platform player balance.
        RGSManager.getXtNSPlayerBalance(new ConfigurationAwareRGSContext(user));
        FreespinOffer offer = buildFreespinOfferForPFSV2(gameParams, nsParams, user);
        // The offer branch needs a successful call, at least one remaining freespin and a non-null
        // offer; it stores the offer state in the context and then still runs the error check and
        // balance updates below.
        if (user.getStatus() == RGSResponseStatus.SUCCESS
        		&& user.getFreespinCount() > 0
        		&& offer != null) {
    		  LogFacade.logTrace(XtNSPlayerBalanceHandler.class, "freespin v2 multi/single offer.");
    		  gameParams.setFreespinTotalWin(user.getFreespinTotalWin());
    		  
    		  AuthenticationStateResponse stateResp = new AuthenticationStateResponse();
              stateResp.setState(AuthenticationStateResponse.AuthenticationState.FREESPIN_V2_OFFER);
              
              List<FreespinOffer> offers = new ArrayList<FreespinOffer>();
              offers.add(offer);
              stateResp.setFreespinOffers(offers);
              context.put("Result", stateResp);
              
        
        } else if (isPFSV2Mode(nsParams.getSkinCode()) && gameParams.isFreespin() 
        		&& user.getFreespinCount() == 0) {
        	
        	throw RGSResponseHelper.constructGLEException(RGSResponseStatus.XT_FREESPIN_NO_REMAINING, 
                    ExceptionModuleEnum.GE, 1607,
                    StringUtils.format(false, "No remaining freespins." + "[softwareId:"
                            + gameParams.getSoftwareId() + "]"));
        }
        handleError(playerParams, nsParams, gameParams, user);
        //Update PlayerParams
        playerParams.setXtBalances(user.getXtBalances());
        playerParams.setXtToken(user.getXtToken());
        if (StringUtils.isNotEmpty(user.getSecureToken())) {
            playerParams.setSecureToken(user.getSecureToken());
        }
        // Copies the remaining freespin count from the user into the request params.
        gameParams.setFreespinNum(user.getFreespinCount());
		     
    }
    
    protected void setNewBalance(UserInfo user, Map<String, Object> session) {
        PlayerParams sessionPlayerParams = (PlayerParams) session.get("PlayerParams");
        sessionPlayerParams.setXtBalances(user.getXtBalances());
        sessionPlayerParams.setXtToken(user.getXtToken());
        if (StringUtils.isNotEmpty(user.getSecureToken())) {
            sessionPlayerParams.setSecureToken(user.getSecureToken());
        }
    }

    protected void handleError(PlayerParams player, NSParams nsParams, GameParams game, 
    		UserInfo user) throws ProcessorException {
    	// The helper's status check runs first; any status that is still not SUCCESS afterwards
    	// ends in error 1000, carrying customer-support arguments for the skin and channel plus
    	// the user's unique id, skin code and session id.
    	RGSResponseStatus status = user.getStatus(); 
        RGSResponseHelper.checkRGSResponseStatus(status, player, nsParams);
        
        //Handle all other error codes
        if (status != RGSResponseStatus.SUCCESS) {
            throw RGSResponseHelper.constructGLEException(status,
                    ExceptionModuleEnum.GE, 1000, 
                    GLEExceptionUtil.getCustSupportArgs(nsParams.getSkinCode(), 
                    		ChannelEnum.getString((player.getChannel()))),
                    StringUtils.format(false, "XT NS balance refresh failed." + 
                    		" [uniqueId: %s skinCode: %s sessionId: %d]", 
                    		user.getUniqueId(), user.getSkinCode(), user.getSessionId()));
        }
    }
    
    
    /**
     * if mode is freespin v2 build freespin offer and return it, otherwise return null.
     * @param prevGameParams
     * @param nsParams
     * @param user
     * @throws GameException
     */
    private FreespinOffer buildFreespinOfferForPFSV2(GameParams prevGameParams, NSParams nsParams, UserInfo user) throws GameException{
    	// Returns null unless the skin is in offer-freespin mode and the given params are in
    	// freespin play.
    	if(isPFSV2Mode(nsParams.getSkinCode()) && prevGameParams.isFreespin()){
    		
    		FreespinOffer offer = new FreespinOffer();
    		offer.setCampainId(prevGameParams.getFreespinTokenID());
    		offer.setFreespinTotalNumber(user.getFreespinCount());
    		offer.setLines(prevGameParams.getFreespinLines());
    		BigDecimal betIncrement = prevGameParams.getFreespinBetIncrement();
    		offer.setBetPerLine(betIncrement);
    		// Stake is bet per line times lines, rounded half-up to two decimals: an increment of
    		// 0.125 over 3 lines gives 0.375, stored as 0.38.
    		BigDecimal betPerStake = betIncrement.multiply(new BigDecimal(prevGameParams.getFreespinLines()))
					.setScale(2, RoundingMode.HALF_UP);
    		offer.setBetPerStake(betPerStake);
    		return offer;
    	}
    	return null;
    }
    
    private boolean isPFSV2Mode(String skinCode){
    	SkinValue skin = null;
    	try{
    		// A lookup failure is rethrown as an unchecked critical exception with code 1000 and
    		// the original message.
    		skin = DataManager.gInstance.getSkin(skinCode);
    	}catch(GameException e){
    		throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000, "skin is null."+e.getMessage());
    	}
		// Equals is called on the enum's string, so a skin without a freespin version counts as
		// not in offer mode.
		return FreespinVersionEnum.OFFER_FREESPIN.toString().equals(skin.mPFSVersion);
    }
    

}
