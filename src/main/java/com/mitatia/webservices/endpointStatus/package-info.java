/**
 * Puts the package's XML types and elements into the EndpointStatus namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/ws/v2/EndpointStatus")
package com.mitatia.webservices.endpointStatus;
