/*
 * Immutable cache value pairing an operator code with its name; getKey keys it by this class and
 * the operator code alone, so the name plays no part in lookup.
 */
package com.mitatia.rgs.admin.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class OperatorValue implements IValueObject
{
	public OperatorValue(String oprCode, String oprName) {
		super();
		mOprCode = oprCode;
		mOprName = oprName;
	}
	public final String mOprCode;
	public final String mOprName;

    @Override
    public Key<OperatorValue> getKey() {
        return new Key<OperatorValue>(OperatorValue.class, mOprCode);
    }

}
