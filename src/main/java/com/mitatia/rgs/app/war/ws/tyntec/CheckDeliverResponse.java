package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * The response has a single optional child. An instance with no errorCode marshals to an empty
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "errorCode"
})
@XmlRootElement(name = "CheckDeliverResponse")
public class CheckDeliverResponse {

    // A QName is written as prefix:local, with JAXB declaring the namespace as needed. On reading,
    // the prefix is resolved against the namespaces in scope. Null omits the element.
    @XmlElement(name = "ErrorCode")
    protected QName errorCode;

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
