/*
 * Query builder that answers queries from a configuration data node when it can, and otherwise
 * hands them to another INodeBuilder. The configuration node is either passed in or parsed from an
 * XML file when the builder is constructed. executeQuery looks for a child of that node named
 * after the query and returns it as the whole result. Only when no such child exists does it
 * delegate. Query registration and transaction start go straight to the wrapped builder.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.AbstractBuildInfo;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;

import java.io.IOException;

/**
 * Node Builder that wraps another one, but returns data from the config file.
 */
public class ConfigNodeBuilder implements INodeBuilder {
    /** The node builder to delegate to. */
    protected INodeBuilder mNodeBuilder;

    /** The config node. */
    protected IDataNode mConfigNode;


    /**
     * Ctor from config xml and a node builder to delegate to.
     */
    public ConfigNodeBuilder(IDataNode aConfigNode,
            INodeBuilder aNodeBuilder) throws DataException {
        // The reference is kept, so later changes to the caller's node show up, because
        // executeQuery reads it on every call.
        mConfigNode = aConfigNode;
        mNodeBuilder = aNodeBuilder;
    } // ctor


    /**
     * Ctor from config xml and a node builder to delegate to.
     */
    public ConfigNodeBuilder(String anXMLFile,
            INodeBuilder aNodeBuilder) throws DataException, IOException {
        // Parses the whole file up front, so a missing or malformed file makes construction fail
        // instead of failing at query time.
        this(XMLToDataNode.getStandardInstance().parseFile(anXMLFile),
                aNodeBuilder);
    } // ctor


    /**
     * {@inheritDoc}
     */
    public void addQueriesFromFile(String fileName)
        throws IOException, AccessException, DataException {

        // Queries are registered only on the wrapped builder and the config node is left
        // unchanged, so a config child with the same name still takes precedence in executeQuery.
        mNodeBuilder.addQueriesFromFile(fileName);
    }

    /**
     * {@inheritDoc}
     */
    public void addQuery(String name, IBuilderNode query)
    throws AccessException, DataException {

        mNodeBuilder.addQuery(name, query);
    }

    /**
     * {@inheritDoc}
     */
    public AbstractBuildInfo[] getRequests(String name) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public AbstractTransaction startTransaction(JDBCStatementBroker aBroker)
    throws AccessException {

        // The wrapped builder owns transactions; queries answered from the config node never use
        // the broker.
        return mNodeBuilder.startTransaction(aBroker);
    }

    /**
     * {@inheritDoc}
     */
    public IDataNode executeQuery(String aQueryName, JDBCStatementBroker aBroker,
            IDataNode aParams, boolean isUpdate) throws AccessException {

        // Logged before the lookup, so the trace shows every query, including those the config
        // node answers.
        LogFacade.logTrace(ConfigNodeBuilder.class, getClass().getName()
                + " executing query " + aQueryName, new Object[0]);
        LogFacade.logTrace(ConfigNodeBuilder.class, new Object[] {aParams});

        // For example, a config child named "getPlayers" becomes the entire result of that query,
        // and aParams, aBroker and isUpdate are ignored for it.
        IDataNode ret = mConfigNode.getChild(aQueryName);
        if (ret != null) {
            return ret;
        }

        // No matching child exists, so the wrapped builder runs the query with all of the original
        // arguments.
        return mNodeBuilder.executeQuery(aQueryName, aBroker, aParams, isUpdate);
    }

    /**
     * {@inheritDoc}
     */
    public IDataNode executeQuery(String aQueryName, JDBCStatementBroker aBroker,
            IDataNode aParams) throws AccessException {

        // Passes isUpdate as true; the flag only matters when the query is delegated.
        return this.executeQuery(aQueryName, aBroker, aParams, true);
    }

    /**
     * {@inheritDoc}
     */
    public IDataNode executeQueryUserTxn(String aQueryName,
            JDBCStatementBroker aBroker, IDataNode aParams, AbstractTransaction aTxn)
    throws AccessException {

        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * {@inheritDoc}
     */
    public IDataNode executeQueryUserTxn(String aQueryName,
            JDBCStatementBroker aBroker, IDataNode aParams,
            boolean isUpdate, AbstractTransaction aTxn) throws AccessException {

        throw new UnsupportedOperationException("Not yet implemented");
    }

} // ConfigNodeBuilder
