/**
 * Binds this package's XML elements to one namespace, and QUALIFIED makes nested local elements
 * carry it too.
 */
@XmlSchema(namespace = "http://www.talrolin.com/rgs/app/common/xml/platform", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrolin.rgs.app.common.xml.platform;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
