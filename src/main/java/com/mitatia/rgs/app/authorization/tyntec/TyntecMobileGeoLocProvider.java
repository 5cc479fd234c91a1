package com.mitatia.rgs.app.authorization.tyntec;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.authorization.IMobileGeoLocProvider;
import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.authorization.interfaces.IMobileGeoLocData;
import com.mitatia.rgs.app.tyntec.TyntecClient;
import com.mitatia.rgs.app.tyntec.TyntecException;

import java.net.URL;

/**
 * Looks up mobile geo data through one TyntecClient, configured from TyntecClient.properties.
 */
public class TyntecMobileGeoLocProvider extends IMobileGeoLocProvider {
	private final static String kInitFileName = "TyntecClient.properties";

	/** 
	 * Instance of TyntecClient - Default is null */
	private TyntecClient tyntecClient = null; 

	/**
	 * TyntecException for Tyntec Client construction - Default is null
	 */
	private TyntecException mTyntecException = null;

	/** Tyntec timeout */ 
	private int timeout;

	/**
	 * Constructor  for TyntecMobileGeoLocProvider - requires  TyntecClient.properties 
	 */
	public TyntecMobileGeoLocProvider(){
		// The file is found through the thread context class loader, so it must be visible to
		// whichever loader is active when the constructor runs.
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		URL url = classLoader.getResource(kInitFileName);

		// A client construction error is kept and reported on each mobile geo lookup
		try {
			// The timeout is read only if the client is built. On a TyntecException it stays 0.
			tyntecClient = new TyntecClient(url.getFile());
			timeout  = tyntecClient.getTimeoutSetting();
		} 
		catch (TyntecException e) {
			LogFacade.logTrace(TyntecMobileGeoLocProvider.class, 
					"Error: " + e.getMessage(), new Object[]{});				
			mTyntecException = e;
		}
	}
	
	/**
	 * Connect to Tyntec API to get mobile geographic location data for the supplied
	 * device phone number 
	 * 
	 * @param deviceNumber
	 *            Device phone number
	 * @return Mobile geographic location data
	 */
	@Override
	public IMobileGeoLocData getGeoLocData( final String deviceNumber ) throws AuthorizationException {
		LogFacade.logTrace(TyntecMobileGeoLocProvider.class, "In: TyntecMobileGeoLocProvider", new Object[] {});

		IMobileGeoLocData geoLocData = null;
		// tyntecClient is null whenever this exception is set, so this check must come before the
		// call below.
		if (mTyntecException != null) {
			throw new AuthorizationException( mTyntecException);
		}

		try {
		
			geoLocData = tyntecClient.checkRequest(deviceNumber);
		}
		catch (TyntecException e){
			LogFacade.logTrace(TyntecMobileGeoLocProvider.class, 
					"Error: " + e.getMessage(), new Object[]{});				
			throw new AuthorizationException( e );
		}

		LogFacade.logTrace(TyntecMobileGeoLocProvider.class, "Exiting: TyntecMobileGeoLocProvider", new Object[] {});

		return geoLocData;
	}
	
	/**
	 * Get the timeout setting for this instance of TyntecClient 
	 * @return timeout value
	 */
	@Override
	public int getTimeoutSetting(){
	  // Returns 0 when the client could not be built.
	  return this.timeout;
	}
}
