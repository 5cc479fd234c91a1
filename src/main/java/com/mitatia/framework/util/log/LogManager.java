/*
 * Configures log4j and hands out the loggers the framework writes through. getFactory returns one
 * shared factory whose loggers are built per category. useLog4J and setPropertiesFile load a
 * properties file into log4j's PropertyConfigurator and record which file was loaded last.
 * setBundle attaches localized messages to log4j's root logger, so it takes effect whatever
 * configuration is loaded.
 */
package com.mitatia.framework.util.log;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import org.apache.log4j.PropertyConfigurator;

/**
 * Holds the logger factory (log4j) and its configuration: the log4j properties file, read from
 * the file system or else the class path, and the resource bundle of the localized messages.
 */
public class LogManager
{
    /**
     * One shared factory for every caller; each getLogger call builds a new Log4JLogger for the
     * category rather than reusing an earlier one.
     */
    private static final ILogFactory gLog4JFactory = new ILogFactory()
    {
        public ILogger getLogger(String category)
        {
            return new Log4JLogger(category);
        }
    };

    /**
     * Written only after a successful configure, so a failed setPropertiesFile leaves the previous
     * name in place; null until the first success.
     */
    private static String gCurrentConfigFile = null;

    /**
     * @return the logger factory
     */
    public static ILogFactory getFactory()
    {
        return gLog4JFactory;
    }

    /**
     * Logs through log4j, configured from the properties file.
     */
    public static void useLog4J(String propertiesFile)
    {
        try
        {
            // A missing file is reported on standard error rather than thrown, so startup carries
            // on with whatever log4j configuration was already active.
            setPropertiesFile(propertiesFile);
        }
        catch (IOException e)
        {
            System.err.println("log4j configuration " + propertiesFile + " not found: " + e.getMessage());
        }
    }

    /**
     * Sets the resource bundle of the localized log messages.
     */
    public static void setBundle(String bundleName) throws IOException
    {
        // ResourceBundle.getBundle fails with the unchecked MissingResourceException when the
        // bundle cannot be found; the root logger keeps its earlier bundle in that case.
        org.apache.log4j.Logger.getRootLogger().setResourceBundle(ResourceBundle.getBundle(bundleName));
    }

    /**
     * Configures log4j from the properties file (a file, or else a class path resource).
     *
     * @return the file configured before, or null
     * @throws IOException when the file is found in neither place
     */
    public static synchronized String setPropertiesFile(String fileName) throws IOException
    {
        File file = new File(fileName);
        // A file on disk is tried first, so it takes precedence over a class path resource with
        // the same name.
        if (file.isFile())
        {
            PropertyConfigurator.configure(file.getPath());
        }
        else
        {
            // The context class loader is used rather than this class's own loader, so resources
            // visible to the calling thread, such as a web application's, are found.
            URL url = Thread.currentThread().getContextClassLoader().getResource(fileName);
            if (url == null)
            {
                throw new IOException("log4j configuration " + fileName + " not found");
            }
            PropertyConfigurator.configure(url);
        }
        // The swap of previous and current name stays inside the synchronized method, so two
        // concurrent calls each get back the name that was really replaced.
        String previous = gCurrentConfigFile;
        gCurrentConfigFile = fileName;
        return previous;
    }

    /**
     * @return the properties file log4j was last configured from, or null
     */
    public static String getCurrentConfigFile()
    {
        return gCurrentConfigFile;
    }
}
