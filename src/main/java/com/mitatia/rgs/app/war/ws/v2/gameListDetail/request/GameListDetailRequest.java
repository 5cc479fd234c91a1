package com.mitatia.rgs.app.war.ws.v2.gameListDetail.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "skinCode",
        "channelCode",
        "presentationTypeCode",
        "softwareId"
})
@XmlRootElement(name = "gameListDetailRequest")
public class GameListDetailRequest
        extends Request
        implements Serializable

{

    // Request root element gameListDetailRequest, with four string children in propOrder order:
    // skinCode, channelCode, presentationTypeCode, softwareId. Reordering that list changes the
    // element order on the wire.
    private static final long serialVersionUID = 1L;
    // The required flag only shapes the schema. A null field is omitted on marshal, and an absent
    // element reads back as null, so readers must handle null for each of the four.
    @XmlElement(required = true)
    protected String skinCode;
    @XmlElement(required = true)
    protected String channelCode;
    @XmlElement(required = true)
    protected String presentationTypeCode;
    @XmlElement(required = true)
    protected String softwareId;

    /**
     * Gets the value of the skinCode property.
     *
     * @return possible object is {@link String }
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSkinCode(String value) {
        // The setters here store the value as given, with no trimming or check.
        this.skinCode = value;
    }

    /**
     * Gets the value of the channelCode property.
     *
     * @return possible object is {@link String }
     */
    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Sets the value of the channelCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setChannelCode(String value) {
        this.channelCode = value;
    }

    /**
     * Gets the value of the presentationTypeCode property.
     *
     * @return possible object is {@link String }
     */
    public String getPresentationTypeCode() {
        return presentationTypeCode;
    }

    /**
     * Sets the value of the presentationTypeCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPresentationTypeCode(String value) {
        this.presentationTypeCode = value;
    }

    /**
     * Gets the value of the softwareId property.
     *
     * @return possible object is {@link String }
     */
    public String getSoftwareId() {
        return softwareId;
    }

    /**
     * Sets the value of the softwareId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSoftwareId(String value) {
        this.softwareId = value;
    }

}
