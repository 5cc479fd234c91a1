/*
 * Collects the exception messages for one language into an ExceptionMessages object and writes
 * them out as formatted XML. Each addMessage call appends one entry, in call order. getXmlString
 * renders the whole set, and writeToFile saves it as UTF-8 under a language-specific name or a
 * given name.
 */
package com.talrolin.rgs.build.message;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class MessageXmlBuilder {
       
    private String mLanguageCode = null;
    private ExceptionMessages mExceptionMessages = null;
    
    
    public MessageXmlBuilder(String languagecode) {
        mLanguageCode = languagecode;
        mExceptionMessages = new ExceptionMessages();
    }

    /**
     * Stores the message with one pair of enclosing double quotes removed, and stores the button
     * names in list order. An empty list still attaches an empty Buttons object.
     */
    public void addMessage(int command, String message, Boolean isSupportInfo, List<String> buttonsList) {
        ExceptionMessages.Exception exception = new ExceptionMessages.Exception();
        exception.setKey(command);
        exception.setMessage(trimQuotes(message));
        ExceptionMessages.Exception.Buttons buttons = new ExceptionMessages.Exception.Buttons();
        for (String button : buttonsList) {
            buttons.getButton().add(button);
        }
        exception.setButtons(buttons);
        exception.setSupportinfo(isSupportInfo);
        mExceptionMessages.getException().add(exception);
    }
    
    /**
     * Strips quotes only when both ends have one: "Insert coin" in quotes becomes Insert coin,
     * while a quote at only one end leaves the text unchanged.
     */
    private String trimQuotes(String message) {
        if (message.startsWith("\"") && message.endsWith("\"")) {
            return message.substring(1, message.length() - 1);
        } else {
            return message;
        }
    }

    /**
     * Renders the current entries on every call, so messages added later appear in later output.
     */
    public String getXmlString() throws JAXBException, ParserConfigurationException, IOException {
        StringWriter writer = new StringWriter();
        Node node = QuickRender.render(mExceptionMessages);
        XMLUtil.format(node, writer);
        String xml = writer.toString();
        return xml;
    }

    /**
     * For language fr, the file is exception_fr.xml in dest.
     */
    public void writeToFile(File dest) throws JAXBException, ParserConfigurationException, IOException {
        writeToFile(dest, "exception_" + mLanguageCode + ".xml");
    }

    private Node marshal() throws JAXBException, ParserConfigurationException {
        JAXBContext jc = JAXBContext.newInstance(mExceptionMessages.getClass().getPackage().getName(),
            getClass().getClassLoader());
        Document doc = XMLUtil.createDocument();
        Marshaller m = jc.createMarshaller();
        m.marshal(mExceptionMessages, doc);
        return doc;

    }

    public String getLanguage() {
        return mLanguageCode;
    }

    

    /**
     * Overwrites any existing file of that name; the writer is closed even when rendering fails.
     */
    public void writeToFile(File destLocation, String fileName) throws JAXBException, ParserConfigurationException, IOException {
        File file = new File(destLocation, fileName);
        file.createNewFile();
        BufferedWriter out  = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
        try {
            out.write(getXmlString());
        } finally {
            out.close();
        }
        
    }
    
}
