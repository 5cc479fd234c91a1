/*
 * Asks RGSManager to validate the Jackpot Server and turns three bad statuses into errors that
 * stop the request. The validation reports back through a fresh RGSSeedData wrapped in an
 * RGSContext, and doProcess reads the status from the seed after the call. A disabled integration,
 * a failed heartbeat and a server failure each become an exception built by RGSResponseHelper with
 * module JS and code 1011, differing only in the message. Any other status lets the request go on,
 * and a failure inside the validation itself becomes a SystemGLERtException.
 */
package com.talrolin.rgs.gle.request.processor.jackpot;

import com.talrolin.rgs.gle.request.RGSResponseHelper;
import com.talrolin.rgs.gle.util.exception.SystemGLERtException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.RGSSeedData;

import java.util.Map;

/**
 * Validates the Jackpot Server status and fails the request when the integration is disabled,
 * the server is down or jackpot games are disabled due to feed errors.
 */
public class JPSValidationProcessor extends AbstractJackpotProcessor {

    @Override
    protected void doProcess(Map<String, String> header,
                             Map<String, String[]> parameters,
                             Map<String, Object> attributes,
                             Map<String, Object> session,
                             Map<String, Object> context,
                             Object lock) {
        try {
            // Kept in a local so that its status can be read once validateJPS returns.
            RGSSeedData seed = new RGSSeedData();
            RGSContext rgsContext = new RGSContext(seed);
            RGSManager.validateJPS(rgsContext);

            RGSResponseStatus jpsStatus = seed.getStatus();
            // All three failures share module JS and code 1011, so they can be told apart only by
            // the status passed along and the message.
            if (jpsStatus == RGSResponseStatus.JPS_INTEGRATION_DISABLED) {
                throw RGSResponseHelper.constructGLEException(seed.getStatus(),
                        ExceptionModuleEnum.JS,
                        1011,
                        "RGS integration with Jackpot Server is disabled...");
            } else if (jpsStatus == RGSResponseStatus.HEART_BEAT_FAILURE) {
                throw RGSResponseHelper.constructGLEException(seed.getStatus(),
                        ExceptionModuleEnum.JS,
                        1011,
                        "Jackpot server down..");
            } else if (jpsStatus == RGSResponseStatus.JPS_SERVER_FAILURE) {
                throw RGSResponseHelper.constructGLEException(seed.getStatus(),
                        ExceptionModuleEnum.JS,
                        1011,
                        "Jackpot games are disabled due to too many feed errors.");
            }
        } catch (RGSManagerException exception) {
            // Errors raised inside the validation are reported as system errors, unlike the
            // status-based failures above.
            throw new SystemGLERtException(exception);
        }
    }

}
