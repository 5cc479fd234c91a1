/*
 * Contract for turning a JSON text body into an XML string.
 */
package com.talrolin.rgs.util.jsonTranslation;

public interface IJsonToXmlTranslator {

    String jsonToXml(String body);

}
