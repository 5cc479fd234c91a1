package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

/**
 * Base for loaders that wrap another loader. Builders come straight from the source, and games
 * from the source pass through wrapGame. loadGame is inherited, so it runs this chain's newBuilder
 * and newGame, never the source's loadGame.
 */
public abstract class DecoratorGameLoader extends AbstractGameLoader {

	private final IGameLoader mSourceLoader;
	
	/**
	 * Default constructor.
	 * 
	 * @param source the source {@link IGameLoader}.
	 */
	public DecoratorGameLoader(IGameLoader source) {
		
		mSourceLoader = source;
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void unloadGames() throws GameException {
		
		mSourceLoader.unloadGames();
		
	}

	/**
	 * Redirects to source loader.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public IBuilderNode newBuilder(IGameSpec gameSpec) throws GameException {
		
		return mSourceLoader.newBuilder(gameSpec);
	}

	/**
	 * Instantiates {@link IGame} from the source "newGame()" request and
	 * wraps with the decorator logic.  
	 * This provides a hook for sub-classes to wrap each game as this is doing.
	 * 
	 * @throws GameException if the source loading fails.
	 * @param gameSpec the game spec
	 * @param gameBuilder of the loaded game.
	 * 
	 * @return the game object from this loader.
	 */
	@Override
	public IGame newGame(IGameSpec gameSpec, IBuilderNode gameBuilder) throws GameException {
		
		// Each layer wraps whatever the layer below returned, so the outermost decorator applies
		// its wrapper last.
		IGame game = mSourceLoader.newGame(gameSpec, gameBuilder);
		return wrapGame(game, gameBuilder);
		
	}
	
	/**
	 * Sub classes override this to wrap each game as this is doing.
	 * 
	 * @param game the loaded game.
	 * 
	 * @return the "wrapped" game.
	 * 
	 * @throws GameException
	 */
	protected IGame wrapGame(IGame game, IBuilderNode gameBuilder) throws GameException {
		
		return game;
		
	}

}
