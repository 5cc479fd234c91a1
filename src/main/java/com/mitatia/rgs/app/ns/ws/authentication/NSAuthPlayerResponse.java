/*
 * Wraps the map returned by the authentication web service as an IAuthPlayerResponse. The map
 * constructor turns the numeric status code into a WSErrorEnum and copies player id, currency and
 * country into inherited fields. The other getters read the map on each call, casting values and
 * substituting defaults (0, -1 or 900000 ms) when a key is absent. Freespin offers are collected
 * separately through addFreespinOffer.
 */
package com.mitatia.rgs.app.ns.ws.authentication;

import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.WsResponse;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.util.manager.seed.FreespinOffer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NSAuthPlayerResponse extends AXTResponse implements IAuthPlayerResponse
{
	/**
	 * Starts empty, so getters called after the no-arg constructor return their defaults or null
	 * instead of failing on a null map.
	 */
	protected Map<String, Object> mResponseMap = new HashMap<>();
	
	public NSAuthPlayerResponse()
	{
		
	}
	
	public NSAuthPlayerResponse(Map<String, Object> map)
	{
		// The caller's map is kept by reference, so the getters see later changes made to it.
		mResponseMap = map;
		
		// Map the network service status code to an error code
		int statusCode = (Integer) map.get(WsResponse.STATUS_CODE);
		// Only 101 means success. 200, 201 and 202 map to specific auth errors, and any other
		// code, such as 300, falls through to AUTH_NS_SPECIFIC_ERROR.
		if (statusCode == 101)
		{
            mErrorCode = WSErrorEnum.SUCCESS;
		}
		else if (200 == statusCode)
		{
			mErrorCode = WSErrorEnum.AUTH_INTERNAL_ERROR;
		}
		else if(201 == statusCode)
		{
			mErrorCode = WSErrorEnum.AUTH_INVALID_SECURE_TOKEN;
		}
		else if(202 == statusCode)
		{
			mErrorCode = WSErrorEnum.AUTH_SESSION_EXPIRED;
		}
		else
		{
			mErrorCode = WSErrorEnum.AUTH_NS_SPECIFIC_ERROR;
		}
		
		// These three values are copied once, at construction, so later edits to the map do not
		// change them.
		super.nsPlayerId = (String) mResponseMap.get(WsResponse.UNIQUE_ID);
		super.currencyCode = (String) mResponseMap.get(WsResponse.CURRENCY_CODE);
		super.countryCode = (String) mResponseMap.get(WsResponse.COUNTRY_CODE);
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
    public double getBalance()
    {
    	BigDecimal bal = (BigDecimal) mResponseMap.get(WsResponse.BALANCE);
        // A missing balance reads as 0, and the BigDecimal is converted to double, which may round
        // very precise amounts.
        return bal != null ? bal.doubleValue() : 0;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public double getStakeLimit()
    {
    	BigDecimal stake=(BigDecimal) mResponseMap.get(WsResponse.STAKE_LIMIT);
        // When the key is absent this returns -1.0, which cannot be confused with any non-negative
        // limit.
        return stake != null ? stake.doubleValue() : -1.0;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public double getLossLimit()
    {
    	BigDecimal loss = (BigDecimal) mResponseMap.get(WsResponse.LOSS_LIMIT);
    	// Uses the same -1.0 default as the stake limit when the key is absent.
    	return loss != null ? loss.doubleValue() : -1.0;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public long getSessionLimit()
    {
    	Long time = (Long) mResponseMap.get(WsResponse.SESSION_LIMIT);
        // Missing, zero or negative values fall back to 900000 ms. For example, a stored 0L gives
        // 900000, while 600000L is returned unchanged. The stored value must be a Long.
        return (time != null && time > 0) ? time : 900000;  //force 15min timeout if there is no response
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public long getLossLimitExpiration()
    {
    	Long time = (Long) mResponseMap.get(WsResponse.LOSS_LIMIT_EXP);
    	return time != null ? time : -1;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal[] getLossLimitWarningThresholds()
    {
    	// Returns the map's own array instance, or null if the key is absent.
    	return (BigDecimal[]) mResponseMap.get(WsResponse.LOSS_LIMIT_WARNING_THRESHOLDS);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal[] getStakeLimitWarningThresholds()
    {
    	return (BigDecimal[]) mResponseMap.get(WsResponse.STAKE_LIMIT_WARNING_THRESHOLDS);    	
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal getLossReminderInterval()
    {
    	return (BigDecimal) mResponseMap.get(WsResponse.LOSS_REMINDER_INTERVAL);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal getStakeReminderInterval()
    {
    	return (BigDecimal) mResponseMap.get(WsResponse.STAKE_REMINDER_INTERVAL);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int getTransactionLimitCount()
    {
    	Object limitCountObj = mResponseMap.get(WsResponse.TRANSACTION_LIMIT_COUNT);
    	
    	// Unlike the other getters, a value of another type is tolerated here: it gives -1, just
    	// as a missing one does.
    	if (limitCountObj != null && limitCountObj instanceof Integer)
    	{
    		return ((Integer) limitCountObj).intValue();
    	}
    	else
    	{
    		return -1;
    	}
    }
    
    /*************************************************************
     * Inner list of Freespin Offer Objects
     *************************************************************/
    private List<FreespinOffer> freespinOffers = null;

    public List<FreespinOffer> getFreespinOffers() {
        return freespinOffers;
    }

    /**
     * Null offers are ignored. The list is created on the first add, so getFreespinOffers returns
     * null until an offer is added.
     */
    public void addFreespinOffer(FreespinOffer freespinOffer) {
        if (freespinOffer == null)
            return;

        if (freespinOffers == null)
            freespinOffers = new ArrayList<>();

        freespinOffers.add(freespinOffer);
    }
}
