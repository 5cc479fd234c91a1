/*
 * Runs the administration calls against the cache of this JVM only. Each method looks up the cache
 * service through the Broker, requires it to be the tree-backed Cache, and hands the work to that
 * Cache's CacheController. Fqn strings are parsed with Fqn.fromString before the controller sees
 * them. The controller's results (whether a node existed, how many objects went) are dropped, so
 * flushing something absent does not fail. getCacheSize reports a single entry, keyed by this
 * host's name.
 */
package com.mitatia.framework.cache.admin;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mitatia.framework.cache.Cache;
import com.mitatia.framework.cache.Fqn;
import com.mitatia.framework.cache.ICacheService;
import com.mitatia.framework.cache.controller.CacheController;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceException;

/**
 * Flushes the JBoss tree cache of the cache service of this server (the cache is local to the
 * JVM: each server of the cluster is flushed through its own servlet or web service).
 */
public class JBossCacheClusterInvalidation implements CacheClusterInvalidation
{
    /**
     * {@inheritDoc}
     */
    public void flushFqn(String fqn) throws CacheAdminException
    {
        // Value objects stay in the lookup; only the tree nodes are removed, and they reload on
        // the next read.
        flushFqn(fqn, false);
    }

    /**
     * {@inheritDoc}
     */
    public void flushFqn(String fqn, boolean flushValueObjects) throws CacheAdminException
    {
        // A null is checked here so that it becomes a CacheAdminException rather than reaching
        // Fqn.fromString.
        if (fqn == null)
        {
            throw new CacheAdminException("No Fqn to flush");
        }
        getController().flushFqn(Fqn.fromString(fqn), flushValueObjects);
    }

    /**
     * {@inheritDoc}
     */
    public void flushValueObjects(String className) throws CacheAdminException
    {
        getController().flushValueObjects(className);
    }

    /**
     * {@inheritDoc}
     */
    public void flushValueObject(String className, String key) throws CacheAdminException
    {
        getController().flushValueObject(className, key);
    }

    /**
     * {@inheritDoc}
     */
    public void flushRootFqn() throws CacheAdminException
    {
        // The lookup is left alone, so value objects must be flushed separately with
        // flushAllValueObjects.
        getController().flushFqn(Fqn.fromString("/"), false);
    }

    /**
     * {@inheritDoc}
     */
    public void flushAllValueObjects() throws CacheAdminException
    {
        getController().flushAllValueObjects();
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, List> getCacheSize() throws CacheAdminException
    {
        CacheController controller = getController();
        Map<String, List> sizes = new LinkedHashMap<String, List>();
        // The list holds the tree node count first and the lookup count second, e.g. [5, 3].
        sizes.put(serverName(), Arrays.asList(Integer.valueOf(controller.getTreeCacheSize()),
                Integer.valueOf(controller.getLookupCacheSize())));
        return sizes;
    }

    private static CacheController getController() throws CacheAdminException
    {
        try
        {
            ICacheService service = Broker.getInstance().getService(ICacheService.class);
            if (!(service instanceof Cache))
            {
                throw new CacheAdminException("The cache service is not a tree cache: " + service.getClass().getName());
            }
            return ((Cache) service).getCacheController();
        }
        catch (ServiceException e)
        {
            // A ServiceException from the Broker is wrapped and kept as the cause.
            throw new CacheAdminException("No cache service", e);
        }
    }

    private static String serverName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            LogFacade.logWarning(JBossCacheClusterInvalidation.class, "Local host name unknown: %s", e);
            // When the host name cannot be resolved, the code logs a warning and falls back to
            // "localhost", so the size query still answers.
            return "localhost";
        }
    }
}
