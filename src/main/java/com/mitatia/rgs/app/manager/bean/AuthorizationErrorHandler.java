/*
 * Cleans up games in progress after a free-spin authorization failure. For three free-spin
 * statuses it loads the player's games in progress and picks the ones the failure concerns. For
 * each, it may send a cancel request through the GSR manager, then marks the game void in the
 * transaction tables. Games are picked by matching free-spin token when the token expired, and by
 * matching game id otherwise; any other status does nothing.
 */
package com.mitatia.rgs.app.manager.bean;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.request.processor.handler.GameInProgressHandler;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.TxnDataAndStatus;
import com.mitatia.rgs.app.manager.bean.xt.TxnDataAndStatusHandler;
import com.mitatia.rgs.app.manager.bean.xt.XTProcessErrorHandler;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.gsr.GsrManager;
import com.mitatia.rgs.app.ns.gsr.GsrThreadLocal;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AuthorizationErrorHandler extends XTProcessErrorHandler {

    @Override
    public void handleError(RGSContext context) throws RGSManagerException {
        UserInfo playerSeed = (UserInfo) context.getSeedData();

        // Only these three statuses trigger any work, and the player's status itself is not
        // changed here.
        if ((playerSeed.getStatus() == RGSResponseStatus.XT_FREESPIN_NO_REMAINING)
        		|| (playerSeed.getStatus() == RGSResponseStatus.XT_FREESPIN_INVALID_CFG)
        		|| (playerSeed.getStatus() == RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED)) {

            try {
            	PresentationTypeEnum presentationType = PresentationTypeEnum.fromString(playerSeed.getPresentationType());
            	List<GameInfo> gipList = GameInProgressHandler.getMultiGIPs(playerSeed.getSkinCode(),
            			playerSeed.getGameId(),playerSeed.getUniqueId(),playerSeed.getChannel(),presentationType);

            	Iterator<GameInfo> itr = gipList.iterator();

            	while (itr.hasNext()) {
            		GameInfo gip = itr.next();
            		// Entries with a non-positive game id are skipped under both matching rules.
            		if (gip.getGameId() <= 0) {
            			continue;
            		}

            		// For an expired token the game id is ignored and every entry carrying the
            		// seed's token is voided. Example: seed token T1 with entries (game 7, T1) and
            		// (game 9, T2) voids only game 7, even if the seed's game is 9.
            		if (playerSeed.getStatus() == RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED) {
            			if (playerSeed.getFreespinTokenID() != null && gip.getFreespinToken()!= null &&
            					playerSeed.getFreespinTokenID().equals(gip.getFreespinToken())) {
            				// The cancel request is sent only when the thread-local flag is false;
            				// the void below happens either way, after any send.
            				if (!GsrThreadLocal.isInvokeNss()) {
            					GsrManager.getInstance().sendFirstGsrRequest(createCancelRequest(playerSeed, gip), ServiceMethods.voidPasTransaction,false);
            				}
            				voidGIP(playerSeed,gip);
            			}

            			continue;
            		}

            		// For the other two statuses, every entry of the seed's own game is voided,
            		// whatever its token.
            		if (gip.getGameId() == playerSeed.getGameId()) {
            			if (!GsrThreadLocal.isInvokeNss()) {
            				GsrManager.getInstance().sendFirstGsrRequest(createCancelRequest(playerSeed, gip), ServiceMethods.voidPasTransaction,false);
            			}
            			voidGIP(playerSeed,gip);
            		}
            	}
            } catch (Exception e) {
            	// Any failure stops the loop at that entry and is logged, then rethrown wrapped in
            	// an RGSManagerException.
            	LogFacade.logErrorExplicit(getClass(),"void GIP txn failed.", e);
            	throw new RGSManagerException("void GIP txn failed.", e);
            }
        }
    }

    /*
     * VOID player_game
     */
    private void voidGIP(UserInfo playerSeed, GameInfo gip) throws DaoException {
    	// The player's free-spin status, as text, becomes the comment on the voided game.
    	String reason = playerSeed.getStatus().toString();
    	// update game status
    	TxnDataAndStatus gameData = new TxnDataAndStatus();
    	gameData.setGame(getGameTransactionInfoAdapter(gip));
        // Marks the game VOID with the VDGT action code, update user 0 and pending status WR
        // before the shared transaction handler applies it.
        gameData.setCurrentGameTxStatus(GameTxStatus.VOID);
        gameData.setActionCode(GameTxStatus.VDGT.getStatusCode());
        gameData.setComments(reason);
        gameData.setUpdateUserId(0);
        gameData.setPendingStatus(GameTxStatus.WR);

        TxnDataAndStatusHandler.txnUpdate(gameData);
    }
    
    /**
     * Copies the game-in-progress fields onto the adaptor type the transaction handler takes; the
     * player id is converted with intValue.
     */
    private GameTransactionInfoAdaptor getGameTransactionInfoAdapter(GameInfo gameInfo)
    {
    	GameTransactionInfoAdaptor game =  new GameTransactionInfoAdaptor();
    	game.setChannel(gameInfo.getChannel());
    	game.setCountryCode(gameInfo.getCountryCode());
    	game.setDenomId(gameInfo.getDenomId());
    	game.setFreespin(gameInfo.isFreespin());
    	game.setFreespinBetPerLine(gameInfo.getFreespinStakePerLine());
    	game.setFreespinLines(gameInfo.getFreespinPayLines());
    	game.setFreespinTokenID(gameInfo.getFreespinToken());
    	game.setGameId(gameInfo.getGameId());
    	game.setGameName(gameInfo.getGameTitle());
    	game.setGameOutcomeId(gameInfo.getOutcomeId());
    	game.setGameTxnId(gameInfo.getTxnId());
    	game.setGameTxnPartition(gameInfo.getGameTxnPartition());
    	game.setGameTxStatus(gameInfo.getTxnStatus());
    	game.setGameType(gameInfo.getGameType());
    	game.setIntegrationMode(gameInfo.getIntegrationMode());
    	game.setLanguageCode(gameInfo.getLanguageCode());
    	game.setMinBet(gameInfo.getMinBet());
    	game.setmTechnology(gameInfo.getTechnology());
    	game.setPaymodelId(gameInfo.getPayModelId());
    	game.setPlayMode(gameInfo.getPlayMode());
    	game.setPlayerId(gameInfo.getPlayerId().intValue());
    	game.setPresentationType(gameInfo.getPresentationType());
    	game.setSecureToken(gameInfo.getSecureToken());
    	game.setSkinCode(gameInfo.getSkinCode());
    	game.setSessionId(gameInfo.getSessionId());
    	game.setStatus(gameInfo.getStatus());
    	// the total wager is passed on as a double amount
    	game.setTotalWagerAmount(gameInfo.getWager().doubleValue());
    	return game;
    }

    private XTCancelRequest createCancelRequest(UserInfo playerSeed, GameInfo gip) throws RGSManagerException {
        try {
        	XTCancelRequest request = new XTCancelRequest(playerSeed);
            XTRGSAction rgsAction = new XTRGSAction();

			int outcomeNbr = 0;
			// The outcome number comes from the first row of the last game transaction outcomes,
			// or stays 0 when there are none.
			List<Map<String, Object>> lastGameDetails = DataManager.getInstance().getLastGameTxnOutcomes(
					gip.getPlayerId().intValue(),
					gip.getPayModelId(),
					gip.getDenomId(),
					gip.getChannel(),
					gip.getPresentationType());

			if (lastGameDetails != null && lastGameDetails.size() > 0) {
				outcomeNbr = (Integer) lastGameDetails.get(0).get("outcomeNbr");
			}
			
            // String concatenation appends a literal 0 digit after the outcome number: transaction
            // 55 with outcome 3 gives id 55-30, and with no outcomes it gives 55-00.
            rgsAction.setId(""+gip.getTxnId()+"-"+outcomeNbr+0);
            rgsAction.setAction(XTActionEnum.STAKE);
            // The action is a stake for the full wager of the game being cancelled.
            rgsAction.setAmount(gip.getWager());
            
            request.addRgsAction(rgsAction);
            request.setGameTxnId(gip.getTxnId());
            request.setProcessType(XTCancelRequest.ProcessType.INIT_V1);

            return request;
        } catch (GameException e) {
            throw new RGSManagerException(e);
        }
    }

}
