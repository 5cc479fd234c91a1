/*
 * Adds no members to MegaJackpotApprovalHistoryBaseTO; it is the row type named by
 * PBJackpotApprovalsHistoryTO's list and its @FieldInfo.
 */
package com.mitatia.rgs.admin.jackpot.business.transferobject;

public class PBJackpotApprovalHistoryTO extends MegaJackpotApprovalHistoryBaseTO {
}
