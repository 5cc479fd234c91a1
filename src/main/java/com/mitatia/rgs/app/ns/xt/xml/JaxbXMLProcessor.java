/*
 * Converts between beans and XML with JAXB, creating a new JAXBContext for the given class on
 * every call. The overloads without a handler pass null to the full versions. The trace handler is
 * never used, so no XML text is logged or traced here.
 */
package com.mitatia.rgs.app.ns.xt.xml;

import com.sun.tools.ws.wsdl.framework.ParseException;
import com.mitatia.framework.bean2xml.Bean2XMLException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.util.JAXBSource;
import javax.xml.transform.Source;

import org.jdom.DocType;

public class JaxbXMLProcessor implements IXMLProcessor
{

    /*
    * @see com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor
    */
    @Override
    public <T> T unmarshal(Source s, Class<T> klass, ITraceHandler handler) throws ParseException
    {
        try
        {
            JAXBContext jc = JAXBContext.newInstance(klass);
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            // The cast is unchecked, so a root element that does not match klass surfaces as a
            // ClassCastException at the caller, not here. A JAXBException is wrapped in the
            // wsdl-framework ParseException.
            return (T) unmarshaller.unmarshal(s);
        }
        catch (JAXBException e) { throw new ParseException(e); }
    }

    /*
    * @see com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor
    */
    @Override
    public <T> Source marshal(Object object, Class<T> klass, ITraceHandler handler) throws Bean2XMLException
    {
        try {
            // Returns a JAXBSource over the object, so marshalling happens when a consumer reads
            // the source. Errors from building the context become a Bean2XMLException.
            return new JAXBSource(JAXBContext.newInstance(klass), object);
        } catch (JAXBException e) { throw new Bean2XMLException(e); }
    }

    /*
    * @see com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor
    */
    @Override
    public <T> Source marshal(Object object, Class<T> klass) throws Bean2XMLException
    {
        return marshal(object, klass,null);
    }

    /*
    * @see com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor
    */
    @Override
    public <T> T unmarshal(Source s, Class<T> klass) throws com.mitatia.framework.data.accessor.formula.ParseException
    {
        return unmarshal(s, klass, null);
    }

    /*
    * @see com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor
    */
    @Override
    public <T> Source marshal(Object object, Class<T> klass, DocType docType, ITraceHandler handler) throws Bean2XMLException {

        Source source = marshal(object, klass, handler);
        // Only the system ID is taken from docType, and docType must not be null. No DOCTYPE
        // declaration is written into the output.
        source.setSystemId(docType.getSystemID());
        return source;
    }
}
