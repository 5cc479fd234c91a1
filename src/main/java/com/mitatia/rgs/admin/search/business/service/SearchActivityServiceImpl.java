/*
 * Serves game activity searches by handing each request to one of three backends: the injected
 * SearchGameActivityDAO (activity search, session details, voiding, summary reports), the injected
 * SearchDAO (verification service details), or a SearchService fetched from ServiceLookup on each
 * call (quick and detailed searches). The two DAO fields are set only through the autowired
 * setters, so they must be injected before any method that reads them runs. Most methods turn the
 * checked DAOException into SearchActivityException. Verification details instead raise the
 * unchecked AdminRuntimeException, and detailed session search turns any failure into
 * FlexException.
 */
package com.mitatia.rgs.admin.search.business.service;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.common.business.dao.SearchDAO;
import com.mitatia.rgs.admin.common.business.dao.SearchService;
import com.mitatia.rgs.admin.common.business.dao.ServiceLookup;
import com.mitatia.rgs.admin.search.business.dao.SearchGameActivityDAO;
import com.mitatia.rgs.admin.search.business.transferobject.ActivitySummaryTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameActivityTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameTxnsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchSummaryRecord;
import com.mitatia.rgs.admin.search.business.transferobject.SessionDetailsTO;
import com.mitatia.rgs.admin.search.business.transferobject.VerificationServiceDetailsTO;
import com.mitatia.rgs.admin.search.model.DetailedSearchCriteria;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.FlexException;
import com.mitatia.rgs.common.admin.exception.SearchActivityException;
import com.mitatia.rgs.common.util.UserID;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * Service Class for searching and retrieving game activity.
 * </p>
 */
public class SearchActivityServiceImpl implements SearchActivityService {

	/** Field searchGameActivityDAO. */
	private SearchGameActivityDAO searchGameActivityDAO;

	/** Field searchDAO. */
	private SearchDAO searchDAO;

	/**
	 * Methods setSearchGameActivityDAO
	 * 
	 * Sets DAO.
	 * 
	 * @param searchGameActivityDAO
	 */
	@Autowired
	public void setSearchGameActivityDAO(SearchGameActivityDAO searchGameActivityDAO) {
		this.searchGameActivityDAO = searchGameActivityDAO;
	}

	/**
	 * Only loadVerificationServicesDetails reads this DAO; every other DAO-backed method uses
	 * searchGameActivityDAO.
	 */
	@Autowired
	public void setSearchDAO(SearchDAO searchDAO) {
		this.searchDAO = searchDAO;
	}

	/**
	 * @see com.mitatia.rgs.admin.search.business.service.SearchActivityService#searchGameActivity(SearchGameActivityTO)
	 */
	@Override
	public List searchGameActivity(SearchGameActivityTO searchGameActivityTO) throws SearchActivityException {
		try {
			LogFacade.logTrace(this.getClass(), "Inside searchGameActivity method", new Object[0]);
			return searchGameActivityDAO.searchGameActivity(searchGameActivityTO);
		}
		catch (DAOException de) {
			// The DAO's message becomes the new exception's message, and the DAOException is kept
			// as its cause, so callers handle one checked type.
			throw new SearchActivityException(de.getMessage(), de);
		}
	}

	@Override
	public List<SearchGameResultsTO> searchSessions(String searchID, String uniqueID, String searchType)
			throws SearchActivityException {
		try {
			LogFacade.logTrace(this.getClass(), "Inside searchSessions method", new Object[0]);
			// The SearchService is looked up on every call rather than injected, so a lookup
			// failure surfaces here as an ordinary Exception.
			final SearchService searchService = ServiceLookup.getService(SearchService.class);
			return searchService.quickSearchSessions(searchID, uniqueID, searchType);
		}
		catch (DAOException de) {
			throw new SearchActivityException(de.getMessage(), de);
		}
		catch (Exception e) {
			// Anything other than DAOException, lookup failures included, is reported under a
			// generic message key instead of its own text. The DAOException catch must stay above
			// this one, or Java rejects it as unreachable.
			throw new SearchActivityException("error.unrecognizable.systemexception", e);
		}
	}

	@Override
	public List<SearchGameTxnsTO> searchGameTxns(String searchID, String uniqueID, String searchType) throws Exception {
		LogFacade.logTrace(this.getClass(), "Inside searchGameTxns method", new Object[0]);
		try {
			final SearchService searchService = ServiceLookup.getService(SearchService.class);
			return searchService.quickSearchGameTxns(searchID, uniqueID, searchType);
		}
		catch (DAOException de) {
			throw new SearchActivityException(de.getMessage(), de);
		}
		catch (Exception e) {
			// As in searchSessions, DAOException keeps its message and every other failure gets
			// the generic key.
			throw new SearchActivityException("error.unrecognizable.systemexception", e);
		}
	}

	/**
	 * @see com.mitatia.rgs.admin.search.business.service.SearchActivityService#loadSessionDetails(int,
	 *      Date)
	 */
	@Override
	public SessionDetailsTO loadSessionDetails(int sessionID, Date sessionPartitionDT) throws SearchActivityException {
		try {
			LogFacade.logTrace(this.getClass(), "Inside loadSessionDetails method", new Object[0]);
			return searchGameActivityDAO.loadSessionDetails(sessionID, sessionPartitionDT);
		}
		catch (DAOException de) {
			throw new SearchActivityException(de.getMessage(), de);
		}
	}

	@Override
	public List<SearchGameTxnsTO> detailedSearchGameTxns(DetailedSearchCriteria searchCriteria) throws Exception {
		// There is no try block here, so lookup or search failures escape unwrapped through throws
		// Exception. A null searchCriteria fails with NullPointerException in this log line,
		// before the lookup runs.
		LogFacade.logDebug(this.getClass(), "Fetching detailedSearchGameTxns using the criteria " + searchCriteria.toString(), null);
		final SearchService searchService = ServiceLookup.getService(SearchService.class);
		return searchService.detSearchGameTxns(searchCriteria);
	}

	@Override
	public List<SearchGameResultsTO> detailedSearchSessions(DetailedSearchCriteria searchCriteria) throws Exception {
		// The criteria text goes in as a format argument for the %s placeholder rather than being
		// concatenated as in detailedSearchGameTxns.
		LogFacade.logDebug(this.getClass(), "Fetching detailedSearchSessions using the criteria %s", new Object[] {searchCriteria.toString()});
		try {
			final SearchService searchService = ServiceLookup.getService(SearchService.class);
			return searchService.detSearchSessions(searchCriteria);
		}
		catch (Exception e) {
			// The caught exception is added to the argument array after the criteria text, so the
			// trace entry carries both.
			LogFacade.logTrace(this.getClass(), "Fetching detailedSearchSessions using the criteria %s", new Object[] {searchCriteria.toString(), e});
			// Every failure, whatever its type, becomes a FlexException with code SEARCH_ERROR and
			// the generic message key, with the original kept as cause.
			throw new FlexException("SEARCH_ERROR", "error.unrecognizable.systemexception", e);
		}
	}

	/**
	 * @see com.mitatia.rgs.admin.search.business.service.SearchActivityService#voidGIPTxn(long,
	 *      String, int)
	 */
	@Override
	public boolean voidGIPTxn(long txnID, String reason, int userID) throws SearchActivityException {
		try {
			LogFacade.logTrace(this.getClass(), "Inside voidGIPTxn method", new Object[0]);
			// The boolean comes straight from the DAO, and userID is passed through unchanged.
			return searchGameActivityDAO.voidGIPTxn(txnID, reason, userID);
		}
		catch (DAOException de) {
			throw new SearchActivityException(de.getMessage(), de);
		}
	}

	@Override
	public List<VerificationServiceDetailsTO> loadVerificationServicesDetails(int verifyID, Date verifyPartitionDT) {
		try {
			// The user id is read from UserID.id() rather than from a parameter, so the identity
			// recorded comes from that utility.
			return searchDAO.loadVerificationServicesDetails(verifyID, verifyPartitionDT, UserID.id());
		}
		catch (DAOException e) {
			// Wrapping in the unchecked AdminRuntimeException lets this method declare no checked
			// exceptions.
			throw new AdminRuntimeException(e);
		}
	}

	/**
	 * The three summary searches log nothing. Each maps onto one DAO fetch method with the same
	 * ActivitySummaryTO.
	 */
	@Override
	public List<SearchSummaryRecord> searchActiveSessions(ActivitySummaryTO summaryTO) throws SearchActivityException {
		try {
			return searchGameActivityDAO.fetchActiveSessionsSearch(summaryTO);
		}
		catch (DAOException e) {
			// The single-argument constructor is used here, unlike the earlier methods, which pass
			// de.getMessage() explicitly.
			throw new SearchActivityException(e);

		}

	}

	@Override
	public List<SearchSummaryRecord> searchDailyActivity(ActivitySummaryTO summaryTO) throws SearchActivityException {

		try {
			return searchGameActivityDAO.fetchDailyActivitySearch(summaryTO);
		}
		catch (DAOException e) {
			// The DAO failure is wrapped as the cause in the same way as in searchActiveSessions.
			throw new SearchActivityException(e);
		}

	}

	@Override
	public List<SearchSummaryRecord> searchDailyGame(ActivitySummaryTO summaryTO) throws SearchActivityException {
		try {
			return searchGameActivityDAO.fetchDailyGameSearch(summaryTO);
		}
		catch (DAOException e) {
			// The daily game summary follows the same wrapping rule as the other two summary
			// searches.
			throw new SearchActivityException(e);
		}
	}

}
