/*
 * Converts beans to and from XML using JiBX bindings looked up by class. Marshalling writes
 * indented XML into memory, logs it at debug level, records it with XTRestTraceHandler.setRequest,
 * passes it to the optional trace handler and returns it as a StreamSource. Unmarshalling reads
 * the whole stream as UTF-8 into a string, logs it, records it with setResponse, passes it to the
 * handler and then parses the string. The shorter overloads delegate with a null handler and a
 * null docType.
 */
package com.mitatia.rgs.app.ns.xt.xml;

import com.sun.tools.ws.wsdl.framework.ParseException;
import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.xt.message.XTRestTraceHandler;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.jdom.DocType;
import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.StAXWriter;

public class JibxXMLProcessor implements IXMLProcessor
{

    /**
     * Platform line separator written after each indented element.
     */
    public static final String NL = System.getProperty("line.separator");

    /**
     * Indentation character; with the indent count of 2, each nesting level adds two of these
     * spaces.
     */
    public static final char WS = ' ';

    /*
     * @see com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor
     */
    @Override
    public  <T> Source marshal(Object object, Class<T> klass, DocType docType, ITraceHandler handler) throws Bean2XMLException {

        try {

            // Fails with a JiBXException, wrapped as a Bean2XMLException, if klass has no JiBX
            // binding.
            IBindingFactory bindingFactory = BindingDirectory.getFactory(klass);
            IMarshallingContext mctx = bindingFactory.createMarshallingContext();
            CharArrayWriter caw = new CharArrayWriter();
            XMLOutputFactory ofact = XMLOutputFactory.newInstance();
            XMLStreamWriter writer = ofact.createXMLStreamWriter(caw);
            StAXWriter sw = new StAXWriter(bindingFactory.getNamespaces(), writer);
            sw.setIndentSpaces(2, NL, WS);
            mctx.setXmlWriter(sw);
            // A DOCTYPE is written only when one is given. It must precede the root element, so it
            // is written before marshalDocument.
            if (docType != null) {
                sw.writeDocType(docType.getElementName(), docType.getSystemID(), docType.getPublicID(), docType.getInternalSubset());
            }

            mctx.marshalDocument(object);

            // The whole document is buffered, so the logged, traced and returned texts are
            // identical.
            char[] ca = caw.toCharArray();

            String xmlString = new String(ca);
            LogFacade.logDebug(getClass(),  "\nRest Request:\n%s", new Object[]{xmlString});

            XTRestTraceHandler.setRequest(xmlString);

            if (handler != null) {
                handler.handle(xmlString);

            }

            // A new reader over the same characters lets the caller read the XML after it has been
            // logged and traced.
            return new StreamSource(new CharArrayReader(ca));
        }
        catch (FactoryConfigurationError error) { throw new Bean2XMLException(error); }
        catch (XMLStreamException xmlStreamException) { throw new Bean2XMLException(xmlStreamException); }
        catch (IOException ioException) { throw new Bean2XMLException(ioException); }
        catch (JiBXException e) { throw new Bean2XMLException(e); }
    }

    /*
     * @see com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor
     */
    @Override
    public  <T> Source marshal(Object object, Class<T> klass, ITraceHandler handler) throws Bean2XMLException {

        return marshal(object, klass, null, handler);
    }

    /*
     * @see com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor
     */
    @Override
    public <T> T unmarshal(Source s, Class<T> klass, ITraceHandler handler) throws ParseException {
        try {

            IBindingFactory bindingFactory = BindingDirectory.getFactory(klass);
            IUnmarshallingContext uctx = bindingFactory.createUnmarshallingContext();
            // The source must be a StreamSource built from an InputStream. The stream is read to
            // its end here, so parsing works from the string copy instead.
            String responseString = convertStreamToString(((StreamSource)s).getInputStream());

            LogFacade.logDebug(getClass(),  "\nRest Response:\n%s", new Object[]{responseString});

            XTRestTraceHandler.setResponse(responseString);

            if (handler != null) {
                handler.handle(responseString);
            }

            return (T) uctx.unmarshalDocument(new StringReader(responseString));
        }
        catch (JiBXException e) { throw new ParseException(e); }
        catch (IOException e) { throw new ParseException(e); }
    }

    /*
     * @see com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor
     */
    @Override
    public  <T> Source marshal(Object object, Class<T> klass) throws Bean2XMLException
    {
        return marshal(object, klass, null);
    }

    /*
     * @see com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor
     */
    @Override
    public <T> T unmarshal(Source s, Class<T> klass) throws com.mitatia.framework.data.accessor.formula.ParseException {
        return unmarshal(s, klass, null);
    }

    private static String convertStreamToString(InputStream is) throws IOException {

        // Decodes as UTF-8 whatever encoding the document declares. readLine drops \n, \r or \r\n,
        // so every line ending becomes \n.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
        }

        // Drops the newline added after the final line: input a\r\nb\n becomes a\nb, and an empty
        // stream gives an empty string.
        return (sb.indexOf("\n") != -1) ? sb.substring(0, sb.lastIndexOf("\n")):sb.toString();
    }
}
