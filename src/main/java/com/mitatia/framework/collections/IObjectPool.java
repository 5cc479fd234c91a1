package com.mitatia.framework.collections;

/**
 * A pool of reusable objects.
 */
public interface IObjectPool
{
    /** @return an object taken from the pool */
    Object checkOut() throws CollectionException;

    /** Returns an object to the pool. */
    void checkIn(Object object);

    /** @return the number of objects the pool may hold */
    int capacity();

    /** @return the number of objects ready to be checked out */
    int available();
}
