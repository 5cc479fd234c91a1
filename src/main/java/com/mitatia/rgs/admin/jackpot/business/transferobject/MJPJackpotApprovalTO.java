package com.mitatia.rgs.admin.jackpot.business.transferobject;

/**
 * MJPJackpotApprovalTO to store the info about a Mega Jackpot Approval information.
 */

public class MJPJackpotApprovalTO extends MegaJackpotApprovalTO
{

}
