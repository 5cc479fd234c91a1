/*
 * Immutable vendor record with id, name and verify type code; the key pairs the class with the id
 * in decimal text, so vendor 12 is keyed as "12".
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class VendorValue implements IValueObject {
	
	public final int mVendorId;
	public final String mVendorName;
	public final String mVerifyTypeCode;
	
	public Key<VendorValue> getKey() {
		return new Key<VendorValue>(VendorValue.class, Integer.toString(mVendorId));
	}

	public VendorValue(int vendorid, String vendorName, String verifyTypeCode) {
		mVendorId = vendorid;
		mVendorName = vendorName;
		mVerifyTypeCode = verifyTypeCode;
	}
	
}
