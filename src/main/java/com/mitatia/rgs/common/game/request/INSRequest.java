/*
 * Declares the request data the game code reads: action, country, currency, language, player and
 * game identifiers, balances, bet limits, channel attributes and the raw request parameters. Every
 * method declares NumberedException, so any read can fail and callers must handle it. The only
 * mutator is setAvailableBalance, making the available balance the one value callers can change
 * after the request is built.
 */
package com.mitatia.rgs.common.game.request;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.RequestParamsConstants;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Extending RequestParamsConstants makes that interface's members available unqualified to
 * implementers and to code using this type.
 */
public interface INSRequest extends RequestParamsConstants {
	public String getAction() throws NumberedException;
	public BigDecimal getAvailableBalance() throws NumberedException;
	/**
	 * Amounts on this interface are BigDecimal, while IWagerInfo reports double amounts, so moving
	 * values between them is left to the caller.
	 */
	public void setAvailableBalance(BigDecimal availableBalance) throws NumberedException;
	public String getCountryCode() throws NumberedException;
	public String getCurrencyCode() throws NumberedException;
	public IDataNode getDataNode() throws NumberedException;
	public int getDenomId() throws NumberedException;
	public int getGameId() throws NumberedException;
	public String getGameTitle() throws NumberedException;
	public String getIPAddress() throws NumberedException;
	public String getLanguage() throws NumberedException;
	public BigDecimal getMinimumBet() throws NumberedException;
	public String getNSCode() throws NumberedException;
	public String getQueryString() throws NumberedException;
	public String getSecureToken() throws NumberedException;
	public String getServletName() throws NumberedException;
	public String getSkinCode() throws NumberedException;
	public String getSoftwareId() throws NumberedException;
	public String getUniqueId() throws NumberedException;
	public String getClientType() throws NumberedException;
	
	/**
	 * @return The customer parameters of the current request
	 */
	public Map<String, String[]> getCustomerParameters() throws NumberedException;
	/**
	 * Parameter maps hold String arrays so that one parameter name can carry several values.
	 */
	public Map<String, String[]> getParameters() throws NumberedException;
	public Map<String, String[]> getAllParameters() throws NumberedException;
	public IGameSpec getGameSpec() throws NumberedException;
	public boolean isValid() throws NumberedException;
	public boolean isAutoPullEnabled() throws NumberedException;
	public BigDecimal getBuyinAmount() throws NumberedException;
	public String getTerminalId() throws NumberedException;
	public String getXtAffiliate() throws NumberedException;
	/**
	 * These attributes come back as enums rather than strings, so callers can switch on them
	 * directly.
	 */
	public ChannelEnum getChannel() throws NumberedException;
	public PresentationTypeEnum getPresentationType() throws NumberedException;
	public TechnologyEnum getTechnology() throws NumberedException;
	public IntegrationModeEnum getIntegrationMode() throws NumberedException;
	public ChainTypeEnum getChainType() throws NumberedException;
	public BigDecimal getBalance() throws NumberedException;
}
