package com.mitatia.framework.access;

import java.io.IOException;

import com.mitatia.framework.access.jdbc.AbstractBuildInfo;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;

/**
 * Runs named statements and builds their results as data trees: the result node has one child per
 * row, with one accessor per column, and holds the first row's values itself as well (as a stored
 * procedure's output values). The statements come from statements files.
 */
public interface INodeBuilder {

    /**
     * Adds the statements of a statements file.
     *
     * @param fileName the path of the file, or its name on the class path
     * @throws IOException when the file cannot be read
     * @throws AccessException when the file is not a statements file
     * @throws DataException when a statement cannot be built
     */
    void addQueriesFromFile(String fileName) throws IOException, AccessException, DataException;

    /**
     * Adds a statement given as a builder tree: its "sql" values are its requests, in order, and
     * its "row" value names the row children.
     *
     * @param name the name of the statement
     * @param query the statement
     * @throws AccessException when the statement has no SQL
     * @throws DataException when the tree cannot be built
     */
    void addQuery(String name, IBuilderNode query) throws AccessException, DataException;

    /**
     * @param name the name of a statement
     * @return the requests that the statement runs, in order, or null for an unknown name
     */
    AbstractBuildInfo[] getRequests(String name);

    /**
     * Starts a transaction for executeQueryUserTxn. It joins the transaction bound to the current
     * thread when there is one; otherwise each statement commits as it runs. The caller closes it.
     *
     * @param aBroker the broker of the database user
     * @return the transaction
     * @throws AccessException when no connection can be had
     */
    AbstractTransaction startTransaction(JDBCStatementBroker aBroker) throws AccessException;

    /**
     * Runs a named statement.
     *
     * @param aQueryName the name of the statement
     * @param aBroker the broker of the database user
     * @param aParams the parameters, as accessors named like the statement's parameters; may be null
     * @param isUpdate whether the statement changes data
     * @return the result tree
     * @throws AccessException when the statement is unknown or fails
     */
    IDataNode executeQuery(String aQueryName, JDBCStatementBroker aBroker, IDataNode aParams, boolean isUpdate)
            throws AccessException;

    /**
     * Runs a named statement (see the four-argument form).
     */
    IDataNode executeQuery(String aQueryName, JDBCStatementBroker aBroker, IDataNode aParams) throws AccessException;

    /**
     * Runs a named statement in a transaction of startTransaction.
     */
    IDataNode executeQueryUserTxn(String aQueryName, JDBCStatementBroker aBroker, IDataNode aParams,
            AbstractTransaction aTxn) throws AccessException, DataException;

    /**
     * Runs a named statement in a transaction of startTransaction.
     */
    IDataNode executeQueryUserTxn(String aQueryName, JDBCStatementBroker aBroker, IDataNode aParams, boolean isUpdate,
            AbstractTransaction aTxn) throws AccessException, DataException;
}
