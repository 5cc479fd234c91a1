package com.mitatia.rgs.app.war.ws.v2.largewininfo.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "skinCode",
        "uniqueId",
        "sessionId",
        "languageCode"
})
@XmlRootElement(name = "largeWinInfoRequest")
public class LargeWinInfoRequest extends Request implements Serializable {

    // The XML element order follows propOrder above, not the order the fields are declared in.
    // Adding a mapped field without listing it there makes JAXBContext creation fail.
    private final static long serialVersionUID = 1L;
    // skinCode, uniqueId and sessionId are required by the schema, but nothing here enforces that.
    // Without validation, any of them may be null after unmarshalling.
    @XmlElement(required = true)
    protected String skinCode;
    @XmlElement(required = true)
    protected String uniqueId;
    @XmlElement(required = true)
    protected String sessionId;
    // Optional, and when null the element is left out of the marshalled XML.
    protected String languageCode;

    /**
     * Gets the value of the skinCode property.
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     */
    public void setSkinCode(String value) {
        this.skinCode = value;
    }

    /**
     * Gets the value of the uniqueId property.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Sets the value of the uniqueId property.
     */
    public void setUniqueId(String value) {
        this.uniqueId = value;
    }

    /**
     * Gets the value of the sessionId property.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the languageCode property.
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Sets the value of the languageCode property.
     */
    public void setLanguageCode(String value) {
        this.languageCode = value;
    }

}
