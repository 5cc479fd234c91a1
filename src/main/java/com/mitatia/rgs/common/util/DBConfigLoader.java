package com.mitatia.rgs.common.util;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.AccessorCopyProcessor;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Database configuration loader class.
 *
 */
public class DBConfigLoader {

    /** The name of the config section, for config file. */
    public static final String kLoaderConfigSection = "configfromdb";


    /** Has anything been loaded yet? */
    private static boolean gLoaded = false;

    /** The node builder. */
    private static INodeBuilder gNodeBuilder;

    /** The statement broker. */
    private static JDBCStatementBroker gBroker;

    /** The loader config node. */
    private static IDataNode gLoaderConfig;

    /** The update millisecond value. */
    private static long gUpdateMillis;


    /** The timer. */
    private static final Timer gUpdateTimer = new Timer(true);



    /** Prevent instantiation. */
    private DBConfigLoader() {
    } // ctor


    /**
     * Loads the configuration. Subsequent calls have no effect.
     *
     * @param aNodeBuilder  The node builder.
     * @param aBroker       The broker to use.
     */
    public static synchronized void  load(
            INodeBuilder aNodeBuilder,
            JDBCStatementBroker aBroker) throws DataException {
        // gLoaded is set only at the very end. A call that returns early or throws before then
        // leaves it false, and the next call runs the whole load again. The method is
        // synchronized, so concurrent first callers do not both schedule a timer.
        if (gLoaded) {
            return;
        } // if

        gNodeBuilder = aNodeBuilder;
        gBroker = aBroker;
        gLoaderConfig = Config.getSectionNode(kLoaderConfigSection);

        // Without a configfromdb section nothing is scheduled and gLoaded stays false. The builder
        // and broker from this call are still stored, and a later call will retry.
        if (gLoaderConfig == null) {
            return;
        } // if

        // get the millisecond value
        gUpdateMillis = gLoaderConfig.getLong("refresh");

        // Each child of the loader section names a config section. Its builder child is built and
        // registered under that name before any query runs, so update() has a section to copy
        // into.
        IListMapIterator sectionIt =
            gLoaderConfig.getChildren().listMapIterator();
        IDataNode nextSection;

        while (sectionIt.hasNext()) {
            nextSection = (IDataNode)sectionIt.next();

            // get the builder node
            IBuilderNode builderNode =
                (IBuilderNode)nextSection.getChild("builder");

            // add to config, necessary replacement for parameters
            Config.addSectionNode(sectionIt.getName(),
                    TreeBuilder.build(builderNode));
        } // while

        // run first update manually
        try {
            // The first refresh runs in the caller's thread. If it fails, the error is only logged
            // and the timer is still scheduled, so the next tick tries again.
            update();
        } catch (Exception e) {
            LogFacade.logError(DBConfigLoader.class, "Error during update",
                    new Object[] {e});
        } // catch

        // schedule a thread
        gUpdateTimer.scheduleAtFixedRate(
                new UpdateTask(),
                gUpdateMillis,
                gUpdateMillis);

        gLoaded = true;
    } // load


    /**
     * Performs an update.
     *
     * @throws DataException    if data is invalid in any way.
     */
    private static void update() throws DataException, AccessException {
        IListMapIterator loaderSectionsIt =
            gLoaderConfig.getChildren().listMapIterator();
        IDataNode loaderSection;
        IDataNode configSection;

        while (loaderSectionsIt.hasNext()) {
            loaderSection = (IDataNode)loaderSectionsIt.next();
            configSection = Config.getSectionNode(loaderSectionsIt.getName());

            Iterator queryIt =
                loaderSection.getAccessors().subList("query")
                    .values().iterator();

            while (queryIt.hasNext()) {
                // Each "query" accessor gives the name of a query, which is run with null
                // parameters.
                IAccessor queryName = (IAccessor)queryIt.next();

                // execute the query
                IDataNode queryResults = gNodeBuilder.executeQuery(
                        queryName.getString(loaderSection),
                        gBroker,
                        null);

                // copy to config
                IListMapIterator queryDataIt =
                    queryResults.getAccessors().listMapIterator();

                while (queryDataIt.hasNext()) {
                    IAccessor data = (IAccessor)queryDataIt.next();
                    String dataName = queryDataIt.getName();
                    // Only names that already exist in the target section are copied; extra values
                    // in the query result are ignored.
                    IAccessor configData = configSection.getAccessor(dataName);

                    if (configData != null) {
                        AccessorCopyProcessor.copy(
                                configSection,
                                configData,
                                queryResults,
                                data);
                    } // if
                } // while
            } // while
        } // while
    } // update


    /**
     * Task that will perform periodic updates.
     */
    private static class UpdateTask extends TimerTask {

        /**
         * {@inheritDoc}
         */
        public void run() {
            try {
                update();
            } catch (Exception e) {
                // Exceptions are logged and swallowed so that later runs still happen.
                LogFacade.logError(DBConfigLoader.class, "Error during update",
                        new Object[] {e});
            } catch (Error er) {
                LogFacade.logError(DBConfigLoader.class, "Error during update",
                        new Object[] {er});
                // Errors are rethrown. An uncaught throwable ends a java.util.Timer's thread,
                // which cancels all further refreshes.
                throw er;
            } // catch, catch
        } // run

    } // UpdateTask

} // DBConfigLoader
