/*
 * Scales only delta and payout by the wager's conversion factor and leaves pending, settled,
 * withdrawn, vigorish and limit check unchanged.
 */
package com.mitatia.rgs.common.game.wager.conversion;

public class V1ConversionStrategy implements IConversionStrategy
{
	@Override
	public void convert(WagerData wagerData)
	{
		double conversion = wagerData.getConversion();
		
		wagerData.setDelta(wagerData.getDelta() * conversion);
		wagerData.setPayout(wagerData.getPayout() * conversion);
	}
}
