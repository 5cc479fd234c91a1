/*
 * Authorizes cash and free play for mobile players by picking one location source per request:
 * carrier lookup data first, then GPS data, else the general GameValidator. A single eagerly built
 * instance holds the IP, mobile and GPS location providers set in its private constructor. For
 * cash play, a face-value validate on the player's own country code gates the mobile or GPS check,
 * and the result is then written to the database. Free play takes only the GPS path. Each check
 * sets the authorized flag and action type on the passed response and returns that same response.
 */
package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;

/**
 * Game validator for mobile game
 */
public class MobileGameValidator extends AbstractGameValidator {
	
	/**
	 * Built when the class loads, so every getInstance call shares one set of providers.
	 */
	private static MobileGameValidator gMobileGameValidator = new MobileGameValidator();

	private MobileGameValidator() {
		// initialize only once
		try {
			setIPGeoLocProvider(IIPGeoLocProviderFactory.getIPGeoLocaProvider());
			setMobileGeoLocProvider(IMobileGeoLocProviderFactory
					.getMobileGeoLocaProvider());
			setGPSGeoLocProvider(IGPSGeoLocProviderFactory.getGPSGeoLocaProvider());
		} catch (DaoException e) {
			Validator.gException = new RGSManagerException(e);
		}

	}

	public static MobileGameValidator getInstance() {
		return gMobileGameValidator;
	}

	public AuthorizationResponse authorizeCashPlayer(
			UserInfo userInfo, AuthorizationResponse authorizationResponse)
			throws RGSManagerException {		
		LogFacade.logTrace(MobileGameValidator.class, "In MobileGameValidator",new Object[0]);
		try {
			// Mobile data wins when a response carries both mobile and GPS data; the GPS branch
			// runs only when mobile data is null.
			if (authorizationResponse.getMobileGeoLocData() != null){				
				// If this face-value check fails, the detailed mobile check is skipped, but the
				// response is still written to the database below with whatever validate set on
				// it.
				if (validate(userInfo,userInfo.getCountryCode(), authorizationResponse)) {
					LogFacade.logTrace(MobileGameValidator.class, "Face value check passed",new Object[0]);
					authorizationResponse = doMobileCheck(userInfo,
							authorizationResponse);
				}
				updateDatabaseMobile(userInfo, authorizationResponse);
			} else if ( authorizationResponse.getGPSGeoLocData()!= null){
				if (validate(userInfo,userInfo.getCountryCode(), authorizationResponse)) {
					LogFacade.logTrace(MobileGameValidator.class, "Face value check passed",new Object[0]);
					authorizationResponse = doGPSCheck(userInfo,
							authorizationResponse);
				}
				updateDatabaseGPS(userInfo, authorizationResponse);
			}else {
				// With neither location source present, the whole decision and any persistence are
				// left to the general validator, so no mobile or GPS update is made here.
				return GameValidator.getInstance().authorizeCashPlayer(
						userInfo, authorizationResponse);
			}
		} catch (GameException e) {
			LogFacade.logTrace(MobileGameValidator.class, "Error: "
					+ e.getMessage(), new Object[0]);
			throw new RGSManagerException(e);
		}
		return authorizationResponse;
	}

	public AuthorizationResponse authorizeFreePlayer(UserInfo userInfo,
			AuthorizationResponse authorizationResponse)
			throws RGSManagerException {
		LogFacade.logTrace(MobileGameValidator.class, "In MobileGameValidator",new Object[0]);
		try {
			// Free play has no face-value step and ignores mobile data, so a response carrying
			// only mobile data goes to the general validator.
			if (authorizationResponse.getGPSGeoLocData() != null){
				authorizationResponse = doGPSCheck(userInfo,authorizationResponse);
				updateDatabaseGPS(userInfo, authorizationResponse);
			}else {
				return GameValidator.getInstance().authorizeFreePlayer(
						userInfo, authorizationResponse);
			}
		} catch (GameException e) {
			LogFacade.logTrace(MobileGameValidator.class, "Error: "
					+ e.getMessage(), new Object[0]);
			throw new RGSManagerException(e);
		}
		return authorizationResponse;
	}

	private AuthorizationResponse doMobileCheck(UserInfo userInfo,
			AuthorizationResponse authorizationResponse)
			throws GameException {
		String skinCode = userInfo.getSkinCode();
		DataManager.getInstance().getSkin(skinCode);
		LogFacade.logTrace(JurisdictionValidator.class,
				"skinValue perform mobile check", new Object[0]);
		// When the skin needs no mobile check, the player is accepted outright with action ACP.
		if (!isMobileCheckPerformed(userInfo)) {
			LogFacade.logTrace(JurisdictionValidator.class,
					"need not do mobile check", new Object[0]);
			authorizationResponse.setAuthorized(true);
			authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
			return authorizationResponse;
		}

		//--change to iso3166-alpha2 for the validate logic
		String confOrigCountry = MobileJurisdictionValidator.getISO3166_a2_from_a3(authorizationResponse.getMobileGeoLocData().getServicingCountry());		
		
		validate(userInfo, confOrigCountry, "", authorizationResponse);
		return authorizationResponse;
	}


	/**
	 * Check the GPS location of the player against the jurisdiction rules.
	 * 
	 * @param userInfo
	 * @param authorizationResponse
	 * @throws GameException
	 */
	private AuthorizationResponse doGPSCheck(UserInfo userInfo,
			AuthorizationResponse authorizationResponse)
			throws GameException {
		String skinCode = userInfo.getSkinCode();
		DataManager.getInstance().getSkin(skinCode);
		LogFacade.logTrace(MobileGameValidator.class, "skinValue perform gps check", new Object[0]);

		// Blocking is tested before the perform rule, so a blocked skin is rejected with CREJ even
		// when a GPS check would otherwise run.
		if (isGPSCheckBlocked(userInfo)){
			LogFacade.logTrace(MobileJurisdictionValidator.class,
					"It is mobile gateway, GPS check blocked and rejected.",
					new Object[0]);
			authorizationResponse.setAuthorized(false);
			authorizationResponse.setAuthorizationActionType(AuthorizationActionType.CREJ);
			return authorizationResponse;
		}
		if (isGPSCheckPerformed(userInfo)) {
			// GPS country and state go to validate as they are, without the three-to-two letter
			// conversion the mobile path applies.
			String confOrigCountry = authorizationResponse.getGPSGeoLocData().getGPSCountry() ;
			String confOrigRegion = authorizationResponse.getGPSGeoLocData().getGPSState();		
			validate(userInfo, confOrigCountry, confOrigRegion, authorizationResponse);
		} else {
			LogFacade.logTrace(MobileGameValidator.class,
					"need not do gps check", new Object[0]);
			authorizationResponse.setAuthorized(true);
			authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
		}
		return authorizationResponse;
	}

}
