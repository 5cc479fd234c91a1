/*
 * Immutable mapping of a vendor state id and code to a state code; the key uses the vendor state
 * id string unchanged, so the codes play no part in lookup.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class VenStateValue implements IValueObject {

	public final String mVendorStateId;
	public final String mVendorStateCd;
	public final String mStateCd;
	
	@Override
	public Key<VenStateValue> getKey() {
		return new Key<VenStateValue>(VenStateValue.class, this.mVendorStateId);
	}
	
	public VenStateValue(String vendorStateId, String vendorStateCd, String stateCd) {
		mVendorStateId = vendorStateId;
		mVendorStateCd = vendorStateCd;
		mStateCd = stateCd;
	}
	
}
