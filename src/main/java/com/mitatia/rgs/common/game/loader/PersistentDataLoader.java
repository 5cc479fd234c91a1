package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.common.game.PersistentDataGame;

/**
 * Wraps each game in a PersistentDataGame. The builder is not used.
 */
public class PersistentDataLoader extends DecoratorGameLoader {

	/**
	 * Default constructor.
	 * 
	 * @param source the source {@link IGameLoader}.
	 */
	public PersistentDataLoader(IGameLoader source) {
		
		super(source);
		
	}

	/**
	 * Wraps the game in an {@link PersistentDataGame}.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected IGame wrapGame(IGame game, IBuilderNode gameBuilder) {
		
		return new PersistentDataGame(game);
		
	}

}
