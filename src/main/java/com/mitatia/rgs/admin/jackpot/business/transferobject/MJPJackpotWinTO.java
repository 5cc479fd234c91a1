package com.mitatia.rgs.admin.jackpot.business.transferobject;

/**
 * Triggered wins for Mega Jackpot
 */

public class MJPJackpotWinTO extends MegaJackpotBaseTO
{

}
