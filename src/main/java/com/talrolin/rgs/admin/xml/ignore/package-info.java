/**
 * Puts this package's JAXB elements in one namespace, qualified by default.
 */
@XmlSchema(namespace = "http://www.talrolin.com/rgs/admin/xml/ignore", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrolin.rgs.admin.xml.ignore;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
