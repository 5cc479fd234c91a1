/*
 * Resolves an IP address to geographic location data through a geo service stub shared by all
 * instances, then copies a few fields of the reply into a new IPGeoLocData. The stub is built
 * once, when the class initializes, from a properties resource. A call sends the provider name
 * QUOVA_PROVIDER_NAME and a one-entry parameter map. A stub exception or a non-success status is
 * logged and submitted as an IPGeoLocProviderEvent carrying the error code name, then thrown as
 * AuthorizationException.
 */
package com.mitatia.rgs.app.authorization.quova;

import com.talrolin.interactivegame.geoservice.api.stub.GeoServiceStub;
import com.talrolin.interactivegame.geoservice.api.stub.GeoServiceStubException;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponse;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponseStatus;
import com.talrolin.interactivegame.geoservice.api.vo.response.ipaddress.GeoServiceIpAddressInfo;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.mitatia.rgs.app.authorization.IIPGeoLocProvider;
import com.mitatia.rgs.app.authorization.IPGeoLocData;
import com.mitatia.rgs.app.authorization.event.IPGeoLocProviderEvent;
import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class QuovaIPGeoLocProvider extends IIPGeoLocProvider {
	private static final String QUOVA_PROVIDER_NAME = "quova";
	private static final String IPADDRESS_REQUEST_PARAM = "ipaddress";
	private static final String GEO_SERVICE_STUB_CONFIGURATION_FILE_NAME = "GeoServiceStub.properties";
	
	
	// throw illegal state exception if geoServiceStub is initialized abnormally
	private static GeoServiceStub geoServiceStub = initializeGeoServiceStub();
	
	private static GeoServiceStub initializeGeoServiceStub(){
		GeoServiceStub geoServiceStub = null;
		try {
			geoServiceStub = new GeoServiceStub( CustomizableResourceLoader
    		 .getInstance().getResult(GEO_SERVICE_STUB_CONFIGURATION_FILE_NAME, Properties.class));
		} catch (GeoServiceStubException e) {
			LogFacade.logError(QuovaIPGeoLocProvider.class, "Fail to initialize the Geo Service Stub API.", new Object[] {e });
			// This is thrown from a static field initializer, so Java delivers it as
			// ExceptionInInitializerError on the first use of the class, and later uses fail with
			// NoClassDefFoundError.
			throw new IllegalStateException("Fail to initialize the Geo Service Stub API.", e);
		}
		return geoServiceStub;
	}
	
	/**
	 * Connect to Quova API to get geographic location data for the supplied IP
	 * address
	 * 
	 * @param ipAddress
	 *            IP address
	 * @return Geographic location data
	 * @throws AuthorizationException 
	 */
	@Override
	public IIPGeoLocData getGeoLocData(String ipAddress) throws AuthorizationException{

		LogFacade.logTrace(QuovaIPGeoLocProvider.class, "In: QuovaIPGeoLocProvider", new Object[] {});
		
		// The map holds only the key "ipaddress", mapped to the caller's value unchanged, null
		// included.
		Map<String, String> ipAddressParams = new HashMap<String, String>();
		ipAddressParams.put(IPADDRESS_REQUEST_PARAM, ipAddress);
		IIPGeoLocData geoLocData = null;
		GeoServiceResponse<GeoServiceIpAddressInfo, GeoServiceResponseStatus.StatusCode> geoServiceResponse = null;
		
		try {
			// The stub is static, so every instance and thread sends its requests through this one
			// object.
			geoServiceResponse = geoServiceStub.sendRequest(QUOVA_PROVIDER_NAME, ipAddressParams);
		} catch (GeoServiceStubException e) {
			// The code name is logged at error and debug level and set on the event, and the
			// exception's message becomes the event text, before the stub exception is wrapped as
			// the cause.
			LogFacade.logErrorExplicit( this.getClass(), "Geo Service Stub API Error:", new Object[] {e.getCode().name(), e });
			LogFacade.logDebug(QuovaIPGeoLocProvider.class, "Geo Service Stub API Error:", new Object[] {e.getCode().name(), e });
			IPGeoLocProviderEvent event = new IPGeoLocProviderEvent(QuovaIPGeoLocProvider.class, e.getMessage());
			event.setErrorCode(e.getCode().name());
			LogFacade.logEvent(event);
			event.submitEvent();
			
			throw new AuthorizationException(e);
		}
		
		// Any status other than SUCCESS stops here, so the response body is read only for
		// successful calls.
		if (geoServiceResponse.getStatus().getCode() != GeoServiceResponseStatus.GeoServiceProviderStatusCode.SUCCESS){
			LogFacade.logError(QuovaIPGeoLocProvider.class, "Error: Geo Service call failed, status code =" + geoServiceResponse.getStatus().getCode(), new Object[]{});
			IPGeoLocProviderEvent event = new IPGeoLocProviderEvent(QuovaIPGeoLocProvider.class, "Quova fail because of: " +  geoServiceResponse.getStatus().getCode().name());
			event.setErrorCode(geoServiceResponse.getStatus().getCode().name());
			LogFacade.logEvent(event);
			event.submitEvent();
			
			// The exception message is only the status code name, the same text set as the event's
			// error code.
			throw new AuthorizationException(geoServiceResponse.getStatus().getCode().name());
		}
		
		geoLocData = new IPGeoLocData();
		processIPInfo( geoLocData, geoServiceResponse.getBody().getContent());
        
		LogFacade.logTrace(QuovaIPGeoLocProvider.class, "Exiting: QuovaIPGeoLocProvider", new Object[] {});

		return geoLocData;
	}
	

	/**
	 * Copies five fields only, so every other IPGeoLocData field keeps its default. AOL is the
	 * only converted field: a null AOL becomes 0, and a present value such as 3 is stored as int
	 * 3. Country, routing type, state and anonymizer status are copied as-is, nulls included.
	 */
	private void processIPInfo( IIPGeoLocData geoLocData, GeoServiceIpAddressInfo result){
		geoLocData.setAOL(result.getAol() == null ? 0 : result.getAol().intValue());
		geoLocData.setCOUNTRY(result.getCountry());
		geoLocData.setIP_ROUTING_TYPE(result.getIpRoutingType());
		geoLocData.setSTATE(result.getState());
		geoLocData.setAnonymizerStatus(result.getAnonymizerStatus());
	}	
}
