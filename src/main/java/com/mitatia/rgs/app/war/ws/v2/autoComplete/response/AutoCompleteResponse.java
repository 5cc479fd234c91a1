package com.mitatia.rgs.app.war.ws.v2.autoComplete.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status" })
@XmlRootElement(name = "autoCompleteResponse")
public class AutoCompleteResponse extends Response implements Serializable{

	private static final long serialVersionUID = 1L;

	// This is the only element. It is required in the schema but not enforced on unmarshalling, so
	// a response read without validation may hold a null status.
	@XmlElement(required = true)
    protected AutoCompleteStatus status;


    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link AutoCompleteStatus }
     *     
     */
    public AutoCompleteStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link AutoCompleteStatus }
     *     
     */
    public void setStatus(AutoCompleteStatus value) {
        this.status = value;
    }

}
