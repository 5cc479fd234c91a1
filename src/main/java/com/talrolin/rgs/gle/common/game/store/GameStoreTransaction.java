/*
 * Runs the wrapped store's save inside a ManagedUserTransaction together with an
 * AbstractTransaction scope, committing when the save returns normally; reads pass straight
 * through. Checked DAO and transaction errors become CriticalGLERtException.
 */
package com.talrolin.rgs.gle.common.game.store;

import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.transaction.ManagedUserTransaction;
import com.mitatia.framework.transaction.TransactionException;

public class GameStoreTransaction extends DecoratorGameStore {

	public GameStoreTransaction(IGameStore store) {
		super(store);
	}
	
	@Override
	public SaveGameResponse saveGameState(SaveGameRequest request) {
		ManagedUserTransaction utx = null;

		try {
			try {
				utx = new ManagedUserTransaction();
				utx.begin();
				// The scope opens after utx.begin() and closes before utx.commit(), so the wrapped
				// save runs entirely inside both.
				AbstractTransaction.startTransaction();
				SaveGameResponse result = this.mSource.saveGameState(request);
				AbstractTransaction.closeTransaction();
				utx.commit();
				return result;
			} catch( DaoException e ){
				throw new CriticalGLERtException(e);
			} catch (TransactionException e) {
				throw new CriticalGLERtException(e);
			}
		} finally {
			// This block runs on success too, so after a commit it closes the scope again and
			// calls rollback; an exception thrown here replaces any exception already propagating.
			try {
				if( utx != null ){
					AbstractTransaction.closeTransaction();
					utx.rollback();
				}
			} catch (Exception e) {
				throw new CriticalGLERtException(e);
			}
		}
	}

}
