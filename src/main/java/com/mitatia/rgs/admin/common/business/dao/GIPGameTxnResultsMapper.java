/*
 * Turns the rows of a game transaction search, each given as a map from column alias to value,
 * into SearchGameTxnsTO objects, one per non-empty row and in the same order. Values are read with
 * the key constants below and cast straight to the type each setter takes, so the query's aliases
 * and value types must match them. Three amounts have NaN replaced by 0. Channel, presentation and
 * technology labels, for both the current and the last combination, come from a combined
 * description via ChannelPresentationUtil. DataFormatter turns the partial payout indicator string
 * into a boolean.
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

public class GIPGameTxnResultsMapper implements IParameterizedMapper<SearchGameTxnsTO>{

	/**
	 * Each constant is the map key, and so the column alias, that a value is read from. If a row
	 * lacks a key, the field gets whatever the map returns for it, null for standard maps, except
	 * the three amounts, which need a value.
	 */
	public static final String SKIN_CODE = "skinCode";
	public static final String SKIN_NAME = "skinName";
	public static final String OPERATOR_NAME = "operatorName";
	public static final String SESSION_ID = "sessionId";
	public static final String TXN_START_TIME = "txnStartTime";
	public static final String TXNGROUPTYPE = "txnGroupType";
	public static final String TXNID = "txnId";
	public static final String MINIMUMBETAMT = "minimumBetAmt";
	public static final String HANDLE = "handle";
	public static final String WINAMT = "winAmt";
	public static final String STATUS = "status";
	public static final String CURRENCY_CODE = "currencyCode";	
    public static final String JACKPOT_WIN_IND = "jackpotWinInd";
	public static final String UNIQUEID_STR = "uniqueidStr";
	public static final String CHANNEL_CODE = "channelCode";
	public static final String PRES_TYPE_CODE = "presTypeCode";
	public static final String TECH_CODE = "technologyCode";
	public static final String SPIN_TYPE = "spinType";
	public static final String CHNL_PRES_TECH_DESC = "chanlPresTechDesc"; // display label for the combination of Channel, Presentation, Technology
	public static final String JACKPOT_TYPE_FLG = "jackpotTypeFlg"; // jackpot type
	public static final String REASON = "reason";
	public static final String GAME_TYPE = "gameType";
	public static final String OPERATOR_CODE = "operatorCode";
	/**
	 * The key text is casinoGIPActionType rather than anything formed from the constant's name, so
	 * the query alias must use that text.
	 */
	public static final String GIP_ACTION_TYPE = "casinoGIPActionType";
	public static final String LAST_CHNL_PRES_TECH_DESC = "lastChanlPresTechDesc"; // display label for the last combination of Channel, Presentation and Technology
	public static final String LAST_SESSION_ID = "lastSessionId";
	public static final String SESSIONPARTITIONDT = "sessionPartitionDT"; // session partition date
	public static final String LASTSESSIONPARTITIONDT = "lastSessionPartitionDT"; // last session partition date
	public static final String PARTIAL_PAYOUT_IND = "partialPayoutInd";
	public static final String FREESPIN_TOKEN = "freeSpinToken";

	@Override
	public List<SearchGameTxnsTO> map(List<Map<String, Object>> rslist) {
		// An empty input list gives an empty result list, while a null list throws
		// NullPointerException at the loop.
		List<SearchGameTxnsTO> resultList=new ArrayList<SearchGameTxnsTO>();

		for (Map<String, Object> rs : rslist){

			// Empty maps are skipped, so the result can hold fewer objects than the input has
			// rows.
			if(!rs.isEmpty()){
				SearchGameTxnsTO searchGameTxnsTO=new SearchGameTxnsTO();

				searchGameTxnsTO.setSkinName((String)rs.get(SKIN_NAME));
				searchGameTxnsTO.setOperatorName((String)rs.get(OPERATOR_NAME));
				// Casts are exact: the session id must arrive as Integer and the transaction id as
				// Long, and any other numeric type throws ClassCastException.
				searchGameTxnsTO.setSessionID((Integer)rs.get(SESSION_ID));
				searchGameTxnsTO.setStartTime((Date)rs.get(TXN_START_TIME));
				searchGameTxnsTO.setTxnGroupType((String)rs.get(TXNGROUPTYPE));
				searchGameTxnsTO.setTxnID((Long)rs.get(TXNID));

				// Double.isNaN unboxes the value, so each of the three amount columns must be
				// present as a Double. A NaN, e.g. a handle of NaN, becomes 0.0, while any other
				// number, such as 2.5, passes through unchanged.
				Double tmp = (Double)rs.get(MINIMUMBETAMT);
				searchGameTxnsTO.setMinBetAmount(Double.isNaN(tmp)?0:tmp);
				
				tmp = (Double)rs.get(HANDLE);
				searchGameTxnsTO.setHandle(Double.isNaN(tmp)?0:tmp);
				tmp = (Double)rs.get(WINAMT);
				searchGameTxnsTO.setWinAmount(Double.isNaN(tmp)?0:tmp);
				
				searchGameTxnsTO.setStatus((String)rs.get(STATUS));
				searchGameTxnsTO.setCurrencyCode((String)rs.get(CURRENCY_CODE));
				searchGameTxnsTO.setJackpotWinInd((String)rs.get(JACKPOT_WIN_IND));
				searchGameTxnsTO.setUniqueID((String)rs.get(UNIQUEID_STR));
				searchGameTxnsTO.setSkinCode((String)rs.get(SKIN_CODE));
				searchGameTxnsTO.setJackpotType((String)rs.get(JACKPOT_TYPE_FLG));
				searchGameTxnsTO.setChannelCode((String)rs.get(CHANNEL_CODE));
				searchGameTxnsTO.setPresentationCode((String)rs.get(PRES_TYPE_CODE));
				searchGameTxnsTO.setTechnologyCode((String)rs.get(TECH_CODE));
				// The same combined description feeds three lookups, one per label, and how it is
				// split is left to ChannelPresentationUtil.
				String channelPresTechDisplayName = (String)rs.get(CHNL_PRES_TECH_DESC);
				searchGameTxnsTO.setChannelLabel(ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName));
				searchGameTxnsTO.setPresentationLabel(ChannelPresentationUtil.getPresentationDescription(channelPresTechDisplayName));
				searchGameTxnsTO.setTechnologyLabel(ChannelPresentationUtil.getTechnologyDescription(channelPresTechDisplayName));
				// labels for the last combination of Channel, Presentation and Technology
				String lastChannelPresTechDisplayName = (String)rs.get(LAST_CHNL_PRES_TECH_DESC);
				searchGameTxnsTO.setLastChannelLabel(ChannelPresentationUtil.getChannelDescription(lastChannelPresTechDisplayName));
				searchGameTxnsTO.setLastPresentationLabel(ChannelPresentationUtil.getPresentationDescription(lastChannelPresTechDisplayName));
				searchGameTxnsTO.setLastTechnologyLabel(ChannelPresentationUtil.getTechnologyDescription(lastChannelPresTechDisplayName));
				// Unlike the current session id, which is cast to Integer, the last session id is
				// cast to Long.
				searchGameTxnsTO.setLastSessionId((Long)rs.get(LAST_SESSION_ID));
				searchGameTxnsTO.setSpinType((String)rs.get(SPIN_TYPE));
				searchGameTxnsTO.setReason((String)rs.get(REASON));
				searchGameTxnsTO.setGameType((String)rs.get(GAME_TYPE));
				searchGameTxnsTO.setOperatorCode((String)rs.get(OPERATOR_CODE));
				searchGameTxnsTO.setCasinoGIPActionType((String)rs.get(GIP_ACTION_TYPE));
				// Partition dates are cast to java.util.Date, which also accepts java.sql.Date and
				// Timestamp values because both are subclasses.
				searchGameTxnsTO.setSessionPartitionDT((Date)rs.get(SESSIONPARTITIONDT));
				searchGameTxnsTO.setLastSessionPartitionDT((Date)rs.get(LASTSESSIONPARTITIONDT));
				searchGameTxnsTO.setPartialPayoutInd(DataFormatter.convertIndStringToBoolean((String) rs.get(PARTIAL_PAYOUT_IND)));
				searchGameTxnsTO.setFreeSpinToken((String)rs.get(FREESPIN_TOKEN));
				resultList.add(searchGameTxnsTO);
			}
		}
		return resultList;
	}
}
