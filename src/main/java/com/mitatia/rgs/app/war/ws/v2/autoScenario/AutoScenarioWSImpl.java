/*
 * Serves the AutoScenario SOAP operation: it takes a batch of scenario entries, each naming a game
 * transaction and wager data, and completes the matching in-progress games through
 * XTAutoCompletePROGHandler. autoScenario passes the request to the inherited service method, and
 * this class overrides the hooks: validate is empty, doService does the batch work, and
 * handleBusinessException maps error codes to statuses. doService turns each entry into a WagerDTO
 * and keeps only entries whose transaction is found and not dropped by the active-session filter.
 * It publishes the collected WagerDTOs in WFSWagerResponseThreadLocal while it completes the games
 * and clears that thread local on every exit. The response counts processed games and lists
 * skipped transactions with their reasons.
 */
package com.mitatia.rgs.app.war.ws.v2.autoScenario;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.gle.ode.referenceid.ReferenceIdManager;
import com.talrolin.rgs.util.dto.WagerDTO;
import com.talrolin.rgs.util.threadlocal.WFSWagerResponseThreadLocal;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.mitatia.rgs.app.manager.bean.xt.XTAutoCompletePROGHandler;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.autoScenario.request.AutoScenarioData;
import com.mitatia.rgs.app.war.ws.v2.autoScenario.request.AutoScenarioRequest;
import com.mitatia.rgs.app.war.ws.v2.autoScenario.response.AutoScenarioResponse;
import com.mitatia.rgs.app.war.ws.v2.autoScenario.response.AutoScenarioStatus;
import com.mitatia.rgs.app.war.ws.v2.autoScenario.response.SkipReasonEnum;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.seed.AutoCompleteStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.apache.commons.collections.CollectionUtils;

@WsMethod(value="AutoScenario")
@WebService(
    targetNamespace = "http://www.talrolin.com/rgs/ws/v2/AutoScenario",
    name = "AutoScenarioPort",
    serviceName = "AutoScenarioWebService"
)
@RgsWSAttributes(
    enabled = true
)
@RolesAllowed(
    {"ws-role"}
)  
@HandlerChain(file="handlerChain.xml", name="LogChain")
public class AutoScenarioWSImpl extends ARgsWebService
{ 
   // Only three codes are mapped. INVALID_PARAMETER, raised for an oversized batch, surfaces as
   // EXCEEDS_MAX_SIZE_ALLOWED.
   private static Map<WSStatusEnum, AutoScenarioStatus> statusMap = new HashMap<WSStatusEnum, AutoScenarioStatus>();
   
   static{
      statusMap.put(WSStatusEnum.ACCESS_DENIED, AutoScenarioStatus.ACCESS_DENIED);   
      statusMap.put(WSStatusEnum.INTERNAL_SERVER_ERROR, AutoScenarioStatus.INTERNAL_SERVER_ERROR);
      statusMap.put(WSStatusEnum.INVALID_PARAMETER, AutoScenarioStatus.EXCEEDS_MAX_SIZE_ALLOWED);
   }

   // No request checks are done here; each entry is judged inside doService instead.
   @Override
   protected void validate(final Request context) throws WSExceptionV2
   {
      
   }
   
   // Not exposed as a web method. It routes through autoScenario and wraps the checked
   // WSExceptionV2 in a RuntimeException because this signature declares none.
   @Override
   @WebMethod(exclude = true)
   public Response execute(final Request request){
      final AutoScenarioRequest req = (AutoScenarioRequest)request;
      try {
         return autoScenario(req);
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
   @WebResult( name = "AutoScenarioResponse" )
   public AutoScenarioResponse autoScenario(@WebParam(name = "AutoScenarioRequest", mode = WebParam.Mode.IN) final AutoScenarioRequest request)
           throws WSExceptionV2
   {
      return (AutoScenarioResponse)super.service(request);
   }
   
   @Override
   protected Response doService(Request request) throws WSExceptionV2
   {
      final AutoScenarioRequest req = (AutoScenarioRequest)request;
      AutoScenarioResponse resp = new AutoScenarioResponse();
      // SUCCESS is the default and is not lowered when entries are skipped; per-entry outcomes are
      // reported only through the counts.
      resp.setStatus( AutoScenarioStatus.SUCCESS );
      try {
         final XTAutoCompletePROGHandler handler = new XTAutoCompletePROGHandler();  
         
         final List<GameInfo> gameInfos = new ArrayList<GameInfo>();
         AutoScenarioResponse.Counts.Skipped skipped = new AutoScenarioResponse.Counts.Skipped();
         int processed = 0;
         // The limit stays at 60 when the properties cannot be loaded, when the
         // autoScenario.max.size key is missing (Integer.valueOf of null throws), or when the
         // value is not a number.
         int maxAllowedSize = 60;
         try{
             Properties props = CustomizableResourceLoader.getInstance().getResult("RGSConfiguration.properties", Properties.class);
             maxAllowedSize = Integer.valueOf(props.getProperty("autoScenario.max.size"));
         }catch(Exception e){
             LogFacade.logError(getClass(), "could not get the max size of autoscenario configured, will use default one : " + maxAllowedSize);
         }
         
         List<AutoScenarioData> scenarioDataList =  req.getAutoScenarioData();
         final Map<String,WagerDTO> wagerDtoMap = new HashMap<String, WagerDTO>();
         if (scenarioDataList != null && !scenarioDataList.isEmpty())
         {
             // A batch larger than the limit is rejected whole, before any entry is processed.
             // With the default limit, 61 entries fail and 60 pass.
             if(scenarioDataList.size() > maxAllowedSize){
                 LogFacade.logError(getClass(), "The autoscenario request batch size - " + scenarioDataList.size() + " exceed the max batch size - " + maxAllowedSize +" configured.");
                 throw new BusinessWSExceptionV2( WSStatusEnum.INVALID_PARAMETER,"The autoscenario request batch size - " + scenarioDataList.size() + " exceed the allowed max batch size - " + maxAllowedSize +" configured.");
             }
             LogFacade.logTrace(getClass(), "Autoscenario starting , the request batch size is " + scenarioDataList.size() + ", start time is : " + System.currentTimeMillis());
             for(AutoScenarioData autoScenarioData : scenarioDataList){
                 Long txnId = autoScenarioData.getGameTxId();
                 
                 AutoScenarioResponse.Counts.Skipped.Transaction txn = new AutoScenarioResponse.Counts.Skipped.Transaction();
                 txn.setId(txnId);
                 WagerDTO wagerDto = convertScenarioDatatoWagerDto(autoScenarioData);
                 
                 // An entry without a client wager id is skipped as INVALIDATE, with no lookup.
                 if(StringUtils.isBlank(wagerDto.getClientWagerId())){
                     addSkipped(skipped, txnId, SkipReasonEnum.INVALIDATE);
                     continue;
                 }
                 
                 // getValidGameInfoList returns null for a null transaction id. That entry is then
                 // skipped, but addSkipped ignores a null id, so the entry appears in neither
                 // count.
                 List<GameInfo> list = getValidGameInfoList(txnId, handler);
                 if( list !=null && !list.isEmpty()){   
                     //filter by active user session
                     list = handler.filterActiveSession(list);
                     // Every game for this transaction is held by an active session, so the whole
                     // entry is skipped with ACTIVE_SESSION.
                     if(CollectionUtils.isEmpty(list)){
                         addSkipped(skipped,txnId,SkipReasonEnum.ACTIVE_SESSION);
                         continue;
                     }
                     gameInfos.addAll(handler.filterActiveSession(list));
                     /***
                      * this is used to initiate the clientWagerId in the in-memory store inside of reference id manager
                      */
                     ReferenceIdManager.getInstance().reconReferenceId(wagerDto.getClientWagerId());
                     // Keyed by client wager id, so a later entry with the same id replaces the
                     // earlier WagerDTO in the map.
                     wagerDtoMap.put(wagerDto.getClientWagerId(), wagerDto);
                 }else{
                     addSkipped(skipped,txnId,SkipReasonEnum.INVALIDATE);
                 }
             }
         }
         
         if( gameInfos != null && !gameInfos.isEmpty() ) {
            // The map is set on the thread only after every entry has been screened, and only when
            // at least one game will be completed.
            WFSWagerResponseThreadLocal.setWagerResponse(wagerDtoMap);
            // processed starts at the number of games and drops by one for each task that returns
            // false or throws. Example: five games with one false result and one exception give
            // processed 3 and two INVALIDATE skips.
            processed = gameInfos.size();
            for(final GameInfo gameInfo : gameInfos) {
               if( gameInfo != null ) {
                  boolean success = false;
                  // Exceptions are caught per game, so one failing completion does not stop the
                  // rest of the batch.
                  try{
                      // Tasks here are built with a null reason and false as the third argument.
                      success = handler.complete(new XTAutoCompletePROGHandler.AutoCompleteTask(gameInfo, null, false));
                      if(!success){
                          addSkipped(skipped, gameInfo.getTxnId(), SkipReasonEnum.INVALIDATE);
                          processed--;
                      }
                  }catch(Exception e){
                      processed--;
                      addSkipped(skipped, gameInfo.getTxnId(), SkipReasonEnum.INVALIDATE);
                      LogFacade.logError(getClass(), "error while getting scenario data", e);
                  }
               }
            }
         }
        AutoScenarioResponse.Counts c = new AutoScenarioResponse.Counts();
        c.setProcessed(processed);
        c.setSkipped(skipped);
        resp.setCounts(c);
        LogFacade.logTrace(getClass(), "Autoscenario end time is : " + System.currentTimeMillis());
      }   
      catch(DaoException e) {
         LogFacade.logError(getClass(), "Error fetching GIP lottery game transaction", e);
         // If handleDBException returns instead of throwing, resp is returned with its initial
         // SUCCESS status and no counts set.
         handleDBException(e);
      }
      catch(BusinessWSExceptionV2 e){
         throw e;
      }
      catch(Exception e) {
         LogFacade.logError(getClass(), "Error completing GIP lottery game transaction", e);         
         throw new BusinessWSExceptionV2( WSStatusEnum.INTERNAL_SERVER_ERROR, "internal server error" );
      }finally{
          LogFacade.logTrace(getClass(), "finally to clear the wfs wager response thread local, total size is : " + (WFSWagerResponseThreadLocal.getWagerResponses() == null ? 0 : WFSWagerResponseThreadLocal.getWagerResponses().size()));
          // Runs on every exit, including thrown exceptions, so the wager map does not stay
          // attached to the thread after this call.
          WFSWagerResponseThreadLocal.clear();
      }
      return resp;
   }
   
   // Appends one skipped transaction with its reason. Any null argument makes the call a silent
   // no-op.
   private void addSkipped(AutoScenarioResponse.Counts.Skipped skipped , Long gameTxId, SkipReasonEnum reason) {
       if(skipped == null || gameTxId == null || reason == null){
           return;
       }
       AutoScenarioResponse.Counts.Skipped.Transaction txn = new AutoScenarioResponse.Counts.Skipped.Transaction();
       txn.setId(gameTxId);
       txn.setValue(reason);
       skipped.getTransaction().add(txn);
   }
   
   // Looks up in-progress games for one transaction id, with a skin list holding a single null
   // element. It tries the NULL status first and NOTIFIED only when that finds nothing. A null id
   // returns null instead of a list.
   private List<GameInfo> getValidGameInfoList(Long gameTxnId,XTAutoCompletePROGHandler handler) throws DaoException{
       List<String> paramSkinCode = Arrays.asList((String)null);
       List<Integer> paramMinute = Arrays.asList(0);
       List<GameInfo> list = null;
       if (gameTxnId != null) {
           list = handler.getGameInProgress(paramSkinCode, paramMinute, gameTxnId, AutoCompleteStatusEnum.NULL);
           if (list.isEmpty()) {
               list = handler.getGameInProgress(paramSkinCode, paramMinute, gameTxnId, AutoCompleteStatusEnum.NOTIFIED);
           }
       } else {
           return null;
       }
       return list;
   }
   
   /**
    * Maps a business exception to a response carrying the matching status.
    */
   @Override
   protected Response handleBusinessException( BusinessWSExceptionV2 e )
   {
      final AutoScenarioResponse resp = new AutoScenarioResponse();
      final AutoScenarioStatus status = statusMap.get(e.getExceptionCode());
      
      // Unmapped codes such as INVALID_SKIN fall back to FAILURE.
      resp.setStatus( status != null ? status : AutoScenarioStatus.FAILURE );
      return resp;
   }

   // Returns the same fixed code for every request instead of reading one from it.
   @Override
   protected String getSkinCode(Request request)
   {
      return "WW";
   }
   
   // Copies nine wager fields from the scenario entry into a new WagerDTO; a null entry yields
   // null.
   private WagerDTO convertScenarioDatatoWagerDto(final AutoScenarioData scenarioData){
       if(scenarioData == null){
           return null;
       }
       WagerDTO wagerDto = new WagerDTO();
       wagerDto.setAmount(scenarioData.getAmount());
       wagerDto.setClientWagerId(scenarioData.getClientWagerId());
       wagerDto.setExternalTransactionId(scenarioData.getExternalTransactionId());
       wagerDto.setLotteryGridNumber(scenarioData.getLotteryGridNumber());
       wagerDto.setPlayResult(scenarioData.getPlayResult());
       wagerDto.setPrizeValue(scenarioData.getPrizeValue());
       wagerDto.setPrizeDivision(scenarioData.getPrizeDivision());
       wagerDto.setProductId(scenarioData.getProductId());
       wagerDto.setScenario(scenarioData.getScenario());
       return wagerDto;
   }
}
