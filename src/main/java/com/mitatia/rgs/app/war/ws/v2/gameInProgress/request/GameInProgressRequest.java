/*
 * Binds the gameInProgressRequest XML root to two required strings, skinCode and uniqueId, on top
 * of the shared Request base type. Because the access type is FIELD, JAXB reads and writes the
 * fields directly, and the getters and setters are only for Java callers.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgress.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the marshalled order: skinCode is always written before uniqueId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "skinCode",
    "uniqueId"
})
@XmlRootElement(name = "gameInProgressRequest")
public class GameInProgressRequest extends Request implements Serializable {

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
