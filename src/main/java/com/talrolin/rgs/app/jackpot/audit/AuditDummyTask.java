/*
 * Writes one transactional log record made of the current time in milliseconds, a tab and the type
 * marker D.
 */
package com.talrolin.rgs.app.jackpot.audit;

import com.mitatia.framework.log.LogFacade;

public class AuditDummyTask implements Runnable{
	
	protected static final String DELIMITER_AND_DUMMYTYPE = "\tD";

	@Override
	public  void run() {
		StringBuffer dummyData = new StringBuffer();
		dummyData.append(System.currentTimeMillis());
		dummyData.append(DELIMITER_AND_DUMMYTYPE);
		LogFacade.logTransactionalData(dummyData.toString());
	}
	
}
