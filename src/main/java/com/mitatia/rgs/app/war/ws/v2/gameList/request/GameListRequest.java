package com.mitatia.rgs.app.war.ws.v2.gameList.request;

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
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}skinCode"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "skinCode"
})
@XmlRootElement(name = "gameListRequest")
public class GameListRequest
        extends Request
        implements Serializable {

    // Keep this at 1 while field changes stay compatible with earlier serialized data.
    private static final long serialVersionUID = 1L;
    // required=true only marks the element as mandatory in the schema; no check is made when it is
    // assigned.
    @XmlElement(required = true)
    protected String skinCode;

    /**
     * Gets the value of the skinCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSkinCode() {
        // Returns null when the request carried no skin code or the setter was never called.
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

}
