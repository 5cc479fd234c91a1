/*
 * Wraps another game and forwards play, replay, getStates and getGameVersion to it with identical
 * arguments, returning its results unchanged. Any GameException from the wrapped play or replay
 * propagates, since nothing here catches it.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

/**
 * RenderingGame decorator; passes all calls through to the wrapped game.
 */
public class RenderingGame extends DecoratorGame
{
	public RenderingGame(IGame source)
	{
		super(source);
	}

	/**
	 * Nothing runs before or after the forwarded call, so play and replay behave exactly like the
	 * wrapped game's own methods.
	 */
	@Override
	public IDataNode play(IGameSpec gameSpec,
			IDataNode gameState, 
			IPlayerInfo player, 
			IDataNode playerInput,
			IParams configParams, 
			IDataNode randoms,
			IRNGServiceInfo rngServiceInfo,
			IDataNode dbState) throws GameException 
	{
		return mSourceGame.play(gameSpec, gameState, player, playerInput, configParams, randoms, rngServiceInfo, dbState);
	}

	@Override
	public IDataNode replay(IGameSpec gameSpec,
			IDataNode gameState, 
			IPlayerInfo player, 
			IDataNode playerInput, 
			IParams configParams, 
			IDataNode randoms,
			IRNGServiceInfo rngServiceInfo,
			IDataNode dbState) throws GameException
	{
		return mSourceGame.replay(gameSpec, gameState, player, playerInput, configParams, randoms, rngServiceInfo, dbState);
	}

	@Override
	public IBuilderNode getStates()
	{
		return mSourceGame.getStates();
	}

	@Override
	public String getGameVersion()
	{
		return mSourceGame.getGameVersion();
	}
}
