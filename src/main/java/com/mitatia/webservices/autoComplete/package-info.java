/**
 * Gives this package's types and global elements their own XML namespace, separate from the other
 * packages.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/ws/v2/AutoComplete")
package com.mitatia.webservices.autoComplete;
