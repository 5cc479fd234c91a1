/**
 * Gives this package's JAXB-mapped XML elements one default namespace, qualifying nested elements
 * too.
 */
@XmlSchema(namespace = "http://www.tyntec.biz/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
