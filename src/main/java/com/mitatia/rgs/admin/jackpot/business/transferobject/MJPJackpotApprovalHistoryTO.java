package com.mitatia.rgs.admin.jackpot.business.transferobject;

/**
 * 
 * MJPJackpotApprovalHistoryTO for new Mega Jackpot.
 */

public class MJPJackpotApprovalHistoryTO extends MegaJackpotApprovalHistoryBaseTO
{

}
