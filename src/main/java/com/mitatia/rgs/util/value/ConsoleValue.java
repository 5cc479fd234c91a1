/*
 * Immutable cache entry holding the layout and launch settings of one console. It stores the pixel
 * size and position, background colour, channel, presentation and technology codes, URLs with a
 * parameter whitelist, version, resize flag, size units and a timeout. The entry is keyed by its
 * numeric id.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

import java.util.Date;

public class ConsoleValue  implements IValueObject
{
   public final int mId;
   /**
    * Width and height are whole pixels, unlike the gc sizes, which carry separate unit strings.
    */
   public final int mConsoleWidthPixels;
   public final int mConsoleHeightPixels;
   public final String mConsolePositionFlg;
   public final String mBackgroundColor;
   public final String mConsloeCode;
   public final String mChnlCode;
   public final String mPresCode;
   public final String mTechnology;
   public final Date mConsoleTimeStamp;
   public final String mConsoleUrl;
   public final String mUrlParamWhitelist;
   public final String mLobbyUrl;
   public final int mConsoleVersion;
   public final String mResizableInd;
   public final String mGcWidthUnit;
   public final String mGcHeightUint;
   public final int mTimeout;

   @Override
   public Key<ConsoleValue> getKey()
   {
      // Only mId goes into the key, as decimal text.
      return new Key<ConsoleValue>(ConsoleValue.class, Integer.toString(mId));
   }

   /**
    * Takes eighteen positional arguments. The two pixel ints sit next to each other, and so do
    * gcWidthUnit and gcHeightUint, so swapping either pair still compiles.
    */
   public ConsoleValue(int id, int consoleWidthPixels, int consoleHeightPixels, String consolePositionFlg,
      String backgroundColor, String consoleCode, String chnlCode, String presCode, String technology,
      Date consoleTimeStamp, String consoleUrl, String urlParamWhitelist, String lobbyUrl, int consoleVersion,
      String resizableInd, String gcWidthUnit, String gcHeightUint, int timeout)
   {
      mId = id;
      mConsoleWidthPixels = consoleWidthPixels;
      mConsoleHeightPixels = consoleHeightPixels;
      mConsolePositionFlg = consolePositionFlg;
      mBackgroundColor = backgroundColor;
      mConsloeCode = consoleCode;
      mChnlCode = chnlCode;
      mPresCode = presCode;
      mConsoleTimeStamp = consoleTimeStamp;
      mTechnology = technology;
      mConsoleUrl = consoleUrl;
      mUrlParamWhitelist = urlParamWhitelist;
      mLobbyUrl = lobbyUrl;
      mConsoleVersion = consoleVersion;
      mResizableInd = resizableInd;
      mGcHeightUint = gcHeightUint;
      mGcWidthUnit = gcWidthUnit;
      mTimeout = timeout;
   }

}
