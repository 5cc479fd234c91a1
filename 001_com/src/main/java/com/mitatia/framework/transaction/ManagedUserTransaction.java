package com.mitatia.framework.transaction;

/**
 * A user transaction that brackets the database work of one request. The program runs without a
 * JTA transaction manager: the database work inside it is committed or rolled back by the
 * thread's JDBC transaction (AbstractTransaction), so this object keeps the bracket's state:
 * begin, then commit or rollback; a rollback after the commit does nothing.
 */
public class ManagedUserTransaction
{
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
        mState = State.COMMITTED;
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
        if (mState == State.ACTIVE)
        {
            mState = State.ROLLED_BACK;
        }
    }
}
