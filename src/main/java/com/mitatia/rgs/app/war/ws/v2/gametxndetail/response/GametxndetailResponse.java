package com.mitatia.rgs.app.war.ws.v2.gametxndetail.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on the wire follows propOrder, and every mapped field must be listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "txnDetail", "status" })
@XmlRootElement(name = "gametxndetailResponse")
public class GametxndetailResponse extends Response implements Serializable {

	private static final long serialVersionUID = 1L;
	// This element is optional. When the field is null, it is left out of the marshalled XML.
	protected String txnDetail;
	// Required only in the generated schema. The setter still accepts null.
	@XmlElement(required = true)
	protected GametxnDetailStatus status;

	/**
	 * Gets the value of the txnDetail property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTxnDetail() {
		return txnDetail;
	}

	/**
	 * Sets the value of the txnDetail property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTxnDetail(String value) {
		this.txnDetail = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link GametxnDetailStatus }
	 * 
	 */
	public GametxnDetailStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link GametxnDetailStatus }
	 * 
	 */
	public void setStatus(GametxnDetailStatus value) {
		this.status = value;
	}

}
