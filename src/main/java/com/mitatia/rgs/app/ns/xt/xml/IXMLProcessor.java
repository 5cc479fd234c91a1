package com.mitatia.rgs.app.ns.xt.xml;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;

import javax.xml.transform.Source;

import org.jdom.DocType;

/**
 * Converts between beans and XML Source objects. The overloads without a handler are expected to
 * delegate with a null handler, so implementations must accept a null handler. The DocType
 * overload also needs a docType. JAXB needs a non-null docType there. JiBX accepts null and writes
 * no doctype.
 */
public interface IXMLProcessor
{
    /** Parse the document sourced in s, and convert it to a bean of type klass.
    @param s An abstraction of some XML data.
    @param klass The bean class to parse the XML data into.
    @throws ParseException Thrown if the parser encounters an error.
   */
    <T> T unmarshal(Source s, Class<T> klass) throws ParseException;
    
    /** Bean2XML the object and return the result as the a {@link Source} object.
    @param object The object to convert to XML
    @param klass The bean class to marshal the XML data into.
    @throws Bean2XMLException Thrown if this is an error during conversion.
   */
    <T> Source marshal(Object object, Class<T> klass) throws Bean2XMLException;

    /** Parse the document sourced in s, and stream it to a bean of type klass.
    @param s An abstraction of some XML data.
    @param klass The bean class to parse the XML data into.
    @param handler The handler for tracing purposes.
    @throws ParseException Thrown if the parser encounters an error.
   */
      <T> T unmarshal(Source s, Class<T> klass, ITraceHandler handler) throws ParseException;

    /** Bean2XML the object and return the result as the a {@link Source} object.
    @param object The object to convert to XML
    @param klass The bean class to marshal the XML data into.
    @param handler The handler for tracing purposes.
    @throws Bean2XMLException Thrown if this is an error during conversion.
   */
      <T> Source marshal(Object object, Class<T> klass, ITraceHandler handler) throws Bean2XMLException;

    <T> Source marshal(Object object, Class<T> klass, DocType docType, ITraceHandler handler) throws Bean2XMLException;
}
