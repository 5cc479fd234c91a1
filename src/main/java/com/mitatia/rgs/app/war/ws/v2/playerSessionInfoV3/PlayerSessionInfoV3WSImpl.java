/*
 * Answers a SOAP request for one player's session and transaction rows, chosen either by a session
 * id or by a start and end period no more than 24 hours apart. validate checks parameter lengths,
 * the skin and the player, then parses the session id or the two dates into a per-thread
 * PlayerSessionInfoReq. doService reads that state, resolves the player id and picks the query. It
 * turns each returned row map into a PlayerSessionInfo entry, with amounts as two-decimal strings.
 * DAO errors become business exceptions in handleDBException, and statusMap turns business
 * exceptions into response statuses; execute exposes the same operation through IService.
 */
package com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DAOExceptionEnum;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.request.PlayerSessionInfoV3Request;
import com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.response.PlayerSessionInfoStatus;
import com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.response.PlayerSessionInfoV3Response;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.RgsGlobalConstants;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * Callers need the "ws-role" role, and messages pass through the "LogChain" handler chain declared
 * in handlerChain.xml.
 */
@WsMethod("PlayerSessionInfoV3")
@WebService(name = "PlayerSessionInfoV3Port", serviceName = "PlayerSessionInfoV3WebService", targetNamespace = "http://www.talrolin.com/rgs/ws/v2/PlayerSessionInfoV3")
@RgsWSAttributes(enabled = true)
@RolesAllowed({"ws-role"})
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class PlayerSessionInfoV3WSImpl extends ARgsWebService implements IService {

	private PlayerSessionInfoReq psiReq_ = new PlayerSessionInfoReq();

	// Parsed request values live per thread, so concurrent requests on different threads never
	// read each other's session id or dates; initialValue gives each thread its own empty holder
	// on its first get.
	private final ThreadLocal<PlayerSessionInfoReq> requestState_ = new ThreadLocal<PlayerSessionInfoReq>() {
		@Override
		protected PlayerSessionInfoReq initialValue() {
			return new PlayerSessionInfoReq();
		}
	};

	private PlayerSessionInfoReq currentRequestState() {
		return requestState_.get();
	}

	// Filled once in the static block and only read afterwards. Any WSStatusEnum code without an
	// entry reports as FAILURE; for example INVALID_OPERATOR, which handleDBException can throw,
	// is not in the map.
	private static Map<WSStatusEnum, PlayerSessionInfoStatus> statusMap = new HashMap<WSStatusEnum, PlayerSessionInfoStatus>();

	static {
		statusMap.put(WSStatusEnum.ACCESS_DENIED,
				PlayerSessionInfoStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN,
				PlayerSessionInfoStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED,
				PlayerSessionInfoStatus.OPERATION_DISABLED);
		statusMap.put(WSStatusEnum.UNKNOWN_PLAYER,
				PlayerSessionInfoStatus.UNKNOWN_PLAYER);
		statusMap.put(WSStatusEnum.INVALID_SESSION,
				PlayerSessionInfoStatus.INVALID_SESSION);
		statusMap.put(WSStatusEnum.INVALID_DATE_FORMAT,
				PlayerSessionInfoStatus.INVALID_DATE_FORMAT);
		statusMap.put(WSStatusEnum.INVALID_DATE_RANGE,
				PlayerSessionInfoStatus.INVALID_DATE_RANGE);
		statusMap.put(WSStatusEnum.INVALID_PARAMETER,
				PlayerSessionInfoStatus.INVALID_PARAMETER);
	}

	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name = "PlayerSessionInfoV3Response")
	public PlayerSessionInfoV3Response PlayerSessionInfoV3(
			@WebParam(name = "PlayerSessionInfoV3", mode = WebParam.Mode.IN) PlayerSessionInfoV3Request request)
			throws WSExceptionV2 {
		// Both doService and handleBusinessException build a PlayerSessionInfoV3Response, which is
		// the type this cast expects.
		return (PlayerSessionInfoV3Response) super.service(request);
	}

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		PlayerSessionInfoV3Request req = (PlayerSessionInfoV3Request) request;
		PlayerSessionInfoV3Response resp = new PlayerSessionInfoV3Response();
		// The status stays FAILURE unless populateResponse completes without throwing.
		resp.setStatus(PlayerSessionInfoStatus.FAILURE);

		try {
			// This reads the state that validate stored on this thread; if validate has not run
			// first, the holder keeps its defaults and populateResponse throws the "Session ID or
			// Date range" error.
			populateResponse(req, currentRequestState(), resp);
			resp.setStatus(PlayerSessionInfoStatus.SUCCESS);
		} catch (DaoException e) {
			LogFacade.logError(this.getClass(), "Error fetching player session info", e);
			// Every branch of handleDBException throws, so the DaoException always leaves here as
			// a WSExceptionV2 or BusinessWSExceptionV2.
			handleDBException(e);
			return resp;
		} finally {
			// Runs on success and on failure, so the next request handled by this thread starts
			// with sessionId -1 and null dates.
			currentRequestState().reset();
		}
		return resp;
	}

	/**
	 * Populate the players information for the supplied session id or date range
	 * 
	 * @param req
	 * @param psiReq
	 * @param resp
	 * @throws DaoException
	 */
	private void populateResponse(PlayerSessionInfoV3Request req,
			PlayerSessionInfoReq psiReq, PlayerSessionInfoV3Response resp)
			throws DaoException {

		int sessionId = psiReq.getSessionId();
		Long sessionIdLong = null;
		// -1 is the "no session id" value set by reset; only ids of zero or more become a Long.
		// For example, 42 from validate becomes 42L, while a date-range request leaves it -1 and
		// sessionIdLong stays null.
		if (sessionId > -1) {
			sessionIdLong = new Long(sessionId);
		}
		Date startTime = psiReq.getSDate();
		Date endTime = psiReq.getEDate();

		// Need to check if either Session Id or Date Range has been provided
		boolean validSessionId = true;
		if (sessionIdLong == null || sessionIdLong == -1) {
			validSessionId = false;
		}
		boolean validStartTime = true;
		if (startTime == null) {
			validStartTime = false;
		}
		// Throw exception if neither Session ID nor Start Time is provided
		if (!validSessionId && !validStartTime) {
			throw new DaoException(DAOExceptionEnum.ERR_20999
					.buildSQLException(new Object[] { "Session ID or Date range must be provided" }));
		}

		// set the partition date accordingly
		Date partitionDate;
		// A session-id query has no start time, so it looks back one year from now. A date-range
		// query starts DAYS_AGO_FOR_PARTITION_DATE days before the requested start.
		if (startTime == null) {
			Date now = new Date();
			// records are in the past, so set the partiton to a year ago.
			partitionDate = DateUtils.addYears(now, -1);
		} else {
			// set the partion to be the start time -30 days
			partitionDate = DateUtils.addDays(startTime, -RgsGlobalConstants.DAYS_AGO_FOR_PARTITION_DATE);
		}

		String uniqueId = req.getUniqueId();
		String skinCode = req.getSkinCode();
		
		UserInfoDAO userInfoDao = new UserInfoDAO();
		Long playerId = userInfoDao.getPlayerId(uniqueId, skinCode);
		// A null id and Long.MIN_VALUE both count as an unknown player; the error carries skinCode
		// and uniqueId.
		if (playerId == null || Long.MIN_VALUE == playerId) {
			throw new DaoException(DAOExceptionEnum.ERR_20065.buildSQLException(new Object[] {skinCode, uniqueId}));
		}

		List<Map<String, Object>> sessionTxnInfos;
		// validate sets either the session id or the dates, never both, so exactly one branch
		// matches the request.
		if (validSessionId) {
			// Query using the given session id
			sessionTxnInfos = userInfoDao.getSessionAndTxnInfoBySessionId(
					partitionDate, sessionIdLong, playerId, partitionDate);
		} else {
			// Query using the start time and end time
			sessionTxnInfos = userInfoDao.getSessionAndTxnInfo(partitionDate,
					partitionDate, playerId, startTime, endTime);
		}

		for (Map<String, Object> sessionTxnInfo : sessionTxnInfos) {
			// Empty row maps produce no entry; every other row adds one PlayerSessionInfo.
			if (sessionTxnInfo.size() > 0) {
				PlayerSessionInfoV3Response.PlayerSessionInfo psInfo = new PlayerSessionInfoV3Response.PlayerSessionInfo();
				
				// Each cast expects the DAO to store that key with that Java type; a value of
				// another type throws ClassCastException here.
				psInfo.setSessionId(StringUtils.defaultString(String
						.valueOf((Long)sessionTxnInfo.get("sessionId"))));
				psInfo.setSoftwareId(StringUtils.defaultString((String)sessionTxnInfo
						.get("softwareId")));
				psInfo.setGameTitle(StringUtils.defaultString((String)sessionTxnInfo
						.get("gameTitle")));
				psInfo.setMinimumBet(defaultStringForDouble((Double)sessionTxnInfo
						.get("minimumBet")));
				psInfo.setStartTime(RGSUtil.getISO8601Time((Date)sessionTxnInfo
						.get("startTime")));
				psInfo.setEndTime(RGSUtil.getISO8601Time((Date)sessionTxnInfo
						.get("endTime")));
				psInfo.setTxnType(StringUtils.defaultString((String)sessionTxnInfo
						.get("txnType")));
				// ObjectUtils.toString turns a null txnId into an empty string.
				psInfo.setTxnId(ObjectUtils.toString((Long)sessionTxnInfo.get("txnId")));
				psInfo.setWager(defaultStringForDouble((Double)sessionTxnInfo
						.get("wager")));
				psInfo.setPayout(defaultStringForDouble((Double)sessionTxnInfo
						.get("payout")));
				psInfo.setTransferIn(defaultStringForDouble((Double)sessionTxnInfo
						.get("transferIn")));
				psInfo.setTransferOut(defaultStringForDouble((Double)sessionTxnInfo
						.get("transferOut")));
				psInfo.setEndBalance(defaultStringForDouble((Double)sessionTxnInfo
						.get("endBalance")));
				psInfo.setTxnStatusCode(StringUtils
						.defaultString((String)sessionTxnInfo
								.get("txnStatusCode")));
				psInfo.setTxnStatusDesc(StringUtils
						.defaultString((String)sessionTxnInfo
								.get("txnStatusDesc")));
				psInfo.setChannel(StringUtils.defaultString((String)sessionTxnInfo
						.get("channelCode")));
				psInfo.setPresentationType(StringUtils
						.defaultString((String)sessionTxnInfo
								.get("presentationTypeCode")));
				psInfo.setTechCode(StringUtils
						.defaultString((String)sessionTxnInfo
								.get("technologyCode")));

				resp.getPlayerSessionInfo().add(psInfo);
			}
		}
	}

	@Override
	protected String getSkinCode(Request request) {
		return ((PlayerSessionInfoV3Request) request).getSkinCode();
	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		PlayerSessionInfoV3Response resp = new PlayerSessionInfoV3Response();
		// A code missing from statusMap gives null here, which becomes FAILURE.
		PlayerSessionInfoStatus status = statusMap.get(e.getExceptionCode());
		resp.setStatus(status != null ? status
				: PlayerSessionInfoStatus.FAILURE);
		return resp;
	}

	@Override
	protected void handleDBException(DaoException ex) throws WSExceptionV2 {
		// Maps three database error codes to business statuses; any other code is wrapped as a
		// DB-module WSExceptionV2.
		switch (RGSUtil.getErrorCode(ex)) {
		case -20003:
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR,
					"Invalid operator code");
		case -20069:
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SESSION,
					"Invalid session id");
		case -20999:
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER,
					"Session id and Start time is null");

		default:
			throw new WSExceptionV2(ExceptionModuleEnum.DB, ex);
		}
	}

	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		PlayerSessionInfoV3Request psiRequest = (PlayerSessionInfoV3Request) request;
		// Clears leftovers before parsing, so values from an earlier request on this thread cannot
		// leak in. This covers a request that failed before doService's finally block ran.
		currentRequestState().reset();

		final String skinCode = psiRequest.getSkinCode();
		final String uniqueId = psiRequest.getUniqueId();
		final String sessionId = psiRequest.getSessionId();

		// Length limits are checked before any lookup. Skin code and unique id are required, while
		// the session id is only limited when present.
		if (StringUtils.isEmpty(skinCode)
				|| skinCode.length() > WSParamLengthConstants.skinCodeLength) {
			LogFacade
					.logBusinessError(
							this.getClass(),
							"Skin code is empty or exceeds its length limit of %s bytes.",
							WSParamLengthConstants.skinCodeLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN,
					"Invalid skin code: skin code is empty or exceeds its length limits");
		}
		if (StringUtils.isEmpty(uniqueId)
				|| uniqueId.length() > WSParamLengthConstants.uniqueIdLength) {
			LogFacade
					.logBusinessError(
							this.getClass(),
							"unique id is empty or exceeds its length limit of %s bytes.",
							WSParamLengthConstants.uniqueIdLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER,
					"Invalid unique id: unique id is empty or exceeds its length limits");
		}
		if (StringUtils.isNotEmpty(sessionId)
				&& sessionId.length() > WSParamLengthConstants.sessionIdLength) {
			LogFacade
					.logBusinessError(
							this.getClass(),
							"session id exceeds its length limit of %s bytes.",
							WSParamLengthConstants.sessionIdLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SESSION,
					"Invalid session id: session id exceeds its length limit");
		}

		validateSkinCode(psiRequest.getSkinCode());
		validatePlayer(psiRequest.getSkinCode(),
				psiRequest.getUniqueId());
		// A session id takes precedence, and the periods are then ignored. A date range needs both
		// start and end; having only one of them, or neither, is INVALID_PARAMETER.
		if (StringUtils.isNotEmpty(psiRequest.getSessionId())) {
			validateSessionID(psiRequest.getSessionId());
			// Stores the id as an int, read later by populateResponse.
			currentRequestState().setSessionId(Integer.parseInt(psiRequest.getSessionId()));
		} else if (StringUtils.isNotEmpty(psiRequest.getStartPeriod())
				&& StringUtils.isNotEmpty(psiRequest.getEndPeriod())) {
			validatePeriod(psiRequest.getStartPeriod(),
					psiRequest.getEndPeriod());
		} else {
			LogFacade.logBusinessError(this.getClass(), "Invalid Session or Date");
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER,
					"Invalid Parameters [Start Period: "
							+ psiRequest.getStartPeriod() + " End Period: "
							+ psiRequest.getEndPeriod() + " Session id: "
							+ psiRequest.getSessionId() + "]");
		}
	}

	/**
	 * Validate the Start & End Periods
	 * 
	 * @param startPeriod
	 * @param endPeriod
	 * @throws WSExceptionV2
	 */
	protected void validatePeriod(String startPeriod, String endPeriod)
			throws WSExceptionV2 {
		Date tmpDate = null;
		// The start date is parsed and stored before the end date. If only the end fails to parse,
		// the start stays in the state until reset clears it.
		try {
			tmpDate = RGSUtil.getISO8601Date(startPeriod);
		} catch (ParseException e) {
			LogFacade.logBusinessError(this.getClass(),
					"Invalid Date Format [Date: %s ]", startPeriod);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_DATE_FORMAT,
					"Invalid Date Format [Date: " + startPeriod + "]");
		}
		PlayerSessionInfoReq state = currentRequestState();
		state.setSDate(tmpDate);

		try {
			tmpDate = RGSUtil.getISO8601Date(endPeriod);
		} catch (ParseException e) {
			LogFacade.logBusinessError(this.getClass(),
					"Invalid Date Format [Date: %s ]", endPeriod);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_DATE_FORMAT,
					"Invalid Date Format [Date: " + endPeriod + "]");
		}
		state.setEDate(tmpDate);
		// The range is checked from the stored values after both dates are set.
		validateDateRange(state.getSDate(), state.getEDate());
	}

	/**
	 * Validate Date Range to be >=0 and <=24 hours
	 * 
	 * @param start
	 * @param end
	 * @throws WSExceptionV2
	 */
	protected void validateDateRange(Date start, Date end)
			throws WSExceptionV2 {
		final double millisPerHour = 60d * 60 * 1000;
		// The gap is measured in fractional hours. For example, a start of 10:00 and an end of
		// 09:30 the next day gives 23.5 and passes, exactly 24 passes, 25 fails, and an end before
		// the start gives a negative value and fails.
		double diff = (end.getTime() - start.getTime()) / millisPerHour;
		if (diff < 0 || diff > 24) {
			LogFacade.logBusinessError(this.getClass(),
					"Invalid Date Range [startDate: %s endDate: %s]", start.toString(),
					end.toString());
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_DATE_RANGE,
					"Invalid Date Range [startDate: " + start.toString()
							+ " endDate: " + end.toString() + "]");
		}
	}

	@Override
	@WebMethod(exclude = true)
	public Response execute(Request request) {
		// Adapts the SOAP method to IService; the checked WSExceptionV2 is rethrown wrapped in a
		// RuntimeException.
		PlayerSessionInfoV3Request req = (PlayerSessionInfoV3Request) request;
		PlayerSessionInfoV3Response response;
		try {
			response = PlayerSessionInfoV3(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
		
		return response;
	}

	// Holds what validate parsed until doService consumes it. sessionId uses -1 and the dates use
	// null for "not supplied".
	private class PlayerSessionInfoReq {
		private Date sDate = null;
		private Date eDate = null;
		private int sessionId = -1;

		public void setSDate(Date sdate) {
			sDate = sdate;
		}

		public Date getSDate() {
			return sDate;
		}

		public void setEDate(Date edate) {
			eDate = edate;
		}

		public Date getEDate() {
			return eDate;
		}

		public void setSessionId(int sessionid) {
			sessionId = sessionid;
		}

		public int getSessionId() {
			return sessionId;
		}

		/**
		 * Restores the defaults that populateResponse reads as "not supplied".
		 */
		public void reset() {
			setSDate(null);
			setEDate(null);
			setSessionId(-1);
		}
	}

	// Two decimal places, rounded half up; null or NaN gives an empty string
	private String defaultStringForDouble(Double d) {
		// compareTo is used because Double.compareTo treats NaN as equal to NaN, while == never
		// does. new BigDecimal(d) keeps the exact binary value, so 1.005 (stored slightly below
		// 1.005) gives "1.00", while 2.5 gives "2.50".
		return d == null || d.compareTo(Double.NaN) == 0 ? StringUtils.defaultString(null) : new BigDecimal(d).setScale(2,
				RoundingMode.HALF_UP).toString();
	}
}
