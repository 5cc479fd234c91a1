/*
 * Keeps one transaction per thread in a ThreadLocal and counts how often it has been joined, so
 * nested calls can share transactions or stack them. startTransaction and startRequiredTransaction
 * either join the bound transaction by raising its join count, or open a new connection with
 * auto-commit off and bind the new transaction over the old one, which is kept as its parent.
 * commitTransaction, rollbackTransaction and closeTransaction must be called once for each start.
 * While the count is above zero they only lower it; the last call does the real work and goes
 * through end, which binds the parent again and closes. Subclasses supply the connection and the
 * commit, rollback and close steps.
 */
package com.mitatia.framework.access.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.DatabaseAccessBroker;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * A database transaction. The static methods drive the transaction bound to the current thread:
 * every statement that the thread runs while it is bound takes part in it. A transaction started
 * while another one is bound runs on its own connection, and the other one is bound again when it
 * ends; a required transaction joins the bound one, as does any transaction started inside a
 * managed (user) transaction. A joined transaction only ends its part: the outermost one commits
 * or rolls back, and rolls back if any part was rolled back.
 */
public abstract class AbstractTransaction {

    /** The transaction bound to each thread. */
    private static final ThreadLocal<AbstractTransaction> gCurrent = new ThreadLocal<AbstractTransaction>();

    /** The last transaction id given out. */
    private static long gLastID = 0;

    /** This transaction's id. */
    private final String mID;

    /** The transaction that was bound when this one was started, bound again when it ends. */
    private AbstractTransaction mParent;

    /** How many joined parts are still open. */
    private int mJoined = 0;

    /** Whether a joined part was rolled back. */
    private boolean mRollbackOnly = false;

    /** Whether transactions started inside this one join it. */
    private boolean mManaged = false;

    /**
     * Gives the transaction its id.
     */
    protected AbstractTransaction() {
        // Synchronized on the class because every thread's transactions draw from the one counter;
        // the pre-increment makes the first id "1", and no two transactions share an id.
        synchronized (AbstractTransaction.class) {
            mID = String.valueOf(++gLastID);
        }
    }

    /**
     * @return the connection that the statements of this transaction run on
     */
    public abstract Connection getConnection();

    /**
     * Makes the work of this transaction permanent.
     *
     * @throws SQLException when the database refuses
     */
    protected abstract void commit() throws SQLException;

    /**
     * Undoes the work of this transaction.
     *
     * @throws SQLException when the database refuses
     */
    protected abstract void rollback() throws SQLException;

    /**
     * Ends this transaction: work that is not committed is rolled back and the connection is
     * released. A transaction that joins another one releases nothing.
     *
     * @throws SQLException when the connection cannot be released
     */
    public abstract void close() throws SQLException;

    /**
     * @return the id of this transaction, for the logs
     */
    public String getID() {
        return mID;
    }

    /**
     * Marks this transaction as managed (see ManagedUserTransaction): transactions started while
     * it is bound join it.
     */
    public void setManaged() {
        mManaged = true;
    }

    /**
     * @return the transaction bound to the current thread, or null
     */
    public static AbstractTransaction getAbstractTransaction() {
        return gCurrent.get();
    }

    /**
     * Starts a transaction on a connection of its own and binds it to the current thread. Inside a
     * managed transaction it joins that one instead.
     *
     * @return the transaction
     * @throws DaoException when no connection can be had
     */
    public static AbstractTransaction startTransaction() throws DaoException {
        AbstractTransaction current = gCurrent.get();
        // Only a managed transaction is joined here; a plain bound transaction is not, so the new
        // one gets its own connection and commits or rolls back apart from it.
        if (current != null && current.mManaged) {
            // Each join must be matched by one commit, rollback or close call, which then only
            // lowers this count.
            current.mJoined++;
            return current;
        }
        try {
            Connection connection = DatabaseAccessBroker.getInstance().getStatementBroker().getConnection();
            // Auto-commit is turned off so the statements run on this connection wait for
            // commitTransaction or rollbackTransaction.
            connection.setAutoCommit(false);
            AbstractTransaction transaction = new JDBCTransaction(connection, true);
            // The transaction that was bound, possibly null, is remembered so that end can bind it
            // again.
            transaction.mParent = current;
            gCurrent.set(transaction);
            LogFacade.logTrace(AbstractTransaction.class, "Started transaction %s", transaction.getID());
            return transaction;
        } catch (SQLException e) {
            throw new DaoException(e);
        } catch (NumberedException e) {
            throw new DaoException(e);
        }
    }

    /**
     * Joins the transaction bound to the current thread, or starts one when none is bound.
     *
     * @return the transaction
     * @throws DaoException when no connection can be had
     */
    public static AbstractTransaction startRequiredTransaction() throws DaoException {
        AbstractTransaction current = gCurrent.get();
        // Unlike startTransaction, this joins any bound transaction, managed or not.
        if (current == null) {
            return startTransaction();
        }
        current.mJoined++;
        return current;
    }

    /**
     * Commits the transaction bound to the current thread and unbinds it; for a joined part, only
     * ends the part. The transaction is rolled back instead when a joined part was rolled back.
     *
     * @throws DaoException when the database refuses, after the transaction is rolled back
     */
    public static void commitTransaction() throws DaoException {
        AbstractTransaction current = gCurrent.get();
        if (current == null) {
            return;
        }
        // Example: startTransaction, then startRequiredTransaction (count 1), then two commits.
        // The first commit drops the count to 0 and returns; the second commits on the database.
        if (current.mJoined > 0) {
            current.mJoined--;
            return;
        }
        try {
            // A joined part that called rollbackTransaction has set this flag, so the outermost
            // commit undoes everything and reports it as an error instead of committing.
            if (current.mRollbackOnly) {
                current.rollback();
                throw new DaoException("Transaction " + current.getID() + " was rolled back by a joined part");
            }
            current.commit();
            LogFacade.logTrace(AbstractTransaction.class, "Committed transaction %s", current.getID());
        } catch (SQLException e) {
            throw new DaoException(e);
        } finally {
            // Runs whether the commit succeeded, failed or was turned into a rollback, so the
            // thread is never left bound to a finished transaction.
            end(current);
        }
    }

    /**
     * Rolls back the transaction bound to the current thread and unbinds it; for a joined part,
     * ends the part and marks the whole transaction for rollback. Does nothing when no
     * transaction is bound.
     *
     * @throws DaoException when the database refuses
     */
    public static void rollbackTransaction() throws DaoException {
        AbstractTransaction current = gCurrent.get();
        if (current == null) {
            return;
        }
        if (current.mJoined > 0) {
            current.mJoined--;
            // The database work is not undone yet; the outermost commit sees the flag and rolls
            // back.
            current.mRollbackOnly = true;
            return;
        }
        try {
            current.rollback();
            LogFacade.logTrace(AbstractTransaction.class, "Rolled back transaction %s", current.getID());
        } catch (SQLException e) {
            throw new DaoException(e);
        } finally {
            end(current);
        }
    }

    /**
     * Ends the transaction bound to the current thread without committing it (see close), and
     * unbinds it; for a joined part, only ends the part.
     *
     * @throws DaoException when the connection cannot be released
     */
    public static void closeTransaction() throws DaoException {
        AbstractTransaction current = gCurrent.get();
        if (current == null) {
            return;
        }
        if (current.mJoined > 0) {
            current.mJoined--;
            return;
        }
        // No commit happens here, so work not yet committed is rolled back by close.
        end(current);
    }

    /**
     * Closes a transaction and binds again the one it was started in.
     */
    private static void end(AbstractTransaction aTransaction) throws DaoException {
        // The binding is restored before close is called, so even when close fails, the parent (or
        // nothing) is left bound to the thread.
        if (aTransaction.mParent == null) {
            gCurrent.remove();
        } else {
            gCurrent.set(aTransaction.mParent);
        }
        try {
            aTransaction.close();
        } catch (SQLException e) {
            throw new DaoException(e);
        }
    }
}
