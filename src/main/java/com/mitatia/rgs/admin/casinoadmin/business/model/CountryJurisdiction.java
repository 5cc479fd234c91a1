/*
 * Models a country jurisdiction, optionally with area children, holding its wager and non-wager
 * indicators, skin status, game-blocking indicator and audit fields such as action, time, updater
 * and previous indicator values. Public static factories choose one of four protected constructors
 * (skin status, plain, game blocking, or indicator object), and each fills a different subset of
 * fields and derives booleans from its enum arguments. Enum arguments are stored as their string
 * codes, and the typed getters turn them back through fromType. AreaJurisdiction extends this
 * class and reuses the same constructors.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CountryJurisdiction implements Serializable {
	private String countryCode;
	private String countryName;
	private boolean enabledForAllSkins;
	private boolean enabledInSkin; // Only valid when looking at skin specific Jurisdiction info.
	/**
	 * Holds the string code of the JurisdictionStatusType given at construction, and
	 * getJurisdictionStatusType converts it back to the enum.
	 */
	private String enabledInSkinInd;
	private String isoA2Code;
	private String isoA3Code;
	private String fipsCode;
	/**
	 * Both wager indicators hold JurisdictionWagerType codes as plain strings, so their setters
	 * accept any string.
	 */
	private String wagerInd;
	private String nonWagerInd;
	private String blockingTypeInd;
	private boolean enabledInJurisdiction;
	/**
	 * Set to an immutable empty list by every constructor except the indicator-object one, so
	 * adding to it throws UnsupportedOperationException until setChildren supplies a mutable list.
	 */
	private List<AreaJurisdiction> children;
	private EnabledIndObj blockingTypeIndObj;
	private String action;
	private Date dateTime;
	private String updatedBy;
	/**
	 * The fields ending in Old keep earlier indicator values beside the current ones, and only
	 * their setters fill them.
	 */
	private String wagerIndOld;
    private String nonWagerIndOld;
    private String gameName;
    private String blockingTypeIndOld;

	public CountryJurisdiction() {
		super();
		
		children = Collections.emptyList();
	}
	
	protected CountryJurisdiction(String countryCode, String countryName, String fipsCode, String isoA2Code, String isoA3Code, JurisdictionWagerType nonWagerInd, JurisdictionWagerType wagerInd,
								  JurisdictionStatusType skinStatusType) {
		this.countryCode = countryCode;
		this.countryName = countryName;
		// True only for ENABLED_IN_SKIN or ENABLED_IN_SKIN_BY_AREA, while INVALID_TYPE and every
		// other status give false.
		this.enabledInSkin = (skinStatusType == JurisdictionStatusType.ENABLED_IN_SKIN || skinStatusType == JurisdictionStatusType.ENABLED_IN_SKIN_BY_AREA);
		// skinStatusType, nonWagerInd and wagerInd must not be null, since their codes are read
		// here.
		this.enabledInSkinInd = skinStatusType.getType();
		this.fipsCode = fipsCode;
		this.isoA2Code = isoA2Code;
		this.isoA3Code = isoA3Code;
		this.nonWagerInd = nonWagerInd.getType();
		this.wagerInd = wagerInd.getType();
		// True when either type is anything but NOT_ALLOWED; for example NOT_ALLOWED for both
		// gives false, while one other wager type alone gives true.
		this.enabledForAllSkins = (nonWagerInd != JurisdictionWagerType.NOT_ALLOWED || wagerInd != JurisdictionWagerType.NOT_ALLOWED);

		children = Collections.emptyList();
	}

	protected CountryJurisdiction(String countryCode, String countryName, String fipsCode, String isoA2Code, String isoA3Code, JurisdictionWagerType nonWagerInd, JurisdictionWagerType wagerInd) {
		// Defaults the skin status to INVALID_TYPE, so enabledInSkin is false and enabledInSkinInd
		// takes that type's code.
		this(countryCode, countryName, fipsCode, isoA2Code, isoA3Code, nonWagerInd, wagerInd, JurisdictionStatusType.INVALID_TYPE);
	}

	/**
	 * Leaves enabledInSkin false, enabledInSkinInd null and the FIPS and ISO codes null, and
	 * records blockingTypeInd instead.
	 */
	protected CountryJurisdiction(String countryCode, String countryName, JurisdictionWagerType nonWagerInd, JurisdictionWagerType wagerInd, BlockingGameStatusType blockingTypeInd) {
		this.countryCode = countryCode;
		this.countryName = countryName;
		this.nonWagerInd = nonWagerInd.getType();
		this.wagerInd = wagerInd.getType();
		this.blockingTypeInd = blockingTypeInd.getType();
		this.enabledForAllSkins = (nonWagerInd != JurisdictionWagerType.NOT_ALLOWED || wagerInd != JurisdictionWagerType.NOT_ALLOWED);

		children = Collections.emptyList();
		
		// Only BLOCKED turns this off; ALLOWED, BLOCKED_BY_GAME and INVALID_TYPE all leave
		// enabledInJurisdiction true.
		enabledInJurisdiction = (blockingTypeInd != BlockingGameStatusType.BLOCKED);
	}

	/**
	 * Sets only code, name and the indicator object, so children stays null and every indicator
	 * string and flag keeps its default.
	 */
	protected CountryJurisdiction(String countryCode, String countryName, EnabledIndObj blockingTypeIndObj){
	     this.countryCode = countryCode;
	     this.countryName = countryName;
	     this.blockingTypeIndObj = blockingTypeIndObj;
	}
	
	/**
	 * Every factory here takes name before code and wager before non-wager, the reverse of the
	 * constructors, and swaps them on the call, so passing arguments in constructor order would
	 * put values in the wrong fields.
	 */
	public static CountryJurisdiction makeSkinCountryJurisdiction(String countryName, String countryCode, String fipsCode, String isoA2Code, String isoA3Code, JurisdictionWagerType wagerInd,
                                                                  JurisdictionWagerType nonWagerInd, JurisdictionStatusType skinStatusType) {
		return new CountryJurisdiction(countryCode, countryName, fipsCode, isoA2Code, isoA3Code, nonWagerInd, wagerInd, skinStatusType);
	}
	
	/**
	 * The returned area has null FIPS and ISO codes and no parent set.
	 */
	public static AreaJurisdiction makeSkinAreaJurisdiction(String countryName, String countryCode, String areaName, String areaCode, JurisdictionWagerType wagerInd,
                                                            JurisdictionWagerType nonWagerInd, JurisdictionStatusType skinStatusType) {
		return new AreaJurisdiction(countryCode, countryName, nonWagerInd, wagerInd, areaCode, areaName, skinStatusType);
	}

	public static CountryJurisdiction makeCountryJurisdiction(String countryName, String countryCode, String fipsCode, String isoA2Code, String isoA3Code, JurisdictionWagerType wagerInd, JurisdictionWagerType nonWagerInd) {
		return new CountryJurisdiction(countryCode, countryName, fipsCode, isoA2Code, isoA3Code, nonWagerInd, wagerInd);
	}
	
	public static AreaJurisdiction makeAreaJurisdiction(String countryName, String countryCode, String areaName, String areaCode, JurisdictionWagerType wagerInd, JurisdictionWagerType nonWagerInd) {
		return new AreaJurisdiction(countryCode, countryName, nonWagerInd, wagerInd, areaCode, areaName);
	}

	/**
	 * Builds the game-blocking form, in which enabledInJurisdiction follows blockingTypeInd.
	 */
	public static CountryJurisdiction makeBlockingCountryJurisdiction(String countryName, String countryCode, JurisdictionWagerType wagerInd, JurisdictionWagerType nonWagerInd, BlockingGameStatusType blockingTypeInd) {
		return new CountryJurisdiction(countryCode, countryName, nonWagerInd, wagerInd, blockingTypeInd);
	}
	
	public static AreaJurisdiction makeBlockingAreaJurisdiction(String countryName, String countryCode, String areaName, String areaCode, JurisdictionWagerType wagerInd, JurisdictionWagerType nonWagerInd, BlockingGameStatusType blockingTypeInd) {
		return new AreaJurisdiction(countryCode, countryName, nonWagerInd, wagerInd, areaCode, areaName, blockingTypeInd);
	}
	
	/**
	 * Jurisdictions from this factory and the next have a null children list, so callers have to
	 * check it before iterating.
	 */
	public static CountryJurisdiction makeSkinGameCountryJurisdiction(String countryName, String countryCode, EnabledIndObj blockingTypeIndObj) {
        return new CountryJurisdiction(countryCode, countryName, blockingTypeIndObj);
    }

	public static AreaJurisdiction makeSkinGameAreaJurisdiction(String countryName, String countryCode, String areaName, String areaCode, EnabledIndObj blockingTypeIndObj) {
        return new AreaJurisdiction(countryCode, countryName, areaCode, areaName, blockingTypeIndObj);
    }

	public EnabledIndObj getBlockingTypeIndObj() {
        return blockingTypeIndObj;
    }

    public void setBlockingTypeIndObj(EnabledIndObj blockingTypeIndObj) {
        this.blockingTypeIndObj = blockingTypeIndObj;
    }

    public List<AreaJurisdiction> getChildren() {
		return children;
	}
	
	public void setChildren(List<AreaJurisdiction> children) {
		this.children = children;
	}
	
	public String getCountryCode() {
		return countryCode;
	}
	
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	
	public String getCountryName() {
		return countryName;
	}
	
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	/**
	 * Setting enabledForAllSkins or enabledInSkin directly does not change the indicator strings
	 * they were derived from, and setting those strings does not change the flags.
	 */
	public boolean isEnabledForAllSkins() { return enabledForAllSkins; }

	public void setEnabledForAllSkins(boolean enabledForAllSkins) { this.enabledForAllSkins = enabledForAllSkins; }

	public boolean isEnabledInSkin() {
		return enabledInSkin;
	}

	public void setEnabledInSkin(boolean enabledInSkin) {
		this.enabledInSkin = enabledInSkin;
	}
	
	public String getFipsCode() {
		return fipsCode;
	}
	
	public void setFipsCode(String fipsCode) {
		this.fipsCode = fipsCode;
	}

	public String getIsoA2Code() {
		return isoA2Code;
	}

	public void setIsoA2Code(String isoA2Code) {
		this.isoA2Code = isoA2Code;
	}

	public String getIsoA3Code() { return isoA3Code; }

	public void setIsoA3Code(String isoA3Code) {
		this.isoA3Code = isoA3Code;
	}

	public String getNonWagerInd() {
		return nonWagerInd;
	}
	
	public void setNonWagerInd(String nonWagerInd) {
		this.nonWagerInd = nonWagerInd;
	}
	
	public String getWagerInd() {
		return wagerInd;
	}
	
	public void setWagerInd(String wagerInd) {
		this.wagerInd = wagerInd;
	}
	
	public String getEnabledInSkinInd() {
		return enabledInSkinInd;
	}
	
	public void setEnabledInSkinInd(String enabledInSkinInd) {
		this.enabledInSkinInd = enabledInSkinInd;
	}
	
	public String getBlockingTypeInd() {
		return blockingTypeInd;
	}
	
	public void setBlockingTypeInd(String blockingTypeInd) {
		this.blockingTypeInd = blockingTypeInd;
	}
	
	public boolean isEnabledInJurisdiction() {
		return enabledInJurisdiction;
	}
	
	public void setEnabledInJurisdiction(boolean enabledInJurisdiction) {
		this.enabledInJurisdiction = enabledInJurisdiction;
	}
	
	/**
	 * Get the wager JurisdictionWagerType for this jurisdiction.
	 * @return the wager JurisdictionWagerType for this jurisdiction.
	 */
	public JurisdictionWagerType getJurisdictionWagerType() {
		// Converts the current string on each call, so a later setWagerInd changes what this
		// returns.
		return JurisdictionWagerType.fromType(this.wagerInd);
	}
	
	/**
	 * Get the non-wager JurisdictionWagerType for this jurisdiction.
	 * @return the non-wager JurisdictionWagerType for this jurisdiction.
	 */
	public JurisdictionWagerType getJurisdictionNonWagerType() {
		return JurisdictionWagerType.fromType(this.nonWagerInd);
	}

	/**
	 * Get the JurisdictionStatusType for this jurisdiction, valid when looking at Jurisdiction info for a skin.
	 * @return the JurisdictionStatusType for this jurisdiction.
	 */
	public JurisdictionStatusType getJurisdictionStatusType() {
		// enabledInSkinInd is null on objects built through the game-blocking or indicator-object
		// constructors, so the result then depends on how fromType handles null.
		return JurisdictionStatusType.fromType(this.enabledInSkinInd);
	}
	
	public String getAction() {
	    return this.action;
	}
	
	public void setAction(String action) {
	    this.action = action;
	}
	
	public Date getDateTime() {
	    return this.dateTime;
	}
	
	public void setDateTime(Date dateTime) {
	    this.dateTime = dateTime;
	}

	public String getUpdatedBy() {
	    return this.updatedBy;
	}
	
	public void setUpdatedBy(String updatedBy) {
	    this.updatedBy = updatedBy;
	}
	
	public String getWagerIndOld() {
        return wagerIndOld;
    }

    public void setWagerIndOld(String wagerIndOld) {
        this.wagerIndOld = wagerIndOld;
    }

    public String getNonWagerIndOld() {
        return nonWagerIndOld;
    }

    public void setNonWagerIndOld(String nonWagerIndOld) {
        this.nonWagerIndOld = nonWagerIndOld;
    }
    
    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
    
    public String getBlockingTypeIndOld() {
        return blockingTypeIndOld;
    }

    public void setBlockingTypeIndOld(String blockingTypeIndOld) {
        this.blockingTypeIndOld = blockingTypeIndOld;
    }
}
