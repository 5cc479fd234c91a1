/*
 * Binds the activeSessionListV3Request root element with the same three string fields and order as
 * ActiveSessionListV2Request: skinCode, uniqueId, then nsCode. JAXB reads the fields directly; the
 * getters and setters only serve Java code.
 */
package com.mitatia.rgs.app.war.ws.v2.activeSessionListV3.request;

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
@XmlRootElement(name = "activeSessionListV3Request")
public class ActiveSessionListV3Request extends Request implements Serializable {
    private static final long serialVersionUID = 1L;

    // skinCode and uniqueId carry no required flag, so either may be absent and is then null.
    protected String skinCode;
    protected String uniqueId;
    // Marked required for the schema only; no check here stops it from being null.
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
