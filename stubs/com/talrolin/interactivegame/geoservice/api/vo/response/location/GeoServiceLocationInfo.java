/*
 * Stand-in for the geo service client library's location content
 * (com.talrolin.interactivegame.geoservice.api.vo.response.location), which is not in the repo nor
 * on Maven Central.
 */
package com.talrolin.interactivegame.geoservice.api.vo.response.location;

/**
 * The location found for a latitude and longitude.
 */
public class GeoServiceLocationInfo {

	private String countryCode;
	private String stateCode;
	private String stateCodeType;

	public String getCountryCode() {
		return countryCode;
	}

	public String getStateCode() {
		return stateCode;
	}

	/**
	 * The coding of the state code, e.g. "ISO3166-2".
	 */
	public String getStateCodeType() {
		return stateCodeType;
	}
}
