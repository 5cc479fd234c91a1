/*
 * Returns one player's session and transaction rows as a SOAP service, found either by session id
 * or by a start and end period of at most 24 hours. validate checks the request and stores the
 * parsed session id or dates in the shared psiReq_ holder; doService then reads that holder
 * through populateResponse, looks up the player id, queries UserInfoDAO and turns each row into a
 * response entry. Because the holder carries values from validate to doService, validate must run
 * before doService for the same request. DaoExceptions become business exceptions in
 * handleDBException, and statusMap turns their codes into response statuses.
 */
package com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV2;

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
import com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV2.request.PlayerSessionInfoV2Request;
import com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV2.response.PlayerSessionInfoStatus;
import com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV2.response.PlayerSessionInfoV2Response;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.RgsGlobalConstants;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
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

@WsMethod("PlayerSessionInfoV2")
@WebService(
    targetNamespace = "http://www.rgs-vendor.example/rgs/ws/v2/PlayerSessionInfoV2", 
    name = "PlayerSessionInfoV2Port", 
    serviceName = "PlayerSessionInfoV2WebService")
@RgsWSAttributes(enabled = true)
@RolesAllowed({ "ws-role" })
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class PlayerSessionInfoV2WSImpl extends ARgsWebService implements IService{
    // Holds the values parsed from one request: -1 means no session id was given, and null means
    // no date was given.
    private class PlayerSessionInfoReq {
        private Date sDate = null;
        private Date eDate = null;
        private int sessionId = -1;
        
        public PlayerSessionInfoReq() { }
        public void setSDate(Date sdate) { this.sDate = sdate; }
        public Date getSDate() { return this.sDate; }
        public void setEDate(Date edate) { this.eDate = edate; }
        public Date getEDate() { return this.eDate; }
        public void setSessionId(int sessionid) { this.sessionId = sessionid; }
        public int getSessionId() { return this.sessionId; }
        
        /**
         * Puts every field back to its unset marker. validate calls it first and doService calls
         * it in its finally block, so no session id or date can carry over from an earlier
         * request.
         */
        public void reset() {
            this.setSDate(null);
            this.setEDate(null);
            this.setSessionId(-1);
        }
    }
    
    // One instance per service object, filled by validate and read by populateResponse; the web
    // method is synchronized. validate resets it first, so each request starts from -1 and nulls.
    private PlayerSessionInfoReq psiReq_ = new PlayerSessionInfoReq();
    
    // Turns a business exception code into this service's status. Codes without an entry, such as
    // INVALID_OPERATOR from handleDBException, become FAILURE in handleBusinessException.
    private static Map<WSStatusEnum, PlayerSessionInfoStatus> statusMap = new HashMap<WSStatusEnum, PlayerSessionInfoStatus>();
    
    static {
        statusMap.put(WSStatusEnum.ACCESS_DENIED, PlayerSessionInfoStatus.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.INVALID_SKIN, PlayerSessionInfoStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, PlayerSessionInfoStatus.OPERATION_DISABLED);
        statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, PlayerSessionInfoStatus.UNKNOWN_PLAYER);
        statusMap.put(WSStatusEnum.INVALID_SESSION, PlayerSessionInfoStatus.INVALID_SESSION);
        statusMap.put(WSStatusEnum.INVALID_DATE_FORMAT, PlayerSessionInfoStatus.INVALID_DATE_FORMAT);
        statusMap.put(WSStatusEnum.INVALID_DATE_RANGE, PlayerSessionInfoStatus.INVALID_DATE_RANGE);
        statusMap.put(WSStatusEnum.INVALID_PARAMETER, PlayerSessionInfoStatus.INVALID_PARAMETER);
    };

    @WebMethod
    @SOAPBinding(
        parameterStyle = SOAPBinding.ParameterStyle.BARE, 
        style = SOAPBinding.Style.DOCUMENT, 
        use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "PlayerSessionInfoV2Response")
    public synchronized PlayerSessionInfoV2Response PlayerSessionInfoV2 (
        @WebParam(name = "PlayerSessionInfoV2", mode = WebParam.Mode.IN)
        PlayerSessionInfoV2Request request) throws WSExceptionV2 {
        return (PlayerSessionInfoV2Response)super.service(request);
    }

    // Status starts as FAILURE and becomes SUCCESS only when populateResponse returns normally.
    // The finally block clears psiReq_ on every path, including failure.
    @Override
    protected Response doService(Request request) throws WSExceptionV2 {
        PlayerSessionInfoV2Request req = (PlayerSessionInfoV2Request)request;
        PlayerSessionInfoV2Response resp = new PlayerSessionInfoV2Response();
        resp.setStatus(PlayerSessionInfoStatus.FAILURE);
        
        try {
            this.populateResponse(req, psiReq_, resp);
            resp.setStatus(PlayerSessionInfoStatus.SUCCESS);
        } catch (DaoException e) {
            LogFacade.logError(this.getClass(), "Error fetching player session info", e);
            // handleDBException throws in every branch, so after a DaoException this method exits
            // by exception and resp is not returned.
            handleDBException(e);
        } finally {
            psiReq_.reset();
        }
        
        return resp;
    }

	// Builds the rows from the request's skin code and unique id plus the session id and dates
	// that validate stored. It throws DaoException when there is no search key or no player, and
	// when a DAO call fails.
	private void populateResponse(PlayerSessionInfoV2Request req,
			PlayerSessionInfoReq psiReq,
			PlayerSessionInfoV2Response resp) throws DaoException {
		int sessionId = psiReq.getSessionId();
		Long sessionIdLong = null;
		// Only a non-negative session id becomes a Long, so the -1 "unset" marker leaves
		// sessionIdLong null.
		if (sessionId > -1) {
			sessionIdLong = new Long (sessionId);
		}
		Date startTime = psiReq_.getSDate();
		Date endTime = psiReq_.getEDate();
		
		boolean validSessionId = true;
		if((sessionIdLong == null) || (sessionIdLong == -1)) {
			validSessionId = false;
		}
		
		boolean validStartTime = true;
		if (startTime == null) {
			validStartTime = false;
		}
		
		// With neither a session id nor a start time there is nothing to search by, so ERR_20999
		// is raised; handleDBException maps error code -20999 to INVALID_PARAMETER.
		if(!validSessionId && !validStartTime) {
			throw new DaoException(DAOExceptionEnum.ERR_20999.buildSQLException("Session ID or Date range must be provided"));
		}

		// partitionDate is a lower bound passed to the DAO queries. Without a start time it is one
		// year before now; with one it is DAYS_AGO_FOR_PARTITION_DATE days before that start.
		Date partitionDate = null;
		if (startTime == null) {
			// Without a start date, search from one year back
			Date now = new Date();
			partitionDate = DateUtils.addYears(now, -1);
		} else {
			// Otherwise search from 30 days before the start date
			partitionDate = DateUtils.addDays(startTime, -RgsGlobalConstants.DAYS_AGO_FOR_PARTITION_DATE);
		}
		
		String uniqueId = req.getUniqueId();
		String skinCode = req.getSkinCode();
		UserInfoDAO userInfoDao = new UserInfoDAO();
		Long playerId = userInfoDao.getPlayerId(uniqueId, skinCode);
		
		// A null id or Long.MIN_VALUE both count as "player not found" and raise ERR_20065 with
		// the skin code and unique id.
		if (playerId == null || Long.MIN_VALUE == playerId) {
			throw new DaoException(DAOExceptionEnum.ERR_20065.buildSQLException(skinCode, uniqueId));
		}
		
		List<Map<String, Object>> sessionTxnInfos = null;
		// A session id takes priority over dates. validate stores either a session id or a period,
		// never both, so only one of these queries matches the request.
		if (validSessionId) {
			sessionTxnInfos = userInfoDao.getSessionAndTxnInfoBySessionId(partitionDate, sessionIdLong, playerId, partitionDate);
		} else {
			sessionTxnInfos = userInfoDao.getSessionAndTxnInfo(partitionDate, partitionDate, playerId, startTime, endTime);
		}
		
		// Rows that are empty maps are skipped. Missing strings become "" through defaultString,
		// and amounts go through defaultStringForDouble.
		for(Map<String, Object> sessionTxnInfo :sessionTxnInfos){
			 if(sessionTxnInfo.size()>0){
				 PlayerSessionInfoV2Response.PlayerSessionInfo psInfo = new PlayerSessionInfoV2Response.PlayerSessionInfo();
				 psInfo.setSessionId(StringUtils.defaultString(String.valueOf((Long)sessionTxnInfo.get("sessionId"))));
				 psInfo.setSoftwareId(StringUtils.defaultString((String)sessionTxnInfo.get("softwareId")));
				 psInfo.setGameTitle(StringUtils.defaultString((String)sessionTxnInfo.get("gameTitle")));
				 psInfo.setMinimumBet(defaultStringForDouble((Double)sessionTxnInfo.get("minimumBet")));
				 psInfo.setStartTime(RGSUtil.getISO8601Time((Date)sessionTxnInfo.get("startTime")));
				 psInfo.setEndTime(RGSUtil.getISO8601Time((Date)sessionTxnInfo.get("endTime")));
				 psInfo.setTxnType(StringUtils.defaultString((String)sessionTxnInfo.get("txnType")));
				 // ObjectUtils.toString gives "" when the transaction id is null.
				 psInfo.setTxnId(ObjectUtils.toString((Long)sessionTxnInfo.get("txnId")));
				 psInfo.setWager(defaultStringForDouble((Double)sessionTxnInfo.get("wager")));
				 psInfo.setPayout(defaultStringForDouble((Double)sessionTxnInfo.get("payout")));
				 psInfo.setTransferIn(defaultStringForDouble((Double)sessionTxnInfo.get("transferIn")));
				 psInfo.setTransferOut(defaultStringForDouble((Double)sessionTxnInfo.get("transferOut")));
				 psInfo.setEndBalance(defaultStringForDouble((Double)sessionTxnInfo.get("endBalance")));
				 psInfo.setTxnStatusCode(StringUtils.defaultString((String)sessionTxnInfo.get("txnStatusCode")));
				 psInfo.setTxnStatusDesc(StringUtils.defaultString((String)sessionTxnInfo.get("txnStatusDesc")));
				 String channel = (String)sessionTxnInfo.get("channelCode");
				 String presentation = (String)sessionTxnInfo.get("presentationTypeCode");
				 // Converts the stored channel and presentation codes through the mapper's
				 // toOldResult. When it returns null, both fields are set to "".
				 ChanPresTechOldNewMapper.OldResult oldR  = ChanPresTechOldNewMapper.getIntance().toOldResult(ChannelEnum.fromString(channel),PresentationTypeEnum.fromString(presentation),null);
				 psInfo.setChannel(null == oldR ? "" : oldR.channel.toString());
				 psInfo.setPresentationType(null == oldR ? "" : oldR.presentation.toString());
				 resp.getPlayerSessionInfo().add(psInfo);
			 }
		}
	}

	// Reads the skin code from this service's own request type.
	@Override
	protected String getSkinCode(Request request) {
		return ((PlayerSessionInfoV2Request)request).getSkinCode();
	}

	// Builds a response that carries only a status, with FAILURE for any exception code that
	// statusMap does not hold.
	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
	    PlayerSessionInfoV2Response resp = new PlayerSessionInfoV2Response();
        PlayerSessionInfoStatus status = statusMap.get(e.getExceptionCode());
        resp.setStatus(status != null ? status : PlayerSessionInfoStatus.FAILURE);
        return resp;
	}

	// Turns known database error codes into business exceptions: -20999 gives INVALID_PARAMETER,
	// -20069 INVALID_SESSION and -20003 INVALID_OPERATOR. Any other code is wrapped as a DB
	// WSExceptionV2.
	@Override
	protected void handleDBException(DaoException ex) throws WSExceptionV2 {
	    switch(RGSUtil.getErrorCode(ex)) {
        case -20999:
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER, "Session id and Start time is null");
        case -20069:
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SESSION, "Invalid session id");
        case -20003:
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR, "Invalid operator code");
        default:
            throw new WSExceptionV2(ExceptionModuleEnum.DB, ex);
        }
	}

    @Override
    protected void validate (Request request) throws WSExceptionV2 {
        PlayerSessionInfoV2Request psiRequest = (PlayerSessionInfoV2Request)request;
        psiReq_.reset();
        
        String skinCode = psiRequest.getSkinCode();
        String uniqueId = psiRequest.getUniqueId();
        String sessionId = psiRequest.getSessionId();
        
        // skin code
        if(StringUtils.isEmpty(skinCode) || (skinCode.length() > WSParamLengthConstants.skinCodeLength)){
            LogFacade.logBusinessError(this.getClass(), "Skin code is empty or exceeds its length limit of %s bytes.", WSParamLengthConstants.skinCodeLength);
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "Invalid skin code: skin code is empty or exceeds its length limits");
        }
        
        // unique id
        if(StringUtils.isEmpty(uniqueId) || (uniqueId.length() > WSParamLengthConstants.uniqueIdLength)){
            LogFacade.logBusinessError(this.getClass(), "unique id is empty or exceeds its length limit of %s bytes.", WSParamLengthConstants.uniqueIdLength);
            throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER, "Invalid unique id: unique id is empty or exceeds its length limits");
        }
        
        // session id length limit
        if(StringUtils.isNotEmpty(sessionId) && (sessionId.length() > WSParamLengthConstants.sessionIdLength)){
            LogFacade.logBusinessError(this.getClass(), "session id exceeds its length limit of %s bytes.", WSParamLengthConstants.sessionIdLength);
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SESSION, "Invalid session id: session id exceeds its length limit");
        }
        
        // skin code
        validateSkinCode(psiRequest.getSkinCode());
        // player
        validatePlayer(psiRequest.getSkinCode(), psiRequest.getUniqueId());
        
        // If a session id is present, any period fields are ignored. The id is checked by
        // validateSessionID, then parsed into the holder as an int.
        if (StringUtils.isNotEmpty(psiRequest.getSessionId())) {
            validateSessionID(psiRequest.getSessionId());
            psiReq_.setSessionId(Integer.parseInt(psiRequest.getSessionId()));
        } else if (StringUtils.isNotEmpty(psiRequest.getStartPeriod()) && StringUtils.isNotEmpty(psiRequest.getEndPeriod())) {
            this.validatePeriod(psiRequest.getStartPeriod(), psiRequest.getEndPeriod());
        } else {
            LogFacade.logBusinessError(this.getClass(), "Invalid Session or Date");
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER,
                "Invalid Parameters [Start Period: " + psiRequest.getStartPeriod() +
                " End Period: " + psiRequest.getEndPeriod() +
                " Session id: " + psiRequest.getSessionId() + "]");
        }
    }
    
    // Parses both ISO 8601 bounds into the holder, storing the start before the end is parsed,
    // then checks the range on the stored values. A bound that fails to parse is rejected as
    // INVALID_DATE_FORMAT.
    protected void validatePeriod (String startPeriod, String endPeriod) throws WSExceptionV2 {
        Date tmpDate = null;
        try {
            tmpDate = RGSUtil.getISO8601Date(startPeriod);
        } catch (ParseException e) {
            LogFacade.logBusinessError(this.getClass(), "Invalid Date Format [Date: %s ]", startPeriod);
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_DATE_FORMAT,
                "Invalid Date Format [Date: " + startPeriod + "]");
        }
        psiReq_.setSDate(tmpDate);

        try {
            tmpDate = RGSUtil.getISO8601Date(endPeriod);
        } catch (ParseException e) {
            LogFacade.logBusinessError(this.getClass(), "Invalid Date Format [Date: %s ]", endPeriod);
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_DATE_FORMAT,
                "Invalid Date Format [Date: " + endPeriod + "]");
        }
        psiReq_.setEDate(tmpDate);
        
        validateDateRange(psiReq_.getSDate(), psiReq_.getEDate());
    }
    
    protected void validateDateRange (Date start, Date end) throws WSExceptionV2 {
        double millisPerHour = 1000 * 60 * 60;
        // The difference is measured in hours as a double, so fractions count. For example, a
        // start at 10:00 and an end the next day at 09:30 gives 23.5 and passes.
        double diff = ((double)end.getTime() - (double)start.getTime()) / millisPerHour;
        // The accepted range is 0 to 24 hours inclusive. Equal bounds give 0 and pass, an end
        // before the start is negative and is rejected, and 24 hours plus one second gives about
        // 24.0003 and is rejected.
        if (diff < (double)0 || diff > (double)24) {
            LogFacade.logBusinessError(this.getClass(), "Invalid Date Range [startDate: %s endDate: %s]", start.toString(), end.toString());
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_DATE_RANGE,
                "Invalid Date Range [startDate: " + start.toString() + " endDate: " + end.toString() + "]");
        }
    }

    // Lets this class act as an IService by calling the web method directly; the checked
    // WSExceptionV2 is wrapped in a RuntimeException because execute declares none.
    @Override
    @WebMethod(exclude = true)
    public Response execute(Request request) {
        PlayerSessionInfoV2Request req = (PlayerSessionInfoV2Request)request;
        try {
            return PlayerSessionInfoV2(req);
        } catch (WSExceptionV2 e) {
            throw new RuntimeException(e);
        }
    }
    
    // Null or NaN gives "", since compareTo treats NaN as equal to itself. Any other value is the
    // exact binary value of the double, rounded half-up to two places: 2.5 gives "2.50", but 1.005
    // gives "1.00" because its binary value is slightly below 1.005.
    private String defaultStringForDouble(Double d) {
    	return (d == null || Double.valueOf(d).compareTo(Double.NaN) == 0) ? StringUtils.defaultString(null) : 
    		new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).toString();
    }
}
