package com.talrolin.rgs.admin.jackpot.ws.client;

import com.talrolin.jackpot.xml.group.details.response.JackpotCurrency;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroupDetails;
import com.mitatia.rgs.admin.gameconfig.business.model.JackpotGroupDetails;

import java.util.List;

/**
 * Provides the information associated to the Jackpot Administration.
 * 
 */
public interface JPSRestFacade {

	/**
	 * Get the Jackpot Group from the jackpot template id.
	 * 
	 * @param jackpotTemplateId
	 * 
	 * @return - list of jackpot group
	 */
	public List<JPSGameJackpotGroup> getJackpotGroups(String jackpotTemplateId);

	/**
	 * Get the jackpot group details from the group id.
	 * 
	 * @param jackpotTemplateId
	 * @param jackpotGroupId
	 * 
	 * @return - the jackpot group details
	 */
	public JPSGameJackpotGroupDetails getJackpotGroupDetails(
			String jackpotTemplateId, String jackpotGroupId);

	/**
	 * Get the Jackpot Group Details from the jackpot group family id.
	 * 
	 * @param jackpotGroupId
	 * 
	 * @return - list of jackpot group details
	 */
	public List<JackpotGroupDetails> getJackpotGroupDetails(String jackpotGroupId);

	/**
	 * Get all the Jackpot Currency for a jackpot Group Id.
	 * 
	 * @param jackpotGroupId
	 * 
	 * @return - list of jackpot currencies
	 */
	public List<JackpotCurrency> getJackpotCurrencies(String jackpotGroupId);
}
