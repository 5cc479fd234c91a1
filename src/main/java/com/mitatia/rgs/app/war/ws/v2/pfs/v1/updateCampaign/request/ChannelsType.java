/*
 * JAXB holder for a repeated Channel element, bound directly to the field so that unmarshalling
 * fills the list.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChannelsType", propOrder = {
    "channel"
})
public class ChannelsType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Channel", required = true)
    protected List<ChannelTypeEnum> channel;

    // Creates an empty list on first access and returns the live reference, so callers add
    // channels through it, since there is no setter.
    public List<ChannelTypeEnum> getChannel() {
        if (channel == null) {
            channel = new ArrayList<ChannelTypeEnum>();
        }
        return this.channel;
    }

}
