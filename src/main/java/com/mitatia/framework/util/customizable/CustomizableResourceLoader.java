/*
 * Loads each named properties resource once, caches it in a single shared instance, and serves
 * later reads from the map. Each load reads the class-path copy first, then lays a same-named file
 * from the custom directory over it, so the file's keys win and the other keys remain. refresh
 * empties the cache and then calls each registered listener; after that, the next getResult
 * reloads from both places.
 */
package com.mitatia.framework.util.customizable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mitatia.framework.log.LogFacade;

/**
 * Loads the program's settings resources (properties files) by name, once, and keeps them. A
 * resource is read from the class path; when the system property {@value #kCustomDirProperty}
 * names a directory that holds a file of the same name, that file's entries are laid over it, so
 * an installation customizes its settings without changing the build. The environment settings
 * are {@value #kEnvironmentResource}. {@link #refresh()} drops what was loaded and tells the
 * registered listeners.
 */
public class CustomizableResourceLoader
{
    /** System property naming the directory of the customized resources (the installation's
     * settings folder, which ConfigViewerServlet shows too). */
    public static final String kCustomDirProperty = "ENV_SYSTEM";
    /** The environment settings resource. */
    public static final String kEnvironmentResource = "RGSConfiguration.properties";

    /**
     * The single instance behind the static accessors; the cache and the listeners belong to it.
     */
    private static final CustomizableResourceLoader gInstance = new CustomizableResourceLoader();

    /**
     * Cache from resource name to the loaded Properties; the map takes no null values, and
     * loadProperties always returns an object, even an empty one.
     */
    private final Map<String, Object> mResults = new ConcurrentHashMap<String, Object>();
    /**
     * A copy-on-write list, so refresh iterates over a snapshot and a listener registered
     * meanwhile is not called for that refresh.
     */
    private final List<ICustomizableResuourceRefreshListener> mListeners = new CopyOnWriteArrayList<ICustomizableResuourceRefreshListener>();

    /**
     * @return the loader
     */
    public static CustomizableResourceLoader getInstance()
    {
        return gInstance;
    }

    /**
     * @return the environment settings ({@value #kEnvironmentResource})
     */
    public static Properties getCustomizedEnvironmentProperties()
    {
        return gInstance.getResult(kEnvironmentResource, Properties.class);
    }

    /**
     * Gets a resource, loaded on the first call. Only Properties resources are known.
     *
     * @param name the resource's name on the class path
     * @param type the type of the result (Properties)
     * @return the resource; an empty Properties when no file of that name exists
     */
    public <T> T getResult(String name, Class<T> type)
    {
        // The type is checked before the cache is touched, so an unsupported type never loads or
        // stores anything.
        if (!Properties.class.equals(type))
        {
            throw new IllegalArgumentException("Unsupported resource type " + type + " for " + name);
        }
        Object result = mResults.get(name);
        if (result == null)
        {
            result = loadProperties(name);
            mResults.put(name, result);
        }
        // The cached object itself is returned, so a caller that changes it changes it for every
        // later caller until the next refresh.
        return type.cast(result);
    }

    /**
     * Drops every loaded resource, so that the next use reads them again, and tells the
     * listeners.
     */
    public void refresh()
    {
        // The cache is cleared before the listeners run, so a listener that reads a resource gets
        // a fresh load. An exception from a listener ends the loop, and the later listeners are
        // not told.
        mResults.clear();
        LogFacade.logInfo(CustomizableResourceLoader.class, "Customizable resources refreshed");
        for (ICustomizableResuourceRefreshListener listener : mListeners)
        {
            listener.refreshed();
        }
    }

    /**
     * Registers a listener told after each refresh.
     */
    public void registerRefreshListener(ICustomizableResuourceRefreshListener listener)
    {
        mListeners.add(listener);
    }

    private Properties loadProperties(String name)
    {
        Properties properties = new Properties();
        // The thread's context class loader is tried first, so the resource is found where the
        // running application sees it; without one, this class's own loader is used.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null)
        {
            loader = CustomizableResourceLoader.class.getClassLoader();
        }
        InputStream in = loader.getResourceAsStream(name);
        if (in == null)
        {
            // A missing class-path resource is only logged; the custom file below is still
            // applied, so a resource may exist only in the custom directory.
            LogFacade.logWarning(CustomizableResourceLoader.class, "Resource %s not found on the class path", name);
        }
        else
        {
            load(properties, in, name);
        }
        String customDir = System.getProperty(kCustomDirProperty);
        // With the system property unset, only the class-path copy counts.
        if (customDir != null)
        {
            File custom = new File(customDir, name);
            // isFile skips a directory or a missing file without raising an error.
            if (custom.isFile())
            {
                try
                {
                    // Loading into the same Properties overwrites keys already present. Opening
                    // can still fail, for example if the file vanished after the isFile check;
                    // that failure is caught and logged.
                    load(properties, new FileInputStream(custom), custom.getPath());
                }
                catch (IOException e)
                {
                    LogFacade.logError(CustomizableResourceLoader.class, "Customized resource %s could not be read", custom, e);
                }
            }
        }
        return properties;
    }

    /**
     * Reads the stream into the properties and always closes it, logging a read failure rather
     * than throwing, so one bad resource never stops the load.
     */
    private static void load(Properties properties, InputStream in, String name)
    {
        try
        {
            properties.load(in);
        }
        catch (IOException e)
        {
            LogFacade.logError(CustomizableResourceLoader.class, "Resource %s could not be read", name, e);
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
    }
}
