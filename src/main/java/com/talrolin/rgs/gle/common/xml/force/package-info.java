/**
 * JAXB beans of the forced random numbers of a game (gleForce/&lt;softwareid&gt;-Force.xml, read by
 * ForceServlet; the chosen values go into the player's session as "ForceData").
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/gle/common/xml/force", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.rgs.gle.common.xml.force;
