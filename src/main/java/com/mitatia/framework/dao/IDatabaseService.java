package com.mitatia.framework.dao;

import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * The database service of the services Broker: the node builder that runs the named statements,
 * and the statement brokers of the database users.
 */
public interface IDatabaseService {

    /**
     * @return the node builder, holding the statements of the database settings' queryPath
     * @throws NumberedException when the database cannot be opened
     */
    INodeBuilder getNodeBuilder() throws NumberedException;

    /**
     * @return the statement broker of the database user of the settings
     * @throws NumberedException when the database cannot be opened
     */
    JDBCStatementBroker getStatementBroker() throws NumberedException;

    /**
     * @param aUser a database user
     * @param aPassword the user's password
     * @return a new statement broker of that user
     * @throws NumberedException when the database cannot be opened
     */
    JDBCStatementBroker getStatementBrokerByUserPassword(String aUser, String aPassword) throws NumberedException;
}
