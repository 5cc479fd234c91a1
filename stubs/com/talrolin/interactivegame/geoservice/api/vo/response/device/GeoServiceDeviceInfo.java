/*
 * Stand-in for the geo service client library's device content
 * (com.talrolin.interactivegame.geoservice.api.vo.response.device), which is not in the repo nor
 * on Maven Central. The geo server answers it for the "deviceInfo" query (parameter useragent).
 */
package com.talrolin.interactivegame.geoservice.api.vo.response.device;

/**
 * What the geo service knows of the player's device from its user agent: its type.
 */
public class GeoServiceDeviceInfo {

	/**
	 * The kinds of device the game client adapts to.
	 */
	public enum DeviceType {
		MOBILEPHONE,
		TABLET
	}

	private DeviceType deviceType;

	/**
	 * The device type; null when the service knows none of the types (e.g. a desktop browser).
	 */
	public DeviceType getDeviceType() {
		return deviceType;
	}
}
