/**
 * Maps this package's classes into the v13 namespace, qualifying local element names as well.
 */
@XmlSchema(namespace = "http://www.talrolin.com/rgs/xt/v13", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
