package com.mitatia.rgs.admin.search.business.service;

import com.mitatia.rgs.admin.common.business.dao.SearchService;
import com.mitatia.rgs.admin.search.business.transferobject.ActivitySummaryTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameActivityTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameTxnsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchSummaryRecord;
import com.mitatia.rgs.admin.search.business.transferobject.SessionDetailsTO;
import com.mitatia.rgs.admin.search.business.transferobject.VerificationServiceDetailsTO;
import com.mitatia.rgs.admin.search.model.DetailedSearchCriteria;
import com.mitatia.rgs.common.admin.exception.FlexException;
import com.mitatia.rgs.common.util.UserID;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * Wrapper class for the Search related services.
 * </p>
 */
public class SearchWrapper {

	/** Field searchActivityService. */
	private SearchActivityService searchActivityService;

	/** Field gameOutcomeService. */
	private GameOutcomeService gameOutcomeService;

	/**
	 * The detailed searches and gipGameTxns call this injected instance directly. They skip the
	 * logging and exception wrapping that SearchActivityServiceImpl adds around its own lookup.
	 */
	private SearchService searchService;

	/**
	 * Methods setSearchActivityService
	 * 
	 * Sets reference to the service class. And holds the object for the life
	 * time of the service instance.
	 * 
	 * @param searchActivityService
	 */
	@Autowired
	public void setSearchActivityService(SearchActivityService searchActivityService) {
		this.searchActivityService = searchActivityService;
	}

	/**
	 * Methods setGameOutcomeService
	 * 
	 * Sets reference to the GameOutcomeService class. And holds the object for
	 * the life time of the service instance.
	 * 
	 * @param gameOutcomeService
	 */
	@Autowired
	public void setGameOutcomeService(GameOutcomeService gameOutcomeService) {
		this.gameOutcomeService = gameOutcomeService;
	}

	@Autowired
	public void setSearchService(SearchService searchService) {
		this.searchService = searchService;
	}

	/**
	 * Exceptions from the search service reach the caller unwrapped.
	 */
	public List<SearchGameTxnsTO> detailedSearchGameTxns(DetailedSearchCriteria searchCriteria) throws Exception {
		return searchService.detSearchGameTxns(searchCriteria);
	}

	public List<SearchGameResultsTO> detailedSearchSessions(DetailedSearchCriteria searchCriteria) throws Exception {
		return searchService.detSearchSessions(searchCriteria);
	}

	/**
	 * Method quickSearchSessions.
	 * 
	 * Search for sessions for given session id.
	 * 
	 * @param searchType
	 *            Option to choose what type of id user wants to search for.
	 *            e.g. sessionID, uniqueID, etc.
	 * @param searchID
	 *            ID to be searched for.
	 * @param uniqueID
	 *            Unique ID associated with the session.
	 * @return List of SearchGameResultsTO records
	 * @throws Exception
	 */
	public List<SearchGameResultsTO> quickSearchSessions(String searchType, String searchID, String uniqueID) throws Exception {

		// A null or empty searchID is rejected with "Q_SEARCH" before any search runs. uniqueID is
		// not checked.
		if (StringUtils.isEmpty(searchID)) {
			throw new FlexException("Q_SEARCH", "Session ID is required");
		}

		// StringUtils.equals accepts null, so a null or unrecognised searchType falls back to "S".
		// For example, "GAMETXN_ID" maps to "GT". This mapping is repeated in quickSearchGameTxns,
		// and both copies must stay in sync.
		String searchTypeFlag = "S";
		if (StringUtils.equals("SESSION_ID", searchType)) {
			searchTypeFlag = "S";
		}
		else if (StringUtils.equals("GAMEOUTCOME_ID", searchType)) {
			searchTypeFlag = "GO";
		}
		else if (StringUtils.equals("GAMETXN_ID", searchType)) {
			searchTypeFlag = "GT";
		}
		else if (StringUtils.equals("UNIQUE_ID", searchType)) {
			searchTypeFlag = "UQ";
		}
		else if (StringUtils.equals("NS_ID", searchType)) {
			searchTypeFlag = "NS";
		}

		// This method takes (searchType, searchID, uniqueID) but the service takes (searchID,
		// uniqueID, flag). Reordering either side silently swaps the ids.
		return searchActivityService.searchSessions(searchID, uniqueID, searchTypeFlag);

	}

	/**
	 * Method quickSearchGameTxns.
	 * 
	 * Search for gametxns for given id.
	 * 
	 * @param searchType
	 *            Option to choose what type of id user wants to search for.
	 *            e.g. sessionID, uniqueID, etc.
	 * @param searchID
	 *            ID to be searched for.
	 * @param uniqueID
	 *            Unique ID associated with the session.
	 * @return List of SearchGameTxnsTO records
	 * @throws Exception
	 */
	public List<SearchGameTxnsTO> quickSearchGameTxns(String searchType, String searchID, String uniqueID) throws Exception {

		if (StringUtils.isEmpty(searchID)) {
			// This message is the same whichever searchType was chosen.
			throw new FlexException("Q_SEARCH", "Game Txn ID is required");
		}

		// Same mapping as in quickSearchSessions; an unknown or null type becomes "S".
		String searchTypeFlag = "S";
		if (StringUtils.equals("SESSION_ID", searchType)) {
			searchTypeFlag = "S";
		}
		else if (StringUtils.equals("GAMEOUTCOME_ID", searchType)) {
			searchTypeFlag = "GO";
		}
		else if (StringUtils.equals("GAMETXN_ID", searchType)) {
			searchTypeFlag = "GT";
		}
		else if (StringUtils.equals("UNIQUE_ID", searchType)) {
			searchTypeFlag = "UQ";
		}
		else if (StringUtils.equals("NS_ID", searchType)) {
			searchTypeFlag = "NS";
		}

		// The argument order differs from this method's own parameters, as in quickSearchSessions.
		return searchActivityService.searchGameTxns(searchID, uniqueID, searchTypeFlag);

	}

	public List searchGameActivity(SearchGameActivityTO searchGameActivity) throws Exception {
		return searchActivityService.searchGameActivity(searchGameActivity);
	}

	/**
	 * Methods loadSessionDetails
	 * 
	 * Loads the session details and also fetches the verfication services
	 * details
	 * 
	 * @param sessionID
	 * @param sessionPartitionDT
	 * @return SessionDetailsTO
	 * @throws Exception
	 */
	public SessionDetailsTO loadSessionDetails(int sessionID, Date sessionPartitionDT) throws Exception {
		SessionDetailsTO sessionDetailsTO = new SessionDetailsTO();
		// If the service returns null, the next line throws NullPointerException.
		sessionDetailsTO = searchActivityService.loadSessionDetails(sessionID, sessionPartitionDT);
		// The verify id and partition date come from the loaded session, so the session must be
		// loaded before the verification services.
		int verifyID = sessionDetailsTO.getVerifyID();
		Date verifyPartitionDT = sessionDetailsTO.getVerifyPartitionDT();
		sessionDetailsTO.setVerficationServices(loadVerificationServices(verifyID, verifyPartitionDT));
		return sessionDetailsTO;
	}

	/**
	 * Methods loadVerificationServices
	 * 
	 * @param verifyID
	 * @param verifyPartitionDT
	 * @return List
	 */
	public List<VerificationServiceDetailsTO> loadVerificationServices(int verifyID, Date verifyPartitionDT) {
		return searchActivityService.loadVerificationServicesDetails(verifyID, verifyPartitionDT);
	}

	/**
	 * Method getGameOutcome.
	 * 
	 * Get the game outcome xml for a given game transaction.
	 * 
	 * @param gameTxnId
	 *            ID of the game transaction
	 * @param status
	 *            Status of the game transaction.
	 * @param jackpotType
	 *            Type of the jackpot that is associated with the game.
	 * @param gameTxnPartitionDT
	 *            Partition date for the gametransaction table.
	 * @param sessionPartitionDT
	 *            Partition date for the session.
	 * @return XML of the game outcome
	 * @throws Exception
	 */
	public String getGameOutcome(long gameTxnId, String status, String jackpotType, Date gameTxnPartitionDT, Date sessionPartitionDT) throws Exception {

		// The last argument to the outcome service is always null from this wrapper.
		return gameOutcomeService.getGameOutcome(gameTxnId, status, jackpotType, gameTxnPartitionDT, sessionPartitionDT, null);

	}

	/**
	 * Method voidGIPTxn.
	 * 
	 * Voids the game txn.
	 * 
	 * @param txnID
	 *            ID of the game txn
	 * @param reason
	 *            Reason for killing the game. User specified.
	 * @param userID
	 *            ID of the user killing the game; the logged-in user's ID is
	 *            recorded for the void
	 * @return Boolean value specifying whether the game has been killed
	 *         successfully.
	 * @throws Exception
	 */
	public boolean voidGIPTxn(long txnID, String reason, int userID) throws Exception {
		// The userID argument is ignored. The id passed down always comes from UserID.id().
		return searchActivityService.voidGIPTxn(txnID, reason, UserID.id());
	}

	public List<SearchSummaryRecord> fetchActiveSessions(ActivitySummaryTO summaryTO) throws Exception {
		return searchActivityService.searchActiveSessions(summaryTO);
	}

	public List<SearchSummaryRecord> fetchDailyActSumSessions(ActivitySummaryTO summaryTO) throws Exception {
		return searchActivityService.searchDailyActivity(summaryTO);
	}

	public List<SearchSummaryRecord> fetchDailyGameSearch(ActivitySummaryTO summaryTO) throws Exception {
		return searchActivityService.searchDailyGame(summaryTO);
	}

	/**
	 * There is no SearchActivityService counterpart. Exceptions come straight from the search
	 * service.
	 */
	public List<SearchGameTxnsTO> gipGameTxns(DetailedSearchCriteria searchCriteria) throws Exception {
		return searchService.gipGameTxns(searchCriteria);
	}

}
