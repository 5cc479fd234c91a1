package com.mitatia.rgs.app.authorization;

import com.mitatia.rgs.app.authorization.interfaces.IMobileGeoLocData;

import java.io.Serializable;

/**
 * Pairs the start time and response status of a mobile location lookup with the location data it
 * returned. The data field is typed by its interface, so the object stored there must also be
 * serializable for this holder to serialize.
 */
public class MobileLocStatus implements Serializable {
	private static final long serialVersionUID = 9001294127123468379L;

	private long startTime;
	private MobileResponseStatusEnum respStatus;
	private IMobileGeoLocData mobileGeoLocData;

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getStartTime() {
		return this.startTime;
	}

	public void setMobileGeoLocData(IMobileGeoLocData mobileGeoLocData) {
		this.mobileGeoLocData = mobileGeoLocData;
	}

	public IMobileGeoLocData getMobileGeoLocData() {
		return this.mobileGeoLocData;
	}

	public void setRespStatus(MobileResponseStatusEnum respStatus) {
		this.respStatus = respStatus;
	}

	public MobileResponseStatusEnum getRespStatus() {
		return respStatus;
	}

}
