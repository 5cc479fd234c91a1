/*
 * Brackets one request's database work with a small state machine over AbstractTransaction's
 * thread-bound transaction. begin starts and marks the transaction, commit or rollback ends it,
 * and the state rejects a second begin or an early commit. A rollback after the transaction ends
 * does nothing, so callers can roll back in a finally block without checking.
 */
package com.mitatia.framework.transaction;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;

/**
 * A user transaction that brackets the database work of one request. The program runs without a
 * JTA transaction manager: begin starts a managed JDBC transaction bound to the thread
 * (AbstractTransaction), which the DAO transactions started inside it join, and commit or
 * rollback ends it; a rollback after the commit does nothing.
 */
public class ManagedUserTransaction
{
    /**
     * States move only from NEW to ACTIVE to COMMITTED or ROLLED_BACK, so one instance serves a
     * single transaction.
     */
    private enum State
    {
        NEW, ACTIVE, COMMITTED, ROLLED_BACK
    }

    private State mState = State.NEW;

    /**
     * Begins the transaction.
     *
     * @throws TransactionException when it was already begun
     */
    public void begin() throws TransactionException
    {
        if (mState != State.NEW)
        {
            throw new TransactionException("Transaction already begun: " + mState);
        }
        try
        {
            AbstractTransaction.startTransaction().setManaged();
        }
        catch (DaoException e)
        {
            throw new TransactionException(e);
        }
        // The state changes only after the start succeeded, so a failed begin leaves NEW and begin
        // can be tried again.
        mState = State.ACTIVE;
    }

    /**
     * Commits the transaction.
     *
     * @throws TransactionException when it is not active
     */
    public void commit() throws TransactionException
    {
        if (mState != State.ACTIVE)
        {
            throw new TransactionException("Transaction not active: " + mState);
        }
        // The state changes before the commit call, so commit cannot run twice even when that call
        // throws.
        mState = State.COMMITTED;
        try
        {
            AbstractTransaction.commitTransaction();
        }
        catch (DaoException e)
        {
            throw new TransactionException(e);
        }
    }

    /**
     * Rolls back the transaction when it is active; does nothing once it has ended.
     *
     * @throws TransactionException when it was never begun
     */
    public void rollback() throws TransactionException
    {
        if (mState == State.NEW)
        {
            throw new TransactionException("Transaction not begun");
        }
        // A COMMITTED or ROLLED_BACK state falls through without touching the database.
        if (mState == State.ACTIVE)
        {
            mState = State.ROLLED_BACK;
            try
            {
                AbstractTransaction.rollbackTransaction();
            }
            catch (DaoException e)
            {
                throw new TransactionException(e);
            }
        }
    }
}
