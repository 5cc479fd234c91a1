/*
 * Turns the row maps returned by the session search cursors into SearchGameResultsTO objects, one
 * per non-empty row, in the order received. Each value is read by the column-name constants and
 * cast to the type its setter expects. NaN amounts are replaced by 0, and the channel,
 * presentation and technology labels are derived from one combined description column.
 * SessionDetailedSearchDAO and SearchDAO both create a new mapper per query and call map on the
 * cursor result.
 */
package com.mitatia.rgs.admin.common.business.dao;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.common.util.ChannelPresentationUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SessionResultsMapper implements IParameterizedMapper<SearchGameResultsTO>
{
	/**
	 * These keys must match the returnParams names declared on the sessionDetSearch and
	 * sesQuickSearch statements, since each row map is read by them.
	 */
	public static final String START_TIME = "startTime";
	public static final String END_TIME = "endTime";
	public static final String UNIQUEID_STR = "uniqueidStr";
	public static final String SESSION_ID = "sessionId";
	public static final String GAME_NAME = "gameName";
	public static final String CURRENCY_CODE = "currencyCode";
	public static final String HANDLE = "handle";
	public static final String WINAMT = "winAmt";
	public static final String SESSION_STATUS = "sessionStatus";
	public static final String VERIFY_ACTION_DESC = "verifyActionDesc";
	public static final String LANGUAGE_CODE = "languageCode";
	public static final String OPERATOR_NAME = "operatorName";
	public static final String SKIN_CODE = "skinCode";
	public static final String GAME_TXN_NBR = "gameTxnNbr";
	public static final String SKIN_NAME = "skinName";
	public static final String JACKPOT_WIN_IND = "jackpotWinInd";
	public static final String GAME_FAMILY_CODE = "gameFamilyCode";
	public static final String NS_INTMODE_CODE = "nsIntModeCode";
	public static final String CHANNEL_CODE = "channelCode";
	public static final String PRES_TYPE_CODE = "presTypeCode";
	public static final String TECH_CODE = "technologyCode";
	public static final String JACKPOT_TYPE_FLG = "jackpotTypeFlg";
	public static final String CHNL_PRES_TECH_DESC = "chanlPresTechDesc";
	public static final String SPIN_TYPE = "spinType";
	public static final String GAME_TYPE = "gameType";
	public static final String OPERATOR_CODE = "operatorCode";
	public static final String REVEAL_ID = "revealId";
	public static final String PARTITION_DT = "partitionDT";
	public static final String FREESPIN_TOKEN = "freeSpinToken";

    @Override
    public List<SearchGameResultsTO> map(List<Map<String, Object>> rslist)
    {
        double tmp;
        SearchGameResultsTO sessionResults = null;

        // An empty input list gives an empty result, never null; the input list itself must not be
        // null.
        List<SearchGameResultsTO> resultList = new ArrayList<SearchGameResultsTO>();

            for(Map<String, Object> rs: rslist)
            {
	            // Empty row maps are skipped rather than turned into objects with every field
	            // null.
	            if (rs.isEmpty())
	            {
	            	continue;
	            }
                // A fresh object per row keeps the list elements independent, even though the
                // variable is declared outside the loop.
                sessionResults = new SearchGameResultsTO();
                sessionResults.setSessionStartTime((Date)rs.get(START_TIME));
                sessionResults.setSessionEndTime((Date)rs.get(END_TIME));
                sessionResults.setUniqueID((String)rs.get(UNIQUEID_STR));
                sessionResults.setSessionID((Integer)rs.get(SESSION_ID));
                sessionResults.setGameTitle((String)rs.get(GAME_NAME));
                sessionResults.setCurrencyCode((String)rs.get(CURRENCY_CODE));

                // The handle value is cast to Double and unboxed, so it must be present. A NaN is
                // stored as 0; for example, NaN gives 0.0 and 12.5 stays 12.5.
                tmp = ((Double)rs.get(HANDLE)).doubleValue();
                sessionResults.setHandle((Double.isNaN(tmp)) ? 0 : tmp);

                // The win amount follows the same NaN-to-0 rule as the handle.
                tmp = ((Double)rs.get(WINAMT)).doubleValue();
                sessionResults.setWinAmount((Double.isNaN(tmp)) ? 0 : tmp);

                sessionResults.setSessionStatus((String)rs.get(SESSION_STATUS));
                sessionResults.setVerificationStatus((String)rs.get(VERIFY_ACTION_DESC));
                sessionResults.setLangCode((String)rs.get(LANGUAGE_CODE));
                sessionResults.setOperator((String)rs.get(OPERATOR_NAME));
                sessionResults.setCasinoSkinCode((String)rs.get(SKIN_CODE));
                sessionResults.setGameTxnNum((Integer)rs.get(GAME_TXN_NBR));
                sessionResults.setCasinoSkin((String)rs.get(SKIN_NAME));
                sessionResults.setJackpotWinStatus((String)rs.get(JACKPOT_WIN_IND));
                sessionResults.setFamilyId((String)rs.get(GAME_FAMILY_CODE));
                sessionResults.setMode((String)rs.get(NS_INTMODE_CODE));
                sessionResults.setChannelCode((String)rs.get(CHANNEL_CODE));
                sessionResults.setPresentationCode((String)rs.get(PRES_TYPE_CODE));
                sessionResults.setTechnologyCode((String)rs.get(TECH_CODE));
                sessionResults.setJackpotType((String)rs.get(JACKPOT_TYPE_FLG));

                // Channel, presentation and technology labels from the combined description
                String channelPresTechDisplayName = (String)rs.get(CHNL_PRES_TECH_DESC);
                // All three labels are derived from the same combined string, while the raw codes
                // above come from their own columns.
                sessionResults.setChannelLabel(ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName));
                sessionResults.setPresentationLabel(ChannelPresentationUtil
                        .getPresentationDescription(channelPresTechDisplayName));
                sessionResults.setTechnologyLabel(ChannelPresentationUtil
                        .getTechnologyDescription(channelPresTechDisplayName));
                sessionResults.setSpinType((String)rs.get(SPIN_TYPE));
                sessionResults.setGameType((String)rs.get(GAME_TYPE));
                sessionResults.setOperatorCode((String)rs.get(OPERATOR_CODE));
                // revealId and partitionDT are cast to Integer and Date, so the cursor must
                // deliver those types for these columns.
                sessionResults.setRevealId((Integer)rs.get(REVEAL_ID));
                sessionResults.setPartitionDT((Date)rs.get(PARTITION_DT));
				sessionResults.setFreeSpinToken((String)rs.get(FREESPIN_TOKEN));
                
                resultList.add(sessionResults);
            }
            // Rows appear in cursor order, minus the skipped empty maps.
            return resultList;     
        } 
}
