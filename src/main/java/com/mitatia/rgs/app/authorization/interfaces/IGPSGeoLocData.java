/*
 * A contract for a mutable holder of GPS location data. It holds country, state (as a value, a
 * name, a code and a code type), latitude and longitude, all as strings.
 */
package com.mitatia.rgs.app.authorization.interfaces;

public interface IGPSGeoLocData {

    String getGPSCountry();

    void setGPSCountry(String GPSCountry);

    String getGPSState();

    void setGPSState(String GPSState);

    String getGPSStateName();

    void setGPSStateName(String GPSStateName);

    String getGpsStateCode();

    void setGpsStateCode(String gpsStateCode);

    String getGpsCodeType();

    void setGpsCodeType(String gpsCodeType);
    
    /**
     * Coordinates are strings, the same type as the latitude and longitude parameters of
     * createVerificationData.
     */
    String getLatitude();
    
    void setLatitude(String latitude);
    
    String getLongitude();
    
    void setLongitude(String longitude);

}
