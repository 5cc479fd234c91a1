/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * namespace of the engine's io beans.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/gle/xml/io", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.gle.xml.io;
