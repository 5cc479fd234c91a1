/**
 * JAXB beans of the forced outcome scenarios of a lottery (ODE) game
 * (gleForce/&lt;softwareid&gt;_&lt;pricepoint&gt;_&lt;spot or language&gt;-Force.xml, read by ForceServlet; the
 * chosen scenario goes into the player's session as "LOTT_FORCE_DATA").
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/gle/common/xml/forceode", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.rgs.gle.common.xml.forceode;
