package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Both children are optional, so a response may carry a reference, an error code, both or neither.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "messageRef",
    "errorCode"
})
@XmlRootElement(name = "CheckResponse")
public class CheckResponse {

    @XmlElement(name = "MessageRef")
    protected String messageRef;
    // A QName is written as prefix:local and read back by resolving the prefix in scope. Null
    // omits the element.
    @XmlElement(name = "ErrorCode")
    protected QName errorCode;

    /**
     * Gets the value of the messageRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageRef() {
        return messageRef;
    }

    /**
     * Sets the value of the messageRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageRef(String value) {
        this.messageRef = value;
    }

    /**
     * Gets the value of the errorCode property.
     * 
     * @return
     *     possible object is
     *     {@link javax.xml.namespace.QName }
     *     
     */
    public QName getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link javax.xml.namespace.QName }
     *     
     */
    public void setErrorCode(QName value) {
        this.errorCode = value;
    }

}
