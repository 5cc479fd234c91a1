package com.mitatia.rgs.util.game;

import java.math.BigDecimal;

/**
 * Read-only holder for the values supplied when a game loads. There are no setters, so a field
 * keeps its constructor value for the life of the object.
 */
public class GameLoadData
{
	
	// Private Members
	private String		mCountryCode;
	private String		mCurrencyCode;
	private String		mLanguage;	
	private BigDecimal	mMinBet;
	private String		mNSCode;
	private String		mSecureToken;
	private String		mSkinCode;
	private String		mSoftwareId;
	private String      mUniqueId;
	
	
	/**
	 * GameLoadData Constructor
	 * 
	 * @param countryCode
	 * @param currencyCode
	 * @param language
	 * @param minBet
	 * @param nsCode
	 * @param secureToken
	 * @param skinCode
	 * @param softwareId
	 * @param uniqueId
	 */    
    public GameLoadData(String countryCode, String currencyCode, String language, BigDecimal minBet, String nsCode, String secureToken, String skinCode, String softwareId, String uniqueId) 
    {
    	// Set the values
        mCountryCode = countryCode;
        mCurrencyCode = currencyCode;
        mLanguage = language;
        // BigDecimal is immutable, so the minimum bet cannot be changed through this reference.
        mMinBet = minBet;
        mNSCode = nsCode;
        mSecureToken = secureToken;
        mSkinCode = skinCode;
        mSoftwareId = softwareId;
        mUniqueId = uniqueId;        
    }
    
    /** 
     * Public interface to get the country code from the GameLoadData
     * 
     * @return
     */
    public String getCountryCode() 
    {
        return mCountryCode;
    }
    
    /**
     * Public interface to get the currency code from the GameLoadData
     * 
     * @return
     */
    public String getCurrencyCode() 
    {
        return mCurrencyCode;
    }
    
    /**
     * Public interface to get the language from the GameLoadData
     * 
     * @return
     */
    public String getLanguage() 
    {
        return mLanguage;
    }
    
    /**
     * Public interface to get the minbet from the GameLoadData
     * 
     * @return
     */
    public BigDecimal getMinBet() 
    {
        return mMinBet;
    }
    
    /**
     * Public interface to get the ns code from the GameLoadData
     * 
     * @return
     */
    public String getNSCode() 
    {
        return mNSCode;
    }
    
    /** 
     * Public interface to get the secure token from the GameLoadData
     * 
     * @return
     */
    public String getSecureToken() 
    {
        // Returns the token exactly as it was passed in.
        return mSecureToken;
    }
    
    /**
     * Public interface to get the skin code from the GameLoadData
     * 
     * @return
     */
    public String getSkinCode() 
    {
        return mSkinCode;
    }
    
    /**
     * Public interface to get the software id from the GameLoadData
     * 
     * @return
     */
    public String getSoftwareId() 
    {
        return mSoftwareId;
    }
    
    /**
     * Public interface to get the unique id from the GameLoadData
     * 
     * @return
     */
    public String getUniqueId(){
        return mUniqueId;
    }

}
