/**
 * Puts all classes in this package into one XML namespace and qualifies nested elements as well.
 */
@XmlSchema(namespace = "http://www.talrolin.com/rgs/xt/v13", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.response;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
