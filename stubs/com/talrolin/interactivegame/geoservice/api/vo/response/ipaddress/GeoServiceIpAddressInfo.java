/*
 * Stand-in for the geo service client library's IP address content
 * (com.talrolin.interactivegame.geoservice.api.vo.response.ipaddress), which is not in the repo nor
 * on Maven Central. The geo server answers it for the "quova" provider.
 */
package com.talrolin.interactivegame.geoservice.api.vo.response.ipaddress;

/**
 * What the IP address provider knows of an address: country, state, routing type, anonymizer
 * status and AOL flag.
 */
public class GeoServiceIpAddressInfo {

	private Integer aol;
	private String country;
	private String ipRoutingType;
	private String state;
	private String anonymizerStatus;

	/**
	 * The AOL flag; null when the provider gives none.
	 */
	public Integer getAol() {
		return aol;
	}

	public String getCountry() {
		return country;
	}

	public String getIpRoutingType() {
		return ipRoutingType;
	}

	public String getState() {
		return state;
	}

	public String getAnonymizerStatus() {
		return anonymizerStatus;
	}
}
