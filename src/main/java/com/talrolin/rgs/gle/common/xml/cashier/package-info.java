/**
 * The answer of a balance pass-through: the player's available balance.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/gle/common/xml/cashier", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.rgs.gle.common.xml.cashier;
