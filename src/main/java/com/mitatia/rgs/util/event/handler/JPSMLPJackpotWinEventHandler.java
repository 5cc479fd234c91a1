/*
 * Supplies the template name, skin code and placeholder values for MLP jackpot win mails. Win
 * details are loaded by the event's outcome id and mapped onto upper-case template keys.
 */
package com.mitatia.rgs.util.event.handler;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.framework.util.DateUtils;
import com.mitatia.rgs.util.event.JPSMLPJackpotWinEvent;
import com.mitatia.rgs.util.event.dao.JPSJackpotWinEventDAO;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class JPSMLPJackpotWinEventHandler extends AbstractTemplateMailEventHandler{

	@Override
	public Map<String, String> getMailParams(AEvent event) throws InternalEventException {
		// Only JPSMLPJackpotWinEvent instances can pass this cast; any other event type raises
		// ClassCastException.
		JPSMLPJackpotWinEvent jackPotEvent = (JPSMLPJackpotWinEvent) event;
		Map<String, String> map = new HashMap<String, String>();
		try {
			JPSJackpotWinEventDAO dao = new JPSJackpotWinEventDAO();
			Map<String, Object> iDataNode = dao.getJPSJackpotWinEventData(jackPotEvent.getOutcomeId());
			String currencyCode = (String) iDataNode.get("currency_code");
			// The pattern groups thousands and keeps two decimals with the default locale's
			// symbols, e.g. 1234567.5 becomes "1,234,567.50".
			DecimalFormat formatter = new DecimalFormat("###,##0.00");
			String winAmt = formatter.format((Double) iDataNode.get("win_amt"));
			String uniqueidStr = (String) iDataNode.get("uniqueid_str");
			String operatorCode = (String) iDataNode.get("operator_code");
			String skinName = (String) iDataNode.get("skin_name");
			String skinCode = (String) iDataNode.get("skin_code");
			Date winTime = (Date) iDataNode.get("win_time");
			String gameName = (String) iDataNode.get("game_name");
			String softwareId = (String) iDataNode.get("software_id");
			String outcomeId = (String) iDataNode.get("outcome_id");
			map.put("CURRENCYCODE", currencyCode);
			map.put("UNIQUEIDENTIFIER",uniqueidStr);
			map.put("OPERATORCODE", operatorCode);
			map.put("SKINCODE",skinCode);
			map.put("SKINNAME",skinName);
			map.put("MLPJACKPOTAMOUNT",winAmt);
			// The win time is turned to text first, because every template parameter is a String.
			map.put("MLPJACKPOTWINTIME",DateUtils.dateToString(winTime));
			map.put("MLPJACKPOTWINGAMETITLE",gameName);
			map.put("MLPJACKPOTWINSOFTWAREID",softwareId);
			// The keys must match the stored template's placeholders exactly; renaming one here
			// breaks the match with the template.
			map.put("MLPJACKPOWINTXN",outcomeId);
		} catch (DaoException e) {
			// A DAO failure stops the mail as an internal event error, so no message goes out with
			// partly filled values.
			throw new InternalEventException(e);
		}
		return map;
	}

	@Override
	public String getMailTemplateName(AEvent event) throws InternalEventException {
		// The same fixed template name is used for every event this handler receives.
		return "URGENT - IGT MULTILEVEL JACKPOTS WIN";
	}

	@Override
	public String getSkinCode(AEvent event) throws InternalEventException {
		// The skin code comes from the event itself, not from the looked-up win data.
		JPSMLPJackpotWinEvent jackPotEvent = (JPSMLPJackpotWinEvent) event;
		return jackPotEvent.getSkinCd();
	}


}
