package com.mitatia.rgs.util.event.handler;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.framework.util.DateUtils;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.event.JPSMustHitByJackpotWinEvent;
import com.mitatia.rgs.util.event.dao.JPSJackpotWinEventDAO;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SystemSettingValue;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
* Used as Mail Event Handler for Must Hit By Jackpot Event
* 
* Call on receiving JPSMustHitByJackpotWinEvent
*/
public class JPSMustHitByJackpotWinEventHandler extends AbstractTemplateMailEventHandler {
	/**
	* 
	* Function for setting the template parameters for MustHitByJackpotWin event.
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
		// Events of any other type fail here with ClassCastException.
		JPSMustHitByJackpotWinEvent jackpotEvent = (JPSMustHitByJackpotWinEvent) event;
		Map<String, String> map = new HashMap<String, String>();

		try {
			JPSJackpotWinEventDAO dao = new JPSJackpotWinEventDAO();
			// Unlike the other jackpot handlers, the lookup is narrowed by jackpot id and level as
			// well as outcome id.
			Map<String, Object> iDataNode = dao.getJPSJackpotWinEventDataByJackpotId(jackpotEvent.getOutcomeId(), jackpotEvent
					.getJackpotId(), jackpotEvent.getJackpotLevel());
			String currencyCode = (String) iDataNode.get("currency_code");
			// Example: 1000 formats as "1,000.00". A missing win_amt fails when the null is
			// unboxed.
			DecimalFormat formatter = new DecimalFormat("###,##0.00");
			String winAmt = formatter.format((Double) (iDataNode.get("win_amt")));
			String uniqueidStr = (String) iDataNode.get("uniqueid_str");
			String operatorCode = (String) iDataNode.get("operator_code");
			String skinCode = (String) iDataNode.get("skin_code");
			Date winTime = (Date) iDataNode.get("win_time");
			String gameName = (String) iDataNode.get("game_name");
			String softwareId = (String) iDataNode.get("software_id");
			String outcomeId = (String) iDataNode.get("outcome_id");
			// No SKINNAME is provided, so templates for this event cannot use that placeholder.
			// Keys must match the template placeholders exactly.
			map.put("CURRENCYCODE", currencyCode);
			map.put("MHBJACKPOTAMOUNT", winAmt);
			map.put("UNIQUEIDENTIFIER", uniqueidStr);
			map.put("OPERATORCODE", operatorCode);
			map.put("SKINCODE", skinCode);
			map.put("MHBJACKPOTWINTIME", DateUtils.dateToString(winTime));
			map.put("MHBJACKPOTWINGAMETITLE", gameName);
			map.put("MHBJACKPOTWINSOFTWAREID", softwareId);
			map.put("MHBJACKPOWINTXN", outcomeId);
			// These two values can still be replaced by same-key entries from the base class's
			// system mail parameters, which are added afterwards.
			SystemSettingValue systemSettings = DataManager.getInstance().getSystemSettings();
			map.put("PHONENUMBER", systemSettings.mPhoneNumber);
			map.put("EMAILADDR", systemSettings.mEmail);

		} catch (DaoException | GameException e) {
			throw new InternalEventException(e);
		}
		return map;
	}

	/**
	* 
	* Function for setting the template name for MustHitByJackpotWin event.
	*  
	* @param	event	AEvent
	*					An event object triggered
	* 
	* @return			String
	*					Template name
	* @throws		InternalEventException	  
	*/
	@Override
	public String getMailTemplateName(AEvent event) throws InternalEventException {
		// The template name is fixed, and the skin code selects the stored template.
		return "URGENT - IGT MUST HIT BY JACKPOTS WIN";
	}

	/**
	* 
	* Function for getting the skin Code from event for MustHitByJackpotWin event.
	*  
	* @param	event	AEvent
	* 					An event object triggered
	* 
	* @return			String
	* 					skinCode
	* @throws		InternalEventException	  
	*/
	
	@Override
	public String getSkinCode(AEvent event) throws InternalEventException {
		JPSMustHitByJackpotWinEvent jackpotEvent = (JPSMustHitByJackpotWinEvent) event;
		return jackpotEvent.getSkinCd();
	}

}
