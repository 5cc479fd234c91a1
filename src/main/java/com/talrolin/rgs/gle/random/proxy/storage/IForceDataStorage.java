package com.talrolin.rgs.gle.random.proxy.storage;

/**
 * A store of force data (the outcomes a test tool forces on the next game).
 */
public interface IForceDataStorage
{
    /**
     * Reads all the force data at the location into a bean of the type.
     */
    Object getAllData(String location, Class<?> type) throws Exception;
}
