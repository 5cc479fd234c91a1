/*
 * Wrapper that writes a list of channel enums as repeated Channel elements inside one Channels
 * element.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.response;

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
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Channel", required = true)
    protected List<ChannelTypeEnum> channel;

    public List<ChannelTypeEnum> getChannel() {
        // Built lazily. There is no setter, so callers fill the returned list, and an empty list
        // writes no Channel elements.
        if (channel == null) {
            channel = new ArrayList<ChannelTypeEnum>();
        }
        return this.channel;
    }

}
