package com.mitatia.rgs.app.war.ws.v2.common;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.dao.FundTxferDAO;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.IRgsWSAuthorizationProcessor;
import com.mitatia.rgs.app.war.ws.security.WSContextProxy;
import com.mitatia.rgs.app.war.ws.security.WssRgsWSAuthorizationProcessor;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SkinValue;

import javax.annotation.Resource;
import javax.xml.ws.WebServiceContext;

/**
 * Template for v2 services. service() fixes the order: skin log context, thread-bound
 * WebServiceContext, validate, doService. It also fixes how exceptions turn into responses or
 * faults.
 */
public abstract class ARgsWebService implements IService {

  IRgsWSAuthorizationProcessor authorizationProcessor = new WssRgsWSAuthorizationProcessor();
  
  @Resource(type=Object.class)
  protected WebServiceContext wsContext;
  
  /**
   * Method that will be invoked by different service's. Does the standard flow like 1. set context 2. validate request 3. process request 4.
   * handle exception etc...
   * 
   * @param request request message
   * @return reponse message
   * @throws WSExceptionV2
   */
  public Response service(Request request) throws WSExceptionV2 {

    try {
      // The skin context is set before validation so that every log line from validate and
      // doService carries the skin code. If getSkinCode throws, the error is wrapped like any
      // other unexpected exception.
      LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), getSkinCode(request));

      setWSContext();

      validate(request);
      return doService(request);


    } catch (BusinessWSExceptionV2 e) {
      // Business failures become an ordinary response built by the subclass instead of a fault.
      return handleBusinessException(e);

    } catch (WSExceptionV2 e) {
      
      // Other WSExceptionV2 instances pass through unchanged. This catch must stay after the
      // BusinessWSExceptionV2 one, because Java rejects a subclass catch placed after its
      // superclass.
      throw e;

    } catch (Exception e) {
      LogFacade.logErrorExplicit(getClass(), "Unknown Exception occured while processing WS request", new Object[] {e});
      // Any other exception is wrapped, so callers of service() only ever see WSExceptionV2.
      throw new WSExceptionV2(e);

    } finally {
      
      // A failure while unbinding is swallowed. This keeps the returned response or thrown
      // exception intact and still lets the log context be cleared.
      try
      {
        WSContextProxy.unsetWebServiceContext();
      }
      catch(Exception e)
      {
        
      }
      LogFacade.clearContext();
    }

  }

  /**
   * If a context is already bound to the thread, it is used instead of the injected field.
   * In that case the same context is rebound.
   */
  private void setWSContext() {
    // prefer a context already bound to the current thread over the injected one
    WebServiceContext context = wsContext;
    if(WSContextProxy.getWebServiceContext() != null)
      context = WSContextProxy.getWebServiceContext();
    
    WSContextProxy.setWebServiceContext(context);
  }

  
  
  /**
   * Validate request. Subclasses should provide its implementation
   * 
   * @param request
   * @throws WSExceptionV2
   */
  protected abstract void validate(Request request) throws WSExceptionV2;

  /**
   * Process request and returns reponse. Subclasses should provide impl.
   * 
   * @param request
   * @return
   * @throws WSExceptionV2
   */
  protected abstract Response doService(Request request) throws WSExceptionV2;

  /**
   * Subclasses should handle the business exceptions thrown by the request processing code and mask them according to the Response class.
   * 
   * @param e
   * @return
   */
  protected abstract Response handleBusinessException(BusinessWSExceptionV2 e);

  /**
   * Returns the skin code from request which in turn can be used to set context
   * 
   * @param request
   * @return
   */
  protected abstract String getSkinCode(Request request);

  /**
   * Skins operate under an operator. Returns the operator code from request which in turn can be used to set context.
   * 
   * @param request
   * @return
   */
  protected String getNsCode(Request request) {
    // By default no operator code is extracted. Subclasses override this when their request
    // carries one.
    return null;
  }

  /**
   * Checks the skin code for validity
   * 
   * @param skinCode
   * @throws WSExceptionV2
   */
  protected void validateSkinCode(String skinCode) throws WSExceptionV2 {
    // A GameException from the lookup is reported as INVALID_OPERATOR. A null skin is reported as
    // INVALID_SKIN.
    SkinValue skin = null;

    try {
      skin = DataManager.getInstance().getSkin(skinCode);
      if (skin != null) {
        LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), skin.getOperatorCode());
      }
    } catch (GameException e) {
      LogFacade.logBusinessError(getClass(), "Skincode not found");
      throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR, "Invalid Skin Code [Skin Code: [" + skinCode + "]");
    }

    if (skin == null) {
      LogFacade.logBusinessError(getClass(), "Invalid Skin Code");
      throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "Invalid Skin Code [Skin Code: [" + skinCode + "]");
    }
  }

  /**
   * Verifies if the player associated with the skin code exists in the FT table
   * 
   * @param skinCode
   * @param playerName
   * @throws WSExceptionV2
   */
  protected void validatePlayer(String skinCode, String playerName) throws WSExceptionV2 {
    LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), playerName);

    // A lookup result of zero or below is treated as an unknown player, the same as a DAO failure.
    long playerId = 0;
    try {
      FundTxferDAO fTxDAO = new FundTxferDAO();
      playerId = fTxDAO.getPlayerId(playerName, skinCode);
    } catch (DaoException e) {
      LogFacade.logBusinessError(getClass(), "Invalid Unique Id");
      throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER, "Invalid Unique Id [Skin Code: " + skinCode + " UniqueId: " + playerName + "]");
    }

    if (playerId <= 0) {
      LogFacade.logBusinessError(getClass(), "Invalid Unique Id");
      throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER, "Invalid Unique Id [Skin Code: " + skinCode + " UniqueId: " + playerName + "]");
    }
  }

  /**
   * Checks the skin code - operator combination for validity
   * 
   * @param skinCode
   * @param nsCode
   * @throws WSExceptionV2
   */
  protected void validateOperator(String skinCode, String nsCode) throws WSExceptionV2 {
    SkinValue skin = null;

    try {
      skin = DataManager.getInstance().getSkin(skinCode);
      if (skin != null) {
        LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), skin.getOperatorCode());
      }
    } catch (GameException e) {
      LogFacade.logBusinessError(getClass(), "Skincode not found");
      throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR, "Invalid Skin Code [Skin Code: [" + skinCode + "]");
    }

    // Only a skin that was found and whose operator code differs, ignoring case, is rejected. A
    // null nsCode never matches, so a found skin with a null nsCode is rejected. A skin the lookup
    // returns as null passes this check.
    if (skin != null && !skin.mOperatorCd.equalsIgnoreCase(nsCode)) {
      throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR, "Invalid operator code [Operator code:" + nsCode + "]");
    }
  }

  /**
   * Checks the incoming sessionID for validity
   * 
   * @param strSessionId
   * @throws WSExceptionV2
   */
  protected void validateSessionID(String strSessionId) throws WSExceptionV2 {
    // Zero is accepted. Negative values and non-numeric text are rejected with INVALID_SESSION.
    // Null is also rejected, because Long.parseLong throws NumberFormatException for it.
    long sessionId = -1;

    try {
      sessionId = Long.parseLong(strSessionId);
    } catch (NumberFormatException e) {
      LogFacade.logBusinessError(getClass(), "Invalid session ID");
      throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SESSION, "Invalid sessionID [Session id: " + strSessionId + "]");
    }

    if (sessionId < 0) {
      LogFacade.logBusinessError(getClass(), "Invalid Session Id");
      throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SESSION, "Invalid sessionID [Session id: " + strSessionId + "]");
    }
  }

  /**
   * Common method to handle DB exception
   * 
   * @param ex
   * @throws WSExceptionV2
   */
  protected void handleDBException(DaoException ex) throws WSExceptionV2 {
    // This method always throws. Three database error codes map to business statuses. Any other
    // code becomes a DB-module WSExceptionV2 with the default number 1000.
    switch (RGSUtil.getErrorCode(ex)) {
    case -20003:
      throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR, "Invalid operator code");
    case -20002:
      throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "Invalid skin code");
    case -20062:
      throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER, "unkown player");
    default:
      throw new WSExceptionV2(ExceptionModuleEnum.DB, ex);
    }
  }


}
