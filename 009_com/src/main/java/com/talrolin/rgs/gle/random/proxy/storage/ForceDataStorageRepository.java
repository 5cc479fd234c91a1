package com.talrolin.rgs.gle.random.proxy.storage;

import com.talrolin.rgs.util.RGSConfiguration;

/**
 * Picks the storage of a kind of force data: the RGS configuration property of the kind's key
 * (e.g. "force.storageType.odeScenarioData") names the storage type; "xml", the default, is XML
 * files.
 */
public enum ForceDataStorageRepository {

	INSTANCE;

	private final IForceDataStorage mXmlFiles = new XMLFileForceDataStorage();

	/**
	 * @param key the configuration property naming the storage type
	 * @return the storage of that type
	 * @throws IllegalArgumentException for an unknown storage type
	 */
	public IForceDataStorage loadStorageImpl(String key) {
		String type = RGSConfiguration.getInstance().getProperty(key);
		if (type == null || type.trim().length() == 0 || "xml".equalsIgnoreCase(type.trim())) {
			return mXmlFiles;
		}
		throw new IllegalArgumentException("Unknown force data storage type " + type + " (" + key + ")");
	}
}
