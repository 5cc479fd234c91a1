/*
 * Periodically writes the marker record from its task, but only when the inherited transaction-log
 * flag is set at the time start is called. The task and the interval come through setters before
 * start, and stop ends the schedule for good.
 */
package com.talrolin.rgs.app.jackpot.audit;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.logging.AbstractLoggingProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AuditDummyTimer extends AbstractLoggingProcess {
	
	private ScheduledExecutorService dummyExecService = Executors.newSingleThreadScheduledExecutor();
	private AuditDummyTask auditDummyTask;
	private long auditScheduleTimeMillis;
	
	public void setAuditScheduleTimeMillis(long auditScheduleTimeMillis) {
		this.auditScheduleTimeMillis = auditScheduleTimeMillis;
	}
	
	public void setAuditDummyTask(AuditDummyTask auditDummyTask) {
		this.auditDummyTask = auditDummyTask;
	}
	
	
	public void start(){
		if(transactionLogEnabled){
			// The interval is both the initial delay and the period, so it must be positive, or
			// scheduleAtFixedRate throws IllegalArgumentException.
			dummyExecService.scheduleAtFixedRate(auditDummyTask,auditScheduleTimeMillis,auditScheduleTimeMillis, TimeUnit.MILLISECONDS);
		}
	}
	
	public void stop(){
		LogFacade.logTrace(getClass(), "Shutdown..");
		// After shutdownNow this executor rejects new work, so calling start again would fail.
		this.dummyExecService.shutdownNow();
	}
	
	@Override
	public void process(RGSContext ctx) throws RGSManagerException {
		
	}
	
	@Override
	public String getType() {
		return "D";
	}
}
