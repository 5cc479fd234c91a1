/**
 * Puts every class here in the v11 namespace with qualified element names.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgsxt/soap/v11", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.mitatia.rgsxt.soap.v11;
