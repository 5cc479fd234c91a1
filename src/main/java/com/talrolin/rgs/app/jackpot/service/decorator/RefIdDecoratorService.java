/*
 * Rewrites the request's reference id with JackpotUtil.getDataCenterAppendedRefId and the
 * inherited config, then delegates to the wrapped service.
 */
package com.talrolin.rgs.app.jackpot.service.decorator;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.IJackpotService;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;

public class RefIdDecoratorService extends AbstractDecoratorService{

    
    public RefIdDecoratorService(IJackpotService ser) {
        super(ser);
    }

    @Override
    public IJackpotResponse service(IJackpotRequest request) {
        // The request is changed in place, so the caller's object keeps the rewritten id after
        // this returns. This needs mJackpotSystemConfig to have been set first.
        request.setRefId(JackpotUtil.getDataCenterAppendedRefId(mJackpotSystemConfig,request.getRefId()));
        return super.service(request);
    }

}
