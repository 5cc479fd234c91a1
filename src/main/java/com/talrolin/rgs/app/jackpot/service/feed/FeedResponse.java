/*
 * Holds the local status that FeedService maps from the remote feed response. It stays null until
 * setStatus is called.
 */
package com.talrolin.rgs.app.jackpot.service.feed;

import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;

public class FeedResponse implements IJackpotResponse{
    private JackpotServiceStatus mStatus;
    
    @Override
    public JackpotServiceStatus getStatus(){
        return this.mStatus;
    }
    
    @Override
    public void setStatus(JackpotServiceStatus statusInfo) {
        this.mStatus = statusInfo;
        
    }

}
