package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

/**
 * Decorator Game.
 * 
 * This game DECORATOR serves as the basis for all subsequent game decorators of an instance
 * of {@link IGame}
 * 
 */
public abstract class DecoratorGame implements IGame {

	//< Attributes
	/** The source game this decorator wraps around */
	final protected IGame mSourceGame;
	
	//<


	//< Methods
	
	/**
	 * Constructor.
	 * @param sourceGame The source game that was decorated
	 */
	protected DecoratorGame(IGame sourceGame) {
		// The source game is stored as given and never replaced. A null here only shows up as a
		// NullPointerException on the first forwarded call.
		mSourceGame = sourceGame;		
	}

	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGame#getGameInfo(com.mitatia.rgs.util.game.spec.IGameSpec)
	 */
	public IDataNode getGameInfo(IGameSpec gameSpec)
			throws GameException {
		return mSourceGame.getGameInfo(gameSpec);
	}

	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGame#getPayNode(com.mitatia.rgs.util.game.spec.IGameSpec)
	 */
	public IDataNode getPayNode(IGameSpec gameSpec)
			throws GameException {
		return mSourceGame.getPayNode(gameSpec);
	}

	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGame#init(com.mitatia.rgs.util.game.spec.IGameSpec, com.mitatia.rgs.util.session.IPlayerInfo, com.mitatia.rgs.common.game.params.IParams)
	 */
	public IDataNode init(IGameSpec gameSpec, IPlayerInfo player, IParams parameters)
			throws GameException {
		return mSourceGame.init(gameSpec, player, parameters);
	}

	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGame#verify(com.mitatia.rgs.util.game.spec.IGameSpec, com.mitatia.framework.data.IDataNode, com.mitatia.rgs.util.session.IPlayerInfo, com.mitatia.framework.data.IDataNode, com.mitatia.rgs.common.game.params.IParams)
	 */
	public IDataNode verify(IGameSpec gameSpec, IDataNode gameState,
			IPlayerInfo player, IDataNode playerInput, IParams parameters)
			throws GameException {
		return mSourceGame.verify(gameSpec, gameState, player, playerInput, parameters);
	}

	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGame#play(com.mitatia.rgs.util.game.spec.IGameSpec, com.mitatia.framework.data.IDataNode, com.mitatia.rgs.util.session.IPlayerInfo, com.mitatia.framework.data.IDataNode, com.mitatia.rgs.common.game.params.IParams, com.mitatia.framework.data.IDataNode, com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo, com.mitatia.framework.data.IDataNode)
	 */
	public IDataNode play(IGameSpec gameSpec, IDataNode gameState,
			IPlayerInfo player, IDataNode playerInput, IParams parameters,
			IDataNode randomNumbers, IRNGServiceInfo rngServiceInfo, IDataNode dbState)
			throws GameException {
		// By default play and replay pass every argument through unchanged. A decorator that
		// overrides them must call mSourceGame itself, or the wrapped games are never reached.
		return mSourceGame.play(gameSpec, gameState, player, playerInput, parameters, randomNumbers, rngServiceInfo, 
				dbState);
	}
	
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGame#replay(com.mitatia.rgs.util.game.spec.IGameSpec, com.mitatia.framework.data.IDataNode, com.mitatia.rgs.util.session.IPlayerInfo, com.mitatia.framework.data.IDataNode, com.mitatia.rgs.common.game.params.IParams, com.mitatia.framework.data.IDataNode, com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo, com.mitatia.framework.data.IDataNode)
	 */
	public IDataNode replay(IGameSpec gameSpec, IDataNode gameState,
			IPlayerInfo player, IDataNode playerInput, IParams parameters,
			IDataNode randomNumbers, IRNGServiceInfo rngServiceInfo, IDataNode dbState)
			throws GameException {
		return mSourceGame.replay(gameSpec, gameState, player, playerInput, parameters, 
				randomNumbers, rngServiceInfo, dbState);
	}

	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGame#getStateNode(com.mitatia.framework.data.IDataNode)
	 */
	public IDataNode getStateNode(IDataNode gameOutcome)
			throws GameException {
		// Forwarded, so a decorator calling this.getStateNode, as AutoplayGame does, gets the
		// wrapped game's state node unless some decorator in between overrides it.
		return mSourceGame.getStateNode(gameOutcome);
	}

 
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGame#getStates()
	 */
	public IBuilderNode getStates() {
		// States and version come from the wrapped game, so stacking decorators never changes what
		// they report unless one overrides these methods.
		return mSourceGame.getStates();
	}

	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.IGame#getGameVersion()
	 */
	public String getGameVersion() {
		return mSourceGame.getGameVersion();
	}
	
	//>
	

}
