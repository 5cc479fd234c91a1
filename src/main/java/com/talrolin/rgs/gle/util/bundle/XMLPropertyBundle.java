/*
 * Loads a locale-specific XML properties resource through the thread's context class loader and
 * serves its keys and values through the bundle interface. The constructor builds candidate names
 * from the requested locale, then the default locale, then the bare base name, and reads the first
 * that exists; the static getBundle methods are the only way to create one.
 */
package com.talrolin.rgs.gle.util.bundle;

import com.talrolin.rgs.gle.util.LocaleUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.InvalidPropertiesFormatException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

/**
 * Implementation of a resource bundle that based on an XML properties file.
 * 
 */
public class XMLPropertyBundle extends AbstractBundle<Object,Object>  {

	private Properties props;
	
	/**
	 * Constructor
	 */
	private XMLPropertyBundle(String baseName, Locale locale) {
		super(locale);
		try{
			// create candidates
			String[] names = null;
			// For base "msg" and locale en_US this yields msg_en-US, msg_en_US, msg_en; the
			// default locale's names follow, then "msg", and each gets ".xml", so the most
			// specific match is tried first.
			names = LocaleUtil.appendCandidates(names, baseName, locale);
			names = LocaleUtil.appendCandidates(names, baseName, Locale.getDefault());
			names = (String[]) ArrayUtils.add(names, baseName);		
			for(int i=0; i<names.length; i++) {
				names[i] = new StringBuilder(names[i]).append(".xml").toString();
			}
		
			// load from the first XML properties resource found
			InputStream s;
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for(int i=0; i<names.length; i++) {
				// A null stream means that resource is absent, so the loop moves on to the next,
				// less specific name.
				s = loader.getResourceAsStream(names[i]);
				if(s != null) {
					props = new Properties();
					props.loadFromXML(s);
					break;
				}
			}
			// Reached when no candidate exists; MissingResourceException is unchecked, so it
			// leaves the constructor without being wrapped by the catches below.
			if(props == null) {	
				throw new MissingResourceException("Cannot locate resource bundle",
						"XMLPropertiesResourceBundle", baseName);	
			}	
		} catch (InvalidPropertiesFormatException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * @see java.util.ResourceBundle#getBundle(java.lang.String)
	 */
	public static final XMLPropertyBundle getBundle(String baseName) {
		return getBundle(baseName, Locale.getDefault());
	}
	
	/**
	 * @see java.util.ResourceBundle#getBundle(java.lang.String, java.util.Locale)
	 */
	public static final XMLPropertyBundle getBundle(String baseName, Locale locale) {
		// check args
		if(baseName == null) {
			throw new NullPointerException("baseName can't be null");
		}
		Locale l = locale;
		if(l == null) {
			l = Locale.getDefault();
		}
		
		// Every call builds a new bundle and reads the resource again.
		return new XMLPropertyBundle(baseName, l);
	}

	/* (non-Javadoc)
	 * @see com.talrolin.rgs.gle.util.bundle.IBundle#getKeys()
	 */
	public Set<Object> getKeys() {
		return props.keySet();
	}

	/* (non-Javadoc)
	 * @see com.talrolin.rgs.gle.util.bundle.IBundle#getValue(java.lang.Object)
	 */
	public String getValue(Object key) {
		// Keys that are not Strings fail this cast with ClassCastException; a missing key returns
		// null.
		return props.getProperty((String)key);
	}

	/* (non-Javadoc)
	 * @see com.talrolin.rgs.gle.util.bundle.IBundle#getValues()
	 */
	public Collection<Object> getValues() {
		return props.values();
	}

}
