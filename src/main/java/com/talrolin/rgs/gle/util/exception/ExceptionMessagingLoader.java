/*
 * Loads the exception-message bundle for a locale from XML resources on the classpath. It builds
 * an ordered list of candidate resource names: the requested locale, then the JVM default locale,
 * then the bare base name. It reads the first candidate that exists as UTF-8, unmarshals it with
 * JAXB and indexes its exception entries by key into an ExceptionMessagingBundle.
 */
package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages;
import com.talrolin.rgs.gle.util.LocaleUtil;
import com.talrolin.rgs.gle.util.bundle.IBundle;
import com.talrolin.rgs.gle.util.bundle.IBundleLoader;
import com.talrolin.util.CharSet;
import com.talrolin.rgs.util.ReflectionUtil;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.ArrayUtils;
import org.xml.sax.SAXException;

public class ExceptionMessagingLoader implements IBundleLoader<Integer, ExceptionMessages.Exception> {
	private static final String BASE_NAME = "messages/exception";
	private static final String NAMESPACE = "http://www.talrolin.com/rgs/gle/common/xml/exception"; 

	@SuppressWarnings("unchecked")
	public IBundle<Integer, ExceptionMessages.Exception> loadBundle(Locale locale) {
		try {
			//Find the appropriate xml file based on the specified locale.
			String[] names = null;
			// Order matters because the first existing file wins, so the requested locale's
			// candidates must come before the default locale's, with the base name last.
			names = LocaleUtil.appendCandidates(names, BASE_NAME, locale);
			names = LocaleUtil.appendCandidates(names, BASE_NAME, Locale.getDefault());
			names = (String[])ArrayUtils.add(names, BASE_NAME); //Default file	
			for (int i = 0; i < names.length; i++) {
				// Each candidate gets the .xml suffix, so the base name becomes
				// messages/exception.xml.
				names[i] = new StringBuilder(String.valueOf(names[i])).append(".xml").toString();	
			}
			Map<Integer, ExceptionMessages.Exception> exceptions = null;
			Reader reader = null;
			ExceptionMessages msgs = null;			
			for (int i = 0; i < names.length; i++) {
				reader = ReflectionUtil.getResourceAsReader(names[i], CharSet.UTF_8);
				if (reader == null) {
					continue;
				}		
				msgs = (ExceptionMessages) JAXBUtil.unmarshall(NAMESPACE, reader);
				List<ExceptionMessages.Exception> exs = msgs.getException();
				// Only the first file found is read, and entries from fallback files are not
				// merged in. An entry whose key repeats replaces the earlier one.
				exceptions = new HashMap<Integer, ExceptionMessages.Exception>();
				for (int j = 0, size = exs.size(); j < size; j++) {
					ExceptionMessages.Exception ex = exs.get(j);
					exceptions.put(ex.getKey(), ex);
				}				
				break;
			}						
			// Null when no candidate resource exists. The bundle carries the requested locale even
			// when a fallback file was the one loaded.
			return (exceptions != null) ? new ExceptionMessagingBundle(locale, exceptions) : null;
		} catch (JAXBException e) {
			// Parse, I/O and any other failure ends the load with a CriticalGLERtException
			// wrapping the cause.
			throw new CriticalGLERtException(e);
		} catch (ParserConfigurationException e) {
			throw new CriticalGLERtException(e);
		} catch (SAXException e) {
			throw new CriticalGLERtException(e);
		} catch (IOException e) {
			throw new CriticalGLERtException(e);
		} catch (TransformerFactoryConfigurationError e) {				
			throw new CriticalGLERtException(e);
		} catch (TransformerException e) {			
			throw new CriticalGLERtException(e);
		} catch (Exception e) {			
			throw new CriticalGLERtException(e);
		}						
	}
}
