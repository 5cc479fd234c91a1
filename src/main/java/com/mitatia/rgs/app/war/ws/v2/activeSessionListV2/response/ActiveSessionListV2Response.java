/*
 * Maps the activeSessionListV2Response root element to zero or more activeSession entries followed
 * by one status value from ActiveSessionListStatus. Each entry holds five strings, all marked
 * required, written in the propOrder sequence uniqueId, skinCode, balance, channel,
 * presentationType. JAXB binds the fields directly, and callers build the reply by setting status
 * and adding entries to the list returned by getActiveSession.
 */
package com.mitatia.rgs.app.war.ws.v2.activeSessionListV2.response;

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
@XmlRootElement(name = "activeSessionListV2Response")
public class ActiveSessionListV2Response extends Response implements Serializable {
	private static final long serialVersionUID = 1L;

	// Left null until first read; whether it is null or empty, no activeSession elements appear in
	// the output, matching minOccurs 0.
	protected List<ActiveSession> activeSession;

	@XmlElement(required = true)
	protected ActiveSessionListStatus status;

	// Lazily creates the list so the caller never sees null; the returned list is the stored one,
	// so additions go straight into the response.
	public List<ActiveSession> getActiveSession() {
		if (activeSession == null) {
			activeSession = new ArrayList<ActiveSession>();
		}
		return this.activeSession;
	}

	public ActiveSessionListStatus getStatus() {
		return status;
	}

	public void setStatus(ActiveSessionListStatus value) {
		this.status = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "uniqueId", "skinCode", "balance", "channel", "presentationType" })
	public static class ActiveSession implements Serializable {
		private static final long serialVersionUID = 1L;

		@XmlElement(required = true)
		protected String uniqueId;

		@XmlElement(required = true)
		protected String skinCode;

		// Balance is carried as text; this class neither parses nor formats it, so its form is
		// whatever the producer sets.
		@XmlElement(required = true)
		protected String balance;

		@XmlElement(required = true)
		protected String channel;

		@XmlElement(required = true)
		protected String presentationType;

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
	}
}
