package com.mitatia.rgs.admin.common.business.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.AbstractParameterizedMapper;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameTxnsTO;
import com.mitatia.rgs.admin.search.business.transferobject.VerificationServiceDetailsTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.UserID;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Provides the session quick search and database verification information.
 */
public class SearchDAO extends ACommonDAO
{
	public SearchDAO() throws DaoException
	{
	}
	/**
	 * This method calls the quick search method based on the search value
	 * 
	 * @param searchID gets the search value as String
	 * @param uniqueID gets the uniqueid of the search value as String  
	 * @param searchType type of the search value
	 * @param searchCode which quick search to run
	 * @return List of SearchGameTxnsTO or SearchGameResultsTO objects, null for other search codes
	 * @throws Exception
	 */
	public List quickSearch(String searchID, String uniqueID,String searchType,SearchServiceImpl.CurrentSearch searchCode) throws Exception
	{
		
		// Stays null for DSession and DGameTxn, because only the two quick-search codes have a
		// case below. Callers must handle a null result.
		List result = null;
		switch (searchCode)
		{
		
		case QSession:
			// The acting user id is read at call time and sent as the last statement parameter.
			// The same happens in every query in this class.
			result = sesQuickSearch(searchID, uniqueID,searchType, UserID.id());
			break;
		case QGameTxn:
			result = gtQuickSearch(searchID, uniqueID, searchType, UserID.id());
			break;

		default:
			break;
		}
		return result;
	}

	/**
	 * This method calls the gtQuickSearch stored procedure to retrieve game transaction details based on search value and unique search value
	 * 
	 * @return List&lt;SearchGameTxnsTO&gt; Details to populate the result grid for game transaction quick search
	 * @throws DAOException
	 **/
	@Statement(name = "gtQuickSearch", 
			returnType = Statement.Type.CURSOR, 
			returnParams = 
			{
				"skinName",
				"operatorName",
				"sessionId",
				"txnStartTime",
				"txnGroupType",
				"txnId",
				"minimumBetAmt",
				"handle",
				"winAmt",
				"status",
				"currencyCode",
				"jackpotWinInd",
				"uniqueidStr",
				"skinCode",
				"jackpotTypeFlg",

				"channelCode",
				"presTypeCode",
				"technologyCode",

				"chanlPresTechDesc",

				"displayName",
				"spinType",
				"reason",

				"gameType",
				"operatorCode",
				"casinoGIPActionType",
				
				"lastChanlPresTechDesc",
				
				"lastSessionId",
				"lastSessionStatus",
				
				"sessionPartitionDT",
				"lastSessionPartitionDT",
				"gameTxnPartitionDT",
				"partialPayoutInd",
				"freeSpinToken"
			})
	private List<SearchGameTxnsTO> gtQuickSearch(
			@StatementParam("searchId") String searchId, 
			@StatementParam("uniqueId") String uniqueId,
			@StatementParam("searchType") String searchType,
			@StatementParam("actionUserId") final int actionUserId) throws DAOException
	{
		GameTxnResultsMapper newMapper = new GameTxnResultsMapper();
		try
		{
			// Values must be listed in the same order as the method's parameters. If a parameter
			// is added, change both together.
			List<Map<String, Object>> resultList = super.doExecute(new Object[] {searchId, uniqueId, searchType, actionUserId});
			return newMapper.map(resultList);
		}
		catch (DaoException e)
		{
			// The framework's DaoException is wrapped in the application's DAOException, so
			// callers only need to catch one exception type.
			throw new DAOException(e);
		}
	}

	/**
	 * This method calls the sesQuickSearch stored procedure to retrieve gamesession details based on search value and unique search value
	 * 
	 * @return List&lt;SearchGameResultsTO&gt; Details to populate the result grid for session quick search
	 * @throws DAOException
	 **/
	@Statement(name = "sesQuickSearch", 
			returnType = Statement.Type.CURSOR, 
			returnParams =
			{
		        "startTime",
				"endTime",
				"uniqueidStr",
				"sessionId",
				"gameName",
				"currencyCode",
				"handle",
				"winAmt",
				"sessionStatus",
				"verifyActionDesc",
				"languageCode",
				"operatorName",
				"skinCode",
				"gameTxnNbr",
				"skinName",
				"jackpotWinInd",
				"gameFamilyCode",
				"nsIntModeCode",
				"channelCode",
			    "presTypeCode",
			    "technologyCode",
			    "chanlPresTechDesc",
			    "jackpotTypeFlg",
			    "spinType",
				"gameType",
			    "operatorCode",
			    "revealId",
			    "partitionDT",
			    "freeSpinToken"
			})
	private List<SearchGameResultsTO> sesQuickSearch(
			@StatementParam("searchId") String searchId, 
			@StatementParam("uniqueId") String uniqueId,
			@StatementParam("searchType") String searchType,
			@StatementParam("actionUserId") final int actionUserId) throws DAOException
	{
		SessionResultsMapper newMapper = new SessionResultsMapper();
		try
		{
			List<Map<String, Object>> resultList = super.doExecute(new Object[] {searchId, uniqueId, searchType, actionUserId});
			// Session quick search shares SessionResultsMapper with the detailed session search.
			// The mapper reads columns by name, so both statements' returnParams must supply every
			// key the mapper reads.
			return newMapper.map(resultList);
		}
		catch (DaoException ex)
		{
			throw new DAOException(ex);
		}
	}

	

	
	/**
	 * This method calls the loadVerificationServicesDetails stored procedure to retrieve the database verification data
	 * 
	 * @param verifyID Verify Id for the session
	 * @param verifyPartitionDt Partition date to be used for querying the partitioned database verification tables
	 * @return List&lt;VerificationServiceDetailsTO&gt;
	 * @throws DAOException
	 **/
	@Statement(name="loadVerificationServicesDetails",
			   returnType = Statement.Type.CURSOR,
			   returnParams={"vendorId", "vendorName", "verifyActionCode", "verifyActionDesc",  
	           "dspIpAddr", "countryName", "dspStateShortName", "stateName",
	           "latitude", "longitude", "verifyId"})
	public List<VerificationServiceDetailsTO> loadVerificationServicesDetails(
			@StatementParam("verifyID") int verifyID,
			@StatementParam("verifyPartitionDt") Date verifyPartitionDt,
			@StatementParam("actionUserId") final int actionUserId) throws DAOException
	{
		VerificationServiceMapper newMapper = new VerificationServiceMapper();
		try
		{
			List<Map<String, Object>> resultList = super.doExecute(new Object[] {verifyID, verifyPartitionDt, actionUserId});
			return newMapper.map(resultList);
		}
		catch (DaoException ex)
		{
			throw new DAOException(ex);
		}
	}

	
	/**
	 * Builds one VerificationServiceDetailsTO per row. Which fields are filled depends on the
	 * vendor name in that row.
	 */
	private static class VerificationServiceMapper extends AbstractParameterizedMapper<VerificationServiceDetailsTO> 
	{
		public static final String VENDOR_ID = "vendorId";
		public static final String VENDOR_NAME = "vendorName";
		public static final String VERIFY_ACTION_CODE = "verifyActionCode";
		public static final String VERIFY_ACTION_DESC = "verifyActionDesc";
		public static final String DSP_IPADDR = "dspIpAddr";
		public static final String COUNTRY_NAME = "countryName";
		public static final String DSP_STATE_SHORT_NAME = "dspStateShortName";
		public static final String STATE_NAME = "stateName";
		public static final String LATITUDE = "latitude";
		public static final String LONGITUDE = "longitude";
		public static final String VERIFY_ID = "verifyId";
		public static final String SERVICE_TYPE_QUOVA = "Quova";
		public static final String SERVICE_TYPE_GEONAMES = "GeoNames";
		public static final String SERVICE_TYPE_TYNTEC = "Tyntec";
	
		public VerificationServiceMapper()
		{
			super(VENDOR_NAME);
		}
		
		@Override
		public VerificationServiceDetailsTO map(Map<String, Object> map) 
		{

			VerificationServiceDetailsTO ServiceDetails = new VerificationServiceDetailsTO();
			
			String serviceType=getString(map, VENDOR_NAME);
			ServiceDetails.setServiceType(serviceType);
			
			// Vendor names are compared without regard to case. A vendor other than Quova,
			// GeoNames or Tyntec gets only its service type set. All its other fields stay unset.
			if(serviceType.equalsIgnoreCase(SERVICE_TYPE_QUOVA))
			{
				ServiceDetails.setArea(getString(map, STATE_NAME)); 
				ServiceDetails.setVerificationStatus(getString(map, VERIFY_ACTION_DESC)); 
				// Only Quova rows carry the IP address, and only GeoNames rows carry latitude and
				// longitude.
				ServiceDetails.setDspIPAddress(getString(map, DSP_IPADDR));
				ServiceDetails.setCountryName(getString(map, COUNTRY_NAME));		
			}
			else if(serviceType.equalsIgnoreCase(SERVICE_TYPE_GEONAMES))
			{
				ServiceDetails.setArea(getString(map, STATE_NAME)); 
				ServiceDetails.setVerificationStatus(getString(map, VERIFY_ACTION_DESC)); 
				ServiceDetails.setLatitude(getString(map, LATITUDE));
				ServiceDetails.setLongitude(getString(map, LONGITUDE));
				ServiceDetails.setCountryName(getString(map, COUNTRY_NAME));
			}
			else if(serviceType.equalsIgnoreCase(SERVICE_TYPE_TYNTEC))
			{
				// Tyntec rows set no area, so the area stays unset for this vendor.
				ServiceDetails.setVerificationStatus(getString(map, VERIFY_ACTION_DESC)); 
				ServiceDetails.setCountryName(getString(map, COUNTRY_NAME));
			}
			return ServiceDetails;
		}
	}

	
}
