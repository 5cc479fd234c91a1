package com.mitatia.rgs.cash.game;

import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.util.IReferenceGenerator;
import com.mitatia.rgs.common.game.GameUtils;
import com.mitatia.rgs.common.game.IGameSource;
import com.mitatia.rgs.common.game.loader.IGameLoader;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.value.PayModelValue;

import java.io.Reader;
import java.io.StringReader;
import java.security.GeneralSecurityException;

/**
 * The class CashGameSource.
 */
public class CashGameSource implements IGameSource
{

    /**
     * Creates a new loader chain.
     *
     * @param xmlGameLoader
     *            the xml game loader
     * @param gameSource
     *            the game source
     * @param generator
     *            the reference generator
     * @param modelEncryption
     *            the model encryption keystore
     * @param outcomeEncryption
     *            the outcome encryption keystore
     * @return the loader
     * @throws GeneralSecurityException
     *             the security exception
     */
    public static IGameLoader newLoader(IGameLoader xmlGameLoader, IGameSource gameSource, IReferenceGenerator generator, KeyStoreUtil modelEncryption, KeyStoreUtil outcomeEncryption) throws GeneralSecurityException
    {
        // Both overloads build the same chain through GameUtils.newLoaderChain. This one takes the
        // caller's reference generator.
        return GameUtils.newLoaderChain(xmlGameLoader, gameSource, generator, modelEncryption, outcomeEncryption);
    }

    /**
     * Creates a new loader chain.
     * 
     * @param xmlGameLoader
     *            the xml game loader
     * @param gameSource
     *            the game source
     * @param modelEncryption
     *            the model encryption keystore
     * @param outcomeEncryption
     *            the outcome encryption keystore
     * @return the loader
     * @throws GeneralSecurityException
     *             the security exception
     */
    public static IGameLoader newLoader(IGameLoader xmlGameLoader, IGameSource gameSource, KeyStoreUtil modelEncryption, KeyStoreUtil outcomeEncryption) throws GeneralSecurityException
    {
        // Uses the shared generator from GameUtils.getReferenceGenerator().
        return GameUtils.newLoaderChain(xmlGameLoader, gameSource, GameUtils.getReferenceGenerator(), modelEncryption, outcomeEncryption);
    }

    /**
     * Constructor.
     * 
     * @param nodeBuilder
     *            the node builder
     * @param broker
     *            the db connection broker
     */
    public CashGameSource(INodeBuilder nodeBuilder, JDBCStatementBroker broker)
    {
        // Defaults the query name to kGetGameDescQuery ("getmodelxml").
        this(nodeBuilder, broker, kGetGameDescQuery);
    }

    /**
     * Constructor.
     * 
     * @param nodeBuilder
     *            the node builder
     * @param broker
     *            the db connection broker
     * @param queryName
     *            the sql query name
     */
    public CashGameSource(INodeBuilder nodeBuilder, JDBCStatementBroker broker, String queryName)
    {
        mNodeBuilder = nodeBuilder;

        mBroker = broker;

        mQueryName = queryName;
    }

    /** {@inheritDoc} */
    @Override
    public Reader getReader(IGameSpec pGameSpec) throws GameException
    {

        // The pay model is selected by the spec's skin code, game id, currency code, denom id and
        // model id.
        PayModelValue pm = DataManager.gInstance.getPayModel(pGameSpec.getSkinCode(), pGameSpec.getGameId(), pGameSpec.getCurrencyCode(), pGameSpec.getDenomId(), pGameSpec.getModelId());

        // The reader reads from the in-memory XML string, so closing it frees no external
        // resource.
        return new StringReader(pm.mPaymodelXml);
    }

    /** The db statement broker. */
    protected final JDBCStatementBroker mBroker;

    /** The m node builder. */
    protected final INodeBuilder mNodeBuilder;

    /** The query name. */
    protected String mQueryName;

    /** The Constant kGetGameDescQuery. */
    protected static final String kGetGameDescQuery = "getmodelxml";
}
