/*
 * Gives the DAOs the database by delegating each call to DatabaseAccessBroker.getInstance, so
 * whichever call comes first opens the database.
 */
package com.mitatia.framework.dao;

import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * The database service: the database of DatabaseAccessBroker.
 */
public class DatabaseService implements IDatabaseService {

    /**
     * {@inheritDoc}
     */
    public INodeBuilder getNodeBuilder() throws NumberedException {
        return DatabaseAccessBroker.getInstance().getNodeBuilder();
    }

    /**
     * {@inheritDoc}
     */
    public JDBCStatementBroker getStatementBroker() throws NumberedException {
        return DatabaseAccessBroker.getInstance().getStatementBroker();
    }

    /**
     * {@inheritDoc}
     */
    public JDBCStatementBroker getStatementBrokerByUserPassword(String aUser, String aPassword)
            throws NumberedException {
        try {
            // Each call builds a new, uncached broker that uses the URL from the settings but the
            // given user and password.
            return new JDBCStatementBroker(DatabaseAccessBroker.getInstance().getDbConfig().getString("url"), aUser,
                    aPassword);
        } catch (DataException e) {
            throw new DaoException(e);
        }
    }
}
