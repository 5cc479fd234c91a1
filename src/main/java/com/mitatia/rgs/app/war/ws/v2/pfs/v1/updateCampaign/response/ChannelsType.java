/*
 * JAXB holder for a repeated Channel element in responses, bound directly to the field and exposed
 * only through its getter.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.response;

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

    // Builds the list on first use and hands back the live reference, so channels are added
    // through the returned list.
    public List<ChannelTypeEnum> getChannel() {
        if (channel == null) {
            channel = new ArrayList<ChannelTypeEnum>();
        }
        return this.channel;
    }

}
