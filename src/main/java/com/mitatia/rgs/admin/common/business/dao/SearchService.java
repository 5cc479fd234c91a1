package com.mitatia.rgs.admin.common.business.dao;

import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameTxnsTO;
import com.mitatia.rgs.admin.search.model.DetailedSearchCriteria;

import java.util.List;

/**
 * Provides an interface for search requests
 */
public interface SearchService
{
	/**
	 * Takes in a criteria for detSearchGameTxns
	 * 
	 * @exception Exception
	 * @return List contains SearchGameTxnsTO
	 */
	public List<SearchGameTxnsTO> detSearchGameTxns(DetailedSearchCriteria searchCriteria) throws Exception;

	/**
	 * Takes in a criteria for quickSearchGameTxns
	 * 
	 * @param searchID Transaction ID
	 * @param uniqueID Unique ID
	 * @exception Exception
	 * @return List contains SearchGameTxnsTO
	 */
	public List<SearchGameTxnsTO> quickSearchGameTxns(String searchID, String uniqueID, String searchType)
			throws Exception;

	/**
	 * Takes in a criteria for detSearchSessions
	 * 
	 * @exception Exception
	 * @return List contains SearchGameResultsTO
	 */
	public List<SearchGameResultsTO> detSearchSessions(DetailedSearchCriteria searchCriteria) throws Exception;

	/**
	 * Takes in a criteria for quickSearchSessions
	 * 
	 * @param searchID Transaction ID
	 * @param uniqueID Unique ID
	 * @exception Exception
	 * @return List contains SearchGameResultsTO
	 */
	public List<SearchGameResultsTO> quickSearchSessions(String searchID, String uniqueID, String searchType)
			throws Exception;

	/**
	 * Retrieves the game transactions of a session matching the given criteria
	 * 
	 * @param searchCriteria
	 *            The search criteria
	 * @return a list of the session's game transactions
	 */

	public List<SearchGameTxnsTO> gipGameTxns(DetailedSearchCriteria searchCriteria) throws Exception;
}
