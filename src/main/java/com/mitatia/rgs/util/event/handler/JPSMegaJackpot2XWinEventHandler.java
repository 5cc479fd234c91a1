package com.mitatia.rgs.util.event.handler;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.framework.util.DateUtils;
import com.mitatia.rgs.util.event.JPSMegaJackpot2XWinAllCasinosEvent;
import com.mitatia.rgs.util.event.JPSMegaJackpot2XWinEvent;
import com.mitatia.rgs.util.event.dao.JPSJackpotWinEventDAO;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
* Used as Mail Event Handler for Mega Jackpot 2X Win event
* 
* Call on receiving JPSMegaJackpot2XWinAllCasinosEvent/JPSMegaJackpot2XWinEvent
*/
public class JPSMegaJackpot2XWinEventHandler extends AbstractTemplateMailEventHandler {
	/**
	* 
	* Function for setting the template parameters for JPSMegaJackpot2XWinAllCasinosEvent/JPSMegaJackpot2XWinEvent event.
	*  
	* @param	event	AEvent
	* 					An event object triggered
	* 
	* @return			Map<String, String>
	* 					A Map containing the dynamic contents in template
	* @throws		InternalEventException	  
	*/
	@Override
	public Map<String,String> getMailParams(AEvent event) throws InternalEventException {
		// Both handled event types must be assignable to JPSMegaJackpot2XWinEvent, or this cast
		// throws ClassCastException.
		JPSMegaJackpot2XWinEvent jackPotEvent = (JPSMegaJackpot2XWinEvent) event;
		Map<String, String> map = new HashMap<String, String>();
		try {
			JPSJackpotWinEventDAO dao = new JPSJackpotWinEventDAO();
			// Win details are looked up by outcome id alone, so both event types produce the same
			// values.
			Map<String, Object> iDataNode = dao.getJPSJackpotWinEventData(jackPotEvent.getOutcomeId());
			String currencyCode = (String) iDataNode.get("currency_code");
			// Example: 2500000 formats as "2,500,000.00". A missing win_amt fails when the null is
			// unboxed.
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
			// Keys must match the __KEY__ placeholders in the template exactly, spelling included.
			map.put("CURRENCYCODE", currencyCode);
			map.put("MEGAJACKPOTAMOUNT", winAmt);
			map.put("UNIQUEIDENTIFIER", uniqueidStr);
			map.put("OPERATORCODE", operatorCode);
			map.put("SKINCODE", skinCode);
			map.put("SKINNAME", skinName);
			map.put("MEGAJACKPOTWINTIME", DateUtils.dateToString(winTime));
			map.put("MEGAJACKPOTWINGAMETITLE", gameName);
			map.put("MEGAJACKPOTWINSOFTWAREID", softwareId);
			map.put("MEGAJACKPOWINTXN", outcomeId);
		} catch (DaoException e) {
			throw new InternalEventException(e);
		}
		return map;
	}

	/**
	* 
	* Function for setting the template name for JPSMegaJackpot2XWinAllCasinosEvent/JPSMegaJackpot2XWinEvent event.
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
		// The all-casinos event gets its own template. Every other event, including the plain win
		// event, falls through to the winner's-casino template.
		if(event instanceof JPSMegaJackpot2XWinAllCasinosEvent){
			return "URGENT - IGT MEGAJACKPOTS WIN - ALL CASINOS";
		}		
		return "URGENT - IGT MEGAJACKPOTS WIN - WINNER'S CASINO";
	}

	/**
	* 
	* Function for getting the skin Code from event for JPSMegaJackpot2XWinAllCasinosEvent/JPSMegaJackpot2XWinEvent event.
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
		// Same cast rule as getMailParams: the event must be assignable to
		// JPSMegaJackpot2XWinEvent.
		JPSMegaJackpot2XWinEvent jackPotEvent = (JPSMegaJackpot2XWinEvent) event;
		return jackPotEvent.getSkinCd();
	}

}
