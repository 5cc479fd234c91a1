/*
 * Holds one row of reconciliation data as a plain bean extending TO: operator and skin identity,
 * counts and first/last timestamps of failed transactions, the external system involved, a player
 * id, and channel, presentation and technology codes with their display labels. Each field is read
 * and written only through its paired getter and setter. None of these validate, convert or copy
 * their arguments, so the object holds exactly what the caller last stored.
 */
package com.mitatia.rgs.admin.reconcileTransactions.buisness.model;

import com.mitatia.framework.dao.transferobject.TO;

import java.sql.Timestamp;

public class GameTxn extends TO {

	/**
	 * Null until set; the setter keeps the caller's Timestamp reference, so later changes to that
	 * object show through here.
	 */
	private Timestamp firstFailedDate;

	/**
	 * Same reference rule as firstFailedDate.
	 */
	private Timestamp lastFailedDate;

	private String operatorCode;

	private String operatorName;

	private String skinCode;

	private String skinName;

	/**
	 * The three counts are primitive ints that default to 0, so a count that was never set reads
	 * the same as a real zero.
	 */
	private int numFailedTxns;

	private int numInProgressTxns;

	private int numUnreadTxns;

	private String externalSystemStatus;

	private String externalSystemInd;

	private String externalSystemName;

	/**
	 * Defaults to false when unset, and is read through getExternalSystemActiveInd, which uses a
	 * get prefix rather than is.
	 */
	private boolean externalSystemActiveInd;

	/**
	 * Defaults to 0 when never set.
	 */
	private int externalSystemOperConfigId;

	private String uniqueIdentifier;

	/**
	 * Primitive, so 0 stands both for unset and for a stored id of 0.
	 */
	private int playerId;

	/**
	 * Each code field pairs with the label field of the same prefix below; the two are set
	 * separately and nothing keeps them in step.
	 */
	private String channelCode;

	private String presentationCode;

	private String technologyCode;

	private String channelLabel;

	private String presentationLabel;

	private String technologyLabel;
	
	/**
	 * Reads as false until setSkinEnabledInd(true) is called.
	 */
	private boolean skinEnabledInd;
	
	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getPresentationCode() {
		return presentationCode;
	}

	public void setPresentationCode(String presentationCode) {
		this.presentationCode = presentationCode;
	}

	public String getTechnologyCode() {
		return technologyCode;
	}

	public void setTechnologyCode(String technologyCode) {
		this.technologyCode = technologyCode;
	}

	public String getChannelLabel() {
		return channelLabel;
	}

	public void setChannelLabel(String channelLabel) {
		this.channelLabel = channelLabel;
	}

	public String getPresentationLabel() {
		return presentationLabel;
	}

	public void setPresentationLabel(String presentationLabel) {
		this.presentationLabel = presentationLabel;
	}

	public String getTechnologyLabel() {
		return technologyLabel;
	}

	public void setTechnologyLabel(String technologyLabel) {
		this.technologyLabel = technologyLabel;
	}

	public Timestamp getFirstFailedDate() {
		return firstFailedDate;
	}

	/**
	 * Accepts null and any timestamp, whatever its order relative to lastFailedDate.
	 */
	public void setFirstFailedDate(Timestamp firstFailedDate) {
		this.firstFailedDate = firstFailedDate;
	}

	public Timestamp getLastFailedDate() {
		return lastFailedDate;
	}

	public void setLastFailedDate(Timestamp lastFailedDate) {
		this.lastFailedDate = lastFailedDate;
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getSkinCode() {
		return skinCode;
	}

	public void setSkinCode(String skinCode) {
		this.skinCode = skinCode;
	}

	public String getSkinName() {
		return skinName;
	}

	public void setSkinName(String skinName) {
		this.skinName = skinName;
	}

	public int getNumFailedTxns() {
		return numFailedTxns;
	}

	/**
	 * Accepts any int, including negative values; nothing ties it to the in-progress or unread
	 * counts.
	 */
	public void setNumFailedTxns(int numFailedTxns) {
		this.numFailedTxns = numFailedTxns;
	}

	public int getNumInProgressTxns() {
		return numInProgressTxns;
	}

	public void setNumInProgressTxns(int numInProgressTxns) {
		this.numInProgressTxns = numInProgressTxns;
	}

	public int getNumUnreadTxns() {
		return numUnreadTxns;
	}

	public void setNumUnreadTxns(int numUnreadTxns) {
		this.numUnreadTxns = numUnreadTxns;
	}

	public String getExternalSystemInd() {
		return externalSystemInd;
	}

	public void setExternalSystemInd(String externalSystemInd) {
		this.externalSystemInd = externalSystemInd;
	}

	public String getExternalSystemStatus() {
		return externalSystemStatus;
	}

	public void setExternalSystemStatus(String externalSystemStatus) {
		this.externalSystemStatus = externalSystemStatus;
	}

	public String getExternalSystemName() {
		return externalSystemName;
	}

	public void setExternalSystemName(String externalSystemName) {
		this.externalSystemName = externalSystemName;
	}

	public int getExternalSystemOperConfigId() {
		return externalSystemOperConfigId;
	}

	public void setExternalSystemOperConfigId(int externalSystemOperConfigId) {
		this.externalSystemOperConfigId = externalSystemOperConfigId;
	}

	public boolean getExternalSystemActiveInd() {
		return externalSystemActiveInd;
	}

	public void setExternalSystemActiveInd(boolean externalSystemActiveInd) {
		this.externalSystemActiveInd = externalSystemActiveInd;
	}

	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}

	public void setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
	}

	public int getPlayerId() {
		return playerId;
	}

	public void setPlayerId(int playerId) {
		this.playerId = playerId;
	}

	public boolean getSkinEnabledInd() {
	
		return skinEnabledInd;
	}

	public void setSkinEnabledInd(boolean skinEnabledInd) {
	
		this.skinEnabledInd = skinEnabledInd;
	}

}
