/*
 * Immutable cache entry holding one game's presentation for a channel: game and meter pixel sizes,
 * game folder, free-spin flag, asset pack and technology code, keyed by its numeric id.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class GamePresentationValue implements IValueObject {

   public final int mGameChnlPresId;
   public final int mGameWidthPixels;
   public final int mGameHeightPixels;
   public final int mMeterWidthPixels;
   public final int mMeterHeightPixels;
   public final String mGameFolder;
   /**
    * Kept as the raw string passed in; it is not parsed to a boolean here.
    */
   public final String mEnableFreespin;
   public final String mAseetPack;
   public final String mTechCode;
   
   @Override
   public Key<? extends IValueObject> getKey()
   {
      return new Key<GamePresentationValue>(GamePresentationValue.class, Integer.toString(mGameChnlPresId));
   }

   public GamePresentationValue (int gameChnlPresId, int gameWidthPixels, int gameHeightPixels, int meterWidthPixels,
         int meterHeightPixels, String gameFolder, String enableFreespin, String assetPack, String technology)
   {
      mGameChnlPresId = gameChnlPresId;
      mGameWidthPixels = gameWidthPixels;
      mGameHeightPixels = gameHeightPixels;
      mMeterWidthPixels = meterWidthPixels;
      mMeterHeightPixels = meterHeightPixels;
      mGameFolder = gameFolder;
      mEnableFreespin = enableFreespin;
      // The assetPack argument is stored in mAseetPack, spelled as declared.
      mAseetPack = assetPack;
      // The technology argument is stored in mTechCode.
      mTechCode = technology;
   }
}
