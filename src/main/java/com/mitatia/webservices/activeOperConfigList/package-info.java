/**
 * Places this package's types and global elements in its own XML namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/ws/v2/ActiveOperConfigList")
package com.mitatia.webservices.activeOperConfigList;
