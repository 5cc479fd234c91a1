/*
 * Holds a GPS-derived location as plain strings for the bean2xml framework: the class maps to the
 * XML node "GPS", and each getter's @XMLNodeValue names the element its value is written under.
 * Setters store values unchanged, with no parsing, trimming or null checks, so callers own the
 * format of every field.
 */
package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.bean2xml.annotation.XMLNode;
import com.mitatia.framework.bean2xml.annotation.XMLNodeValue;
import com.mitatia.rgs.app.authorization.interfaces.IGPSGeoLocData;

/**
 * Domain Object representing the Default Implementation of the IGPSGeoLocData interface.
 */

@XMLNode(name = "GPS")
public class GPSGeoLocData implements IGPSGeoLocData {

	private String gpsCountry;	
	private String gpsState;			
	private String gpsStateName;			
	private String gpsStateCode;			
	private String gpsCodeType;
	/**
	 * Latitude and longitude are kept as text, so no numeric range or format is enforced here; an
	 * empty or malformed value passes through as is.
	 */
	private String latitude;			
	private String longitude;			

	
	@XMLNodeValue(name = "GPSCountry")
	public String getGPSCountry() {
		return gpsCountry;
	}
	public void setGPSCountry(String pGpscuntry) {
		this.gpsCountry = pGpscuntry;
	}
	
	@XMLNodeValue(name = "GPSState")
	public String getGPSState() {
		return gpsState;
	}
	public void setGPSState(String gpsState) {
		this.gpsState = gpsState;
	}	
	
	@XMLNodeValue(name = "GPSStateName")
	public String getGPSStateName() {
		return gpsStateName;
	}
	public void setGPSStateName(String gpsStateName) {
		this.gpsStateName = gpsStateName;
	}	
	
	/**
	 * The element names for state code, code type, latitude and longitude start in lowercase,
	 * while the first three carry a "GPS" prefix; editing any of these strings changes the XML
	 * element that consumers read.
	 */
	@XMLNodeValue(name = "gpsStateCode")
	public String getGpsStateCode() {
		return gpsStateCode;
	}
	public void setGpsStateCode(String gpsStateCode) {
		this.gpsStateCode = gpsStateCode;
	}	
	
	@XMLNodeValue(name = "gpsCodeType")
	public String getGpsCodeType() {
		return gpsCodeType;
	}
	public void setGpsCodeType(String gpsCodeType) {
		this.gpsCodeType = gpsCodeType;
	}	
	
	@XMLNodeValue(name = "latitude")
	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}	
	
	@XMLNodeValue(name = "longitude")
	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}	
}
