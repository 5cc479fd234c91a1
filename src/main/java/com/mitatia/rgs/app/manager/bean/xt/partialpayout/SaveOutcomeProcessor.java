/*
 * Persists a partial-payout game state, then writes the player's balance and game status into the
 * outcome. doProcess calls createSaveGameRequest, which pulls player, game, wager, outcome,
 * persistent data and jackpot objects from the shared RGSContext, plus the seed GameInfo, checks
 * them, and builds a SaveGameRequest flagged as a partial payout. That request goes to the game
 * state manager. The outcome's OutcomeDetail node is then checked and extended in place. Both
 * methods need WagerInfo and Outcome to be in the context already, for example as placed there by
 * WagerProcessor.
 */
package com.mitatia.rgs.app.manager.bean.xt.partialpayout;

import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.common.game.store.SaveGameResponse;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.BigDecimalUtil;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;

import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is responsible for saving the game state thru the GLE/RGS interface.
 */
public class SaveOutcomeProcessor extends XTAbstractProcess {

	public void doProcess(RGSContext context) throws RGSManagerException {
		try {
			PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");
			NSParams nsParams = (NSParams) context.getObject("NSParams");
			GameParams gameParams = (GameParams) context.getObject("GameParams");
			WagerInfo wagerInfo = (WagerInfo) context.getObject("WagerInfo");
			Node outcome = (Node) context.getObject("Outcome");

			// Builds and checks the request; a missing WagerInfo, GameParams or Outcome throws
			// here, before saveGameState is called.
			SaveGameRequest req = createSaveGameRequest(context);

			SaveGameResponse saveGameResponse = GameStateManager.gInstance.saveGameState(req);

			// This is the detail node that Balance and GameStatus are added to; both checks below
			// run after saveGameState has returned, so their 1035 errors come once the save call
			// has been made.
			Element detail = (Element) JXPathUtil.getNode(outcome, "//OutcomeDetail");
			if (detail == null) {
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1035, 
						"Invalid outcome format detected. Missing outcome detail node.");
			}
			
			String rngTxnId = JXPathUtil.getString(detail, "RngTxnId/text()");
			// isBlank treats null, empty and whitespace-only ids the same way.
			if (StringUtils.isBlank(rngTxnId)) {
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1035, 
						"Invalid outcome format detected. Missing transaction if in detail node.");
			}
      LogFacade.logTrace(this.getClass(), "txnId in saveGameResponse AFTER saving is:\t" + saveGameResponse.getDbTxnId(), new Object[]{});
			
			// toPlainString keeps exponent notation out of the written value, so 1E+2 is written
			// as 100.
			XMLUtil.createTextElement(detail, "Balance", playerParams.getBalance().toPlainString());
			
			// the game stays in progress while an amount is still pending
			if (BigDecimalUtil.greaterThan(wagerInfo.getPending(), BigDecimalUtil.ZERO)) {
				XMLUtil.createTextElement(detail, "GameStatus", "InProgress");
			} else {
				// For example, a pending amount of 5.00 gives InProgress, while 0 or any negative
				// pending amount falls through to Start.
				XMLUtil.createTextElement(detail, "GameStatus", "Start");
			}

		} catch (XPathExpressionException|GameException e) {
			// Only XPath and game errors are wrapped as critical here; the finally block logs the
			// exit on every path.
			throw new CriticalGLERtException(e);
		} finally {
			LogFacade.logTrace(this.getClass(), "Exiting SavaOutComeProcessor", new Object[]{});
		}
	}
	
	

	
	/**
	 * Static and driven only by the context. Returns a partial-payout request that takes its
	 * transaction id, play mode and partition from the seed GameInfo, and its game transaction id
	 * from the outcome.
	 */
	public static SaveGameRequest createSaveGameRequest (RGSContext context)
			throws XPathExpressionException,
			GameException {
	    PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");
	    NSParams nsParams = (NSParams) context.getObject("NSParams");
	    GameParams gameParams = (GameParams) context.getObject("GameParams");
	    GameInfo gameInfo = (GameInfo) context.getSeedData();
	    String partialPayoutReason = (String) context.getObject("gipActionReason");
	    WagerInfo wagerInfo = (WagerInfo) context.getObject("WagerInfo");
	    
			Node outcome = (Node) context.getObject("Outcome");
			Node reducedOutcome = (Node) context.getObject("Outcome");
			Node persistData = (Node) context.getObject("PersistentData");
			List<IJackpot> jackpots = (List<IJackpot>) context.getObject("Jackpots");
			String jackpotBandInstanceId = (String) context.getObject("JackpotBandInstanceId");
	    
	    // The checks run in order: wager, game, then outcome. Code 1034 covers the first two and
	    // 1035 the last.
	    if (wagerInfo == null) {
	    	throw new BusinessGLERtException(ExceptionModuleEnum.GE, 
					1034, "Unable to retrieve wager information.");
	    }
	    if (gameParams == null) {
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 
						1034, "Unable to retrieve game information.");
				
			}
			if (outcome == null) {
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 
						1035, "Unable to retrieve outcome from results.");
			}
      LogFacade.logTrace(SaveOutcomeProcessor.class, "Entering SavaOutComeProcessor", new Object[]{});
			// outcome and reducedOutcome are both read from the Outcome key, so this id comes from
			// the same document that is passed as outcome.
			String gameTxnId = JXPathUtil.getString(reducedOutcome, "//OutcomeDetail/TransactionId/text()");
      long txnId = gameInfo.getTxnId();
      LogFacade.logTrace(SaveOutcomeProcessor.class, "returned payout: \n%s", wagerInfo.getPayout());
      // Logs payout plus withdrawn; for example, a payout of 10.00 and a withdrawn amount of 2.50
      // log 12.50.
      LogFacade.logTrace(SaveOutcomeProcessor.class, "calculated payout: \n%s", (wagerInfo.getPayout().add(wagerInfo.getWithdrawn())));
 
			// An absent or empty jackpot list leaves the array null rather than zero-length, and
			// the request receives that null.
			IJackpot[] jackpotsArray = null;
			if (jackpots != null && !jackpots.isEmpty()) {
				jackpotsArray = jackpots.toArray(new IJackpot[jackpots.size()]);
			}
			
			SaveGameRequest req = new SaveGameRequest(txnId, gameTxnId, gameParams, playerParams, nsParams, outcome, reducedOutcome, persistData, GambleTxnInd.NO, jackpotsArray, jackpotBandInstanceId, false, wagerInfo);
			// Marks the save as a partial payout and carries the admin reason read from
			// gipActionReason in the context.
			req.setPartialPayout(true);
			req.setPlayMode(gameInfo.getPlayMode());
      req.setGipActionReason(partialPayoutReason);
      req.setGameTxnPartition(gameInfo.getGameTxnPartition());
      
      return req;
	}
}
