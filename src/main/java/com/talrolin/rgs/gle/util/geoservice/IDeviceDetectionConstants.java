package com.talrolin.rgs.gle.util.geoservice;

/**
 * Holds constants only, shared by classes that send requests through the geo service stub.
 */
public interface IDeviceDetectionConstants {
	/**
	 * Provider names
	 */
	public static final String DEVICEINFO_PROVIDER_NAME = "deviceInfo";
	/**
	 * GeoServiceClient.getGeoInfo passes this as the provider name on both level requests.
	 */
	public static final String GEONAME_PROVIDER_NAME = "geoname";

	/**
	 * Device Detection request param keys
	 */
	public static final String USERAGENT_REQUEST_PARAM = "useragent";

	/**
	 * Device Detection attribute key used in Request
	 */
	public static final String DEVICEINFO_ATTR_KEY = "__DEVICE_INFO_ATTR__";

	/**
	 * Parameter name for getting Presentation type from a request.
	 */
	public static final String PRESENTATION_TYPE_PARAM_NAME = "presenttype";

	/**
	 * Parameter name for getting the channel code from a request.
	 */
	public static final String CHANNEL_TYPE_PARAM_NAME = "channel";

	/**
	 * Properties of devices
	 */
	public static enum DeviceProperties {
		/**
		 * name() and valueOf use these constants exactly as spelled, including case.
		 */
		IsCrawler, HardwareFamily, HardwareModel, HardwareName, HardwareVendor, 
		Popularity, OEM, ScreenInchesDiagonal, ScreenInchesWidth, ScreenInchesHeight, 
		ScreenPixelsHeight, ScreenPixelsWidth, PlatformName, PlatformVendor, 
		PlatformVersion, BrowserName, BrowserVendor, BrowserVersion
	}
}
