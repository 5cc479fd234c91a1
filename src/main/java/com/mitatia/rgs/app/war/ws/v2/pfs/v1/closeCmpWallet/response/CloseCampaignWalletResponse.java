package com.mitatia.rgs.app.war.ws.v2.pfs.v1.closeCmpWallet.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * HIGH LEVEL FUNCTIONALITY:
 * <pre>
 * 	Models the close campaign wallet XML response.
 * 	
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "skinCode", "uniqueId", "campaignId", "externalId", "wallets"})
@XmlRootElement(name = "CloseCampaignWalletResponse")
public class CloseCampaignWalletResponse
		extends Response
		implements Serializable
{

			// Fixed at 1 so Java serialization accepts older streams. Change it when a field
			// change breaks earlier serialized forms.
			private final static long serialVersionUID = 1L;
	         
			// This has the same layout as the campaign wallet response, except that Wallets holds
			// only wallet ids. propOrder fixes the output order, with Status first. Field names
			// must match its entries, or context creation fails.
			@XmlElement(name = "Status", required = true)
			protected StatusType status;
	        
			@XmlElement(name = "SkinCode", required = true)
			protected String skinCode;
	        
			@XmlElement(name = "UniqueId", required = true)
			protected String uniqueId;
	        
			@XmlElement(name = "CampaignId")
			protected String campaignId;
			
			@XmlElement(name = "ExternalId")
			protected String externalId;
			
			// A null Wallets is left out. A Wallets object with an empty list still writes an
			// empty Wallets element, although its schema expects at least one WalletId.
			@XmlElement(name = "Wallets")
			protected Wallets wallets;
	
			/**
	         *
	         * 
	         * @return possible object is {@link StatusType }
	         *    
	         */
		    public StatusType getStatus() {
	            return this.status;
	    	}

		    /**
		     * 
		     * 
		     * @param value allowed object is {@link StatusType }
		     *     
		     */
		    public void setStatus(StatusType value) {
		        this.status = value;
		    }
		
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
		        this.skinCode = value;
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
		     * @return possible object is {@link Wallets }
		     *     
		     */
		    public Wallets getWallets() {
		        return this.wallets;
		    }

		    /**
		     * 
		     * 
		     * @param value allowed object is {@link Wallets }
		     *     
		     */
		    public void setWallets(Wallets value) {
		        this.wallets = value;
		    }

		     
		    
	
			     /**
			      * <pre>
			      * <complexType>
			      *   <complexContent>
			      *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			      *       <sequence>
			      *         <element name="WalletId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
			      *       </sequence>
			      *     </restriction>
			      *   </complexContent>
			      * </complexType>
			      * </pre>
			      * 
			      * 
			      */
			    @XmlAccessorType(XmlAccessType.FIELD)
			    @XmlType(name = "", propOrder = {"walletId"})
			    public static class Wallets implements Serializable {

			    	     // Wrapper for WalletId strings. Each id is written as its own WalletId
			    	     // element directly inside Wallets, with no nested Wallet element.
			    	     private final static long serialVersionUID = 1L;
			         
			        // There is no setter; callers add ids through getWalletId. required does not
			        // stop an empty list from being marshalled.
			        @XmlElement(name = "WalletId", required = true)
			        protected List<String> walletId;
	
			        /**
			         * Gets the value of the walletId property.
			         * 
			         * <p>
			         * This accessor method returns a reference to the live list,
			         * not a snapshot. Therefore any modification you make to the
			         * returned list will be present inside the JAXB object.
			         * This is why there is not a <CODE>set</CODE> method for the walletId property.
			         * 
			         * <p>
			         * For example, to add a new item, do as follows:
			         * <pre>
			         *    getWalletId().add(newItem);
			         * </pre>
			         * 
			         * 
			         * <p>
			         * Objects of the following type(s) are allowed in the list
			         * {@link String }
			         * 
			         * 
			         */
			        public List<String> getWalletId() {
			            // The list is created on first read, so callers never get null. This
			            // returns the live list, and changes through it appear in the next
			            // marshal.
			            if (walletId == null) {
			                walletId = new ArrayList<String>();
			            }
			            return this.walletId;
			        }

			    }

}
