/*
 * Loads skin-specific exception messages from a custom plugin folder chosen by the skin's
 * operator, picking a locale-specific exception XML file. The skin code is fixed at construction.
 * Each loadBundle call looks up the operator through DataManager, asks
 * CustomPluginClassPathResourceManager for the messages folder, and builds candidate paths through
 * LocaleUtil. The first candidate that exists as a regular file is parsed with JAXB and returned
 * as a bundle keyed by exception key. Lookup, open and parse failures are logged and answered with
 * the shared EMPTY_BUNDLE.
 */
package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages;
import com.talrolin.rgs.gle.util.LocaleUtil;
import com.talrolin.rgs.gle.util.bundle.IBundle;
import com.talrolin.rgs.gle.util.bundle.IBundleLoader;
import com.talrolin.rgs.util.CustomPluginClassPathResourceManager;
import com.talrolin.rgs.util.IRGSConfigurationConstant;
import com.talrolin.util.CharSet;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.xml.sax.SAXException;

/**
 * This loader loads the exception xml messaging from the custom plugin messages folder of the skin's operator.
 */
public class ExceptionMessagingCustomLoader implements IBundleLoader<Integer, ExceptionMessages.Exception> {

	/** Base name of the exception message file **/
	private static final  String EXCEPTION_FILE_NAME = "/exception";
	
	/** bundle that can be returned when the custom plugin message does not exist. **/
	public static final ExceptionMessagingBundle EMPTY_BUNDLE = new ExceptionMessagingBundle(null, new HashMap<Integer, ExceptionMessages.Exception>());
	
	/** The namespace for exception messages  */
	private static final String NAMESPACE = "http://www.talrolin.com/rgs/gle/common/xml/exception";
	
	/** The skin code whose custom messages are loaded **/
	private String mSkinCode = null;
	
	/**
	 * pSkinCode is stored as given and is only used when loadBundle runs.
	 */
	public ExceptionMessagingCustomLoader(String pSkinCode){
		mSkinCode = pSkinCode;
    }
	
    @Override
    public IBundle<Integer, ExceptionMessages.Exception> loadBundle(Locale pLocale) {
    	Map<Integer, ExceptionMessages.Exception> exceptions = null;
    	String operatorCd;
		try 
		{
			// The skin and operator lookup runs again on every call, not once at construction.
			SkinValue skinValue = DataManager.getInstance().getSkin(mSkinCode);
			
			// An unknown skin code gives the empty bundle without logging anything.
			if(skinValue == null)
				return EMPTY_BUNDLE;
			
			operatorCd = skinValue.mOperatorCd;
			
		}
		catch (GameException e) 
		{
			LogFacade.logError(this.getClass(), "GameException when getting the operatorCode of %s" + mSkinCode,
    				new Object[] { e });

			return EMPTY_BUNDLE;
		}
    	
    	// File location
    	File file = CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryOperatorSkinRoot(mSkinCode, operatorCd, IRGSConfigurationConstant.CustomPluginCategory.MESSAGES);
    	
        //  build the candidates list
        String[] candidateFiles = LocaleUtil.buildCandidates(file + EXCEPTION_FILE_NAME, pLocale);
        // buildCandidates receives the bare base path ending in /exception, so the .xml suffix is
        // appended to each candidate here.
        for (int i = 0, length = candidateFiles.length; i < length; ++i) {
        	candidateFiles[i] = candidateFiles[i] + ".xml";
        }
       
        
        //  loop over the candidates; the first existing file decides the result
        for (int i = 0, length = candidateFiles.length; i < length; ++i) {
			
			File xmlFile = new File(candidateFiles[i]); 
			// A directory with a matching name is skipped; the loop stops at the first regular
			// file it finds.
			if(xmlFile.exists() && !xmlFile.isDirectory()) 
			{ 
				Reader reader = null;
				try 
				{
					// Opened as UTF-8 whatever the platform default is. If the file cannot be
					// opened, the method returns the empty bundle instead of trying the next
					// candidate.
					reader = new BufferedReader(new InputStreamReader(new FileInputStream(xmlFile), CharSet.UTF_8.toString()));
				}
				catch(Exception e) 
				{
					LogFacade.logError(this.getClass(), "Exception when creating the file reader of custom exception message", new Object[] { e });
					return EMPTY_BUNDLE;
				}
				
				ExceptionMessages msgs;
				try 
				{
					// Any parse failure below ends the method with the empty bundle, so a broken
					// file for one candidate also hides every later candidate.
					msgs = (ExceptionMessages) JAXBUtil.unmarshall(NAMESPACE, reader);
				}
				catch (JAXBException e) 
				{
					LogFacade.logError(this.getClass(), "JAXBException when parsing the custom exception message for locale: "
							   + pLocale.toString(), new Object[] { e });
					return EMPTY_BUNDLE;
				}
				catch (ParserConfigurationException e) 
				{
					LogFacade.logError(this.getClass(), "ParserConfigurationException when parsing the custom exception message for locale: "
							+ pLocale.toString(), new Object[] { e });
					return EMPTY_BUNDLE;
				}
				catch (SAXException e) 
				{
					LogFacade.logError(this.getClass(), "SAXException when parsing the custom exception message for locale: "
							+ pLocale.toString(), new Object[] { e });
					return EMPTY_BUNDLE;
				}
				catch (IOException e) 
				{
					LogFacade.logError(this.getClass(), "IOException when parsing the custom exception message for locale: "
							+ pLocale.toString(), new Object[] { e });
					return EMPTY_BUNDLE;
				}
				catch (TransformerFactoryConfigurationError e) 
				{
					LogFacade.logError(this.getClass(), "TransformerFactoryConfigurationError when parsing the custom exception message for locale: "
							+ pLocale.toString(), new Object[] { e });
					return EMPTY_BUNDLE;
				}
				catch (TransformerException e) 
				{
					LogFacade.logError(this.getClass(), "TransformerException when parsing the custom exception message for locale: "
							+ pLocale.toString(), new Object[] { e });
					return EMPTY_BUNDLE;
				}
				catch (Exception e) 
				{
					LogFacade.logError(this.getClass(), "Exception when parsing the custom exception message for locale: "
							+ pLocale.toString(), new Object[] { e });
					return EMPTY_BUNDLE;
				}
				finally 
				{
					// reader is non-null here because a failed open has already returned. A close
					// failure is only logged as a warning and does not change the result.
					try 
					{
						reader.close();
					} 
					catch (IOException e) 
					{
						LogFacade.logWarning(this.getClass(), "IOException when closing the file reader of custom exception message", new Object[] { e });
					}
				}
				
				// msgs is always assigned at this point because every failing path above returned.
				List<ExceptionMessages.Exception> exs = msgs.getException();
				exceptions = new HashMap<Integer, ExceptionMessages.Exception>();
				for (int j = 0, size = exs.size(); j < size; ++j) 
				{
					ExceptionMessages.Exception ex = exs.get(j);
					// A repeated key replaces the earlier entry, so the last exception with that
					// key in the file wins.
					exceptions.put(ex.getKey(), ex);
				}
				// The new bundle is tagged with the requested locale.
				return new ExceptionMessagingBundle(pLocale, exceptions);
			}
		}
        
    	// Reached when no candidate file exists; the same shared empty instance is returned as on
    	// failures.
    	return EMPTY_BUNDLE;
    }

}
