/*
 * Immutable cache entry tying a skin, channel, presentation and technology row id to its channel,
 * presentation type and technology codes.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class ChannelPresentationTypeValue implements IValueObject
{

   public final int mSkinChnlPresTechId;
   public final String mChannelCode;
   public final String mPresTypeCode;
   public final String mTechnologyCode;
   
   public ChannelPresentationTypeValue(int skinChnlPresTechId, String channelCode, String presTypeCode,
         String technologyCode)
   {
      mSkinChnlPresTechId = skinChnlPresTechId;
      mChannelCode = channelCode;
      mPresTypeCode = presTypeCode;
      mTechnologyCode = technologyCode;
   }
   

   @Override
   public Key<ChannelPresentationTypeValue> getKey()
   {
      // Only the numeric row id goes into the key, as decimal text; the three code strings have no
      // effect on it.
      return new Key<ChannelPresentationTypeValue>(ChannelPresentationTypeValue.class, Integer.toString(mSkinChnlPresTechId));
   }

}
