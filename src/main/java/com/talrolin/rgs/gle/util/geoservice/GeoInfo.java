/*
 * A plain bean for one geolocation result: each field has a getter and setter with no checks, and
 * any field stays null until it is set. Latitude and longitude are kept as the text given, not as
 * numbers.
 */
package com.talrolin.rgs.gle.util.geoservice;

/**
 * The location that GeoServiceClient found for a latitude and longitude: country, state and the
 * kind of state code.
 */
public class GeoInfo {

	/**
	 * The coding of a state code; the constant name is the prefix of the provider's code type.
	 */
	public enum StateCodeType {
		/**
		 * The only constant, so any stateCodeType that is not null is ISO.
		 */
		ISO
	}

	private String countryCode;
	private String latitude;
	private String longitude;
	private String stateCode;
	private String stateName;
	/**
	 * Says how stateCode is to be read; null when it was never set.
	 */
	private StateCodeType stateCodeType;

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public StateCodeType getStateCodeType() {
		return stateCodeType;
	}

	public void setStateCodeType(StateCodeType stateCodeType) {
		this.stateCodeType = stateCodeType;
	}
}
