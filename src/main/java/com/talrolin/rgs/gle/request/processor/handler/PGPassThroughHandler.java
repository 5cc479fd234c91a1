/*
 * Turns the output of a pass-through operation into a response object. getAvailableBalance yields
 * a Cashier holding the available balance, and fundOut yields a Buyin holding the rounded game
 * currency balance. The input parameters supply the language, skin and channel for the customer
 * service error message built when the response code is missing or non-zero.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.common.xml.buyin.Buyin;
import com.talrolin.rgs.gle.common.xml.cashier.Cashier;
import com.talrolin.rgs.gle.util.exception.SystemGLERtException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.exception.ExceptionUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.CustomerParamData;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * PGPassThroughHandler class used for pass through balance and
 * fund out outcomes.
 */

@SuppressWarnings("deprecation")
public class PGPassThroughHandler extends AbstractPassThroughHandler {

    
	/**
	 * Uses only the first value of a request parameter array and returns an empty string when the
	 * parameter is absent.
	 */
	private String getValue(String[] arr) {
		return (arr!=null)?arr[0]:"";
	}
	
	/* (non-Javadoc)
	 * @see com.talrolin.rgs.gle.request.processor.handler.AbstractPassThroughHandler#operationOutcome(java.lang.String, com.mitatia.rgs.util.manager.CustomerParamData)
	 */
	@Override
	public Object operationOutcome(String operationName,CustomerParamData customerData)
			throws NumberedException{
	    	    
	    String lang = getValue(customerData.getInputParam("language"));
	    String sknCode = getValue(customerData.getInputParam("skincode"));
	    String chnlCode = getValue(customerData.getInputParam("channel"));

		Integer respCode= (Integer)customerData.getOutputParam("responseCode");
		String respDesc = (String)customerData.getOutputParam("responseDesc");
		
		// Operation names match regardless of case, and any other operation yields null.
		if(operationName.equalsIgnoreCase("getAvailableBalance")) {
			// A null response code is treated as failure, so the unboxing in the comparison only
			// happens on a non-null value.
			if(respCode != null && respCode == 0 ){
				Cashier cashier = new Cashier();
				cashier.setAvailableBalance((BigDecimal)customerData.getOutputParam("balance"));	
				return cashier;
			} else {
				LogFacade.logError(this.getClass(),"Error fetching balance responsecode: %d responseDesc: %s",respCode,respDesc);
				LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(),String.valueOf(1018));
				// The channel falls back to the default channel through
				// ChannelEnum.getDefaultIfNull when building the 1018 message.
				throw new SystemGLERtException(ExceptionModuleEnum.GE,1018,
						ExceptionUtil.processCSMessage(1018, lang, sknCode,ChannelEnum.getDefaultIfNull(chnlCode).toString()));
			}
		} else if(operationName.equalsIgnoreCase("fundOut")) {
			if(respCode != null && respCode == 0 ){
				Buyin buyin = new Buyin();
				BigDecimal value = (BigDecimal)customerData.getOutputParam("gameCurrencyBal");
				if(value != null) {
					// Rounds to two decimals with HALF_UP: for example, 10.005 becomes 10.01 and
					// 10.004 becomes 10.00. A missing balance stays null on the Buyin.
					value = value.setScale(2, RoundingMode.HALF_UP);					
				}
				buyin.setBalance(value);		
				return buyin;
			} else {
				LogFacade.logError(this.getClass(),"BuyIn error for responsecode: %d responseDesc: %s",respCode,respDesc);
				LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1002));
				// Unlike the balance error, the 1002 message is built without a channel argument.
				throw new SystemGLERtException(ExceptionModuleEnum.GE,1002,
						ExceptionUtil.processCSMessage(1002, lang, sknCode));
			}
		} else {
			return null;
		}
	}
	
}
