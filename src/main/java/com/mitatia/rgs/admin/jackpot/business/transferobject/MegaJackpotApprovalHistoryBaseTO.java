package com.mitatia.rgs.admin.jackpot.business.transferobject;

import java.text.ParseException;
import java.util.Date;

/**
 * Base TO for MegaJackpot approval history.
 */

public class MegaJackpotApprovalHistoryBaseTO extends JackpotBaseTO
{

	/**
	 * <code>winApprovedInd</code> Approval status. Win approval Indicator A=Approved, D=Denied, P=Pending.
	 * 
	 */
	private String winApprovedInd;

	/**
	 * <code>actualAwardAmount</code> Verified Actual Award Amount.
	 */
	private double actualAwardAmount;

	/**
	 * <code>approvalTime</code> Approval Timestamp.
	 */
	private Date approvalTime;

	/**
	 * <code>approvalGroup</code> Win verfication result indicator. A=Approved, D=Denied, P=Pending.
	 */
	private String approvalGroup;

	/**
	 * <code>adminUser</code> Administrator user.
	 */
	private String adminUser;

	/**
	 * <code>reason</code> Reason for Approval received.
	 */
	private String reason;

	/**
	 * <code>approvalStatus</code> Approval status. Status refer to the concatenated value of (status - group)
	 */
	private String approvalStatus;

	/**
	 * @return the approvalStatus
	 */
	public String getApprovalStatus()
	{
		// This is expected to hold the combined status and group text. Nothing here builds it from
		// winApprovedInd and approvalGroup, so whoever loads the row must set it.
		return approvalStatus;
	}

	/**
	 * @param approvalStatus
	 *            the approvalStatus to set
	 */
	public void setApprovalStatus(String approvalStatus)
	{
		this.approvalStatus = approvalStatus;
	}

	/**
	 * @return the winApprovedInd
	 */
	public String getWinApprovedInd()
	{
		return winApprovedInd;
	}

	/**
	 * @param winApprovedInd
	 *            the winApprovedInd to set
	 */
	public void setWinApprovedInd(String winApprovedInd)
	{
		this.winApprovedInd = winApprovedInd;
	}

	/**
	 * @return the actualAwardAmount
	 */
	public double getActualAwardAmount()
	{
		// This is a primitive that defaults to 0.0, so an amount never set cannot be told apart
		// from a zero award.
		return actualAwardAmount;
	}

	/**
	 * @param actualAwardAmount
	 *            the actualAwardAmount to set
	 */
	public void setActualAwardAmount(double actualAwardAmount) throws ParseException
	{
		// The method declares ParseException, although the body cannot throw it, so every caller
		// still has to catch or declare it.
		this.actualAwardAmount = actualAwardAmount;
	}

	/**
	 * @return the approvalTime
	 */
	public Date getApprovalTime()
	{
		return approvalTime;
	}

	/**
	 * @param approvalTime
	 *            the approvalTime to set
	 */
	public void setApprovalTime(Date approvalTime)

	{
		// The Date is kept by reference, so changing it afterwards also changes this object.
		this.approvalTime = approvalTime;
	}

	/**
	 * @return the approvalGroup
	 */
	public String getApprovalGroup()
	{
		return approvalGroup;
	}

	/**
	 * @param approvalGroup
	 *            the approvalGroup to set
	 */
	public void setApprovalGroup(String approvalGroup)
	{
		this.approvalGroup = approvalGroup;
	}

	/**
	 * @return the adminUser
	 */
	public String getAdminUser()
	{
		return adminUser;
	}

	/**
	 * @param adminUser
	 *            the adminUser to set
	 */
	public void setAdminUser(String adminUser)
	{
		this.adminUser = adminUser;
	}

	/**
	 * @return the reason
	 */
	public String getReason()
	{
		return reason;
	}

	/**
	 * @param reason
	 *            the reason to set
	 */
	public void setReason(String reason)
	{
		this.reason = reason;
	}
}
