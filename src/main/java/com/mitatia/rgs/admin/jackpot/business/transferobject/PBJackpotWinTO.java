/*
 * Adds no members; its fields and setters, which keep NaN amounts as given, all come from
 * MegaJackpotBaseTO.
 */
package com.mitatia.rgs.admin.jackpot.business.transferobject;

public class PBJackpotWinTO extends MegaJackpotBaseTO {
}
