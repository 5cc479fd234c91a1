/*
 * Wraps six history DAOs behind one service that fetches history lists, each method passing search
 * criteria and a row limit to one DAO. Most list methods then check one key field of the first
 * returned row and return either the DAO list or a new empty ArrayList, so those methods never
 * hand back null. DAO failures go through handleNoDataException: a root-cause message containing
 * 20999 becomes an empty list, and any other failure is rethrown as a HistorySearchException
 * wrapping the DAO error. Spring sets the DAOs through the setters, and they must be in place
 * before any lookup runs.
 */
package com.mitatia.rgs.admin.history.business.service;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.history.business.dao.HistorySearchDAO;
import com.mitatia.rgs.admin.history.business.dao.HistorySrchCasinoAdminDAO;
import com.mitatia.rgs.admin.history.business.dao.HistorySrchCommonDAO;
import com.mitatia.rgs.admin.history.business.dao.HistorySrchGameConfigDAO;
import com.mitatia.rgs.admin.history.business.dao.HistorySrchGlblStgsDAO;
import com.mitatia.rgs.admin.history.business.dao.HistorySrchUserMgmtDAO;
import com.mitatia.rgs.admin.history.business.transferobject.AdminUserTO;
import com.mitatia.rgs.admin.history.business.transferobject.BetIncrementHistory;
import com.mitatia.rgs.admin.history.business.transferobject.CasinoAdminTO;
import com.mitatia.rgs.admin.history.business.transferobject.GSSettingsTO;
import com.mitatia.rgs.admin.history.business.transferobject.GameConfigHistoryExportTO;
import com.mitatia.rgs.admin.history.business.transferobject.GameConfigTO;
import com.mitatia.rgs.admin.history.business.transferobject.GameProgressTO;
import com.mitatia.rgs.admin.history.business.transferobject.HistorySearchCriteriaTO;
import com.mitatia.rgs.admin.history.business.transferobject.OprResultsTO;
import com.mitatia.rgs.admin.history.business.transferobject.SkinContactsTO;
import com.mitatia.rgs.admin.history.business.transferobject.SkinGamesTO;
import com.mitatia.rgs.admin.history.business.transferobject.SkinSettingsTO;
import com.mitatia.rgs.admin.history.business.transferobject.SkinVerificationTO;
import com.mitatia.rgs.admin.history.business.transferobject.SystemNotificationTO;
import com.mitatia.rgs.admin.history.business.transferobject.UserManagementTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.HistorySearchException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Service class for all history search.
 *
 */
public class HistorySearchService {

	/**
	 * Used only by the bet-increment lookup. Each of the six DAO fields stays null until Spring
	 * calls its setter, and any lookup run before that throws NullPointerException.
	 */
	private HistorySearchDAO historySearchDAO;

	/**
	 * Backs only the game-config history search.
	 */
	private HistorySrchGameConfigDAO historySrchGameConfigDAO;

	/**
	 * Backs the user-management, skin user-management and admin-user history searches.
	 */
	private HistorySrchUserMgmtDAO historySrchUserMgmtDAO;

	/**
	 * Backs the largest group: casino admin, skin settings, games, verification, contacts,
	 * notifications, operators, currencies per skin, regulators, jurisdictions and player game
	 * progress.
	 */
	private HistorySrchCasinoAdminDAO historySrchCasinoAdminDAO;

	/**
	 * Backs the global settings and global currencies searches.
	 */
	private HistorySrchGlblStgsDAO historySrchGlblStgsDAO;

	/**
	 * Backs the change-password and reconcile-transactions searches.
	 */
	private HistorySrchCommonDAO historySrchCommonDAO;

	/**
	 * @param historySearchDAO the historySearchDAO to set
	 */
	@Autowired
	public void setHistorySearchDAO(HistorySearchDAO historySearchDAO) {
		// @Autowired on each setter makes Spring inject the matching DAO bean by type when it
		// builds this service.
		this.historySearchDAO = historySearchDAO;
	}

	@Autowired
	public void setHistorySrchGameConfigDAO(HistorySrchGameConfigDAO historySrchGameConfigDAO) {
		this.historySrchGameConfigDAO = historySrchGameConfigDAO;
	}

	@Autowired
	public void setHistorySrchUserMgmtDAO(HistorySrchUserMgmtDAO historySrchUserMgmtDAO) {
		this.historySrchUserMgmtDAO = historySrchUserMgmtDAO;
	}

	@Autowired
	public void setHistorySrchCasinoAdminDAO(HistorySrchCasinoAdminDAO historySrchCasinoAdminDAO) {
		this.historySrchCasinoAdminDAO = historySrchCasinoAdminDAO;
	}

	@Autowired
	public void setHistorySrchGlblStgsDAO(HistorySrchGlblStgsDAO historySrchGlblStgsDAO) {
		this.historySrchGlblStgsDAO = historySrchGlblStgsDAO;
	}

	@Autowired
	public void setHistorySrchCommonDAO(HistorySrchCommonDAO historySrchCommonDAO) {
		this.historySrchCommonDAO = historySrchCommonDAO;
	}

	/**
	 * Returns the DAO rows only when the list is non-empty and its first GameConfigTO has a skin
	 * code. Only row 0 is checked, so later rows with a null skin code still pass through. A null
	 * list, an empty list or a first row with a null skin code all give a new empty list. The cast
	 * assumes the DAO fills the list with GameConfigTO; any other element type raises a
	 * ClassCastException, which is not caught here.
	 */
	public List loadGameConfigHistory(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List gamesHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside loadGameConfigHistory method");
			gamesHistoryResults = historySrchGameConfigDAO.loadGameConfigHistory(criteriaTO, maxsize);
			if (gamesHistoryResults != null && gamesHistoryResults.size() > 0){
				if (((GameConfigTO)gamesHistoryResults.get(0)).getSkinCode() != null) {
					return gamesHistoryResults;
				}
			}
			// Reached for null, empty or null-key results, and gives a new mutable ArrayList on
			// every call.
			return new ArrayList();
		} catch (DAOException de) {
			// Only the code 20999 in the root cause counts as no data. For example, a DAOException
			// wrapping an error whose message reads "error 20999: no rows" returns an empty list,
			// while any other message is rethrown.
			if (handleNoDataException(de))
				return new ArrayList();

			// The DAO message becomes the new exception's message and the DAOException becomes its
			// cause, so the original stack trace is kept.
			throw new HistorySearchException(de.getMessage(), de);
		}

	}

	/**
	 * Uses the same guard as the game-config search, but the field checked is the user name of the
	 * first UserManagementTO.
	 */
	public List loadUserMgmtHistory(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List userMgmtHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside loadUserMgmtHistory method");
			userMgmtHistoryResults = historySrchUserMgmtDAO.loadUserMgmtHistory(criteriaTO, maxsize);
			if (userMgmtHistoryResults != null && userMgmtHistoryResults.size()>0){
				if (((UserManagementTO)userMgmtHistoryResults.get(0)).getUserName() != null) {
					return userMgmtHistoryResults;
				}
			}
			return new ArrayList();
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();

			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Shares the user-management DAO and the user-name check on the first UserManagementTO; only
	 * the DAO query differs from loadUserMgmtHistory.
	 */
	public List loadUserMgmtSkinHistory(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List userMgmtHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside loadUserMgmtSkinHistory method");
			userMgmtHistoryResults = historySrchUserMgmtDAO.loadUserMgmtSkinHistory(criteriaTO, maxsize);
			if (userMgmtHistoryResults != null && userMgmtHistoryResults.size()>0){
				if (((UserManagementTO)userMgmtHistoryResults.get(0)).getUserName() != null) {
					return userMgmtHistoryResults;
				}
			}
			return new ArrayList();
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * The guard casts row 0 to AdminUserTO and keeps the list only when that row's user name is
	 * set.
	 */
	public List loadAdminUserHistory(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {


	    List adminUserHistoryResults = null;
		try {
			LogFacade.logTrace(getClass(), "Inside loadAdminUserHistory() method");
			adminUserHistoryResults = historySrchUserMgmtDAO.loadAdminUserHistory(criteriaTO, maxsize);

			if (adminUserHistoryResults != null && adminUserHistoryResults.size() > 0){
				if (((AdminUserTO)adminUserHistoryResults.get(0)).getUserName() != null) {
					return adminUserHistoryResults;
				}
			}
			return new ArrayList();
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();

			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Keeps the list only when the first CasinoAdminTO has a skin code.
	 */
	public List getCasinoAdminHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List casinoAdminHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getCasinoAdminHistoryResults method");
			casinoAdminHistoryResults = historySrchCasinoAdminDAO.getCasinoAdminHistoryResults(criteriaTO, maxsize);
			if (casinoAdminHistoryResults != null && casinoAdminHistoryResults.size()>0){
				if (((CasinoAdminTO)casinoAdminHistoryResults.get(0)).getSkinCode() != null) {
					return casinoAdminHistoryResults;
				}
			}
			return new ArrayList();
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();

			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Here the first GSSettingsTO's action, not a skin code, decides whether the list is kept.
	 */
	public List getGlobalSettingsHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List settingsHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getGlobalSettingsHistoryResults method");
			settingsHistoryResults = historySrchGlblStgsDAO.getGlobalSettingsHistoryResults(criteriaTO, maxsize);
			if (settingsHistoryResults != null && settingsHistoryResults.size()>0){
			    if (((GSSettingsTO)settingsHistoryResults.get(0)).getAction() != null) {
					return settingsHistoryResults;
				}
			}
			return new ArrayList();
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();

			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Keeps the list only when the first SkinSettingsTO has a skin code.
	 */
	public List getCasinoSkinSettingsHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List skinSettingsHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getCasinoSkinSettingsHistoryResults method");
			skinSettingsHistoryResults = historySrchCasinoAdminDAO.getCasinoSkinSettingsHistoryResults(criteriaTO, maxsize);
			if (skinSettingsHistoryResults != null && skinSettingsHistoryResults.size()>0){
				if (((SkinSettingsTO)skinSettingsHistoryResults.get(0)).getSkinCode() != null) {
					return skinSettingsHistoryResults;
				}
			}
			return new ArrayList();
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();

			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Keeps the list only when the first SkinGamesTO has a skin code.
	 */
	public List getCasinoSkinGamesHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List gameHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getCasinoSkinGamesHistoryResults method");
			gameHistoryResults = historySrchCasinoAdminDAO.getCasinoSkinGamesHistoryResults(criteriaTO, maxsize);
			if (gameHistoryResults != null && gameHistoryResults.size()>0){
			    if (((SkinGamesTO)gameHistoryResults.get(0)).getSkinCode() != null) {
					return gameHistoryResults;
				}
			}
			return new ArrayList();
		} catch (DAOException de) {
		    if (handleNoDataException(de))
			return new ArrayList();

		    throw new HistorySearchException(de.getMessage(), de);
		}
	}

	public List getPlyrTxnsGameProgress(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List results = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getPlyrTxnsGameProgress method");
			// The caller's maxsize is overwritten, so -1 reaches the DAO whatever limit was asked
			// for.
			maxsize = -1;

			results = historySrchCasinoAdminDAO.getPlyrTxnsGameProgress(criteriaTO, maxsize);
			// isEmpty() is the same test as the size()>0 check used in the sibling methods.
			if (results != null && !results.isEmpty()){
			    if (((GameProgressTO)results.get(0)).getSkinCode() != null) {
					return results;
				}
			}

			return new ArrayList();
		} catch (DAOException de) {
		    if (handleNoDataException(de))
			return new ArrayList();

		    throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Keeps the list only when the first SkinVerificationTO has an action set.
	 */
	public List getCasinoSkinVerificationHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

	    List verificationHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getCasinoSkinVerificationHistoryResults method");
			verificationHistoryResults = historySrchCasinoAdminDAO.getCasinoSkinVerificationHistoryResults(criteriaTO, maxsize);
			if (verificationHistoryResults != null && verificationHistoryResults.size()>0){
			    if (((SkinVerificationTO)verificationHistoryResults.get(0)).getAction() != null) {
					return verificationHistoryResults;
				}
			}
			return new ArrayList();

		} catch (DAOException de) {
		    if (handleNoDataException(de))
				return new ArrayList();

		    	throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * The key here is the first SkinContactsTO's first name, so a first contact row with no first
	 * name empties the whole result.
	 */
	public List getContactHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

	    List contactsHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getContactHistoryResults method");
			contactsHistoryResults = historySrchCasinoAdminDAO.getContactHistoryResults(criteriaTO, maxsize);
			if (contactsHistoryResults != null && contactsHistoryResults.size()>0){
			    if (((SkinContactsTO)contactsHistoryResults.get(0)).getFirstName() != null) {
					return contactsHistoryResults;
				}
			}
			return new ArrayList();
		} catch (DAOException de) {
		    if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);

		}
	}
    /**
     * Keeps the list only when the first SystemNotificationTO has a skin code.
     */
    public List getSysNotificationHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

	    List notificationHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getSysNotificationHistoryResults method");
			notificationHistoryResults = historySrchCasinoAdminDAO.getSysNotificationHistoryResults(criteriaTO, maxsize);
			if (notificationHistoryResults != null && notificationHistoryResults.size()>0){
			    if (((SystemNotificationTO)notificationHistoryResults.get(0)).getSkinCode() != null) {
					return notificationHistoryResults;
				}
			}
			return new ArrayList();

		} catch (DAOException de) {
		    if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);

		}
	}

    /**
     * Keeps the list only when the first OprResultsTO has an operator code.
     */
    public List getOperatorHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

	    List operatorHistoryResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getOperatorHistoryResults method");
			operatorHistoryResults = historySrchCasinoAdminDAO.getOperatorHistoryResults(criteriaTO, maxsize);
			if (operatorHistoryResults != null && operatorHistoryResults.size()>0){
			    if (((OprResultsTO)operatorHistoryResults.get(0)).getOperatorCode() != null) {
					return operatorHistoryResults;
				}
			}
			return new ArrayList();
		} catch (DAOException de) {
		    if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);

		}
	}

	public List getGlobalSettingsCurrenciesHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List currenciesResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getGlobalSettingsCurrenciesHistoryResults method");
			currenciesResults = historySrchGlblStgsDAO.getGlobalSettingsCurrenciesHistoryResults(criteriaTO, maxsize);
			// Unlike the guarded searches, the DAO list is returned as is. No row is inspected,
			// and a null from the DAO reaches the caller as null.
			return currenciesResults;
		} catch (DAOException de) {
		    if (handleNoDataException(de))
				return new ArrayList();
				throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Passes the common DAO's result straight through, so a null or empty list reaches the caller
	 * unchanged. Only the no-data error path turns into an empty list.
	 */
	public List getChangePasswordHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List changePasswordResults = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getChangePasswordHistoryResults method");
			changePasswordResults = historySrchCommonDAO.getChangePasswordHistoryResults(criteriaTO, maxsize);
			return changePasswordResults;
		} catch (DAOException de) {
		    if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	public List getReconcileXTTransactionsHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List results = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getReconcileXTTransactionsHistoryResults method");

			results = historySrchCommonDAO.getReconcileXTTransactionsHistoryResults(criteriaTO, maxsize);
			if (results != null && !results.isEmpty()){
			    // Casts row 0 to GameProgressTO and checks its skin code, as the game-progress
			    // search does, but this method keeps the caller's maxsize.
			    if (((GameProgressTO)results.get(0)).getSkinCode() != null) {
					return results;
				}
			}
			return new ArrayList();
		} catch (DAOException de) {
		    if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Passes the DAO result through unchecked; the only special case is the 20999 no-data error,
	 * which gives an empty list.
	 */
	public List getCurrenciesPerSkinHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List historyList = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getCurrenciesPerSkinHistoryResults method");

			historyList = historySrchCasinoAdminDAO.getCurrenciesPerSkinHistory(criteriaTO, maxsize);
			return historyList;
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);
		}
	}


	/**
	 * Passes the DAO result through unchecked, with the same no-data handling as the other
	 * pass-through searches.
	 */
	public List getRegulatorGamesHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List historyList = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getRegulatorGamesHistoryResults method");

			historyList = historySrchCasinoAdminDAO.getRegulatorGamesHistory(criteriaTO, maxsize);
			return historyList;
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Passes the DAO result through unchecked, with the same no-data handling.
	 */
	public List getRegulatorHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List historyList = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getRegulatorHistoryResults method");

			historyList = historySrchCasinoAdminDAO.getRegulatorHistory(criteriaTO, maxsize);
			return historyList;
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Passes the DAO result through unchecked, with the same no-data handling.
	 */
	public List getGamesPerJurisdictionHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List list = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getGamesPerJurisdictionHistoryResults method");

			list = historySrchCasinoAdminDAO.getGamesPerJurisdictionHistory(criteriaTO, maxsize);
			return list;
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Passes the DAO result through unchecked, with the same no-data handling.
	 */
	public List getJurisdictionHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws HistorySearchException {

		List list = null;

		try {
			LogFacade.logTrace(getClass(), "Inside getJurisdictionHistoryResults method");

			list = historySrchCasinoAdminDAO.getJurisdictionHistory(criteriaTO, maxsize);
			return list;
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList();
			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	// True when the root cause message carries the "no data" code 20999.
	public boolean handleNoDataException(Throwable le){
		// getRootCause returns null when le has no nested cause. In that case the method returns
		// false even if le's own message holds 20999, because only the deepest cause's message is
		// searched.
		Throwable t = ExceptionUtils.getRootCause(le);
		String message = le.getMessage();
		if (t !=null){
			message = t.getMessage();
			// indexOf matches the code anywhere in the text, so both "error 20999: no rows" and
			// "code 120999" count. A null or blank root-cause message returns false.
			if(StringUtils.isNotBlank(message) && message.indexOf("20999") != -1) {
				return true;
			} else {
				return false;
				}
		}else
		    return false;
	}
	
	/**
	 * Fetches bet-increment rows for one game selection id. A no-data error gives an empty typed
	 * list; otherwise the DAO list is returned without the first-row check.
	 */
	public List<BetIncrementHistory> getBetIncrementHistory(int gameSelectionId) throws HistorySearchException {

		try {
			return historySearchDAO.getBetIncrementHistory(gameSelectionId);
		} catch (DAOException de) {
			if (handleNoDataException(de))
				return new ArrayList<BetIncrementHistory>();
			throw new HistorySearchException(de.getMessage(), de);
		}
	}

	/**
	 * Fills each export row in place with its bet-increment history, making one DAO call per row,
	 * and returns the same list object it was given. An empty list comes back untouched, and a
	 * null list throws NullPointerException.
	 */
	public List<GameConfigHistoryExportTO> getBetIncrementDetails(List<GameConfigHistoryExportTO> betIncrementDetails) throws HistorySearchException 
	{
		GameConfigHistoryExportTO betIncrementDetail = new GameConfigHistoryExportTO();
		for(int i = 0;i< betIncrementDetails.size(); i++){
			betIncrementDetail = betIncrementDetails.get(i);
			// getBetIncrementHistory already turns no-data into an empty list, so only other DAO
			// errors escape. If one is thrown mid-loop, earlier rows keep their new details and
			// later rows stay unchanged.
			betIncrementDetail.setBetIncrementDetails(getBetIncrementHistory(betIncrementDetail.getGameSelectionId()));
		}
		 return betIncrementDetails;
	
	}
}
