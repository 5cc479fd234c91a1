/*
 * Serves the getSessionInfo operation. After skin and player checks, the caller picks either a
 * session id or a start/end date pair as the query key. fetchSessionTxnInfo turns that key into a
 * DAO query bounded by a partition date. buildResponse maps each returned row to one response
 * element of formatted strings. Database error codes raised during the fetch are turned into
 * business statuses, and any other code becomes a critical error.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.dao.DAOExceptionEnum;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.RgsGlobalConstants;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;

@WSOperation(operationName = "getSessionInfo", enabled = true, operationRequiredParams = { "skinCode", "uniqueId" })
public class PlayerSessionInfoWSOperation extends AWSOperation {

	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException {
		String skinCode = wsParams.getParam("skinCode");
		String playerName = wsParams.getParam("uniqueId");
		// sessionId, startPeriod and endPeriod are optional in the annotation, so all three may be
		// absent. The checks below require one of the two keys.
		String strSessionId = wsParams.getParam("sessionId");
		String startDate = wsParams.getParam("startPeriod");
		String endDate = wsParams.getParam("endPeriod");

		WSOperationStatusEnum statusEnum = WSOperationStatusEnum.SUCCESS;
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();
		// Validate skin code
		statusEnum = validateSkinCode(skinCode);
		if (statusEnum == WSOperationStatusEnum.SUCCESS) {
			// Validate Player
			statusEnum = validatePlayer(skinCode, playerName);
			Date sDate = null, eDate = null;
			if (statusEnum == WSOperationStatusEnum.SUCCESS) {
				Long sessionId = null;
				boolean isValidationSuccessful = false;
				// A non-empty session id takes priority. The dates are then ignored, and sDate and
				// eDate stay null.
				if (StringUtils.isNotEmpty(strSessionId)) {
					try {
						sessionId = Long.valueOf(strSessionId);
					} catch (NumberFormatException e) {
						// Non-numeric session ids abort the call with an exception instead of a
						// status.
						throw new WSOperationException(e.getMessage());
					}
					// Zero and positive ids are accepted. For example, "0" passes, while "-5" logs
					// an error and yields INVALID_SESSION_ID.
					if (sessionId > -1) {
						isValidationSuccessful = true;
					} else {
						LogFacade.logBusinessError(getClass(), "Invalid Session Id");
						statusEnum = WSOperationStatusEnum.INVALID_SESSION_ID;
					}
				} else if (StringUtils.isNotEmpty(startDate) && StringUtils.isNotEmpty(endDate)) {
					// Each date's format is checked before it is parsed, so a parse failure here
					// means the format check passed but the parser still rejected the text.
					statusEnum = validateDateFormat(startDate);
					if (statusEnum == WSOperationStatusEnum.SUCCESS) {
						try {
							sDate = RGSUtil.getISO8601Date(startDate);
						} catch (ParseException e) {
							throw new WSOperationException(e.getMessage());
						}
						statusEnum = validateDateFormat(endDate);
						if (statusEnum == WSOperationStatusEnum.SUCCESS) {
							try {
								eDate = RGSUtil.getISO8601Date(endDate);
							} catch (ParseException e) {
								throw new WSOperationException(e.getMessage());
							}
							// The range is checked only after both dates have parsed successfully.
							statusEnum = validateDateRange(sDate, eDate);
							if (statusEnum == WSOperationStatusEnum.SUCCESS) {
								isValidationSuccessful = true;
							}
						}
					}
				} else {
					LogFacade.logBusinessError(getClass(), "Invalid Session or Date");
					statusEnum = WSOperationStatusEnum.INVALID_SESSION_OR_DATE;
				}
				if (isValidationSuccessful) {
					try {
						List<Map<String, Object>> sessionTxnInfo = fetchSessionTxnInfo(playerName, skinCode, sDate,
								eDate, sessionId);
						buildResponse(responseBuilder, sessionTxnInfo);
					} catch (DaoException e) {
						// Only three database error codes map to business statuses. Code -20999 is
						// also the one raised by fetchSessionTxnInfo's own missing-key guard. Any
						// other code is rethrown as a critical error.
						switch (RGSUtil.getErrorCode(e)) {
						case -20999:
							statusEnum = WSOperationStatusEnum.INVALID_SESSION_OR_DATE;
							break;
						case -20069:
							statusEnum = WSOperationStatusEnum.INVALID_SESSION_ID;
							break;
						case -20065:
							statusEnum = WSOperationStatusEnum.INVALID_UNIQUE_ID;
							LogFacade.logBusinessError(getClass(), "Invalid Unique Id");
							break;
						default:
							throw new WSCriticalError(e, e.getMessage());
						}
					}
				}
			}
		}
		return new WSOperationResult(statusEnum, responseBuilder.getResponseList());
	}

	/**
	 * Fetch Session and Transaction information
	 * 
	 * @throws DaoException 
	 */
	private List<Map<String, Object>> fetchSessionTxnInfo(String playerUniqueId, String skinCode, Date startDate, Date endDate, Long sessionId) throws DaoException {
		List<Map<String, Object>> sessionTxnInfo;
		boolean validSessionId = true;
		// When reached from performInvoke, a present session id is never negative, so the -1 check
		// only matters for other values passed in here.
		if (sessionId == null || sessionId.intValue() == -1)
			validSessionId = false;
		boolean validStartTime = true;
		if (startDate == null)
			validStartTime = false;
		// The guard raises the same -20999 code that performInvoke maps to
		// INVALID_SESSION_OR_DATE.
		if (!validSessionId && !validStartTime) {
			throw new DaoException(DAOExceptionEnum.ERR_20999.buildSQLException("Session ID or Date range must be provided"));
		}

		Long playerId = getPlayerId(playerUniqueId, skinCode);
		UserInfoDAO userInfoDao = new UserInfoDAO();
		Date partitionDate;
		// With no start date (a session lookup), the partition date is one year before now.
		// Otherwise it is the start date moved back DAYS_AGO_FOR_PARTITION_DATE days.
		if (startDate == null) {
			Date now = new Date();
			partitionDate = DateUtils.addYears(now, -1);
		} else {
			partitionDate = DateUtils.addDays(startDate, -RgsGlobalConstants.DAYS_AGO_FOR_PARTITION_DATE);
		}
		if (validSessionId) {
			// The same partition date fills both partition arguments of the session query.
			sessionTxnInfo = userInfoDao.getSessionAndTxnInfoBySessionId(partitionDate, sessionId, playerId, partitionDate);
		} else {
			// From performInvoke both dates are always set on this path. The 30-day default only
			// applies to other callers passing a null end date.
			if (endDate == null) {
				endDate = DateUtils.addDays(startDate, 30);
			}
			sessionTxnInfo = userInfoDao.getSessionAndTxnInfo(partitionDate, partitionDate, playerId, startDate, endDate);
		}
		return sessionTxnInfo;
	}
	
	/**
	 * Returns String representation of double value
	 */
	private String defaultStringForDouble(Double d){
		// A null or NaN value gives StringUtils.defaultString(null), which is an empty string. Any
		// other value is converted exactly to BigDecimal and rounded to two places half-up. For
		// example, 2.5 gives "2.50", while 1.005 gives "1.00" because its exact binary value is
		// slightly below 1.005.
		return (d!=null && d.compareTo(Double.NaN)!=0) ? new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).toString() : StringUtils.defaultString(null);
	}

	private void buildResponse(WSOperationResponseBuilder responseBuilder, List<Map<String, Object>> results) {
		for (Map<String, Object> result : results) {
			// Empty row maps are skipped, so they add no element.
			if (result.size() > 0) {
				responseBuilder.addElement();
				// The casts assume the DAO stores each key with these Java types. A value of a
				// different type fails the cast.
				Long sessionId = (Long) result.get("sessionId");
				String softwareId = (String) result.get("softwareId");
				String gameTitle = (String) result.get("gameTitle");
				Double minimumBet = (Double) result.get("minimumBet");
				Date startTime = (Date) result.get("startTime");
				Date endTime = (Date) result.get("endTime");
				String txnType = (String) result.get("txnType");
				Long txnId = (Long) result.get("txnId");
				Double wager = (Double) result.get("wager");
				Double payout = (Double) result.get("payout");
				Double transferIn = (Double) result.get("transferIn");
				Double transferOut = (Double) result.get("transferOut");
				Double endBalance = (Double) result.get("endBalance");
				String txnStatusCode = (String) result.get("txnStatusCode");
				String txnStatusDesc = (String) result.get("txnStatusDesc");

				responseBuilder.addMapping("sessionId", StringUtils.defaultString(String.valueOf(sessionId)));
				responseBuilder.addMapping("softwareId", StringUtils.defaultString(softwareId));
				responseBuilder.addMapping("gameTitle", StringUtils.defaultString(gameTitle));
				responseBuilder.addMapping("minimumBet", defaultStringForDouble(minimumBet));
				// Both timestamps go through the shared ISO-8601 formatter instead of
				// defaultString.
				responseBuilder.addMapping("startTime", RGSUtil.getISO8601Time(startTime));
				responseBuilder.addMapping("endTime", RGSUtil.getISO8601Time(endTime));
				responseBuilder.addMapping("txnType", StringUtils.defaultString(txnType));
				responseBuilder.addMapping("txnId", StringUtils.defaultString(String.valueOf(txnId)));
				responseBuilder.addMapping("wager", defaultStringForDouble(wager));
				responseBuilder.addMapping("payout", defaultStringForDouble(payout));
				responseBuilder.addMapping("transferIn", defaultStringForDouble(transferIn));
				responseBuilder.addMapping("transferOut", defaultStringForDouble(transferOut));
				responseBuilder.addMapping("endBalance", defaultStringForDouble(endBalance));
				responseBuilder.addMapping("txnStatusCode", StringUtils.defaultString(txnStatusCode));
				responseBuilder.addMapping("txnStatusDesc", StringUtils.defaultString(txnStatusDesc));
			}
		}
	}

}
