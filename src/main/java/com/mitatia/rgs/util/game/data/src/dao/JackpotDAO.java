/*
 * Reads and writes jackpot data through named statements run by ACommonDAO.doExecute. Each
 * annotated method passes its arguments to doExecute in the same order as its @StatementParam
 * names, while @Statement names the statement and its result columns. The two methods that return
 * a single Map take the first row. Jackpot win rows read by jackpot transaction id become
 * JackpotWinValue objects through mapping. The unannotated updateMegaJackpotWinVerification
 * overload drives the approval workflow by chaining three annotated calls: the conditional update,
 * a read-back of the verification state, and an insert of a history row.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.util.value.JackpotWinValue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JackpotDAO extends ACommonDAO {

	public JackpotDAO() throws DaoException {
		// Any DaoException from the base constructor propagates to the caller.
		super();
	}
	
	@Statement(name="getJackpotBandValue", returnType=Statement.Type.RESULT_SET ,returnParams={"betMultiplierId", "bandInstanceId"})
	public Map<String, Object> getJackpotBandValue(
			@StatementParam("channelCode")String channelCode,
			@StatementParam("presentationTypeCode")String presentationTypeCode,
			@StatementParam("payModelId")int payModelId,
			@StatementParam("currencyCode")String currencyCode,
			@StatementParam("skinCode")String skinCode,
			@StatementParam("denomId")int denomId,
			@StatementParam("betMultiplierId")int betMultiplierId
			)throws DaoException{
		// Only the first row is returned, and an empty result makes get(0) throw
		// IndexOutOfBoundsException, so callers depend on a matching band row existing.
		return super.doExecute(channelCode,
				presentationTypeCode, payModelId, currencyCode, skinCode,
				denomId, betMultiplierId).get(0);
	}

	@Statement(name = "getJackpotGroupValue", returnType = Statement.Type.RESULT_SET, returnParams = {
			"selectionGameId", "groupInstanceId" })
	public Map<String, Object> getJackpotGroupValue(
			@StatementParam("channelCode") String channelCode,
			@StatementParam("presentationTypeCode") String presentationTypeCode,
			@StatementParam("payModelId") int payModelId,
			@StatementParam("currencyCode") String currencyCode,
			@StatementParam("skinCode") String skinCode,
			@StatementParam("denomId") int denomId)
			throws DaoException {
		// Follows the same first-row rule as getJackpotBandValue, but without a bet multiplier,
		// and returns selectionGameId and groupInstanceId.
		return super.doExecute(channelCode,
				presentationTypeCode, payModelId, currencyCode, skinCode,
				denomId).get(0);
	}
	
	@Statement(name = "recordJPSJackpotWin", returnParams = { })	
	public void recordJPSJackpotWin(
			@StatementParam("jackpotTxnId") int jackpotTxnId,
			@StatementParam("sessionId") long sessionId,
			@StatementParam("outcomeId") String outcomeId,
			@StatementParam("playerId") int playerId,
			@StatementParam("skinCode") String skinCode,
			@StatementParam("winTime") Date winTime,
			@StatementParam("winAmt") double winAmt,
			@StatementParam("currencyCode") String currencyCode,
			@StatementParam("updateDate") Date updateDate,
			@StatementParam("jackpotTypeFlg") String jackpotTypeFlg,
			@StatementParam("jpsBandInstanceId") String jpsBandInstanceId,
			@StatementParam("jpsLevel") int jpsLevel,
			@StatementParam("jpsCycleId") long jpsCycleId,
			@StatementParam("jackpotId") String jackpotId, 
			@StatementParam("gameTxnId") long gameTxnId) throws DaoException{
		
		// The fifteen arguments are listed in exactly the annotated order; keep the two in step
		// when adding or removing a parameter, because several share a type (two Dates, three
		// longs) and a swap would still compile.
		super.doExecute(jackpotTxnId, sessionId, outcomeId, playerId, skinCode, winTime, winAmt, 
				currencyCode, updateDate, jackpotTypeFlg, jpsBandInstanceId, jpsLevel, jpsCycleId, jackpotId, gameTxnId);

	}

	@Statement(name = "updateGameTxnJackpotWinCnt", returnParams = { })	
	public void updateGameTxnJackpotWinCnt(
			@StatementParam("gameTxnId") long gameTxnId) throws DaoException{
		
		super.doExecute(gameTxnId);
	}

	@Statement(name = "updateJPSJackpotNotificationFlag", returnParams = { })	
	public void updateJPSJackpotNotificationFlag(
			@StatementParam("notificationFlag") String notificationFlag,
			@StatementParam("jackpotTxnId") int jackpotTxnId) throws DaoException{
		
		super.doExecute(notificationFlag, jackpotTxnId);
	}
	
	@Statement(name = "getJackpotWinsByTxnId", returnParams = { "gameTxnId","jackpotType","level","payout","jackpotId","cycleId",
			"bandInstanceId","playerId","sessionId","skinCode","outcomeId","currencyCode" })
	public List<Map<String, Object>> getJackpotWinsByTxnId(
			@StatementParam("gameTxnId")long txnId)
			throws DaoException {

		// The Java parameter txnId is bound under the statement name gameTxnId.
		List<Map<String, Object>> list = super.doExecute(txnId);
		list = super.checkQueryResult(list, "gameTxnId");

		return list;

	}
	
	@Statement(name = "getJackpotWinsByJackpotTxnId", returnType=Statement.Type.RESULT_SET, returnParams = { 
			"jackpotTxnId", "sessionId", "outcomeId", "playerId",
			"skinCode", "newWinInd", "jpsWinStatus", "winTime", "winAmt",
			"paidAmt", "winCurrencyCode", "notificationSentFlag",
			"csVerifiedInd", "gsVerifiedInd", "mgmtVerifiedWinInd",
			"jackpotType", "prtsWinAmt", "jpsBandInstanceId", "jpsLevel",
			"jpsCycleId", "jackpotId", "reason", "uniqueId", "softwareId",
			"gameTxnId", "integrationMode", "outcomeNbr", "denomId",
			"txnStartTime", "languageCode", "countryCode", "totalWagerAmt",
			"paymodelId" })
	public JackpotWinValue getJackpotWinsByJackpotTxnId(
			@StatementParam("jackpotTxnId") long jackpotTxnId)
			throws DaoException {
		// Rows pass through mapping, which drops any row without a positive jackpotTxnId, so the
		// first surviving row is returned, or null when none survive; callers must check for null.
		List<Map<String, Object>> resultList = super
				.doExecute(jackpotTxnId);
		List<JackpotWinValue> jackpotWinList = mapping(resultList);
		if (jackpotWinList.size() > 0) {
			return jackpotWinList.get(0);
		}
		return null;
	}

	@Statement(name = "updateMegaJackpotWinVerification", returnParams = { })	
	public boolean updateMegaJackpotWinVerification(
			@StatementParam("csVerifiedInd") String csVerifiedInd,
			@StatementParam("gsVerifiedInd") String gsVerifiedInd,
			@StatementParam("mgmtVerifiedInd") String mgmtVerifiedInd,
			@StatementParam("updateDate") Timestamp updateDate,
			@StatementParam("updateUserId") int updateUserId,
			@StatementParam("approvedBy") String approvedBy,
			@StatementParam("paidAmt") Double paidAmt,
			@StatementParam("jpsWinStatus") String jpsWinStatus,
			@StatementParam("jackpotTxnId") long jackpotTxnId,
			@StatementParam("actionUserId") int actionUserId) throws DaoException{
		
		// affectedOneRow reads the numberOfAffectedRows value from the result, and its boolean is
		// what lets the workflow overload stop when the update changed nothing.
		return affectedOneRow(super.doExecute(csVerifiedInd, gsVerifiedInd, mgmtVerifiedInd, updateDate, updateUserId, approvedBy, paidAmt, jpsWinStatus, jackpotTxnId, actionUserId), "numberOfAffectedRows");
	}
	
	@Statement(name = "insertMegaJackpotWinVerification", returnParams = { })	
	public void insertMegaJackpotWinVerification(
			@StatementParam("jackpotTxnId") long jackpotTxnId,
			@StatementParam("jpsWinStatus") String jpsWinStatus,
			@StatementParam("approvedBy") String approvedBy,
			@StatementParam("approveInd") String approveInd,
			@StatementParam("notes") String notes,
			@StatementParam("updateTime") Timestamp updateTime,
			@StatementParam("actionUserId") int actionUserId,
			@StatementParam("actualAwardAmount") double actualAwardAmount
		) throws DaoException{
		
		// Writes one history row; the workflow overload calls this only after a successful update
		// and the read-back.
		super.doExecute(jackpotTxnId, jpsWinStatus, approvedBy, approveInd, notes, updateTime, actionUserId, actualAwardAmount);
	}
	
	@Statement(name = "getMegaJackpotWinVerification", returnParams = { 
			"jpsWinStatus", "csVerifiedInd", "gsVerifiedInd", "mgmtVerifiedInd" })	
	public List<Map<String, Object>> getMegaJackpotWinVerification(
			@StatementParam("jackpotTxnId") long jackpotTxnId,
			@StatementParam("updateUserId") int updateUserId) throws DaoException{
		
		// Returns all matching rows, but the workflow overload reads only the first row and its
		// jpsWinStatus.
		return super.doExecute(jackpotTxnId, updateUserId);
	}

	/**
	 * Applies one approver's decision to a mega jackpot win. approvedBy picks which indicator is
	 * written: C the CS indicator, G the GS one, S the management one; any other value writes
	 * none. Only S also sets paidAmt and possibly jpsWinStatus. The update, the read-back and the
	 * history insert run in that order. When the update changes no row (a pending status over a win
	 * already pending, approved or rejected), nothing more runs and false is returned.
	 */
	public boolean updateMegaJackpotWinVerification(int updateUserId, long jackpotTxnId, String approvedBy, String approveInd, 
			double actualAwardAmount, String notes, String jpsWinApprovalType, String currentStatus, Timestamp updateDate) throws DaoException{
		// This check runs before anything is written: an approval (Y, any case) from approver S
		// with an amount of exactly 0 throws DaoException, so no update or history row is made.
		if("S".equalsIgnoreCase(approvedBy)){
			if("Y".equalsIgnoreCase(approveInd)&&actualAwardAmount==0){
				throw new DaoException( "Please input actual payamount" );
			}
		}
		
		String csVerifiedInd = null;
		String gsVerifiedInd = null;
		String mgmtVerifiedInd = null;
		
		// Matching here is case-sensitive, unlike the S checks around it, so approvedBy "s" sets
		// paidAmt and may set a status, but it leaves all three indicators null.
		if( "C".equals(approvedBy) ){
			csVerifiedInd =approveInd;
		}else if( "G".equals(approvedBy) ){
			gsVerifiedInd = approveInd;
		}else if ("S".equals(approvedBy)){
			mgmtVerifiedInd = approveInd;
		}
		
		// Boxed so that non-S approvers send null rather than 0; for example, approvedBy C with
		// actualAwardAmount 500 passes a null paidAmt.
		Double paidAmt = "S".equalsIgnoreCase(approvedBy) ? actualAwardAmount : null;
		String jpsWinStatus = null;
		
	
		// A status is set only for approver S: type O with Y gives Approved, type O with N gives
		// Rejected, type P keeps currentStatus whatever approveInd is, and any other case leaves
		// it null. For example, S, y and o give Approved, because all three tests ignore case.
		if("S".equalsIgnoreCase(approvedBy)&&"Y".equalsIgnoreCase(approveInd)&&"O".equalsIgnoreCase(jpsWinApprovalType)){
			jpsWinStatus = "Approved";
		}else if("S".equalsIgnoreCase(approvedBy)&&"N".equalsIgnoreCase(approveInd)&&"O".equalsIgnoreCase(jpsWinApprovalType)){
			jpsWinStatus = "Rejected";
		}else if("S".equalsIgnoreCase(approvedBy)&&"P".equalsIgnoreCase(jpsWinApprovalType)){
			jpsWinStatus = currentStatus;
		}
		
		// updateUserId is passed twice, once as the update statement's updateUserId and once as
		// its actionUserId.
		if (!updateMegaJackpotWinVerification(csVerifiedInd, gsVerifiedInd, mgmtVerifiedInd, updateDate, updateUserId, 
				approvedBy, paidAmt, jpsWinStatus, jackpotTxnId, updateUserId)) {
			return false;
		}
		
		// The read-back lets the history row carry the status as read from the store, not the
		// local jpsWinStatus, which is null for non-S approvers; get(0) needs the read to return
		// at least one row.
		List<Map<String, Object>> megaJackpotWinVerificationList = getMegaJackpotWinVerification(jackpotTxnId, updateUserId);
		Map<String, Object> result = megaJackpotWinVerificationList.get(0);
		// actualAwardAmount is recorded as given even for approvers C and G, whose update sent a
		// null paidAmt; updateDate also serves as the history row's updateTime.
		insertMegaJackpotWinVerification(jackpotTxnId, (String) result.get("jpsWinStatus"), approvedBy, approveInd, 
				notes, updateDate, updateUserId, actualAwardAmount);
		return true;


	}
	
	/**
	 * Boxing warnings are suppressed because jackpotTxnId is unboxed for the > 0 test.
	 */
	@SuppressWarnings({ "boxing" })
	private List<JackpotWinValue> mapping(List<Map<String, Object>> resultList) {

		List<JackpotWinValue> jackpotWinList = new ArrayList<JackpotWinValue>();

		for (Map<String, Object> map : resultList) {
			// Each column is cast to a fixed wrapper type, so a column returned as another type,
			// such as an Integer jackpotTxnId, throws ClassCastException.
			Long jackpotTxnId = (Long) map.get("jackpotTxnId");
			// Rows with a null or non-positive jackpotTxnId are skipped; for example, a row with 0
			// produces no object.
			if (jackpotTxnId != null && jackpotTxnId > 0) {
				// Arguments are positional, and the constructor receives the fixed values null and
				// -1 just before outcomeNbr, which no column supplies.
				JackpotWinValue jackpotWin = new JackpotWinValue(jackpotTxnId,
						(Long) map.get("sessionId"),
						(String) map.get("outcomeId"),
						(Integer) map.get("playerId"),
						(String) map.get("skinCode"),
						(String) map.get("newWinInd"),
						(String) map.get("jpsWinStatus"),
						(Date)map.get("winTime"), (Double) map.get("winAmt"),
						(Double) map.get("paidAmt"),
						(String) map.get("winCurrencyCode"),
						(String) map.get("notificationSentFlag"),
						(String) map.get("csVerifiedInd"),
						(String) map.get("gsVerifiedInd"),
						(String) map.get("mgmtVerifiedWinInd"),
						(String) map.get("jackpotType"),
						(Double) map.get("prtsWinAmt"),
						(String) map.get("jpsBandInstanceId"),
						(Integer) map.get("jpsLevel"),
						(Integer) map.get("jpsCycleId"),
						(String) map.get("jackpotId"),
						(String) map.get("reason"), 
						(String) map.get("uniqueId"),
						(String) map.get("softwareId"), 
						(Long) map.get("gameTxnId"), 
						(String) map.get("integrationMode"),
						null,-1,(Integer) map.get("outcomeNbr")
						);
				// Denomination, start time, language, country and total wager are not constructor
				// arguments, so they are set afterwards through setters.
				jackpotWin.setDenomId((Integer) map.get("denomId"));
				jackpotWin.setTxnStartTime((Date) map.get("txnStartTime"));
				jackpotWin.setLanguageCode((String) map.get("languageCode"));
				jackpotWin.setCountryCode((String) map.get("countryCode"));
				jackpotWin.setTotalWagerAmount((Double) map.get("totalWagerAmt"));
				
				jackpotWinList.add(jackpotWin);

			}
		}
		return jackpotWinList;
	}

	@Statement(name = "getJackpotWinPayoutUpdatePendTxnsBySkinChnlPres", returnType=Statement.Type.RESULT_SET, returnParams = { "jackpotTxnId", "jpsWinStatus", "jackpotId", 
			"gameTxnId", "txStatusCode", "gameName", "softwareId", "winTime", "uniqueId", "currencyCode", "winAmt", "paidAmt", "skinName", 
			"gameFamilyCode", "sessionId", "operatorCode", "skinCode", "playerId", "outcomeId", "outcomeNbr", "channelCode", "presentationTypeCode", 
			"integrationMode", "gambleTxnInd", "jackpotTypeFlg", "jpsBandInstanceId", "jpsLevel", "updateDate", "language", "countryCode", "denomId", 
			"txnStartTime", "totalWagerAmt" })
	public List<Map<String, Object>> getJackpotWinPayoutUpdatePendTxnsBySkinChnlPres(
			@StatementParam("channelCode") String channelCode,
			@StatementParam("presentationTypeCode") String presentationTypeCode,
			@StatementParam("technologyCode") String technologyCode,
			@StatementParam("startTime") Date startDate,
			@StatementParam("endTime") Date endDate,
			@StatementParam("skinCode") String skinCode,
			@StatementParam("actionUserId") int actionUserId) throws DaoException{

		// Every row is returned as a raw column map, unlike getJackpotWinsByJackpotTxnId, which
		// maps rows to JackpotWinValue; startDate and endDate are bound as startTime and endTime.
		return doExecute(channelCode, presentationTypeCode,
				technologyCode, startDate, endDate, skinCode, actionUserId);
	}
	
	@Statement(name = "getJackpotWinPayoutUpdatePendTxnsByTxnIds", returnType=Statement.Type.RESULT_SET, returnParams = { "jackpotTxnId", "jpsWinStatus", "jackpotId", 
			"gameTxnId", "txStatusCode", "gameName", "softwareId", "winTime", "uniqueId", "currencyCode", "winAmt", "paidAmt", "skinName", 
			"gameFamilyCode", "sessionId", "operatorCode", "skinCode", "playerId", "outcomeId", "outcomeNbr", "channelCode", "presentationTypeCode", 
			"integrationMode", "gambleTxnInd", "jackpotTypeFlg", "jpsBandInstanceId", "jpsLevel", "updateDate", "language", "countryCode", "denomId", 
			"txnStartTime", "totalWagerAmt" })
	public List<Map<String, Object>> getJackpotWinPayoutUpdatePendTxnsByTxnIds(
			@StatementParam("jackpotTxnIds") List<Long> gameTxIds,
			@StatementParam("channelCode") String channelCode,
			@StatementParam("presentationTypeCode") String presentationTypeCode,
			@StatementParam("technologyCode") String technologyCode,
			@StatementParam("skinCode") String skinCode) throws DaoException{

		// The id list is passed as one value bound to jackpotTxnIds, despite the Java name
		// gameTxIds; it returns the same columns as the skin, channel and presentation variant,
		// but takes no time window or action user.
		return doExecute(gameTxIds, channelCode, presentationTypeCode,
				technologyCode, skinCode);
	}
}
