/**
 * Gives the proxies package its own qualified namespace, so its same-named types stay distinct
 * from the platform package's.
 */
@XmlSchema(namespace = "http://www.talrolin.com/rgs/app/common/xml/platform/proxies", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrolin.rgs.app.common.xml.platform.proxies;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
