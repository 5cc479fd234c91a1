/*
 * Decides whether a player may play a game in a given currency from where their IP address is
 * located. The verdict is written into an AuthorizationResponse as an action type (ACP, GREJ, CREJ
 * or REJ) plus an authorized flag. doIpCheck is the entry point: it applies the skin's IP-check,
 * whitelist, AOL and unknown-location rules, and otherwise passes the located country, with the
 * state when there is one, to one of the two validate overloads. The state-aware validate first
 * asks the jurisdiction-status helpers whether the game or currency is allowed in all, none or
 * some of the country's states, and looks it up by state only in the last case. Every lookup goes
 * through the DataManager singleton.
 */
package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.cache.KeyInRelationship;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.value.CountryValue;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.StateValue;

import java.util.Collection;

/**
 * getIPInfo, isWhitelistIP and the JURISDICTION_STATUS values used below come from Validator.
 */
public class AbstractGameValidator extends Validator
{

	/**
	 * No jurisdiction check, just check game and currency settings.
	 * 
	 * @param userInfo
	 * @param countryCode
	 * @param authorizationResponse
	 * @throws GameException
	 */
	protected boolean validate(UserInfo userInfo, String countryCode, AuthorizationResponse authorizationResponse) throws GameException {
		
		// check game
		GameValue gameValue = DataManager.getInstance().getGame(userInfo.getSkinCode(),
				countryCode, userInfo.getGameId());
		// The game is checked before the currency, so a player whose game and currency are both
		// missing gets GREJ, never CREJ.
		if (gameValue == null) {
			authorizationResponse.setAuthorizationActionType(AuthorizationActionType.GREJ);
			authorizationResponse.setAuthorized(false);
			return false;
		}

		// check currency
		CurrencyValue currencyValue = DataManager.getInstance().getCurrency(
				userInfo.getSkinCode(), countryCode, userInfo.getCurrencyCode());
		if (currencyValue == null) {
			authorizationResponse.setAuthorizationActionType(AuthorizationActionType.CREJ);
			authorizationResponse.setAuthorized(false);
			return false;
		}
		// ACP is reached only when both the game and the currency lookups found a value.
		authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
		authorizationResponse.setAuthorized(true);
		return true;
	}
	
	/**
	 * Do game and currency jurisdiction checks for the given country and state.
	 * 
	 * Game check process
	 * 1. get the country level jurisdiction status of the game
	 * 2. if fully blocked, the game is rejected
	 * 3. if fully allowed, check the game against the game list for that country, otherwise check it
	 * 		against the game list for the state
	 * 4. currency check is similar to the game check process described above
	 * @param userInfo userInfo object containing key skin, game and currency
	 * @param countryCode
	 * @param state
	 * @param authorizationResponse
	 * @return true if the currency and game can be played else false
	 * @throws GameException
	 */
	protected boolean validate(UserInfo userInfo, String countryCode, String state, AuthorizationResponse authorizationResponse) throws GameException {
		
		LogFacade.logTrace(AbstractGameValidator.class, "do game check: country-" + countryCode +", state-" + state +",game-"+userInfo.getGameId(), new Object[] {});
		
		// get country level game authorization status 
		CountryValue countryObj = DataManager.getInstance().getCountry(userInfo.getSkinCode(), countryCode);
		// If countryObj is null the helper skips all checks and returns BY_AREAS, so the outcome
		// then rests on the state-level lookup alone.
		Validator.JURISDICTION_STATUS jurisdictionStatus = getCountryGameJurisdictionStatus(userInfo.getSkinCode(),countryObj, userInfo.getGameId());
		GameValue gameValue = null;
		if (Validator.JURISDICTION_STATUS.FULLY_BLOCKED == jurisdictionStatus) {
			LogFacade.logTrace(AbstractGameValidator.class, "Game check fully blocked", new Object[] {});
			gameValue = null;
		} else if (Validator.JURISDICTION_STATUS.FULLY_ALLOWED == jurisdictionStatus) {
			LogFacade.logTrace(AbstractGameValidator.class, "Game check fully allowed", new Object[] {});
			gameValue = DataManager.getInstance().getGame(userInfo.getSkinCode(),countryCode, userInfo.getGameId());
		} else {
			// In the BY_AREAS case a null or empty state leaves gameValue null, so the game is
			// rejected with GREJ; a state lookup is the only way through.
			if (!StringUtils.isNullOrEmpty(state)) {
				gameValue = DataManager.getInstance().getGamebyGameId(userInfo.getSkinCode(), countryCode, state, userInfo.getGameId());
			}
		}
		if (gameValue == null) {
			LogFacade.logTrace(AbstractGameValidator.class, "game check failed", new Object[] {});
			authorizationResponse.setAuthorizationActionType(AuthorizationActionType.GREJ);
			authorizationResponse.setAuthorized(false);
			return false;
		}	
		
		// currency check
		jurisdictionStatus = getCountryCurrencyJurisdictionStatus(userInfo.getSkinCode(), countryObj,  userInfo.getCurrencyCode());
		CurrencyValue currencyValue = null; 
		if (Validator.JURISDICTION_STATUS.FULLY_BLOCKED == jurisdictionStatus) {
			LogFacade.logTrace(AbstractGameValidator.class, "Currency check fully blocked", new Object[] {});
			currencyValue = null;
		} else if (Validator.JURISDICTION_STATUS.FULLY_ALLOWED == jurisdictionStatus) {
			LogFacade.logTrace(AbstractGameValidator.class, "Currency check fully allowed", new Object[] {});
			currencyValue = DataManager.getInstance().getCurrency(userInfo.getSkinCode(), countryCode, userInfo.getCurrencyCode());
		} else {
			// As with the game, BY_AREAS with no state leaves the currency null and ends in CREJ;
			// with a state, the state-keyed getCurrency overload is used.
			if (!StringUtils.isNullOrEmpty(state)) {
				currencyValue = DataManager.getInstance().getCurrency(userInfo.getSkinCode(), countryCode, state, userInfo.getCurrencyCode());
			}
		}
		if (currencyValue == null) {
			LogFacade.logTrace(GameValidator.class, "currency check failed", new Object[] {});
			authorizationResponse.setAuthorizationActionType(AuthorizationActionType.CREJ);
			authorizationResponse.setAuthorized(false);
			return false;
		}
		authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
		authorizationResponse.setAuthorized(true);
		return true;
	}

	/**
	 * Do currency jurisdiction checks. The currency jurisdiction status is FULLY_ALLOWED,
	 * if the code is authorized for all states of the country
	 * if not at country level authorized, check code against states. The currency jurisdiction
	 * status is BY_AREAS
	 */
	private  JURISDICTION_STATUS getCountryCurrencyJurisdictionStatus(String skinCode, CountryValue countryValue, String currencyCode) throws GameException {
		// Compares how many states allow the currency with the country's mStatesCount. Example:
		// with mStatesCount 50, 50 valid states gives FULLY_ALLOWED, 0 gives FULLY_BLOCKED and 12
		// gives BY_AREAS. Equality is tested before zero, so a country with mStatesCount 0 and no
		// valid states counts as FULLY_ALLOWED. A currency missing at country level is
		// FULLY_BLOCKED without counting states.
		if (countryValue != null) {
			// check against countries 
			CurrencyValue currencyValue = DataManager.getInstance().getCurrency(skinCode, countryValue.mCountryCd, currencyCode);
			if (currencyValue != null) {
				Collection<KeyInRelationship<StateValue>> validStates = DataManager.getInstance().getValidStates(skinCode,countryValue.mCountryCd, currencyCode);
				int allowedStatesCnt = validStates.size();
				if (allowedStatesCnt == countryValue.mStatesCount) {
					LogFacade.logTrace(Validator.class, "get Country Jurisdiction Status:FULLY_ALLOWED", new Object[] {});
					return Validator.JURISDICTION_STATUS.FULLY_ALLOWED;
				} else if (allowedStatesCnt == 0) {
					LogFacade.logTrace(Validator.class, "get Country Jurisdiction Status:FULLY_BLOCKED", new Object[] {});
					return Validator.JURISDICTION_STATUS.FULLY_BLOCKED;
				}
			} else {
				// code failed at country level, so its fully blocked for all states
				return Validator.JURISDICTION_STATUS.FULLY_BLOCKED;
			}
		}
		LogFacade.logTrace(Validator.class, "get Country Jurisdiction Status:BY_AREAS", new Object[] {});		
		return Validator.JURISDICTION_STATUS.BY_AREAS;
	}
	
	/**
	 * Do game jurisdiction checks. The game jurisdiction status is FULLY_ALLOWED,
	 * if the code is authorized for all states of the country
	 * if not at country level authorized, check code against states. The game jurisdiction
	 * status is BY_AREAS
	 */
	private JURISDICTION_STATUS getCountryGameJurisdictionStatus(String skinCode, CountryValue countryValue, int gameId) throws GameException {
		// Uses the same counting rule as the currency helper, with getValidStates keyed by gameId.
		// The country-level getGame must succeed before any states are counted, otherwise the game
		// is FULLY_BLOCKED. A null countryValue skips every check and yields BY_AREAS.
		if (countryValue != null) {
			// check against countries
			GameValue gameValue = DataManager.getInstance().getGame(skinCode,
					countryValue.mCountryCd, gameId);
			if (gameValue != null) {
				Collection<KeyInRelationship<StateValue>> states = DataManager
						.getInstance().getValidStates(skinCode,
								countryValue.mCountryCd, gameId);
				int allowedStatesCnt = states.size();
				if (allowedStatesCnt == countryValue.mStatesCount) {
					LogFacade.logTrace(Validator.class, "get Country Jurisdiction Status:FULLY_ALLOWED", new Object[] {});
					return Validator.JURISDICTION_STATUS.FULLY_ALLOWED;
				} else if (allowedStatesCnt == 0) {
					LogFacade.logTrace(Validator.class, "get Country Jurisdiction Status:FULLY_BLOCKED", new Object[] {});
					return Validator.JURISDICTION_STATUS.FULLY_BLOCKED;
				}
			} else {
				// game check failed at country level, so its fully blocked for all states
				return Validator.JURISDICTION_STATUS.FULLY_BLOCKED;
			}
		}
		LogFacade.logTrace(Validator.class,"get Country Jurisdiction Status:BY_AREAS", new Object[] {});
		return Validator.JURISDICTION_STATUS.BY_AREAS;
	}
	
	/**
	 * Do geolocation check of the ipaddress and perform jurisdiction check against game and currency
	 * @param userInfo
	 * @param authorizationResponse
	 * @throws GameException, RGSManagerException
	 */
	protected AuthorizationResponse doIpCheck(UserInfo userInfo, AuthorizationResponse authorizationResponse) throws GameException, RGSManagerException {

		// set ipinfo object to null
		IIPGeoLocData ipGeoLocData = null;
		
		//		 do the ip check only if the skin level flag is set to 'Y'
		SkinValue skinValue = DataManager.getInstance().getSkin(userInfo.getSkinCode());
		LogFacade.logTrace(GameValidator.class, "skinValue perform ipcheck" + skinValue.mPerformIpCheckInd, new Object[] {});
		
		// Only the exact string "Y" turns the IP check on. null, "N" or a lowercase "y" accept at
		// once, with no geolocation, game or currency check.
		String ipCheckInd = skinValue.mPerformIpCheckInd;
		if (!"Y".equals(ipCheckInd)) {
			LogFacade.logTrace(GameValidator.class, "need not do ipcheck", new Object[] {});
			authorizationResponse.setAuthorized(true);
			authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
			return authorizationResponse;
		}

		// get the ip info objects
		try {
			// if ip info already exists in the authorization response, don't make the outside call to the quova api
			if (authorizationResponse.getIpGeoLocData() == null) {
				LogFacade.logTrace(GameValidator.class, "No IP info calling quova", new Object[] {});
				ipGeoLocData = getIPInfo(userInfo.getIPAddress());
			} else {
				ipGeoLocData = authorizationResponse.getIpGeoLocData();
			}
		} catch (AuthorizationException e) {
			// The handler fills in the response first. A whitelisted IP then overrides it with
			// ACP, so whitelisting wins even when the geolocation lookup fails. No game or
			// currency check runs on this path.
			AuthorizationExceptionHandler.handleException(authorizationResponse, e);
			if(isWhitelistIP(userInfo)) {
				authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
				authorizationResponse.setAuthorized(true);
				
			}
			return authorizationResponse;
		}
		
		// Whitelisted IPs are accepted ahead of the AOL, unknown-location and jurisdiction rules.
		// This is the only path that stores the geolocation data on the response.
		if(isWhitelistIP(userInfo)) {
			authorizationResponse.setIpGeoLocData(ipGeoLocData);
			authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
			authorizationResponse.setAuthorized(true);
			return authorizationResponse;
		}
		// An AOL address (getAOL() non-zero) is accepted outright only when the skin's
		// mAcpAolIpInd is "Y"; otherwise it goes on through the location checks like any other IP.
		String acpAolIpInd = skinValue.mAcpAolIpInd;
		// AOL IP Scenario
		if (ipGeoLocData.getAOL() != 0 && "Y".equals(acpAolIpInd)) {
			LogFacade.logTrace(GameValidator.class, "AOL IP", new Object[] {});
			authorizationResponse.setAuthorized(true);
			authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
			return authorizationResponse;
		}

		// unknown ip scenario - no country/state information
		if (StringUtils.isNullOrEmpty(ipGeoLocData.getCOUNTRY()) || StringUtils.isNullOrEmpty(ipGeoLocData.getSTATE())) {

			// Reached when either the country or the state is null or empty. The skin's
			// mAcpUnknownIpInd alone decides: "Y" gives ACP, anything else a plain REJ rather than
			// GREJ or CREJ.
			LogFacade.logTrace(GameValidator.class, "Unknown IP", new Object[] {});
			String acpUnknownIpInd = skinValue.mAcpUnknownIpInd;
			if ("Y".equals(acpUnknownIpInd)) {
				authorizationResponse.setAuthorized(true);
				authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
				return authorizationResponse;
			} else {
				authorizationResponse.setAuthorizationActionType(AuthorizationActionType.REJ);
				authorizationResponse.setAuthorized(false);
				return authorizationResponse;
			}
		}

		// state level check
		if (!"none".equals(ipGeoLocData.getSTATE()) && !"-NA-".equals(ipGeoLocData.getSTATE())) {
			// The markers "none" and "-NA-" mean the state is not known, so they select the
			// country-only overload. The country code is upper-cased before the lookup; the state
			// is passed on unchanged.
			LogFacade.logTrace(GameValidator.class, "State level check for countryCode: " + ipGeoLocData.getCOUNTRY().toUpperCase(), new Object[] {});
			// The boolean from validate is ignored; the verdict travels back in
			// authorizationResponse, which is returned in every case.
			validate(userInfo, ipGeoLocData.getCOUNTRY().toUpperCase(),ipGeoLocData.getSTATE(), authorizationResponse);
			return authorizationResponse;
		} // country level check
		else {
			LogFacade.logTrace(GameValidator.class, "Country level check for countryCode: " + ipGeoLocData.getCOUNTRY().toUpperCase(), new Object[] {});
			// The country-only overload skips the jurisdiction-status helpers and just looks up
			// the game, then the currency, for the country.
			validate(userInfo, ipGeoLocData.getCOUNTRY().toUpperCase(), authorizationResponse);
			return authorizationResponse;
		}
	}
	
}
