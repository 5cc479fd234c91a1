// Stand-in for JBoss Cache's org.jboss.cache.Fqn (jbosscache-core is not on Maven Central):
// the name of a node in the tree, a list of elements, with only the members that the project calls.
package org.jboss.cache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fully qualified name of a node: the names of the nodes on the way from the root.
 */
public class Fqn
{
    /** The root's name. */
    public static final Fqn ROOT = new Fqn(Collections.<Object>emptyList());

    private final List<Object> mElements;

    private Fqn(List<Object> elements)
    {
        mElements = Collections.unmodifiableList(new ArrayList<Object>(elements));
    }

    /**
     * @param elements the names from the root down
     * @return the Fqn of those names
     */
    public static Fqn fromList(List<?> elements)
    {
        return new Fqn(new ArrayList<Object>(elements));
    }

    /**
     * @param elements the names from the root down
     * @return the Fqn of those names
     */
    public static Fqn fromElements(Object... elements)
    {
        return new Fqn(Arrays.asList(elements));
    }

    /**
     * @return the names from the root down
     */
    public List<Object> peekElements()
    {
        return mElements;
    }

    /**
     * @return the number of names
     */
    public int size()
    {
        return mElements.size();
    }

    /**
     * @return the last name, null for the root
     */
    public Object getLastElement()
    {
        return mElements.isEmpty() ? null : mElements.get(mElements.size() - 1);
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Fqn && mElements.equals(((Fqn) other).mElements);
    }

    @Override
    public int hashCode()
    {
        return mElements.hashCode();
    }

    /**
     * @return the names joined by "/", "/" for the root
     */
    @Override
    public String toString()
    {
        if (mElements.isEmpty())
        {
            return "/";
        }
        StringBuilder text = new StringBuilder();
        for (Object element : mElements)
        {
            text.append('/').append(element);
        }
        return text.toString();
    }
}
