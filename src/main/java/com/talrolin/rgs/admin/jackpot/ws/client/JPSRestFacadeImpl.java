/*
 * Fetches jackpot group data from a remote JPS over REST and turns the XML-bound responses into
 * RGS model objects. Each public method checks its id argument, puts the configured credentials on
 * the RestTemplate's HttpClient, builds the URL as jpsUrl + "/" + path + resource, fetches the
 * response object, logs it and converts it. The URL base, path and credentials live in the base
 * class and are read on every call, so they must be set before any fetch. The RestTemplate must
 * use a CommonsClientHttpRequestFactory, because the credential step casts its request factory to
 * that type.
 */
package com.talrolin.rgs.admin.jackpot.ws.client;

import com.talrolin.jackpot.xml.group.details.response.Band;
import com.talrolin.jackpot.xml.group.details.response.JackpotCurrency;
import com.talrolin.jackpot.xml.groups.response.JackpotGroup;
import com.talrolin.jackpot.xml.groups.response.JackpotGroups;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroupDetails;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.gameconfig.business.model.JackpotGroupDetails;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.client.RestTemplate;

/**
 * Allows access to the correct Jackpot Administration flows on the JPS.
 * 
 */
public class JPSRestFacadeImpl extends BaseJPSRestFacadeImpl implements
		JPSRestFacade {

	/**
	 * With path "jps" and template id "T1", getJackpotGroups calls jpsUrl +
	 * "/jps/group/template/T1", and the group methods call jpsUrl + "/jps/group/" + groupId.
	 */
	public static String REST_GROUP = "/group";
	public static String REST_GET_JACKPOT_GROUPS = REST_GROUP + "/template";

	public JPSRestFacadeImpl(RestTemplate restTemplate) {
		super(restTemplate);
	}

	@Override
	public List<JPSGameJackpotGroup> getJackpotGroups(String jackpotTemplateId) {
		if (StringUtils.isNullOrEmpty(jackpotTemplateId)) {
			throw new IllegalArgumentException(
					"getJackpotGroups: jackpotTemplateId is required to fetch the jackpot family group. jackpotTemplateId found=["
							+ jackpotTemplateId + "]");
		}

		// Credentials go on the shared HttpClient state under AuthScope.ANY before each request,
		// so they are offered to whatever host jpsUrl names.
		setBasicAuthenticationCredentials();

		LogFacade.logInfo(this.getClass(),
				"getJackpotGroups: fetching Jackpot Group families...");

		JackpotGroups jackpotGroups = this.restTemplate.getForObject(
				makeRestURL("/" + getPath() + REST_GET_JACKPOT_GROUPS + "/"
						+ jackpotTemplateId), JackpotGroups.class);

		LogFacade.logDebug(this.getClass(), "getJackpotGroups: '%s'",
				jackpotGroups);

		// Convert from retrieved jackpot to RGS Jackpot
		return toJPSGameJackpotGroup(jackpotGroups.getJackpotGroup());
	}

	/**
	 * Keeps the response order and maps each family code to the group id and each family name to
	 * the group name; an empty input list gives an empty result.
	 */
	private List<JPSGameJackpotGroup> toJPSGameJackpotGroup(
			List<JackpotGroup> jackpotGroups) {
		List<JPSGameJackpotGroup> result = new ArrayList<JPSGameJackpotGroup>();

		for (JackpotGroup jackpotGroup : jackpotGroups) {
			JPSGameJackpotGroup jpsGroup = new JPSGameJackpotGroup();
			jpsGroup.setJackpotGroupId(jackpotGroup.getGroupInstFamilyCode());
			jpsGroup.setJackpotGroupName(jackpotGroup.getGroupInstFamilyName());
			result.add(jpsGroup);
		}
		return result;

	}

	@Override
	public JPSGameJackpotGroupDetails getJackpotGroupDetails(
			String jackpotTemplateId, String jackpotGroupId) {
		// Only the group id is checked here; the template id is copied into the result as given,
		// null included.
		if (StringUtils.isNullOrEmpty(jackpotGroupId)) {
			throw new IllegalArgumentException(
					"getJackpotGroupDetails: jackpotGroupId is required to fetch the jackpot family group details. jackpotGroupId found=["
							+ jackpotGroupId + "]");
		}
		setBasicAuthenticationCredentials();

		// Same endpoint as the other two group methods; only the conversion of the response
		// differs.
		com.talrolin.jackpot.xml.group.details.response.JackpotGroup jackpotGroupDetails = this.restTemplate
				.getForObject(
						makeRestURL("/" + getPath() + REST_GROUP + "/"
								+ jackpotGroupId),
						com.talrolin.jackpot.xml.group.details.response.JackpotGroup.class);

		LogFacade.logDebug(this.getClass(), "Jackpot Groups: '%s'",
				jackpotGroupDetails);

		// Convert from jackpot details to RGS Jackpot
		return toJPSJackpotGroupDetails(jackpotTemplateId, jackpotGroupId,
				jackpotGroupDetails);
	}

	@Override
	public List<JackpotGroupDetails> getJackpotGroupDetails(String jackpotGroupId) {
		if (StringUtils.isNullOrEmpty(jackpotGroupId)) {
			throw new IllegalArgumentException(
					"getJackpotGroupDetails: jackpotGroupId is required to fetch the jackpot family group details. jackpotGroupId found=["
							+ jackpotGroupId + "]");
		}
		setBasicAuthenticationCredentials();

		LogFacade.logInfo(this.getClass(),
				"getJackpotGroupDetails: fetching Jackpot Group details...");

		com.talrolin.jackpot.xml.group.details.response.JackpotGroup jackpotGroupDetails = this.restTemplate
				.getForObject(
						makeRestURL("/" + getPath() + REST_GROUP + "/"
								+ jackpotGroupId),
						com.talrolin.jackpot.xml.group.details.response.JackpotGroup.class);

		LogFacade.logDebug(this.getClass(), "Jackpot Groups: '%s'",
				jackpotGroupDetails);

		List<JackpotGroupDetails> result = new ArrayList<JackpotGroupDetails>();

		// A null response gives an empty list rather than an exception.
		if (jackpotGroupDetails == null) {
			return result;
		}
		List<JackpotCurrency> jackpotCurrency = jackpotGroupDetails
				.getJackpotCurrency();
		// Stays null when the response carries no base currency, and every details entry then gets
		// a null base currency.
		String baseCurrency = null;
		if ((jackpotGroupDetails != null)
				&& (jackpotGroupDetails.getBaseCurrency() != null)) {
			baseCurrency = jackpotGroupDetails.getBaseCurrency()
					.getCurrencyCode();
		}
		// Flattens currencies and bands: two currencies with three bands each give six entries.
		for (JackpotCurrency c : jackpotCurrency) {
			addJackpotGroupDetails(result, c, baseCurrency);
		}
		return result;
	}
	
	@Override
	public List<JackpotCurrency> getJackpotCurrencies(String jackpotGroupId) {
		if (StringUtils.isNullOrEmpty(jackpotGroupId)) {
			throw new IllegalArgumentException(
					"getJackpotCurrencies: jackpotGroupId is required to fetch the jackpot currencies. jackpotGroupId found=["
							+ jackpotGroupId + "]");
		}
		
		setBasicAuthenticationCredentials();
		LogFacade.logInfo(this.getClass(),
				"getJackpotCurrencies: fetching Jackpot currencies...");
		
		com.talrolin.jackpot.xml.group.details.response.JackpotGroup jackpotGroupDetails = this.restTemplate
				.getForObject(
						makeRestURL("/" + getPath() + REST_GROUP + "/"
								+ jackpotGroupId),
						com.talrolin.jackpot.xml.group.details.response.JackpotGroup.class);
		
		LogFacade.logDebug(this.getClass(), "Jackpot Groups: '%s'",
				jackpotGroupDetails);
		
		// Returns the response's own currency list with no conversion.
		return jackpotGroupDetails.getJackpotCurrency();
		
	}

	/**
	 * Appends to the caller's list rather than building a new one, so repeated calls accumulate
	 * entries; a currency with no bands adds nothing.
	 */
	public void addJackpotGroupDetails(
			List<JackpotGroupDetails> jackpotDetails,
			JackpotCurrency jackpotCurrency, String baseCurrency) {
		// one details entry per band of the currency
		List<Band> bands = jackpotCurrency.getBand();

		for (Band band : bands) {
			// Each entry pairs the currency's group instance id, code and status with one band's
			// template id and instance id.
			JackpotGroupDetails details = new JackpotGroupDetails(
					jackpotCurrency.getGroupInstId(),
					band.getBandTemplateId(), band.getBandInstId(),
					jackpotCurrency.getCurrencyCode(),
					jackpotCurrency.getStatus());
			details.setBaseCurrency(baseCurrency);
			jackpotDetails.add(details);
		}

	}

	/**
	 * Sets the ids first, then hands each currency to the result object, which decides how it is
	 * stored.
	 */
	private JPSGameJackpotGroupDetails toJPSJackpotGroupDetails(
			String jackpotTemplateId, String jackpotGroupId,
			com.talrolin.jackpot.xml.group.details.response.JackpotGroup jackpotGroupDetails) {

		JPSGameJackpotGroupDetails result = new JPSGameJackpotGroupDetails();

		result.setJackpotTemplateId(jackpotTemplateId);
		result.setJackpotGroupId(jackpotGroupId);

		List<JackpotCurrency> jackpotCurrency = jackpotGroupDetails
				.getJackpotCurrency();

		for (JackpotCurrency c : jackpotCurrency) {
			result.addJackpotGroupDetails(c);
		}
		return result;
	}

	/**
	 * Creates the URL to call on the remote system given the specified action.
	 * 
	 * @param action
	 *            the action to perform at the JPS.
	 * 
	 * @return the URL to call the action on the JPS.
	 */
	private String makeRestURL(String action) {
		// Logs the full URL at info level on every call, so each request's target shows in the
		// log.
		LogFacade.logInfo(this.getClass(), "URL: '%s'", jpsUrl + action);
		return jpsUrl + action;
	}

}
