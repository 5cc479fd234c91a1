/*
 * Holds a state code and name as a cache value; getKey uses the code, so the name does not affect
 * lookup.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class StateValue implements IValueObject {

  public final String mStateCd;
  public final String mStateName;

  @Override
  public Key<StateValue> getKey() {
    return new Key<StateValue>(StateValue.class, mStateCd);
  }

  public StateValue(String stateCd, String stateName) {
    mStateCd = stateCd;
    mStateName = stateName;
  }
}
