/*
 * Holds the vendor id and verify-type code that the provider factories copy from a vendor record;
 * vendorId reads 0 and verifyTypeCode null until they are set.
 */
package com.mitatia.rgs.app.authorization;

/**
 * Abstract domain object indicate the vendor details
 */
public abstract class IGeoLocProvider 
{

	private int vendorId;
	private String verifyTypeCode;
	
	public int getVendorId() {
		return vendorId;
	}
	
	public void setVendorId(int vendorId) {
		this.vendorId = vendorId;
	}

	public String getVerifyTypeCode() {
		return verifyTypeCode;
	}
	
	public void setVerifyTypeCode(String verifyTypeCode) {
		this.verifyTypeCode = verifyTypeCode;
	}
}
