/*
 * Keeps a multimap as two parallel lists in which index i of mKeys names the value at index i of
 * mValues, so position order is insertion order and keys may repeat. Lookups by key scan the key
 * list. valueList builds a live per-key list on that scan, and getAll and subList go through it.
 * Every change must touch both lists at the same index to keep them aligned.
 */
package com.mitatia.framework.collections;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Array backed {@link IListMultiMap}: two parallel lists of keys and values.
 */
public class ListMultiMap implements IListMultiMap
{
    protected final ArrayList mKeys;
    protected final ArrayList mValues;

    public ListMultiMap()
    {
        this(8);
    }

    /**
     * @param capacity the expected number of values
     */
    public ListMultiMap(int capacity)
    {
        mKeys = new ArrayList(capacity);
        mValues = new ArrayList(capacity);
    }

    /**
     * Copies the keys and values of another map.
     */
    public ListMultiMap(IListMultiMap source)
    {
        // Presizes to the source's value count and copies the pairs in order through its iterator,
        // keeping duplicate keys.
        this(source.size());
        IListMapIterator iter = source.listMapIterator();
        while (iter.hasNext())
        {
            Object value = iter.next();
            put(iter.getName(), value);
        }
    }

    public int size()
    {
        return mValues.size();
    }

    public boolean isEmpty()
    {
        return mValues.isEmpty();
    }

    public Object get(int index)
    {
        return mValues.get(index);
    }

    public Object get(String key)
    {
        // indexOf finds the earliest match, so the first value put under the key is returned;
        // ArrayList.indexOf also matches a null key.
        int index = mKeys.indexOf(key);
        return (index < 0) ? null : mValues.get(index);
    }

    public String getName(int index)
    {
        return (String) mKeys.get(index);
    }

    public IListMultiMap getAll(String key)
    {
        ListMultiMap all = new ListMultiMap();
        List values = valueList(key);
        for (int i = 0, n = values.size(); i < n; i++)
        {
            all.put(key, values.get(i));
        }
        return all;
    }

    public void put(Object key, Object value)
    {
        // Keys are stored in their toString form, so put(7, x) is found later by get("7"), and a
        // null key stays null.
        mKeys.add((key == null) ? null : key.toString());
        mValues.add(value);
    }

    public Object remove(String key)
    {
        Object first = null;
        boolean found = false;
        // Walks backwards so a removal does not shift the entries still to check. The last match
        // seen is the earliest one, so first ends as the first value: keys a,b,a holding 1,2,3
        // return 1 and leave b=2.
        for (int i = mKeys.size() - 1; i >= 0; i--)
        {
            if (equal(key, mKeys.get(i)))
            {
                first = mValues.get(i);
                found = true;
                mKeys.remove(i);
                mValues.remove(i);
            }
        }
        return found ? first : null;
    }

    public void clear()
    {
        mKeys.clear();
        mValues.clear();
    }

    public boolean containsKey(String key)
    {
        return mKeys.contains(key);
    }

    public Set keySet()
    {
        // Copies the keys into a fresh LinkedHashSet, which drops repeats but keeps
        // first-insertion order; changing the set leaves the map alone.
        return new LinkedHashSet(mKeys);
    }

    public Collection values()
    {
        // Size is read from mValues on each call, so the view follows later puts and removals.
        return new AbstractCollection()
        {
            public Iterator iterator()
            {
                return listMapIterator();
            }

            public int size()
            {
                return mValues.size();
            }
        };
    }

    /**
     * @return a live view of the values under the key: what it changes changes this map
     */
    public IListMultiMap subList(final String key)
    {
        final List values = valueList(key);
        // The returned map overrides every method to work on the live per-key list, so its own
        // inherited lists stay empty; the capacity 0 keeps them small.
        return new ListMultiMap(0)
        {
            public int size() { return values.size(); }
            public boolean isEmpty() { return values.isEmpty(); }
            public Object get(int index) { return values.get(index); }
            public Object get(String name) { return (equal(key, name) && !values.isEmpty()) ? values.get(0) : null; }
            // Fetching the value first makes an out-of-range index throw as it would in a plain
            // map; every entry of the view has the same key.
            public String getName(int index) { values.get(index); return key; }
            public IListMultiMap getAll(String name) { return equal(key, name) ? ListMultiMap.this.getAll(key) : new ListMultiMap(); }
            // A put under another key is dropped, since the view holds only values of its own key.
            public void put(Object name, Object value) { if (equal(key, (name == null) ? null : name.toString())) values.add(value); }
            public Object remove(String name) { return equal(key, name) ? ListMultiMap.this.remove(key) : null; }
            public void clear() { values.clear(); }
            public boolean containsKey(String name) { return equal(key, name) && !values.isEmpty(); }
            public Set keySet() { Set keys = new LinkedHashSet(); if (!values.isEmpty()) keys.add(key); return keys; }
            public Collection values() { return values; }
            public IListMultiMap subList(String name) { return equal(key, name) ? this : new ListMultiMap(); }
            public IListMapIterator listMapIterator()
            {
                final Iterator iter = values.iterator();
                return new IListMapIterator()
                {
                    public boolean hasNext() { return iter.hasNext(); }
                    public Object next() { return iter.next(); }
                    public String getName() { return key; }
                    public void remove() { iter.remove(); }
                };
            }
        };
    }

    /**
     * @return a live list of the values under the key
     */
    protected List valueList(final String key)
    {
        return new AbstractList()
        {
            /** @return the position in the map of the index'th value under key */
            private int position(int index)
            {
                // Counts matches of the key across the whole map and returns the map position of
                // the match numbered index; for keys a,b,a the list for a maps index 1 to position
                // 2.
                int count = 0;
                for (int i = 0, n = mKeys.size(); i < n; i++)
                {
                    if (equal(key, mKeys.get(i)) && count++ == index)
                    {
                        return i;
                    }
                }
                throw new IndexOutOfBoundsException("No value " + index + " under [" + key + "]");
            }

            public Object get(int index)
            {
                return mValues.get(position(index));
            }

            public Object set(int index, Object value)
            {
                return mValues.set(position(index), value);
            }

            public Object remove(int index)
            {
                int pos = position(index);
                mKeys.remove(pos);
                return mValues.remove(pos);
            }

            public void add(int index, Object value)
            {
                // The index is ignored: the value is appended at the end of the map under this
                // key, and AbstractList.add(value) reaches this method too.
                put(key, value);
            }

            public int size()
            {
                // Recounted by a full scan on each call, so it always matches the map, at a cost
                // in proportion to the whole map.
                int count = 0;
                for (int i = 0, n = mKeys.size(); i < n; i++)
                {
                    if (equal(key, mKeys.get(i)))
                    {
                        count++;
                    }
                }
                return count;
            }
        };
    }

    public IListMapIterator listMapIterator()
    {
        return new IListMapIterator()
        {
            private int mNext = 0;
            private int mLast = -1;

            public boolean hasNext()
            {
                return mNext < mValues.size();
            }

            public Object next()
            {
                if (mNext >= mValues.size())
                {
                    throw new NoSuchElementException();
                }
                // mLast keeps the returned position for getName() and remove().
                mLast = mNext++;
                return mValues.get(mLast);
            }

            public String getName()
            {
                return (String) mKeys.get(mLast);
            }

            public void remove()
            {
                if (mLast < 0)
                {
                    throw new IllegalStateException();
                }
                mKeys.remove(mLast);
                mValues.remove(mLast);
                // Steps back to the removed slot because the following value has shifted into it:
                // after next() returns a from a,b,c and remove() runs, the next call returns b.
                mNext = mLast;
                mLast = -1;
            }
        };
    }

    public String toString()
    {
        StringBuilder buf = new StringBuilder("{");
        for (int i = 0, n = mKeys.size(); i < n; i++)
        {
            buf.append(i == 0 ? "" : ", ").append(mKeys.get(i)).append('=').append(mValues.get(i));
        }
        return buf.append('}').toString();
    }

    private static boolean equal(Object a, Object b)
    {
        // Null-aware equality used for every key comparison, so null keys match each other.
        return (a == null) ? (b == null) : a.equals(b);
    }
}
