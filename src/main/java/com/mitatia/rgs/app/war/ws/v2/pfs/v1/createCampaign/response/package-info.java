/**
 * Puts this response package's XML elements in one namespace, and qualified form also applies it
 * to nested child elements.
 */
@XmlSchema(namespace = "http://www.talrolin.com/rgs/xt/v13", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.response;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
