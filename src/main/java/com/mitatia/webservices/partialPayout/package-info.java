/**
 * Sets the XML namespace shared by this package's types and its ObjectFactory.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/ws/v2/PartialPayout")
package com.mitatia.webservices.partialPayout;
