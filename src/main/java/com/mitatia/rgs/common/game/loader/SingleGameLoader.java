package com.mitatia.rgs.common.game.loader;

import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

/**
 * Hands out one fixed game for every spec. Only loadGame is overridden, so newBuilder and newGame
 * still throw.
 */
public class SingleGameLoader extends AbstractGameLoader {
	
	private final IGame mSingleGame;

	/**
	 * Default constructor.
	 * 
	 * @param game the game to be loaded for all requests to this loader.
	 */
	public SingleGameLoader(IGame game) {
		
		mSingleGame = game;
		
	}

	/**
	 * Returns the constructor supplied game for all requests.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public IGame loadGame(IGameSpec gameSpec) throws GameException {
		
		return mSingleGame;
		
	}

}
