/*
 * Reads and updates jackpot win data for two jackpot kinds, PB and MJP, which differ only in the
 * type code ("P" or "MJ") and the TO class they pass. Each load method builds or tags a query TO
 * with the type and the current user id, runs find, and returns the first row or a fallback
 * object. Verification goes from the two public update methods into one private routine: it maps
 * the approver code to one of three verification indicators, writes them, reads the row back,
 * inserts a history record, and copies the stored indicators onto the caller's TO. The load and
 * update methods rewrap the framework DaoException as the common DAOException.
 */
package com.mitatia.rgs.admin.jackpot.business.dao;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.TODao;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.dao.transferobject.TO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotApprovalTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotApprovalsHistoryTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotWinsSearchTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.MJPJackpotWinsTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.MegaJackpotApprovalTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotApprovalTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotApprovalsHistoryTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinsSearchTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinsTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.RGSUtil;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class JackpotDAO<T extends TO> extends TODao
{

	/**
	 * Constructor
	 * @throws DaoException 
	 */
	public JackpotDAO() throws DaoException 
	{
		super();
	}

	/**
	 * Closing is skipped for a null transaction; a SQLException from close is rethrown as
	 * DAOException with the original as its cause.
	 */
	private void closeTx(AbstractTransaction atx) throws DAOException
	{
		if (atx != null)
		{
			try
			{
				atx.close();
			}
			catch (SQLException e)
			{
				throw new DAOException("Failed to close transaction", e);
			}
		}
	}
	    
	/**
	 * @return a PBJackpotWinsTO 
	 * 
	 * Get PB Jackpot Wins List
	 * @throws DAOException
	 */
	public PBJackpotWinsTO loadPBJackpotWins() throws DAOException 
	{
		List<T> jackpotWinsTOList = null;
		PBJackpotWinsTO inObj =  new PBJackpotWinsTO();
		inObj.setJackpotType("P");
		inObj.setActionUserId(UserID.id());	
		try
		{
			// The query TO carries its criteria (type "P" and the user id) and is run with an
			// empty query name.
			jackpotWinsTOList =  find (inObj, "");
		}
		catch(DaoException dao)
		{
			throw new DAOException(dao);
		}
			
		PBJackpotWinsTO retTO = null;
		
		if(jackpotWinsTOList != null && !jackpotWinsTOList.isEmpty())
		{
			retTO = (PBJackpotWinsTO) jackpotWinsTOList.get(0);
		}
		
		// When nothing is found, the caller gets back the query object itself, still holding type
		// "P" and the user id, not null.
		if(retTO == null)
		{
			retTO = inObj;
		}
		
		return retTO;
	}
	    
	/**
	 * @return a MJPJackpotWinsTO 
	 * 
	 * Get MJP Jackpot Wins List
	 * @throws DAOException
	 */
	public MJPJackpotWinsTO loadMJPJackpotWins() throws DAOException 
	{
		List<T> jackpotWinsTOList = null;
		MJPJackpotWinsTO inObj =  new MJPJackpotWinsTO();
		inObj.setJackpotType("MJ");
		inObj.setActionUserId(UserID.id());	
		try
		{
			jackpotWinsTOList =  find (inObj, "");
		}
		catch(DaoException dao)
		{
			throw new DAOException(dao);
		}
			
		MJPJackpotWinsTO retTO = null;
		
		if(jackpotWinsTOList != null && !jackpotWinsTOList.isEmpty())
		{
			retTO = (MJPJackpotWinsTO) jackpotWinsTOList.get(0);
		}
		
		// When nothing is found, the query TO with type "MJ" and the user id is returned, as in
		// the PB loader.
		if(retTO == null)
		{
			retTO = inObj;
		}
		
		return retTO;
	}
	    
	/**
	 * @return a PBJackpotApprovalsHistoryTO
	 * 
	 * Get the PB jackpot Approval info for one win
	 */
	public PBJackpotApprovalsHistoryTO loadPBJackpotApprovalHistory(int jackpotTxnId) throws DAOException 
	{
		List<PBJackpotApprovalsHistoryTO> approvalsHistoryList = null;
		PBJackpotApprovalsHistoryTO inObj =  new PBJackpotApprovalsHistoryTO(Integer.valueOf(jackpotTxnId));
		try
		{
			// Looks up by the id the TO was built with; an empty result gives a new blank TO, not
			// the query object.
			approvalsHistoryList =  find (inObj, TODao.QUERY_BY_ID);
		}
		catch(DaoException dao)
		{
			throw new DAOException(dao);
		}
		
		
		if(approvalsHistoryList != null && approvalsHistoryList.size() > 0)
		{
			return approvalsHistoryList.get(0);
		}
		else
		{
			return new PBJackpotApprovalsHistoryTO();
		}
	}
	    
	/**
	 * @return a MJPJackpotApprovalsHistoryTO 
	 * 
	 * Get the MJP jackpot Approval info for one win
	 */
	public MJPJackpotApprovalsHistoryTO loadMJPJackpotApprovalHistory(int jackpotTxnId) throws DAOException 
	{
		List<MJPJackpotApprovalsHistoryTO> approvalsHistoryList = null;
		MJPJackpotApprovalsHistoryTO inObj =  new MJPJackpotApprovalsHistoryTO(Integer.valueOf(jackpotTxnId));
		try
		{
			approvalsHistoryList =  find (inObj, TODao.QUERY_BY_ID);
		}
		catch(DaoException dao)
		{
			throw new DAOException(dao);
		}
		
		if(approvalsHistoryList != null && approvalsHistoryList.size() > 0)
		{
			return approvalsHistoryList.get(0);
		}
		else
		{
			return new MJPJackpotApprovalsHistoryTO();
		}
	}
	    
	/**
	 * @return a PBJackpotWinsSearchTO object
	 * 
	 * Load list of PB wins from database for given search criteria.
	 */
	public PBJackpotWinsSearchTO loadPBJackpotSearchResult(PBJackpotWinsSearchTO searchCriterion) throws DAOException 
	{
		// These setters change the caller's own criterion object, so after the call it carries
		// type "P" and the current user id even if other values were passed in.
		searchCriterion.setJackpotType("P");
		searchCriterion.setActionUserId(UserID.id());
		
		List<PBJackpotWinsSearchTO> searchResultList = null;
		
		try
		{
			searchResultList =  find (searchCriterion, "");
		}
		catch(DaoException dao)
		{
			throw new DAOException(dao);
		}

		if(searchResultList != null && searchResultList.size() > 0)
		{
			return searchResultList.get(0);
		}
		else
		{
			return new PBJackpotWinsSearchTO();
		}
	}
	    
	/**
	 * @return a MJPJackpotWinsSearchTO 
	 * 
	 * Load list of MJP wins from database for given search criteria.
	 */
	public MJPJackpotWinsSearchTO loadMJPJackpotSearchResult(MJPJackpotWinsSearchTO searchCriterion) throws DAOException 
	{
		// As in the PB search, the caller's criterion is changed in place to type "MJ" and the
		// current user id.
		searchCriterion.setJackpotType("MJ");
		searchCriterion.setActionUserId(UserID.id());
				
		List<MJPJackpotWinsSearchTO> searchResultList = null;

		try
		{
			searchResultList =  find (searchCriterion, "");
		}
		catch(DaoException dao)
		{
			throw new DAOException(dao);
		}
		
		if(searchResultList != null && searchResultList.size() > 0)
		{
			return searchResultList.get(0);
		}
		else
		{
			return new MJPJackpotWinsSearchTO();
		}
	}
	    
	@Statement(name = "updateMegaJackpotWinVerification", returnParams = {})
	public void updateMegaJackpotWinVerification(@StatementParam("csVerifiedInd") String csVerifiedInd,
			@StatementParam("gsVerifiedInd") String gsVerifiedInd,
			@StatementParam("mgmtVerifiedInd") String mgmtVerifiedInd, 
			@StatementParam("updateDate") Timestamp updateDate, 
			@StatementParam("updateUserId") int updateUserId, 
			@StatementParam("approvedBy") String approvedBy,
			@StatementParam("paidAmt") Double paidAmt,
			@StatementParam("jpsWinStatus") String jpsWinStatus,
			@StatementParam("jackpotTxnId") long jackpotTxnId,
			@StatementParam("actionUserId") int actionUserId) throws DaoException
	{
		// The array lists the arguments in the same order as the @StatementParam declarations
		// above.
		super.doExecute(new Object[]{ csVerifiedInd, gsVerifiedInd,
				mgmtVerifiedInd, updateDate, updateUserId, approvedBy, 
				paidAmt, jpsWinStatus, jackpotTxnId, actionUserId });
	}
	
	@Statement(name = "insertMegaJackpotWinVerification", returnParams = {})
	public void insertMegaJackpotWinVerification(@StatementParam("jackpotTxnId") long jackpotTxnId,
			@StatementParam("jpsWinStatus") String jpsWinStatus,
			@StatementParam("approvedBy") String approvedBy, 
			@StatementParam("approveInd") String approveInd, 
			@StatementParam("notes") String notes, 
			@StatementParam("updateTime") Timestamp updateTime,
			@StatementParam("actionUserId") int actionUserId,
			@StatementParam("actualAwardAmount") double actualAwardAmount) throws DaoException
	{
		 super.doExecute(new Object[]{ jackpotTxnId, jpsWinStatus, approvedBy,
				approveInd, notes, updateTime, actionUserId, actualAwardAmount });
	}
	
	@Statement(name = "getMegaJackpotWinVerification", returnParams = { "jpsWinStatus", "csVerifiedInd",
			"gsVerifiedInd", "mgmtVerifiedInd" })
	public List<Map<String,Object>> getMegaJackpotWinVerification(@StatementParam("jackpotTxnId") long jackpotTxnId, 
			@StatementParam("updateUserId") int updateUserId) throws DaoException 
	{
		// Each map in the result is expected to hold the keys named in returnParams; the caller
		// below reads all four.
		return super.doExecute(new Object[]{ jackpotTxnId, updateUserId });
	}

	/**
	 * @return a PBJackpotApprovalTO 
	 * 
	 * Update PB Jackpot Win Verification.
	 * @throws DAOException
	 */
	public PBJackpotApprovalTO updatePBWinVerification(PBJackpotApprovalTO jackpotWinsDetail) throws DAOException
	{
		// The cast holds because the private routine always returns the same object it was given.
		return (PBJackpotApprovalTO)updateJackpotWinVerification(jackpotWinsDetail);
	}

	/**
	 * @return a MJPJackpotApprovalTO 
	 * 
	 * Update MJP Jackpot Win Verification.
	 * @throws DAOException
	 */
	public MJPJackpotApprovalTO updateMJPWinVerification(MJPJackpotApprovalTO jackpotWinsDetail) throws DAOException
	{
		return (MJPJackpotApprovalTO)updateJackpotWinVerification(jackpotWinsDetail);
	}

	private MegaJackpotApprovalTO updateJackpotWinVerification(MegaJackpotApprovalTO jackpotWinsDetail)
			throws DAOException 
	{
		try 
		{
			double actualAwardAmount = jackpotWinsDetail.getActualAwardAmount();
			String approvedBy = jackpotWinsDetail.getApprovedBy();
			String jpsWinApprovalType = jackpotWinsDetail.getJpsWinApprovalType();
			String approveInd = jackpotWinsDetail.getApproveInd();

			// Management ("S", any case) approving with a zero amount is refused; the DaoException
			// thrown here is caught at the end of this method and rethrown as DAOException.
			if ("S".equalsIgnoreCase(approvedBy) && "Y".equalsIgnoreCase(approveInd) && actualAwardAmount == 0)
			{
				throw new DaoException("Please input actual payamount");
			}

			String csVerifiedInd = null;
			String gsVerifiedInd = null;
			String mgmtVerifiedInd = null;
			// These tests are case-sensitive, unlike the "S" checks around them. Only the matching
			// approver's indicator is set, and the other two stay null; an approver code other
			// than "C", "G" or "S" leaves all three null.
			if ("C".equals(approvedBy)) 
			{
				csVerifiedInd = approveInd;
			} 
			else if ("G".equals(approvedBy)) 
			{
				gsVerifiedInd = approveInd;
			} 
			else if ("S".equals(approvedBy)) 
			{
				mgmtVerifiedInd = approveInd;
			}
			// A paid amount is only sent for management; for example, approver "C" with amount 500
			// sends null.
			Double paidAmt = "S".equalsIgnoreCase(approvedBy) ? Double.valueOf(actualAwardAmount) : null;
			Timestamp updateTime = RGSUtil.getTimestampWithNanos();

			String jpsWinStatus = null;

			// Status is "Approved" for S+Y with approval type "O", "Rejected" for S+N with "O",
			// and the existing status for S with type "P". Any other combination, such as approver
			// "G", leaves it null.
			if ("S".equalsIgnoreCase(approvedBy) && "Y".equalsIgnoreCase(approveInd) && "O".equalsIgnoreCase(jpsWinApprovalType))
			{
				jpsWinStatus = "Approved";
			} 
			else if ("S".equalsIgnoreCase(approvedBy) && "N".equalsIgnoreCase(approveInd)	&& "O".equalsIgnoreCase(jpsWinApprovalType))
			{
				jpsWinStatus = "Rejected";
			} 
			else if ("S".equalsIgnoreCase(approvedBy) && "P".equalsIgnoreCase(jpsWinApprovalType)) 
			{
				jpsWinStatus = jackpotWinsDetail.getCurrentStatus();
			}

			// The update user id is passed twice, once as updateUserId and once as actionUserId.
			updateMegaJackpotWinVerification(csVerifiedInd, gsVerifiedInd, mgmtVerifiedInd, 
							updateTime, jackpotWinsDetail.getUpdateUserId(), approvedBy, paidAmt,
							jpsWinStatus, jackpotWinsDetail.getJackpotTxnId(), jackpotWinsDetail.getUpdateUserId());

			List<Map<String,Object>> resultList = getMegaJackpotWinVerification(jackpotWinsDetail.getJackpotTxnId(),
					jackpotWinsDetail.getUpdateUserId());

			// Reads the row back after the update; an empty list throws IndexOutOfBoundsException,
			// which is not a DaoException and so is not rewrapped below.
			Map<String,Object> result = resultList.get(0);

			// The history row stores the status read back from the database, not the locally
			// computed value, which may be null. It shares updateTime with the update.
			insertMegaJackpotWinVerification(jackpotWinsDetail.getJackpotTxnId(), (String)result.get("jpsWinStatus"),
					approvedBy, approveInd,	jackpotWinsDetail.getNotes(), updateTime, jackpotWinsDetail.getUpdateUserId(),
					actualAwardAmount);

			// Each stored indicator is trimmed before being copied onto the caller's TO, and a
			// null is copied unchanged.
			String csVerified=(String)result.get("csVerifiedInd");
			if(csVerified!=null)
			{
				jackpotWinsDetail.setCsVerifiedInd(csVerified.trim());
			}
			else
			{
				jackpotWinsDetail.setCsVerifiedInd(csVerified);
			}
			String gsVerified=(String)result.get("gsVerifiedInd");
			if(gsVerified!=null)
			{
				jackpotWinsDetail.setGsVerifiedInd(gsVerified.trim());
			}
			else
			{
				jackpotWinsDetail.setGsVerifiedInd(gsVerified);
			}
			String mgmtVerified=(String)result.get("mgmtVerifiedInd");
			if(mgmtVerified!=null)
			{
				jackpotWinsDetail.setMgmtVerifiedInd(mgmtVerified.trim());
			}
			else
			{
				jackpotWinsDetail.setMgmtVerifiedInd(mgmtVerified);
			}
			// The caller's own TO is returned, now holding the indicators as stored.
			return jackpotWinsDetail;
		} catch (DaoException dao) {
			throw new DAOException(dao);
		}
	}

}
