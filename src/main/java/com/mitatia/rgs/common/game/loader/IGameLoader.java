package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

/**
 * Loaders here build loadGame from newBuilder followed by newGame, so decorators can hook either
 * step.
 */
public interface IGameLoader {
	
	/**
	 * Load/get the game. Might reload.
	 * 
	 * @param gameSpec the game spec
	 * 
	 * @return loaded game
	 * 
	 * @throws GameException on error
	 */
	public IGame loadGame(IGameSpec gameSpec) throws GameException;

	/**
	 * Clear any game resources.
	 * 
	 * @throws GameException on error
	 */
	public void unloadGames() throws GameException;

	/**
	 * Build the game builder tree.
	 * 
	 * @param gameSpec the game spec
	 * 
	 * @return the IBuilderNode representing the game builder.
	 * 
	 * @throws GameException on error
	 */
	public IBuilderNode newBuilder(IGameSpec gameSpec) throws GameException;
	
	/**
	 * Create the game from its game builder.
	 */
	public IGame newGame(IGameSpec gameSpec, IBuilderNode gameBuilder) throws GameException;
}
