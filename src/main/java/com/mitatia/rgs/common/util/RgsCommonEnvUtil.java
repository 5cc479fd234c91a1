/*
 * Process-wide singleton, built at class load, that initializes the shared RgsCommonEnv, keeps its
 * JDBC statement broker and node builder, and loads database configuration through DBConfigLoader.
 * A construction failure is stored rather than thrown from the static block, and getInstance and
 * getStatementBroker rethrow it on each call. Key operations and per-user brokers are passed
 * straight to RgsCommonEnv.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.debug.Debug;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.cash.game.CashGameSource;
import com.mitatia.rgs.cash.game.PropertyGameSource;
import com.mitatia.rgs.common.game.IGameSource;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.exception.GameException;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class RgsCommonEnvUtil
{
    /**
     * Broker and builder are static, set by the one constructor call and shared by every caller.
     */
    private static JDBCStatementBroker gBroker = null;

    private static INodeBuilder gNodeBuilder = null;

    private static RgsCommonEnvUtil mInstance;

    /**
     * Set only when the static construction failed, in which case mInstance stays null.
     */
    private static NumberedException mException = null;

    public static final String kGameXMLPath = "gameXMLPath";
    /**
     * Catching NumberedException here keeps the class usable after a failure, so callers get that
     * exception from getInstance instead of an initializer error.
     */
    static
    {
        try
        {
            mInstance = new RgsCommonEnvUtil();
        }
        catch (NumberedException e)
        {
            mException = e;
        }
    }

    public static RgsCommonEnvUtil getInstance() throws NumberedException
    {
        // If there was an exception during initialization, rethrow it now.
        if (mException != null)
        {
            throw mException;
        }
        return mInstance;
    }

    /**
     * Forces class loading and brings a stored construction failure to the surface early.
     */
    public static void initialize() throws NumberedException
    {
        getInstance();
    }

    private RgsCommonEnvUtil() throws NumberedException
    {
    	try
    	{
    		RgsCommonEnv.initialize();
    		gBroker = RgsCommonEnv.getInstance().getStatementBroker();
    		gNodeBuilder = RgsCommonEnv.getInstance().getNodeBuilder();
    		DBConfigLoader.load(gNodeBuilder, gBroker);
    	}
    	catch (DataException de)
    	{
    		// A DataException from the environment or the configuration load is rewrapped so the
    		// static block can record it.
    		throw new NumberedException (de);
    	}
    	
        if (gBroker == null || gNodeBuilder == null)
            throw new NumberedException(
                    "failed to create broker and/or node builder");
    }

    public JDBCStatementBroker getStatementBroker()
    	throws NumberedException
    {
        // If there was an exception during initialization, rethrow it now.
        if (mException != null)
        {
            throw mException;
        }
        return gBroker;
    }

    /**
     * Asks RgsCommonEnv for a broker with these credentials on each call; the cached broker is
     * neither used nor replaced.
     */
    public JDBCStatementBroker getStatementBrokerByUserPassword(String dbUser, String password)
        throws NumberedException
    {
        return RgsCommonEnv.getInstance().getStatementBrokerByUserPassword(dbUser, password);
    }
    
    public INodeBuilder getNodeBuilder()
    	throws NumberedException
    {
        return gNodeBuilder;
    }
    
    /**
     * These two synchronized methods run one at a time on the singleton; getOutcomeEncryptionKey
     * takes no lock.
     */
    public synchronized KeyStoreUtil getModelPublicKey()
        throws DataException, IOException, GeneralSecurityException, NumberedException
    {
        return RgsCommonEnv.getInstance().getModelPublicKey();
    }

    public synchronized void setOutcomeEncryptionKey(
            KeyStoreUtil outcomeEncryption)
        throws DataException, IOException, GeneralSecurityException, NumberedException
    {
        RgsCommonEnv.getInstance().setOutcomeEncryptionKey(outcomeEncryption);
    }
    
    public KeyStoreUtil getOutcomeEncryptionKey()
        throws DataException, GeneralSecurityException, NumberedException
    {
        return RgsCommonEnv.getInstance().getOutcomeEncryptionKey();
    }

    /**
     * In debug mode a configured game XML path selects a property based game
     * source; otherwise the game source is read from the database.
     */
    public IGameSource getGameSource(IDataNode gameConfig) throws GameException, DataException
    {
        IGameSource gameSource;
        // Example: with debug on and gameXMLPath unset, the default "" matches and CashGameSource
        // is used, as when debug is off.
        if (Debug.isDebugEnabled)
        {
            if(!"".equals(gameConfig.getString(kGameXMLPath,"")))
            {
                gameSource = new PropertyGameSource(gameConfig);
               
            }
            else
            {
                gameSource = new CashGameSource(gNodeBuilder, gBroker);    
            }
           
        }
        else
        {
            gameSource = new CashGameSource(gNodeBuilder, gBroker);
        }
        return gameSource;
    }

}
