/*
 * Adds no members, so it behaves as MegaJackpotApprovalTO, NaN-to-zero award setters included.
 */
package com.mitatia.rgs.admin.jackpot.business.transferobject;

public class PBJackpotApprovalTO extends MegaJackpotApprovalTO {

}
