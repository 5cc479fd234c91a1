/*
 * Serves a player-session-info SOAP operation that returns a player's session and transaction
 * rows, either for one session id or for a start/end period of at most 24 hours. validate checks
 * the skin and the player, then parses either the session id or the two ISO 8601 period strings
 * into a per-thread PlayerSessionInfoReq holder. doService reads that holder, so validate must run
 * before it on the same thread, and doService clears the holder in a finally block.
 * populateResponse resolves the player id through UserInfoDAO, chooses a query based on whether a
 * session id was given, and turns each row map into a PlayerSessionInfo entry with amounts rounded
 * to two decimals. DAO error codes and business exception codes are mapped to response statuses or
 * to a WSExceptionV2.
 */
package com.mitatia.rgs.app.war.ws.v2.playersessioninfo;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DAOExceptionEnum;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.playersessioninfo.request.PlayerSessionInfoRequest;
import com.mitatia.rgs.app.war.ws.v2.playersessioninfo.response.PlayerSessionInfoResponse;
import com.mitatia.rgs.app.war.ws.v2.playersessioninfo.response.PlayerSessionInfoStatus;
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

@WsMethod ( "playerSessionInfo" )
@WebService( name="PlayerSessinInfoPort", 
targetNamespace="http://www.talrolin.com/rgs/ws/v2/playersessioninfo", 
serviceName="PlayerSessionInfoWebService" )
@RgsWSAttributes ( enabled=true )
@RolesAllowed( "ws-role" )
@HandlerChain ( file = "handlerChain.xml", name = "LogChain" )
public class PlayerSessionInfoWSImpl extends ARgsWebService implements IService {

	// Keeps the values parsed in validate apart for each thread that uses this shared instance.
	// Each thread first gets a fresh holder with sessionId -1 and null dates, and that combination
	// means "nothing supplied".
	private final ThreadLocal<PlayerSessionInfoReq> psiReq_ = new ThreadLocal<PlayerSessionInfoReq>() {
		@Override
		protected PlayerSessionInfoReq initialValue() {
			return new PlayerSessionInfoReq();
		}
	};


	// Translates shared WSStatusEnum codes into this operation's statuses. Codes that validate and
	// handleDBException can raise but that are not listed here, such as INVALID_PARAMETER and
	// INVALID_OPERATOR, come back as null and are reported as FAILURE by handleBusinessException.
	private static Map<WSStatusEnum,PlayerSessionInfoStatus> statusMap = new HashMap<WSStatusEnum,PlayerSessionInfoStatus>();
	static {
		statusMap.put(WSStatusEnum.ACCESS_DENIED, PlayerSessionInfoStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, PlayerSessionInfoStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, PlayerSessionInfoStatus.OPERATION_DISABLED);
		statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, PlayerSessionInfoStatus.UNKNOWN_PLAYER);
		statusMap.put(WSStatusEnum.INVALID_SESSION, PlayerSessionInfoStatus.INVALID_SESSION);
		statusMap.put(WSStatusEnum.INVALID_DATE_FORMAT, PlayerSessionInfoStatus.INVALID_DATE_FORMAT);
		statusMap.put(WSStatusEnum.INVALID_DATE_RANGE, PlayerSessionInfoStatus.INVALID_DATE_RANGE);
	}


	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE,
	style = SOAPBinding.Style.DOCUMENT,
	use = SOAPBinding.Use.LITERAL)
	@WebResult ( name="PlayerSessionInfoResponse" )
	public PlayerSessionInfoResponse PlayerSessionInfo( 
			@WebParam(name = "PlayerSessionInfo",mode = WebParam.Mode.IN)           
			PlayerSessionInfoRequest request
	) throws WSExceptionV2{
		// Both doService and handleBusinessException in this class build PlayerSessionInfoResponse
		// objects, which is the type this cast expects back from the inherited service.
		return (PlayerSessionInfoResponse) super.service ( request );

	}

	/**
	 * @see com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService#doService(com.talrolin.rgs.app.restful.xml.Request)
	 */
	@Override
	protected Response doService ( Request request ) throws WSExceptionV2 {

		PlayerSessionInfoRequest req = (PlayerSessionInfoRequest) request;
		PlayerSessionInfoResponse resp = new PlayerSessionInfoResponse();
		resp.setStatus ( PlayerSessionInfoStatus.FAILURE );
		try {
			// If validate did not fill the holder on this thread, it still has sessionId -1 and
			// null dates, and populateResponse rejects that combination with ERR_20999.
			populateResponse(req, psiReq_.get(), resp);
			resp.setStatus ( PlayerSessionInfoStatus.SUCCESS );
		}catch (DaoException e) {
			LogFacade.logError(this.getClass(), "Error fetching player session info", e);
			// handleDBException throws on every branch, so a DaoException never reaches the return
			// below. The finally block still clears the holder first.
			this.handleDBException ( e );
		}finally {
			// Removing the holder keeps this request's session id and dates from leaking into a
			// later request served by the same thread.
			psiReq_.remove();
		}
		return resp;
	}

	/** 
	 * Fill the elements of response depending on request type [by period or sessionId]
	 * @param req PlayerSessionInfoRequest
	 * @param psiReq PlayerSessionInfoReq instance
	 * @param resp PlayerSessionInfoResponse to fill
	 * @throws DaoException
	 */
	private void populateResponse(PlayerSessionInfoRequest req, PlayerSessionInfoReq psiReq, PlayerSessionInfoResponse resp) 
			throws DaoException {

		int sessionId = psiReq.getSessionId();
		Long sessionIdLong = null;
		// if we set something set it for UserInfoDAO
		if (sessionId > -1){
			// Only non-negative session ids are passed on; the default of -1 leaves sessionIdLong
			// null, which marks the date-range mode.
			sessionIdLong = new Long(sessionId);
		}
		Date startTime = psiReq.getSDate();
		Date endTime = psiReq.getEDate();
		boolean validSessionId = true;
		if (sessionIdLong == null || sessionIdLong.intValue() == -1){
			validSessionId = false;
		}
		boolean validStartTime = true;
		if (startTime == null){
			validStartTime = false;
		}

		if ((!validSessionId) && (!validStartTime)){
			// This is reached only when neither a session id nor a start date is present in the
			// holder. handleDBException has a -20999 branch that reports it as INVALID_PARAMETER.
			throw new DaoException(DAOExceptionEnum.ERR_20999.buildSQLException("Session ID or Date range must be provided"));
		}
		Date partitionDate;
		// there should always be a start time whether provided or manufactured
		if (startTime == null){
			Date now = new Date();
			partitionDate = DateUtils.addYears(now, -1);
		}else{
			partitionDate = DateUtils.addDays(startTime, -RgsGlobalConstants.DAYS_AGO_FOR_PARTITION_DATE);
		}
		String uniqueId = req.getUniqueId();
		String skinCode = req.getSkinCode();
		// get the player id for later use
		UserInfoDAO userInfoDao = new UserInfoDAO();
		Long playerId = userInfoDao.getPlayerId(uniqueId, skinCode );
		// we have to have a playerId
		if (playerId == null || Long.MIN_VALUE == playerId){
			throw new DaoException(DAOExceptionEnum.ERR_20065.buildSQLException(skinCode, uniqueId));
		}
		// the sessionId search uses a different query than the date range search
		List<Map<String, Object>> sessionTxnInfos;
		if (validSessionId){
			// When validate stored a session id, any period values in the request were ignored.
			// The session query receives the partition date twice along with the session id and
			// the player id.
			sessionTxnInfos = userInfoDao.getSessionAndTxnInfoBySessionId(partitionDate,sessionIdLong,playerId,partitionDate);
		}else{
			// The period query receives the partition date twice, the player id, and the exact
			// start and end times parsed in validatePeriod.
			sessionTxnInfos = userInfoDao.getSessionAndTxnInfo(partitionDate,partitionDate,playerId,startTime,endTime);
		}
		// now loop, build and add each info object to the response
		for (Map<String, Object> sessionTxnInfo : sessionTxnInfos){
			// Empty row maps are skipped, so they add no entry to the response.
			if (sessionTxnInfo.size() > 0){
				PlayerSessionInfoResponse.PlayerSessionInfo psInfo = new PlayerSessionInfoResponse.PlayerSessionInfo();
				// The session id and the transaction id are read as Long and every amount as
				// Double; a column of another Java type would fail these casts with
				// ClassCastException.
				psInfo.setSessionId(StringUtils.defaultString(String.valueOf((Long)sessionTxnInfo.get("sessionId"))));
				psInfo.setSoftwareId(StringUtils.defaultString((String)sessionTxnInfo.get("softwareId")));
				psInfo.setGameTitle(StringUtils.defaultString((String)sessionTxnInfo.get("gameTitle")));
				psInfo.setMinimumBet(defaultStringForDouble((Double)sessionTxnInfo.get("minimumBet")));
				// timestamps are formatted as ISO 8601 strings
				psInfo.setStartTime(RGSUtil.getISO8601Time((Date)sessionTxnInfo.get("startTime")));
				psInfo.setEndTime(RGSUtil.getISO8601Time((Date)sessionTxnInfo.get("endTime")));
				psInfo.setTxnType(StringUtils.defaultString((String)sessionTxnInfo.get("txnType")));
				// ObjectUtils.toString turns a missing transaction id into an empty string.
				psInfo.setTxnId(ObjectUtils.toString((Long)sessionTxnInfo.get("txnId")));
				// Missing or NaN amounts become empty strings; all other amounts are rounded to
				// two decimals by defaultStringForDouble.
				psInfo.setWager(defaultStringForDouble((Double)sessionTxnInfo.get("wager")));
				psInfo.setPayout(defaultStringForDouble((Double)sessionTxnInfo.get("payout")));
				psInfo.setTransferIn(defaultStringForDouble((Double)sessionTxnInfo.get("transferIn")));
				psInfo.setTransferOut(defaultStringForDouble((Double)sessionTxnInfo.get("transferOut")));
				psInfo.setEndBalance(defaultStringForDouble((Double)sessionTxnInfo.get("endBalance")));
				psInfo.setTxnStatusCode(StringUtils.defaultString((String)sessionTxnInfo.get("txnStatusCode")));
				psInfo.setTxnStatusDesc(StringUtils.defaultString((String)sessionTxnInfo.get("txnStatusDesc")));
				resp.getPlayerSessionInfo().add(psInfo);
			}
		}
	}

	@Override
	protected String getSkinCode(Request request) {
		return ((PlayerSessionInfoRequest) request).getSkinCode();
	}

	@Override
	protected Response handleBusinessException ( BusinessWSExceptionV2 e ) {
		PlayerSessionInfoResponse resp = new PlayerSessionInfoResponse();
		// For example, INVALID_DATE_RANGE maps to PlayerSessionInfoStatus.INVALID_DATE_RANGE,
		// while INVALID_PARAMETER has no entry and yields FAILURE.
		PlayerSessionInfoStatus status = statusMap.get(e.getExceptionCode());
		resp.setStatus(status != null ? status : PlayerSessionInfoStatus.FAILURE);
		return resp;
	}



	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		PlayerSessionInfoRequest psiRequest = (PlayerSessionInfoRequest) request;
		// The holder is cleared first because an earlier validate on this thread may have thrown
		// partway through, for instance after storing only the start date, without doService ever
		// running to clean up.
		psiReq_.remove();
		this.validateSkinCode ( psiRequest.getSkinCode() );
		this.validatePlayer ( psiRequest.getSkinCode(), psiRequest.getUniqueId() );
		// check against session id or dates
		//check range.
		if (StringUtils.isNotEmpty(psiRequest.getSessionId())){
			validateSessionID(psiRequest.getSessionId());
			// Integer.parseInt runs after validateSessionID, and the result is stored as an int
			// even though populateResponse later widens it to Long.
			psiReq_.get().setSessionId(Integer.parseInt(psiRequest.getSessionId()));
		}else if(StringUtils.isNotEmpty(psiRequest.getStartPeriod()) && StringUtils.isNotEmpty(psiRequest.getEndPeriod())){
			validatePeriod(psiRequest.getStartPeriod(),psiRequest.getEndPeriod());
		}else {
			LogFacade.logBusinessError(this.getClass(), "Invalid Session or Date");
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER,"Invalid Parameters [Start Period: " +psiRequest.getStartPeriod()+
					" End Period: "+psiRequest.getEndPeriod()+" Session id: "+psiRequest.getSessionId()+"]");
		}
	}


	/**
	 * handles PSI specific sql exception
	 * @param ex DaoException
	 * @throws WSExceptionV2 
	 * Overridden
	 */
	@Override
	protected void handleDBException(DaoException ex) throws WSExceptionV2 {
		// Three known DAO codes become business exceptions with specific statuses. Any other code
		// is wrapped as a WSExceptionV2 in the DB module. This method never returns normally.
		switch (RGSUtil.getErrorCode(ex))
		{
		case -20999:
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER,"Session id and Start time is null");
		case -20069:
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SESSION,"Invalid session id");
		case -20003:
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR,"Invalid operator code");
		default:
			throw new WSExceptionV2(ExceptionModuleEnum.DB,ex);	
		}
	}


	/**
	 * Converts the date format from ISO 8601 to java.util.Date format
	 * @param startPeriod String start period date
	 * @param endPeriod Sring end period date
	 * @throws WSExceptionV2 
	 */
	protected void validatePeriod(String startPeriod, String endPeriod) throws WSExceptionV2 {
		PlayerSessionInfoReq psiReq = psiReq_.get();
		Date tmpDate = null;
		try {
			// If the start string fails to parse, nothing is stored. If the end string fails, the
			// start date is already in the holder, and the next validate call clears it.
			tmpDate = RGSUtil.getISO8601Date(startPeriod);
		} catch (ParseException e) {
			LogFacade.logBusinessError(this.getClass(), "Invalid Date Format [Date: %s ]", startPeriod);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_DATE_FORMAT,"Invalid Date Format [Date: " +startPeriod +"]");
		}
		psiReq.setSDate(tmpDate);
		try {
			tmpDate = RGSUtil.getISO8601Date(endPeriod);
		} catch (ParseException e) {
			LogFacade.logBusinessError(this.getClass(), "Invalid Date Format [Date: %s ]", endPeriod);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_DATE_FORMAT,"Invalid Date Format [Date: " +endPeriod +"]");
		}
		psiReq.setEDate(tmpDate);
		// The range check runs on the stored values only after both dates have parsed.
		validateDateRange(psiReq.getSDate(),psiReq.getEDate());
	}


	/**
	 * Validates the date range. allowed range is 24 hours. Other wise it throws an exception
	 * @param start java.util.Date start date
	 * @param end java.util.Date end date
	 * @throws WSExceptionV2
	 */
	protected void validateDateRange(Date start, Date end) throws WSExceptionV2 {
		double millisPerHour = 60*60*1000;
		// The difference is measured in hours. For example, an end 30 hours after the start gives
		// 30.0 and is rejected; exactly 24 hours is accepted, and an end before the start gives a
		// negative value and is rejected.
		double diff = ((end.getTime() - start.getTime()) / millisPerHour);
		if (diff < 0.0 || diff > 24.0 ) {	
			LogFacade.logBusinessError(this.getClass(), "Invalid Date Range [startDate: %s endDate: %s]",start.toString(),end.toString());
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_DATE_RANGE,"Invalid Date Range [startDate: " +
					start.toString() +" endDate: "+end.toString()+"]");

		}
	}


	// This is the non-SOAP IService entry point; it is excluded from the SOAP interface, and it
	// wraps the checked WSExceptionV2 in a RuntimeException because execute declares no checked
	// exceptions.
	@Override
	@WebMethod ( exclude = true )
	public Response execute( Request request ) {
		PlayerSessionInfoRequest req = (PlayerSessionInfoRequest) request;
		try {
			return this.PlayerSessionInfo(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException ( e );
		}
	}


	private String defaultStringForDouble(Double d) {
		// Double.compareTo treats NaN as equal to itself, so this matches only NaN.
		// StringUtils.defaultString(null) returns an empty string.
		if ( d == null || d.compareTo(Double.NaN)==0) {
			return StringUtils.defaultString(null); 
		} 
		// BigDecimal is built from the exact binary value of the double. So 10.5 becomes "10.50",
		// while 2.675, which is stored slightly below 2.675, becomes "2.67" despite HALF_UP.
		return (new BigDecimal(d.doubleValue())).setScale(2,RoundingMode.HALF_UP).toString();
	}

	/**
	 * HELPER CLASS
	 */
	private class PlayerSessionInfoReq {

		private Date sDate = null;
		private Date eDate = null;
		/**
		 * -1 means that no session id was supplied; populateResponse treats only values above -1
		 * as a real session id.
		 */
		private int sessionId = -1;

		/**
		 * @param Date sdate start date
		 * Sets the start date
		 */
		public void setSDate (Date sdate) { this.sDate = sdate;	}

		/**
		 * @return Date start date
		 * gets the start date
		 */
		public Date getSDate() { return this.sDate; }

		/**
		 * @param Date edate end date
		 * Sets the end date
		 */
		public void setEDate (Date edate) { this.eDate = edate; }

		/**
		 * @return Date end date
		 * gets the end date
		 */
		public Date getEDate() { return this.eDate; }

		/**
		 * @param int sessionId Id
		 * Sets the session Id
		 */
		public void setSessionId (int sessionid) { this.sessionId = sessionid; }

		/**
		 * @return int sessionId session Id
		 * gets the session Id
		 */
		public int getSessionId() { return this.sessionId; }

		/**
		 * Restores the same state that initialValue produces: no dates and sessionId -1.
		 */
		public void reset() {
			setSDate(null);
			setEDate(null);
			setSessionId(-1);
		}

	}

}
