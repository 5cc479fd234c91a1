/*
 * Binds the campaign detail request root element via JAXB field access on the shared Request base
 * class. Its elements are named SkinCode, CampaignId and ExternalId and appear in that order.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "skinCode",
        "campaignId",
        "externalId"
})
@XmlRootElement(name = "CampaignDetailRequest")
public class CampaignDetailRequest
        extends Request
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "SkinCode", required = true)
    protected String skinCode;
    // Neither CampaignId nor ExternalId is marked required, so either may be absent and stay null
    // after unmarshalling. Nothing here checks that at least one of them is set.
    @XmlElement(name = "CampaignId")
    protected String campaignId;
    @XmlElement(name = "ExternalId")
    protected String externalId;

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

}
