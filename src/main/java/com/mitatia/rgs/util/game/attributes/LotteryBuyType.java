/*
 * Lottery buy types STANDARD and PORTAL, with no attached data or behaviour.
 */
package com.mitatia.rgs.util.game.attributes;

public enum LotteryBuyType {
	STANDARD, PORTAL
}
