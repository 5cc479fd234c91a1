/*
 * Contract for turning an XML string into a JSON text.
 */
package com.talrolin.rgs.util.jsonTranslation;

public interface IXmlToJsonTranslator {

    String xmlToJson(String body);
}
