/*
 * Converts XML text to EXI bytes and back using one shared EXI factory set to compression coding
 * with lexical values preserved. encode feeds a SAX parse of the string into the EXI handler and
 * returns the collected bytes; decode runs the EXI bytes through a transformer back into an XML
 * string without a declaration. Failures in either direction surface as DataException.
 */
package com.mitatia.rgs.util;

import com.talrolin.framework.exception.SystemRtException;
import com.siemens.ct.exi.CodingMode;
import com.siemens.ct.exi.EXIFactory;
import com.siemens.ct.exi.api.sax.EXIResult;
import com.siemens.ct.exi.api.sax.EXISource;
import com.siemens.ct.exi.exceptions.UnsupportedOption;
import com.siemens.ct.exi.helpers.DefaultEXIFactory;
import com.mitatia.framework.data.DataException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class EXIUtil {

	/**
	 * Created during class initialization; if the fidelity option is rejected, the
	 * SystemRtException fails class initialization and getInstance cannot be reached.
	 */
	private static EXIUtil INSTANCE = new EXIUtil();
	
	/**
	 * exiFactory is already assigned here, because instance field initializers run before the
	 * constructor body even though the field is declared below.
	 */
	private EXIUtil() {
		// compression coding mode, preserving lexical values
		exiFactory.setCodingMode(CodingMode.COMPRESSION);
		
        try {
			exiFactory.getFidelityOptions().setFidelity("PRESERVE_LEXICAL_VALUES", true);
		} catch (UnsupportedOption unsupportedOption) {
			throw new SystemRtException(unsupportedOption);
		}        
	}
	
	public static EXIUtil getInstance() {
		return(INSTANCE);
	}
	
	private EXIFactory exiFactory = DefaultEXIFactory.newInstance();

	public byte[] encode(String outComeXml) throws DataException {
		try (ByteArrayOutputStream exiOS = new ByteArrayOutputStream()) {
			
			// encode to EXI
			final EXIResult exiResult = new EXIResult(exiFactory);
			exiResult.setOutputStream(exiOS);
			final XMLReader xmlReader = XMLReaderFactory.createXMLReader();
			try {
				// External entities are ignored where the parser supports it; otherwise its
				// defaults remain.
				xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException unsupported) {
				// parser does not support these features
			}
			// The EXI handler receives the parse events and writes the encoded bytes into exiOS.
			xmlReader.setContentHandler(exiResult.getHandler());
			xmlReader.parse(new InputSource(new StringReader(outComeXml)));
	        byte[] data = exiOS.toByteArray();	
	        return(data);
		} catch (Exception e) {
			throw new DataException(e);
		}	
	}
	
    public String decode(byte[] exiBytes) throws DataException {
		try {
	        // decode from EXI
	        SAXSource exiSource = new EXISource(exiFactory);
	        // The reader is taken from an EXISource first so that the plain SAXSource built next
	        // still parses EXI rather than textual XML.
	        XMLReader exiReader = exiSource.getXMLReader();
	        InputStream exiIS = new ByteArrayInputStream(exiBytes);
	        exiSource = new SAXSource(new InputSource(exiIS));
	        exiSource.setXMLReader(exiReader);
	        
			StringWriter writer = new StringWriter();
			final TransformerFactory tf = TransformerFactory.newInstance();
			final Transformer transformer = tf.newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.transform(exiSource, new StreamResult(writer));
			
			// remove xmlschema-instance namespace added by exi deserialisation
			// For example, <a xmlns:xsi="x" b="1"/> is returned as <a b="1"/>.
			return writer.toString().replaceAll(" xmlns:xsi[^=]*=\"[^\"]*\"", "");
		} catch (Exception e) {
			throw new DataException(e);
		}

    }

}
