/*
 * Answers a web service request for the text detail of one game transaction, for a player
 * identified by skin code and unique id. The public GameTxnDetail method passes the request to the
 * inherited service method and casts its result. The protected overrides fill in the
 * ARgsWebService hooks: validate checks the skin and the player, doService checks ownership and
 * fetches the detail, handleBusinessException turns a business error into a status through the
 * shared static statusMap, and getSkinCode reads the skin from the request. execute offers the
 * same operation through IService.
 */
package com.mitatia.rgs.app.war.ws.v2.gametxndetail;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.dao.FundTxferDAO;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.process.gameTx.GameTxDAO;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.gametxndetail.request.GametxndetailRequest;
import com.mitatia.rgs.app.war.ws.v2.gametxndetail.response.GametxnDetailStatus;
import com.mitatia.rgs.app.war.ws.v2.gametxndetail.response.GametxndetailResponse;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.app.ws.operation.process.GameOutcomeHandler;
import com.mitatia.rgs.util.exception.GameException;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Callers must hold ws-role, and each SOAP call passes through the LogChain handlers declared in
 * handlerChain.xml.
 */
@WsMethod("gameTransactionDetail")
@WebService(name = "GameTxnDetailPort",
        serviceName = "GameTxnDetailWebService",
        targetNamespace = "http://www.talrolin.com/rgs/ws/v2/gametxndetail")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class GameTxnDetailWSImpl extends ARgsWebService implements IService {

    // Maps common web service status codes to this operation's status codes.
    private static Map<WSStatusEnum, GametxnDetailStatus> statusMap = new HashMap<WSStatusEnum, GametxnDetailStatus>();
    
    @Override
    protected void validate(Request parameters) throws WSExceptionV2 {

        // Any Request that is not a GametxndetailRequest fails this cast with a
        // ClassCastException.
        GametxndetailRequest request = (GametxndetailRequest) parameters;
        
        validateSkinCode(request.getSkinCode());
        // The unique id is checked together with its skin code, the same pair doService uses to
        // resolve the player id.
        validatePlayer(request.getSkinCode(), request.getUniqueId());
    }
    
    @WebMethod()
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE,
            style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "GameTxnDetailResponse")
    public GametxndetailResponse GameTxnDetail(
            @WebParam(name = "GameTxnDetail", mode = WebParam.Mode.IN)
            GametxndetailRequest request) throws WSExceptionV2 {

        // The inherited service method builds the Response, which is cast to this operation's type
        // for the SOAP result.
        return (GametxndetailResponse) super.service(request);
    }

    @Override
    protected com.talrolin.rgs.app.restful.xml.Response doService(Request parameters) throws WSExceptionV2 {
        GametxndetailRequest request = (GametxndetailRequest) parameters;
        
        GametxndetailResponse response = new GametxndetailResponse();
        String languageCode = request.getLanguageCode();

        GameOutcomeHandler gameOutcomeProcessor = new GameOutcomeHandler();
        try {
            // A transaction of another player is refused as an invalid transaction id. An unknown id
            // goes on to the lookup.
            Long txnPlayerId = new GameTxDAO().getGameTxnPlayerId(request.getTxnId());
            // Example: a transaction owned by player 42 and a request that resolves to player 7
            // ends in INVALID_PARAMETER, while owner 42 and resolved player 42 go on to the
            // lookup.
            if (txnPlayerId != null && txnPlayerId.longValue() != new FundTxferDAO().getPlayerId(request.getUniqueId(), request.getSkinCode()))
                throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER);
            // The detail text is produced in the request's language code, and any GameException it
            // raises is sorted by its message below.
            String txnDetail = gameOutcomeProcessor.process(languageCode, request.getTxnId());
            response.setTxnDetail(txnDetail);
            response.setStatus(GametxnDetailStatus.SUCCESS);
        } catch (GameException e) {
            // The exception goes in the argument array after the language code, so the single %s
            // takes the language code.
            LogFacade.logError(this.getClass(), "Error fetching game txn detail for language:%s", new Object[]{languageCode, e});
            // This error code marks an invalid request parameter
            if (!StringUtils.isNullOrEmpty(e.getMessage()) && e.getMessage().contains("App_error-0001"))
                throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER);
            else
                throw new WSExceptionV2(e.mExceptionModule, e);
        } catch (DaoException e) {
            LogFacade.logError(this.getClass(), "Error fetching game txn detail for language:%s", new Object[]{languageCode, e});
            // Whatever handleDBException does not throw falls through to return the response as
            // built so far.
            handleDBException(e);
        }

        return response;
    }

    @WebMethod(exclude=true)
    @Override
    public Response execute(Request context) {
        GametxndetailRequest request = (GametxndetailRequest)context;
        try {
            return GameTxnDetail(request);
        } catch (WSExceptionV2 ex) {
            // execute declares no checked exceptions, so WSExceptionV2 travels inside an unchecked
            // RuntimeException that keeps it as the cause.
            throw new RuntimeException(ex);
        }
    }
    
    @Override
    protected Response handleBusinessException(BusinessWSExceptionV2 e) {
        GametxndetailResponse response = new GametxndetailResponse();
        // Example: INVALID_PARAMETER maps to GametxnDetailStatus.INVALID_PARAMETER, while any code
        // without an entry gets null and so becomes FAILURE.
        GametxnDetailStatus status = statusMap.get(e.getExceptionCode());
        response.setStatus(status != null ? status : GametxnDetailStatus.FAILURE);
        return response;
    }
    
    @Override
    protected String getSkinCode(com.talrolin.rgs.app.restful.xml.Request request) {
        return ((GametxndetailRequest) request).getSkinCode();
    }
    
    
    static {
        // The field initializer runs first in textual order, so the map exists before these puts,
        // and after class loading it is only read.
        statusMap.put(WSStatusEnum.ACCESS_DENIED, GametxnDetailStatus.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.INVALID_SKIN, GametxnDetailStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, GametxnDetailStatus.OPERATION_DISABLED);
        statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, GametxnDetailStatus.UNKNOWN_PLAYER);
        statusMap.put(WSStatusEnum.INVALID_PARAMETER, GametxnDetailStatus.INVALID_PARAMETER);
    }
}
