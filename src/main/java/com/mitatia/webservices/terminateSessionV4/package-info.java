/**
 * Places this package's root elements and named types in the terminate-session service namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/ws/v2/TerminateSessionV4")
package com.mitatia.webservices.terminateSessionV4;
