/*
 * Plain mutable holder for one game's configuration record: ids, title, family, type, version,
 * engine code and description, effective date, default denomination and status. Each accessor
 * stores or returns the value exactly as given.
 */
package com.mitatia.rgs.admin.gameconfig.business.model;

import java.util.Date;

public class GameConfiguration {
	private int gameId;
	private String gameTitle;
	private String familyId;
	private String gameType;
	private String gameVersionId;
	/**
	 * The int engine code and the engineType string are separate fields, and nothing here keeps
	 * them consistent.
	 */
	private int gameEngineType;
	private String engineType;
	private String engineDescription;
	/**
	 * The Date is stored and returned by reference, so changing it outside also changes this
	 * object's value.
	 */
	private Date effectiveDate;
	/**
	 * Primitive, so an unset default denomination reads as 0.0.
	 */
	private double defaultDenom;
	private String status;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int pGameId) {
		this.gameId = pGameId;
	}

	public String getGameTitle() {
		return gameTitle;
	}

	public void setGameTitle(String pGameTitle) {
		this.gameTitle = pGameTitle;
	}

	public String getFamilyId() {
		return familyId;
	}

	public void setFamilyId(String pFamilyId) {
		this.familyId = pFamilyId;
	}

	  public int getGameEngineType() {
		    return gameEngineType;
		  }

		  public void setGameEngineType(int gameEngineType) {
		    this.gameEngineType = gameEngineType;
		  }

	public String getGameType() {
		return gameType;
	}

	public void setGameType(String pGameType) {
		this.gameType = pGameType;
	}

	public String getGameVersionId() {
		return gameVersionId;
	}

	public void setGameVersionId(String gameVersionId) {
		this.gameVersionId = gameVersionId;
	}

	public String getEngineType() {
		return engineType;
	}

	public void setEngineType(String pEngineType) {
		this.engineType = pEngineType;
	}

	public String getEngineDescription() {
		return engineDescription;
	}

	public void setEngineDescription(String pEngineDescription) {
		this.engineDescription = pEngineDescription;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date pEffectiveDate) {
		this.effectiveDate = pEffectiveDate;
	}

	public double getDefaultDenom() {
		return defaultDenom;
	}

	public void setDefaultDenom(double pDefaultDenom) {
		this.defaultDenom = pDefaultDenom;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String pStatus) {
		this.status = pStatus;
	}

}
