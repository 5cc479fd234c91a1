/*
 * Opens the program's one database on the first call to getInstance and shares the result. The
 * setup reads database.properties from the class path into a settings tree, publishes that tree as
 * a Config section, opens a statement broker with the configured URL and user, runs the init
 * scripts when the schema holds no table, and then loads the statements into the node builder.
 * DatabaseService hands the broker and builder out to DAOs. A failure at any step leaves no
 * instance, so the next getInstance call starts over.
 */
package com.mitatia.framework.dao;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.h2.tools.RunScript;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.JDBCNodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Opens the database of the database settings (the class path file database.properties): the
 * JDBC URL and user (url, user, password), the statements file (queryPath), the scripts that
 * create and fill an empty database (initScripts, comma separated, on the class path) and the
 * session time zone (sessionTimeZone). The settings are also the Config section "Database".
 */
public final class DatabaseAccessBroker {

    /** The name of the settings file on the class path. */
    private static final String kSettingsFile = "database.properties";

    /** The Config section that holds the settings once the database is opened. */
    private static final String kConfigSection = "Database";

    /** The single instance, created on first use. */
    private static DatabaseAccessBroker gInstance;

    /** The settings. */
    private final TreeDataNode mDbConfig = new TreeDataNode(null, "Database");

    /** The statement broker of the settings' user. */
    private final JDBCStatementBroker mBroker;

    /** The node builder, holding the statements of the settings. */
    private final JDBCNodeBuilder mNodeBuilder = new JDBCNodeBuilder();

    /**
     * Reads the settings, opens the database, creates and fills it when it is empty, and loads
     * the statements.
     */
    private DatabaseAccessBroker() throws IOException, SQLException, AccessException, DataException {
        Properties settings = new Properties();
        InputStream in = getClass().getClassLoader().getResourceAsStream(kSettingsFile);
        // A missing settings file is reported as an IOException, which getInstance wraps in a
        // DaoException.
        if (in == null) {
            throw new IOException(kSettingsFile + " not found on the class path");
        }
        try {
            // The stream is closed in the finally block even when loading fails.
            settings.load(in);
        } finally {
            in.close();
        }
        for (String name : settings.stringPropertyNames()) {
            // Every value is trimmed and stored as a constant String accessor, so trailing spaces
            // in the file do not reach the JDBC URL or the password.
            mDbConfig.addAccessor(name, ConstantAccessorFactory.newAccessor(settings.getProperty(name).trim()));
        }
        // The section is registered before any connection is made.
        Config.addSectionNode(kConfigSection, mDbConfig);
        mBroker = new JDBCStatementBroker(mDbConfig.getString("url"), mDbConfig.getString("user"),
                mDbConfig.getString("password"));
        // The default empty string runs no script: splitting it gives one blank name, and
        // initDatabase skips blank names.
        initDatabase(mDbConfig.getString("initScripts", ""));
        // The statements are loaded only after the database has been checked and, when it was
        // empty, filled.
        mNodeBuilder.addQueriesFromFile(mDbConfig.getString("queryPath"));
        LogFacade.logInfo(DatabaseAccessBroker.class, "Database opened: %s", mDbConfig.getString("url"));
    }

    /**
     * Runs the init scripts when the user's schema holds no table.
     */
    private void initDatabase(String aScripts) throws SQLException, IOException {
        // One connection serves both the table check and every script, and it is closed in the
        // finally block even when a script fails.
        Connection connection = mBroker.getConnection();
        try {
            // Only the connection's current schema is searched, for tables of any name, under both
            // table type names so that drivers reporting plain tables as either type are covered.
            ResultSet tables = connection.getMetaData().getTables(null, connection.getSchema(), "%",
                    new String[] {"TABLE", "BASE TABLE"});
            // A single table is enough to count the schema as filled and skip every script.
            boolean empty = !tables.next();
            tables.close();
            if (!empty) {
                return;
            }
            // The scripts run in the order listed. For example, "schema.sql, data.sql" runs
            // schema.sql and then data.sql, each name trimmed before it is looked up.
            for (String script : aScripts.split(",")) {
                if (script.trim().length() == 0) {
                    continue;
                }
                InputStream in = getClass().getClassLoader().getResourceAsStream(script.trim());
                if (in == null) {
                    throw new IOException("Database script not found: " + script);
                }
                // Scripts are read as UTF-8 whatever the platform's default encoding is.
                Reader reader = new InputStreamReader(in, "UTF-8");
                try {
                    RunScript.execute(connection, reader);
                } finally {
                    reader.close();
                }
                LogFacade.logInfo(DatabaseAccessBroker.class, "Ran database script %s", script);
            }
        } finally {
            connection.close();
        }
    }

    /**
     * @return the single instance
     * @throws NumberedException when the settings cannot be read or the database cannot be opened
     */
    public static synchronized DatabaseAccessBroker getInstance() throws NumberedException {
        // Because the method is synchronized, only one thread runs the constructor. If
        // construction throws, gInstance stays null and a later call tries again.
        if (gInstance == null) {
            try {
                gInstance = new DatabaseAccessBroker();
            } catch (IOException e) {
                // The four possible failures of the constructor are all reported as a DaoException
                // with the same message, keeping the original as the cause.
                throw new DaoException("Cannot open the database", e);
            } catch (SQLException e) {
                throw new DaoException("Cannot open the database", e);
            } catch (AccessException e) {
                throw new DaoException("Cannot open the database", e);
            } catch (DataException e) {
                throw new DaoException("Cannot open the database", e);
            }
        }
        return gInstance;
    }

    /**
     * @return the database settings, one value per setting
     */
    public IDataNode getDbConfig() {
        return mDbConfig;
    }

    /**
     * @return the session time zone of the settings, or null
     * @throws NumberedException when the settings cannot be read
     */
    public String getSessionTimeZone() throws NumberedException {
        try {
            // Returns null when the settings do not set sessionTimeZone.
            return mDbConfig.getString("sessionTimeZone", null);
        } catch (DataException e) {
            throw new DaoException(e);
        }
    }

    /**
     * @return the statement broker of the settings' user
     */
    public JDBCStatementBroker getStatementBroker() {
        return mBroker;
    }

    /**
     * @return the node builder, holding the statements of the settings
     */
    public JDBCNodeBuilder getNodeBuilder() {
        return mNodeBuilder;
    }
}
