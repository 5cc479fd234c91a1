/*
 * Base for game stores that turns one game step into a saved state record. saveGameState works out
 * the new balance and refuses steps that would leave it negative. When the game is already open,
 * it merges the step's amounts into the stored totals. It then builds a response node from a
 * shared template, records new FPY-currency games through RGSManager, and hands the node to the
 * subclass's saveGameState to persist. Subclasses supply the lookups and the storage.
 */
package com.mitatia.rgs.common.game.store;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.game.wager.IWagerInfo;
import com.mitatia.rgs.common.game.wager.WagerInfo;
import com.mitatia.rgs.common.game.wager.WagerInfoFactory;
import com.mitatia.rgs.common.game.wager.WagerStateEnum;
import com.mitatia.rgs.common.game.wager.WagerUtil;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.session.IPlayerInfo;

public abstract class AbstractGameStore implements IGameStore, GameConstants {
	/**
	 * Accessors into the response template, one per field, taken from gResponseBuilder in the
	 * static block and used to set values on each built response.
	 */
	protected static final IAccessor gTransactionIDAccessor;
	protected static final IAccessor gSettledAccessor;
	protected static final IAccessor gPendingAccessor;
	protected static final IAccessor gWithdrawnAccessor;
	protected static final IAccessor gVigAccessor;
	protected static final IAccessor gPayoutAccessor;
	protected static final IAccessor gTotalPayoutAccessor;
	protected static final IAccessor gBalanceAccessor;
	protected static final IAccessor gTotalWagerAccessor;

	/**
	 * Template for every response: a buffer node whose children are txnid as a long and eight
	 * amounts as doubles, reached by name through the accessors above.
	 */
	protected static final String kResponseXML = "<response node='buffer' autoindex='true'><txnid source='indexed' type='long'/><totalWager source='indexed' type='double' /><balance source='indexed' type='double'/><settled source='indexed' type='double'/><pending source='indexed' type='double'/><withdrawn source='indexed' type='double'/><vig source='indexed' type='double'/><payout source='indexed' type='double'/><totalPayout source='indexed' type='double'/></response>";

	protected static final IBuilderNode gResponseBuilder;

	static {
		// The template is parsed once at class load; a failure is rethrown unchecked, so the class
		// fails to initialise and can't be used.
		try {
			gResponseBuilder        = XMLToDataNode.getStandardInstance().parse(kResponseXML);

			gTransactionIDAccessor  = gResponseBuilder.getAccessor("txnid");
			gBalanceAccessor        = gResponseBuilder.getAccessor("balance");
			gSettledAccessor        = gResponseBuilder.getAccessor("settled");
			gPendingAccessor        = gResponseBuilder.getAccessor("pending");
			gWithdrawnAccessor      = gResponseBuilder.getAccessor("withdrawn");
			gVigAccessor            = gResponseBuilder.getAccessor("vig");
			gPayoutAccessor         = gResponseBuilder.getAccessor("payout");
			gTotalPayoutAccessor    = gResponseBuilder.getAccessor("totalPayout");
			gTotalWagerAccessor     = gResponseBuilder.getAccessor("totalWager");
		}
		catch(DataException e) {
			throw new RuntimeException(new CorruptDataGameException(e, ExceptionModuleEnum.GE, 1000));
		}
	}
 
	/**
	 * Counter for ids given to new games; on a fresh store the first new game gets 1.
	 * SingleFileGameStore restores it from its file.
	 */
	protected long  mTransactionID = 0;

	/**
	 * Builds a fresh tree from the template on each call, fills it from the given totals and adds
	 * outcome under "outcome". totalWager takes getTotal(), and both payout and totalPayout take
	 * getPayout().
	 */
	public final static IDataNode buildResponse(long transactionID, double balance, IWagerInfo transactionTotal, IDataNode outcome) throws DataException {

		IDataNode response = TreeBuilder.build(gResponseBuilder);

		gTransactionIDAccessor.setLong(response, transactionID);
		gBalanceAccessor.setDouble(response, balance);
		gSettledAccessor.setDouble(response, transactionTotal.getSettled());
		gPendingAccessor.setDouble(response, transactionTotal.getPending());
		gWithdrawnAccessor.setDouble(response, transactionTotal.getWithdrawn());
		gVigAccessor.setDouble(response, transactionTotal.getVig());
		gPayoutAccessor.setDouble(response, transactionTotal.getPayout());
		gTotalWagerAccessor.setDouble(response, transactionTotal.getTotal());
		gTotalPayoutAccessor.setDouble(response, transactionTotal.getPayout());

		response.addChild("outcome", outcome);

		return response;
	}

	public IDataNode saveGameState(SaveGameRequest request) throws GameException {
		try {
			long        transactionId   = request.getTxnId();
			String      gameTxnId       = request.getGameTxnId();
			IGameSpec        gameSpec        = request.getGameSpec();
			IPlayerInfo playerInfo      = request.getPlayerInfo();
			IWagerInfo  total           = request.getWager();
			// Only the "event" child of the request outcome goes into the saved state.
			IDataNode   outcome         = request.getOutcome().getChild("event");
			// Both come from the request as given: a zero txn id marks a new game, and a zero
			// pending amount marks the game completed.
			GameTxMode  mode            = (transactionId == 0) ? GameTxMode.INSERT : GameTxMode.UPDATE;
			GameTxStatus status         = (total.getPending() == 0) ? GameTxStatus.COMPLETED : GameTxStatus.IN_PROGRESS;
			// Example: balance 10.00, delta 2.00, vig 0.10, payout 5.00, withdrawn 0 gives 10 - 2
			// - 0.10 + 5 + 0 = 12.90. Only this step's amounts count here, before any merge with
			// stored totals below.
			double      balance         = playerInfo.getBalance() - total.getDelta() - total.getVig() + total.getPayout()+total.getWithdrawn();
			balance = WagerUtil.toCurrency(balance);
			

			// The check uses the rounded balance; values down to -0.005 pass, and anything lower
			// is logged with the software id and refused as business error 1005.
			if (balance < -0.005) {
				LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1005));
				LogFacade.logBusinessError(getClass(), "INSUFFICIENT FUNDS Software Id: %s ", new Object[] {gameSpec.getSoftwareId()});
				throw new BusinessGameException(ExceptionModuleEnum.GE, 1005);
			}

			playerInfo.setBalance(balance);

			if(transactionId != 0) {
				// Current State Exists

				IDataNode currentState = getGameState(gameSpec, playerInfo);

				if(currentState != null) {

					// The stored amounts are added to this step's, pending is taken from this step
					// alone, and the state becomes Converted. If nothing is stored, the step's
					// totals are used as they are.
					IWagerInfo current = WagerInfoFactory.buildWagerInfo(currentState, null);

					total = new WagerInfo(
								current.getDelta() + total.getDelta(),
								total.getPending(),
								current.getSettled() + total.getSettled(),
								current.getWithdrawn() + total.getWithdrawn(),
								current.getVig() + total.getVig(),
								current.getPayout() + total.getPayout(),
								WagerStateEnum.Converted
											 );
				}
			}
			else {
				// A new game takes the next counter value; mode was fixed above from the zero id,
				// so it stays INSERT.
				transactionId = ++mTransactionID;
			}

			IDataNode          gameState = buildResponse(transactionId, balance, total, outcome);

			// Only new FPY-currency games go to RGSManager. On a large win the payout goes in the
			// large-win field and 0.0 in the normal payout field; otherwise the reverse.
			if (gameSpec.getCurrencyCode().equals("FPY") && (mode == GameTxMode.INSERT)){
				GameTransactionInfo game = new GameTransactionInfo(
				                mode,
				                status,
				                playerInfo.getPlayerId(), 
				                gameSpec.getGameId(),
				                gameSpec.getModelId(), 
				                gameSpec.getSoftwareId(), 
				                playerInfo.getSessionId(), 
				                gameSpec.getDenomId(),
				                total.getTotal(), 
				                request.isLargeWin() ? 0.0 : total.getPayout(), 
				                "", //compGameId 
				                0, //compAmount, 
				                null, //countryId, 
				                DataNodeToXML.getStandardInstance().format(gameState),
				                null, //gameId 
				                gameSpec.getSkinCode(), 
				                transactionId,
				                gameTxnId,
				                gameSpec.getMinimumBet(),
				                request.getNSInfo().getSecureToken(),
				                request.isLargeWin() ? total.getPayout() : 0.0,
				                playerInfo.getChannel(),
				                playerInfo.getIntegrationMode(),
				                playerInfo.getChainType(),
				                total.getSettled(), //UsableModifiedAmount,
				                total.getPending()); //UnUsableModifiedAmount
				FlowAwareRGSContext context = new FlowAwareRGSContext(game);
				RGSManager.saveGameOutcome(context);
			}
			
			// Persisting comes after the RGSManager call, so if that call fails this method stores
			// nothing.
			saveGameState(gameSpec, playerInfo, gameState);

			return gameState;
		}
		catch(RGSManagerException e) {
			// RGSManager and numbered failures are critical; data errors from building the
			// response mean corrupt data.
			throw new CriticalGameException(e);
		}
		catch(NumberedException e) {
			throw new CriticalGameException(e);
		}
		catch(DataException e) {
			throw new CorruptDataGameException(e);
		}
	}

	public abstract IGameSpec getOpenGame(IPlayerInfo playerInfo) throws GameException;

	/**
	 * saveGameState treats a null result as no stored totals to merge.
	 */
	public abstract IDataNode getGameState(IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException;
	
	/**
	 * Stores the built state; saveGameState calls it last.
	 */
	protected abstract void saveGameState(IGameSpec gameSpec, IPlayerInfo playerInfo, IDataNode gameState) throws GameException;
}
