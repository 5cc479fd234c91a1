/*
 * Runs game requests through a loaded game, a state store and an optional outcome cache. A play
 * event follows handleEvent: getGameState finds the current state (cache first, then the store,
 * else a fresh game.init), then the game verifies and plays the input, and updateAccount builds
 * the wager totals, checks player limits and saves through the store. Stored outcomes flagged as
 * reduced are rebuilt by replaying each stored transaction outcome in order, either from
 * getLastGameState or directly by the caller. Across the public methods, business, system and
 * critical game exceptions pass through unchanged, any other NumberedException becomes a
 * CriticalGameException and a DataException becomes a CorruptDataGameException.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.decorator.DecoratorNode;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.debug.Debug;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.cash.game.params.Params;
import com.mitatia.rgs.common.data.random.rngproxy.RNGServiceInfo;
import com.mitatia.rgs.common.data.validation.DataNodeSigner;
import com.mitatia.rgs.common.data.validation.XMLSignatureException;
import com.mitatia.rgs.common.game.loader.IGameLoader;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.common.game.store.AbstractGameStore;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.common.game.wager.IWagerInfo;
import com.mitatia.rgs.common.game.wager.WagerInfo;
import com.mitatia.rgs.common.game.wager.WagerInfoFactory;
import com.mitatia.rgs.common.game.wager.WagerStateEnum;
import com.mitatia.rgs.common.game.wager.conversion.V1ConversionStrategy;
import com.mitatia.rgs.common.game.wager.conversion.V2ConversionStrategy;
import com.mitatia.rgs.util.exception.BadInputGameException;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.exception.SystemGameException;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.session.ns.INSInfo;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GameManager implements IGameManager, GameConstants {

	protected final IGameLoader mGameLoader;
	
	protected final IGameStore mGameStore;
	
	/**
	 * Checked only in getGameState, and only while Debug.isDebugEnabled is set; when true, any
	 * state found in the cache or store is discarded and a fresh game is initialised.
	 */
	protected boolean mForceInitState = false;
	
    public GameManager(IGameLoader gameLoader, IGameStore gameStore)
    {
        this.mGameLoader = gameLoader;
        this.mGameStore = gameStore;
    }

    
    @Override
    public void forceInitState(boolean isForceInitState) {
    	// The trace message is written on every call, whether or not debug is enabled.
    	LogFacade.logTrace(GameManager.class, "--- forceInitState() DEBUG is enable ---");
    	mForceInitState = isForceInitState;
    }
    
    /* (non-Javadoc)
     * @see com.mitatia.rgs.common.game.IGameManager#getGameInfo(com.mitatia.rgs.util.game.spec.IGameSpec)
     */
    @Override
    public IDataNode getGameInfo(IGameSpec gameSpec) throws GameException
    {
        // The game is loaded again for each request; nothing is kept in this class between calls.
        IGame game = mGameLoader.loadGame(gameSpec);
        
        return game.getGameInfo(gameSpec); 
    }

    /* (non-Javadoc)
     * @see com.mitatia.rgs.common.game.IGameManager#getPayNode(com.mitatia.rgs.util.game.spec.IGameSpec)
     */
    @Override
    public IDataNode getPayNode(IGameSpec gameSpec) throws GameException
    {
        IGame game = mGameLoader.loadGame(gameSpec);
        
        return game.getPayNode(gameSpec); 
    }
    
	@Monitorable
	@Override
    public IDataNode handleRefresh(IGameSpec gameSpec, IPlayerInfo playerInfo, IOutcomeCache cache, IParams configParams)
            throws GameException
    {
        // The state is nested under "statechild", the same response shape that handleEvent builds.
        IDataNode result = new TreeDataNode();
        
        try
        {
            IDataNode stateNode = getGameState(gameSpec, playerInfo, configParams, cache);

            double balance = playerInfo.getBalance();
            
            try
            {
                // Writes the player's current balance into the state in place; a DataException
                // here means the node would not accept the write, and it is handled below rather
                // than failing the refresh.
                stateNode.getAccessor("balance").setDouble(stateNode, balance);
            }
            catch (DataException e)
            {
                // Wrapping leaves the original node untouched: only the decorator's accessor map
                // loses its "balance" entry and gains a constant one holding the same balance, so
                // reads of "balance" on the returned node give that value.
                stateNode = new DecoratorNode(stateNode);
                
                IListMultiMap accessors = stateNode.getAccessors();
                accessors.remove("balance");
                accessors.put("balance", ConstantAccessorFactory.newAccessor(balance));
            }
            
            // The cache receives the node as returned, which may be the decorator rather than the
            // stored node.
            if (cache != null)
                cache.put(gameSpec, stateNode);

            result.addChild("statechild", stateNode);

            return result;
        }
        catch (BusinessGameException e)
        {
        	throw e;
        }
        catch (SystemGameException e)
        {
        	throw e;
        }
        catch (CriticalGameException e)
        {
        	throw e;
        }
		catch (NumberedException e)
		{
			// Checked after the three specific game exceptions, so only other numbered exceptions
			// are wrapped here.
			throw new CriticalGameException(e);
		}
		catch (DataException e)
		{
			throw new CorruptDataGameException(e);
		}
    }

    /* (non-Javadoc)
     * @see com.mitatia.rgs.common.game.IGameManager#getGameState(com.mitatia.rgs.util.game.spec.IGameSpec, com.mitatia.rgs.util.session.IPlayerInfo, com.mitatia.rgs.common.game.params.IParams, com.mitatia.rgs.common.game.IOutcomeCache)
     */
    @Override
    public IDataNode getGameState(IGameSpec gameSpec, IPlayerInfo playerInfo, IParams configParams, IOutcomeCache cache)
            throws GameException
    {
        try
        {   
        	IDataNode result = null;
        	
			if(cache != null) {		
				// A cache hit skips the store entirely, even when the game spec asks to load the
				// previous state.
				result = cache.getGameState(gameSpec);
			}
			
			// On a cache miss the store is read only when the spec asks for the previous state or
			// the player is flagged in progress; handleEvent sets that flag just before calling
			// here, so every event reads the store on a miss, while a refresh can go straight to a
			// fresh game.
			if (result == null && (gameSpec.isLoadPrevState() || (playerInfo.isGameInProgress() ) ) ) {
					LogFacade.logTraceNode(GameManager.class,"The **************** game state is NULL ******************* ");
					LogFacade.logTraceNode(GameManager.class,"The Game Spec is ");
					LogFacade.logTraceNode(GameManager.class,gameSpec.getDataNode());
					result = getLastGameState(gameSpec, playerInfo, configParams);
					LogFacade.logTraceNode(GameManager.class,"The ************** game state after creating it ********");
					LogFacade.logTraceNode(GameManager.class,result);
			}
 			// Set Game in progress flag to false, when the player loads a game
			//  the game will no longer be in progress.
			playerInfo.setGameInProgress(false);;
			if ( Debug.isDebugEnabled ) {
				LogFacade.logTrace(GameManager.class, "--- getGameState() DEBUG is enable ---");
				// With debug on and the force flag set, the found state is dropped so the
				// fresh-init branch below runs.
				if (mForceInitState) {
					result = null;
				}
			}
			if (result == null) {
				// No state anywhere: the game builds its initial outcome, and it is wrapped in a
				// response with zero values and an empty WagerInfo, so the response has the same
				// layout as a stored state.
				IGame game = mGameLoader.loadGame(gameSpec);
				IDataNode outcome = game.init(gameSpec, playerInfo, configParams);
				result = AbstractGameStore.buildResponse(0, 0, new WagerInfo(), outcome);
			}

			// The balance is always taken from the player at read time, never from the stored
			// state; a state node without a writable "balance" accessor fails here as corrupt
			// data.
			result.getAccessor("balance").setDouble(result, playerInfo.getBalance());
			
			LogFacade.logTraceNode(GameManager.class,"The ***************** result state in getGameState is ***********");
			LogFacade.logTraceNode(GameManager.class,result);
			
            return result;
        }
        catch (BusinessGameException e)
        {
        	throw e;
        }
        catch (SystemGameException e)
        {
        	throw e;
        }
        catch (CriticalGameException e)
        {
        	throw e;
        }
		catch (NumberedException e)
		{
			throw new CriticalGameException(e);
		}
		catch (DataException e)
		{
			throw new CorruptDataGameException(e);
		}
    }
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGameManager#handleEvent(com.mitatia.rgs.util.game.spec.IGameSpec, com.mitatia.rgs.util.session.IPlayerInfo, com.mitatia.rgs.util.session.ns.INSInfo, com.mitatia.framework.data.IDataNode, com.mitatia.rgs.common.game.IOutcomeCache, com.mitatia.rgs.common.game.params.IParams)
	 */
	@Override
	public IDataNode handleEvent(IGameSpec gameSpec, IPlayerInfo playerInfo, INSInfo nsInfo, IDataNode playerInput, IOutcomeCache cache, IParams configParams) throws GameException {
		// Calls the full overload with clientEvent set to true.
		return handleEvent(gameSpec, playerInfo, nsInfo, playerInput, cache, configParams, true);
	}
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGameManager#handleEvent(com.mitatia.rgs.util.game.spec.IGameSpec, com.mitatia.rgs.util.session.IPlayerInfo, com.mitatia.rgs.util.session.ns.INSInfo, com.mitatia.framework.data.IDataNode, com.mitatia.rgs.common.game.IOutcomeCache, com.mitatia.rgs.common.game.params.IParams, boolean)
	 */
	@Monitorable
	@Override
    public IDataNode handleEvent(IGameSpec gameSpec, IPlayerInfo playerInfo, INSInfo nsInfo, IDataNode playerInput, IOutcomeCache cache, IParams configParams, boolean clientEvent)
            throws GameException
    {
        IDataNode result = new TreeDataNode();
        
        try
        {
            IDataNode gameState = null;
            IDataNode gameNode = null;
            IDataNode previousState = null;
            
            // load the previous state node         
            IDataNode previous = null;

    		// Must precede getGameState so that a cache miss falls back to the stored state rather
    		// than a fresh game; getGameState clears the flag again once it has run.
    		playerInfo.setGameInProgress(true);
            gameState = getGameState(gameSpec, playerInfo, configParams, cache);
            
            IGame game = mGameLoader.loadGame(gameSpec);
            
            // The prior "outcome" child is what verify and play work from; its game state node is
            // kept for updateAccount, which uses it to tell a new game from a pending one and to
            // read the previous wagers.
            previous = gameState.getChild("outcome");
            previousState = game.getStateNode(previous);

            IDataNode verifyNode = game.verify(gameSpec, previous, playerInfo, playerInput, configParams); 

            // A verify node without a "wager" value gives 0, which passes the fraction check
            // below.
            double oldWager = verifyNode.getDouble("wager", 0);
    		// Reject wagers with a fractional part
    		if(isFractionBet(oldWager)) {
    			// Positive bets with a fractional part, e.g. 2.5, are rejected with module GE and
    			// code 1009.
    			throw new BadInputGameException("Invalid verifyWager: " + oldWager + ".",ExceptionModuleEnum.GE, 1009);
    		}
        
            // Play receives the previous outcome and the player's input, with nulls in the two
            // remaining slots and a new RNGServiceInfo.
            IDataNode outcome = game.play(gameSpec, previous, playerInfo, playerInput, configParams, null, new RNGServiceInfo(), null); 
            LogFacade.logTraceNode(GameManager.class,"The ***************** outcome state after play is ***********");
            LogFacade.logTraceNode(GameManager.class,outcome);
            
            // The game's state node is derived from the outcome's "event" child; updateAccount
            // reads wagers, wager and payout from this node.
            gameNode = game.getStateNode(outcome.getChild("event"));        
            
            String gameTxnId = null;
            
    		// Check to see if GameTxnId can be retrieved, if not set to null.
            try {
    			// The transaction id is read from the signed event data; on an
    			// XMLSignatureException it stays null and the save still goes ahead with a null
    			// id.
    			gameTxnId = DataNodeSigner.getData(outcome.getChild("event")).getString("gametxnid");
    		} catch (XMLSignatureException e) {
    			LogFacade.logTrace(GameManager.class, "Can not get game transaction id.", e.getMessage());			
    		}
    		
            // The spec's minimum bet is passed as the conversion factor that updateAccount applies
            // to the wager info.
            gameState = updateAccount(outcome, playerInput, gameNode, gameSpec, configParams, playerInfo, nsInfo, oldWager, gameState, previousState, gameSpec.getMinimumBet(), gameTxnId);        
            
            LogFacade.logTraceNode(GameManager.class,"The gamestate after updateaccount");
            LogFacade.logTraceNode(GameManager.class,gameState);
            // Caching the saved state lets the next request on this spec skip the store.
            if(cache != null)
            	cache.put(gameSpec, gameState);
            
            result.addChild("statechild", gameState);
            
            return result;
        }
        catch (BusinessGameException e)
        {
        	throw e;
        }
        catch (SystemGameException e)
        {
        	throw e;
        }
        catch (CriticalGameException e)
        {
        	throw e;
        }
		catch (NumberedException e)
		{
			throw new CriticalGameException(e);
		}
		catch (DataException e)
		{
			throw new CorruptDataGameException(e);
		}
    }
	
	/**
	 * Builds the wager info from the played state node, applies the conversion factor, checks
	 * player limits and saves the outcome, returning the state the store produced.
	 */
	public IDataNode updateAccount(IDataNode outcome, IDataNode playerInput, IDataNode gameNode, IGameSpec gameSpec, IParams configParams, IPlayerInfo playerInfo, INSInfo nsInfo, double oldWager, IDataNode gameState, IDataNode previousState, double conversion, String gameTxnId)
	throws GameException
{
	try
	{
		IWagerInfo wagerInfo;
		// A "wagers" child marks a multi-bet; its totals are taken against the previous state's
		// wagers, so the previous state must also carry a "wagers" child.
		IDataNode wagersNode = gameNode.getChild("wagers");
		if (wagersNode != null)
		{ // Multibet
			// Multi-bet totals are converted with the V2 strategy, single bets further down with
			// V1.
			wagerInfo = WagerInfoFactory.totalWagers(wagersNode.getChildren(), previousState.getChild("wagers").getChildren());
			wagerInfo.setConversionStrategy(new V2ConversionStrategy());
		}
		else
		{ // Single bet
			// Override wager, if present.
			double wagerOverride = gameNode.getDouble("wager", -1.0);
			// Reject wagers with a fractional part
			if(isFractionBet(wagerOverride)) {
				throw new BadInputGameException("Invalid verifyWager: " + wagerOverride + ".",ExceptionModuleEnum.GE, 1009);
			}	
			if (wagerOverride >= 0)
			{
				LogFacade.logTrace(GameManager.class, "The wagerOverride is " + wagerOverride);
				LogFacade.logTrace(GameManager.class, "The oldWager is " + oldWager);
				if (wagerOverride > oldWager)
				{
					// A game may lower the verified wager but never raise it; e.g. verified 10
					// with override 5 uses 5, while override 12 fails with code 1000.
					throw new CorruptDataGameException(ExceptionModuleEnum.GE, 1000);
				}
				oldWager = wagerOverride;
			}

			// The wager is added to the pending amount already in the state, e.g. pending 5 and
			// wager 10 give 15.
			double pending = gameState.getDouble("pending") + oldWager;

			if (GameUtils.isComplete(gameNode))
			{
				double payout = gameNode.getDouble("payout");
				
				// For a complete game the pending total goes in the third constructor argument
				// together with the payout; an incomplete game below puts it in the second
				// argument with no payout.
				wagerInfo = new WagerInfo(oldWager, 0, pending, 0, 0, payout, WagerStateEnum.Credit);
			} else
			{
				wagerInfo = new WagerInfo(oldWager, pending, 0, 0, 0, 0, WagerStateEnum.Credit);
			}
			wagerInfo.setConversionStrategy(new V1ConversionStrategy());
		}
		
		// Locks on the player object, so concurrent events holding the same IPlayerInfo instance
		// run the limit check and the save one at a time.
		synchronized(playerInfo)
		{
		    long transactionId = 0;
	
		    // if previous state is complete, than this is a brand new game
		    // otherwise its a pending game, return that transaction id
		    if(!GameUtils.isComplete(previousState))
		        transactionId = gameState.getLong("txnid");
		    
            // Conversion runs before the limit check, so the limits see the converted amounts.
            wagerInfo.convert(conversion);

            try {
            	// The limit check receives the total plus vig as the amount staked and the payout
            	// as the amount won, both built through BigDecimal.valueOf from the double values.
            	playerInfo.handleLimits(BigDecimal.valueOf(wagerInfo.getTotal()).add(BigDecimal.valueOf(wagerInfo.getVig())), BigDecimal.valueOf(wagerInfo.getPayout()), gameSpec);
            } catch (BusinessGameException e) {
            	throw e;
            } catch (SystemGameException e) {
            	throw e;
            } catch (CriticalGameException e) {
            	throw e;
            } catch (NumberedException e) {
            	throw new CriticalGameException(e);
            }
		    
            // The request is marked as no gamble transaction, with null and false in its last two
            // slots.
            SaveGameRequest request = new SaveGameRequest(transactionId, 
		    								gameTxnId, 
		    								gameSpec,
		    								playerInfo, 
		    								nsInfo, 
		    								outcome,
		    								wagerInfo,
		    								GambleTxnInd.NO,
		    								null,
		    								false);
            // the session's partition (set at login), as the GLE save request carries it
            request.setSessionPartition(playerInfo.getSessionPartition());
            // The store's returned state replaces the incoming one and becomes the method's
            // result.
            gameState = mGameStore.saveGameState(request);
		}

		return gameState;
	} catch (DataException e)
	{
		throw new CorruptDataGameException(e);
	}
}

	/**
	 * Returns the latest stored state, replaying it when the data-size reduction setting or the
	 * stored outcome's flag says so; returns null when the store has no state.
	 */
	public IDataNode getLastGameState(IGameSpec gameSpec, IPlayerInfo playerInfo, IParams configParams) throws GameException
	{
		try {
			IDataNode result = null;
	
			// get game state from store for specified game			
			int reduceDataSize = Config.getSectionNode("game").getInt("datasizereduction", 0);
			IGame game = mGameLoader.loadGame(gameSpec);
			
			// With the "game" section's datasizereduction set to 1, the state is always rebuilt by
			// replay without reading the single stored state.
			if (reduceDataSize==1) {
				result = extractLastGameState(gameSpec, playerInfo, configParams, game);
			} else {
				
				// Get latest outcome whether or not the outcome is reduced. If the outcome is reduced,
				// replay the game from the beginning to get the latest event. Else, just use
				// the stored outcome itself.
				result = mGameStore.getGameState(gameSpec, playerInfo);
				if ( result != null ) {
					LogFacade.logTraceNode(GameManager.class,"The result we got from store");
					LogFacade.logTraceNode(GameManager.class,result);
					IDataNode dbState = result.getChild("outcome");
					// Check whether the stored <outcome> node carries the reducedsize flag.
					int reducedSize = this.mGameStore.getOutcomeNode(dbState).getInt("reducedsize", 0);
					// If the flag is reduced size flag is set to 1, then replay the game from beginning
					// to get the last game meaning the latest event.
					if (reducedSize == 1) {
						result = extractLastGameState(gameSpec, playerInfo, configParams, game);
					}
				}
			}
			return result;
		} catch (BusinessGameException e) {
			throw e;
		} catch (SystemGameException e) {
			throw e;
		} catch (CriticalGameException e) {
			throw e;
		} catch (NumberedException e) {
			throw new CriticalGameException(e);
		} catch (DataException e) {
			throw new CorruptDataGameException(e);
		}
	}
	@Override
	public IDataNode extractLastGameState(IGameSpec gameSpec, IPlayerInfo playerInfo, IParams configParams, IGame game) throws GameException
	{
		try {
			IDataNode result = null;
	
			// get game state from store for specified game 
			List resultList = mGameStore.getLastGameTxnOutcomes(gameSpec, playerInfo);
			
			if (resultList != null)
			{
				// Loop through the resultList
				Iterator  resultIter = resultList.iterator();			
				while (resultIter.hasNext()) {					
					// Entries are folded in list order, each one building on the result of the
					// previous, so the list order decides the final state; empty maps are skipped.
					Map resultMap = (Map)resultIter.next();					
					if (!resultMap.isEmpty()) {						
						// Using result got from store, reconstruct the state
						result=reconstructState(gameSpec, playerInfo, configParams, game, result, resultMap);
					}
				}
				// An empty list, or one holding only empty maps, returns null just as a null list
				// does.
				return result;
			} else {
				return null;
			}		
		} catch (BusinessGameException e) {
			throw e;
		} catch (SystemGameException e) {
			throw e;
		} catch (CriticalGameException e) {
			throw e;
		} catch (NumberedException e) {
			throw new CriticalGameException(e);
		}
	}
	@Override
	public IDataNode reconstructState(IGameSpec gameSpec,
			IPlayerInfo playerInfo, IParams configParams, IGame game,
			IDataNode result, Map<String, Object> resultMap) throws GameException{
		
		try {
			IDataNode dbState  = null;
			long  txnId = 0;
			int outcomeNumber = -1;
			IDataNode outcomeState = null;
			IDataNode previous = null;
			IDataNode configParamNode = null;
			
			// A missing "txnId" leaves the id at 0 for the store update below.
			Long lTxnId = (Long) resultMap.get("txnId");		
			if (lTxnId != null) {
				txnId = lTxnId;
			}							
			
			outcomeState = (IDataNode)resultMap.get("outcomeXml");  
			
			// Without "outcomeXml" the incoming result is returned unchanged and the store is not
			// updated.
			if (outcomeState != null) {
				LogFacade.logTraceNode(GameManager.class,"The dbstate is");
				LogFacade.logTraceNode(GameManager.class,outcomeState);
				dbState = outcomeState.getChild("outcome");				
				int reducedSize = this.mGameStore.getOutcomeNode(dbState).getInt("reducedsize", 0);
				// If the flag is reduced size flag is set to 1, then replay the game from beginning
				// to get the last game meaning the latest event.
				if (reducedSize == 1) {
					IDataNode gameNode = this.mGameStore.getOutcomeNode(dbState).getChild("game");
					LogFacade.logTraceNode(GameManager.class,"The game node is");
					LogFacade.logTraceNode(GameManager.class,gameNode);
					// Config data saved with the outcome replaces the caller's params for this
					// replay only, since just the local parameter is reassigned.
					configParamNode = gameNode.getChild("configdata");
					if (configParamNode != null) {
						configParams = new Params(configParamNode);
					}
					Integer outcomeNbr = (Integer) resultMap.get("outcomeNbr");						
					if (outcomeNbr != null) {
						 outcomeNumber = outcomeNbr;
					}							
					// Outcome number 0 or no earlier result starts from a freshly initialised
					// game; a missing "outcomeNbr" stays -1 and so re-initialises only when there
					// is no earlier result.
					if ( outcomeNumber == 0 || result == null) {
						IDataNode outcome = game.init(gameSpec, playerInfo, configParams);
						result = AbstractGameStore.buildResponse(0, 0, new WagerInfo(), outcome);
					}
					previous = result.getChild("outcome");

					LogFacade.logTraceNode(GameManager.class,"the previous state");
					LogFacade.logTraceNode(GameManager.class,previous);
					// Replay without player input, using dbState as the seed for replaying from the beginning.
					result = game.replay(gameSpec,
							previous,        // this being the current game state
							playerInfo,
							null,
							configParams, 
							null,
							new RNGServiceInfo(), 
							dbState);    // this being the playerinput node which contains latest event and its
										 // corresponding seed.							
				} else {
					// The seed in <outcome> is not reduced, so just set result to
					// outcomeState so that it can be returned back to the calling program.
					result = outcomeState;
				}
				// Each rebuilt or reused outcome goes back through the store together with the
				// stored outcome and its transaction id, and the store's answer becomes the
				// result.
				result = this.mGameStore.updateGameState(playerInfo, result, outcomeState, txnId);			
				LogFacade.logTraceNode(GameManager.class,"The result after replay");
				LogFacade.logTraceNode(GameManager.class,result);						
			}					
		return result;
		} catch (BusinessGameException e) {
		throw e;
		} catch (SystemGameException e) {
		throw e;
		} catch (CriticalGameException e) {
		throw e;
		} catch (NumberedException e) {
		throw new CriticalGameException(e);
		} catch (DataException e) {
		throw new CorruptDataGameException(e);
		}
	}
	
	/**
	 * @return boolean
	 * Checks to see if a positive wager has a fractional part.
	 */
	public boolean isFractionBet(double bet) {
		// Only positive bets are tested, so 0, negative values and NaN all return false.
		if(bet > 0.0) {
			// The remainder by 1.0 is the fractional part, e.g. 2.5 gives 0.5 and returns true,
			// while 3.0 gives 0.0 and returns false.
			double fraction = bet%1.0;
			if(fraction>0.0) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
