package com.mitatia.rgs.app.war.ws.v2.opVoid.response;

import com.talrolin.rgs.app.restful.xml.Response;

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
 *     &lt;extension base="{http://www.talrolin.com/rgs/app/restful/xml}response">
 *       &lt;sequence>
 *         &lt;element name="status" type="{http://ws.v2.war.app.rgs.mitatia.com/}opVoidStatus"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status" })
@XmlRootElement(name = "opVoidResponse")
public class OpVoidResponse extends Response implements Serializable {

	private static final long serialVersionUID = 1L;
	// This is the only element, and the schema requires it, but the class does not enforce that:
	// marshalling with status null omits the element. As a root element this class marshals as
	// opVoidResponse.
	@XmlElement(required = true)
	protected OpVoidStatus status;

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link OpVoidStatus }
	 * 
	 */
	public OpVoidStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link OpVoidStatus }
	 * 
	 */
	public void setStatus(OpVoidStatus value) {
		this.status = value;
	}

}
