/*
 * Extends Spring's ContextLoaderListener so that framework setup wraps the root context's
 * lifecycle. On start it sets up the broker, loads the configuration bundles, starts the context,
 * then instantiates and starts each listed class. On stop it stops those classes and then closes
 * the context. Every step logs its own failure and carries on, so one bad bundle or class never
 * blocks the rest.
 */
package com.mitatia.framework.startup;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.servlet.ServletContextEvent;

import org.springframework.web.context.ContextLoaderListener;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceInitException;

/**
 * Starts the framework with the web application: sets up the service {@link Broker}, loads the
 * configuration bundles, starts Spring's root context (whose beans read that configuration), then
 * makes and starts, in order, the startup classes named by the {@value #kClassesKey} setting (comma
 * separated) of the {@value #kStartupFile} file on the class path (which may look beans up). When the
 * web application stops, it stops the started ones in the reverse order, then closes the context. A
 * startup class that fails is logged and the others go on.
 */
public class StartupListener extends ContextLoaderListener
{
    /** The startup settings file. */
    public static final String kStartupFile = "startup.properties";
    /** Setting of the startup classes. */
    public static final String kClassesKey = "startup.classes";
    /** The configuration bundles (XMLConfigLoader) loaded before the startup classes start. */
    public static final String kConfigKey = "startup.config";

    /**
     * Holds only classes whose start returned normally, so contextDestroyed stops only those.
     */
    private final List<AStartupClass> mStarted = new ArrayList<AStartupClass>();

    /**
     * Sets up the broker and starts the startup classes.
     */
    public void contextInitialized(ServletContextEvent event)
    {
        try
        {
            // A failure here is only logged. The broker's singleton stays null, so a later
            // getInstance call tries the setup again.
            Broker.getInstance();
        }
        catch (ServiceInitException e)
        {
            LogFacade.logError(StartupListener.class, "Service broker cannot be set up", e);
        }
        for (String bundle : readNames(kConfigKey))
        {
            try
            {
                // Each bundle loads on its own, and one that fails is logged while the rest still
                // load.
                XMLConfigLoader.loadBundle(bundle);
            }
            catch (Exception e)
            {
                LogFacade.logError(StartupListener.class, "Configuration bundle %s cannot be loaded", bundle, e);
            }
        }
        super.contextInitialized(event);
        for (String className : readNames(kClassesKey))
        {
            try
            {
                // Uses the context class loader. A class that is not an AStartupClass fails the
                // cast, which the catch below logs like any other failure.
                AStartupClass startup = (AStartupClass) Class.forName(className, true, Thread.currentThread().getContextClassLoader()).newInstance();
                LogFacade.logInfo(StartupListener.class, "Starting %s (%s)", startup.getProcessName(), className);
                startup.start();
                // The class is added only after start returns, so a class that throws is never
                // stopped.
                mStarted.add(startup);
            }
            catch (Throwable e)
            {
                LogFacade.logError(StartupListener.class, "Startup class %s failed to start", className, e);
            }
        }
    }

    /**
     * Stops the started startup classes, last started first.
     */
    public void contextDestroyed(ServletContextEvent event)
    {
        // Walking backwards stops the last-started class first, so each class can still use those
        // started before it.
        for (int i = mStarted.size() - 1; i >= 0; i--)
        {
            AStartupClass startup = mStarted.get(i);
            try
            {
                LogFacade.logInfo(StartupListener.class, "Stopping %s", startup.getProcessName());
                startup.stop();
            }
            catch (Throwable e)
            {
                LogFacade.logError(StartupListener.class, "%s failed to stop", startup.getProcessName(), e);
            }
        }
        // Clearing the list means a second destroy call stops nothing twice.
        mStarted.clear();
        // The context closes only after the classes stop, so their stop methods can still reach
        // its beans.
        super.contextDestroyed(event);
    }

    /**
     * Reads the settings file again on every call. A missing or unreadable file gives an empty
     * list, so that step does nothing.
     */
    private static List<String> readNames(String key)
    {
        List<String> names = new ArrayList<String>();
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(kStartupFile);
        if (in == null)
        {
            LogFacade.logWarning(StartupListener.class, "Startup settings %s not found: no startup class runs", kStartupFile);
            return names;
        }
        Properties properties = new Properties();
        try
        {
            properties.load(in);
            in.close();
        }
        catch (IOException e)
        {
            LogFacade.logError(StartupListener.class, "Startup settings %s cannot be read", kStartupFile, e);
            return names;
        }
        // A missing key splits "" and yields nothing. For example, "a, ,b " gives [a, b].
        for (String name : properties.getProperty(key, "").split(","))
        {
            if (name.trim().length() > 0)
            {
                names.add(name.trim());
            }
        }
        return names;
    }
}
