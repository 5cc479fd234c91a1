package com.mitatia.rgs.app.ns.ws.authentication;

import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.rgs.app.ns.INSResponse;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The response of the authentication web service
 */
public interface IAuthPlayerResponse extends INSResponse
{
	public String getNSPlayerId();

    public double getBalance();

    /**
     * NSAuthPlayerResponse reports a missing stake or loss limit as -1.0, so a negative value
     * means the service sent none.
     */
    public double getStakeLimit();

    public double getLossLimit();

    /**
     * Session limit in milliseconds. NSAuthPlayerResponse falls back to 900000 (15 minutes) when
     * the value is absent or not positive.
     */
    public long getSessionLimit();

    public String getCountryCode();

    public String getCurrencyCode();

    public long getLossLimitExpiration();

    /**
     * May be null when the service sent no thresholds.
     */
    public BigDecimal[] getLossLimitWarningThresholds();
    
    public BigDecimal[] getStakeLimitWarningThresholds();

    public BigDecimal getLossReminderInterval();
    
    public BigDecimal getStakeReminderInterval();
    
    public Map<String, BigDecimal> getXtBalances();

    public String getXtToken();
    
    public int getTransactionLimitCount();

    public CustomCommNode getCustomCommNode();
    
    public String getSecureToken();


	/**
	 * @return Returns the total freespins in the Variable
	 */
	int getFreespinCount();

	/**
	 * @return Returns true if current game session is free games
	 */
	public boolean isFreespin();
    
}
