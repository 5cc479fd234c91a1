/*
 * Before saving, looks up the payout configuration for the request's skin, channel, model,
 * presentation type and currency. It then rebuilds the request with a large-win flag computed from
 * the pending amount, payout and that configuration, and passes it to the wrapped store. A true
 * flag is copied onto the response. A failed lookup is reported as a business error; other
 * GameExceptions become critical errors.
 */
package com.talrolin.rgs.gle.common.game.store;

import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.PayoutConfigValue;

public class LargeWinStore extends DecoratorGameStore {

    public LargeWinStore(IGameStore store) {
        super(store);
    }
    
    @Override
    public SaveGameResponse saveGameState(SaveGameRequest request) {
        PayoutConfigValue payoutConfig;
        
        try {
            try {
            		// getDefaultIfNull lets requests with no channel or presentation type still
            		// find a default configuration.
            		payoutConfig = DataManager.getInstance().getPayoutConfig(
            		        request.getNSParams().getSkinCode(), 
            		        ChannelEnum.getDefaultIfNull(request.getPlayerParams().getChannel()).toString(), 
            		        request.getGameParams().getModelId(), 
            		        PresentationTypeEnum.getDefaultIfNull(request.getGameParams().getPresentationType()).toString(), 
            		        request.getPlayerParams().getCurrencyCode());
            } catch( GameException e ){
        	    	// Code 1011 with the message "Game is not enabled."; the support arguments use
        	    	// the raw channel via getString, not the defaulted one used in the lookup.
        	    	throw new BusinessGLERtException(
        	    	        ExceptionModuleEnum.GE, 1011,
        	    	        GLEExceptionUtil.getCustSupportArgs(request.getNSParams().getSkinCode(), 
        	    	                ChannelEnum.getString(request.getPlayerParams().getChannel())),
        	    	        StringUtils.format(false, "Game is not enabled.", 
        	    	                request.getPlayerParams().getUniqueId(),  request.getNSParams().getSkinCode()));
            }

            // Copies every constructor field from the original request except the large-win
            // argument, which is replaced by the checkWin result; the positions must match the
            // SaveGameRequest constructor.
            SaveGameRequest req = new SaveGameRequest(
        	    	request.getTxnId(), 
            		request.getGameTxnId(), 
            		request.getGameParams(), 
            		request.getPlayerParams(), 
            		request.getNSParams(), 
            		request.getFullOutcome(), 
            		request.getOutcome(), 
            		request.getPersistData(), 
            		request.getGambleInd(), 
            		request.getJackpots(), 
            		request.getJackpotBandInstanceId(), 
                    com.mitatia.rgs.cash.game.store.LargeWinStore.checkWin(
                            request.getWagerInfo().getPending().doubleValue(),
                            request.getWagerInfo().getPayout().doubleValue(),
                            payoutConfig),
            		request.getWagerInfo() 
            		);
            // Fields not in the constructor are copied one by one; a field added to
            // SaveGameRequest is lost for every downstream store unless it is copied here as well.
            req.setSkinName(request.getSkinName());
            req.setLotteryTransactionInfo(request.getLotteryTransactionInfo());
        	    req.setGameTxnPartition(request.getGameTxnPartition());
            req.setSessionPartition(request.getSessionPartition());
            req.setPartialPayout(request.isPartialPayout());
            req.setPlayMode(request.getPlayMode());
    	    	req.setGipActionReason(request.getGipActionReason());
    	    	req.setPlayerPreference(request.getPlayerPreference());

            SaveGameResponse saveGameResponse = this.mSource.saveGameState(req);
            // The response is changed only when the flag is true, so a false result leaves
            // whatever value the wrapped store set.
            if( req.isLargeWin() ){
            		saveGameResponse.setLargeWin(req.isLargeWin());
            }
            return saveGameResponse;
        } catch (GameException e) {
        	    throw new CriticalGLERtException(e);
        }
    }
}
