package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignWallet.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * HIGH LEVEL FUNCTIONALITY:
 * <pre>
 * 	Models the campaign wallet XML request.
 * 
 * </pre>
 * 
 */


@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"skinCode", "uniqueId", "campaignId", "externalId", "walletId"})
@XmlRootElement(name = "CampaignWalletRequest")
public class CampaignWalletRequest
extends Request
implements Serializable
{

	// Fixed at 1 so Java serialization accepts older streams. Change it whenever a field change
	// makes earlier serialized forms incompatible.
	private final static long serialVersionUID = 1L;
	// Fields are bound directly. Their Java names must match the propOrder entries, which also set
	// the element order when marshalled. required only shapes a generated schema. Without schema
	// validation a missing SkinCode, UniqueId or WalletId unmarshals as null.
	@XmlElement(name = "SkinCode", required = true)
	protected String skinCode;
	@XmlElement(name = "UniqueId", required = true)
	protected String uniqueId;
	// CampaignId and ExternalId are optional. A null field writes no element at all.
	@XmlElement(name = "CampaignId")
	protected String campaignId;
	@XmlElement(name = "ExternalId")
	protected String externalId;
	// Unlike the close request, WalletId is required here.
	@XmlElement(name = "WalletId", required = true)
	protected String walletId;

	/**
	 * 
	 * 
	 * @return possible object is {@link String }
	 *    
	 */
	public String getSkinCode() {
		return this.skinCode;
	}

	/**
	 * 
	 * 
	 * @param value allowed object is {@link String }
	 *     
	 */
	public void setSkinCode(String value) {
		skinCode = value;
	}

	/**
	 * 
	 * 
	 * @return possible object is {@link String }
	 *    
	 */
	public String getUniqueId() {
		return this.uniqueId;
	}

	/**
	 * 
	 * 
	 * @param value allowed object is {@link String }
	 *     
	 */
	public void setUniqueId(String value) {
		this.uniqueId = value;
	}

	/**
	 * 
	 * 
	 * @return possible object is {@link String }
	 *    
	 */
	public String getCampaignId() {
		return this.campaignId;
	}
    
	/**
	 * 
	 * 
	 * @param value allowed object is {@link String }
	 *     
	 */
	public void setCampaignId(String value) {
		this.campaignId = value;
	}
  
	/**
	 * 
	 * 
	 * @return possible object is {@link String }
	 *     
	 */
	public String getExternalId() {
		return this.externalId;
	}
  
	/**
	 * 
	 * 
	 * @param value allowed object is {@link String }
	 *     
	 */
	public void setExternalId(String value) {
		this.externalId = value;
	}

	/**
	 * 
	 * 
	 * @return possible object is {@link String }
	 *    
	 */
	public String getWalletId() {
		return this.walletId;
	}

	/**
	 * 
	 * 
	 * @param value allowed object is {@link String }
	 *     
	 */
	public void setWalletId(String value) {
		this.walletId = value;
	}

}
