package com.mitatia.rgs.app.war.ws.v2.gameListV5.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Default implementation for marshalling and unmarshalling gameListV5Request
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", // purposely empty -- we want XmlRootElement to be used
         propOrder = { "skinCode" })
@XmlRootElement(name = "gameListV5Request")
public class GameListV5Request extends Request implements Serializable {

	// Fixed so Java-serialized copies stay readable across compatible field changes; bump it only
	// when old serialized forms must be rejected.
	private static final long serialVersionUID = 1L;
	// required only shapes the schema and is not checked on marshal, so a request without skinCode
	// unmarshals with skinCode null; callers must check it.
	@XmlElement(required = true)
    protected String skinCode;

    /**
     * Gets the value of the skinCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSkinCode(String value) {
        this.skinCode = value;
    }

}
