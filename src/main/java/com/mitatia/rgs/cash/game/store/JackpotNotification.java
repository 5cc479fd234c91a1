/*
 * Deprecated decorator that saves first and notifies afterwards. The wrapped store handles the
 * request, then each jackpot the request carries sends its notification, and the wrapped store's
 * result is returned unchanged.
 */
package com.mitatia.rgs.cash.game.store;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.store.DecoratorGameStore;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.util.exception.GameException;

/**
 * This store sends jackpot notifications after the game state
 * has been saved.
 * 
 */
@Deprecated
public class JackpotNotification extends DecoratorGameStore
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
	public JackpotNotification( IGameStore source )
	{
		super( source );
	}

	//-----------------------------------------------------------------------------------------------------------------
	// Interface Methods
	//-----------------------------------------------------------------------------------------------------------------
	
	@Override
	public IDataNode saveGameState( SaveGameRequest request ) throws GameException
	{
		// Saving comes first, so if the save throws, no notification is sent.
		IDataNode results = mSource.saveGameState( request );
		
		// Send any jackpot notifications
		IJackpot[] jackpots = request.getJackpots();
		
		// The request must hold a non-null jackpot array, and an empty array sends nothing.
		for ( int i = 0; i < jackpots.length; ++i )
		{
			// An exception here ends the loop and the save result is not returned, although the
			// save has already run.
			jackpots[i].sendNotification();
		}
		
		return results;
	}

	
}
