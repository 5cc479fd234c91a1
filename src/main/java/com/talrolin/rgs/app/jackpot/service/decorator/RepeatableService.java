/*
 * Calls the wrapped service again while it throws, up to a configured number of retries. It
 * returns the first successful response. If every attempt fails, it throws a
 * CriticalGLERtException that wraps the last exception caught.
 */
package com.talrolin.rgs.app.jackpot.service.decorator;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.IJackpotService;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.log.LogFacade;

public  class RepeatableService extends AbstractDecoratorService{

    public RepeatableService(IJackpotService ser) {
        super(ser);
    }

    @Override
    public IJackpotResponse service(IJackpotRequest request) {
        
        boolean shouldRepeat = true;
        Exception cause = null;
        IJackpotResponse response = null;
        // The loop makes retryNumber + 1 attempts at most. With retryNumber 2, it tries three
        // times. A negative value runs no attempt and leaves shouldRepeat true.
        for (int times=0; times <= mJackpotSystemConfig.getRetryNumber() && shouldRepeat; times++) {
            
            // Cleared before each attempt, so a call that does not throw ends the loop.
            shouldRepeat = false;
            
            try {
                response = super.service(request);
            }catch( Exception e ) {
            	cause = e;
            	LogFacade.logTrace(RepeatableService.class, "Jackpot encountered exception" + e.getMessage());
                shouldRepeat = true;
                continue;
            }
            
        }        
        // This holds only when the last attempt threw, or when no attempt ran. With no attempt,
        // cause is still null.
        if(shouldRepeat) {
            throw new CriticalGLERtException(cause);
        }
        return response;
    }

}
