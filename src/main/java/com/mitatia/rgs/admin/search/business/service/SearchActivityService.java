/*
 * Declares search and admin operations over player sessions and game transactions. These cover
 * lookups by id lists within a date range, criteria-based detailed searches, loading one session's
 * details and verification service details, voiding a GIP transaction, and three summary searches
 * driven by ActivitySummaryTO. The simple searches take ids and dates as strings, while the
 * session detail loads take an int id and a Date.
 */
package com.mitatia.rgs.admin.search.business.service;

import com.mitatia.rgs.admin.search.business.transferobject.ActivitySummaryTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameActivityTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameTxnsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchSummaryRecord;
import com.mitatia.rgs.admin.search.business.transferobject.SessionDetailsTO;
import com.mitatia.rgs.admin.search.business.transferobject.VerificationServiceDetailsTO;
import com.mitatia.rgs.admin.search.model.DetailedSearchCriteria;
import com.mitatia.rgs.common.admin.exception.SearchActivityException;

import java.util.Date;
import java.util.List;

/**
 * Interface for searching sessions and game transactions.
 *
 */
public interface SearchActivityService {

    /**
     * Returns a raw List, so this declaration does not fix the element type and callers must cast
     * the elements themselves.
     */
    public List       searchGameActivity(SearchGameActivityTO searchCriteria) throws SearchActivityException;

    public List<SearchGameResultsTO>   searchSessions(String sessionIDs, String startDate, String endDate) throws SearchActivityException;
    
    /**
     * Unlike searchSessions, this method and both detailed searches declare plain Exception.
     */
    public List<SearchGameTxnsTO> searchGameTxns(String txnIDs, String startDate, String endDate) throws Exception;
    
    public SessionDetailsTO loadSessionDetails(int sessionID, Date createdDate) throws SearchActivityException;

    public List<SearchGameTxnsTO> detailedSearchGameTxns(DetailedSearchCriteria detailedCriteria) throws Exception;

    public List<SearchGameResultsTO>   detailedSearchSessions(DetailedSearchCriteria criteria) throws Exception; 
    
    /**
     * Returns a boolean outcome; the caller supplies the reason and the user id.
     */
    public boolean voidGIPTxn(long gipTxnId, String reason, int userId) throws SearchActivityException;

    /**
     * The only method here that declares no checked exception.
     */
    public List<VerificationServiceDetailsTO> loadVerificationServicesDetails(int sessionId, Date createdDate);

	public List<SearchSummaryRecord> searchActiveSessions(ActivitySummaryTO summaryCriteria) throws SearchActivityException;

	public List<SearchSummaryRecord> searchDailyActivity(ActivitySummaryTO summaryCriteria) throws SearchActivityException;
	
	public List<SearchSummaryRecord> searchDailyGame(ActivitySummaryTO summaryCriteria) throws SearchActivityException;
}
