/*
 * Routes the five SearchService searches to three Spring-injected DAOs. Both quick searches go
 * through SearchDAO.quickSearch with a CurrentSearch code that picks the stored procedure.
 * Detailed and GIP searches call GameTxnDetailedSearchDAO or SessionDetailedSearchDAO directly.
 * All three fields start null, so the @Autowired setters must have run before any search method is
 * called.
 */
package com.mitatia.rgs.admin.common.business.dao;

import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameTxnsTO;
import com.mitatia.rgs.admin.search.model.DetailedSearchCriteria;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class SearchServiceImpl implements SearchService
{
	private SearchDAO searchDAO = null;

	private GameTxnDetailedSearchDAO gameTxnDet = null;

	private SessionDetailedSearchDAO sessionDet = null;

	/** current search being carried out */
	public enum CurrentSearch
	{
		/**
		 * SearchDAO.quickSearch handles only QSession and QGameTxn; passing DSession or DGameTxn
		 * makes it return null.
		 */
		QSession, DSession, QGameTxn, DGameTxn;
	}

	@Autowired
	public void setSearchDAO(SearchDAO dao)
	{
		this.searchDAO = dao;
	}

	@Autowired
	public void setGameTxnDet(GameTxnDetailedSearchDAO gameTxnDet)
	{

		this.gameTxnDet = gameTxnDet;
	}

	@Autowired
	public void setSessionDet(SessionDetailedSearchDAO sessionDet)
	{

		this.sessionDet = sessionDet;
	}

	@Override
	public List<SearchGameTxnsTO> detSearchGameTxns(DetailedSearchCriteria searchCriteria) throws Exception
	{
		// Detailed and GIP transaction searches share the same DAO and differ only in which of its
		// methods is called.
		return gameTxnDet.gameTxnDetSearch(searchCriteria);
	}

	@Override
	public List<SearchGameTxnsTO> quickSearchGameTxns(String searchID, String uniqueID, String searchType)
			throws Exception
	{
		// quickSearch returns a raw List, so this return is unchecked. QGameTxn must stay
		// paired with SearchGameTxnsTO; a mismatch only fails later, when an element is read.
		return searchDAO.quickSearch(searchID, uniqueID, searchType, CurrentSearch.QGameTxn);

	}

	@Override
	public List<SearchGameResultsTO> detSearchSessions(DetailedSearchCriteria searchCriteria) throws Exception
	{
		return sessionDet.sessionDetSearch(searchCriteria);

	}

	@Override
	public List<SearchGameResultsTO> quickSearchSessions(String searchID, String uniqueID, String searchType)
			throws Exception
	{
		// QSession selects the sesQuickSearch procedure, whose SessionResultsMapper builds
		// SearchGameResultsTO rows to match this method's return type.
		return searchDAO.quickSearch(searchID, uniqueID, searchType, CurrentSearch.QSession);
	}

	@Override
	public List<SearchGameTxnsTO> gipGameTxns(DetailedSearchCriteria searchCriteria) throws Exception
	{
		return gameTxnDet.gipGameTxnDetSearch(searchCriteria);
	}
}
