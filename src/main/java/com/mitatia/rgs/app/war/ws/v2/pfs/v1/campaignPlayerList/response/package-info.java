/**
 * Binds this package's elements to the shared namespace, qualifying local elements too.
 */
@XmlSchema(namespace = "http://www.rgs.example/rgs/xt/v13", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignPlayerList.response;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
