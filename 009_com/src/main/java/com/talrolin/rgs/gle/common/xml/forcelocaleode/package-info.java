/**
 * The localized texts of the scenarios of a lottery game, by scenario value.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/gle/common/xml/forcelocaleode", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.rgs.gle.common.xml.forcelocaleode;
