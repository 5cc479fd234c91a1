/*
 * Binds the gameInProgressV2Request XML root to a required skinCode and uniqueId, extending the
 * shared Request type. JAXB fills the fields directly because field access is declared, so the
 * accessors play no part in binding.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgressV2.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The order is skinCode first, then uniqueId; this differs from the V1 request only in the root
 * element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "skinCode",
    "uniqueId"
})
@XmlRootElement(name = "gameInProgressV2Request")
public class GameInProgressV2Request extends Request implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String skinCode;
    @XmlElement(required = true)
    protected String uniqueId;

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

}
