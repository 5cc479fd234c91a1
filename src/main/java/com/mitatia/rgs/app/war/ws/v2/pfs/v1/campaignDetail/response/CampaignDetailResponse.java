/*
 * Binds the campaign detail response: a Status element with optional code and message, the skin
 * code and campaign identifiers, and an optional Detail block describing the campaign. Detail
 * nests its own types for the start and end times and refers to the sibling channel, option, game,
 * offer and expiry types, so a whole response marshals as one tree. All classes use JAXB field
 * access, so the annotated fields, not the accessors, decide the XML. Each propOrder fixes the
 * order of child elements.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "status",
        "skinCode",
        "campaignId",
        "externalId",
        "detail"
})
@XmlRootElement(name = "CampaignDetailResponse")
public class CampaignDetailResponse
        extends Response
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Status is listed first in propOrder, so it precedes every other child element.
    @XmlElement(name = "Status", required = true)
    protected StatusType status;
    @XmlElement(name = "SkinCode", required = true)
    protected String skinCode;
    // CampaignId and ExternalId are optional, as in the request. Null values are simply omitted
    // when marshalling.
    @XmlElement(name = "CampaignId")
    protected String campaignId;
    @XmlElement(name = "ExternalId")
    protected String externalId;
    // Optional. When it is null, the response carries only the status and identifiers, with no
    // Detail element.
    @XmlElement(name = "Detail")
    protected Detail detail;

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType value) {
        this.status = value;
    }

    public String getSkinCode() {
        return skinCode;
    }

    public void setSkinCode(String value) {
        this.skinCode = value;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String value) {
        this.campaignId = value;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String value) {
        this.externalId = value;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail value) {
        this.detail = value;
    }

    // Anonymous XML type for the Detail element. Its ten children appear in the listed order,
    // which matches the order of the fields below.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "name",
            "status",
            "offer",
            "budget",
            "expires",
            "start",
            "end",
            "channels",
            "options",
            "games"
    })
    public static class Detail
            implements Serializable {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Name", required = true)
        protected String name;
        // Holds a campaign status enum, separate from the response-level StatusType.
        @XmlElement(name = "Status", required = true)
        protected CampaignStatusType status;
        @XmlElement(name = "Offer", required = true)
        protected OfferType offer;
        // The only child of Detail not marked required. BigDecimal keeps the exact decimal text,
        // and a null value omits the element.
        @XmlElement(name = "Budget")
        protected BigDecimal budget;
        @XmlElement(name = "Expires", required = true)
        protected ExpiresType expires;
        // Start and End use nested types because each pairs a text value with a required numeric
        // ts attribute.
        @XmlElement(name = "Start", required = true)
        protected Detail.Start start;
        @XmlElement(name = "End", required = true)
        protected Detail.End end;
        // Channels, Options and Games are wrapper types whose lists produce the repeated Channel,
        // Option and Game child elements.
        @XmlElement(name = "Channels", required = true)
        protected ChannelsType channels;
        @XmlElement(name = "Options", required = true)
        protected OptionsType options;
        @XmlElement(name = "Games", required = true)
        protected GamesType games;

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public CampaignStatusType getStatus() {
            return status;
        }

        public void setStatus(CampaignStatusType value) {
            this.status = value;
        }

        public OfferType getOffer() {
            return offer;
        }

        public void setOffer(OfferType value) {
            this.offer = value;
        }

        public BigDecimal getBudget() {
            return budget;
        }

        public void setBudget(BigDecimal value) {
            this.budget = value;
        }

        public ExpiresType getExpires() {
            return expires;
        }

        public void setExpires(ExpiresType value) {
            this.expires = value;
        }

        public Detail.Start getStart() {
            return start;
        }

        public void setStart(Detail.Start value) {
            this.start = value;
        }

        public Detail.End getEnd() {
            return end;
        }

        public void setEnd(Detail.End value) {
            this.end = value;
        }

        public ChannelsType getChannels() {
            return channels;
        }

        public void setChannels(ChannelsType value) {
            this.channels = value;
        }

        public OptionsType getOptions() {
            return options;
        }

        public void setOptions(OptionsType value) {
            this.options = value;
        }

        public GamesType getGames() {
            return games;
        }

        public void setGames(GamesType value) {
            this.games = value;
        }

        // End holds its element text in value and its ts attribute in ts. Start has the identical
        // shape.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class End
                implements Serializable {

            private final static long serialVersionUID = 1L;
            // @XmlValue makes this field the element's text. For an End element with ts attribute
            // 1500 and text abc, value becomes abc and ts becomes 1500.
            @XmlValue
            protected String value;
            // This is a primitive long, so an absent ts attribute unmarshals as 0, and 0 is
            // written when it was never set.
            @XmlAttribute(name = "ts", required = true)
            protected long ts;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public long getTs() {
                return ts;
            }

            public void setTs(long value) {
                this.ts = value;
            }

        }


        // Same layout as End: value is the element text and ts is the required attribute, which
        // defaults to 0 when absent.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class Start
                implements Serializable {

            private final static long serialVersionUID = 1L;
            @XmlValue
            protected String value;
            @XmlAttribute(name = "ts", required = true)
            protected long ts;

            public String getValue() {
                return value;
            }
            public void setValue(String value) {
                this.value = value;
            }
            public long getTs() {
                return ts;
            }
            public void setTs(long value) {
                this.ts = value;
            }

        }

    }

}
