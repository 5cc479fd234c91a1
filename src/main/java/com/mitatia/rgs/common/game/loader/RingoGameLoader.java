package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.common.game.RingoGame;

/**
 * Decorate the game with RingoGame.
 * @see RingoGame
 *
 */

public class RingoGameLoader extends DecoratorGameLoader {
	
	protected IRNGServiceInfo mRNGServiceInfo;
	
	
	/**
	 * Default constructor.
	 * 
	 * @param localLoader the source {@link IGameLoader}.
	 * @param rngServiceInfo the {@link IRNGServiceInfo} passed to each wrapped game.
	 */

	public RingoGameLoader(IGameLoader localLoader, IRNGServiceInfo rngServiceInfo) {
		super(localLoader);
		this.mRNGServiceInfo = rngServiceInfo;
		
	}

	/**
	 * Every wrapped game receives the same IRNGServiceInfo given to the constructor. The builder
	 * is not used.
	 */
	@Override
	protected IGame wrapGame(IGame game, IBuilderNode gameBuilder) {
		return new RingoGame(game, mRNGServiceInfo);
	}

	
	
}
