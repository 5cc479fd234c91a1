/*
 * Lets Quartz-triggered timers implement doExecute. execute passes the scheduler's job context
 * straight to the subclass, and any JobExecutionException propagates back unchanged.
 */
package com.mitatia.rgs.util.cluster.timer;

import com.mitatia.framework.cluster.timer.ITimer;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public abstract class OLSTimer implements ITimer {

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        doExecute(context);
    }
    
    public abstract void doExecute(JobExecutionContext context) throws JobExecutionException;

}
