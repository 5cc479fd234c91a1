/**
 * JAXB beans of the localised scenario texts of a lottery game
 * (gleForce/&lt;softwareid&gt;_&lt;language&gt;-Force.xml, read by ForceServlet for the reveal page).
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/gle/common/xml/forcelocaleode", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.rgs.gle.common.xml.forcelocaleode;
