/*
 * Serves the AutoComplete SOAP operation: it finds game transactions still in progress and asks
 * XTAutoCompletePROGHandler to complete each one. The public autoComplete method passes the
 * request to the inherited service method. This class supplies the hooks it overrides: validate
 * for length and identity checks, doService for the lookup and completion work,
 * handleBusinessException for turning an error code into a response status, and getters for the
 * operator and skin codes. A request that carries game transaction ids is handled as an admin
 * completion; one without them is handled as a player completion, looked up by skin, player,
 * channel and presentation.
 */
package com.mitatia.rgs.app.war.ws.v2.autoComplete;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.xt.XTAutoCompletePROGHandler;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.autoComplete.request.AutoCompleteRequest;
import com.mitatia.rgs.app.war.ws.v2.autoComplete.response.AutoCompleteResponse;
import com.mitatia.rgs.app.war.ws.v2.autoComplete.response.AutoCompleteStatus;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.DeprecatedChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedPresentationTypeEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.seed.AutoCompleteReasonEnum;
import com.mitatia.rgs.util.manager.seed.AutoCompleteStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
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

@WsMethod(value="AutoComplete")
@WebService(
    targetNamespace = "http://www.talrolin.com/rgs/ws/v2/AutoComplete",
    name = "AutoCompletePort",
    serviceName = "AutoCompleteWebService"
)
@RgsWSAttributes(
    enabled = true
)
@RolesAllowed(
    {"ws-role"}
)  
@HandlerChain(file="handlerChain.xml", name="LogChain")
public class AutoCompleteWSImpl extends ARgsWebService
{ 
   // Translates the WSStatusEnum carried by a BusinessWSExceptionV2 into this service's own
   // status. It is filled once in the static block below and afterwards only read, by
   // handleBusinessException.
   private static Map<WSStatusEnum, AutoCompleteStatus> statusMap = new HashMap<WSStatusEnum, AutoCompleteStatus>();
   
   static{
      statusMap.put(WSStatusEnum.ACCESS_DENIED, AutoCompleteStatus.ACCESS_DENIED);
      statusMap.put(WSStatusEnum.INVALID_SKIN, AutoCompleteStatus.INVALID_SKIN);
      statusMap.put(WSStatusEnum.INVALID_OPERATOR, AutoCompleteStatus.INVALID_OPERATOR);
      statusMap.put(WSStatusEnum.OPERATION_DISABLED, AutoCompleteStatus.OPERATION_DISABLED);
      statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, AutoCompleteStatus.UNKNOWN_PLAYER);
      statusMap.put(WSStatusEnum.INVALID_GAME_TXN_ID, AutoCompleteStatus.GIP_TRANSACTION_NOT_FOUND);
      statusMap.put(WSStatusEnum.INTERNAL_SERVER_ERROR, AutoCompleteStatus.INTERNAL_SERVER_ERROR);
   }

   // The length checks come first, so an oversized value is rejected with its own status before
   // the inherited validate helpers see it.
   @Override
   protected void validate(final Request context) throws WSExceptionV2
   {
      final AutoCompleteRequest req = (AutoCompleteRequest)context;
      final String nsCode = req.getNsCode();
      final String skinCode = req.getSkinCode();
      final String playerUniqueId = req.getUniqueId();
      // A blank nsCode passes this check. Only a non-blank code longer than
      // WSParamLengthConstants.nsCodeLength is rejected, with INVALID_OPERATOR.
      if( StringUtils.isNotBlank(nsCode) && nsCode.length() > WSParamLengthConstants.nsCodeLength) {
         LogFacade.logBusinessError(getClass(), "ns code is empty or exceeds its length limit of %s bytes.", WSParamLengthConstants.nsCodeLength);
         throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR, "operator code is empty or exceeds the length limit of 4");
      }

      if (StringUtils.isNotBlank(skinCode) && skinCode.length() > WSParamLengthConstants.skinCodeLength) {
         LogFacade.logBusinessError(getClass(), "skin code exceeds its length limit of %s bytes.", WSParamLengthConstants.skinCodeLength);
         throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code exceeds the length limit of 4");
      }

      // Unlike the two codes above, the unique id skips this check only when it is null, so an
      // all-whitespace id is still length-checked and rejected with UNKNOWN_PLAYER when too long.
      if (playerUniqueId != null && playerUniqueId.length() > WSParamLengthConstants.uniqueIdLength) {
         LogFacade.logBusinessError(getClass(), "unique id exceeds its length limit of %s bytes.", WSParamLengthConstants.uniqueIdLength);
         throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER, "player unique id exceeds the length limit of 255");
      }
      
      
      // The skin, operator and player checks all need a skin code, so none of them runs when the
      // skin is blank; the player check also needs a non-blank unique id.
      if (StringUtils.isNotBlank(skinCode)) { 
         validateSkinCode(skinCode);
         validateOperator(skinCode, req.getNsCode());
         if (StringUtils.isNotBlank(playerUniqueId)) {
            validatePlayer(skinCode, playerUniqueId);
         }
      }       
   }
   
   // Not exposed as a web method. It routes through autoComplete and wraps the checked
   // WSExceptionV2 in a RuntimeException because this signature declares none.
   @Override
   @WebMethod(exclude = true)
   public Response execute(final Request request){
      final AutoCompleteRequest req = (AutoCompleteRequest)request;
      try {
         return autoComplete(req);
      }
      catch ( WSExceptionV2 e ) {
         throw new RuntimeException( e );
      }
   }   
   

   @WebMethod
   @SOAPBinding(
       parameterStyle = SOAPBinding.ParameterStyle.BARE,
       style = SOAPBinding.Style.DOCUMENT,
       use = SOAPBinding.Use.LITERAL
   )
   @WebResult( name = "AutoCompleteResponse" )
   public AutoCompleteResponse autoComplete(@WebParam(name = "AutoCompleteRequest", mode = WebParam.Mode.IN) final AutoCompleteRequest request)
           throws WSExceptionV2
   {
      return (AutoCompleteResponse)super.service(request);
   }
   
   @Override
   protected Response doService(Request request) throws WSExceptionV2
   {
      final AutoCompleteRequest req = (AutoCompleteRequest)request;
      AutoCompleteResponse resp = new AutoCompleteResponse();
      // FAILURE is the default, so if handleDBException does not rethrow a DaoException, the
      // response still reports FAILURE.
      resp.setStatus( AutoCompleteStatus.FAILURE );
      try {
         XTAutoCompletePROGHandler handler = new XTAutoCompletePROGHandler();  
         
         AutoCompleteReasonEnum reason = null;
         
         final List<GameInfo> gameInfos = new ArrayList<GameInfo>();
         List<Long> paramGameTxnIds = req.getGameTxIds();

         // Non-empty transaction ids take priority: the player fields are then not used for the
         // lookup, and the reason is ADMIN.
         if (paramGameTxnIds != null && !paramGameTxnIds.isEmpty()) {
            reason = AutoCompleteReasonEnum.ADMIN;
            for (Long gameTxnId : paramGameTxnIds) {
               // Each id is looked up with the NULL auto-complete status first and falls back to
               // NOTIFIED only when that returns an empty list. The results for all ids are
               // concatenated in request order.
               List<GameInfo> list = handler.getGameInProgress(Arrays.asList(req.getSkinCode()), Arrays.asList(0), gameTxnId, AutoCompleteStatusEnum.NULL);
               if (list.isEmpty()) {
                  list = handler.getGameInProgress(Arrays.asList(req.getSkinCode()), Arrays.asList(0), gameTxnId, AutoCompleteStatusEnum.NOTIFIED);
               }
               gameInfos.addAll(list);
            }
         } else {
            // Converts the request's deprecated channel and presentation codes through
            // ChanPresTechOldNewMapper. When the mapper returns null, the raw request codes go to
            // the lookup instead.
            ChanPresTechOldNewMapper.NewResult result = ChanPresTechOldNewMapper.getIntance().toNewResult(
                    DeprecatedChannelEnum.fromString(req.getChannelCode()),
                    DeprecatedPresentationTypeEnum.fromString(req.getPresentationTypeCode()));
            reason = AutoCompleteReasonEnum.PLAYER;
            // Uses the same NULL-then-NOTIFIED fallback as the admin branch, but keyed by skin,
            // player and the mapped channel and presentation.
            List<GameInfo> list = handler.getGameInProgress(req.getSkinCode(), req.getUniqueId(), result == null ? req.getChannelCode() :
                    result.channel.toString(), result == null ? req.getPresentationTypeCode() : result.presentation.toString(),
                    AutoCompleteStatusEnum.NULL);
            if (list.isEmpty()) {
               list = handler.getGameInProgress(req.getSkinCode(), req.getUniqueId(), result == null ? req.getChannelCode() :
                    result.channel.toString(), result == null ? req.getPresentationTypeCode() : result.presentation.toString(),
                    AutoCompleteStatusEnum.NOTIFIED);
            }

            gameInfos.addAll(list);
         }
         
         // success starts true and is cleared by the first task that returns false; it is never
         // set back, and later tasks are still attempted. Example: three games returning true,
         // false, true leave success false and the status FAILURE, although all three were tried.
         boolean success = true;
         if( gameInfos != null && !gameInfos.isEmpty() ) {
            for(GameInfo gameInfo : gameInfos) {
               if( gameInfo != null ) {
                  // Admin tasks also carry the requesting admin's id and name; player tasks do
                  // not.
                  XTAutoCompletePROGHandler.AutoCompleteTask task = new XTAutoCompletePROGHandler.AutoCompleteTask(gameInfo, reason, true);
                  if (reason == AutoCompleteReasonEnum.ADMIN) {
                     task.setAdminUserId(req.getAdminUserId());
                     task.setAdminUserName(req.getAdminUsername());
                  }
                  boolean rs = handler.complete(task);
                  if (success && !rs) {
                     success = false;
                  }
               }
            }
            
            if (success) {
               resp.setStatus(AutoCompleteStatus.SUCCESS);
            } else {
               resp.setStatus(AutoCompleteStatus.FAILURE);
            }
            
            return resp;
         }
         // Reached only when no game was found, in either branch.
         resp.setStatus( AutoCompleteStatus.GIP_TRANSACTION_NOT_FOUND );
      }   
      catch(DaoException e) {
         LogFacade.logError(getClass(), "Error fetching GIP lottery game transaction", e);
         // handleDBException is inherited. If it returns instead of throwing, execution falls
         // through to return resp.
         handleDBException( e );
      }
      catch(Exception e) {
         // Any other failure, including one thrown by a completion task, is logged and reported as
         // INTERNAL_SERVER_ERROR.
         LogFacade.logError(getClass(), "Error completing GIP lottery game transaction", e);
         throw new BusinessWSExceptionV2( WSStatusEnum.INTERNAL_SERVER_ERROR, "internal server error" );
      }
      return resp;
   }
   
   /**
    * Maps a business exception to a response carrying the matching status.
    */
   @Override
   protected Response handleBusinessException( BusinessWSExceptionV2 e )
   {
      final AutoCompleteResponse resp = new AutoCompleteResponse();
      // Codes absent from statusMap fall back to FAILURE. For example, INVALID_GAME_TXN_ID becomes
      // GIP_TRANSACTION_NOT_FOUND, while INVALID_PARAMETER becomes FAILURE.
      final AutoCompleteStatus status = statusMap.get(e.getExceptionCode());
      
      resp.setStatus( status != null ? status : AutoCompleteStatus.FAILURE );
      return resp;
   }

   // Both getters hand the base class the operator and skin codes taken straight from the request,
   // which they cast to AutoCompleteRequest.
   @Override
   protected String getNsCode(Request request)
   {
      return ((AutoCompleteRequest) request).getNsCode();
   }

   @Override
   protected String getSkinCode(Request request)
   {
      return ((AutoCompleteRequest) request).getSkinCode();
   }
}
