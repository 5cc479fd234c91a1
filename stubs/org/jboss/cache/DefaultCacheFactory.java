// Stand-in for JBoss Cache's org.jboss.cache.DefaultCacheFactory (jbosscache-core is not on
// Maven Central): makes the in-memory tree cache of this stand-in, local to the JVM.
package org.jboss.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.ArrayList;

/**
 * Makes tree caches.
 */
public class DefaultCacheFactory<K, V>
{
    /**
     * @return a new, empty tree cache
     */
    public Cache<K, V> createCache()
    {
        // The tree is ready for use at once, with no configuration and no start step. JBoss
        // Cache's factory instead builds the cache from a default configuration and starts it
        // before returning it.
        return new TreeCacheImpl<K, V>();
    }

    /** The tree: a root node, and nodes found by walking from it. Callers synchronize. */
    private static class TreeCacheImpl<K, V> implements Cache<K, V>
    {
        /**
         * The root and every node keep their data and children in plain maps that take no locks,
         * and each call runs directly on the caller's thread. JBoss Cache itself locks nodes, so
         * threads and transactions can share a cache without outside synchronization.
         */
        private final NodeImpl<K, V> mRoot = new NodeImpl<K, V>(Fqn.ROOT);

        public Node<K, V> getRoot()
        {
            return mRoot;
        }

        public Node<K, V> getNode(Fqn fqn)
        {
            Node<K, V> node = mRoot;
            for (Object element : fqn.peekElements())
            {
                node = node.getChild(element);
                if (node == null)
                {
                    return null;
                }
            }
            return node;
        }

        public boolean removeNode(Fqn fqn)
        {
            List<Object> elements = fqn.peekElements();
            if (elements.isEmpty())
            {
                boolean had = !mRoot.mChildren.isEmpty();
                mRoot.mChildren.clear();
                mRoot.mData.clear();
                return had;
            }
            Node<K, V> parent = getNode(Fqn.fromList(elements.subList(0, elements.size() - 1)));
            return parent != null && parent.removeChild(fqn.getLastElement());
        }
    }

    /** A node: its data and its children by name, in the order they were added. */
    private static class NodeImpl<K, V> implements Node<K, V>
    {
        private final Fqn mFqn;
        private final Map<K, V> mData = new HashMap<K, V>();
        private final Map<Object, NodeImpl<K, V>> mChildren = new LinkedHashMap<Object, NodeImpl<K, V>>();

        NodeImpl(Fqn fqn)
        {
            mFqn = fqn;
        }

        public Fqn getFqn()
        {
            return mFqn;
        }

        public Set<Node<K, V>> getChildren()
        {
            return Collections.<Node<K, V>>unmodifiableSet(new LinkedHashSet<Node<K, V>>(mChildren.values()));
        }

        public Map<K, V> getData()
        {
            return Collections.unmodifiableMap(new HashMap<K, V>(mData));
        }

        public V get(K key)
        {
            return mData.get(key);
        }

        public V put(K key, V value)
        {
            return mData.put(key, value);
        }

        public Node<K, V> getChild(Object name)
        {
            return mChildren.get(name);
        }

        public Node<K, V> addChild(Object name)
        {
            NodeImpl<K, V> child = mChildren.get(name);
            if (child == null)
            {
                List<Object> elements = new ArrayList<Object>(mFqn.peekElements());
                elements.add(name);
                child = new NodeImpl<K, V>(Fqn.fromList(elements));
                mChildren.put(name, child);
            }
            return child;
        }

        public boolean removeChild(Object name)
        {
            return mChildren.remove(name) != null;
        }
    }
}
