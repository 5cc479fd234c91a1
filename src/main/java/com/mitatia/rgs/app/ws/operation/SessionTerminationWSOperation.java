/*
 * Serves the sessionTermination operation. It validates the skin and then the player. It then asks
 * RGSManager to terminate the player's session through an RGSContext wrapping a UserInfo.
 * Afterwards it reads the status that the manager left on that same UserInfo. The response carries
 * only a status, never a data list.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

@WSOperation(operationName = "sessionTermination", enabled = true,operationRequiredParams={"skinCode","uniqueId"})
public class SessionTerminationWSOperation extends AWSOperation {

  @Override
  protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException {
    String playerName = wsParams.getParam("uniqueId");
    String skinCode = wsParams.getParam("skinCode");

    WSOperationStatusEnum statusEnum = WSOperationStatusEnum.SUCCESS;
    // validate skin code
    statusEnum = validateSkinCode(skinCode);
    if (statusEnum == WSOperationStatusEnum.SUCCESS) {
      //validate player
      statusEnum = validatePlayer(skinCode, playerName);
      if (statusEnum == WSOperationStatusEnum.SUCCESS) {

        // The UserInfo serves as both input and output. terminateSession writes its result status
        // back into this object, which is read below.
        UserInfo userInfo = new UserInfo(playerName, skinCode, 0L, SessionStatus.TERMINATED, null,
            null);
        //Terminate a session
        try {
          RGSManager.terminateSession(new RGSContext(userInfo));
        } catch (RGSManagerException e) {
          // A manager failure surfaces as an operation exception carrying only the message, not
          // the cause.
          throw new WSOperationException(e.getMessage());
        }
        // Any status other than SUCCESS ends as NO_ACTIVE_SESSION. Both branches set the same
        // status and log the same text.
        if (userInfo.getStatus() == RGSResponseStatus.NO_ACTIVE_SESSION) {
          LogFacade.logBusinessError(getClass(), "No active Session");
          statusEnum = WSOperationStatusEnum.NO_ACTIVE_SESSION;
        } else if (RGSResponseStatus.SUCCESS != userInfo.getStatus()) {
          LogFacade.logBusinessError(getClass(), "No active Session");
          statusEnum = WSOperationStatusEnum.NO_ACTIVE_SESSION;
        }
      }
    }
    return new WSOperationResult(statusEnum, null);

  }
}
