/*
 * Contract for rescaling a WagerData's amounts in place by its conversion factor.
 */
package com.mitatia.rgs.common.game.wager.conversion;

public interface IConversionStrategy
{
	public void convert(WagerData wagerData);
}
