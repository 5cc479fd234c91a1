/*
 * Cache entry for a channel that decodes its code into a ChannelEnum when it is built.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;

public class ChannelValue implements IValueObject
{
   public final ChannelEnum mCode;
   public final String mDescription;

   @Override
   public Key<ChannelValue> getKey()
   {
      return new Key<ChannelValue>(ChannelValue.class, mCode.toString());

   }

   public ChannelValue(String code, String description)
   {
      // The raw code string is not kept; only the decoded ChannelEnum is stored, and the key is
      // built from it.
      mCode = ChannelEnum.fromString(code);
      mDescription = description;
   }
}
