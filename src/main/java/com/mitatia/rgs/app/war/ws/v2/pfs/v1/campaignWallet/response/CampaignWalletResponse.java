package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignWallet.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * HIGH LEVEL FUNCTIONALITY:
 * <pre>
 * 	Models the campaign wallet XML response.
 * 	
 * </pre>
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "skinCode", "uniqueId", "campaignId", "externalId", "wallets"})
@XmlRootElement(name = "CampaignWalletResponse")
public class CampaignWalletResponse
		extends Response
		implements Serializable
{

			// Fixed at 1 so Java serialization accepts older streams. Change it when a field
			// change breaks earlier serialized forms.
			private final static long serialVersionUID = 1L;
	         
			// Output order follows propOrder, so Status is always written first and Wallets last.
			// Each field name must match its propOrder entry exactly, or JAXB context creation
			// fails.
			@XmlElement(name = "Status", required = true)
			protected StatusType status;
	        
			// required is not checked on unmarshal unless a schema is set. SkinCode and UniqueId
			// can therefore still arrive as null.
			@XmlElement(name = "SkinCode", required = true)
			protected String skinCode;
	        
			@XmlElement(name = "UniqueId", required = true)
			protected String uniqueId;
	        
			// CampaignId and ExternalId are optional. A null field writes no element.
			@XmlElement(name = "CampaignId")
			protected String campaignId;
			
			@XmlElement(name = "ExternalId")
			protected String externalId;
			
			// A null Wallets leaves the element out entirely. A Wallets object that is set but
			// empty still writes an empty Wallets element.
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
			     */
			    public String getCampaignId() {
			            return this.campaignId;
			    }
	
			    /**
			     * 
			     * 
			     * @param value allowed object is {@link String }
			     */
			    public void setCampaignId(String value) {
			            this.campaignId = value;
			    }
			    
			    /**
			     * 
			     * 
			     * @return possible object is {@link String }
			     */
			    public String getExternalId() {
			            return this.externalId;
			    }
			    
			    /**
			     * 
			     * 
			     * @param value allowed object is {@link String }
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
			      * &lt;complexType>
			      *   &lt;complexContent>
			      *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			      *       &lt;sequence>
			      *         &lt;element ref="{}Wallet" maxOccurs="unbounded" minOccurs="0"/>
			      *       &lt;/sequence>
			      *     &lt;/restriction>
			      *   &lt;/complexContent>
			      * &lt;/complexType>
			      * </pre>
			      * 
			      * 
			      */
			    @XmlAccessorType(XmlAccessType.FIELD)
			    @XmlType(name = "", propOrder = {"wallet"})
			    public static class Wallets implements Serializable {

			    	// Wrapper for zero or more wallet entries. Each entry is written as its own
			    	// Wallet element inside Wallets.
			    	private final static long serialVersionUID = 1L;
			        // There is no setter. Callers add entries to the list returned by getWallet.
			        @XmlElement(name = "Wallet")
			        protected List<Wallet> wallet;

			        /**
			         * Gets the value of the wallet property.
			         * 
			         * <p>
			         * This accessor method returns a reference to the live list,
			         * not a snapshot. Therefore any modification you make to the
			         * returned list will be present inside the JAXB object.
			         * This is why there is not a <CODE>set</CODE> method for the wallet property.
			         * 
			         * <p>
			         * For example, to add a new item, do as follows:
			         * <pre>
			         *    getWallet().add(newItem);
			         * </pre>
			         * 
			         * 
			         * <p>
			         * Objects of the following type(s) are allowed in the list
			         * {@link Wallet }
			         * 
			         * 
			         */
			        public List<Wallet> getWallet() {
			            // The list is created lazily, so callers never get null. Until it is first
			            // read or unmarshalled it stays null, and JAXB marshals that the same as
			            // an empty list.
			            if (wallet == null) {
			                wallet = new ArrayList<Wallet>();
			            }
			            // This returns the live list, not a copy. Changes made through it appear
			            // in the next marshal.
			            return this.wallet;
			        }


			        /**
			         * <pre>
			         * &lt;complexType>
			         *   &lt;complexContent>
			         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			         *       &lt;sequence>
			         *         &lt;element name="WalletId" type="{http://www.w3.org/2001/XMLSchema}string"/>
			         *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
			         *         &lt;element name="Currency" type="{http://www.w3.org/2001/XMLSchema}string"/>
			         *         &lt;element name="Balance" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
			         *         &lt;element name="Spins" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
			         *         &lt;element name="Expires">
			         *           &lt;complexType>
			         *             &lt;simpleContent>
			         *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
			         *                 &lt;attribute name="ts" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
			         *               &lt;/extension>
			         *             &lt;/simpleContent>
			         *           &lt;/complexType>
			         *         &lt;/element>
			         *       &lt;/sequence>
			         *     &lt;/restriction>
			         *   &lt;/complexContent>
			         * &lt;/complexType>
			         * </pre>
			         * 
			         * 
			         */
					@XmlAccessorType(XmlAccessType.FIELD)
			        @XmlType(name = "", propOrder = {"walletId", "status", "currency", "balance", "spins", "expires"})
			        public static class Wallet implements Serializable
			        {
			            // One wallet entry. Its elements are written in propOrder: WalletId,
			            // Status, Currency, Balance, Spins if present, then Expires.
			            private final static long serialVersionUID = 1L;
			        	
			        	@XmlElement(name = "WalletId", required = true)
			            protected String walletId;
			            @XmlElement(name = "Status", required = true)
			            protected String status;
			            @XmlElement(name = "Currency", required = true)
			            protected String currency;
			            // BigDecimal keeps the scale it was read with, so 10.50 is written back as
			            // 10.50. Compare balances with compareTo, because equals treats 10.5 and
			            // 10.50 as different.
			            @XmlElement(name = "Balance", required = true)
			            protected BigDecimal balance;
			            // Spins is an Integer rather than an int, so an absent Spins stays null
			            // and writes no element. With an int, an unset value would go out as 0.
			            @XmlElement(name = "Spins")
			            protected Integer spins;
			            // required is not enforced on unmarshal without a schema. A missing
			            // Expires reads as null, so check it before reading ts.
			            @XmlElement(name = "Expires", required = true)
			            protected Expires expires;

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
			                this.walletId = value;
			            }

			            /**
			             * Gets the value of the status property.
			             * 
			             * @return
			             *     possible object is {@link String }
			             *     
			             */
			            public String getStatus() {
			                return status;
			            }

			            /**
			             * Sets the value of the status property.
			             * 
			             * @param value
			             *     allowed object is {@link String }
			             *     
			             */
			            public void setStatus(String value) {
			                this.status = value;
			            }

			            /**
			             * Gets the value of the currency property.
			             * 
			             * @return
			             *     possible object is {@link String }
			             *     
			             */
			            public String getCurrency() {
			                return currency;
			            }

			            /**
			             * Sets the value of the currency property.
			             * 
			             * @param value
			             *     allowed object is {@link String }
			             *     
			             */
			            public void setCurrency(String value) {
			                this.currency = value;
			            }

			            /**
			             * Gets the value of the balance property.
			             * 
			             * @return
			             *     possible object is {@link BigDecimal }
			             *     
			             */
			            public BigDecimal getBalance() {
			                return balance;
			            }

			            /**
			             * Sets the value of the balance property.
			             * 
			             * @param value
			             *     allowed object is {@link BigDecimal }
			             *     
			             */
			            public void setBalance(BigDecimal value) {
			                this.balance = value;
			            }

			            /**
			             * Gets the value of the spins property.
			             * 
			             * @return
			             *     possible object is {@link Integer }
			             *     
			             */
			            public Integer getSpins() {
			                return spins;
			            }

			            /**
			             * Sets the value of the spins property.
			             * 
			             * @param value
			             *     allowed object is {@link Integer }
			             *     
			             */
			            public void setSpins(Integer value) {
			                this.spins = value;
			            }

			            /**
			             * Gets the value of the expires property.
			             * 
			             * @return
			             *     possible object is {@link Expires }
			             *     
			             */
			            public Expires getExpires() {
			                return expires;
			            }

			            /**
			             * Sets the value of the expires property.
			             * 
			             * @param value
			             *     allowed object is {@link Expires }
			             *     
			             */
			            public void setExpires(Expires value) {
			                this.expires = value;
			            }


			            /**
			             * <pre>
			             * &lt;complexType>
			             *   &lt;simpleContent>
			             *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
			             *       &lt;attribute name="ts" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
			             *     &lt;/extension>
			             *   &lt;/simpleContent>
			             * &lt;/complexType>
			             * </pre>
			             * 
			             * 
			             */
			            @XmlAccessorType(XmlAccessType.FIELD)
			            @XmlType(name = "", propOrder = {"value"})
			            public static class Expires implements Serializable
			            {
			            	// Element text plus a required ts attribute. propOrder lists only
			            	// value because attributes take no part in element ordering. A class
			            	// with @XmlValue may only have attributes beside it, so adding an
			            	// element field makes context creation fail.
			            	private final static long serialVersionUID = 1L;
			        		

							// The text of the Expires element. If it is null, the element is still
							// written but with no text.
							@XmlValue
			            protected String value;
			                // A primitive long is always written and can never be absent. If never
			                // set it goes out as ts="0", and input without ts also reads back as
			                // 0. The attribute stays unqualified, because elementFormDefault only
			                // affects elements.
			                @XmlAttribute(name = "ts", required = true)
			                protected long ts;

			                /**
			                 * Gets the value of the value property.
			                 * 
			                 * @return
			                 *     possible object is {@link String }
			                 *     
			                 */
			                public String getValue() {
			                    return value;
			                }

			                /**
			                 * Sets the value of the value property.
			                 * 
			                 * @param value
			                 *     allowed object is {@link String }
			                 *     
			                 */
			                public void setValue(String value) {
			                    this.value = value;
			                }

			                /**
			                 * Gets the value of the ts property.
			                 * 
			                 */
			                public long getTs() {
			                    return ts;
			                }

			                /**
			                 * Sets the value of the ts property.
			                 * 
			                 */
			                public void setTs(long value) {
			                    this.ts = value;
			                }

			            }

			        }

			    }

}
