/*
 * Holds one game's settings as a plain mutable bean, reached through a matching getter and setter
 * for each value. It keeps text values such as names, versions, identifiers and studio, integer
 * sizes and coin counts, and double hold, standard deviation and maximum-win figures. Setters
 * store what they are given and getters return it, with no checks, copies or derived values.
 * toString is the only method with logic: it finds the public get methods by reflection and lists
 * each name with its current value.
 */
package com.mitatia.rgs.database.build;

import java.lang.reflect.Method;

public class GameTO {
	
	/**
	 * String fields stay null, and numeric fields stay 0 or 0.0, until their setters run.
	 */
	private String mFamilyCode;
	private String mGameDesc;
	private String mGameName;
	private String mGameType;
	private int mGameNumber;
	private String mGameVersion;
	private String mGameEngineVersion;
	private int mHeight;
	private int mWidth;
	private int mMeterHeight;
	private int mMeterWidth;
	/**
	 * Kept as one string, like mLanguages and mBetMultipliers; nothing in this class splits or
	 * parses these values.
	 */
	private String mValidDenom;
	private int mCoinThreshold;
	private double mConfLevelPct;
	private double mHiBetHold;
	private double mHiBetSD;
	private double mLoBetHold;
	private double mLoBetSD;
	/**
	 * This field, mLoadPrevState and mEnableFreeSpin are kept as text rather than boolean, and no
	 * conversion happens here.
	 */
	private String mFixedMinMax;
	private int mMinCoins;
	private int mMaxCoins;
	private double mMaxSideBetWin;
	private double mMaxMainBetWin;
	private String mPaymodelId;
	private String mPaymodelName;
	private String mJackpotId;
	private String mJackpotType;
	private String mLoadPrevState;
	private String mStudio;
	private String mGameFolder;
	private String mNumberGeneratorType;
	private String mLanguages;
	private String mBetMultipliers;
	private String mEnableFreeSpin;
	private String mSkbPlatformVersion;
	private String mGameLogicVersion;
	
	
	
	
	public String getEnableFreeSpin() {
		return mEnableFreeSpin;
	}





	public void setEnableFreeSpin(String mEnableFreeSpin) {
		this.mEnableFreeSpin = mEnableFreeSpin;
	}





	public String getGameLogicVersion() {
		return mGameLogicVersion;
	}





	public void setGameLogicVersion(String mGameLogicVersion) {
		this.mGameLogicVersion = mGameLogicVersion;
	}





	public String getBetMultipliers() {
		return mBetMultipliers;
	}





	public void setBetMultipliers(String mBetMultipliers) {
		this.mBetMultipliers = mBetMultipliers;
	}





	public String getNumberGeneratorType() {
		return mNumberGeneratorType;
	}
	
	


	public void setNumberGeneratorType(String numberGeneratorType) {
		mNumberGeneratorType = numberGeneratorType;
	}





	public String getStudio() {
		return mStudio;
	}





	public void setStudio(String studio) {
		mStudio = studio;
	}




	public String getLanguages() {
		return mLanguages;
	}


	public void setLanguages(String languages) {
		mLanguages = languages;
	}






	public String getGameFolder() {
		return mGameFolder;
	}

	public void setGameFolder(String gameFolder) {
		mGameFolder = gameFolder;
	}
	
	public String getFamilyCode() {
		return mFamilyCode;
	}

	public void setFamilyCode(String familyCode) {
		mFamilyCode = familyCode;
	}

	public String getGameDesc() {
		return mGameDesc;
	}
	
	public void setGameDesc(String gameDesc) {
		mGameDesc = gameDesc;
	}
	
	public String getGameName() {
		return mGameName;
	}
	
	public void setGameName(String gameName) {
		mGameName = gameName;
	}
	
	public String getGameType() {
		return mGameType;
	}
	
	public void setGameType(String gameType) {
		mGameType = gameType;
	}
	
	public String getValidDenom() {
		return mValidDenom;
	}
	
	public void setValidDenom(String validDenom) {
		mValidDenom = validDenom;
	}
	
	public int getGameNumber() {
		return mGameNumber;
	}
	
	public void setGameNumber(int gameNumber) {
		mGameNumber = gameNumber;
	}
	
	public String getGameVersion() {
		return mGameVersion;
	}
	
	public void setGameVersion(String gameVersion) {
		mGameVersion = gameVersion;
	}
	
	
	public String getGameEngineVersion() {
		return mGameEngineVersion;
	}

	/**
	 * Writes mGameEngineVersion even though the parameter is named gameVersion, and leaves
	 * mGameVersion untouched.
	 */
	public void setGameEngineVersion(String gameVersion) {
		mGameEngineVersion = gameVersion;
	}

	public int getHeight() {
		return mHeight;
	}
	
	public void setHeight(int height) {
		mHeight = height;
	}
	
	public int getWidth() {
		return mWidth;
	}
	
	public void setWidth(int width) {
		mWidth = width;
	}
	
	public int getMeterHeight() {
		return mMeterHeight;
	}
	
	public void setMeterHeight(int meterHeight) {
		mMeterHeight = meterHeight;
	}
	
	public int getMeterWidth() {
		return mMeterWidth;
	}
	
	public void setMeterWidth(int meterWidth) {
		mMeterWidth = meterWidth;
	}
	
	public int getCoinThreshold() {
		return mCoinThreshold;
	}
	
	public void setCoinThreshold(int coinThreshold) {
		mCoinThreshold = coinThreshold;
	}
	
	public double getConfLevelPct() {
		return mConfLevelPct;
	}
	
	public void setConfLevelPct(double confLevelPct) {
		mConfLevelPct = confLevelPct;
	}
	
	public double getHiBetHold() {
		return mHiBetHold;
	}
	
	public void setHiBetHold(double hiBetHold) {
		mHiBetHold = hiBetHold;
	}
	
	public double getHiBetSD() {
		return mHiBetSD;
	}
	
	public void setHiBetSD(double hiBetSD) {
		mHiBetSD = hiBetSD;
	}
	
	public double getLoBetHold() {
		return mLoBetHold;
	}
	
	public void setLoBetHold(double loBetHold) {
		mLoBetHold = loBetHold;
	}
	
	public double getLoBetSD() {
		return mLoBetSD;
	}
	
	public void setLoBetSD(double loBetSD) {
		mLoBetSD = loBetSD;
	}
	
	public double getMaxMainBetWin() {
		return mMaxMainBetWin;
	}
	
	public void setMaxMainBetWin(double maxMainBetWin) {
		mMaxMainBetWin = maxMainBetWin;
	}
	
	public double getMaxSideBetWin() {
		return mMaxSideBetWin;
	}
	
	public void setMaxSideBetWin(double maxSideBetWin) {
		mMaxSideBetWin = maxSideBetWin;
	}
	
	public int getMinCoins() {
		return mMinCoins;
	}
	
	public void setMinCoins(int minCoins) {
		mMinCoins = minCoins;
	}
	
	public int getMaxCoins() {
		return mMaxCoins;
	}
	
	public void setMaxCoins(int maxCoins) {
		mMaxCoins = maxCoins;
	}
	
	public String getFixedMinMax() {
		return mFixedMinMax;
	}
	
	public void setFixedMinMax(String fixedMinMax) {
		mFixedMinMax = fixedMinMax;
	}
	
	public String getPaymodelId() {
		return mPaymodelId;
	}

	public void setPaymodelId(String paymodelId) {
		mPaymodelId = paymodelId;
	}

	public String getPaymodelName() {
		return mPaymodelName;
	}

	public void setPaymodelName(String paymodelName) {
		mPaymodelName = paymodelName;
	}

	public String getJackpotId() {
		return mJackpotId;
	}
	
	public void setJackpotId(String jackpotId) {
		mJackpotId = jackpotId;
	}
	
	public String getJackpotType() {
		return mJackpotType;
	}
	
	public void setJackpotType(String jackpotType) {
		mJackpotType = jackpotType;
	}
	
	public String getLoadPrevState() {
		return mLoadPrevState;
	}
	
	public void setLoadPrevState(String loadPrevState) {
		mLoadPrevState = loadPrevState;
	}
	
	
	public String getSkbPlatformVersion() {
		return mSkbPlatformVersion;
	}





	public void setSkbPlatformVersion(String mSkbPlatformVersion) {
		this.mSkbPlatformVersion = mSkbPlatformVersion;
	}





	/**
	 * Builds a listing of every public no-argument get method and its result, so a getter added
	 * later shows up with no change here.
	 */
	public String toString() {
		Class classType = this.getClass();
		// getMethods returns inherited public methods too, so Object.getClass also matches and
		// adds an entry like Class = class com.mitatia.rgs.database.build.GameTO. The order of
		// entries is not fixed.
		Method[] getters = classType.getMethods();
		int len = getters.length;
		StringBuffer str = new StringBuffer();
		try {
			for(int i=0; i<len; i++) {
				// Only names starting with get are invoked, so setters and toString itself are
				// skipped. The null argument array means no arguments. With mHeight set to 10 this
				// appends Height = 10, and an unset String field appends Name = null.
				if(getters[i].getName().startsWith("get"))
					str.append(getters[i].getName().substring(3) + " = " + getters[i].invoke(this,null) + ", ");
			}
		} catch(Exception e) {
			// do nothing, just return what we got
		}
		// Each entry, the last included, ends with a comma and a space. If a getter throws, the
		// entries built before it are returned.
		return str.toString();
	}

}
