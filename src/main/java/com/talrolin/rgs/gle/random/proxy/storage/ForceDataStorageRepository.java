/*
 * Hands out an IForceDataStorage according to a configuration setting. The single XML store is
 * created once with the enum constant and shared by every caller.
 */
package com.talrolin.rgs.gle.random.proxy.storage;

import com.talrolin.rgs.util.RGSConfiguration;

import java.io.File;

import javax.xml.bind.JAXBContext;

/**
 * The stores of force data, chosen by a setting: the RGSConfiguration property whose name the
 * caller gives (e.g. force.storageType.odeScenarioData) names the kind of store. The one kind is
 * "xml" (also when the setting is absent): the data is the XML file at the location, bound to the
 * bean type.
 */
public enum ForceDataStorageRepository
{
    INSTANCE;

    /** Kind of store: force data in XML files. */
    public static final String kXmlStorage = "xml";

    private final IForceDataStorage mXmlStorage = new IForceDataStorage()
    {
        public Object getAllData(String location, Class<?> type) throws Exception
        {
            // A new JAXBContext is built for the type on every read, and any binding or file
            // failure reaches the caller as the declared Exception.
            return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new File(location));
        }
    };

    /**
     * Returns the store that the setting of the name chooses.
     *
     * @throws IllegalArgumentException when the setting names an unknown kind of store
     */
    public IForceDataStorage loadStorageImpl(String storageTypeSetting)
    {
        String kind = RGSConfiguration.getInstance().getProperty(storageTypeSetting, kXmlStorage);
        // Trimming and ignoring case let a value such as " XML " choose the XML store; any other
        // value, including an empty one, throws.
        if (kXmlStorage.equalsIgnoreCase(kind.trim()))
        {
            return mXmlStorage;
        }
        throw new IllegalArgumentException("Unknown force data storage " + kind + " (" + storageTypeSetting + ")");
    }
}
