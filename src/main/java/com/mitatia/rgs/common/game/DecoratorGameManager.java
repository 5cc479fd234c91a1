package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.session.ns.INSInfo;

/**
 * Base class for decorators of an {@link IGameManager}.
 * 
 * Every call is forwarded to the decorated manager.
 * 
 */
public abstract class DecoratorGameManager implements IGameManager {

	/** The source game manager this decorator wraps around */
	final protected IGameManager mSourceManager;
	
	
	/**
	 * Constructor.
	 * 
	 * @param sourceManager The source manager that was decorated
	 */
	public DecoratorGameManager(IGameManager sourceManager) {
		// Stored as given and never replaced. A null only shows up as a NullPointerException on
		// the first forwarded call.
		mSourceManager = sourceManager;		
	}

	
	/**
	 * Special method that forward the information to the game in the manager chain that is 
	 * responsible to provide this debug features
	 */
	public void forceInitState(boolean forceInitState) {
    // Logged at trace on every call, whether or not Debug.isDebugEnabled is set. The flag is then
    // passed to the wrapped manager unchanged.
    LogFacade.logTrace(DecoratorGameManager.class, "--- forceInitState() DEBUG is enable ---");
		mSourceManager.forceInitState(forceInitState);
	}


	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGameManager#getGameInfo(com.mitatia.rgs.util.game.spec.IGameSpec)
	 */
	public IDataNode getGameInfo(IGameSpec gameSpec)
			throws GameException {
		// getGameInfo and getPayNode return the wrapped manager's nodes directly, with nothing
		// added at this level.
		return mSourceManager.getGameInfo(gameSpec);
	}


	/**
	 * Retrieves a pay node for the specified game description.
	 * 
	 * @param gameSpec The game specification
	 * @return The pay node.
	 * @throws com.mitatia.rgs.util.exception.GameException
	 */
	public IDataNode getPayNode(IGameSpec gameSpec)
			throws GameException {
		return mSourceManager.getPayNode(gameSpec);
	}
	

	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGameManager#handleRefresh(
	 * 		com.mitatia.rgs.util.game.spec.IGameSpec, 
	 * 		com.mitatia.rgs.util.session.IPlayerInfo, 
	 * 		com.mitatia.rgs.common.game.IOutcomeCache, 
	 * 		com.mitatia.rgs.common.game.params.IParams)
	 */
	public IDataNode handleRefresh(IGameSpec gameSpec, IPlayerInfo playerInfo, IOutcomeCache outcomeCache,
			IParams parameters) throws GameException {
		return mSourceManager.handleRefresh(gameSpec, playerInfo, outcomeCache, parameters);
	}
	
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGameManager#handleEvent(
	 * 		com.mitatia.rgs.util.game.spec.IGameSpec, 
	 * 		com.mitatia.rgs.util.session.IPlayerInfo, 
	 * 		com.mitatia.rgs.util.session.ns.INSInfo, 
	 * 		com.mitatia.framework.data.IDataNode, 
	 * 		com.mitatia.rgs.common.game.IOutcomeCache, 
	 * 		com.mitatia.rgs.common.game.params.IParams, 
	 * 		boolean)
	 */
	public IDataNode handleEvent(IGameSpec gameSpec,
			IPlayerInfo playerInfo, INSInfo nsInfo, IDataNode playerInput, 
			IOutcomeCache outcomeCache, IParams parameters, boolean clientEvent) 
	throws GameException {
		// The two handleEvent overloads forward independently, and neither calls the other. A
		// subclass that changes event handling has to override both to cover every caller.
		return mSourceManager.handleEvent(gameSpec, playerInfo, nsInfo, playerInput, outcomeCache, 
				parameters, clientEvent);
	}
	
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGameManager#handleEvent(
	 * 		com.mitatia.rgs.util.game.spec.IGameSpec, 
	 * 		com.mitatia.rgs.util.session.IPlayerInfo, 
	 * 		com.mitatia.rgs.util.session.ns.INSInfo, 
	 * 		com.mitatia.framework.data.IDataNode, 
	 * 		com.mitatia.rgs.common.game.IOutcomeCache, 
	 * 		com.mitatia.rgs.common.game.params.IParams)
	 */
	public IDataNode handleEvent(IGameSpec gameSpec,
			IPlayerInfo playerInfo, INSInfo nsInfo, IDataNode playerInput, 
			IOutcomeCache outcomeCache, IParams parameters) 
	throws GameException {
		return mSourceManager.handleEvent(gameSpec, playerInfo, nsInfo, playerInput, outcomeCache, 
				parameters);
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGameManager#extractLastGameState(com.mitatia.rgs.util.game.spec.IGameSpec, com.mitatia.rgs.util.session.IPlayerInfo, com.mitatia.rgs.common.game.params.IParams, com.mitatia.rgs.common.game.IGame)
	 */
	public IDataNode extractLastGameState(IGameSpec gameSpec, IPlayerInfo playerInfo, IParams parameters, IGame game) 
	throws GameException {
		// The game argument is passed through as received, so the wrapped manager extracts state
		// with whatever decorated game the caller supplies.
		return mSourceManager.extractLastGameState(gameSpec, playerInfo, parameters, game);

	}
}
