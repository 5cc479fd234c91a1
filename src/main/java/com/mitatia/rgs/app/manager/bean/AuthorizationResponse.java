/*
 * Plain holder for the outcome of an authorization. It carries the authorized flag, the action
 * type, the authorization id and partition date, the parent authorization's id and partition date,
 * and optional IP, GPS and mobile geolocation data. Setters replace fields without validation, and
 * getters return the stored references.
 */
package com.mitatia.rgs.app.manager.bean;

import com.mitatia.rgs.app.authorization.interfaces.IGPSGeoLocData;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;
import com.mitatia.rgs.app.authorization.interfaces.IMobileGeoLocData;

import java.util.Date;

public class AuthorizationResponse {

	/**
	 * Defaults to false with the no-argument constructor, so a response counts as unauthorized
	 * until set.
	 */
	private boolean mAuthorized;
	private AuthorizationActionType mAuthorizationActionType;
	/**
	 * Defaults to 0 when never set, since it is a primitive int.
	 */
	private int mAuthorizationId;
	private Date mPartitionDate;
	/**
	 * The parent fields identify an earlier authorization separately from this one's own id and
	 * partition date.
	 */
	private int mParentAuthorizationId;
	/**
	 * The three geolocation fields stay null unless their setters are called.
	 */
	private IIPGeoLocData mIpGeoLocData;
	private IGPSGeoLocData mGPSGeoLocData;
	private IMobileGeoLocData mMobileGeoLocData;
    private Date mParentPartitionDate;

	public AuthorizationResponse() {
	}

	public IIPGeoLocData getIpGeoLocData() {
		return mIpGeoLocData;
	}

	public void setIpGeoLocData(IIPGeoLocData ipGeoLocData) {
		this.mIpGeoLocData = ipGeoLocData;
	}

	public IGPSGeoLocData getGPSGeoLocData() {
		return mGPSGeoLocData;
	}

	public void setGPSGeoLocData(IGPSGeoLocData gPSGeoLocData) {
		mGPSGeoLocData = gPSGeoLocData;
	}

	public int getAuthorizationId() {
		return mAuthorizationId;
	}

	public void setAuthorizationId(int authorizationId) {
		this.mAuthorizationId = authorizationId;
	}

	public Date getPartitionDate() {
		return mPartitionDate;
	}

	public void setPartitionDate(Date mPartitionDate) {
		this.mPartitionDate = mPartitionDate;
	}

	public int getParentAuthorizationId() {
		return mParentAuthorizationId;
	}

	public void setParentAuthorizationId(int mParentAuthorizationId) {
		this.mParentAuthorizationId = mParentAuthorizationId;
	}

	/**
	 * Sets only the authorized flag and leaves every other field at its default.
	 */
	public AuthorizationResponse(boolean authorized) {
		mAuthorized = authorized;
	}

	public boolean isAuthorized() {
		return mAuthorized;
	}

	public void setAuthorized(boolean authorized) {
		mAuthorized = authorized;
	}

	public AuthorizationActionType getAuthorizationActionType() {
		return mAuthorizationActionType;
	}

	public void setAuthorizationActionType(AuthorizationActionType authorizationActionType) {
		mAuthorizationActionType = authorizationActionType;
	}

	public void setMobileGeoLocData(IMobileGeoLocData mobileGeoLocData) {
		mMobileGeoLocData = mobileGeoLocData;
	}

	public IMobileGeoLocData getMobileGeoLocData() {
		return mMobileGeoLocData;
	}

	public Date getParentPartitionDate() {
		return mParentPartitionDate;
	}

	public void setParentPartitionDate(Date parentPartitionDate) {
		this.mParentPartitionDate = parentPartitionDate;
	}
}
