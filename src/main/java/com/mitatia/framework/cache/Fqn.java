/*
 * Immutable path of names into the cache tree, built by the static factories and compared only by
 * its list of names. Collection paths are made from a value class, item paths by appending an id
 * to a collection path, and fromString parses the slash-separated form that toString writes.
 * Whether a path is a collection or an item depends only on whether its length is odd or even, so
 * names appended out of turn give a path of the other kind.
 */
package com.mitatia.framework.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The fully qualified name of a node of the cache tree. The tree alternates collection nodes,
 * named by the class of the value objects they hold, and item nodes, named by a value object's
 * id: /com.x.SkinValue/WW/com.x.GameValue/42. A collection Fqn (odd number of names) stands
 * for the keys of a collection, an item Fqn (even number) for one key.
 *
 * @param <T> what the node stands for: Collection&lt;Key&lt;V&gt;&gt; or Key&lt;V&gt;
 */
public final class Fqn<T>
{
    /**
     * Every caller of the private constructor passes a list of its own, and the constructor wraps
     * it unmodifiable, so an Fqn never changes after it is created.
     */
    private final List<String> mElements;

    private Fqn(List<String> elements)
    {
        mElements = Collections.unmodifiableList(elements);
    }

    /**
     * @param valueClass the class of the value objects
     * @return the Fqn of the top-level collection of that class
     */
    public static <V> Fqn<Collection<Key<V>>> createCollectionFqn(Class<V> valueClass)
    {
        // For example, the class com.x.SkinValue gives the one-name collection Fqn
        // /com.x.SkinValue.
        return createCollectionFqn(null, valueClass);
    }

    /**
     * @param parent the item Fqn that the collection lies under; null for the top level
     * @param valueClass the class of the value objects
     * @return the Fqn of the collection of that class under the item
     */
    public static <V> Fqn<Collection<Key<V>>> createCollectionFqn(Fqn<?> parent, Class<V> valueClass)
    {
        List<String> elements = new ArrayList<String>();
        // The parent is not checked to be an item; passing a collection Fqn gives an even-length
        // path, which isCollection reports as an item.
        if (parent != null)
        {
            elements.addAll(parent.mElements);
        }
        elements.add(valueClass.getName());
        return new Fqn<Collection<Key<V>>>(elements);
    }

    /**
     * @param collection the Fqn of a collection
     * @param key the id of a value object of the collection
     * @return the Fqn of that item
     */
    public static <V> Fqn<Key<V>> createItemFqn(Fqn<Collection<Key<V>>> collection, String key)
    {
        List<String> elements = new ArrayList<String>(collection.mElements);
        // For example, /com.x.SkinValue plus WW gives /com.x.SkinValue/WW, two names, so an item.
        elements.add(key);
        return new Fqn<Key<V>>(elements);
    }

    /**
     * Reads an Fqn written as its names joined by "/" (leading and trailing "/" are optional).
     *
     * @param fqn the text, "/" or "" for the root
     * @return the Fqn
     */
    public static Fqn<?> fromString(String fqn)
    {
        List<String> elements = new ArrayList<String>();
        // Empty pieces from leading, trailing or doubled slashes are dropped, so "/a//b/" and
        // "a/b" give the same two-name Fqn; the type parameter cannot be known from text, hence
        // Fqn<?>.
        for (String element : fqn.split("/"))
        {
            if (element.length() > 0)
            {
                elements.add(element);
            }
        }
        return new Fqn<Object>(elements);
    }

    /**
     * @param elements names from the root down
     * @return the Fqn of those names
     */
    static Fqn<?> fromElements(List<String> elements)
    {
        // Copied because callers pass views such as subList, which would otherwise share the
        // source list.
        return new Fqn<Object>(new ArrayList<String>(elements));
    }

    /**
     * @return the names from the root down
     */
    public List<String> getElements()
    {
        return mElements;
    }

    /**
     * @return the number of names; 0 for the root
     */
    public int size()
    {
        return mElements.size();
    }

    /**
     * @return whether the Fqn names a collection
     */
    public boolean isCollection()
    {
        // For example, /com.x.SkinValue/WW/com.x.GameValue has three names and is a collection;
        // the root, with none, is not.
        return mElements.size() % 2 == 1;
    }

    /**
     * @return the Fqn one level up; null for the root
     */
    public Fqn<?> getParent()
    {
        // Built from a subList view, which fromElements copies; e.g. the parent of /a/b is /a, and
        // the parent of /a is the root.
        return mElements.isEmpty() ? null : fromElements(mElements.subList(0, mElements.size() - 1));
    }

    /**
     * @return the last name
     */
    public String getLastElement()
    {
        // The root has no names, so it has no last one.
        return mElements.isEmpty() ? null : mElements.get(mElements.size() - 1);
    }

    @Override
    public boolean equals(Object other)
    {
        // Only the names count, so Fqns built separately from the same names are equal and hash
        // alike, and can serve as map keys.
        return other instanceof Fqn && mElements.equals(((Fqn<?>) other).mElements);
    }

    @Override
    public int hashCode()
    {
        return mElements.hashCode();
    }

    /**
     * @return the names joined by "/", starting with "/"
     */
    @Override
    public String toString()
    {
        if (mElements.isEmpty())
        {
            // The root prints as "/", which fromString reads back as the root.
            return "/";
        }
        StringBuilder text = new StringBuilder();
        for (String element : mElements)
        {
            text.append('/').append(element);
        }
        return text.toString();
    }
}
