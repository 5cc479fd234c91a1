package com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}skinCode"/>
 *         &lt;element ref="{}uniqueId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "skinCode",
        "uniqueId"
})
@XmlRootElement(name = "gameInProgressV5Request")
public class GameInProgressV5Request
        extends Request
        implements Serializable {

    // Keep this at 1 while field changes stay compatible, because streams written under a
    // different value fail to deserialize.
    private static final long serialVersionUID = 1L;
    // required=true only marks the element as mandatory in the schema; the setter accepts null, so
    // skinCode can still be null here.
    @XmlElement(required = true)
    protected String skinCode;
    // Also marked mandatory without any check. The propOrder above writes skinCode before
    // uniqueId, and any new field must be added to that list as well.
    @XmlElement(required = true)
    protected String uniqueId;

    /**
     * Gets the value of the skinCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSkinCode(String value) {
        this.skinCode = value;
    }

    /**
     * The unique player id.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Sets the value of the uniqueId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUniqueId(String value) {
        this.uniqueId = value;
    }

}
