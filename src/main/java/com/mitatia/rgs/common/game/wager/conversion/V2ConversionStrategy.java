/*
 * Scales all seven amounts of the wager, including limit check, in place by its conversion factor.
 */
package com.mitatia.rgs.common.game.wager.conversion;

public class V2ConversionStrategy implements IConversionStrategy
{
	@Override
	public void convert(WagerData wagerData)
	{
		// The factor itself is never rescaled, so each further call multiplies again; for example,
		// a delta of 10 at factor 2 becomes 20, then 40.
		double conversion = wagerData.getConversion();
		
		wagerData.setDelta(wagerData.getDelta() * conversion);
		wagerData.setPending(wagerData.getPending() * conversion);
		wagerData.setSettled(wagerData.getSettled() * conversion);
		wagerData.setWithdrawn(wagerData.getWithdrawn() * conversion);
		wagerData.setVigorish(wagerData.getVigorish() * conversion);
		
		wagerData.setPayout(wagerData.getPayout() * conversion);
		
		wagerData.setLimitCheck(wagerData.getLimitCheck() * conversion);
	}
}
