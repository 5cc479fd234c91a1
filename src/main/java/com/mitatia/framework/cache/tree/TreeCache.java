/*
 * Keeps two structures side by side. One is a JBoss cache tree whose node names follow the Fqn
 * elements: each node holds an ANode under kNodeKey, and each collection node also holds its item
 * ids under kOrderKey. The other is a HashMap lookup from a class-and-id Key to the value object.
 * Items point into the lookup through their value key, so a value object is stored once however
 * many collections list it. putCollection fills both structures, the remove methods touch one or
 * both, and nothing here locks.
 */
package com.mitatia.framework.cache.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jboss.cache.DefaultCacheFactory;
import org.jboss.cache.Node;

import com.mitatia.framework.cache.Fqn;
import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.framework.cache.KeyInRelationship;

/**
 * The store of the cache: a JBoss tree cache whose nodes each hold an {@link ANode} under
 * {@link #kNodeKey} (collections and their items, as Fqn names them), and the lookup of the value
 * objects by key, which the items of every collection share. Callers synchronize.
 */
public class TreeCache
{
    /** The data key under which each node of the tree holds its ANode. */
    public static final String kNodeKey = "Node";

    /** The data key under which a collection node holds the ids of its items, in order. */
    private static final String kOrderKey = "Order";

    /**
     * Created empty by the default factory; only this class reads or writes it.
     */
    private final org.jboss.cache.Cache<String, Object> mJBossTreeCache;
    /**
     * Keyed by valueKey, so value objects of different classes that share an id do not collide.
     */
    private final Map<Key<?>, IValueObject> mValueObjects = new HashMap<Key<?>, IValueObject>();

    /**
     * Makes an empty tree and lookup.
     */
    public TreeCache()
    {
        mJBossTreeCache = new DefaultCacheFactory<String, Object>().createCache();
    }

    /**
     * @param fqn the Fqn of a node
     * @return what the node holds, or null when there is no such node
     */
    public ANode getNode(Fqn<?> fqn)
    {
        Node<String, Object> node = mJBossTreeCache.getNode(toJBossFqn(fqn));
        // A JBoss node without an ANode under kNodeKey also gives null, so callers treat it as
        // absent.
        return (node == null) ? null : (ANode) node.get(kNodeKey);
    }

    /**
     * @param collection the Fqn of a collection node
     * @return its items, in the order they were stored
     */
    public List<ItemNode> getItems(Fqn<?> collection)
    {
        List<ItemNode> items = new ArrayList<ItemNode>();
        Node<String, Object> node = mJBossTreeCache.getNode(toJBossFqn(collection));
        if (node != null)
        {
            // getChildren gives no fixed order, so the stored id list restores the row order; an
            // id whose child was flushed is skipped.
            List<?> order = (List<?>) node.get(kOrderKey);
            if (order != null)
            {
                for (Object id : order)
                {
                    Node<String, Object> child = node.getChild(id);
                    if (child != null)
                    {
                        items.add((ItemNode) child.get(kNodeKey));
                    }
                }
            }
            else
            {
                // Without an order list, the children come in whatever order the JBoss node gives
                // them.
                for (Node<String, Object> child : node.getChildren())
                {
                    items.add((ItemNode) child.get(kNodeKey));
                }
            }
        }
        return items;
    }

    /**
     * Stores a collection node with one item per value object (replacing a node of that Fqn), and
     * the value objects in the lookup.
     *
     * @param collection the Fqn of the collection
     * @param valueObjects the value objects by their key in the collection (whose id names the
     *            item), in order
     */
    public void putCollection(Fqn<?> collection, Map<KeyInRelationship<?>, IValueObject> valueObjects)
    {
        org.jboss.cache.Fqn jbossFqn = toJBossFqn(collection);
        // Removing first drops the old items and any collections nested under them, so no stale
        // child survives; their value objects stay in the lookup.
        mJBossTreeCache.removeNode(jbossFqn);
        Node<String, Object> node = mJBossTreeCache.getRoot();
        // addChild reuses an existing child, so the parent item's node and the path above it are
        // kept and only the missing steps are created.
        for (Object element : jbossFqn.peekElements())
        {
            node = node.addChild(element);
        }
        node.put(kNodeKey, new CollectionNode(collection.getLastElement()));
        List<Object> order = new ArrayList<Object>();
        for (Map.Entry<KeyInRelationship<?>, IValueObject> entry : valueObjects.entrySet())
        {
            // Each item is named by its collection key's id; two entries with the same id share
            // one child, and the later ItemNode replaces the earlier one.
            Node<String, Object> item = node.addChild(entry.getKey().getId());
            item.put(kNodeKey, new ItemNode(entry.getKey(), valueKey(entry.getValue())));
            order.add(entry.getKey().getId());
        }
        node.put(kOrderKey, order);
        // The lookup is refilled as well, replacing value objects of the same class and id that
        // other collections share.
        putValueObjects(valueObjects.values());
    }

    /**
     * Stores value objects in the lookup, replacing those of the same keys.
     *
     * @param valueObjects the value objects
     */
    public void putValueObjects(Collection<IValueObject> valueObjects)
    {
        for (IValueObject valueObject : valueObjects)
        {
            // Keyed by runtime class and id, so a reload replaces the earlier object of the same
            // class and id instead of adding a second one.
            mValueObjects.put(valueKey(valueObject), valueObject);
        }
    }

    /**
     * @param item an item of the tree
     * @return the item's value object, or null when the lookup does not hold it
     */
    public IValueObject getValueObject(ItemNode item)
    {
        return mValueObjects.get(item.getValueKey());
    }

    /** The key of a value object in the lookup: its class (which its own key may not name) and id. */
    private static Key<?> valueKey(IValueObject valueObject)
    {
        return new Key<Object>(valueObject.getClass(), valueObject.getKey().getId());
    }

    /**
     * Removes a node with everything below it.
     *
     * @param fqn the Fqn of the node; the root removes the whole tree
     * @param withValueObjects whether the value objects of the items below are removed from the
     *            lookup too
     * @return whether there was such a node
     */
    public boolean removeNode(Fqn<?> fqn, boolean withValueObjects)
    {
        org.jboss.cache.Fqn jbossFqn = toJBossFqn(fqn);
        Node<String, Object> node = mJBossTreeCache.getNode(jbossFqn);
        if (node == null)
        {
            // A missing node returns false before the lookup is touched.
            return false;
        }
        if (withValueObjects)
        {
            // Must run before the tree removal, because afterwards the ItemNodes that carry the
            // lookup keys are gone.
            removeValueObjectsBelow(node);
        }
        return mJBossTreeCache.removeNode(jbossFqn);
    }

    private void removeValueObjectsBelow(Node<String, Object> node)
    {
        // Collection nodes hold no value key, but the walk still descends into them to reach
        // nested items.
        Object data = node.get(kNodeKey);
        if (data instanceof ItemNode)
        {
            mValueObjects.remove(((ItemNode) data).getValueKey());
        }
        for (Node<String, Object> child : node.getChildren())
        {
            removeValueObjectsBelow(child);
        }
    }

    /**
     * Removes from the lookup the value objects of a class (the tree keeps their keys).
     *
     * @param className the value objects' class name
     * @return how many were removed
     */
    public int removeValueObjects(String className)
    {
        int removed = 0;
        // Removes through the iterator so the map can change during the scan; matching uses
        // Class.getName, so a nested class is named with $, e.g. a.b.Outer$Inner.
        for (Iterator<Key<?>> keys = mValueObjects.keySet().iterator(); keys.hasNext();)
        {
            if (keys.next().getType().getName().equals(className))
            {
                keys.remove();
                removed++;
            }
        }
        return removed;
    }

    /**
     * Removes one value object from the lookup (the tree keeps its key).
     *
     * @param className the value object's class name
     * @param id the value object's id
     * @return whether the lookup held it
     */
    public boolean removeValueObject(String className, String id)
    {
        for (Iterator<Key<?>> keys = mValueObjects.keySet().iterator(); keys.hasNext();)
        {
            Key<?> key = keys.next();
            // Stops at the first key with that class name and id.
            if (key.getType().getName().equals(className) && id.equals(key.getId()))
            {
                keys.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the lookup of value objects.
     */
    public void clearValueObjects()
    {
        // The tree keeps every item, so the next read of each collection's value objects reloads
        // its rows to refill the lookup.
        mValueObjects.clear();
    }

    /**
     * @return the number of nodes of the tree, the root left out
     */
    public int getNodeCount()
    {
        return countBelow(mJBossTreeCache.getRoot());
    }

    private int countBelow(Node<String, Object> node)
    {
        int count = 0;
        for (Node<String, Object> child : node.getChildren())
        {
            // Each child counts itself plus its subtree: a collection of three items under the
            // root gives 4, and a nested collection of two under one of those items brings it to
            // 7.
            count += 1 + countBelow(child);
        }
        return count;
    }

    /**
     * @return the number of value objects in the lookup
     */
    public int getValueObjectCount()
    {
        return mValueObjects.size();
    }

    private static org.jboss.cache.Fqn toJBossFqn(Fqn<?> fqn)
    {
        // Element strings become the JBoss node names unchanged, so /a.b.S/7 is the node 7 under
        // the node a.b.S.
        return org.jboss.cache.Fqn.fromList(fqn.getElements());
    }
}
