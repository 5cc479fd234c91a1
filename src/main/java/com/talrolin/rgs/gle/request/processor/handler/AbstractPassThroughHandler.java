package com.talrolin.rgs.gle.request.processor.handler;

import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.manager.CustomerParamData;

/**
 * Subclasses turn a raw response string and the customer data into an outcome object that other
 * handlers consume.
 */
public abstract class AbstractPassThroughHandler {

	/**
	 * Outcome to pass, other handlers
	 * @param response
	 * @param customerParamData
	 * @throws NumberedException
	 */
	public abstract Object operationOutcome(final String response,
			final CustomerParamData customerParamData) throws NumberedException;

}
