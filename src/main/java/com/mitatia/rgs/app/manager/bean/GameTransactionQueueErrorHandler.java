package com.mitatia.rgs.app.manager.bean;

import com.mitatia.rgs.util.manager.DefaultProcessErrorHandler;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

/**
 * 
 * This class implements basic exception handling for game transaction queue processing.
 * 
 *
 */
public class GameTransactionQueueErrorHandler extends DefaultProcessErrorHandler {
	/**
	 * Adds no behaviour of its own. Every exception goes to DefaultProcessErrorHandler unchanged.
	 */
	@Override
	public void handleException(Throwable exception, RGSContext context) throws RGSManagerException {
		super.handleException(exception, context);
	}
}
