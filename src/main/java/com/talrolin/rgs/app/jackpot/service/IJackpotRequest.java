package com.talrolin.rgs.app.jackpot.service;

/**
 * Input to IJackpotService.service, identified by its reference ID.
 */
public interface IJackpotRequest {
    /**
     * Sets the unique reference ID of the request.
     */
    void setRefId(String refId);


    public String getRefId();
}
