/*
 * Pool that hands every caller one lazily created object: the first checkOut asks the factory,
 * later calls return that same instance, and checkIn does nothing.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.collections.CollectionException;
import com.mitatia.framework.collections.IObjectFactory;
import com.mitatia.framework.collections.IObjectPool;

public class ReentrantObjectPool
    implements IObjectPool
{
    public ReentrantObjectPool(IObjectFactory factory)
    {
        mFactory = factory;
    }
    public Object checkOut() throws CollectionException
    {
        // Double-checked creation: the volatile field and the lock make the factory run only once,
        // even when the first calls arrive at the same time.
        if (mAvailable == null)
        {
            synchronized(this)
            {
                if (mAvailable == null)
                    mAvailable = mFactory.newObject();
            }
        }
        return mAvailable;
    }
    public void checkIn(Object object)
    {
    }
    public int capacity()
    {
        return 1;
    }
    public int available()
    {
        return 1;
    }
    protected volatile Object mAvailable = null;
    protected final IObjectFactory mFactory;
}
