/*
 * Wraps another CasinoSkinPayoutConfigTO, sends its reads and writes to that object, and tracks
 * whether the large win threshold has changed since the flag was last cleared. The flag starts
 * false, setLargeWinThreshold raises it on a real change, and callers read or reset it through the
 * DirtyAware methods.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

import org.apache.commons.lang.ObjectUtils;

/**
 * DirtyAware Decorator for the CasinoSkinPayoutConfigTO class
 *
 */
public class CasinoSkinPayoutConfigTODirtyAwareWrapper extends CasinoSkinPayoutConfigTO implements DirtyAware
{
   private boolean mDirty;
   /**
    * The wrapped object that holds the actual data. The inherited fields of this instance are not
    * used by the overridden accessors.
    */
   private CasinoSkinPayoutConfigTO mCasinoSkinPayoutConfigTo;

   public CasinoSkinPayoutConfigTODirtyAwareWrapper(CasinoSkinPayoutConfigTO to)
   {
      mCasinoSkinPayoutConfigTo = to;
      mDirty = false;
   }


   public boolean isDirty()
   {
      return mDirty;
   }

   public void setDirty(boolean dirty)
   {
      mDirty = dirty;
   }

   public String getCurrencyCode()
   {
      return mCasinoSkinPayoutConfigTo.getCurrencyCode();
   }

   /**
    * Passes the value straight through; a currency change does not raise the dirty flag.
    */
   public void setCurrencyCode(String currencyCode)
   {
      mCasinoSkinPayoutConfigTo.setCurrencyCode(currencyCode);
   }

   public String getLargeWinThreshold()
   {
      return mCasinoSkinPayoutConfigTo.getLargeWinThreshold();
   }

   public void setLargeWinThreshold(String largeWinThreshold)
   {
      // ObjectUtils.equals treats two nulls as equal, so setting null over null, or "500" over
      // "500", leaves the flag as it was. Setting "500" over null raises it.
      if (!ObjectUtils.equals(largeWinThreshold, mCasinoSkinPayoutConfigTo.getLargeWinThreshold()))
      {
         mDirty = true;
      }
      mCasinoSkinPayoutConfigTo.setLargeWinThreshold(largeWinThreshold);
   }

   /**
    * Equality is that of the wrapped object, so a wrapper compares the same way its wrapped object
    * would.
    */
   public boolean equals(Object obj)
   {
      return mCasinoSkinPayoutConfigTo.equals(obj);
   }

   
}
