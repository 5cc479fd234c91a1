package com.talrolin.rgs.gle.random.proxy.storage;

import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.File;

import javax.xml.bind.annotation.XmlSchema;

/**
 * Force data kept as XML files, read with JAXB in the namespace of the bean's package.
 */
public class XMLFileForceDataStorage implements IForceDataStorage {

	public <T> T getAllData(String location, Class<T> type) throws Exception {
		XmlSchema schema = type.getPackage().getAnnotation(XmlSchema.class);
		return type.cast(JAXBUtil.unmarshall(schema.namespace(), new File(location)));
	}
}
