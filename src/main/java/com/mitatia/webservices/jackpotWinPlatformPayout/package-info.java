/**
 * Sets the XML namespace shared by this package's types and its ObjectFactory.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/ws/v2/jackpotwinplatformpayout")
package com.mitatia.webservices.jackpotWinPlatformPayout;
