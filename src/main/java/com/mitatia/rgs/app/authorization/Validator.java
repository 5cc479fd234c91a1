/*
 * Records location-verification results and answers per-skin configuration questions for the
 * authorization validators that extend this class. The IP, GPS and mobile recorders each take a
 * new verification id, build a row from the user data and the vendor data on the response, store
 * it through the DAO and write the id back onto the response. The IP recorder also stores its id
 * and day as the parent values on the response, which the GPS and mobile recorders then read. The
 * remaining helpers read skin and skin-channel settings from the DataManager to decide which
 * checks apply.
 */
package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.bean2xml.Bean2XML;
import com.mitatia.framework.cache.KeyInRelationship;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.DateUtils;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.authorization.dao.AuthorizationDAO;
import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.authorization.interfaces.IGPSGeoLocData;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;
import com.mitatia.rgs.app.authorization.interfaces.IMobileGeoLocData;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.value.CountryValue;
import com.mitatia.rgs.util.value.SkinChannelValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.StateValue;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

/**
 * The base validator for all the validations
 */
public abstract class Validator {

	/**
	 * Static, so it is shared by every validator instance; while it is non-null, every getIPInfo
	 * call throws it instead of querying the provider.
	 */
	protected static RGSManagerException gException;

	/**
	 * Returned by getCountryJurisdictionStatus, which compares a country's valid-state count with
	 * its configured state count.
	 */
	protected static enum JURISDICTION_STATUS {
		FULLY_ALLOWED, FULLY_BLOCKED, BY_AREAS
	}

	protected static enum PROXY_CHECK_STATUS {
		/** indicates that the current test has passed */
		ACCEPT,
		/** indicates that the test can either fail or pass */
		CONTINUE,
		/** Indicates that the current test has failed */
		REJECT
	}

	/**
	 * Each provider stays null until its setter is called; the recorders below dereference them,
	 * so a missing provider ends as an RGSManagerException.
	 */
	protected IIPGeoLocProvider mIPGeoLocProvider = null;

	protected IMobileGeoLocProvider mMobileGeoLocProvider = null;

	protected IGPSGeoLocProvider mGPSGeoLocProvider = null;

	/**
	 * Stores the verification data of an IP check (ip, country code, verify
	 * type code, action type and Geoloc xml) and sets the resulting
	 * authorization id on the response.
	 * 
	 * @param userInfo
	 *            An instance of userInfo that holdes the user information.
	 * @param authorizationResponse
	 * @throws RGSManagerException
	 */
	protected void updateDatabase(final UserInfo userInfo, final AuthorizationResponse authorizationResponse)
			throws RGSManagerException {

		// Any failure inside, whether from the DAO, XML writing or a null provider, is logged and
		// rethrown wrapped in RGSManagerException.
		try {

			AuthorizationDAO authorizationDAO = new AuthorizationDAO();
			long verificationId = authorizationDAO.generatePlayerVerificationId();
			Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();
			// The row is partitioned by the start of the current day, and the same date is later
			// handed to child GPS and mobile rows as their parent partition.
			Date partitionDate = DateUtils.dayStart(new Date());

			// Get the geoLocData from the authorization response
			IIPGeoLocData ipGeoLocData = authorizationResponse.getIpGeoLocData();

			String skin = userInfo.getSkinCode();
			String ses = userInfo.getUniqueId();
			String ip = userInfo.getIPAddress();

			String user_country = userInfo.getCountryCode();
			String action = getIPGeoLocProvider().getVerifyTypeCode();
			String verify_result = authorizationResponse.getAuthorizationActionType().getActionType();
			String deviceNumber = userInfo.getDeviceNumber();
			String userAgent = userInfo.getUserAgent();
			String latitude = userInfo.getLatitude();
			String longitude = userInfo.getLongitude();

			if (ipGeoLocData != null) {
				// The vendor data bean is serialized to XML, after a declaration line, and stored
				// with the row.
				StringBuffer result = new StringBuffer();
				result.append("<?xml version=\"1.0\"?>\n");
				Bean2XML writer = new Bean2XML();
				result.append(writer.writeBean(ipGeoLocData));
				int vendor = getIPGeoLocProvider().getVendorId();
				try {
					// A whitelisted client IP is recorded with vendor 100 instead of the
					// provider's id; if the whitelist lookup fails, the error is only logged and
					// the provider's id is kept.
					if (isWhitelistIP(userInfo)) {
						vendor = 100;
					}
				} catch (GameException e) {
					LogFacade.logError(getClass(), e.getMessage());
				}

				String ip_routing_type = ipGeoLocData.getIP_ROUTING_TYPE();
				String anonymizerStatus = ipGeoLocData.getAnonymizerStatus();
				String servicingCountry = (ipGeoLocData.getCOUNTRY() != null) ? ipGeoLocData.getCOUNTRY()
						.toUpperCase() : null;

				// The AOL flag is stored as "N" only when getAOL() is 0, and any other value gives
				// "Y". The country is upper-cased, and a null country stays null.
				authorizationDAO.createVerificationData(verificationId, vendor, skin, ses, ip, servicingCountry,
						result.toString(), ipGeoLocData.getAOL() == 0 ? "N" : "Y", user_country, action, verify_result,
						ipGeoLocData.getSTATE(), deviceNumber, userAgent, null, currentTimestamp,
						0, partitionDate, latitude, longitude, ip_routing_type,
						anonymizerStatus);
			} else {
				// With no vendor data, the vendor is -1 unless the IP check is enabled. It is then
				// 100 for a whitelisted IP, or the provider's id otherwise. For example, a skin
				// with the check disabled always records -1, whatever the whitelist says.
				int vendor = -1;
				boolean ipCheckEnabled = false;
				boolean whitelistIP = false;
				try {
					ipCheckEnabled = isIPCheckEnabled(userInfo);
					whitelistIP = isWhitelistIP(userInfo);
				} catch (GameException e) {
					// on lookup failure treat the IP check as disabled
					ipCheckEnabled = false;
					whitelistIP = false;
				}
				if (ipCheckEnabled) {
					if (whitelistIP) {
						vendor = 100;
					} else {
						vendor = getIPGeoLocProvider().getVendorId();
					}
				}

				// The position after the caller-id slot gets 1 here and 0 in every other recorder;
				// updateDatabaseGPS names that position exceptionLevel.
				authorizationDAO.createVerificationData(verificationId, vendor, skin, ses, ip, null, null, null,
						user_country, action, verify_result, null, deviceNumber, userAgent, null, currentTimestamp,
						1, partitionDate, latitude, longitude, null, null);
			}

			LogFacade.logTrace(Validator.class, "The authorization id is" + verificationId);
			// The long id is narrowed to int. This id is both the authorization id and the parent
			// id, so this row becomes the parent of later GPS and mobile rows.
			authorizationResponse.setAuthorizationId((int) verificationId);
			authorizationResponse.setPartitionDate(partitionDate);
			authorizationResponse.setParentAuthorizationId((int) verificationId);
			authorizationResponse.setParentPartitionDate(partitionDate);

		} catch (final Exception e) {

			LogFacade.logTrace(Validator.class, "Error: " + e.getMessage());
			throw new RGSManagerException(e);
		}
	}

	/**
	 * Records a GPS verification as a child of the row whose id and partition date are already
	 * held as parent values on the response. The parent partition date is reused, so the row lands
	 * in the parent's partition.
	 */
	protected void updateDatabaseGPS(UserInfo user, AuthorizationResponse authorizationResponse)
			throws RGSManagerException {
		try {
			AuthorizationDAO authorizationDAO = new AuthorizationDAO();
			long verificationId = authorizationDAO.generatePlayerVerificationId();
			Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();

			IGPSGeoLocData gpsgeolocData = authorizationResponse.getGPSGeoLocData();
			Date partitionDate = authorizationResponse.getParentPartitionDate();
			int parentAuthorizationId = authorizationResponse.getParentAuthorizationId();

			String user_country = user.getCountryCode();
			String skin = user.getSkinCode();
			String ses = user.getUniqueId();
			String ip = user.getIPAddress();
			String action = authorizationResponse.getAuthorizationActionType().getActionType();
			String deviceNumber = user.getDeviceNumber();
			String userAgent = user.getUserAgent();
			String latitude = user.getLatitude();
			String longitude = user.getLongitude();

			if (gpsgeolocData != null) {

				StringBuffer result = new StringBuffer();

				result.append("<?xml version=\"1.0\"?>\n");
				Bean2XML writer = new Bean2XML();
				result.append(writer.writeBean(gpsgeolocData));
				// With GPS data present, the vendor id and verify type come from this instance's
				// GPS provider, and the country is upper-cased.
				int vendor = getGPSGeoLocProvider().getVendorId();
				String servicingCountry = (gpsgeolocData.getGPSCountry() != null) ? gpsgeolocData.getGPSCountry()
						.toUpperCase() : null;
				String action_outcome = getGPSGeoLocProvider().getVerifyTypeCode();
				String state = gpsgeolocData.getGPSState();

				authorizationDAO.createVerificationData(verificationId, vendor, skin, ses, ip, servicingCountry,
						result.toString(), "N", user_country, action_outcome, action, state, deviceNumber,
						userAgent, parentAuthorizationId, currentTimestamp, 0,
						partitionDate, latitude, longitude, null, null);
			} else {
				// Without GPS data, the vendor id and verify type come from the factory's provider
				// instead of the instance field, and the GPS country and state come from the user
				// as given, not upper-cased.
				int providerID = IGPSGeoLocProviderFactory.getGPSGeoLocaProvider().getVendorId();
				String servicingCountry = user.getGPSCountry();
				String verTypeCode = IGPSGeoLocProviderFactory.getGPSGeoLocaProvider().getVerifyTypeCode();
				String state = user.getGPSState();
				int exceptionLevel = 0;

				authorizationDAO.createVerificationData(verificationId, providerID, skin, ses, ip, servicingCountry,
						null, null, user_country, verTypeCode, action, state, deviceNumber, userAgent,
						parentAuthorizationId, currentTimestamp, exceptionLevel, partitionDate, latitude, longitude,
						null, null);
			}

			LogFacade.logTrace(Validator.class, "The authorization id is" + verificationId);
			// Only the authorization id and partition date are updated; the parent values stay
			// pointing at the IP row.
			authorizationResponse.setAuthorizationId((int) verificationId);
			authorizationResponse.setPartitionDate(partitionDate);
		} catch (final Exception e) {

			LogFacade.logTrace(Validator.class, "Error: " + e.getMessage());
			throw new RGSManagerException(e);
		}
	}

	/**
	 * Records a mobile verification as a child of the parent row on the response. The provider id
	 * and verify type are read before the data check, so a null mobile provider fails even when
	 * there is no mobile data.
	 */
	protected void updateDatabaseMobile(UserInfo user, AuthorizationResponse authorizationResponse)
			throws RGSManagerException {
		try {
			AuthorizationDAO authorizationDAO = new AuthorizationDAO();
			long verificationId = authorizationDAO.generatePlayerVerificationId();
			Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();

			IMobileGeoLocData mobilegeolocData = authorizationResponse.getMobileGeoLocData();
			String ses = user.getUniqueId();
			String skin = user.getSkinCode();
			int providerID = getMobileGeoLocProvider().getVendorId();
			String verifyTypeCode = getMobileGeoLocProvider().getVerifyTypeCode();
			String ip = user.getIPAddress();
			String user_country = user.getCountryCode();
			String action = authorizationResponse.getAuthorizationActionType().getActionType();
			String deviceNumber = user.getDeviceNumber();
			String userAgent = user.getUserAgent();
			int parentAuthorizationId = authorizationResponse.getParentAuthorizationId();
			String latitude = user.getLatitude();
			String longitude = user.getLongitude();
			Date parentPartitionDate = authorizationResponse.getParentPartitionDate();

			if (mobilegeolocData != null) {

				StringBuffer result = new StringBuffer();

				result.append("<?xml version=\"1.0\"?>\n");
				Bean2XML writer = new Bean2XML();
				result.append(writer.writeBean(mobilegeolocData));

				String servicingCountry = (mobilegeolocData.getServicingCountry() != null) ? mobilegeolocData
						.getServicingCountry().toUpperCase() : null;
				// The serialized XML is passed in the same position where the IP and GPS recorders
				// pass their XML; no state is stored for mobile rows.
				String action_outcome = result.toString();

				authorizationDAO.createVerificationData(verificationId, providerID, skin, ses, ip, servicingCountry,
						action_outcome, "N", user_country, verifyTypeCode, action, null, deviceNumber,
						userAgent, parentAuthorizationId, currentTimestamp, 0,
						parentPartitionDate, latitude, longitude, null, null);
			} else {
				authorizationDAO.createVerificationData(verificationId, providerID, skin, ses, ip, null, null, null,
						user_country, verifyTypeCode, action, null, deviceNumber, userAgent, parentAuthorizationId,
						currentTimestamp, 0, parentPartitionDate, latitude, longitude, null,
						null);

			}

			LogFacade.logTrace(Validator.class, "The authorization id is" + verificationId);
			// Unlike the other recorders, this one leaves the response's partition date unchanged.
			authorizationResponse.setAuthorizationId((int) verificationId);

		} catch (final Exception e) {

			LogFacade.logTrace(Validator.class, "Error: " + e.getMessage());
			throw new RGSManagerException(e);
		}
	}

	/**
	 * Retrieve the Geolocation information for a given IP.
	 * 
	 * @param pIp
	 *            the IP for which the geoLoc Info is required
	 * @return IIPGeoLocData the Geo Location vendor data
	 * @throws AuthorizationException
	 * @throws RGSManagerException
	 */
	protected IIPGeoLocData getIPInfo(String pIp) throws AuthorizationException, RGSManagerException {
		try {

			// gException is an RGSManagerException, so it escapes the catch below and reaches the
			// caller unlogged.
			if (gException != null) {
				throw gException;
			}

			return getIPGeoLocProvider().getGeoLocData(pIp);
		} catch (final AuthorizationException e) {

			// Only AuthorizationException from the provider is logged here before it is rethrown
			// unchanged.
			LogFacade.logTrace(JurisdictionValidator.class, "Error: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Gets the implementation of the underlying implementation of Ip Geo Vendor
	 * 
	 * @return mIPGeoLocProvider
	 */
	public IIPGeoLocProvider getIPGeoLocProvider() {
		return mIPGeoLocProvider;
	}

	/**
	 * Sets the implementation of the underlying implementation of Ip Geo Vendor
	 * 
	 * @param pGeoLocProvider
	 *            The implementation of IIPGeoLocProvider
	 */
	protected void setIPGeoLocProvider(IIPGeoLocProvider pGeoLocProvider) {
		mIPGeoLocProvider = pGeoLocProvider;
	}

	public IMobileGeoLocProvider getMobileGeoLocProvider() {
		return mMobileGeoLocProvider;
	}

	public void setMobileGeoLocProvider(IMobileGeoLocProvider pGeoLocProvider) {
		mMobileGeoLocProvider = pGeoLocProvider;
	}

	public IGPSGeoLocProvider getGPSGeoLocProvider() {
		return mGPSGeoLocProvider;
	}

	public void setGPSGeoLocProvider(IGPSGeoLocProvider pGeoLocProvider) {
		mGPSGeoLocProvider = pGeoLocProvider;
	}

	/**
	 * Checks to see the status of the jurisdiction in a given country. Status
	 * can be - Fully Allowed, Fully Blocked, by States
	 * 
	 * @param skin
	 *            The skin that the user belongs to.
	 * @param country
	 *            The country value
	 * @return JURISDICTION_STATUS
	 *         <ul>
	 *         <li>FULLY_ALLOWED
	 *         <li>FULLY_BLOCKED
	 *         <li>BY_AREAS
	 *         </ul>
	 * @throws GameException
	 */
	protected JURISDICTION_STATUS getCountryJurisdictionStatus(String skin, CountryValue country) throws GameException {

		// A null country skips the counting and is reported as BY_AREAS.
		JURISDICTION_STATUS jurisdictionStatus = null;
		if (country != null) {
			Collection<KeyInRelationship<StateValue>> states = DataManager.getInstance().getValidStates(skin,
					country.mCountryCd);
			int totalNumberOfStates = states.size();
			int totalNumberofBlockedStates = country.mStatesCount;
			// The equality test runs first. With 5 valid states and mStatesCount 5, the result is
			// FULLY_ALLOWED; with 0 valid states and mStatesCount 3, it is FULLY_BLOCKED; with 2
			// and 5, it is BY_AREAS. If both counts are 0, the result is FULLY_ALLOWED.
			if (totalNumberOfStates == totalNumberofBlockedStates) {
				jurisdictionStatus = JURISDICTION_STATUS.FULLY_ALLOWED;
				LogFacade.logTrace(Validator.class, "get Country Jurisdiction Status:FULLY_ALLOWED");
				return jurisdictionStatus;
			} else if (totalNumberOfStates == 0) {
				jurisdictionStatus = JURISDICTION_STATUS.FULLY_BLOCKED;
				LogFacade.logTrace(Validator.class, "get Country Jurisdiction Status:FULLY_BLOCKED");
				return jurisdictionStatus;
			}
		}
		jurisdictionStatus = JURISDICTION_STATUS.BY_AREAS;
		LogFacade.logTrace(Validator.class, "get Country Jurisdiction Status:BY_AREAS");
		return jurisdictionStatus;
	}

	/**
	 * Non-FPY play needs only the skin's IP-check indicator to be "Y". FPY play also needs
	 * mAllowFPYAllJuris to be "N". For example, an FPY user on a skin with ("Y", "Y") skips the
	 * check, while a USD user on the same skin gets it. A null currency counts as non-FPY.
	 */
	protected boolean isIPCheckEnabled(final UserInfo user) throws GameException {
		String skinCode = user.getSkinCode();
		SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
		String currency = user.getCurrencyCode();
		if (!"FPY".equals(currency) && "Y".equals(skinValue.mPerformIpCheckInd)) {
			LogFacade.logTrace(Validator.class, "skinValue perform ip check" + skinValue.mPerformIpCheckInd);
			return true;
		} else if ("FPY".equals(currency) && "N".equals(skinValue.mAllowFPYAllJuris)
				&& "Y".equals(skinValue.mPerformIpCheckInd)) {
			LogFacade.logTrace(Validator.class, "skinChannelValue perform ip check " + skinValue.mAllowFPYAllJuris
					+ " and skinValue perform ip check " + skinValue.mPerformIpCheckInd);
			return true;
		} else {
			LogFacade.logTrace(MobileJurisdictionValidator.class, " need not do IP check");
			return false;
		}
	}

	/**
	 * Returns true if the skin has the whitelist enabled, has whitelist values
	 * and the client IP is in that whitelist.
	 * 
	 * @param user
	 * @return whether the client IP is whitelisted
	 * @throws GameException
	 */
	protected boolean isWhitelistIP(final UserInfo user) throws GameException {
		String skinCode = user.getSkinCode();
		SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
		boolean whitelisted = false;
		// The indicator match ignores case. The IP must appear in the skin's precomputed whitelist
		// set, and that set is consulted only when the raw whitelist value is non-blank.
		if ("Y".equalsIgnoreCase(skinValue.mWhitelistIpInd) && (!StringUtils.isBlank(skinValue.mWhitelistIpValues))) {
			if (skinValue.mEXTRA_whiteListIpSet.contains(user.getIPAddress())) {
				LogFacade.logTrace(Validator.class,
						"Client IP %s is in whitelist (%s), so need not perform IP check", user.getIPAddress(),
						skinValue.mWhitelistIpValues);
				whitelisted = true;
			}
		}
		return whitelisted;
	}

	/**
	 * Returns false for every user without reading any configuration.
	 */
	protected boolean isMobileCheckPerformed(final UserInfo user) throws GameException {
		return false;
	}

	/**
	 * Only the skin-channel GPS indicator "B" counts as blocked. "Y" is handled by
	 * isGPSCheckPerformed, so any other value is neither blocked nor performed.
	 */
	protected boolean isGPSCheckBlocked(final UserInfo user) throws GameException {
		String skin = user.getSkinCode();
		SkinChannelValue scValue = DataManager.getInstance().getSkinChannel(skin,
				ChannelEnum.getString(user.getChannel()));
		LogFacade.logTrace(Validator.class, "skinChannelValue perform GPS check" + scValue.mPerformGPSCheckInd);
		if ("B".equals(scValue.mPerformGPSCheckInd)) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean isGPSCheckPerformed(final UserInfo user) throws GameException {
		String skin = user.getSkinCode();
		SkinChannelValue scValue = DataManager.getInstance().getSkinChannel(skin,
				ChannelEnum.getString(user.getChannel()));
		LogFacade.logTrace(Validator.class, "skinChannelValue perform GPS check" + scValue.mPerformGPSCheckInd);
		if ("Y".equals(scValue.mPerformGPSCheckInd)) {
			return true;
		} else {
			LogFacade.logTrace(Validator.class, "need not do gps check");
			return false;
		}
	}

	/**
	 * Only the FPY currency code is treated as non-cash; any other code, including null, counts as
	 * cash play.
	 */
	protected boolean isCashPlay(final UserInfo user) throws GameException {
		String currencyCode = user.getCurrencyCode();
		if ("FPY".equals(currencyCode)) {
			return false;
		} else {
			return true;
		}
	}
}
