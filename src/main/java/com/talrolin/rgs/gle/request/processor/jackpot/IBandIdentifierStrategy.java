package com.talrolin.rgs.gle.request.processor.jackpot;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;

import java.util.Map;

/**
 * Interface class for processing logic to get identifier for band instance
 */
public interface IBandIdentifierStrategy {

	/**
	 * Gets the band instance id from the execution context.
	 * 
	 * @param context
	 *            HashMap containing the execution context information
	 * @return the band instance id, or null if none is defined
	 */
    String getBandInstanceId(Map<String, Object> context);

    /**
	 * Gets the band instance id from the given total bet or, failing that, the bet multiplier.
	 * 
	 * @param playerParams
	 * @param nsParams
	 * @param gameParams
	 * @param totalBet
	 * @param betMultiplier
	 * @return the band instance id, or null if none is defined
	 */
    String getBandInstanceId(PlayerParams playerParams, NSParams nsParams, GameParams gameParams, Long totalBet, Integer betMultiplier);

}
