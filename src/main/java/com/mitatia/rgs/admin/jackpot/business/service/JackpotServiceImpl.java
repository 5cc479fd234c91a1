/*
 * Backs the jackpot admin screens: each method asks JackpotDAO for pending wins, search results or
 * approval history, and wraps the result in a BaseTO marked successful. The approval methods start
 * a transaction, check the admin's password, and then either call the platform payout facade or
 * write the verification through the DAO. The transaction is closed, committed or rolled back on
 * every exit. Any failure goes to handleException, which always throws a SysException, so callers
 * get either a filled response or an exception. The admin id read from the statement params is
 * shared by the password check, the payout call and the DAO update.
 */
package com.mitatia.rgs.admin.jackpot.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.oracle.LabelFacade;
import com.mitatia.framework.util.exception.SysException;
import com.mitatia.rgs.admin.common.business.dao.ServiceLookup;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.jackpot.business.dao.JackpotDAO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotApprovalTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotApprovalsHistoryTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotWinsSearchTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotWinsTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotApprovalTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotApprovalsHistoryTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinsSearchTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinsTO;
import com.mitatia.rgs.admin.security.login.AdminLoginModule;
import com.mitatia.rgs.util.wsclient.IRGSFacadeV2;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implementation of {@link JackpotService}.
 * 
 * 
 */
public class JackpotServiceImpl implements JackpotService
{
	/**
	 * Set by setter injection; every load and update in this class goes through it.
	 */
	private JackpotDAO jackpotDAO;

	@Autowired
	public void setJackpotDAO(JackpotDAO jackpotDAO)
	{
		this.jackpotDAO = jackpotDAO;
	}

	/**
	 * Get user id from the statement params
	 * 
	 * @return user id
	 */
	private int getUserId()
	{
		// The value stored under adminId must be an Integer, or the cast throws
		// ClassCastException.
		return (Integer) LabelFacade.getStatementParams().get("adminId");
	}

	/**
	 * verifiyPassword to verify the password used by the admin, match with the given password.
	 * 
	 * @param password
	 * @return
	 */
	protected boolean verifyPassword(String password)
	{
		int updateUserId = getUserId();

		// Checks the password against the admin id taken from the statement params, so the check
		// always applies to the admin making the call.
		if (!AdminLoginModule.verifyPasswd(updateUserId, password))
		{
			return false;
		}

		return true;
	}

	/**
	 * {@link JackpotService#loadPBJackpotWins}.
	 */
	public BaseTO loadPBJackpotWins()
	{

		// handleException always throws, so this response is returned only after the DAO call
		// succeeds, and it is then marked successful.
		BaseTO responseTO = new BaseTO();
		try
		{
			PBJackpotWinsTO winsTO = jackpotDAO.loadPBJackpotWins();
			responseTO.setResultObj(winsTO);
			responseTO.setSuccess(true);
		}
		catch (Exception e)
		{
			handleException(e);
		}
		return responseTO;
	}

	/**
	 * {@link JackpotService#loadMJPJackpotWins}
	 */
	public BaseTO loadMJPJackpotWins()
	{

		BaseTO responseTO = new BaseTO();
		try
		{
			MJPJackpotWinsTO winsTO = jackpotDAO.loadMJPJackpotWins();
			responseTO.setResultObj(winsTO);
			responseTO.setSuccess(true);
		}
		catch (Exception e)
		{
			handleException(e);
		}
		return responseTO;
	}

	/**
	 * Update verification result of triggered PB Jackpot
	 * 
	 * @param winsDetail
	 * @return BaseTO containing the approval result
	 */

	public BaseTO pbWinsApproval(PBJackpotApprovalTO winsDetail)
	{
		BaseTO responseTO = new BaseTO();
		try
		{
			// The transaction opens before the password check, so every exit below must end it: a
			// close on the two early returns, a commit after the DAO write, and a rollback in the
			// catch.
			AbstractTransaction.startRequiredTransaction();
			if (!verifyPassword(winsDetail.getAdminPwd()))
			{
				responseTO.setSuccess(false);
				responseTO.setErrorMessageKey("pbjackpot.password.required");
				// Nothing has been written yet, so the transaction is closed rather than
				// committed.
				AbstractTransaction.closeTransaction();
				return responseTO;
			}
			// Only approval type "P" with approver "S" goes to the platform payout; every other
			// pair is stored through the DAO. A null in either field throws NullPointerException,
			// which reaches the catch, is rolled back and comes out as a SysException.
			if (winsDetail.getJpsWinApprovalType().equals("P")
					&& winsDetail.getApprovedBy().equals("S"))
			{
				// The facade is fetched from the service lookup by bean name on each call, not
				// injected.
				IRGSFacadeV2 rGSFacadeV2 = (IRGSFacadeV2) ServiceLookup.getBean("rGSFacadeV2");
				boolean success = rGSFacadeV2.jackpotwinplatformpayout(winsDetail.getApprovedBy(), winsDetail.getApproveInd(),
						winsDetail.getSoftwareId(), winsDetail.getSkinCode(), winsDetail.getUniqueIdentifier(), winsDetail.getSessionId(),
						winsDetail.getJackpotTxnId(), winsDetail.getActualAwardAmount(), winsDetail.getNotes(), getUserId());
				// On a failed payout, the TO still comes back as the result, with success false
				// and a platform-failure message key.
				if (success)
				{
					/**
					 * Set Administrator Verified indicator as set by admin for display purpose.
					 */
					winsDetail.setMgmtVerifiedInd(winsDetail.getApproveInd());
				}
				else
				{
					responseTO.setErrorMessageKey("label.mjb.jackpot.win.approve.platform.fail");
				}
				responseTO.setResultObj(winsDetail);
				responseTO.setSuccess(success);
				// This path makes no DAO write, so the transaction is closed without a commit.
				AbstractTransaction.closeTransaction();
				return responseTO;

			}
			// Stamps the calling admin as the updating user before the DAO write.
			winsDetail.setUpdateUserId(getUserId());
			winsDetail.setActualAwardAmount(winsDetail.getActualAwardAmount());
			// The DAO returns its own TO, and that TO, not the input, becomes the result.
			PBJackpotApprovalTO result = jackpotDAO.updatePBWinVerification(winsDetail);
			responseTO.setResultObj(result);
			responseTO.setSuccess(true);
			AbstractTransaction.commitTransaction();
		}
		catch (Exception e)
		{
			try
			{
				// The rollback runs first; if it throws a DaoException, handleException throws for
				// that one, and the original exception is never passed on.
				AbstractTransaction.rollbackTransaction();
			}
			catch (DaoException e1)
			{
				handleException(e1);
			}

			handleException(e);
		}

		return responseTO;
	}

	/**
	 * Update verification result of triggered Mega Jackpot
	 * 
	 * @param winsDetail
	 * @return BaseTO containing the approval result
	 */
	public BaseTO mjpWinsApproval(MJPJackpotApprovalTO winsDetail)
	{
		// Follows the same steps as pbWinsApproval with the Mega Jackpot types and
		// updateMJPWinVerification, including the same message keys.
		BaseTO responseTO = new BaseTO();
		try
		{
			AbstractTransaction.startRequiredTransaction();
			if (!verifyPassword(winsDetail.getAdminPwd()))
			{
				responseTO.setSuccess(false);
				responseTO.setErrorMessageKey("pbjackpot.password.required");
				AbstractTransaction.closeTransaction();
				return responseTO;
			}
			if (winsDetail.getJpsWinApprovalType().equals("P")
					&& winsDetail.getApprovedBy().equals("S"))
			{
				IRGSFacadeV2 rGSFacadeV2 = (IRGSFacadeV2) ServiceLookup.getBean("rGSFacadeV2");
				boolean success = rGSFacadeV2.jackpotwinplatformpayout(winsDetail.getApprovedBy(), winsDetail.getApproveInd(),
						winsDetail.getSoftwareId(), winsDetail.getSkinCode(), winsDetail.getUniqueIdentifier(), winsDetail.getSessionId(),
						winsDetail.getJackpotTxnId(), winsDetail.getActualAwardAmount(), winsDetail.getNotes(), getUserId());
				if (success)
				{
					/**
					 * Set Administrator Verified indicator as set by admin for display purpose.
					 */
					winsDetail.setMgmtVerifiedInd(winsDetail.getApproveInd());
				}
				else
				{
					responseTO.setErrorMessageKey("label.mjb.jackpot.win.approve.platform.fail");
				}
				responseTO.setResultObj(winsDetail);
				responseTO.setSuccess(success);
				AbstractTransaction.closeTransaction();
				return responseTO;

			}
			winsDetail.setUpdateUserId(getUserId());
			winsDetail.setActualAwardAmount(winsDetail.getActualAwardAmount());
			MJPJackpotApprovalTO result = jackpotDAO.updateMJPWinVerification(winsDetail);
			responseTO.setResultObj(result);
			responseTO.setSuccess(true);
			AbstractTransaction.commitTransaction();
		}
		catch (Exception e)
		{
			try
			{
				AbstractTransaction.rollbackTransaction();
			}
			catch (DaoException e1)
			{
				handleException(e1);
			}

			handleException(e);
		}

		return responseTO;
	}

	public BaseTO verifyUserPassword(String password)
	{
		BaseTO responseTO = new BaseTO();
		// Opens no transaction and touches no DAO; it only turns the password check into a
		// response.
		if (!verifyPassword(password))
		{
			responseTO.setSuccess(false);
			responseTO.setErrorMessageKey("pbjackpot.password.required");
		}
		else
		{
			responseTO.setSuccess(true);
		}
		return responseTO;
	}

	/**
	 * {@link JackpotService#loadPBJackpotApprovalHistory}.
	 */
	public BaseTO loadPBJackpotApprovalHistory(int jackpotTxnId)
	{

		BaseTO responseTO = new BaseTO();
		try
		{
			PBJackpotApprovalsHistoryTO pbJackpotApprovalHistoy = jackpotDAO.loadPBJackpotApprovalHistory(jackpotTxnId);
			// A missing history becomes an empty TO, so the screen always receives a non-null
			// result object.
			if (pbJackpotApprovalHistoy == null)
			{
				pbJackpotApprovalHistoy = new PBJackpotApprovalsHistoryTO();
			}
			responseTO.setResultObj(pbJackpotApprovalHistoy);
			responseTO.setSuccess(true);
		}
		catch (Exception e)
		{
			handleException(e);
		}
		return responseTO;
	}

	/**
	 * {@link JackpotService#loadMJPJackpotApprovalHistory}
	 */
	public BaseTO loadMJPJackpotApprovalHistory(int jackpotTxnId)
	{

		BaseTO responseTO = new BaseTO();
		try
		{
			MJPJackpotApprovalsHistoryTO pbJackpotApprovalHistoy = jackpotDAO.loadMJPJackpotApprovalHistory(jackpotTxnId);
			if (pbJackpotApprovalHistoy == null)
			{
				pbJackpotApprovalHistoy = new MJPJackpotApprovalsHistoryTO();
			}
			responseTO.setResultObj(pbJackpotApprovalHistoy);
			responseTO.setSuccess(true);
		}
		catch (Exception e)
		{
			handleException(e);
		}
		return responseTO;
	}

	/**
	 * {@link JackpotService#loadPBJackpotSearchResult}.
	 */
	public BaseTO loadPBJackpotSearchResult(PBJackpotWinsSearchTO searchCriterion)
	{
		BaseTO responseTO = new BaseTO();
		try
		{
			// The same search TO type carries both the criteria passed in and the results returned
			// by the DAO.
			PBJackpotWinsSearchTO searchResult = jackpotDAO.loadPBJackpotSearchResult(searchCriterion);
			responseTO.setResultObj(searchResult);
			responseTO.setSuccess(true);
		}
		catch (Exception e)
		{
			handleException(e);
		}
		return responseTO;
	}

	/**
	 * {@link JackpotService#loadMJPJackpotSearchResult}
	 */
	public BaseTO loadMJPJackpotSearchResult(MJPJackpotWinsSearchTO searchCriterion)
	{

		BaseTO responseTO = new BaseTO();
		try
		{
			MJPJackpotWinsSearchTO searchResult = jackpotDAO.loadMJPJackpotSearchResult(searchCriterion);
			responseTO.setResultObj(searchResult);
			responseTO.setSuccess(true);
		}
		catch (Exception e)
		{
			handleException(e);
		}
		return responseTO;
	}

	/**
	 * handleException rethrows the innermost cause as a {@link SysException}, or the first SysException found in the cause chain.
	 * 
	 * @param e
	 * 
	 */
	protected void handleException(Throwable e)
	{
		// Example: a RuntimeException whose cause is an SQLException with no cause recurses once
		// and throws new SysException(SQLException). If a SysException sits anywhere in the chain,
		// that SysException is rethrown unchanged.
		if (e instanceof SysException)
		{
			throw (SysException) e;
		}

		// Each recursion moves one cause deeper, and every branch ends in a throw, so this method
		// never returns normally.
		if (e.getCause() != null)
		{
			handleException(e.getCause());
		}
		else
		{
			throw new SysException(e);
		}
	}
}
