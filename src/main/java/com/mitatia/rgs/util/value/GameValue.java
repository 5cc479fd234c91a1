/*
 * Holds one game's catalogue attributes as public final fields set once by the constructor. It
 * also holds four mutable extras: effective date, lottery game status, themes and default spot.
 * Callers set these afterwards through setters. As an IValueObject, getKey files each instance
 * under the game id, and isLotteryGame and isCasinoGame classify the game by parsing the mGameType
 * text through GameTypeEnum.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.rgs.util.type.GameTypeEnum;

import java.util.Date;

public class GameValue implements IValueObject {

    public final int mGameId;
    public final String mGameFamilyCd;
    public final int mGameNbr;

    public final String mGameName;
    public final String mGameDesc;
    public final int mGameHeightPixels;
    public final int mGameWidthPixels;
    public final int mMeterHeightPixels;
    public final int mMeterWidthPixels;
    public final String mPrevStateLoadInd;
    public final String mJackpotIdStr;
    public final String mJackpotType;
    public final String mStudio;
    public final String mGameFolder;
    public final String mGameType;
    public final String mGameOptions;
    public final String mGameLogicVersion;
    public final int mLotteryProductId;
    public final String mOrgnizationName;
    public final String mGameGroup;
    public final String mGameVersion;
    public final String mSkbGatewayVersion;

	/*-- extra start --*/

    public Date mEXTRA_effectiveDate;

    private String mEXTRA_LotteryGameStatus;

    /**
     * Starts as the empty string rather than null, so getThemes returns "" until setThemes is
     * called; setThemes accepts null and will then return it.
     */
    private String mEXTRA_Themes = "";

    private int mEXTRA_DefaultSpot;

    public int getDefaultSpot() {
        return mEXTRA_DefaultSpot;
    }

    public void setDefaultSpot(int defaultSpot) {
        // Clamps negative input to zero, so setDefaultSpot(-3) stores 0 while setDefaultSpot(5)
        // stores 5; before any call the field is 0.
        mEXTRA_DefaultSpot = defaultSpot < 0 ? 0 : defaultSpot;
    }

    public String getLotteryGameStatus() {
        return mEXTRA_LotteryGameStatus;
    }

    public void setLotteryGameStatus(String strStatus) {
        this.mEXTRA_LotteryGameStatus = strStatus;
    }

    public String getThemes() {
        return mEXTRA_Themes;
    }

    public void setThemes(String themes) {
        this.mEXTRA_Themes = themes;
    }

    public Date getEffectiveDate() {
        return mEXTRA_effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.mEXTRA_effectiveDate = effectiveDate;
    }
/*-- extra end --*/

    public Key<GameValue> getKey() {
        // The key text is the game id in decimal, so game 1042 is filed under "1042"; instances
        // with the same id build keys from the same class and string.
        return new Key<GameValue>(GameValue.class, Integer.toString(mGameId));
    }

    /**
     * Copies each argument straight into its field with no checks, so nulls and zero or negative
     * sizes are stored as given; the four extras keep their defaults until their setters run.
     */
    public GameValue(int gameId,
                     String gameFamilyCd,
                     int gameNbr,
                     String gameName,
                     String gameDesc,
                     int gameHeightPixels,
                     int gameWidthPixels,
                     int meterHeightPixels,
                     int meterWidthPixels,
                     String prevStateLoadInd,
                     String jackpotIdStr,
                     String jackpotType,
                     String studio,
                     String gameFolder,
                     String gameType,
                     String gameOptions,
                     String gameLogicVersion,
                     int lotteryProductId,
                     String orgnizationName,
                     String gameGroup,
                     String gameVersion,
                     String skbGatewayVersion) {
        mGameId = gameId;
        mGameFamilyCd = gameFamilyCd;
        mGameNbr = gameNbr;
        mGameName = gameName;
        mGameDesc = gameDesc;
        mGameHeightPixels = gameHeightPixels;
        mGameWidthPixels = gameWidthPixels;
        mMeterHeightPixels = meterHeightPixels;
        mMeterWidthPixels = meterWidthPixels;
        mPrevStateLoadInd = prevStateLoadInd;
        mJackpotIdStr = jackpotIdStr;
        mJackpotType = jackpotType;
        mStudio = studio;
        mGameFolder = gameFolder;
        mGameType = gameType;
        mGameOptions = gameOptions;
        mGameLogicVersion = gameLogicVersion;
        mLotteryProductId = lotteryProductId;
        mOrgnizationName = orgnizationName;
        mGameGroup = gameGroup;
        mGameVersion = gameVersion;
        mSkbGatewayVersion = skbGatewayVersion;
    }

    public boolean isLotteryGame() {
        // Parses the stored type text on every call rather than caching it; only the LOTTERY
        // constant gives true, and any other result of fromString gives false.
        GameTypeEnum type = GameTypeEnum.fromString(mGameType);
        if (type == GameTypeEnum.LOTTERY) {
            return true;
        }
        return false;
    }
    
    public boolean isCasinoGame() {
        GameTypeEnum t = GameTypeEnum.fromString(mGameType);
        // SLOT and TABLE both count as casino, so a LOTTERY type answers false here and true in
        // isLotteryGame, and a type matching none of the three answers false in both.
        if (t == GameTypeEnum.SLOT || t == GameTypeEnum.TABLE) {
            return true;
        }
        return false;
    }

}
