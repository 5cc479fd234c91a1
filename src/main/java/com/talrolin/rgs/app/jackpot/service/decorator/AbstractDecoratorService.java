/*
 * Base for wrappers around another IJackpotService: the constructor stores the wrapped service,
 * and service() passes each request straight to it. Subclasses override service() to act before or
 * after delegating through super.service(). The config field is filled only by
 * setJackpotSystemConfig, so that must run before a subclass that reads it serves a request.
 */
package com.talrolin.rgs.app.jackpot.service.decorator;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.IJackpotService;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;

public abstract class AbstractDecoratorService implements IJackpotService {
    protected JackpotSystemConfig mJackpotSystemConfig;

    /**
     * The wrapped service that every call ends up reaching.
     */
    private IJackpotService service;
    public AbstractDecoratorService(IJackpotService ser){
        this.service = ser;
    }

    public void setJackpotSystemConfig(JackpotSystemConfig config){
        this.mJackpotSystemConfig = config;
    }

    

    @Override
    public IJackpotResponse service(IJackpotRequest request) {
        return this.service.service(request);
    }

}
