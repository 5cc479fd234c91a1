/*
 * Decorates another game so that persistent values move between game state and database state
 * around each call. On play it runs the wrapped game first and then extracts persistent data into
 * the result's dbstate child. On replay it merges the database state into the game state first and
 * then replays. Both directions look up an IDataExtract from PersistentDataFactory by the spec's
 * software id, so the extractor is chosen per game model on every call.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.game.dataextract.IDataExtract;
import com.mitatia.rgs.common.game.dataextract.PersistentDataFactory;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

public class PersistentDataGame extends DecoratorGame
{
	/**
	 * Game decorator that extracts persistent data after play and restores it before replay
	 * @param source the wrapped game
	 */
	public PersistentDataGame(IGame source)
	{
		super(source);
	}
	
	@Override
	public IDataNode play(IGameSpec gameSpec,
							IDataNode gameState, 
							IPlayerInfo player, 
							IDataNode playerInput, 
							IParams configParams, 
							IDataNode randoms,
							IRNGServiceInfo rngServiceInfo,
							IDataNode dbState) throws GameException {
		
		// Call the wrapped game, then extract persistent data into the resulting dbState
		IDataNode resultNode = mSourceGame.play(gameSpec, gameState, player, playerInput, configParams, randoms, rngServiceInfo, dbState);
		
		// The dbState parameter is reused to hold the result's dbstate child, which is the node
		// extraction targets, while the wrapped game received the caller's original dbState. The
		// gameState handed to extraction is the one passed into play, not any state inside
		// resultNode.
		dbState = resultNode.getChild("dbstate");
		extractPersistentData(gameSpec, gameState, dbState );
		
		LogFacade.logTraceNode(PersistentDataGame.class, "The resultnode in PersistentDataGame is");
		LogFacade.logTraceNode(PersistentDataGame.class, resultNode);
		return resultNode;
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
		// Update the gameState with the DB State values before replaying
		gameState = updatePersistentData(gameSpec, gameState, dbState);
		LogFacade.logTraceNode(PersistentDataGame.class, "The Game State in PersistentDataGame is");
		LogFacade.logTraceNode(PersistentDataGame.class, gameState);
		
		// The wrapped replay gets the node returned by updatePersistentData in place of the
		// caller's gameState, together with the unchanged dbState.
		return mSourceGame.replay(gameSpec, gameState, player, playerInput, configParams, randoms, rngServiceInfo, dbState);
	}
	
	protected void extractPersistentData(IGameSpec gameSpec, IDataNode gameState, IDataNode dbState) throws GameException {
		
		PersistentDataFactory persistentDataFactory = PersistentDataFactory.getInstance();
		IDataExtract dataExtract = persistentDataFactory.getGameDataExtract(gameSpec.getSoftwareId());
		dataExtract.extractPersistentData(gameState, dbState);
	}
	
	protected IDataNode updatePersistentData(IGameSpec gameSpec, IDataNode gameState, IDataNode dbState) throws GameException {
		
		PersistentDataFactory persistentDataFactory = PersistentDataFactory.getInstance();
		IDataExtract dataExtract = persistentDataFactory.getGameDataExtract(gameSpec.getSoftwareId());
		return dataExtract.updatePersistentData(gameState, dbState);
	}
}
