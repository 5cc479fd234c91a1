package com.talrolin.rgs.app.jackpot.service;

/**
 * Jackpot service type
 */
public interface IJackpotService {
     /**
     * Request to the Jackpot tier
     *
     * @return The response from the jackpot tier
     */
    IJackpotResponse service(IJackpotRequest request);
}
