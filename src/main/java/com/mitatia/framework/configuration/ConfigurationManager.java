/*
 * Resolves each listener to a properties file through the bindings, loads every file once and
 * hands all its listeners the same Configuration, then polls file-backed resources on a daemon
 * timer. Registration may run on any thread while the timer thread walks mFiles and each file's
 * listener list, so those are a ConcurrentHashMap and copy-on-write lists. The timer is created on
 * the first registration that loads a new file, so a manager that never registers never polls.
 */
package com.mitatia.framework.configuration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mitatia.framework.log.LogFacade;

/**
 * The framework's configuration manager (the IConfigurationManager service of the Broker). The
 * bindings file {@value #kBindingsFile} on the class path maps a listener's class name to the
 * properties file (a class path resource) that holds its settings. Every
 * {@value #kPollSecondsKey} seconds (default 30; 0 turns it off) the manager checks the bound
 * files that lie in the file system, and when one has changed it reads it again into the
 * listeners' Configuration and calls each listener's ConfigurationUpdated.
 */
public class ConfigurationManager implements IConfigurationManager
{
    /** The bindings file. */
    public static final String kBindingsFile = "configuration.properties";
    /** Setting of the bindings file: seconds between two checks of the files. */
    public static final String kPollSecondsKey = "configuration.pollSeconds";

    private final Properties mBindings;
    private final long mPollMillis;
    private final Map<String, BoundFile> mFiles = new ConcurrentHashMap<String, BoundFile>();
    private Timer mTimer = null;

    /** A bound properties file, its configuration and its listeners. */
    private static class BoundFile
    {
        final String name;
        final URL url;
        final File file;
        /**
         * Last modification time seen; File.lastModified gives 0 for a missing file, and
         * checkForChanges updates it after each change it sees.
         */
        long lastModified;
        final Configuration configuration;
        final List<ConfigurationListener> listeners = new CopyOnWriteArrayList<ConfigurationListener>();

        BoundFile(String name, URL url, File file, Configuration configuration)
        {
            this.name = name;
            this.url = url;
            this.file = file;
            this.lastModified = file == null ? 0 : file.lastModified();
            this.configuration = configuration;
        }
    }

    /**
     * Makes the manager from the bindings file on the class path.
     */
    public ConfigurationManager() throws ConfigurationException
    {
        this(readBindings(), -1);
    }

    /**
     * Makes the manager from the given bindings.
     *
     * @param bindings listener class name to properties file
     * @param pollMillis milliseconds between two checks of the files; negative to take the
     *            bindings' setting; 0 for none
     */
    ConfigurationManager(Properties bindings, long pollMillis)
    {
        mBindings = bindings;
        // A negative argument takes the seconds from the bindings and turns them into
        // milliseconds: the default 30 gives 30000, and 0 gives 0, which startPolling treats as no
        // polling. A non-numeric setting makes Long.parseLong throw out of the constructor.
        mPollMillis = pollMillis >= 0 ? pollMillis : 1000L * Long.parseLong(bindings.getProperty(kPollSecondsKey, "30").trim());
    }

    /**
     * {@inheritDoc}
     */
    public synchronized Configuration registerConfiguration(ConfigurationListener listener) throws ConfigurationException
    {
        String name = null;
        // Walks up the superclasses so a subclass uses its parent's binding unless it has its own:
        // with only A bound, a listener of class B extends A gets A's file.
        for (Class<?> c = listener.getClass(); c != null && name == null; c = c.getSuperclass())
        {
            name = mBindings.getProperty(c.getName());
        }
        if (name == null)
        {
            throw new ConfigurationException("No properties file bound to " + listener.getClass().getName() + " in " + kBindingsFile);
        }
        name = name.trim();
        // Files are keyed by the trimmed name, so listeners bound to the same file share one
        // Configuration and the file is read only once.
        BoundFile bound = mFiles.get(name);
        if (bound == null)
        {
            URL url = classLoader().getResource(name);
            if (url == null)
            {
                throw new ConfigurationException("Properties file " + name + " not found on the class path");
            }
            File file = null;
            // Only file: URLs get a File to poll; a resource inside a jar, or one whose URL cannot
            // become a URI, keeps a null file and is never read again.
            if ("file".equals(url.getProtocol()))
            {
                try
                {
                    file = new File(url.toURI());
                }
                catch (Exception e)
                {
                    file = null;
                }
            }
            bound = new BoundFile(name, url, file, new Configuration(name, read(url)));
            mFiles.put(name, bound);
            // Called for every new file but creates the timer at most once, guarded by the
            // method's synchronization.
            startPolling();
        }
        bound.listeners.add(listener);
        LogFacade.logDebug(ConfigurationManager.class, "%s bound to %s", listener.getClass().getName(), name);
        return bound.configuration;
    }

    /**
     * Reads again each bound file that has changed since it was last read, and calls back its
     * listeners.
     */
    void checkForChanges()
    {
        for (BoundFile bound : mFiles.values())
        {
            // Any difference in the time, earlier or later, counts as a change.
            if (bound.file == null || bound.file.lastModified() == bound.lastModified)
            {
                continue;
            }
            // The new time is recorded before reading, so a file that fails to parse is not
            // retried until it changes again, and its listeners keep the old settings.
            bound.lastModified = bound.file.lastModified();
            try
            {
                bound.configuration.setProperties(read(bound.url));
            }
            catch (ConfigurationException e)
            {
                LogFacade.logError(ConfigurationManager.class, "Changed properties file %s cannot be read", bound.name, e);
                continue;
            }
            LogFacade.logInfo(ConfigurationManager.class, "Properties file %s changed", bound.name);
            ConfigurationEvent event = new ConfigurationEvent(bound.configuration);
            for (ConfigurationListener listener : bound.listeners)
            {
                // Each listener's failure is logged on its own, so one failing listener does not
                // stop the rest from being told.
                try
                {
                    listener.ConfigurationUpdated(event);
                }
                catch (Exception e)
                {
                    LogFacade.logError(ConfigurationManager.class, "%s failed to apply %s", listener.getClass().getName(), bound.name, e);
                }
            }
        }
    }

    private void startPolling()
    {
        if (mTimer == null && mPollMillis > 0)
        {
            // A daemon thread, so polling does not keep the JVM alive; the first check runs one
            // period after the first file is loaded.
            mTimer = new Timer("ConfigurationManager", true);
            mTimer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    checkForChanges();
                }
            }, mPollMillis, mPollMillis);
        }
    }

    private static ClassLoader classLoader()
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // Falls back to this class's loader when the thread has no context loader.
        return loader != null ? loader : ConfigurationManager.class.getClassLoader();
    }

    private static Properties readBindings() throws ConfigurationException
    {
        URL url = classLoader().getResource(kBindingsFile);
        if (url == null)
        {
            throw new ConfigurationException("Bindings file " + kBindingsFile + " not found on the class path");
        }
        return read(url);
    }

    private static Properties read(URL url) throws ConfigurationException
    {
        Properties properties = new Properties();
        InputStream in = null;
        try
        {
            in = url.openStream();
            properties.load(in);
        }
        catch (IOException e)
        {
            throw new ConfigurationException("Properties file " + url + " cannot be read", e);
        }
        finally
        {
            // The stream is closed on both the success and the failure path; a failure to close is
            // ignored because the result is already decided.
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    // nothing left to do
                }
            }
        }
        return properties;
    }
}
