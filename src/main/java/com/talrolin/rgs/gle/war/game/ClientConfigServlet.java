/*
 * Prepares a client configuration request before the shared processing runs, by rewriting its
 * parameter map in place. It first sets a unique id in a thread-local and fills the log context,
 * then may look up the device from the user agent through the geo service. For requests whose
 * channel resolves to MOB, it decides between the tablet setup (channel TAB, presenttype STD) and
 * mobile STD. It picks TAB only when the device is a tablet, tablet detection is on, and a live
 * tablet game with a matching denomination and minimum bet is configured. Every failed check
 * downgrades the request to MOB/STD.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.interactivegame.geoservice.api.stub.GeoServiceStubException;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponse;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponseStatus;
import com.talrolin.interactivegame.geoservice.api.vo.response.device.GeoServiceDeviceInfo;
import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.talrolin.rgs.gle.util.geoservice.GeoServiceClient;
import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.log.RGSLogThreadLocal;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.common.game.GameUtils;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class ClientConfigServlet extends AbstractProcessorServlet {

	/**
	 * Read once, when the class is loaded; later changes to "tablet.detection.enable" are not seen
	 * by this field. Boolean.parseBoolean returns false for a missing property or for any value
	 * other than "true" (any letter case).
	 */
	private static boolean tabletDetectionEnable = initializeTabletDetectionConfig();

	@Override
	protected ServletMethodEnum getMethod() {
		// Binds this servlet to the clientconfig method of the processor base class.
		return ServletMethodEnum.clientconfig;
	}
	
	/**
	 * Only requests whose channel resolves to MOB have their "channel" and "presenttype" entries
	 * rewritten; the unique id and log context are set for every request.
	 */
	@Override
	protected void resetRequestParameter(HttpServletRequest request, Map<String, String[]> parameters, Map<String, Object> attributes, String requestBodyContent)
			throws GameException {
		// The user agent comes from the "useragent" request parameter, not from an HTTP header.
		String userAgent = getParameter("useragent", parameters);
		try {
			// Uses the first value of "mProxyUID" when one is present; otherwise it generates a
			// new reference.
			String UNIQUE_ID_FROM_MPROXY = (parameters.get("mProxyUID") != null) ? parameters.get("mProxyUID")[0]: null;
			String UNIQUE_ID = null;
			
			if(UNIQUE_ID_FROM_MPROXY == null){
				UNIQUE_ID = GameUtils.getReferenceGenerator().createReference();
			}
			else{
				UNIQUE_ID = UNIQUE_ID_FROM_MPROXY;
			}
			RGSLogThreadLocal.setUniqueId(UNIQUE_ID);
		} catch (GeneralSecurityException e) {
			// GeneralSecurityException from generating the reference is wrapped as an unchecked
			// exception rather than a GameException.
			throw new RuntimeException(e);
		}
		
        // Each of skincode, nscode and uniqueid becomes a log context value, and null is passed
        // when the parameter is absent.
        LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), getParameter("skincode", parameters));
        LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), getParameter("nscode", parameters));
        LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), getParameter("uniqueid", parameters));
		// The lookup runs before the channel check, so when it is enabled it also runs for
		// non-mobile requests, whose result is then ignored.
		GeoServiceResponse<GeoServiceDeviceInfo, GeoServiceResponseStatus.StatusCode> geoServiceResponse = getGeoServiceQueryResult(userAgent);
		
		String channel =(parameters.get("channel") != null) ? parameters.get("channel")[0]: null;
		// A missing channel is resolved by getDefaultIfNull, and any result other than MOB leaves
		// the parameters untouched.
		ChannelEnum chEnum = ChannelEnum.getDefaultIfNull(channel);
		
		if (!ChannelEnum.MOB.equals(chEnum)) {
			return;
		}
		resetPresentationTypeRequestParameterForMobileChannel(parameters, chEnum, attributes, geoServiceResponse);
	}
	
	/**
	 * Getting the desired parameter on the basis of parameter name provided.
	 * 
	 * @param key
	 * 			name of parameter
	 * @param params
	 * 			list of parameters with their corresponding values
	 * @return
	 * 			corresponding value of parameter
	 */
	private final String getParameter(String key, Map<String, String[]> params) {
		return (params.get(key) != null) ? params.get(key)[0] : null;
	}
	/**
	 * Reset the presentation type request parameter for mobile channel request on the basis of
	 * detect device type from User-Agent header and other factors.
	 * 
	 * @param parameters
	 * @param chEnum
	 * @param attributes
	 * @param geoServiceResponse
	 */
	private void resetPresentationTypeRequestParameterForMobileChannel(Map<String, String[]> parameters, ChannelEnum chEnum,
						Map<String, Object> attributes, GeoServiceResponse<GeoServiceDeviceInfo, GeoServiceResponseStatus.StatusCode> geoServiceResponse) throws GameException {
		// deviceType stays null when the lookup is disabled or fails, and then the tablet branch
		// below cannot be taken.
		GeoServiceDeviceInfo.DeviceType deviceType = null;
		if (geoServiceResponse != null) {
			// The device info is stored under "__DEVICE_INFO_ATTR__" in the request attributes.
			GeoServiceDeviceInfo deviceInfo = geoServiceResponse.getBody().getContent();
			deviceType = deviceInfo.getDeviceType();
			//add device info to the attributes so we can access the info from the geo service response
			attributes.put("__DEVICE_INFO_ATTR__", deviceInfo);
		}
		// when deviceinfo.enable set "false" , the above deviceType is null.
		if(tabletDetectionEnable && (GeoServiceDeviceInfo.DeviceType.MOBILEPHONE.equals(deviceType) || GeoServiceDeviceInfo.DeviceType.TABLET.equals(deviceType))){
			// A phone is always set to MOB/STD, whatever channel it asked for.
			if( GeoServiceDeviceInfo.DeviceType.MOBILEPHONE.equals(deviceType)){
				parameters.put("channel", new String[] { ChannelEnum.MOB.name() });
				parameters.put("presenttype", new String[] { PresentationTypeEnum.STD.name() });
				return;
			}
			// On the tablet path every lookup uses TAB with STD. Each missing piece of
			// configuration returns early with MOB/STD, and TAB is written only after all checks
			// pass.
			PresentationTypeEnum tabletDevicePresentationType = PresentationTypeEnum.STD;
			String skinCode = getParameter("skincode", parameters);
			String softwareId = getParameter("softwareid", parameters);
			// The paymodel id comes from softwareid; together with skincode, TAB and STD it
			// selects the tablet game.
			int paymodelId = DataManager.gInstance.getPaymodelId(softwareId.toString());
			GameValue game = DataManager.gInstance.getGamebyPaymodelId(skinCode, ChannelEnum.TAB.name(), tabletDevicePresentationType.name(), paymodelId);
			if (game == null) {
				parameters.put("channel", new String[] { ChannelEnum.MOB.name() });
				parameters.put("presenttype", new String[] { PresentationTypeEnum.STD.name() });
				return;
			}
			Date effectiveDate = game.getEffectiveDate();
			Date systemDate = Calendar.getInstance().getTime();
			// A game whose effective date is still in the future is not used; for example, an
			// effective date of tomorrow downgrades the request to MOB. A null effective date
			// counts as already live.
			if(effectiveDate != null && systemDate.before(effectiveDate)) {
				parameters.put("channel", new String[] { ChannelEnum.MOB.name() });
				parameters.put("presenttype", new String[] { PresentationTypeEnum.STD.name() });
				return;
			}
			String currencyCode = getParameter("currencycode", parameters);
			String denomAmountStr = getParameter("denomamount", parameters);
			String minBetStr = getParameter("minbet", parameters);
			// The denomination is resolved in this order: an explicit denomamount, then the minbet
			// string reused as the denomination amount, then the configured default denomination
			// with its smallest minimum bet. For example, with denomamount empty and minbet "0.5",
			// both denomAmountStr and minBetStr become "0.5".
			if (StringUtils.isNullOrEmpty(denomAmountStr)) {
				if (!StringUtils.isNullOrEmpty(minBetStr)) {
					denomAmountStr = minBetStr; 
				} else {
					Double denom = getDefaultDenom(skinCode, ChannelEnum.TAB.name(), tabletDevicePresentationType.name(), paymodelId, currencyCode, game);
					if (denom == null) {
						parameters.put("channel", new String[] { ChannelEnum.MOB.name() });
						parameters.put("presenttype", new String[] { PresentationTypeEnum.STD.name() });
						return;
					}
					DenomValue denomValue = DataManager.gInstance.getDenom(skinCode, ChannelEnum.TAB.name(), tabletDevicePresentationType.name(), paymodelId, currencyCode, denom);
					if (denomValue == null) {
						parameters.put("channel", new String[] { ChannelEnum.MOB.name() });
						parameters.put("presenttype", new String[] { PresentationTypeEnum.STD.name() });
						return;
					}
					// Double.toString can produce scientific notation such as "1.0E-4", which the
					// BigDecimal constructor below still accepts.
					denomAmountStr = Double.toString(denomValue.mDenomAmount);
					minBetStr = getDefaultMinBetStr(skinCode, ChannelEnum.TAB.name(), tabletDevicePresentationType.name(), paymodelId, currencyCode, denomValue);
					if (minBetStr == null) {
						parameters.put("channel", new String[] { ChannelEnum.MOB.name() });
						parameters.put("presenttype", new String[] { PresentationTypeEnum.STD.name() });
						return;
					}
				}
			}
			// A non-numeric denomamount or minbet makes new BigDecimal throw
			// NumberFormatException, which is not caught in this method.
			BigDecimal denomBigDecimal = new BigDecimal(denomAmountStr);
			// The denomination is looked up again even when it came from the default branch; this
			// checks it against the tablet configuration and supplies mDenomId for the minimum-bet
			// lookup.
			DenomValue denom = DataManager.gInstance.getDenom(skinCode, ChannelEnum.TAB.name(), tabletDevicePresentationType.name(), paymodelId, currencyCode, denomBigDecimal.doubleValue());
			if (denom == null) {
				parameters.put("channel", new String[] { ChannelEnum.MOB.name() });
				parameters.put("presenttype", new String[] { PresentationTypeEnum.STD.name() });
				return;
			}
			// minBetStr can still be null here when denomamount was given but minbet was not.
			if (minBetStr == null) {
				parameters.put("channel", new String[] { ChannelEnum.MOB.name() });
				parameters.put("presenttype", new String[] { PresentationTypeEnum.STD.name() });
				return;
			}
			BigDecimal minBet = new BigDecimal(minBetStr);
			// The minimum bet must be configured for this denomination id.
			MiniBetAmtValue minBetValueObject = DataManager.gInstance.getMinBetAmt(skinCode, ChannelEnum.TAB.name(), 
					tabletDevicePresentationType.name(), paymodelId, currencyCode, denom.mDenomId, minBet.doubleValue());				
 			if (minBetValueObject == null) {
 				parameters.put("channel", new String[] { ChannelEnum.MOB.name() });
				parameters.put("presenttype", new String[] { PresentationTypeEnum.STD.name() });
				return;
			}
			// Every tablet check has passed.
			parameters.put("channel", new String[] { ChannelEnum.TAB.name() });
			parameters.put("presenttype", new String[] { tabletDevicePresentationType.name() });
		} else {
			// Keeps the request's presenttype and channel, filling in STD and MOB when they are
			// absent, and writes each back as a single-element array.
			String presentTypeString = getFallbackPresentationType(parameters);
			String channelTypeString = getFallbackChannelType(parameters);
			parameters.put("presenttype", new String[] { presentTypeString });
			parameters.put("channel", new String[] { channelTypeString });
		}
	}
	
	/**
	 * Returns the smallest minimum bet configured for the denomination id as a string, or null
	 * when none is configured. For example, bets {1.0, 0.2, 0.5} sort to [0.2, 0.5, 1.0] and give
	 * "0.2".
	 */
	private  String getDefaultMinBetStr(String skinCode, String channel, String presentationType, int paymodelId, String currencyCode, 
											DenomValue denomValue) throws GameException {
		Collection<MiniBetAmtValue> minBetValueObjects = DataManager.gInstance.getMinBetAmts(skinCode, channel, presentationType, paymodelId, currencyCode, denomValue.mDenomId);
		if (minBetValueObjects.isEmpty()) {
			return null;
		}
		Iterator<MiniBetAmtValue> itr = minBetValueObjects.iterator();
		List<Double> list = new ArrayList<Double>();
		while(itr.hasNext()) {
			MiniBetAmtValue miniBetAmtValue = itr.next();
			list.add(miniBetAmtValue.mMinBetAmt);
		}
		Collections.sort(list);
		return Double.toString(list.get(0));
	}
	
	/**
	 * Returns the default denomination amount, or null when none can be found. For a non-slot game
	 * it is the smallest configured denomination; for example, {0.25, 0.05, 1.0} gives 0.05. For a
	 * slot game it is the configured default amount, accepted only if a matching DenomValue
	 * exists.
	 */
	private Double getDefaultDenom(String skinCode, String channel, String presentationType, int paymodelId, String currencyCode, GameValue game) throws GameException {
		double denom;
		if (!GameTypeUtil.isSlotGame(game)) {
			Collection<DenomValue> denoms = DataManager.gInstance.getDenoms(skinCode, channel, presentationType, paymodelId, currencyCode);
			if (denoms.isEmpty()) {
				return null;
			}
			Iterator<DenomValue> itr = denoms.iterator();
			List<Double> list = new ArrayList<Double>();
			while(itr.hasNext()) {
				DenomValue denomValue = itr.next();
				list.add(denomValue.mDenomAmount);
			}
			Collections.sort(list);
			denom = list.get(0);
		} else {
			// getDefaultDenomAmount returns a primitive double, so its existence is confirmed only
			// by the getDenom call that follows.
			double denomAmount = DataManager.gInstance.getDefaultDenomAmount(skinCode, channel, presentationType, paymodelId, currencyCode);
			DenomValue denomValue = DataManager.gInstance.getDenom(skinCode, channel, presentationType, paymodelId, currencyCode, denomAmount);
			if (denomValue == null) {
				return null;
			}
			denom = denomValue.mDenomAmount;
		}
		return denom;
	}
	
	/**
	 * Get back the presentation type request parameter after request translate to internal operator request
	 * or get the default presentation type if it doesn't existing in request parameters.
	 * @param parameters
	 * @return
	 */
	private String getFallbackPresentationType(Map<String, String[]> parameters) {
		// Used when tablet detection does not apply, so the request keeps its own presentation
		// type.
		String presentTypeString = getParameter("presenttype", parameters);
		if (presentTypeString == null) {
			presentTypeString = PresentationTypeEnum.STD.toString();
		}
		return presentTypeString;
	}
	
	/**
	 * Get back the channel request parameter after request translate to internal operator request or
	 * get the default channel if it doesn't existing in request parameters.
	 * @param parameters
	 * @return
	 */
	private String getFallbackChannelType(Map<String, String[]> parameters) {
		String channelTypeString = getParameter("channel", parameters);
		if (channelTypeString == null) {
			channelTypeString = ChannelEnum.MOB.toString();
		}
		return channelTypeString;
	}

	/**
	 * Get the deviceInfo object according to the user agent during the request.<br>
	 * Returns null when deviceInfo.enable is not "true", the user agent is missing or the lookup fails.
	 *
	 * @param userAgent
	 * @return
	 */
	private GeoServiceResponse<GeoServiceDeviceInfo, GeoServiceResponseStatus.StatusCode> getGeoServiceQueryResult(String userAgent) {
		// Unlike tablet detection, "deviceInfo.enable" is read again on every call.
		String deviceInfoEnableConfigurationValue = RGSConfiguration.getInstance().getProperty("deviceInfo.enable");
		boolean deviceInfoEnable = Boolean.parseBoolean(deviceInfoEnableConfigurationValue);
		if (!deviceInfoEnable) {
			return null;
		}

		if (userAgent == null) {
			return null;
		}

		Map<String, String> userAgentParams = new HashMap<>();
		userAgentParams.put("useragent", userAgent);

		GeoServiceResponse<GeoServiceDeviceInfo, GeoServiceResponseStatus.StatusCode> geoServiceResponse = null;
		try {
			// Queries the "deviceInfo" service with a single "useragent" entry.
			geoServiceResponse = GeoServiceClient.getInstance().getGeoServiceQueryResult("deviceInfo", userAgentParams);
		} catch (GeoServiceStubException e) {
			// A stub failure is logged with its code, and null is returned, so the request goes on
			// without device info.
			LogFacade.logErrorExplicit(ClientConfigServlet.class,
					"Geo Service Stub API Error on retrieving device information:", e.getCode().name(), e);
			return null;
		}

		// Any status other than SUCCESS also yields null.
		if (geoServiceResponse.getStatus().getCode() != GeoServiceResponseStatus.GeoServiceProviderStatusCode.SUCCESS) {
			LogFacade.logError(ClientConfigServlet.class,
					"Error: Geo Service call failed, status code =" + geoServiceResponse.getStatus().getCode());
			return null;
		}
		return geoServiceResponse;
	}

	/**
	 * Initialize the tablet detection configuration parameter value.
	 *
	 * @return
	 */
	private static boolean initializeTabletDetectionConfig() {
		// Boolean.parseBoolean treats a missing property as false.
		String tabletDetectionEnableProperty = RGSConfiguration.getInstance().getProperty("tablet.detection.enable");
		return Boolean.parseBoolean(tabletDetectionEnableProperty);
	}
}
