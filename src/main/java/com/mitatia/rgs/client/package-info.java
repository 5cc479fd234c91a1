/**
 * Default JAXB namespace for types here that declare none.
 */
@XmlSchema(namespace = "java:com.mitatia.rgs.app.war.ws")
package com.mitatia.rgs.client;

import javax.xml.bind.annotation.XmlSchema;
