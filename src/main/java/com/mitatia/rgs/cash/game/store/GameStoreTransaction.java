package com.mitatia.rgs.cash.game.store;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.transaction.ManagedUserTransaction;
import com.mitatia.framework.transaction.TransactionException;
import com.mitatia.rgs.common.game.store.DecoratorGameStore;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.exception.SystemGameException;

/**
 * <p>
 * GameStoreTransaction specifies a transaction for the save game state function.
 * </p>
 */
public class GameStoreTransaction extends DecoratorGameStore
{
	
	//**************************************************************//
	//	Constructor
	//**************************************************************//
	public GameStoreTransaction( IGameStore source )
	{
		// Only saveGameState is wrapped in a transaction; other calls go straight to the source.
		super( source );
	}
	
	//**************************************************************//
	//	Implementation of IGameStore
	//**************************************************************//
	
	/**
	 * Save all the state changes for the current gamestore being executed
	 * inside a user transaction and a DAO transaction.
	 * 
	 * This method is set up with a transaction so that any failure along the
	 * path of storing the state of the request will roll back any and all changes.
	 */
	@Override
	public IDataNode saveGameState( SaveGameRequest request )
		throws GameException
	{
		// Stays null if construction fails, so the finally block then skips the cleanup.
		ManagedUserTransaction utx  = null;
		IDataNode result  = null;

		try
		{
			// Create and start the user transaction object
		    utx = new ManagedUserTransaction();
		    // The user transaction begins before the DAO transaction starts and commits only after
		    // it is closed.
		    utx.begin();
		   
		    // Set the transaction in the DAO transaction 
		    AbstractTransaction.startTransaction();

		    // Call the original method to process the request
		    result = mSource.saveGameState( request );
		    
		    // Close the DAO transaction
		    AbstractTransaction.closeTransaction();
		    
		    // Commit the transaction
		    utx.commit();
		}
		catch ( DaoException e )
		{
			// DAO and transaction failures are raised as critical.
			throw new CriticalGameException( e );
		}
		catch ( BusinessGameException e )
        {
		    // Game exceptions are rethrown as they are, without wrapping.
		    throw e;
        }
		catch ( SystemGameException e )
        {
		    throw e;
        }
		catch ( CriticalGameException e )
        {
		    throw e;
        }
		catch ( GameException e )
		{
		    throw e;
		}
		catch ( TransactionException e )
		{
		    throw new CriticalGameException( e );
		}
		finally
		{
		    try
		    {
    		    // Runs after success and failure alike whenever the user transaction was created.
    		    // An exception thrown here replaces any exception already propagating.
    		    if (utx != null)
    		    {
        		    // Close the DAO transaction
        		    AbstractTransaction.closeTransaction();
        		    
        		    // Transactions must be rolled back or committed or they stay for a
    		        // long time.
    		        utx.rollback();
    		    }
		    }
		    catch ( Exception e )
		    {
		        throw new CriticalGameException( e );
		    }
		}
		// Holds whatever the source returned, unchanged.
		return result;
	}
}
