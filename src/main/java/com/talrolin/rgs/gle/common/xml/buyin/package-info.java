/**
 * The answer of a buy-in (fund out) pass-through: the game currency balance after it.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.talrolin.com/rgs/gle/common/xml/buyin", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.talrolin.rgs.gle.common.xml.buyin;
