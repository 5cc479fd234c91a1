package com.talrolin.rgs.gle.random.proxy.storage;

/**
 * Where the force tools read a game's force data from.
 */
public interface IForceDataStorage {

	/**
	 * @param location where the data is (a file path)
	 * @param type the bean class of the data
	 * @return all the force data at the location
	 */
	<T> T getAllData(String location, Class<T> type) throws Exception;
}
