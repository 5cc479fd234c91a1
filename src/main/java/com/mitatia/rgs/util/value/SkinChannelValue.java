/*
 * Holds one skin-channel row as a cache value whose fields are all final and set once in the
 * constructor; getKey identifies the entry by its numeric id.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;

public class SkinChannelValue implements IValueObject {

  public final int mSkinChannelId;
  public final String mOperatorCode;
  public final String mSkinCode;
  public final ChannelEnum mChannel;
  public final String mCsPhoneNbr;
  public final String mCsEmail;
  public final String mPerformGPSCheckInd;

  @Override
  public Key<SkinChannelValue> getKey() {
    // The int id is turned into text for the key, so id 42 becomes the key string "42".
    return new Key<SkinChannelValue>(SkinChannelValue.class, Integer.toString(mSkinChannelId));
  }

  public SkinChannelValue(int skinChannelId,
                          String operatorCode,
                          String skinCode,
                          String channel,
                          String csPhoneNbr,
                          String csEmail,
                          String performGPSCheckInd) {
    mSkinChannelId = skinChannelId;
    mOperatorCode = operatorCode;
    mSkinCode = skinCode;
    // Only the channel is converted on the way in; the raw text is not kept.
    mChannel = ChannelEnum.fromString(channel);
    mCsPhoneNbr = csPhoneNbr;
    mCsEmail = csEmail;
    mPerformGPSCheckInd = performGPSCheckInd;
  }
}
