/*
 * Base loader whose loadGame builds the builder tree with newBuilder and passes it to newGame.
 * Both are dispatched to subclass overrides, and the defaults here throw
 * UnsupportedOperationException.
 */
package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

public abstract class AbstractGameLoader implements IGameLoader {
	
	/**
	 * Loads the game.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public IGame loadGame(IGameSpec gameSpec) throws GameException {
		
		// The builder is created first because newGame needs it, so a subclass that overrides
		// neither method makes every load fail.
		return newGame(gameSpec, newBuilder(gameSpec));
		
	}
	
	/**
	 * Releases all games.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void unloadGames() throws GameException {
		
		//do nothing
		
	}

	/**
	 * Throws UnsupportedOperationException.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public IBuilderNode newBuilder(IGameSpec gameSpec) throws GameException {
		
		throw new UnsupportedOperationException();
		
	}

	/**
	 * Throws UnsupportedOperationException.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public IGame newGame(IGameSpec gameSpec, IBuilderNode gameBuilder) throws GameException {
		
		throw new UnsupportedOperationException();
		
	}

}
