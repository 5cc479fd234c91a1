/*
 * Translates between the internal NS request and response objects and the v1 SOAP message types
 * for init, heartbeat, play, recon and cancel (void) exchanges. Each request translator casts the
 * incoming INSRequest to the subtype it expects, then builds a header from the shared customer and
 * game-detail helpers and a body holding the game transaction and its actions. Each response
 * translator copies the body's id, status, message and actions, then the header, onto a new XT
 * response object. Static lookup tables convert status codes and action kinds in both directions.
 * A missing nested element surfaces as a NullPointerException, which the translators rethrow as
 * NSFormatException.
 */
package com.mitatia.rgs.app.ns.xt.ws.v1.message;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.app.ns.ws.heartbeat.NSHeartbeatResponse;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.AbstractMessageProcessor;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTFundType;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgsxt.soap.v1.ActionEnum;
import com.mitatia.rgsxt.soap.v1.AuthCustomerRequest;
import com.mitatia.rgsxt.soap.v1.AuthCustomerResponse;
import com.mitatia.rgsxt.soap.v1.AuthHeaderRequest;
import com.mitatia.rgsxt.soap.v1.AuthHeaderResponse;
import com.mitatia.rgsxt.soap.v1.BodyRequest;
import com.mitatia.rgsxt.soap.v1.CustomerRequest;
import com.mitatia.rgsxt.soap.v1.CustomerResponse;
import com.mitatia.rgsxt.soap.v1.FundType;
import com.mitatia.rgsxt.soap.v1.GameDetailsRequest;
import com.mitatia.rgsxt.soap.v1.GameDetailsResponse;
import com.mitatia.rgsxt.soap.v1.HeaderRequest;
import com.mitatia.rgsxt.soap.v1.HeaderResponse;
import com.mitatia.rgsxt.soap.v1.HeartBeat;
import com.mitatia.rgsxt.soap.v1.HeartBeatResponse;
import com.mitatia.rgsxt.soap.v1.Init;
import com.mitatia.rgsxt.soap.v1.InitResponse;
import com.mitatia.rgsxt.soap.v1.InitResponseStatusEnum;
import com.mitatia.rgsxt.soap.v1.OperatorActionEnum;
import com.mitatia.rgsxt.soap.v1.Play;
import com.mitatia.rgsxt.soap.v1.PlayResponse;
import com.mitatia.rgsxt.soap.v1.PlayResponseStatusEnum;
import com.mitatia.rgsxt.soap.v1.RGSActionRequest;
import com.mitatia.rgsxt.soap.v1.RGSActionResponse;
import com.mitatia.rgsxt.soap.v1.RGSGameRequest;
import com.mitatia.rgsxt.soap.v1.Recon;
import com.mitatia.rgsxt.soap.v1.ReconResponse;
import com.mitatia.rgsxt.soap.v1.ReconResponseStatusEnum;
import com.mitatia.rgsxt.soap.v1.VoidBodyRequest;
import com.mitatia.rgsxt.soap.v1.VoidResponse;
import com.mitatia.rgsxt.soap.v1.VoidResponseStatusEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

/**
 * Declares no instance fields of its own. Within this class, the service info handed to the
 * constructor is read only when fund types on response actions are resolved.
 */
public class XTSoapMessageProcessorV1 extends AbstractMessageProcessor implements IXTSoapMessageProcessor
{
   /**
    * Sent as the game class in every GameDetailsRequest that getGameDetails builds.
    */
   protected static final String CLASS_NAME = "RGS";

   public XTSoapMessageProcessorV1(final NSServiceInfo _serviceInfo) {
      super(_serviceInfo);
   }

   //Init Response Status Mapping
   private static Map<InitResponseStatusEnum, WSErrorEnum> initResponseStatusMapping =
         new HashMap<InitResponseStatusEnum, WSErrorEnum>();
   //Transaction Response Status Mapping
   private static Map<PlayResponseStatusEnum, WSErrorEnum> playResponseStatusMapping =
         new HashMap<PlayResponseStatusEnum, WSErrorEnum>();
   //Recon Response Status Mapping
   private static Map<ReconResponseStatusEnum, WSErrorEnum> reconResponseStatusMapping =
         new HashMap<ReconResponseStatusEnum, WSErrorEnum>();
   //VoidResponse Status Mapping
   private static Map<VoidResponseStatusEnum, WSErrorEnum> cancelResponseStatusMapping =
         new HashMap<VoidResponseStatusEnum, WSErrorEnum>();
   //ActionEnum Mapping
   private static BidiMap actionMapping = new DualHashBidiMap();
   //OperatorActionEnum Mapping
   private static Map<OperatorActionEnum, XTOperatorActionEnum> operatorActionMapping =
         new HashMap<OperatorActionEnum, XTOperatorActionEnum>();

   /**
    * Fills the tables once, at class load. Lookups use Map.get, so any enum constant not put here
    * comes back as null, and the translated object then carries a null error code or action.
    */
   static
   {
      initResponseStatusMapping.put(InitResponseStatusEnum.success, WSErrorEnum.SUCCESS);
      initResponseStatusMapping.put(InitResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);

      playResponseStatusMapping.put(PlayResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
      playResponseStatusMapping.put(PlayResponseStatusEnum.rejected, WSErrorEnum.XT_REJECTED);
      playResponseStatusMapping.put(PlayResponseStatusEnum.settled, WSErrorEnum.XT_SETTLED);
      playResponseStatusMapping.put(PlayResponseStatusEnum.insufficient_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
      playResponseStatusMapping.put(PlayResponseStatusEnum.session_EXPIRED, WSErrorEnum.XT_SESSION_EXPIRED);

      reconResponseStatusMapping.put(ReconResponseStatusEnum.not_FOUND, WSErrorEnum.XT_NOT_FOUND);
      reconResponseStatusMapping.put(ReconResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
      reconResponseStatusMapping.put(ReconResponseStatusEnum.settled, WSErrorEnum.XT_SETTLED);
      reconResponseStatusMapping.put(ReconResponseStatusEnum.insufficient_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);

      cancelResponseStatusMapping.put(VoidResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
      cancelResponseStatusMapping.put(VoidResponseStatusEnum.settled, WSErrorEnum.XT_SETTLED);
      cancelResponseStatusMapping.put(VoidResponseStatusEnum.rejected, WSErrorEnum.XT_REJECTED);

      // This map is read in both directions: forward in fillRGSActionRequest and through
      // inverseBidiMap in fillXTRGSAction. Each ActionEnum must therefore pair with exactly one
      // XTActionEnum, because a DualHashBidiMap put with a value already in use drops the older
      // pairing.
      actionMapping.put(XTActionEnum.REFUND, ActionEnum.refund);
      actionMapping.put(XTActionEnum.STAKE, ActionEnum.stake);
      actionMapping.put(XTActionEnum.WIN, ActionEnum.win);

      operatorActionMapping.put(OperatorActionEnum.cancel, XTOperatorActionEnum.CANCEL);
      operatorActionMapping.put(OperatorActionEnum.complete, XTOperatorActionEnum.COMPLETE);
   }

   @Override
   public Init translateInitRequest(final INSRequest _nsRequest) throws NSException
   {
      Init request = new Init();
      
      try 
      {
         // Only NullPointerException is caught here, so a request of any other type escapes as a
         // ClassCastException rather than a format error.
         AuthPlayerRequestAdapter xtRequest = (AuthPlayerRequestAdapter)_nsRequest;
   
         // The auth header carries the secure token as well as the customer fields. A null user
         // data object on the request fails inside getCustomer and ends up as NSFormatException.
         request.setHeader(getAuthHeader(xtRequest));
      }
      catch (NullPointerException e)
      {
         throw new NSFormatException("Init Request invalid");
      }
      
      return request;
   }

   @Override
   public INSResponse translateInitResponse(final InitResponse _response) throws NSException
   {
      NSAuthPlayerResponse xtResponse = new NSAuthPlayerResponse();
      
      try
      {
         // The header is copied before the body is read. A response without a header or customer
         // is therefore rejected before its status is looked at.
         setAuthHeader(xtResponse, _response.getHeader());
   
         // Maps the SOAP status to an error code, e.g. failure becomes XT_FAILURE.
         xtResponse.setErrorCode(initResponseStatusMapping.get(_response.getBody().getStatus()));
         xtResponse.setNsMessage(_response.getBody().getMsg());
      }
      catch (NullPointerException e)
      {
         throw new NSFormatException("Init Response invalid");
      }
      
      return xtResponse;   
   }


   @Override
   public HeartBeat translateHeartBeatRequest(final INSRequest _nsRequest) throws DatatypeConfigurationException
   {
      // The incoming request is not read. The heartbeat only carries the current local time.
      HeartBeat request = new HeartBeat();

      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTime(new Date());
      // DatatypeFactory.newInstance can throw DatatypeConfigurationException, which is passed to
      // the caller instead of being wrapped.
      request.setTimestamp(DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar));
      return request;
   }

 @Override
   public INSResponse translateHeartBeatResponse(final HeartBeatResponse _response)
   {      
      // Success depends solely on whether a timestamp is present. A null timestamp yields a null
      // calendar and XT_FAILURE, and any non-null one yields SUCCESS.
      NSHeartbeatResponse xtResponse = new NSHeartbeatResponse(
            (_response.getTimestamp() != null) ? _response.getTimestamp().toGregorianCalendar() : null);
      xtResponse.setErrorCode((_response.getTimestamp() != null) ? WSErrorEnum.SUCCESS : WSErrorEnum.XT_FAILURE);
      return xtResponse;      
   }

   
   @Override
   public Play translatePlayRequest(final INSRequest _nsRequest) throws NSException
   {
      // The cast sits outside the try block, so a request of the wrong type throws
      // ClassCastException unwrapped.
      XTPlayRequest xtRequest = (XTPlayRequest)_nsRequest;
      // For Play Request
      Play request = new Play();

      try
      {
         // Set body
         BodyRequest body = new BodyRequest();
         RGSGameRequest rgsGame = new RGSGameRequest();
         // The game element is attached to the body before it is filled. This works because the
         // setters below mutate that same object.
         body.setRGSGame(rgsGame);
         rgsGame.setFinished(xtRequest.isFinished());
         rgsGame.setTxnId(xtRequest.getGameTxnId());

         // The actions are appended to the list that the generated getter returns, not set, so
         // their input order is kept.
         rgsGame.getRGSAction().addAll(getRequestRgsActions(xtRequest.getRgsActions()));

         // Play requests use the authenticated header with the secure token, as init does. Recon
         // and cancel use the plain header.
         request.setHeader(getAuthHeader(xtRequest));
         request.setBody(body);
      }
      catch (NullPointerException e)
      {
         throw new NSFormatException("Play Request invalid");
      }
      
      return request;
   }

   @Override
   public INSResponse translatePlayResponse(final PlayResponse _response) throws NSException
   {
      XTPlayResponse xtResponse = new XTPlayResponse();

      try
      {
         xtResponse.setId(_response.getBody().getId());
         // getResponseRGSActions never returns null. A GameException from fund-type mapping leaves
         // it as a RuntimeException, which this catch block does not intercept.
         xtResponse.addRgsActions(getResponseRGSActions(_response.getBody().getRGSGame().getRGSAction()));
         xtResponse.setErrorCode(playResponseStatusMapping.get(_response.getBody().getStatus()));
         xtResponse.setNsMessage(_response.getBody().getMsg());

         // setAuthHeader also copies the returned secure token onto the response.
         setAuthHeader(xtResponse, _response.getHeader());
         
         // isFinished is a nullable Boolean here. It is copied only when present, so an absent
         // flag leaves the response's own default unchanged.
         if ( null != _response.getBody().getRGSGame().isFinished() ) 
         {
            xtResponse.setFinished(_response.getBody().getRGSGame().isFinished());
         }
      }
      catch (NullPointerException e)
      {
         throw new NSFormatException("Play response invalid");
      }


      return xtResponse;
   }

   @Override
   public Recon translateReconRequest(final INSRequest _nsRequest) throws NSException
   {
      XTReconRequest xtRequest = (XTReconRequest)_nsRequest;
      // For Recon Request
      Recon request = new Recon();
      
      try
      {
         // Set Body
         BodyRequest body = new BodyRequest();
         RGSGameRequest rgsGame = new RGSGameRequest();
         body.setRGSGame(rgsGame);
         rgsGame.setTxnId(xtRequest.getGameTxnId());
         rgsGame.setFinished(xtRequest.isFinished());
         rgsGame.getRGSAction().addAll(getRequestRgsActions(xtRequest.getRgsActions()));

         // Uses the header without a secure token, unlike the play and init requests.
         request.setHeader(getHeader(xtRequest));
         request.setBody(body);
      }
      catch (NullPointerException e)
      {
         throw new NSFormatException("Recon Request invalid");
      }
      
      return request;   
   }

   @Override
   public INSResponse translateReconResponse(final ReconResponse _response) throws NSException
   {
      XTReconResponse xtResponse = new XTReconResponse();
      
      try
      {
         xtResponse.setId(_response.getBody().getId());
         // Operator actions are mapped through their own table. A constant outside cancel and
         // complete yields a null action.
         xtResponse.setAction(operatorActionMapping.get(_response.getBody().getAction()));
         xtResponse.addRgsActions(getResponseRGSActions(_response.getBody().getRGSGame().getRGSAction()));
         xtResponse.setErrorCode(reconResponseStatusMapping.get(_response.getBody().getStatus()));
         xtResponse.setNsMessage(_response.getBody().getMsg());

         // The plain header is used, so no secure token is read back for recon.
         setHeader(xtResponse, _response.getHeader());
         
         if ( (null != _response.getBody().getRGSGame().isFinished()) )
         {
            xtResponse.setFinished(_response.getBody().getRGSGame().isFinished());
         }

      }
      catch (NullPointerException e)
      {
         throw new NSFormatException("Recon response invalid");
      }
      
      return xtResponse;
   }
   
   @Override
   public com.mitatia.rgsxt.soap.v1.Void translateCancelRequest(final INSRequest _nsRequest) throws NSException
   {
      XTCancelRequest xtRequest = (XTCancelRequest)_nsRequest;
      // For Cancel Request
      com.mitatia.rgsxt.soap.v1.Void request = new com.mitatia.rgsxt.soap.v1.Void();
      
      try
      {
         // Set Body
         VoidBodyRequest cancelBody = new VoidBodyRequest();
         // The admin id is sent as the void reference, next to the free-text reason.
         cancelBody.setRef(xtRequest.getAdminId());
         cancelBody.setReason(xtRequest.getReason());
         // Unlike play and recon, the game element hangs off a VoidBodyRequest. Its transaction
         // id, finished flag and actions are filled the same way.
         RGSGameRequest rgsGame = new RGSGameRequest();
         cancelBody.setRGSGame(rgsGame);
         rgsGame.setFinished(xtRequest.isFinished());
         rgsGame.setTxnId(xtRequest.getGameTxnId());
         rgsGame.getRGSAction().addAll(getRequestRgsActions(xtRequest.getRgsActions()));
         
         request.setHeader(getHeader(xtRequest));
         request.setBody(cancelBody);
      }
      catch (NullPointerException e)
      {
         throw new NSFormatException("Cancel Request invalid");
      }
      
      return request;
   }

   @Override
   public INSResponse translateCancelResponse(final VoidResponse _response) throws NSException
   {
      XTCancelResponse xtResponse = new XTCancelResponse();
      
      try
      {
         xtResponse.setId(_response.getBody().getId());
         // The game transaction id is copied back only for cancels. The finished flag is not read
         // on this path.
         xtResponse.setGameTxnId(_response.getBody().getRGSGame().getTxnId());
         xtResponse.addRgsActions(getResponseRGSActions(_response.getBody().getRGSGame().getRGSAction()));
         xtResponse.setErrorCode(cancelResponseStatusMapping.get(_response.getBody().getStatus()));
         xtResponse.setNsMessage(_response.getBody().getMsg());
         
         setHeader(xtResponse, _response.getHeader());
      }
      catch (NullPointerException e)
      {
         throw new NSFormatException("Cancel response invalid");
      }
      
      return xtResponse;
   }


   // Utilities Methods
   protected HeaderRequest getHeader(final AXTRequest _req)
   {
      // Builds a plain customer element and game details into a header without a secure token. The
      // recon and cancel translators use it.
      CustomerRequest custReq = new CustomerRequest();
      getCustomer(_req, custReq);
      HeaderRequest req = new HeaderRequest();
      req.setCustomer(custReq);
      req.setGameDetails(getGameDetails(_req));
      return req;
   }

   protected AuthHeaderRequest getAuthHeader(final AXTRequest _req)
   {
      // An AuthCustomerRequest is filled through the same getCustomer helper, then given the
      // secure token on top of the shared fields.
      AuthCustomerRequest custReq = new AuthCustomerRequest();
      getCustomer(_req, custReq);
      custReq.setSecureToken(_req.getSecureToken());

      AuthHeaderRequest req = new AuthHeaderRequest();
      req.setCustomer(custReq);
      req.setGameDetails(getGameDetails(_req));
      return req;
   }

   protected GameDetailsRequest getGameDetails(final AXTRequest _req)
   {
      // The software id becomes the game id, the game name becomes the name, and the class is
      // always CLASS_NAME.
      GameDetailsRequest gameReq = new GameDetailsRequest();
      gameReq.setGameId(_req.getSoftwareId());
      gameReq.setClazz(CLASS_NAME);
      gameReq.setName(_req.getGameName());
      return gameReq;
   }

   /**
    * Writes the customer fields shared by both header kinds into the object passed in. It returns
    * nothing, so the caller keeps ownership of the filled object.
    */
   private void getCustomer(final AXTRequest _req, final CustomerRequest _custReq)
   {
      // The affiliate goes through StringUtils.defaultIfEmpty with null as the default.
      _custReq.setAffiliate(StringUtils.defaultIfEmpty(_req.getXtAffiliate(), null));
      _custReq.setCcyCode(_req.getCurrencyCode());
      // The numeric session id is sent as its decimal text, e.g. 42 becomes "42".
      _custReq.setSessionId(Long.toString(_req.getSessionId()));
      _custReq.setUserId(_req.getPlayerUniqueId());
      _custReq.setCountryCode(_req.getCountryCode());
      // Requires non-null user data on the request. A null value raises NullPointerException,
      // which the calling translator turns into NSFormatException.
      _custReq.setLanguage(_req.getUserData().getLanguage());
      _custReq.setSkinCode(_req.getSkinCode());
   }

   protected void setHeader(final AXTResponse _xtResponse, final HeaderResponse _header)
   {
      // The customer is dereferenced without a check, so a missing customer element fails. Game
      // details are optional and are skipped when absent.
      CustomerResponse customer = _header.getCustomer();
      GameDetailsResponse gameDetails = _header.getGameDetails();

      if (gameDetails != null)
      {
         _xtResponse.setGameName(gameDetails.getName());
         _xtResponse.setSoftwareId(gameDetails.getGameId());
      }

      _xtResponse.setCurrencyCode(customer.getCcyCode());
      _xtResponse.setNSPlayerId(customer.getUserId());
      // Balances are converted by getBalancesMap, so a null balance list produces an empty map
      // rather than null.
      _xtResponse.setXtBalances(getBalancesMap(customer.getBalance()));
   }

   protected void setAuthHeader(final AXTResponse _xtResponse, final AuthHeaderResponse _header)
   {
      // Same copy as setHeader, plus the secure token returned by the authenticated customer
      // element.
      AuthCustomerResponse customer = _header.getCustomer();
      GameDetailsResponse gameDetails = _header.getGameDetails();

      if (gameDetails != null)
      {
         _xtResponse.setSoftwareId(gameDetails.getGameId());
         _xtResponse.setGameName(gameDetails.getName());
      }

      _xtResponse.setCurrencyCode(customer.getCcyCode());
      _xtResponse.setNSPlayerId(customer.getUserId());
      _xtResponse.setXtBalances(getBalancesMap(customer.getBalance()));
      _xtResponse.setSecureToken(customer.getSecureToken());
   }

   protected Map<String, BigDecimal> getBalancesMap(final List<FundType> balances)
   {
      // A LinkedHashMap keeps the balances in the order the response lists them.
      Map<String, BigDecimal> balanceMap = new LinkedHashMap<String, BigDecimal>();

      if (balances != null)
      {
         for (FundType balance : balances)
         {
            // Amounts are rounded to two decimals with HALF_UP, e.g. 10.005 becomes 10.01 and
            // 10.004 becomes 10.00. A repeated fund type overwrites the earlier entry, and a null
            // amount throws NullPointerException.
            balanceMap.put(balance.getType(), balance.getAmount().setScale(2, RoundingMode.HALF_UP));
         }
      }

      return balanceMap;
   }

   protected void fillRGSActionRequest(final XTRGSAction _xtRgsAction, final RGSActionRequest _rgsAction)
   {
      // Converts the internal action kind forward through the bidirectional map. A kind other than
      // refund, stake or win becomes null.
      _rgsAction.setAction((ActionEnum)actionMapping.get(_xtRgsAction.getAction()));
      _rgsAction.setAmount(_xtRgsAction.getAmount());
      _rgsAction.setActionId(_xtRgsAction.getId());
      // Force is written only when true. Otherwise setForce is never called and the new
      // RGSActionRequest keeps its initial value.
      if (_xtRgsAction.isForce())
      {
         _rgsAction.setForce(_xtRgsAction.isForce());
      }
   }

   protected List<RGSActionRequest> getRequestRgsActions(final List<XTRGSAction> _xtRgsActions)
   {
      // Both a null list and an empty list give null, not an empty list. This differs from the
      // response side, which always returns a list.
      if (null == _xtRgsActions || _xtRgsActions.isEmpty())
      {
         return null;
      }

      // A LinkedList preserves the order of the incoming actions, and each action gets its own new
      // RGSActionRequest.
      List<RGSActionRequest> rgsActions = new LinkedList<RGSActionRequest>();
      RGSActionRequest rgsAction;
      for (XTRGSAction xtRgsAction : _xtRgsActions)
      {
         rgsAction = new RGSActionRequest();
         fillRGSActionRequest(xtRgsAction, rgsAction);
         rgsActions.add(rgsAction);
      }
      return rgsActions;
   }

   protected void fillXTRGSAction(final RGSActionResponse _response, final XTRGSAction _xtRgsAction)
         throws GameException
   {
      // Resolves the SOAP action back to the internal kind through the inverse view of the same
      // map used for requests.
      _xtRgsAction.setAction((XTActionEnum)actionMapping.inverseBidiMap().get(_response.getAction()));
      _xtRgsAction.setAmount(_response.getAmount());
      _xtRgsAction.setId(_response.getActionId());
      _xtRgsAction.setActionRef(_response.getActionRef());
      if (_response.getFundType() != null)
      {
         for (FundType rgsFundType : _response.getFundType())
         {
            XTFundType xtFundType = new XTFundType();
            xtFundType.setAmount(rgsFundType.getAmount());
            // Each fund type name is mapped to a generic fund type id for the operator
            // configuration held in the inherited service info. That lookup may throw
            // GameException, which is declared here.
            xtFundType.setType(DataManager.getInstance().getGenericFundTypeId(serviceInfo.mOperConfigId,
                  rgsFundType.getType()));
            _xtRgsAction.addFundType(xtFundType);
         }
      }
   }

   protected List<XTRGSAction> getResponseRGSActions(final List<RGSActionResponse> _response)
   {
      try
      {
         // Starts from an empty list, so a null response list yields an empty list rather than
         // null.
         List<XTRGSAction> xtActions = new LinkedList<XTRGSAction>();

         if (null != _response)
         {
            XTRGSAction xtRgsAction;
            for (RGSActionResponse rgsAction : _response)
            {
               xtRgsAction = new XTRGSAction();
               fillXTRGSAction(rgsAction, xtRgsAction);
               xtActions.add(xtRgsAction);
            }
         }

         return xtActions;
      }
      catch (GameException e)
      {
         // A fund-type mapping failure is logged once. It is then rethrown unchecked, which lets
         // this method be used without a throws clause, and the callers' NullPointerException
         // handlers do not catch it.
         LogFacade.logErrorExplicit(this.getClass(), "Fund type mapping error");
         throw new RuntimeException(e);
      }
   }
}
