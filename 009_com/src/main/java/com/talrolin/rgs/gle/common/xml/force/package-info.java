/**
 * The outcome-force data of a game (gleForce/<software id>-Force.xml and the force tool's choice kept in the session): the random values forced at each stage.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/gle/common/xml/force", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.rgs.gle.common.xml.force;
