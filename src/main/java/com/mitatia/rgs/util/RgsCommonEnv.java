/*
 * Provides one shared environment that holds the database statement broker, node builder and
 * database config, plus pass-through access to the security key store. The static block runs the
 * private constructor once. If the constructor throws a NumberedException, the exception is kept,
 * and getInstance and getStatementBroker rethrow it, so callers see the setup failure on every
 * access. initialize only forces that check early. Per-credential brokers and keys are fetched on
 * each call and are not cached.
 */
package com.mitatia.rgs.util;

import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.dao.DatabaseAccessBroker;
import com.mitatia.framework.dao.IDatabaseService;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.security.SecurityUtil;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceInitException;
import com.mitatia.framework.services.ServiceNotFoundException;
import com.mitatia.framework.util.exception.NumberedException;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class RgsCommonEnv {

    public static final String kModelSignKeySet = "modelKeySet";
    public static final String kOutcomeSignKeySet = "outcomeSignKeySet";

	private JDBCStatementBroker mBroker = null;
	private IDataNode mDbConfig = null;
	private INodeBuilder mNodeBuilder = null;
	
	private static RgsCommonEnv mInstance;
	/**
	 * This field is set only by the static block when construction fails, and it never changes
	 * afterwards. In that case mInstance stays null and each getInstance call rethrows the same
	 * exception object.
	 */
	private static NumberedException mException = null;
	
	static {
		try {
			mInstance = new RgsCommonEnv();
		} catch (NumberedException e) {
			mException = e;
		}
	}
	
	public static RgsCommonEnv getInstance() throws NumberedException {
		if (mException != null) {
			throw mException;
		}
		
		return mInstance;
	}
	
	public static void initialize() throws NumberedException {
		getInstance();
	}
	
	/**
	 * Loads the database config and the gameconfig bundle, then asks the database service for the
	 * statement broker and node builder. Each checked failure is wrapped in a NumberedException so
	 * the static block can capture it.
	 */
	private RgsCommonEnv() throws NumberedException {
		try {
			mDbConfig = DatabaseAccessBroker.getInstance().getDbConfig();
			XMLConfigLoader.loadBundle("gameconfig");
			mBroker = Broker.getInstance().getService(IDatabaseService.class).getStatementBroker();
			mNodeBuilder = Broker.getInstance().getService(IDatabaseService.class).getNodeBuilder();
		}catch (DataException de) {
			throw new NumberedException(de);
		} catch (IOException io) {
			throw new NumberedException(io);
		} catch (ServiceNotFoundException e) {
			throw new NumberedException(e);
		} catch (ServiceInitException e) {
			throw new NumberedException(e);
		}
		
		// A service that returns without error but hands back a null broker or builder still
		// counts as a failed setup.
		if (mBroker == null || mNodeBuilder == null) {
			throw new NumberedException("failed to create broker and/or node builder");
		}
		
		return;
	}
	
	public JDBCStatementBroker getStatementBroker() throws NumberedException {
		if (mException != null) {
			throw mException;
		}
		
		return mBroker;
	}
	
	/**
	 * Does not reuse mBroker: each call asks the database service for a broker tied to the given
	 * user and password. Lookup failures are wrapped in a new NumberedException, including a
	 * NumberedException thrown by the service itself.
	 */
	public JDBCStatementBroker getStatementBrokerByUserPassword(String dbUser, String password) throws NumberedException {
	    JDBCStatementBroker broker = null;
	    try {
            broker = Broker.getInstance().getService(IDatabaseService.class).getStatementBrokerByUserPassword(dbUser,password);
        } catch (ServiceNotFoundException e) {
            throw new NumberedException(e);
        } catch (ServiceInitException e) {
            throw new NumberedException(e);
        } catch (NumberedException e) {
			throw new NumberedException(e);
		} 
	    return broker;
	}
	
	public INodeBuilder getNodeBuilder() throws NumberedException {
		return mNodeBuilder;
	}
	
    /**
     * This method and setOutcomeEncryptionKey are synchronized on this instance.
     * getOutcomeEncryptionKey is not, so reads of the outcome key do not wait for them.
     */
    public synchronized KeyStoreUtil getModelPublicKey() throws DataException, IOException, GeneralSecurityException {
        return SecurityUtil.getInstance().getModelPublicKey();
    }

    public synchronized void setOutcomeEncryptionKey(KeyStoreUtil outcomeEncryption) throws DataException, IOException, GeneralSecurityException {
        SecurityUtil.getInstance().setOutcomeEncryptionKey(outcomeEncryption);
    }

    public KeyStoreUtil getOutcomeEncryptionKey() throws DataException, GeneralSecurityException {
        return SecurityUtil.getInstance().getOutcomeEncryptionKey();
    }
}
