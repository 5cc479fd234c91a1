/*
 * Immutable mapping of a vendor country id and code to a country code, set once in the
 * constructor; the key uses the vendor country id string unchanged, so the two codes play no part
 * in lookup.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class VenCountryValue implements IValueObject {

	public final String mVendorCountryId;
	public final String mVendorCountryCd;
	public final String mCountryCd;
	
	@Override
	public Key<VenCountryValue> getKey() {
		return new Key<VenCountryValue>(VenCountryValue.class, this.mVendorCountryId);
	}
	
	public VenCountryValue(String vendorCountryId, String vendorCountryCd, String countryCd) {
		mVendorCountryId = vendorCountryId;
		mVendorCountryCd = vendorCountryCd;
		mCountryCd = countryCd;
	}
	
}
