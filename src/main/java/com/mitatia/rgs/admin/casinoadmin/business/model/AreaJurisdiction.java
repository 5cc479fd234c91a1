/*
 * Models an area inside a country as a CountryJurisdiction that also carries an area code, an area
 * name and a parent country link. Its protected constructors mirror the parent's skin-status,
 * plain, game-blocking and indicator-object forms, and the public static factories on
 * CountryJurisdiction call them. No constructor sets the parent, so it stays null until setParent
 * is called.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

public class AreaJurisdiction extends CountryJurisdiction {
	private String areaCode;
	private String areaName;
	private CountryJurisdiction parent;

	public AreaJurisdiction() {
		super();
	}

	protected AreaJurisdiction(String countryCode, String countryName, JurisdictionWagerType nonWagerInd, JurisdictionWagerType wagerInd, 
							String areaCode, String areaName, JurisdictionStatusType skinStatusType) {
		// Passes null for the FIPS and both ISO codes, so an area built this way has none of them,
		// while enabledInSkin and enabledForAllSkins are still worked out in the superclass from
		// the status and wager types.
		super(countryCode, countryName, null, null, null, nonWagerInd, wagerInd, skinStatusType);

		this.areaCode = areaCode;
		this.areaName = areaName;
	}
	
	protected AreaJurisdiction(String countryCode, String countryName, JurisdictionWagerType nonWagerInd, JurisdictionWagerType wagerInd, String areaCode, String areaName) {
		// Defaults the skin status to INVALID_TYPE, which leaves enabledInSkin false in the
		// superclass.
		this(countryCode, countryName, nonWagerInd, wagerInd, areaCode, areaName, JurisdictionStatusType.INVALID_TYPE);
	}

	protected AreaJurisdiction(String countryCode, String countryName, JurisdictionWagerType nonWagerInd, JurisdictionWagerType wagerInd, 
							String areaCode, String areaName, BlockingGameStatusType blockingGameType) {
		// Uses the game-blocking superclass constructor, so enabledInJurisdiction ends up false
		// only when blockingGameType is BLOCKED.
		super(countryCode, countryName, nonWagerInd, wagerInd, blockingGameType);

		this.areaCode = areaCode;
		this.areaName = areaName;
	}

	protected AreaJurisdiction(String countryCode, String countryName, String areaCode, String areaName, EnabledIndObj blockingTypeIndObj) {
	     // This path leaves the wager indicators and derived flags at their defaults, and children
	     // stays null rather than an empty list.
	     super(countryCode, countryName, blockingTypeIndObj);
	     this.areaCode = areaCode;
	     this.areaName = areaName;
	}

	public String getAreaCode() {
		return areaCode;
	}
	
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	
	public String getAreaName() {
		return areaName;
	}
	
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public CountryJurisdiction getParent() {
		return parent;
	}

	public void setParent(CountryJurisdiction parent) {
		this.parent = parent;
	}
}
