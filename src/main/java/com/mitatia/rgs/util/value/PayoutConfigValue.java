/*
 * Pairs a payout config id with a large win threshold, both final, and is cached under the id
 * written in decimal, so id 12 gives key text "12".
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class PayoutConfigValue
    implements IValueObject
{
	public final int mPayoutConfigId;
	public final double mLargeWinThreshold;

    public Key<PayoutConfigValue> getKey()
    {
        return new Key<PayoutConfigValue>(PayoutConfigValue.class, Integer.toString(mPayoutConfigId));
    }

	public PayoutConfigValue(int payoutConfigId, double largeWinThreshold) {
		mPayoutConfigId = payoutConfigId;
		mLargeWinThreshold = largeWinThreshold;
    }

}
