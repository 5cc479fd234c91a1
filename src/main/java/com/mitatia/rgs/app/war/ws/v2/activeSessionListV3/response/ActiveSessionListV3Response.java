/*
 * Maps the activeSessionListV3Response root element to zero or more activeSession entries, then a
 * status drawn from this package's ActiveSessionListStatus. Each entry holds six required strings
 * in propOrder sequence; the sixth is techCode, which ActiveSessionListV2Response.ActiveSession
 * lacks. Callers set status and append entries to the list from getActiveSession, and JAXB writes
 * the list elements before status because propOrder fixes that order.
 */
package com.mitatia.rgs.app.war.ws.v2.activeSessionListV3.response;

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
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}activeSession" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}status"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "activeSession", "status" })
@XmlRootElement(name = "activeSessionListV3Response")
public class ActiveSessionListV3Response extends Response implements Serializable {
    private static final long serialVersionUID = 1L;

    protected List<ActiveSession> activeSession;

    // Required in the schema, but nothing here sets a default; if setStatus is never called, the
    // field stays null.
    @XmlElement(required = true)
    protected ActiveSessionListStatus status;

    // Creates an empty list on the first call and hands back the stored instance, so a caller's
    // additions are what gets marshalled; there is no setter to replace it.
    public List<ActiveSession> getActiveSession() {
        if (activeSession == null) {
            activeSession = new ArrayList<>();
        }
        return this.activeSession;
    }

    public ActiveSessionListStatus getStatus() {
        return status;
    }

    public void setStatus(ActiveSessionListStatus value) {
        this.status = value;
    }

    // Entry type of the list; its propOrder fixes the child element order within each
    // activeSession.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "uniqueId", "skinCode", "balance", "channel", "presentationType", "techCode" })
    public static class ActiveSession implements Serializable {
        private static final long serialVersionUID = 1L;

        @XmlElement(required = true)
        protected String uniqueId;

        @XmlElement(required = true)
        protected String skinCode;

        // Kept as a string; no parsing or rounding happens in this class.
        @XmlElement(required = true)
        protected String balance;

        @XmlElement(required = true)
        protected String channel;

        @XmlElement(required = true)
        protected String presentationType;

        // Last in propOrder, so it is written after presentationType in each entry.
        @XmlElement(required = true)
        protected String techCode;

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String value) {
            this.uniqueId = value;
        }

        public String getSkinCode() {
            return skinCode;
        }

        public void setSkinCode(String value) {
            this.skinCode = value;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String value) {
            this.balance = value;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String value) {
            this.channel = value;
        }

        public String getPresentationType() {
            return presentationType;
        }

        public void setPresentationType(String value) {
            this.presentationType = value;
        }

        public String getTechCode() {
            return techCode;
        }

        public void setTechCode(String value) {
            this.techCode = value;
        }
    }
}
