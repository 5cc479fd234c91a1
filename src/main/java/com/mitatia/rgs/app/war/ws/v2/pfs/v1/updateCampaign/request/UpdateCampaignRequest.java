/*
 * Root UpdateCampaignRequest element, extending the shared Request base, which carries a skin
 * code, two campaign identifiers and the action to apply. JAXB binds the fields directly, and
 * marshalled output lists them in propOrder: SkinCode, CampaignId, ExternalId, then Action.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.request;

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
    "externalId",
    "action"
})
@XmlRootElement(name = "UpdateCampaignRequest")
public class UpdateCampaignRequest extends Request
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "SkinCode", required = true)
    protected String skinCode;
    // Optional, unlike SkinCode and Action, so it stays null when absent; ExternalId below is
    // optional in the same way.
    @XmlElement(name = "CampaignId")
    protected String campaignId;
    @XmlElement(name = "ExternalId")
    protected String externalId;
    // The required flag shapes only the schema. Without schema validation JAXB accepts a document
    // with no Action element, so this field can still be null.
    @XmlElement(name = "Action", required = true)
    protected UpdateActionType action;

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
