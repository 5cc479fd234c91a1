package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.common.game.RenderingGame;

/**
 * Wraps each game in a RenderingGame. The builder is ignored.
 */
public class RenderingGameLoader extends DecoratorGameLoader {

	/**
	 * Default constructor.
	 * 
	 * @param source the source {@link IGameLoader}.
	 */
	public RenderingGameLoader(IGameLoader source) {
		
		super(source);
		
	}

	/**
	 * Wraps the game in an {@link RenderingGame}.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected IGame wrapGame(IGame game, IBuilderNode gameBuilder) {
		
		return new RenderingGame(game);
		
	}
	
	

}
