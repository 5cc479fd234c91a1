package com.mitatia.rgs.app.war.ws.v2.activesessionlist.response;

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
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "activeSession", "status" })
@XmlRootElement(name = "activeSessionListResponse")
public class ActiveSessionListResponse extends Response implements Serializable{
	
	private static final long serialVersionUID = 1L;

    // There is no wrapper element: each entry is written as its own activeSession element, ahead
    // of status as propOrder demands. An empty list writes no entries.
    protected List<ActiveSessionListResponse.ActiveSession> activeSession;
    // Required in the schema but not checked on unmarshalling, so a response read without
    // validation can have a null status.
    @XmlElement(required = true)
    protected ActiveSessionListStatus status;

    /**
     * Gets the value of the activeSession property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the
     * JAXB object. This is why there is not a <CODE>set</CODE> method for the activeSession property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getActiveSession().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ActiveSessionListResponse.ActiveSession }
     * 
     * 
     * @return
     *     The value of the activeSession property.
     */
    public List<ActiveSessionListResponse.ActiveSession> getActiveSession() {
        // Created on first access so the getter never returns null. There is no setter, so callers
        // fill the returned live list.
        if (activeSession == null) {
        	activeSession = new ArrayList<ActiveSessionListResponse.ActiveSession>();
        }
        return this.activeSession;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link ActiveSessionListStatus }
     *     
     */
    public ActiveSessionListStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActiveSessionListStatus }
     *     
     */
    public void setStatus(ActiveSessionListStatus value) {
        this.status = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "uniqueId", "skinCode", "balance" })
    public static class ActiveSession implements Serializable{
    	
    	// Entries are serialized along with the enclosing response, so they also implement
    	// Serializable and carry their own fixed UID.
    	private static final long serialVersionUID = 1L;

		// All three elements are required in the schema. balance is carried as text, so no number
		// parsing or rounding happens here.
		@XmlElement(required = true)
        protected String uniqueId;
        @XmlElement(required = true)
        protected String skinCode;
        @XmlElement(required = true)
        protected String balance;

        /**
         * Gets the value of the uniqueId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUniqueId() {
            return uniqueId;
        }

        /**
         * Sets the value of the uniqueId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUniqueId(String value) {
            this.uniqueId = value;
        }

        /**
         * Gets the value of the skinCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSkinCode() {
            return skinCode;
        }

        /**
         * Sets the value of the skinCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSkinCode(String value) {
            this.skinCode = value;
        }

        /**
         * Gets the value of the balance property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBalance() {
            return balance;
        }

        /**
         * Sets the value of the balance property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBalance(String value) {
            this.balance = value;
        }

    }

}
