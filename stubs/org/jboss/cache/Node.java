// Stand-in for JBoss Cache's org.jboss.cache.Node (jbosscache-core is not on Maven Central):
// a node of the tree holding a data map and named children, with only the members that the
// project calls.
package org.jboss.cache;

import java.util.Map;
import java.util.Set;

/**
 * A node of the cache tree.
 */
public interface Node<K, V>
{
    /**
     * @return the node's name from the root
     */
    Fqn getFqn();

    /**
     * @return the child nodes, in the order they were added
     */
    Set<Node<K, V>> getChildren();

    /**
     * @return a copy of the node's data
     */
    Map<K, V> getData();

    /**
     * @param key a data key
     * @return the data held under the key, or null
     */
    V get(K key);

    /**
     * Stores a value under a data key.
     *
     * @return the value held before, or null
     */
    V put(K key, V value);

    /**
     * @param name a child's name
     * @return the child, or null
     */
    Node<K, V> getChild(Object name);

    /**
     * @param name a child's name
     * @return the child of that name, added when missing
     */
    Node<K, V> addChild(Object name);

    /**
     * @param name a child's name
     * @return whether there was such a child
     */
    boolean removeChild(Object name);
}
