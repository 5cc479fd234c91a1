/**
 * Binds this package's classes to the v13 namespace and namespace-qualifies local elements too.
 */
@XmlSchema(namespace = "http://www.talrolin.com/rgs/xt/v13", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
