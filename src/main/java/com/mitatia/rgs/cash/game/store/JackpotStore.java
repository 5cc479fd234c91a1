/*
 * Deprecated decorator that adds no behaviour: it hands each save request, unchanged, to the
 * wrapped store and returns that store's result.
 */
package com.mitatia.rgs.cash.game.store;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.game.store.DecoratorGameStore;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.util.exception.GameException;

/**
 * Pass-through decorator; the request is handed unchanged to the
 * decorated store.
 * 
 * @deprecated
 */
@Deprecated
public class JackpotStore extends DecoratorGameStore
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
	public JackpotStore( IGameStore source )
	{
		// The base class keeps the wrapped store, which is reached through mSource.
		super( source );
	}

	//---------------------------------------------------------------------------------------------
	// Interface Methods
	//---------------------------------------------------------------------------------------------

	@Override
	public IDataNode saveGameState( SaveGameRequest request )
	throws GameException
	{
		// Exceptions from the wrapped store propagate as they are, so placing this class in a
		// chain leaves the save itself unchanged.
		return mSource.saveGameState( request );
	}

	
}
