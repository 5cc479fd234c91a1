/*
 * Holds a cache value linking a software id string to a pay model id, pay model name and game id,
 * all fixed at construction.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class SoftwareIdValue implements IValueObject {

  public final int mPaymodelId;
  public final String mPaymodelName;
  public final int mGameId;
  public final String mSoftwareId;

  @Override
  public Key<SoftwareIdValue> getKey() {
    // Lookup goes by the software id string, not by the pay model or game id.
    return new Key<SoftwareIdValue>(SoftwareIdValue.class, mSoftwareId);
  }

  public SoftwareIdValue(int paymodelId, 
                         String paymodelName, 
                         int gameId, 
                         String softwareIdStr) {
    mPaymodelId = paymodelId;
    mPaymodelName = paymodelName;
    mGameId = gameId;
    mSoftwareId = softwareIdStr;
  }
}
