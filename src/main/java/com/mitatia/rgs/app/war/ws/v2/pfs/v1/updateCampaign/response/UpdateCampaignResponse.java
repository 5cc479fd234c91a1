/*
 * Root UpdateCampaignResponse element on the shared Response base. It carries a Status, then the
 * same skin code, campaign identifiers and action as the request. Fields are bound directly and
 * marshalled in propOrder, with Status first.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "skinCode",
    "campaignId",
    "externalId",
    "action"
})
@XmlRootElement(name = "UpdateCampaignResponse")
public class UpdateCampaignResponse extends Response
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Holds the status text together with the optional msg and code attributes.
    @XmlElement(name = "Status", required = true)
    protected StatusType status;
    @XmlElement(name = "SkinCode", required = true)
    protected String skinCode;
    // CampaignId and ExternalId are optional and stay null when absent, and JAXB omits null
    // elements on output.
    @XmlElement(name = "CampaignId")
    protected String campaignId;
    @XmlElement(name = "ExternalId")
    protected String externalId;
    // This is the response-package UpdateActionType, a separate enum from the request one with the
    // same constants, so a request action must be mapped by name when it is copied here.
    @XmlElement(name = "Action", required = true)
    protected UpdateActionType action;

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

    public UpdateActionType getAction() {
        return action;
    }

    public void setAction(UpdateActionType value) {
        this.action = value;
    }

}
