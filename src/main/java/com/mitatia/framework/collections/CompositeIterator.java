/*
 * Walks a tree depth first with an explicit stack of iterators. next() pushes an iterator over
 * each returned data node's child values, and hasNext() pops iterators that are used up. So top
 * level nodes A and D, where A has children B and C, come out as A, B, C, D.
 */
package com.mitatia.framework.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import com.mitatia.framework.data.IDataNode;

/**
 * Iterates over a composite: each node that the given iterator returns, followed (depth first)
 * by every node below it.
 */
public class CompositeIterator implements Iterator
{
    /** Iterators still to finish, the innermost last. */
    protected final List mStack = new ArrayList();

    /**
     * @param iterator the top level nodes
     */
    public CompositeIterator(Iterator iterator)
    {
        mStack.add(iterator);
    }

    public boolean hasNext()
    {
        while (!mStack.isEmpty())
        {
            if (((Iterator) mStack.get(mStack.size() - 1)).hasNext())
            {
                return true;
            }
            mStack.remove(mStack.size() - 1);
        }
        return false;
    }

    public Object next()
    {
        // Calling hasNext() first also discards finished iterators, so the top of the stack is the
        // one that holds the next node.
        if (!hasNext())
        {
            throw new NoSuchElementException();
        }
        Object next = ((Iterator) mStack.get(mStack.size() - 1)).next();
        if (next instanceof IDataNode)
        {
            mStack.add(((IDataNode) next).getChildren().values().iterator());
        }
        return next;
    }

    public void remove()
    {
        throw new UnsupportedOperationException();
    }
}
