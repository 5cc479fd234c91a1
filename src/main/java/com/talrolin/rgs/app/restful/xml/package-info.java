/**
 * Gives this package's JAXB-bound types and root elements their default XML namespace.
 */
@XmlSchema(namespace = "http://www.talrolin.com/rgs/app/restful/xml")
package com.talrolin.rgs.app.restful.xml;

import javax.xml.bind.annotation.XmlSchema;
