package com.mitatia.rgs.app.war.ws.v2.gametxndetail.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind straight to XML elements, so renaming a field renames its element. propOrder must
 * list every mapped field and sets their order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "skinCode", "uniqueId", "txnId", "languageCode" })
@XmlRootElement(name = "gametxndetailRequest")
public class GametxndetailRequest extends Request implements Serializable {

	private static final long serialVersionUID = 1L;
	// Required only in the generated schema. Without schema validation, a missing element leaves
	// this null.
	@XmlElement(required = true)
	protected String skinCode;
	@XmlElement(required = true)
	protected String uniqueId;
	// This is a primitive, so a request without this element reads as 0, the same as an explicit
	// zero.
	protected long txnId;
	@XmlElement(required = true)
	protected String languageCode;

	/**
	 * Gets the value of the skinCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSkinCode() {
		return skinCode;
	}

	/**
	 * Sets the value of the skinCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSkinCode(String value) {
		this.skinCode = value;
	}

	/**
	 * Gets the value of the uniqueId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * Sets the value of the uniqueId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUniqueId(String value) {
		this.uniqueId = value;
	}

	/**
	 * Gets the value of the txnId property.
	 * 
	 */
	public long getTxnId() {
		return txnId;
	}

	/**
	 * Sets the value of the txnId property.
	 * 
	 */
	public void setTxnId(long value) {
		this.txnId = value;
	}

	/**
	 * Gets the value of the languageCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * Sets the value of the languageCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLanguageCode(String value) {
		this.languageCode = value;
	}

}
