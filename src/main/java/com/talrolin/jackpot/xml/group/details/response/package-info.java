/**
 * Binds the Java types in this package to the group details response XML namespace, with qualified
 * element names.
 */
@XmlSchema(namespace = "http://www.talrolin.com/jackpot/xml/group/details/response", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrolin.jackpot.xml.group.details.response;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
