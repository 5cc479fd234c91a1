package com.talrolin.rgs.app.jackpot.service;

/**
 * Output of IJackpotService.service, carrying a JackpotServiceStatus.
 */
public interface IJackpotResponse {
    /**
     * @return the status
     */
    public JackpotServiceStatus getStatus();

    /**
     * @param status the status to set
     */
    public void setStatus(JackpotServiceStatus status);
}
