package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChannelsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ChannelsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Channel" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChannelsType", propOrder = {
    "channel"
})
public class ChannelsType
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Field access lets JAXB fill this list directly during unmarshalling. required = true only
    // shapes the schema, so an empty list still marshals, as no Channel elements.
    @XmlElement(name = "Channel", required = true)
    protected List<ChannelTypeEnum> channel;

    /**
     * Gets the value of the channel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the channel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChannel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChannelTypeEnum }
     * 
     * 
     */
    public List<ChannelTypeEnum> getChannel() {
        // Lazy creation means this getter never returns null. With no setter, callers add channels
        // to the returned live list.
        if (channel == null) {
            channel = new ArrayList<ChannelTypeEnum>();
        }
        return this.channel;
    }

}
