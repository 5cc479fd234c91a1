/*
 * Ties the commit, rollback and close of a transaction to one JDBC connection, for the transaction
 * logic of AbstractTransaction. A transaction either owns its connection and releases it on close,
 * or shares a connection owned by another transaction and leaves it open. Closing the transaction
 * that is bound to the thread is handed to closeTransaction instead.
 */
package com.mitatia.framework.access.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import com.mitatia.framework.dao.DaoException;

/**
 * A transaction on one JDBC connection.
 */
public class JDBCTransaction extends AbstractTransaction {

    /** The connection; null once closed. */
    private Connection mConnection;

    /** Whether this transaction owns its connection, and releases it on close. */
    private final boolean mOwner;

    /**
     * @param aConnection the connection
     * @param isOwner true: close releases the connection; false: the connection belongs to
     *        another transaction, and close leaves it alone
     */
    public JDBCTransaction(Connection aConnection, boolean isOwner) {
        mConnection = aConnection;
        mOwner = isOwner;
    }

    @Override
    public Connection getConnection() {
        return mConnection;
    }

    @Override
    protected void commit() throws SQLException {
        mConnection.commit();
    }

    @Override
    protected void rollback() throws SQLException {
        mConnection.rollback();
    }

    /**
     * {@inheritDoc} When this is the transaction bound to the thread (a DAO closing what
     * startRequiredTransaction started or joined), it ends one part as closeTransaction does: a
     * joined part releases nothing, the outermost one is unbound before its connection is released.
     */
    @Override
    public void close() throws SQLException {
        // Compared by identity with the thread's transaction; in that case the ending is left to
        // closeTransaction and the connection code below is skipped.
        if (this == getAbstractTransaction()) {
            try {
                closeTransaction();
            } catch (DaoException e) {
                // Wrapped because close may only throw SQLException.
                throw new SQLException(e);
            }
            return;
        }
        // A second close, or a close on a transaction that does not own its connection, does
        // nothing.
        if (mConnection == null || !mOwner) {
            return;
        }
        try {
            // Uncommitted work on a manual-commit connection is rolled back before the connection
            // is released; in auto-commit mode there is nothing to undo.
            if (!mConnection.getAutoCommit()) {
                mConnection.rollback();
            }
        } finally {
            // In finally, so the connection is closed and forgotten even when the rollback throws;
            // the null marks this transaction as closed.
            mConnection.close();
            mConnection = null;
        }
    }
}
