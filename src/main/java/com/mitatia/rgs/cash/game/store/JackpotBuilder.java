/*
 * Deprecated decorator that rebuilds a save request's jackpot list. It has the JackpotFactory
 * singleton build IJackpot objects from the "jackpot" children of the outcome's
 * event/signed/digested/game node, using the outcome, game spec and player info. It then forwards
 * a copy of the request carrying that array to the wrapped store.
 */
package com.mitatia.rgs.cash.game.store;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotFactory;
import com.mitatia.rgs.common.game.store.DecoratorGameStore;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.util.data.DataNodeUtil;
import com.mitatia.rgs.util.exception.GameException;

/**
 * Populate the IJackpot[] object with all IJackpot objects from the resolver
 * results.  A factory is used to create the jackpot types.
 *  
 */
@Deprecated
public class JackpotBuilder extends DecoratorGameStore
{
	//-----------------------------------------------------------------------------------------------------------------
	// Construction
	//-----------------------------------------------------------------------------------------------------------------

	/**
	 * Public constructor.
	 * 
	 * @param source
	 *             - The decorated object.
	 */
	public JackpotBuilder( IGameStore source )
	{
		super( source );
	}

	//-----------------------------------------------------------------------------------------------------------------
	// IGameStore Interface Methods
	//-----------------------------------------------------------------------------------------------------------------
	
	@Override
	public IDataNode saveGameState( SaveGameRequest request ) throws GameException
	{
		// The game node must exist under this path, because the result is used without a null
		// check.
		IDataNode gameNode = DataNodeUtil.getChild( request.getOutcome(), "event/signed/digested/game" );
		
		// The factory result replaces any jackpots the incoming request already held.
		IJackpot[] jackpots = JackpotFactory.getInstance().createJackpotArray( 
				gameNode.getChildren( "jackpot" ), 
				request.getOutcome(), 
				request.getGameSpec(), 
				request.getPlayerInfo() ); 

		// Reformat request with an updated IJackpot[]
		SaveGameRequest req = new SaveGameRequest( request.getTxnId(),
				request.getGameTxnId(),
				request.getGameSpec(),
				request.getPlayerInfo(),
				request.getNSInfo(),
				request.getOutcome(),
				request.getWager(),
				request.getGambleInd(),
				jackpots,
				request.isLargeWin() );
		// The constructor call takes no partitions, so they are copied here to keep the game
		// transaction and session partitions of the original request.
		req.setGameTxnPartition( request.getGameTxnPartition() );
		req.setSessionPartition( request.getSessionPartition() );
		
		// Only the rebuilt request reaches the wrapped store.
		return mSource.saveGameState( req );
	}

	
}
