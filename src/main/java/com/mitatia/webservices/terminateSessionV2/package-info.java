/**
 * Puts every element and type of this package into one XML namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/ws/v2/TerminateSessionV2")
package com.mitatia.webservices.terminateSessionV2;
