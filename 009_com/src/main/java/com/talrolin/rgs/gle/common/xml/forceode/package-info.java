/**
 * The forced scenario data of a lottery (ODE) game: the scenarios of each stage to draw from.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/gle/common/xml/forceode", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.rgs.gle.common.xml.forceode;
