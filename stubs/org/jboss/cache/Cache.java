// Stand-in for JBoss Cache's org.jboss.cache.Cache (jbosscache-core is not on Maven Central):
// an in-memory tree of nodes, with only the members that the project calls.
package org.jboss.cache;

/**
 * A tree cache: nodes addressed by Fqn, each holding a data map.
 */
public interface Cache<K, V>
{
    /**
     * @return the root node
     */
    Node<K, V> getRoot();

    /**
     * @param fqn a node's name
     * @return the node, or null when there is none
     */
    Node<K, V> getNode(Fqn fqn);

    /**
     * Removes a node with everything below it.
     *
     * @param fqn a node's name
     * @return whether there was such a node
     */
    boolean removeNode(Fqn fqn);
}
