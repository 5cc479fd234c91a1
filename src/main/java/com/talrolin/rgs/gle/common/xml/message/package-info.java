/**
 * JAXB beans of the messages shown to the player with a game response (MessagesWriter writes them
 * into the cash game response; the GLE processors add them to the request context).
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/gle/common/xml/message", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.rgs.gle.common.xml.message;
