/*
 * Checks XML text against one schema file that is loaded once at class load. Every isValid(String)
 * call goes through a single shared validator under a class-wide lock. The static block builds the
 * schema path and the shared validator. The factory methods create separate validators from a file
 * path or a classpath resource, and each returns null when the file is absent or the schema fails
 * to load.
 */
package com.talrolin.rgs.util.game;

import com.mitatia.framework.log.LogFacade;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;
import java.util.Optional;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;

/**
 * theory: create a util class with a static XML validator,
 * 	if the xml string passed in is valid, then return true.
 * 
 * 
 * **/
public class XmlSchemaValidatorUtil{
	
    /**
     * Schema factory for loading schema.
     */
    private static SchemaFactory schemaFactory = null;
    
    private static String xsdFilePath = null;

    /**
     * Validator for validating against schemas.
     */
    private static Validator validator = null;
    
    static {
        schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);  
        // With GLE_GAMES_HOME set to /opt/g, the path is
        // /opt/g/gle/schema/additional-game-info.xsd; without it, the path starts with the literal
        // NoGLEHome.
        xsdFilePath = Optional.ofNullable(System.getProperty("GLE_GAMES_HOME")).orElse("NoGLEHome").concat("/gle/schema/additional-game-info.xsd");
        LogFacade.logInfo(XmlSchemaValidatorUtil.class, "The position of additional game XSD is : " + xsdFilePath);
        // Stays null if the file is missing or the schema is invalid, which makes every
        // isValid(String) call return false.
        validator = createValidatorByXSDFilePath(xsdFilePath);
    }    
    

    public static boolean isValid(String xmlContent) {
        boolean isValid = false;
        
        if (Objects.isNull(validator)) {
        	LogFacade.logError(XmlSchemaValidatorUtil.class, "The position of additional game XSD is : " + xsdFilePath);
        	LogFacade.logError(XmlSchemaValidatorUtil.class, "Validator for additional game XSD is NULL.");
        	return isValid;
        }
        
    	if (Objects.isNull(xmlContent)) {
    		return isValid;
    	}
    	
    	try {
            // getBytes encodes the text with the platform default charset.
            InputStream is = new ByteArrayInputStream(xmlContent.getBytes());
            StreamSource xmlSource  = new StreamSource(is);
    		// A Validator is not thread-safe, so the single shared instance is used by one thread
    		// at a time.
    		synchronized (XmlSchemaValidatorUtil.class) {
    			validator.validate(xmlSource);
    		}
    		// Reached only when validate returns without an IOException or SAXException.
    		isValid = true;
		} catch (IOException |SAXException e) {
			return isValid;
		}
        
        return isValid;
    }
    

    public static boolean isValid(File file) {
        boolean isValid = false;
        
        if (Objects.isNull(file)) {
        	return isValid;
        }
        
		return isValid;
    }    
    /**
     * Create XML validator for given schema.
     * 
     * @param xsdFileName
     *            name of schema resource to load
     */
    public static Validator createValidatorByXSDFileName(String xsdFileName) {
    	File _xsdFile = null;
    	Validator validator = null;
    	
        // Resolves the name through the context class loader, so the schema must be a classpath
        // resource.
        String xsdFilePath = getXSDFilePath(xsdFileName);
        
        if (Objects.isNull(xsdFilePath)) {
        	return validator;
        }
        
        _xsdFile = new File(xsdFilePath);
        if (_xsdFile.exists()) {
        	try {
				// Each call compiles the schema again and returns a new validator, separate from
				// the shared one.
				validator = schemaFactory.newSchema(_xsdFile).newValidator();
			} catch (SAXException e) {
				return validator;
			}
		}
		
		return validator;
    }
    
    public static Validator createValidatorByXSDFilePath(String xsdFilePath) {
    	File _xsdFile = null;
    	Validator validator = null;
    	
        if (Objects.isNull(xsdFilePath)) {
        	return validator;
        }
        
        _xsdFile = new File(xsdFilePath);
        if (_xsdFile.exists()) {
        	try {
				validator = schemaFactory.newSchema(_xsdFile).newValidator();
			} catch (SAXException e) {
				return validator;
			}
		}
		
		return validator;
    }    
    
    private static String getXSDFilePath(String resource){
 	   ClassLoader cl = Thread.currentThread().getContextClassLoader();
 	   URL resourceURL = cl.getResource(resource);
 	   if (resourceURL!=null){
 		   return resourceURL.getPath();
 	   }else{
 		   return null;
 	   }
    }
}
