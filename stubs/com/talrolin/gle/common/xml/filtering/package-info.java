/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * namespace of the filter mapping beans.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/gle/common/xml/filtering", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.gle.common.xml.filtering;
