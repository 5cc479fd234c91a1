/*
 * Maps each service interface to one lazily made instance. getInstance reads the services settings
 * once under the class lock and builds the singleton. getService then looks the interface's name
 * up in those settings, loads the class, instantiates it with no arguments, checks its type and
 * caches it. Later calls return the cached object.
 */
package com.mitatia.framework.services;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import com.mitatia.framework.log.LogFacade;

/**
 * The registry of the framework's services (cache, database, configuration manager). The
 * services settings file {@value #kServicesFile} on the class path maps each service's type
 * (the interface's class name) to the class that implements it; each service is made once, with
 * its no-argument constructor, when it is first asked for.
 */
public class Broker
{
    /** The services settings file. */
    public static final String kServicesFile = "services.properties";

    /**
     * Stays null until the settings load, so a failed getInstance is retried on the next call.
     */
    private static Broker gInstance = null;

    private final Properties mServiceClasses;
    /**
     * The concurrent map lets getService read the cache without holding the lock.
     */
    private final Map<Class<?>, Object> mServices = new ConcurrentHashMap<Class<?>, Object>();

    private Broker(Properties serviceClasses)
    {
        mServiceClasses = serviceClasses;
    }

    /**
     * @return the broker, set up from the services settings on the first call
     * @throws ServiceInitException when the services settings cannot be read
     */
    public static synchronized Broker getInstance() throws ServiceInitException
    {
        if (gInstance == null)
        {
            // The context loader is tried first and the class's own loader serves as a fallback,
            // for threads that have no context loader.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null)
            {
                loader = Broker.class.getClassLoader();
            }
            InputStream in = loader.getResourceAsStream(kServicesFile);
            if (in == null)
            {
                throw new ServiceInitException("Services settings " + kServicesFile + " not found on the class path");
            }
            Properties serviceClasses = new Properties();
            try
            {
                serviceClasses.load(in);
            }
            catch (IOException e)
            {
                throw new ServiceInitException("Services settings " + kServicesFile + " cannot be read", e);
            }
            finally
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
            // The broker is set only after the settings are read in full.
            gInstance = new Broker(serviceClasses);
            LogFacade.logInfo(Broker.class, "Service broker set up with %s", serviceClasses);
        }
        return gInstance;
    }

    /**
     * @param type the service's type
     * @return the service of that type, made on the first call
     * @throws ServiceNotFoundException when no class is registered for the type
     * @throws ServiceInitException when the registered class cannot be made
     */
    public <T> T getService(Class<T> type) throws ServiceNotFoundException, ServiceInitException
    {
        Object service = mServices.get(type);
        if (service == null)
        {
            // Locking and reading the map again keep two threads from both making the service. The
            // second thread finds the first one's instance.
            synchronized (this)
            {
                service = mServices.get(type);
                if (service == null)
                {
                    service = newService(type);
                    mServices.put(type, service);
                }
            }
        }
        // The cast cannot fail, because newService has already checked isInstance.
        return type.cast(service);
    }

    private Object newService(Class<?> type) throws ServiceNotFoundException, ServiceInitException
    {
        // The key is the interface's fully qualified name. For example, a line
        // "a.ICache=b.MemCache" maps ICache to MemCache, and surrounding blanks in the class name
        // are trimmed.
        String className = mServiceClasses.getProperty(type.getName());
        if (className == null || className.trim().length() == 0)
        {
            throw new ServiceNotFoundException("No service registered for " + type.getName());
        }
        try
        {
            // Uses the broker's own class loader rather than the context loader used for the
            // settings file.
            Class<?> serviceClass = Class.forName(className.trim(), true, Broker.class.getClassLoader());
            Object service = serviceClass.newInstance();
            if (!type.isInstance(service))
            {
                throw new ServiceInitException(className + " is not a " + type.getName());
            }
            LogFacade.logInfo(Broker.class, "Service %s started: %s", type.getName(), className);
            return service;
        }
        catch (ServiceInitException e)
        {
            throw e;
        }
        catch (Throwable e)
        {
            throw new ServiceInitException("Service " + className + " for " + type.getName() + " cannot be made", e);
        }
    }
}
