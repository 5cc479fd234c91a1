/*
 * Resolves a latitude and longitude to a country and state through the geoname provider of a
 * GeoServiceStub, and also offers a generic timed pass-through query. One eager instance is built
 * at class load, and its constructor reads GeoServiceStub.properties once. That read creates the
 * stub, fills the static country-to-level map and sets the accepted state code type, which every
 * later call reads. getGeoInfo always makes a level 1 request, then a second request at the
 * configured level for countries whose level is not 1, and builds a GeoInfo from whichever
 * response it used.
 */
package com.talrolin.rgs.gle.util.geoservice;

import com.talrolin.interactivegame.geoservice.api.stub.GeoServiceStub;
import com.talrolin.interactivegame.geoservice.api.stub.GeoServiceStubException;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponse;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponseStatus.GeoServiceProviderStatusCode;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponseStatus.StatusCode;
import com.talrolin.interactivegame.geoservice.api.vo.response.location.GeoServiceLocationInfo;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.geoservice.GeoInfo.StateCodeType;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * This class is a wrapper over GeoServiceStub
 *
 */
public class GeoServiceClient {

	/**
	 * Created while the class is being initialized, so the configuration is read once, on first
	 * use of GeoServiceClient.
	 */
	private static GeoServiceClient geoServiceClient = new GeoServiceClient();
	private static final String GEO_SERVICE_STUB_CONFIGURATION_FILE_NAME = "GeoServiceStub.properties";
	// no initializers here: the instance above has already set these fields
	private static GeoServiceStub geoServiceStub;
	/**
	 * Holds the exception from a failed stub set-up so getGeoServiceQueryResult can rethrow it; it
	 * stays null when set-up succeeds.
	 */
	private static GeoServiceStubException ge;
	private static final String LATITUDE = "latitude";
	private static final String LONGITUDE = "longitude";
	private static final String LEVEL = "level";
	private static final String ADMIN_NAME = "adminName";
	private static final String ADMIN_CODE = "adminCode";
	private static final String COMMA = ",";
	private static final String COLON = ":";
	/**
	 * Maps a country code to the admin level to query, parsed from GeoServiceStub.country.levels;
	 * getGeoInfo treats countries absent from it as level 1.
	 */
	private static Map<String, Integer> countryCodeAndLevelMap;
	/**
	 * A level 1 response's state code type must start with this constant's name for its state code
	 * to be kept.
	 */
	private static StateCodeType acceptStateCodeType;

	private GeoServiceClient() {
		geoServiceStub = initializeGeoServiceStub(); // initialize the stub API
	}

	public static GeoServiceClient getInstance() {
		return geoServiceClient;
	}

	/**
	 * Reads properties configuration in resources to initialize Geo Server stub
	 * API object.
	 */
	private static GeoServiceStub initializeGeoServiceStub() {

		GeoServiceStub geoServiceStub = null;
		try {
			LogFacade.logTrace(GeoServiceClient.class, "In: GeoServiceClient");
			Properties pf = CustomizableResourceLoader.getInstance()
					.getResult(GEO_SERVICE_STUB_CONFIGURATION_FILE_NAME, Properties.class);
			geoServiceStub = new GeoServiceStub(pf);

			String countryLevels = pf.getProperty("GeoServiceStub.country.levels");

			countryCodeAndLevelMap = new HashMap<String, Integer>();

			// Expects entries like US:2,CA:1, giving US→2 and CA→1. The property must be present,
			// since split is called on it directly. Parts are not trimmed, so a space around a
			// number makes parseInt throw, and an entry without a colon fails on index 1.
			for (String countryAndLevel : countryLevels.split(COMMA)) {

				String[] countryAndLevelPair = countryAndLevel.split(COLON);
				countryCodeAndLevelMap.put(countryAndLevelPair[0], Integer.parseInt(countryAndLevelPair[1]));

			}

			String codeType = pf.getProperty("GeoServiceStub.state.code.type");

			// valueOf needs the exact constant name, such as ISO, and throws for anything else.
			acceptStateCodeType = StateCodeType.valueOf(codeType);

		} catch (GeoServiceStubException e) {
			// Only GeoServiceStubException is handled: null is returned as the stub, and the map
			// and code type may stay unset; other exceptions leave the constructor.
			LogFacade.logError(GeoServiceClient.class, "Fail to initialize the Geo Service Stub API.", e);
			ge = e;
		}
		return geoServiceStub;
	}

	public <T> GeoServiceResponse<T, StatusCode> getGeoServiceQueryResult(String providerName,
			Map<String, String> params) throws GeoServiceStubException {
		// When set-up failed, rethrows the stored exception instead of calling the stub.
		if (geoServiceStub == null) {
			throw ge;
		}
		long startTime = System.nanoTime();
		GeoServiceResponse<T, StatusCode> response = geoServiceStub.sendRequest(providerName, params);
		long endTime = System.nanoTime();

		// Logs the component name, a tab and the elapsed whole milliseconds; TimeUnit.convert
		// truncates, so 3,900,000 ns logs as 3.
		LogFacade.logPersistentPerfData(new StringBuilder(LogComponentEnum.GEO_SERVICE_GET_GEO_SERVICE_QUERY_RESULT.toString())
				.append("\t").append(Long.toString(TimeUnit.MILLISECONDS.convert(endTime - startTime, TimeUnit.NANOSECONDS))).toString());
		return response;
	}
	
	
	/**
	 * API for querying geoinfo.
	 * 
	 */
	public static GeoInfo getGeoInfo(String latitude, String longitude) throws BusinessGLERtException {
		try {
			
			/* Set initial method-scope variables */
			Map<String, String> parameters = new HashMap<String, String>();
			parameters.put(LATITUDE, latitude);
			parameters.put(LONGITUDE, longitude);
			// The first request asks for level 1 so that the country code is known before a deeper
			// level is chosen.
			parameters.put(LEVEL, Integer.toString(1));
			GeoServiceResponse<GeoServiceLocationInfo, StatusCode> level1GeoServiceResponse = null;
			
			long startTime = System.nanoTime();
			level1GeoServiceResponse = geoServiceStub.sendRequest(
					IDeviceDetectionConstants.GEONAME_PROVIDER_NAME, parameters);

			long endTime = System.nanoTime();
			// Checked before the body is read, so a non-success status never reaches
			// getCountryCode.
			checkGeoServiceResponse(level1GeoServiceResponse);

			String countryCode = level1GeoServiceResponse.getBody().getContent().getCountryCode();
			
			/* Check whether to satisfy business logic */
			if (!countryCodeAndLevelMap.containsKey(countryCode)
					|| countryCodeAndLevelMap.get(countryCode) == 1) {
				
				// The level 1 timing is logged only in this branch; the other branch logs the
				// second request's timing instead.
				LogFacade.logPersistentPerfData(new StringBuilder(LogComponentEnum.GEO_SERVICE_GET_GEO_INFO_LEVEL1.toString())
						.append("\t").append(Long.toString(TimeUnit.MILLISECONDS.convert(endTime - startTime, TimeUnit.NANOSECONDS))).toString());

				// Builds the key adminName1, which looks up the state name in the response's
				// additional info.
				String level1AdminName = ADMIN_NAME + 1;
				String level1StateName = level1GeoServiceResponse.getBody().getAdditionalInfo()
						.get(level1AdminName);
				String stateCode = null;

				String stateCodeTypeFromGeoService = level1GeoServiceResponse.getBody().getContent()
						.getStateCodeType();
				StateCodeType stateCodeTypeEnum = null;
				// With ISO configured, a provider type beginning with ISO keeps the state code and
				// sets the type. A null or different type leaves both null while still returning
				// the state name.
				if (stateCodeTypeFromGeoService != null
						&& stateCodeTypeFromGeoService.startsWith(acceptStateCodeType.name())) {
					stateCode = level1GeoServiceResponse.getBody().getContent().getStateCode();
					stateCodeTypeEnum = acceptStateCodeType;
				}

				return generateGeoInfo(latitude, longitude, countryCode, stateCode, stateCodeTypeEnum,
						level1StateName);

			} else {
				// For a country mapped to 2, the level parameter becomes "2", and the same
				// parameter map is reused for the second request.
				String nextLevel = countryCodeAndLevelMap.get(countryCode).toString();
				parameters.put(LEVEL, nextLevel);

				GeoServiceResponse<GeoServiceLocationInfo, StatusCode> levelUpGeoServiceResponse = null;

				long startTime2 = System.nanoTime();
				levelUpGeoServiceResponse = geoServiceStub.sendRequest(
						IDeviceDetectionConstants.GEONAME_PROVIDER_NAME, parameters);

				long endTime2 = System.nanoTime();

				// Logged before the status check, so a failed second request is still timed.
				LogFacade.logPersistentPerfData(new StringBuilder(LogComponentEnum.GEO_SERVICE_GET_GEO_INFO_LEVEL2.toString())
						.append("\t").append(Long.toString(TimeUnit.MILLISECONDS.convert(endTime2 - startTime2, TimeUnit.NANOSECONDS))).toString());

				checkGeoServiceResponse(levelUpGeoServiceResponse);

				// At level 2 these keys are adminName2 and adminCode2. The state code comes from
				// additional info and is labelled ISO whatever type is configured.
				String levelUpAdminName = ADMIN_NAME + nextLevel;
				String levelUpAdminCode = ADMIN_CODE + nextLevel;

				String levelUpStateName = levelUpGeoServiceResponse.getBody().getAdditionalInfo()
						.get(levelUpAdminName);
				String levelUpStateCode = levelUpGeoServiceResponse.getBody().getAdditionalInfo()
						.get(levelUpAdminCode);

				return generateGeoInfo(latitude, longitude, countryCode, levelUpStateCode,
						StateCodeType.ISO, levelUpStateName);
			}

		} catch (Exception e) {
			// Every failure in the try block is rewrapped here with code 1050 and the cause's
			// message after a colon. That includes the status check's own BusinessGLERtException
			// and a call on an unset stub.
			throw new BusinessGLERtException(
					ExceptionModuleEnum.GE,
					1050,
					new StringBuilder("Cannot get valid GeoCoordinateStatus from client.")
							.append(":").append(e.getMessage()).toString());
		}

	}

	private static void checkGeoServiceResponse(
			GeoServiceResponse<GeoServiceLocationInfo, StatusCode> resp) {
		StatusCode status = resp.getStatus().getCode();

		// Compares by reference against SUCCESS; any other status, including null, throws with
		// code 1050 and the status in the message.
		if (GeoServiceProviderStatusCode.SUCCESS != status) {
			throw new BusinessGLERtException(ExceptionModuleEnum.GE,
					1050,
					new StringBuilder(
							"Cannot get valid GeoCoordinateStatus from client, status:")
							.append(status).toString());
		}
	}

	/**
	 * Copies the values into a new GeoInfo unchanged; the state code, type and name may be null.
	 */
	private static GeoInfo generateGeoInfo(String latitude, String longitude,
			String countryCode, String stateCode, StateCodeType stateCodeType,
			String stateName) {

		GeoInfo result = new GeoInfo();
		result.setCountryCode(countryCode);
		result.setLatitude(latitude);
		result.setLongitude(longitude);
		result.setStateCode(stateCode);
		result.setStateName(stateName);
		result.setStateCodeType(stateCodeType);

		return result;
	}

}
