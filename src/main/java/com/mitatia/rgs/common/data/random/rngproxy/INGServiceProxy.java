package com.mitatia.rgs.common.data.random.rngproxy;

import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;
import com.mitatia.rgs.common.randomrequest.RandomResponseDocument;
import com.mitatia.rgs.common.rng.exception.RNGException;

/**
 * A number generator service: fills the random numbers of a request and answers them with a
 * response carrying the values and the transaction id.
 */
public interface INGServiceProxy
{
    /**
     * Runs the whole request: draws the numbers and sets the transaction id of the response.
     */
    public RandomResponseDocument executeMethod(RandomRequestDocument xmlRandom, IRNGServiceInfo rngServiceInfo) throws RNGException;

    /**
     * Draws the numbers of the request and returns them in a response.
     */
    public RandomResponseDocument getRandomResponse(RandomRequestDocument xmlRandom, IRNGServiceInfo rngServiceInfo) throws RNGException;
}
