/*
 * Binds the activeSessionListV2Request root element, carrying three string fields written in the
 * order skinCode, uniqueId, nsCode, as propOrder fixes. Only nsCode is marked required; skinCode
 * and uniqueId may be absent and then stay null.
 */
package com.mitatia.rgs.app.war.ws.v2.activeSessionListV2.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "skinCode", "uniqueId", "nsCode" })
@XmlRootElement(name = "activeSessionListV2Request")
public class ActiveSessionListV2Request extends Request implements Serializable {
	private static final long serialVersionUID = 1L;

	protected String skinCode;

	protected String uniqueId;

	// The required flag is schema metadata only; nothing in this class rejects a null nsCode, so a
	// missing element arrives as null.
	@XmlElement(required = true)
	protected String nsCode;

	public String getSkinCode() {
		return skinCode;
	}

	public void setSkinCode(String value) {
		this.skinCode = value;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String value) {
		this.uniqueId = value;
	}

	public String getNsCode() {
		return nsCode;
	}

	public void setNsCode(String value) {
		this.nsCode = value;
	}
}
