package com.mitatia.rgs.admin.jackpot.business.service;

import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotWinsSearchTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotApprovalTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinsSearchTO;

/**
 * Interface defines the contracts for all the Jackpot related operations.
 * 
 * 
 */
public interface JackpotService
{
	/**
	 * Method to load PBJackpotWinsTO object with recent and past pending jackpot wins
	 * The response object loaded into the response TO is wrapped by a PbJackpots Object.
	 * 
	 * @return {@link BaseTO}
	 */
	public BaseTO loadPBJackpotWins();

	/**
	 * Load pending triggered Mega Jackpots, wrapped inside MJPJackpotWinsTO
	 * 
	 * @return
	 */
	public BaseTO loadMJPJackpotWins();

	/**
	 * Jackpot Win Approval method to store the approval data
	 * 
	 * @param winsDetail
	 * @return BaseTO object containing the updated PBJackpotApprovalTO
	 */
	public BaseTO pbWinsApproval(PBJackpotApprovalTO winsDetail);

	/**
	 * Admin can search jackpot wins by various parameters
	 * 
	 * @param searchCriterion
	 * @return
	 */
	public BaseTO loadPBJackpotSearchResult(PBJackpotWinsSearchTO searchCriterion);

	/**
	 * Jackpot Wins Approval history
	 * @param jackpotTxnId
	 * @return
	 */
	public BaseTO loadPBJackpotApprovalHistory(int jackpotTxnId);

	/**
	 * Verify admin user password
	 * 
	 * @param password
	 * @return BaseTO marked successful if the password verified successfully
	 */
	public BaseTO verifyUserPassword(String password);

	/**
	 * @param pMJPWinsDetail
	 * 
	 * @return
	 */
	public BaseTO loadMJPJackpotSearchResult(MJPJackpotWinsSearchTO pMJPWinsDetail);

	/**
	 * Mega jackpot Wins Approval history
	 * 
	 * @param jackpotTxnId
	 * 
	 * @return
	 */
	public BaseTO loadMJPJackpotApprovalHistory(int jackpotTxnId);
}
