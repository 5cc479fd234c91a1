/*
 * Sends a custom operation to the operator's system, then lets the skin's pass-through handler
 * shape the answer. A CustomerParamData is built from the request parameters, skin code, channel
 * and integration mode, and passed to RGSManager.customerOperation. The same object is then given
 * to the handler together with the operation name.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.manager.CustomerParamData;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;

import java.util.Map;

/**
 * The custom pass-through request (/tc/custompassthrough): the operation that the request names
 * ({@code <skincode>_operationName}) goes with the request's parameters to the operator's native
 * system (RGSManager.customerOperation), and the operator's pass-through handler turns its results
 * into the client's answer.
 */
public class CustomPassThroughHandler {

	/**
	 * @return the answer of the operator's pass-through handler, null when the operator has none
	 */
	public Object perform(Map<String, String[]> parameters, PlayerParams playerParams, NSParams nsParams)
			throws RGSManagerException, NumberedException {
		CustomerParamData customerData = new CustomerParamData();
		customerData.setInputParams(parameters);
		customerData.setSkinCode(nsParams.getSkinCode());
		customerData.setChannel(playerParams.getChannel());
		customerData.setIntegrationMode(playerParams.getIntegrationMode());
		// The operator call runs even when the skin has no handler, so the operation still takes
		// place and only the returned answer is null.
		RGSManager.customerOperation(new ConfigurationAwareRGSContext(customerData));

		AbstractPassThroughHandler handler = PassThroughHandlerFactory.getHandler(nsParams.getSkinCode());
		if (handler == null) {
			return null;
		}
		// The operation name is read from the parameter prefixed with the skin code, so skin "ABC"
		// reads "ABC_operationName", first value only.
		String[] operationName = parameters.get(nsParams.getSkinCode() + "_operationName");
		return handler.operationOutcome(operationName[0], customerData);
	}
}
