/**
 * Places every element bound in this response package, nested Wallet and Expires included, in this
 * qualified XML namespace.
 */
@XmlSchema(namespace = "http://www.talrolin.com/rgs/xt/v13", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignWallet.response;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
