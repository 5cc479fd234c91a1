/*
 * Validates the geo coordinate fields of a request and resolves coordinates into location data
 * stored on the player's device info. verifyGeocoordinate only checks the raw strings, throws
 * BusinessGLERtException code 1009 on the first problem it finds, and changes no state.
 * getGeolocation asks the shared GeoServiceClient for the location and writes the coordinates,
 * country and state onto the DeviceInfo held by PlayerParams, which is the only state it changes.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.DeviceInfo;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.geoservice.GeoInfo;
import com.talrolin.rgs.gle.util.geoservice.GeoServiceClient;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public class GeoLocationHandler {
	/**
	 * Range limits in degrees. The checks below use strict less-than and greater-than comparisons,
	 * so the bounds themselves are accepted: for example, longitude 180 or latitude -90 pass.
	 */
	private static final double LONGITUDE_MAX = 180;
	private static final double LONGITUDE_MIN = -180;
	private static final double LATITUDE_MAX = 90;
	private static final double LATITUDE_MIN = -90;
	
    public void getGeolocation( String longitude, String latitude, PlayerParams playerParams) throws BusinessGLERtException{
    	// The client is called with latitude first, then longitude.
    	GeoInfo geoInfo = GeoServiceClient.getInstance().getGeoInfo(latitude, longitude);
    	// A reply with no country code counts as no reply. Both cases throw code 1050 before
    	// anything is written to the device info.
    	if(geoInfo == null || StringUtils.isEmpty(geoInfo.getCountryCode())){
 			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1050, "Cannot get valid GeoCoordinateStatus from client, geoInfo is empty.");
 		}
    	DeviceInfo devInfo = playerParams.getDeviceInfo();
		// A missing DeviceInfo is created and attached to playerParams, so the fields set below
		// are not lost.
		if (devInfo == null) {
			devInfo = new DeviceInfo();
			playerParams.setDeviceInfo(devInfo);
		}
		// The coordinates are stored as the original strings, not as parsed numbers.
		devInfo.setLongitude(longitude);
		devInfo.setLatitude(latitude);
		devInfo.setGPSCountry(geoInfo.getCountryCode());
		devInfo.setGPSState(geoInfo.getStateName());
		// When the service returns no state code type, the GPS code type already on the device
		// info is left unchanged.
		if(geoInfo.getStateCodeType() !=null) {
			devInfo.setGPScodetype(geoInfo.getStateCodeType().toString());
		}
		devInfo.setGPSStateCode(geoInfo.getStateCode());
    }

    /**
	 * To verify GeoCoordinate information in request.
	 */
    public void verifyGeocoordinate(String locationStatusString, String latitude, String longitude) throws BusinessGLERtException {
    	LogFacade.logDebug(getClass(), "location status:{}, latitude:{}, longitude:{}.", locationStatusString, latitude, longitude);

        // A missing status is allowed only when both coordinates are also null or empty. A
        // coordinate without a status throws 1009.
        if (locationStatusString == null || locationStatusString.isEmpty()) {
            if ((longitude != null && !longitude.isEmpty()) || (latitude != null && !latitude.isEmpty())) {
            	String errorMsg = "The geo coordinate data are not intact, lacking location status!";
    			LogFacade.logBusinessError(getClass(), errorMsg);
    			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, errorMsg);
    		}
        } else {
        	try {
        		// Parsing is only a format check: the parsed value is discarded and the status is
        		// looked up from the string. For example, "1a" throws 1009 here.
        		Integer.parseInt(locationStatusString);
        	}catch(NumberFormatException e) {
				String errorMsg = "The locationStatusString is not a valid integer!";
    			LogFacade.logBusinessError(getClass(), errorMsg);
    			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, errorMsg);
        	}
            GeoCoordinateStatus locationStatus = GeoCoordinateStatus.fromCode(locationStatusString);
            // Coordinates are required and range-checked only for the SUCCESS status. Any other
            // status passes without checking them.
            if (locationStatus == GeoCoordinateStatus.SUCCESS) {
			    if ((latitude == null) || latitude.isEmpty() || (longitude == null) || longitude.isEmpty()) {
			        String errorMsg = "The geo coordinate data are not intact, lacking longitude or longitude!";
			        LogFacade.logBusinessError(getClass(), errorMsg);
			        throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, errorMsg);
			    }
		        try {
			        // Non-numeric text makes valueOf throw NumberFormatException, which the catch
			        // below turns into code 1009.
			        double longitdeValue = Double.valueOf(longitude);
			        double latitudeValue = Double.valueOf(latitude);
			        if ((longitdeValue < LONGITUDE_MIN) || (longitdeValue > LONGITUDE_MAX)
			            || (latitudeValue < LATITUDE_MIN) || (latitudeValue > LATITUDE_MAX)) {
			            String errorMsg = "Latitude or longitude is out of range!";
			            LogFacade.logBusinessError(getClass(), errorMsg);
			            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, errorMsg);
			        }
		        } catch (NumberFormatException e) {
							String errorMsg = "The format of longitude or latitude is error!";
		            LogFacade.logBusinessError(getClass(), errorMsg);
		            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, errorMsg);
		        }
			}
    	}
    }
}
