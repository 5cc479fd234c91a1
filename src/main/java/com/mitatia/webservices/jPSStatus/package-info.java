/**
 * Puts the package's XML types and elements into the jpsstatus namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/ws/v2/jpsstatus")
package com.mitatia.webservices.jPSStatus;
