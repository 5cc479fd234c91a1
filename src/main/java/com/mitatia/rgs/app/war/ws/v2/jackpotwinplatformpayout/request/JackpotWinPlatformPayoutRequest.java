package com.mitatia.rgs.app.war.ws.v2.jackpotwinplatformpayout.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind straight to XML elements. propOrder must list all ten mapped fields and fixes their
 * order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "skinCode", "uniqueId", "sessionId", "softwareId", "updateUserId",
		"jackpotTxnId", "verifyUserType", "winApprovedInd", "actualAwardAmount", "notes" })
@XmlRootElement(name = "jackpotWinPlatformPayoutRequest")
public class JackpotWinPlatformPayoutRequest extends Request implements Serializable {

	// Changing this breaks Java deserialization of instances serialized with the old value.
	private static final long serialVersionUID = 1L;
	// The required flags mark the schema only. Without validation, any of these strings can still
	// arrive null.
	@XmlElement(required = true)
	protected String skinCode;
	@XmlElement(required = true)
	protected String uniqueId;
	// Every int field here and actualAwardAmount are primitives. A missing element reads as zero,
	// the same as a zero that was sent.
	protected int sessionId;
	@XmlElement(required = true)
	protected String softwareId;
	protected int updateUserId;
	protected int jackpotTxnId;
	@XmlElement(required = true)
	protected String verifyUserType;
	@XmlElement(required = true)
	protected String winApprovedInd;
	protected double actualAwardAmount;
	@XmlElement(required = true)
	protected String notes;

	/**
	 * This is the skinCode.
	 * 
	 * @return the value.
	 */
	public String getSkinCode() {
		return skinCode;
	}

	/**
	 * This is the skinCode.
	 * 
	 * @param value
	 *            the value.
	 */
	public void setSkinCode(String value) {
		this.skinCode = value;
	}

	/**
	 * This is the uniqueId.
	 * 
	 * @return the value.
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * This is the uniqueId.
	 * 
	 * @param value
	 *            the value.
	 */
	public void setUniqueId(String value) {
		this.uniqueId = value;
	}

	/**
	 * This is the sessionId.
	 * 
	 * @return the value.
	 */
	public int getSessionId() {
		return sessionId;
	}

	/**
	 * This is the sessionId.
	 * 
	 * @param value
	 *            the value.
	 */
	public void setSessionId(int value) {
		this.sessionId = value;
	}

	/**
	 * This is the softwareId.
	 * 
	 * @return the value.
	 */
	public String getSoftwareId() {
		return softwareId;
	}

	/**
	 * This is the softwareId.
	 * 
	 * @param value
	 *            the value.
	 */
	public void setSoftwareId(String value) {
		this.softwareId = value;
	}

	/**
	 * This is the updateUserId.
	 * 
	 * @return the value.
	 */
	public int getUpdateUserId() {
		return updateUserId;
	}

	/**
	 * This is the updateUserId.
	 * 
	 * @param value
	 *            the value.
	 */
	public void setUpdateUserId(int value) {
		this.updateUserId = value;
	}

	/**
	 * This is the jackpotTxnId.
	 * 
	 * @return the value.
	 */
	public int getJackpotTxnId() {
		return jackpotTxnId;
	}

	/**
	 * This is the jackpotTxnId.
	 * 
	 * @param value
	 *            the value.
	 */
	public void setJackpotTxnId(int value) {
		this.jackpotTxnId = value;
	}

	/**
	 * This is the verifyUserType.
	 * 
	 * @return the value.
	 */
	public String getVerifyUserType() {
		return verifyUserType;
	}

	/**
	 * This is the verifyUserType.
	 * 
	 * @param value
	 *            the value.
	 */
	public void setVerifyUserType(String value) {
		this.verifyUserType = value;
	}

	/**
	 * This is the winApprovedInd.
	 * 
	 * @return the value.
	 */
	public String getWinApprovedInd() {
		return winApprovedInd;
	}

	/**
	 * This is the winApprovedInd.
	 * 
	 * @param value
	 *            the value.
	 */
	public void setWinApprovedInd(String value) {
		this.winApprovedInd = value;
	}

	/**
	 * This is the actualAwardAmount.
	 * 
	 * @return the value.
	 */
	public double getActualAwardAmount() {
		return actualAwardAmount;
	}

	/**
	 * This is the actualAwardAmount.
	 * 
	 * @param value
	 *            the value.
	 */
	public void setActualAwardAmount(double value) {
		this.actualAwardAmount = value;
	}

	/**
	 * This is the notes.
	 * 
	 * @return the value.
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * This is the notes.
	 * 
	 * @param value
	 *            the value.
	 */
	public void setNotes(String value) {
		this.notes = value;
	}

}
