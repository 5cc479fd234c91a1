/*
 * Fills PowerBucks win mail templates. The win row is fetched by outcome id and mapped to
 * POWERBUCKS-prefixed keys plus the keys shared with other jackpot mails. The template name
 * depends on whether the event is the all-casinos variant, and the skin code is read from the
 * event. The base handler calls these hooks, merges the system-setting params and expands the
 * template.
 */
package com.mitatia.rgs.util.event.handler;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.framework.util.DateUtils;
import com.mitatia.rgs.util.event.JPSPowerBucksWinAllCasinosEvent;
import com.mitatia.rgs.util.event.JPSPowerBucksWinEvent;
import com.mitatia.rgs.util.event.dao.JPSJackpotWinEventDAO;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
* Used as Mail Event Handler for PowerBucks Win event
* 
* Call on receiving JPSPowerBucksWinEvent/JPSPowerBucksWinAllCasinosEvent.
*/
public class JPSPowerBucksWinEventHandler extends AbstractTemplateMailEventHandler {
	/**
	* 
	* Function for setting the template parameters for JPSPowerBucksWinEvent/JPSPowerBucksWinAllCasinosEvent event.
	*  
	* @param	event	AEvent
	* 					An event object triggered
	* 
	* @return			Map<String, String>
	* 					A Map containing the dynamic contents in template
	* @throws		InternalEventException	  
	*/
	@Override
	public Map<String, String> getMailParams(AEvent event) throws InternalEventException {
		// Both event kinds are cast to JPSPowerBucksWinEvent, so the all-casinos event must be
		// that type or a subtype to get through here.
		JPSPowerBucksWinEvent jackPotEvent = (JPSPowerBucksWinEvent) event;
		Map<String, String> map = new HashMap<String, String>();
		try {
			JPSJackpotWinEventDAO dao = new JPSJackpotWinEventDAO();
			// All values below come from one DAO result keyed by column name; a String field
			// absent from the map comes through as null.
			Map<String, Object> iDataNode = dao.getJPSJackpotWinEventData(jackPotEvent.getOutcomeId());
			String currencyCode = (String) iDataNode.get("currency_code");
			// Same amount pattern as the other jackpot handlers: 2500 becomes "2,500.00".
			DecimalFormat formatter = new DecimalFormat("###,##0.00");
			String winAmt = formatter.format((Double) (iDataNode.get("win_amt")));
			String uniqueidStr = (String) iDataNode.get("uniqueid_str");
			String operatorCode = (String) iDataNode.get("operator_code");
			String skinName = (String) iDataNode.get("skin_name");
			String skinCode = (String) iDataNode.get("skin_code");
			Date winTime = (Date) iDataNode.get("win_time");
			String gameName = (String) iDataNode.get("game_name");
			String softwareId = (String) iDataNode.get("software_id");
			String outcomeId = (String) iDataNode.get("outcome_id");
			map.put("CURRENCYCODE", currencyCode);
			map.put("POWERBUCKSAMOUNT", winAmt);
			map.put("UNIQUEIDENTIFIER", uniqueidStr);
			map.put("OPERATORCODE", operatorCode);
			map.put("SKINCODE", skinCode);
			map.put("SKINNAME", skinName);
			// DateUtils turns the win time into the String that the parameter map requires.
			map.put("POWERBUCKSWINTIME", DateUtils.dateToString(winTime));
			map.put("POWERBUCKSWINGAMETITLE", gameName);
			map.put("POWERBUCKSWINSOFTWAREID", softwareId);
			// This transaction key must match the placeholder in the PowerBucks templates; it
			// differs from the keys the MLP and mega handlers use.
			map.put("POWERBUCKSWINTXN", outcomeId);
		} catch (DaoException e) {
			throw new InternalEventException(e);
		}
		return map;
	}

	@Override
	public String getMailTemplateName(AEvent event) throws InternalEventException {
		// A JPSPowerBucksWinAllCasinosEvent selects the "ALL CASINOS" template; any other event,
		// including the plain win event, falls through to the default name.
		if(event instanceof JPSPowerBucksWinAllCasinosEvent){
		 return "RGS: URGENT - RGS POWERBUCKS WIN - ALL CASINOS";
		}
		else{
			return "RGS: URGENT - RGS POWERBUCKS WIN!";
		}
	}

	@Override
	public String getSkinCode(AEvent event) throws InternalEventException {
		// The skin code is read from the event and passed with the template name to the template
		// lookup.
		JPSPowerBucksWinEvent jackPotEvent = (JPSPowerBucksWinEvent) event;
		return jackPotEvent.getSkinCd();
	}

}
