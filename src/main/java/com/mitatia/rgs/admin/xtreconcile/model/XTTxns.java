/*
 * Holds one transaction as a flat record: its ids, session, status, jackpot details, game and skin
 * identity, win and paid amounts, channel, presentation and technology codes, partition dates and
 * campaign. Each property is a plain field with a getter and a setter that assigns without any
 * check, so values are whatever was last set. The primitive fields (ids, player, outcome number,
 * level, amounts) default to 0 rather than null, so an unset value cannot be told apart from a
 * real zero.
 */
package com.mitatia.rgs.admin.xtreconcile.model;

import com.mitatia.framework.dao.transferobject.TO;

import java.util.Date;

public class XTTxns extends TO {


	 private long txnId;
	 private String sessionId;
	 private String statusInd;
	 private String statusDescription;
	 /**
	  * A string identifier, unlike the numeric txnId and jackpotTxnId; no code in this class links
	  * the three.
	  */
	 private String txnIdBtwnRGSAndJPS;
	 private String txnCurrencyCode;
	 private String jackpotType;
	 private long jackpotTxnId;
	 private String jackpotWinStatus;
	 private String jackpotId;
	 private String gameTitle;
	 private String softwareId;
	 /**
	  * Date objects are stored and returned by reference, so changing a returned Date changes this
	  * record too.
	  */
	 private Date winTime;
	 private String uniqueId;
	 /**
	  * Amounts are binary doubles, so a decimal money value such as 0.10 may not be held exactly;
	  * rounding for display or comparison is left to callers.
	  */
	 private double winAmount;
	private double paidAmount;
	 private String skinName;
	 private String familyId;
	 private String operatorCode;
	 private String skinCode;
	 /**
	  * playerId and outcomeNbr are primitive longs as well and read 0 until set.
	  */
	 private long playerId;
	 private String outcomeId;
	 private long outcomeNbr;
	 /**
	  * The field has three n's and its getter and setter follow it, so the bean property name is
	  * channnelCode; any mapping by name must use that exact spelling.
	  */
	 private String channnelCode;
	 private String presCode;
	 private String intMode;
	 private String gameTxnInd;
	 private String bandInstanceId;
	 /**
	  * A primitive long, reading 0 when unset.
	  */
	 private long jpsLevel;
	 /**
	  * The field is spelled lastChannellabel, but its accessors are getLastChannelLabel and
	  * setLastChannelLabel, so the bean property is lastChannelLabel while field-based mapping
	  * sees the lower-case l.
	  */
	 private String lastChannellabel;
	 private String lastPresentationLabel;
	 /**
	  * Two separate partition dates, one for the session and one for the game transaction, each
	  * held apart from winTime.
	  */
	 private Date sessionPartitionDT;
	 private Date gameTxnPartitionDT;	
	 private String countryCode;
	 private String techCode;
	 /**
	  * Another double, with the same exactness limits as the win and paid amounts.
	  */
	 private double denomAmount;
	 private String spinType;
	 private String campaignId;
	 
	/**
	 * Returns 0 when never set, since the field is a primitive long.
	 */
	public long getTxnId() {
		return txnId;
	}
	public void setTxnId(long txnId) {
		this.txnId = txnId;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public String getStatusInd() {
		return statusInd;
	}
	public void setStatusInd(String statusInd) {
		this.statusInd = statusInd;
	}
	public String getStatusDescription() {
		return statusDescription;
	}
	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}
	public String getTxnIdBtwnRGSAndJPS() {
		return txnIdBtwnRGSAndJPS;
	}
	public void setTxnIdBtwnRGSAndJPS(String txnIdBtwnRGSAndJPS) {
		this.txnIdBtwnRGSAndJPS = txnIdBtwnRGSAndJPS;
	}
	public String getTxnCurrencyCode() {
		return txnCurrencyCode;
	}
	public void setTxnCurrencyCode(String txnCurrencyCode) {
		this.txnCurrencyCode = txnCurrencyCode;
	}
	public String getJackpotType() {
		return jackpotType;
	}
	public void setJackpotType(String jackpotType) {
		this.jackpotType = jackpotType;
	}
	public long getJackpotTxnId() {
		return jackpotTxnId;
	}
	public void setJackpotTxnId(long jackpotTxnId) {
		this.jackpotTxnId = jackpotTxnId;
	}
	public String getJackpotWinStatus() {
		return jackpotWinStatus;
	}
	public void setJackpotWinStatus(String jackpotWinStatus) {
		this.jackpotWinStatus = jackpotWinStatus;
	}
	public String getJackpotId() {
		return jackpotId;
	}
	public void setJackpotId(String jackpotId) {
		this.jackpotId = jackpotId;
	}
	public String getGameTitle() {
		return gameTitle;
	}
	/**
	 * The parameter name differs from the property; the value is stored as the game title.
	 */
	public void setGameTitle(String gameName) {
		this.gameTitle = gameName;
	}
	public String getSoftwareId() {
		return softwareId;
	}
	public void setSoftwareId(String softwareId) {
		this.softwareId = softwareId;
	}
	public Date getWinTime() {
		return winTime;
	}
	public void setWinTime(Date winTime) {
		this.winTime = winTime;
	}
	public String getUniqueId() {
		return uniqueId;
	}
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
	public double getWinAmount() {
		return winAmount;
	}
	public void setWinAmount(double winAmount) {
		this.winAmount = winAmount;
	}
	public double getPaidAmount() {
		return paidAmount;
	}
	public void setPaidAmount(double paidAmount) {
		this.paidAmount = paidAmount;
	}
	public String getSkinName() {
		return skinName;
	}
	public void setSkinName(String skinName) {
		this.skinName = skinName;
	}
	public String getFamilyId() {
		return familyId;
	}
	/**
	 * Here too the parameter is named for a game family code while the property is familyId.
	 */
	public void setFamilyId(String gameFamilyCode) {
		this.familyId = gameFamilyCode;
	}
	public String getOperatorCode() {
		return operatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}
	public String getSkinCode() {
		return skinCode;
	}
	public void setSkinCode(String skinCode) {
		this.skinCode = skinCode;
	}
	public long getPlayerId() {
		return playerId;
	}
	public void setPlayerId(long playerId) {
		this.playerId = playerId;
	}
	public String getOutcomeId() {
		return outcomeId;
	}
	public void setOutcomeId(String outcomeId) {
		this.outcomeId = outcomeId;
	}
	public long getOutcomeNbr() {
		return outcomeNbr;
	}
	public void setOutcomeNbr(long outcomeNbr) {
		this.outcomeNbr = outcomeNbr;
	}
	public String getChannnelCode() {
		return channnelCode;
	}
	public void setChannnelCode(String channnelCode) {
		this.channnelCode = channnelCode;
	}
	public String getPresCode() {
		return presCode;
	}
	public void setPresCode(String presCode) {
		this.presCode = presCode;
	}
	public String getIntMode() {
		return intMode;
	}
	public void setIntMode(String intMode) {
		this.intMode = intMode;
	}
	public String getGameTxnInd() {
		return gameTxnInd;
	}
	public void setGameTxnInd(String gameTxnInd) {
		this.gameTxnInd = gameTxnInd;
	}
	public String getBandInstanceId() {
		return bandInstanceId;
	}
	public void setBandInstanceId(String bandInstanceId) {
		this.bandInstanceId = bandInstanceId;
	}
	public long getJpsLevel() {
		return jpsLevel;
	}
	public void setJpsLevel(long jpsLevel) {
		this.jpsLevel = jpsLevel;
	}
	public String getLastChannelLabel() {
		return lastChannellabel;
	}
	public void setLastChannelLabel(String lastChannellabel) {
		this.lastChannellabel = lastChannellabel;
	}
	public String getLastPresentationLabel() {
		return lastPresentationLabel;
	}
	public void setLastPresentationLabel(String lastPresentationLabel) {
		this.lastPresentationLabel = lastPresentationLabel;
	}
	public Date getSessionPartitionDT() {
		return sessionPartitionDT;
	}
	public void setSessionPartitionDT(Date sessionPartitionDT) {
		this.sessionPartitionDT = sessionPartitionDT;
	}
	public Date getGameTxnPartitionDT() {
		return gameTxnPartitionDT;
	}
	public void setGameTxnPartitionDT(Date gameTxnPartitionDT) {
		this.gameTxnPartitionDT = gameTxnPartitionDT;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public String getTechCode() {
		return techCode;
	}
	public void setTechCode(String techCode) {
		this.techCode = techCode;
	}
	public double getDenomAmount() {
		return denomAmount;
	}
	public void setDenomAmount(double denomAmount) {
		this.denomAmount = denomAmount;
	}
	public String getSpinType() {
		return spinType;
	}
	public void setSpinType(String spinType) {
		this.spinType = spinType;
	}
	public String getCampaignId() {
		return campaignId;
	}

	/**
	 * Stores the value with no check, so null is accepted.
	 */
	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}
}
