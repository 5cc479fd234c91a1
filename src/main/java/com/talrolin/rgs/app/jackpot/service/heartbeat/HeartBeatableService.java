package com.talrolin.rgs.app.jackpot.service.heartbeat;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.IJackpotService;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.decorator.AbstractDecoratorService;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;

/**
 * Heart beat service is addin decorative service, which check jackpot server heart beat before delegate jackpot request to target service.
 */
public class HeartBeatableService extends AbstractDecoratorService {
    /**
     * the delegated heartbeat service object
     */
    private HeartbeatService mHeartbeatService;

    /**
     * Constructor the decorator with a jackpot service object.
     * 
     * @param jackpotService the target jackpot service object 
     */
    public HeartBeatableService(IJackpotService jackpotService) {
        super(jackpotService);
    }

    /**
     * Setter of heart beat service.
     * 
     * @param value the service object to delegate the heart beat request.
     */
    public void setHeartbeatService(HeartbeatService value) {
        this.mHeartbeatService = value;
    }


    @Override
    /**
     * Heart beatajackpot service, supporting synchronous jackpot service request, the method returns either a valid jackpot response or throw an exception if jackpot server goes down.
     * 
     * @param request the jackpot request
     */
    public IJackpotResponse service(IJackpotRequest request) {
        // Fast path: trusts the status kept by the periodic heartbeat and forwards the request
        // directly.
        if (JackpotServiceFacade.gInstance.isJackpotServerAlive()) {
            return super.service(request);
        }
        else {
            // try to heartbeat once
            // any exception occurred will be treated as jackpot server is down
            boolean heartBeat = false; 
            try {
                // A status other than SUCCESS, including null, counts as down.
                heartBeat = mHeartbeatService.service(null).getStatus() == JackpotServiceStatus.SUCCESS;
            }
            catch (Throwable e) {
                heartBeat = false;
            }
            if (heartBeat) {
                // Marks the server alive at once, so later requests take the fast path without
                // waiting for the next scheduled heartbeat.
                HeartBeatTaskManager.updateJackpotServerStatus(true);
                return super.service(request);
            }
            else {
                // request must be non-null here, because its class name is read for the message.
                throw new CriticalGLERtException("Jackpot Server heartbeat down " + request.getClass().getSimpleName()+ "Can't be executed");
            }
        }
    }
}
