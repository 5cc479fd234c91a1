/**
 * Binds this package's types to the groups response XML namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://www.talrolin.com/jackpot/xml/groups/response", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrolin.jackpot.xml.groups.response;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
