package com.mitatia.rgs.app.war.ws.v2.pfs.v1.closeCmpWallet.request;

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
 * 	Models the close campaign wallet XML request.
 * 
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"skinCode", "uniqueId", "campaignId", "externalId", "walletId"})
@XmlRootElement(name = "CloseCampaignWalletRequest")
public class CloseCampaignWalletRequest
		extends Request
		implements Serializable
{

		// Fixed at 1 so Java serialization accepts older streams. Change it only when a field
		// change breaks earlier serialized forms.
		private final static long serialVersionUID = 1L; 
		// Fields bind directly and must match the propOrder names, which set the marshal order.
		// The element names and order are the same as in the campaign wallet request. required is
		// not enforced on unmarshal without a schema, so SkinCode and UniqueId can still arrive
		// null.
		@XmlElement(name = "SkinCode", required = true)
		protected String skinCode;
		@XmlElement(name = "UniqueId", required = true)
		protected String uniqueId;
		// Optional elements: a null field writes nothing, and a missing element unmarshals as
		// null.
		@XmlElement(name = "CampaignId")
		protected String campaignId;
		@XmlElement(name = "ExternalId")
		protected String externalId;
		// WalletId is not required here, unlike in the campaign wallet request. A request may come
		// without one, and walletId is then null.
		@XmlElement(name = "WalletId")
		protected String walletId;

		/**
		 * Gets the value of the skinCode property.
		 * 
		 * @return
		 *     possible object is {@link String }
		 *     
		 */
		public String getSkinCode() {
			return skinCode;
		}
		
		/**
		 * Sets the value of the skinCode property.
		 * 
		 * @param value
		 *     allowed object is {@link String }
		 *    
		 */
		public void setSkinCode(String value) {
		    skinCode = value;
		}
		    
		/**
		 * Gets the value of the uniqueId property.
		 * 
		 * @return
		 *     possible object is {@link String }
		 *     
		 */
		public String getUniqueId() {
		    return uniqueId;
		}
		    
		/**
		 * Sets the value of the uniqueId property.
		 * 
		 * @param value
		 *     allowed object is {@link String }
		 *    
		 */
		public void setUniqueId(String value) {
		    uniqueId = value;
		}
		    
		/**
		 * Gets the value of the campaignId property.
		 * 
		 * @return
		 *     possible object is {@link String }
		 *     
		 */
		public String getCampaignId() {
		    return campaignId;
		}
		    
		/**
		 * Sets the value of the campaignId property.
		 * 
		 * @param value
		 *     allowed object is {@link String }
		 *    
		 */
		public void setCampaignId(String value) {
		    campaignId = value;
		}
		    
		/**
		 * Gets the value of the externalId property.
		 * 
		 * @return
		 *     possible object is {@link String }
		 *     
		 */
		public String getExternalId() {
		    return externalId;
		}
		    
		/**
		 * Sets the value of the externalId property.
		 * 
		 * @param value
		 *     allowed object is {@link String }
		 *    
		 */
		public void setExternalId(String value) {
		    externalId = value;
		}
		    
		/**
		 * Gets the value of the walletId property.
		 * 
		 * @return
		 *     possible object is {@link String }
		 *     
		 */
		public String getWalletId() {
		    return walletId;
		}
		    
		/**
		 * Sets the value of the walletId property.
		 * 
		 * @param value
		 *     allowed object is {@link String }
		 *    
		 */
		public void setWalletId(String value) {
		    walletId = value;
		}

}
