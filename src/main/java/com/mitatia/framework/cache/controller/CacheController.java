/*
 * Owns the single TreeCache and DatabaseCacheLoader of a cache service and synchronizes every
 * public call on the controller, because TreeCache does no locking of its own. Reads go through
 * collection and item: an item first ensures its parent collection, which in turn ensures that
 * collection's parent item, so a deep Fqn loads each missing level from the top down. Flushes only
 * remove entries from the tree or the lookup, and nothing is reloaded until the next read. A
 * flushed item marks its collection stale so that the next read reloads it.
 */
package com.mitatia.framework.cache.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mitatia.framework.cache.CacheException;
import com.mitatia.framework.cache.Fqn;
import com.mitatia.framework.cache.FqnNotExistException;
import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.KeyInRelationship;
import com.mitatia.framework.cache.MalformedFqnException;
import com.mitatia.framework.cache.tree.ANode;
import com.mitatia.framework.cache.tree.CollectionNode;
import com.mitatia.framework.cache.tree.ItemNode;
import com.mitatia.framework.cache.tree.TreeCache;
import com.mitatia.framework.log.LogFacade;

/**
 * Reads and flushes the tree cache. A collection is loaded from the database the first time it
 * is read (after its parent item, which must exist), and again after a flush; a value object that
 * was flushed from the lookup is read again with the rest of its collection.
 */
public class CacheController
{
    private final TreeCache mTreeCache = new TreeCache();
    private final DatabaseCacheLoader mLoader = new DatabaseCacheLoader();

    /**
     * @param fqn the Fqn of an item
     * @return the item's value object
     * @throws FqnNotExistException when there is no such item
     * @throws MalformedFqnException when the Fqn does not name an item
     * @throws CacheException when the item cannot be loaded
     */
    public synchronized IValueObject getValueObject(Fqn<?> fqn)
            throws FqnNotExistException, MalformedFqnException, CacheException
    {
        ItemNode item = item(fqn);
        IValueObject valueObject = mTreeCache.getValueObject(item);
        if (valueObject == null)
        {
            // The item's key is still in the tree but the lookup lost its value object, so the
            // parent collection's rows are loaded again; only the lookup is refilled, and the
            // tree's items and order stay as they were.
            mTreeCache.putValueObjects(mLoader.load(fqn.getParent()).values());
            valueObject = mTreeCache.getValueObject(item);
            if (valueObject == null)
            {
                // The database no longer has a row for this item, even though the tree still names
                // it.
                throw new FqnNotExistException("The database no longer holds the value object of " + fqn);
            }
        }
        return valueObject;
    }

    /**
     * @param fqn the Fqn of a collection
     * @return the collection's value objects, in order
     * @throws FqnNotExistException when the collection's parent item does not exist
     * @throws MalformedFqnException when the Fqn does not name a collection
     * @throws CacheException when the collection cannot be loaded
     */
    public synchronized List<IValueObject> getValueObjects(Fqn<?> fqn)
            throws FqnNotExistException, MalformedFqnException, CacheException
    {
        // Called only for its effect: it loads or reloads the collection when it is absent or
        // stale, so getItems below sees it.
        collection(fqn);
        List<ItemNode> items = mTreeCache.getItems(fqn);
        List<IValueObject> valueObjects = new ArrayList<IValueObject>(items.size());
        // Reloads at most once per call: the first missing value object refills the lookup for the
        // whole collection, and later misses are skipped, so the list can be shorter than the
        // items.
        boolean reloaded = false;
        for (ItemNode item : items)
        {
            IValueObject valueObject = mTreeCache.getValueObject(item);
            if (valueObject == null && !reloaded)
            {
                mTreeCache.putValueObjects(mLoader.load(fqn).values());
                reloaded = true;
                valueObject = mTreeCache.getValueObject(item);
            }
            if (valueObject != null)
            {
                valueObjects.add(valueObject);
            }
        }
        return valueObjects;
    }

    /**
     * @param fqn the Fqn of a collection
     * @return the keys of the collection's items, in order
     * @throws FqnNotExistException when the collection's parent item does not exist
     * @throws MalformedFqnException when the Fqn does not name a collection
     * @throws CacheException when the collection cannot be loaded
     */
    public synchronized List<KeyInRelationship<?>> getKeys(Fqn<?> fqn)
            throws FqnNotExistException, MalformedFqnException, CacheException
    {
        // The keys come from the tree alone, so no value object is loaded or checked.
        collection(fqn);
        List<KeyInRelationship<?>> keys = new ArrayList<KeyInRelationship<?>>();
        for (ItemNode item : mTreeCache.getItems(fqn))
        {
            keys.add(item.getKey());
        }
        return keys;
    }

    /**
     * @param fqn the Fqn of an item
     * @return the item's key in its collection
     * @throws FqnNotExistException when there is no such item
     * @throws MalformedFqnException when the Fqn does not name an item
     * @throws CacheException when the item cannot be loaded
     */
    public synchronized KeyInRelationship<?> getKey(Fqn<?> fqn)
            throws FqnNotExistException, MalformedFqnException, CacheException
    {
        // item loads the path down to the item as needed; the key comes from the tree, without the
        // lookup.
        return item(fqn).getKey();
    }

    /**
     * Removes a node, with everything below it, from the tree.
     *
     * @param fqn the Fqn of the node; the root empties the tree
     * @param flushValueObjects whether the value objects below go from the lookup too
     * @return whether there was such a node
     */
    public synchronized boolean flushFqn(Fqn<?> fqn, boolean flushValueObjects)
    {
        LogFacade.logInfo(CacheController.class, "Flushing %s (value objects too: %s)", fqn, flushValueObjects);
        boolean removed = mTreeCache.removeNode(fqn, flushValueObjects);
        // Only an item's removal marks its parent collection: a removed collection is simply
        // missing and reloads on its next read, and the root has no parent. Without the mark,
        // collection would find the node still fresh and item would report the flushed item as
        // missing.
        if (removed && fqn.size() > 0 && !fqn.isCollection())
        {
            // the collection that held the item reloads on its next read
            ((CollectionNode) mTreeCache.getNode(fqn.getParent())).setStale();
        }
        return removed;
    }

    /**
     * Removes the value objects of a class from the lookup.
     *
     * @param className the value objects' class name
     * @return how many were removed
     */
    public synchronized int flushValueObjects(String className)
    {
        LogFacade.logInfo(CacheController.class, "Flushing the value objects of %s", className);
        // Only the lookup changes; the items keep their keys, so a later getValueObject or
        // getValueObjects reloads their collection's rows.
        return mTreeCache.removeValueObjects(className);
    }

    /**
     * Removes a value object from the lookup.
     *
     * @param className the value object's class name
     * @param id the value object's id
     * @return whether the lookup held it
     */
    public synchronized boolean flushValueObject(String className, String id)
    {
        LogFacade.logInfo(CacheController.class, "Flushing the value object %s of %s", id, className);
        return mTreeCache.removeValueObject(className, id);
    }

    /**
     * Empties the lookup of value objects.
     */
    public synchronized void flushAllValueObjects()
    {
        LogFacade.logInfo(CacheController.class, "Flushing all value objects");
        // Every collection whose value objects are read afterwards reloads its rows on the first
        // miss.
        mTreeCache.clearValueObjects();
    }

    /**
     * @return the number of nodes of the tree
     */
    public synchronized int getTreeCacheSize()
    {
        return mTreeCache.getNodeCount();
    }

    /**
     * @return the number of value objects in the lookup
     */
    public synchronized int getLookupCacheSize()
    {
        return mTreeCache.getValueObjectCount();
    }

    /** Makes sure a collection is in the tree, loading it (and its parent item) when missing. */
    private void collection(Fqn<?> fqn)
            throws FqnNotExistException, MalformedFqnException, CacheException
    {
        if (fqn == null || !fqn.isCollection())
        {
            throw new MalformedFqnException(fqn + " does not name a collection");
        }
        // A collection already in the tree is reused unless flushFqn marked it stale; a missing
        // node, or a node that holds something else, is loaded.
        ANode node = mTreeCache.getNode(fqn);
        if (node instanceof CollectionNode && !((CollectionNode) node).isStale())
        {
            return;
        }
        // A nested collection needs its parent item. For /a.b.SkinValue/WW/a.b.GameValue,
        // item(/a.b.SkinValue/WW) loads /a.b.SkinValue if needed and throws FqnNotExistException
        // when it has no item WW; a one-element Fqn has no parent to check.
        if (fqn.size() > 1)
        {
            item(fqn.getParent());
        }
        Map<KeyInRelationship<?>, IValueObject> valueObjects = mLoader.load(fqn);
        // putCollection replaces the whole node, so items and nested collections below a stale
        // collection are dropped and reload when read.
        mTreeCache.putCollection(fqn, valueObjects);
    }

    /** Makes sure an item is in the tree, loading its collection when missing. */
    private ItemNode item(Fqn<?> fqn)
            throws FqnNotExistException, MalformedFqnException, CacheException
    {
        if (fqn == null || fqn.size() == 0 || fqn.isCollection())
        {
            throw new MalformedFqnException(fqn + " does not name an item of a collection");
        }
        // Ensuring the parent collection loads the item when it is missing; an id absent from the
        // loaded rows leaves no ItemNode and gives FqnNotExistException.
        collection(fqn.getParent());
        ANode node = mTreeCache.getNode(fqn);
        if (!(node instanceof ItemNode))
        {
            throw new FqnNotExistException("No node " + fqn);
        }
        return (ItemNode) node;
    }
}
