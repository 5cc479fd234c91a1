package com.mitatia.framework.access.jdbc;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.oracle.LabelFacade;

/**
 * The node builder of the database service: runs the named statements of statements files over
 * JDBC. A statements file reads:
 *
 * <pre>
 * &lt;statements&gt;
 *   &lt;statement name="getGameById" row="game"&gt;
 *     &lt;sql&gt;SELECT game_id AS "gameId" FROM rgs_game WHERE game_id = :gameId&lt;/sql&gt;
 *   &lt;/statement&gt;
 * &lt;/statements&gt;
 * </pre>
 *
 * A statement runs its sql requests in order, in one transaction, and returns the rows of the last
 * one. The row children are named by the row attribute ("row" by default). A request with a row
 * attribute of its own (&lt;sql row="gameparams"&gt;) adds its rows to the result tree too, as
 * children of that name (see executeQueryUserTxn). Values that the caller does not give are taken
 * from the thread's LabelFacade statement parameters.
 */
public class JDBCNodeBuilder implements INodeBuilder {

    /** The default name of the row children. */
    private static final String kDefaultRowName = "row";

    /** The statements by name. */
    private final Map<String, Query> mQueries = new ConcurrentHashMap<String, Query>();

    /**
     * A named statement: its requests and the name of its rows.
     */
    private static class Query {
        private final JDBCRequest[] mRequests;
        private final String mRowName;
        /** The row name of each request's own rows in the result tree, or null. */
        private final String[] mRequestRowNames;

        Query(JDBCRequest[] aRequests, String aRowName) {
            this(aRequests, aRowName, new String[aRequests.length]);
        }

        Query(JDBCRequest[] aRequests, String aRowName, String[] aRequestRowNames) {
            mRequests = aRequests;
            mRowName = (aRowName == null || aRowName.length() == 0) ? kDefaultRowName : aRowName;
            mRequestRowNames = aRequestRowNames;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addQueriesFromFile(String fileName) throws IOException, AccessException, DataException {
        InputStream in;
        File file = new File(fileName);
        if (file.isFile()) {
            in = new FileInputStream(file);
        } else {
            in = getClass().getClassLoader().getResourceAsStream(fileName.startsWith("/") ? fileName.substring(1) : fileName);
            if (in == null) {
                throw new IOException("Statements file not found: " + fileName);
            }
        }
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            NodeList statements = root.getElementsByTagName("statement");
            for (int i = 0; i < statements.getLength(); i++) {
                Element statement = (Element) statements.item(i);
                NodeList sqls = statement.getElementsByTagName("sql");
                List<JDBCRequest> requests = new ArrayList<JDBCRequest>();
                List<String> rowNames = new ArrayList<String>();
                for (int j = 0; j < sqls.getLength(); j++) {
                    requests.add(new JDBCRequest(sqls.item(j).getTextContent()));
                    String rowName = ((Element) sqls.item(j)).getAttribute("row");
                    rowNames.add(rowName.length() == 0 ? null : rowName);
                }
                if (sqls.getLength() == 0) {
                    requests.add(new JDBCRequest(statement.getTextContent()));
                    rowNames.add(null);
                }
                mQueries.put(statement.getAttribute("name"), new Query(requests.toArray(new JDBCRequest[requests.size()]),
                        statement.getAttribute("row"), rowNames.toArray(new String[rowNames.size()])));
            }
            LogFacade.logDebug(JDBCNodeBuilder.class, "Loaded %s statements from %s", statements.getLength(), fileName);
        } catch (SAXException e) {
            throw new AccessException(e);
        } catch (ParserConfigurationException e) {
            throw new AccessException(e);
        } finally {
            in.close();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addQuery(String name, IBuilderNode query) throws AccessException, DataException {
        IDataNode definition = TreeBuilder.build(query);
        String sql = definition.getString("sql");
        if (sql == null) {
            throw new AccessException("Statement " + name + " has no sql");
        }
        IListMultiMap sqls = definition.getAccessors().getAll("sql");
        JDBCRequest[] requests = new JDBCRequest[sqls.size()];
        for (int i = 0; i < requests.length; i++) {
            requests[i] = new JDBCRequest(((IAccessor) sqls.get(i)).getString(definition));
        }
        mQueries.put(name, new Query(requests, definition.getString("row", null)));
    }

    /**
     * {@inheritDoc}
     */
    public AbstractBuildInfo[] getRequests(String name) {
        Query query = mQueries.get(name);
        return (query == null) ? null : query.mRequests.clone();
    }

    /**
     * {@inheritDoc}
     */
    public AbstractTransaction startTransaction(JDBCStatementBroker aBroker) throws AccessException {
        AbstractTransaction bound = AbstractTransaction.getAbstractTransaction();
        if (bound != null) {
            return new JDBCTransaction(bound.getConnection(), false);
        }
        try {
            return new JDBCTransaction(aBroker.getConnection(), true);
        } catch (SQLException e) {
            throw new AccessException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public IDataNode executeQuery(String aQueryName, JDBCStatementBroker aBroker, IDataNode aParams, boolean isUpdate)
            throws AccessException {
        return executeQueryUserTxn(aQueryName, aBroker, aParams, isUpdate, null);
    }

    /**
     * {@inheritDoc}
     */
    public IDataNode executeQuery(String aQueryName, JDBCStatementBroker aBroker, IDataNode aParams)
            throws AccessException {
        return executeQueryUserTxn(aQueryName, aBroker, aParams, true, null);
    }

    /**
     * {@inheritDoc}
     */
    public IDataNode executeQueryUserTxn(String aQueryName, JDBCStatementBroker aBroker, IDataNode aParams,
            AbstractTransaction aTxn) throws AccessException {
        return executeQueryUserTxn(aQueryName, aBroker, aParams, true, aTxn);
    }

    /**
     * {@inheritDoc}
     */
    public IDataNode executeQueryUserTxn(String aQueryName, JDBCStatementBroker aBroker, IDataNode aParams,
            boolean isUpdate, AbstractTransaction aTxn) throws AccessException {
        Query query = getQuery(aQueryName);
        Map<String, Object> params = new HashMap<String, Object>();
        try {
            for (JDBCRequest request : query.mRequests) {
                for (String name : request.getParamNames()) {
                    IAccessor accessor = (aParams == null) ? null : aParams.getAccessor(name);
                    if (accessor != null) {
                        params.put(name, accessor.getObject(aParams));
                    } else if (aParams != null && aParams.getChild(name) != null) {
                        // a child node of parameters: the values of its accessors are a list
                        IDataNode list = aParams.getChild(name);
                        List<Object> values = new ArrayList<Object>();
                        for (Object value : list.getAccessors().values()) {
                            values.add(((IAccessor) value).getObject(list));
                        }
                        params.put(name, values);
                    }
                }
            }
            Map<String, List<Map<String, Object>>> namedRows = new LinkedHashMap<String, List<Map<String, Object>>>();
            List<Map<String, Object>> rows = execute(aQueryName, aBroker, params, aTxn, namedRows);
            TreeDataNode result = new TreeDataNode(null, aQueryName);
            // the rows of the requests with a row name of their own
            for (Map.Entry<String, List<Map<String, Object>>> named : namedRows.entrySet()) {
                for (Map<String, Object> namedRow : named.getValue()) {
                    TreeDataNode row = new TreeDataNode(result, named.getKey());
                    for (Map.Entry<String, Object> column : namedRow.entrySet()) {
                        row.addAccessor(column.getKey(), ConstantAccessorFactory.newAccessor(column.getValue()));
                    }
                    result.addChild(named.getKey(), row);
                }
            }
            for (int i = 0; i < rows.size(); i++) {
                TreeDataNode row = new TreeDataNode(result, query.mRowName);
                for (Map.Entry<String, Object> column : rows.get(i).entrySet()) {
                    row.addAccessor(column.getKey(), ConstantAccessorFactory.newAccessor(column.getValue()));
                    if (i == 0) {
                        result.addAccessor(column.getKey(), ConstantAccessorFactory.newAccessor(column.getValue()));
                    }
                }
                result.addChild(query.mRowName, row);
            }
            return result;
        } catch (DataException e) {
            throw new AccessException(e);
        }
    }

    /**
     * Runs a named statement: on the connection of the given transaction, else on that of the
     * transaction bound to the thread, else on a connection of its own that commits when all the
     * requests have run.
     *
     * @param aQueryName the name of the statement
     * @param aBroker the broker of the database user
     * @param aParams the parameter values by name
     * @param aTxn a transaction of startTransaction, or null
     * @return the rows of the last request (see JDBCRequest.execute)
     * @throws AccessException when the statement is unknown or fails; the cause of a failure is
     *         the SQLException that carries the database's error (see getApplicationError)
     */
    public List<Map<String, Object>> execute(String aQueryName, JDBCStatementBroker aBroker,
            Map<String, Object> aParams, AbstractTransaction aTxn) throws AccessException {
        return execute(aQueryName, aBroker, aParams, aTxn, null);
    }

    /**
     * Runs a named statement as execute does, and puts the rows of each request that has a row name
     * of its own into aNamedRows under that name (when aNamedRows is not null).
     */
    private List<Map<String, Object>> execute(String aQueryName, JDBCStatementBroker aBroker,
            Map<String, Object> aParams, AbstractTransaction aTxn, Map<String, List<Map<String, Object>>> aNamedRows)
            throws AccessException {
        Query query = getQuery(aQueryName);
        Map<String, Object> params = aParams;
        Map labelParams = LabelFacade.getStatementParams();
        if (labelParams != null) {
            params = new HashMap<String, Object>(labelParams);
            params.putAll(aParams);
        }
        LogFacade.logTrace(JDBCNodeBuilder.class, "Executing statement %s with %s", aQueryName, params);
        AbstractTransaction transaction = (aTxn != null) ? aTxn : AbstractTransaction.getAbstractTransaction();
        Connection connection = null;
        try {
            connection = (transaction != null) ? transaction.getConnection() : aBroker.getConnection();
            boolean commit = (transaction == null && query.mRequests.length > 1);
            if (commit) {
                connection.setAutoCommit(false);
            }
            List<Map<String, Object>> rows = null;
            try {
                for (int i = 0; i < query.mRequests.length; i++) {
                    rows = query.mRequests[i].execute(connection, params);
                    if (aNamedRows != null && query.mRequestRowNames[i] != null) {
                        aNamedRows.put(query.mRequestRowNames[i], rows);
                    }
                }
                if (commit) {
                    connection.commit();
                }
            } finally {
                if (commit && !connection.getAutoCommit()) {
                    connection.rollback();
                    connection.setAutoCommit(true);
                }
            }
            return rows;
        } catch (SQLException e) {
            LogFacade.logDebug(JDBCNodeBuilder.class, "Statement %s failed: %s", aQueryName, e.getMessage());
            throw new AccessException(getApplicationError(e));
        } finally {
            if (transaction == null && connection != null) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    LogFacade.logError(JDBCNodeBuilder.class, "Cannot close connection: %s", e.getMessage());
                }
            }
        }
    }

    /**
     * Returns the SQLException that carries an application error of the database (ORA-20xxx),
     * which may be wrapped in the error of the database that called the raising procedure.
     *
     * @param anError the error of the database
     * @return the exception of the application error, or the error itself when it carries none
     */
    public static SQLException getApplicationError(SQLException anError) {
        for (Throwable t = anError; t != null; t = t.getCause()) {
            if (t instanceof SQLException && t.getMessage() != null && t.getMessage().startsWith("ORA-20")) {
                return (SQLException) t;
            }
        }
        return anError;
    }

    /**
     * @return the statement of a name
     * @throws AccessException when there is none
     */
    private Query getQuery(String aQueryName) throws AccessException {
        Query query = mQueries.get(aQueryName);
        if (query == null) {
            throw new AccessException("Unknown statement: " + aQueryName);
        }
        return query;
    }
}
