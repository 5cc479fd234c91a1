package com.mitatia.rgs.app.war.ws.v2.opVoid.request;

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
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.talrolin.com/rgs/app/restful/xml}request">
 *       &lt;sequence>
 *         &lt;element name="skinCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="adminId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="txnId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="reason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "skinCode", "adminId", "txnId", "reason" })
@XmlRootElement(name = "opVoidRequest")
public class OpVoidRequest extends Request implements Serializable {

	private static final long serialVersionUID = 1L;
	// An anonymous type with XmlRootElement marshals directly as opVoidRequest, with elements in
	// propOrder. skinCode is required only in the schema; the class accepts null.
	@XmlElement(required = true)
	protected String skinCode;
	// A missing adminId or txnId element leaves the field at 0, so 0 cannot be told apart from
	// absent.
	protected int adminId;
	// long matches xs:long; narrowing it to int would lose any txnId above 2147483647.
	protected long txnId;
	// Optional; null when no reason is sent.
	protected String reason;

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
	 * Gets the value of the adminId property.
	 * 
	 */
	public int getAdminId() {
		return adminId;
	}

	/**
	 * Sets the value of the adminId property.
	 * 
	 */
	public void setAdminId(int value) {
		this.adminId = value;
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
	 * Gets the value of the reason property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReason() {
		return reason;
	}

	/**
	 * Sets the value of the reason property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReason(String value) {
		this.reason = value;
	}

}
