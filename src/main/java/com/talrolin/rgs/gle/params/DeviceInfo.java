/*
 * Plain serializable bean for the device and its reported GPS position: every field is a String
 * that starts null, with no parsing or checks, and toString prints them all for logging.
 * PlayerParams holds one, so it travels inside that object when it is serialized.
 */
package com.talrolin.rgs.gle.params;

import java.io.Serializable;

/**
 * The player's device: its number and user agent, and the GPS location the device reported
 * (coordinates, and the country and state found for them).
 */
public class DeviceInfo implements Serializable {

  /**
   * Declared explicitly so a serialized copy keeps matching this class while its fields stay
   * compatible.
   */
  private static final long serialVersionUID = 1L;

  private String deviceNumber;
  private String userAgent;
  /**
   * Coordinates stay as the received text; nothing here checks their range or format.
   */
  private String latitude;
  private String longitude;
  private String gpsCountry;
  private String gpsState;
  /**
   * Read together with gpsCodeType, which names the coding this code follows.
   */
  private String gpsStateCode;
  private String gpsCodeType;

  public String getDeviceNumber() {
    return deviceNumber;
  }

  public void setDeviceNumber(String deviceNumber) {
    this.deviceNumber = deviceNumber;
  }

  public String getUserAgent() {
    return userAgent;
  }

  public void setUserAgent(String userAgent) {
    this.userAgent = userAgent;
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

  public String getGPSCountry() {
    return gpsCountry;
  }

  public void setGPSCountry(String gpsCountry) {
    this.gpsCountry = gpsCountry;
  }

  public String getGPSState() {
    return gpsState;
  }

  public void setGPSState(String gpsState) {
    this.gpsState = gpsState;
  }

  public String getGPSStateCode() {
    return gpsStateCode;
  }

  public void setGPSStateCode(String gpsStateCode) {
    this.gpsStateCode = gpsStateCode;
  }

  /**
   * The coding of the GPS state code, e.g. "ISO".
   */
  public String getGPScodetype() {
    return gpsCodeType;
  }

  public void setGPScodetype(String gpsCodeType) {
    this.gpsCodeType = gpsCodeType;
  }

  @Override
  public String toString() {
    // Prints every field in full, coordinates and user agent included; a null field appears as
    // "null".
    return "DeviceInfo[deviceNumber=" + deviceNumber + ", userAgent=" + userAgent + ", latitude=" + latitude
        + ", longitude=" + longitude + ", GPSCountry=" + gpsCountry + ", GPSState=" + gpsState
        + ", GPSStateCode=" + gpsStateCode + ", GPScodetype=" + gpsCodeType + "]";
  }
}
