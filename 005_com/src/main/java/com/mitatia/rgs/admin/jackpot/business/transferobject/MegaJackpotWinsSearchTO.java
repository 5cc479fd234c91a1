package com.mitatia.rgs.admin.jackpot.business.transferobject;

/**
 * x
 */
public class MegaJackpotWinsSearchTO
{
}
