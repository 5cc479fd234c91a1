/*
 * Holds a skin channel's details as a bean: code, name, contact, a selection flag, its integration
 * modes and its presentations. Accessors store and return the lists themselves. sortPresentations
 * reorders the presentation list in place, so any holder of that list sees the new order.
 * tmpPresentation holds one presentation per row before the rows are grouped into the
 * presentations list.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A channel of a skin: its presentations (each with its technologies), integration modes and contact.
 * tmpPresentation holds the one presentation of a flat result row until rows are grouped.
 */
public class ChannelObj
{
    private String channelCode;
    private String name;
    private String description;
    /**
     * A primitive, so it is false until set.
     */
    private boolean selected;
    private String email;
    private String phoneNumber;
    /**
     * Null until set; the list passed in is kept as given, without a copy.
     */
    private List<IntegrationMode> integrationModes;
    /**
     * Null until set. sortPresentations needs it to be non-null.
     */
    private List<ChannelPresentationsTO> presentations;
    private ChannelPresentationsTO tmpPresentation;

    public String getChannelCode()
    {
        return channelCode;
    }

    public void setChannelCode(String channelCode)
    {
        this.channelCode = channelCode;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Named get rather than is, which bean introspection also accepts for a boolean.
     */
    public boolean getSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public List<IntegrationMode> getIntegrationModes()
    {
        return integrationModes;
    }

    public void setIntegrationModes(List<IntegrationMode> integrationModes)
    {
        this.integrationModes = integrationModes;
    }

    public List<ChannelPresentationsTO> getPresentations()
    {
        return presentations;
    }

    public void setPresentations(List<ChannelPresentationsTO> presentations)
    {
        this.presentations = presentations;
    }

    public ChannelPresentationsTO getTmpPresentation()
    {
        return tmpPresentation;
    }

    public void setTmpPresentation(ChannelPresentationsTO tmpPresentation)
    {
        this.tmpPresentation = tmpPresentation;
    }

    /**
     * Sorts the presentations in place by their label.
     */
    public void sortPresentations()
    {
        // Collections.sort is stable, so presentations with equal labels keep their relative
        // order. Comparison is case-sensitive, so "Zeta" sorts before "alpha". A null label throws
        // NullPointerException.
        Collections.sort(presentations, new Comparator<ChannelPresentationsTO>()
        {
            public int compare(ChannelPresentationsTO p1, ChannelPresentationsTO p2)
            {
                return p1.getPresentationLabel().compareTo(p2.getPresentationLabel());
            }
        });
    }
}
