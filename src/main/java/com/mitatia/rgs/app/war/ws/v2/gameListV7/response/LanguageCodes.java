/*
 * Code fills this container by adding LanguageCode entries to the list from getLanguageCode, each
 * with its code set. JAXB writes them in list order through field access. No getter exists for the
 * code itself, so only marshalling reads it.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV7.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named schema type with no root element: the languageCodes of a lottery or casino game, one
 * languageCode element per language, each carrying its code in a value attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "languageCodes", propOrder = { "languageCode" })
public class LanguageCodes implements Serializable {

	private static final long serialVersionUID = 1L;

	// There is no setter, so callers change the entries in place on the one list the getter
	// created.
	@XmlElement(required = true)
	protected List<LanguageCodes.LanguageCode> languageCode;

	// Never returns null: the live list is created on first call and callers add entries to it.
	public List<LanguageCodes.LanguageCode> getLanguageCode() {
		if (languageCode == null) {
			languageCode = new ArrayList<LanguageCodes.LanguageCode>();
		}
		return this.languageCode;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class LanguageCode implements Serializable {

		/**
		 * Each nested class needs its own version id, because Java serialization versions classes
		 * one at a time.
		 */
		private static final long serialVersionUID = 1L;

		@XmlAttribute(name = "value", required = true)
		protected String value;

		// Sets the language code written in the value attribute.
		public void setValue(String value) {
			this.value = value;
		}

	}

}
