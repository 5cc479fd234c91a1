/*
 * Turns each row of a search result, a map from column name to value, into a SearchGameTxnsTO, and
 * skips rows that are empty maps. The keys are the public constants below, and their values match
 * names in the returnParams lists declared in GameTxnDetailedSearchDAO. The three amount columns
 * have NaN replaced by 0. Each combined channel, presentation and technology description is passed
 * to ChannelPresentationUtil to get three separate labels, once for the current session and once
 * for the last session.
 */
package com.mitatia.rgs.admin.common.business.dao;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameTxnsTO;
import com.mitatia.rgs.common.util.ChannelPresentationUtil;
import com.mitatia.rgs.common.util.DataFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 *
 * Maps game txn search result rows to search game txn transfer objects.
*/



public class GameTxnResultsMapper implements IParameterizedMapper<SearchGameTxnsTO>{
    /**
     * Row keys, one per column the mapper reads; renaming a value here breaks the link to the
     * statement's return parameter of the same name.
     */
    public static final String  SKIN_NAME 		= "skinName";
    public static final String  OPERATOR_NAME 		= "operatorName";
    public static final String  SESSION_ID  	 	= "sessionId";
	public static final String  TXN_START_TIME 	= "txnStartTime";
    public static final String  TXNGROUPTYPE 	= "txnGroupType";
	public static final String  TXNID 		  	= "txnId";
	public static final String  MINIMUMBETAMT 	= "minimumBetAmt";
    public static final String  HANDLE 	  		= "handle";
	public static final String  WINAMT    	  	= "winAmt";
	public static final String  STATUS		    = "status";
	public static final String  CURRENCY_CODE	= "currencyCode";
	public static final String  JACKPOT_WIN_IND = "jackpotWinInd";
	public static final String  UNIQUEID_STR	= "uniqueidStr";
	public static final String  SKIN_CODE		= "skinCode";
	public static final String  JACKPOT_TYPE_FLG= "jackpotTypeFlg";

	public static final String  CHANNEL_CODE	        = "channelCode";
	public static final String  PRES_TYPE_CODE	        = "presTypeCode";
	public static final String  TECH_CODE	            = "technologyCode";
    /**
     * Single string from which ChannelPresentationUtil derives the channel, presentation and
     * technology labels, so no separate label columns are read.
     */
    public static final String  CHNL_PRES_TECH_DESC     = "chanlPresTechDesc";

	public static final String  DISPLAY_NAME	    = "displayName";
	public static final String  SPIN_TYPE	        = "spinType";
    public static final String  REASON       = "reason";
    public static final String  GAME_TYPE   = "gameType";
    public static final String OPERATOR_CODE   = "operatorCode";
    public static final String GIP_ACTION_TYPE = "casinoGIPActionType";
    public static final String  LAST_CHNL_PRES_TECH_DESC = "lastChanlPresTechDesc";
    public static final String  LAST_SESSION_ID = "lastSessionId";
    public static final String  LAST_SESSION_STATUS = "lastSessionStatus";
    public static final String  SESSIONPARTITIONDT  = "sessionPartitionDT";
    public static final String  LASTSESSIONPARTITIONDT  = "lastSessionPartitionDT";
    public static final String  GAMETXNPARTITIONDT  = "gameTxnPartitionDT";
    public static final String  PARTIAL_PAYOUT_IND = "partialPayoutInd";
    public static final String  FREESPIN_TOKEN = "freeSpinToken";

    /**
    * Returns one transfer object per non-empty row in the given list.
    */
    @Override
    public List<SearchGameTxnsTO> map( List<Map<String, Object>> rslist ) {
    	List<SearchGameTxnsTO> resultList = new ArrayList<SearchGameTxnsTO>();
    	// The list must not be null, since the for-each loop dereferences it at once.
    	for (Map<String, Object> rs : rslist) {
    	 // Empty rows produce no object, so the output can be shorter than the input; three rows
    	 // with one empty map give two transfer objects.
    	 if (!rs.isEmpty()){
          SearchGameTxnsTO  searchGameTxnsTO  = new SearchGameTxnsTO();

          searchGameTxnsTO.setSkinName( (String) rs.get(SKIN_NAME));
          searchGameTxnsTO.setOperatorName((String) rs.get(OPERATOR_NAME));
          // Each cast needs the exact boxed type from the row: sessionId must arrive as Integer
          // and txnId as Long, or a ClassCastException ends the whole mapping.
          searchGameTxnsTO.setSessionID((Integer) rs.get(SESSION_ID));
          searchGameTxnsTO.setStartTime((Date)rs.get(TXN_START_TIME));
          searchGameTxnsTO.setTxnGroupType((String)rs.get( TXNGROUPTYPE));
          searchGameTxnsTO.setTxnID((Long)rs.get(TXNID));
          //If value is NaN (Not a Number) default value of 0 added to searchGameTxnsTO Object.
          Double tmp = (Double)rs.get(MINIMUMBETAMT);
          // A NaN amount is stored as 0, while any other value passes through; NaN becomes 0.0 and
          // 12.5 stays 12.5. The same rule is applied to handle and winAmt below.
          searchGameTxnsTO.setMinBetAmount(Double.isNaN(tmp) ? 0 : tmp);
          tmp = (Double)rs.get(HANDLE);
          searchGameTxnsTO.setHandle(Double.isNaN(tmp) ? 0 : tmp);
          tmp = (Double)rs.get(WINAMT);
          searchGameTxnsTO.setWinAmount(Double.isNaN(tmp) ? 0 : tmp );

          searchGameTxnsTO.setStatus((String)rs.get(STATUS));
          searchGameTxnsTO.setCurrencyCode((String)rs.get(CURRENCY_CODE));
          searchGameTxnsTO.setJackpotWinInd((String)rs.get(JACKPOT_WIN_IND));
          searchGameTxnsTO.setUniqueID((String)rs.get(UNIQUEID_STR));
          searchGameTxnsTO.setSkinCode((String)rs.get(SKIN_CODE));
          searchGameTxnsTO.setJackpotType((String)rs.get(JACKPOT_TYPE_FLG));

          searchGameTxnsTO.setChannelCode((String)rs.get(CHANNEL_CODE));
          searchGameTxnsTO.setPresentationCode((String)rs.get(PRES_TYPE_CODE));
          searchGameTxnsTO.setTechnologyCode((String)rs.get(TECH_CODE));

          String channelPresTechDisplayName = (String)rs.get(CHNL_PRES_TECH_DESC);
          // The same description string feeds all three lookups, so one column fills three label
          // fields.
          searchGameTxnsTO.setChannelLabel(ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName));
          searchGameTxnsTO.setPresentationLabel(ChannelPresentationUtil.getPresentationDescription(channelPresTechDisplayName));
          searchGameTxnsTO.setTechnologyLabel(ChannelPresentationUtil.getTechnologyDescription(channelPresTechDisplayName));

          // Repeats the label split for the last session's description, filling the "last" label
          // fields independently of the current ones.
          String lastChannelPresTechDisplayName = (String)rs.get(LAST_CHNL_PRES_TECH_DESC);
          searchGameTxnsTO.setLastChannelLabel(ChannelPresentationUtil.getChannelDescription(lastChannelPresTechDisplayName));
          searchGameTxnsTO.setLastPresentationLabel(ChannelPresentationUtil.getPresentationDescription(lastChannelPresTechDisplayName));
          searchGameTxnsTO.setLastTechnologyLabel(ChannelPresentationUtil.getTechnologyDescription(lastChannelPresTechDisplayName));

          searchGameTxnsTO.setLastSessionId((Long)rs.get(LAST_SESSION_ID));
          searchGameTxnsTO.setLastSessionStatus((String)rs.get(LAST_SESSION_STATUS));
          searchGameTxnsTO.setSpinType((String)rs.get(SPIN_TYPE));

          searchGameTxnsTO.setReason((String)rs.get(REASON));
          searchGameTxnsTO.setGameType((String)rs.get(GAME_TYPE));
          searchGameTxnsTO.setOperatorCode((String)rs.get(OPERATOR_CODE));
          // casinoGIPActionType is one of the names in the return list of the GIP search
          // statement, so this mapper also fills the fields used by GIP results.
          searchGameTxnsTO.setCasinoGIPActionType((String)rs.get(GIP_ACTION_TYPE));

          searchGameTxnsTO.setSessionPartitionDT((Date)rs.get(SESSIONPARTITIONDT));
          searchGameTxnsTO.setLastSessionPartitionDT((Date)rs.get(LASTSESSIONPARTITIONDT));
          searchGameTxnsTO.setGameTxnPartitionDT((Date)rs.get(GAMETXNPARTITIONDT));
          // The indicator text is turned into a boolean by DataFormatter instead of being stored
          // as a string.
          searchGameTxnsTO.setPartialPayoutInd(DataFormatter.convertIndStringToBoolean((String)rs.get(PARTIAL_PAYOUT_IND)));
          searchGameTxnsTO.setFreeSpinToken((String)rs.get(FREESPIN_TOKEN));

          resultList.add(searchGameTxnsTO);
       }
      }
     // A new list is built on each call; it is empty when the input has no rows or only empty
     // rows.
     return resultList;
	}
}
