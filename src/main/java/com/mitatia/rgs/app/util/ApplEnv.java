/*
 * Keeps one shared ApplEnv, created eagerly when the class is initialized. The private constructor
 * registers the object as a configuration listener with the configuration manager from Broker. It
 * then takes the database service's node builder, resolves the query file named by the
 * "applQueries" setting, and adds that file's queries to the node builder. If construction fails,
 * the DaoException is stored, and getInstance rethrows that same object on every call, so callers
 * never receive a half-built instance.
 */
package com.mitatia.rgs.app.util;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.configuration.Configuration;
import com.mitatia.framework.configuration.ConfigurationEvent;
import com.mitatia.framework.configuration.ConfigurationException;
import com.mitatia.framework.configuration.ConfigurationListener;
import com.mitatia.framework.configuration.IConfigurationManager;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.IDatabaseService;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceException;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.framework.util.exception.NumberedException;

import java.io.IOException;

/**
 * <pre>
 * This is a singleton class that handles the application environment. 
 * 
 * On creation it registers its configuration and loads the application
 * queries into the database service's node builder.
 * </pre>
 */
public class ApplEnv implements ConfigurationListener {

    /**
     * Node builder from the database service; the constructor adds the queries from the configured
     * file to it.
     */
    private INodeBuilder mNodeBuilder;

    /**
     * Configuration key whose value names the query file; ResourceLocatorUtil turns that name into
     * a path.
     */
    private final String FILENAME_PROPERTY = "applQueries";

    /**
     * Set by the static block only when construction succeeds; stays null otherwise.
     */
    private static ApplEnv mApplEnv = null;

    private static DaoException mException = null;

    static {
        // Class initialization runs once per class loader, so the instance is built once without
        // any locking in getInstance.
        try {
            mApplEnv = new ApplEnv();
        }
        catch (DaoException de) {
            // A static initializer cannot throw a checked exception, so the failure is kept here
            // for getInstance to rethrow.
            mException = de;
        }
    }

    /**
     * Constructor to grab properties & initialize the database service
     *
     * @throws DaoException
     */
    private ApplEnv()
                throws DaoException {
        // This outer try wraps AccessException, DataException and IOException, raised while
        // resolving the file and loading queries, into DaoException.
        try {
            Configuration config = null;

            try {
                // Registration returns this listener's Configuration. The node builder lookup sits
                // in the same try, so service, configuration and numbered failures are all wrapped
                // as DaoException.
                config = Broker.getInstance().getService(IConfigurationManager.class).registerConfiguration(this);

                // get the NodeBuilder
                mNodeBuilder = Broker.getInstance().getService(IDatabaseService.class).getNodeBuilder();
            }
            catch (ServiceException se) {
                throw new DaoException(se);
            }
            catch (ConfigurationException ce) {
                throw new DaoException(ce);
            }
            catch (NumberedException e) {
                throw new DaoException(e);
            }

            // A configuration with no entries is rejected before the query-file key is read.
            if (config.isEmpty()) {
                throw new DaoException("applDb.properties is empty");
            }

            // get the application queries
            String filename = ResourceLocatorUtil.getResourcePath(config.getString(FILENAME_PROPERTY));

            LogFacade.logTrace(ApplEnv.class, "t(" +Thread.currentThread().getName()+") FileName("+ filename+")");
            // The resolved path is logged at trace level first, so it shows up in the logs even if
            // loading the file fails.
            mNodeBuilder.addQueriesFromFile(filename);

        }
        catch (AccessException e) {
            throw new DaoException(e);
        }
        catch (DataException e) {
            throw new DaoException(e);
        }
        catch (IOException e) {
            throw new DaoException(e);
        }
    }

    /**
     * ConfigurationUpdated
     *
     * @throws ConfigurationException
     * @see com.mitatia.framework.configuration.ConfigurationListener#ConfigurationUpdated(com.mitatia.framework.configuration.ConfigurationEvent)
     */
    @Override
    public void ConfigurationUpdated(ConfigurationEvent event)
                throws ConfigurationException {

    }

    /**
     * <pre>
     * getInstance
     *
     * @return the shared instance
     * @throws DaoException if the instance could not be created
     *
     * </pre>
     */
    public static ApplEnv getInstance()
                throws DaoException {
        // When construction failed, mApplEnv is null, so the stored exception is thrown instead of
        // returning null.
        if (mException != null) {
            throw mException;
        }
        return mApplEnv;
    }

}
