package com.talrolin.rgs.app.jackpot.service.heartbeat;

import com.talrolin.executors.CommonExecutorsService;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.mitatia.framework.log.LogFacade;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Heart beat task, which ping jackpot server in a periodically way to determine
 * jackpot server availability.
 */
public class HeartBeatTaskManager {
    /**
     * the delegated heartbeat service object
     */
    private HeartbeatService mHeartbeatService;
    /**
     * jackpot server aliveness indicator, default to false means NOT alive
     */
    private static AtomicBoolean jackpotServerStatus = new AtomicBoolean(false);
    /**
     * Held only so shutdown() can stop the scheduler that start() created.
     */
    private ScheduledExecutorService scheduledExecutor;
    /**
     * common executor service
     */
    private CommonExecutorsService commonExecutorsService;
    /**
     * the interval to trigger heart beat attempt
     */
    private long hearBeatIntervalMillis;
	private JackpotSystemConfig jackpotSystemConfig;

    /**
     * Setter of heart beat service.
     * 
     * @param value the service object to delegate the heart beat request.
     */
    public void setHeartbeatService(HeartbeatService value) {
        mHeartbeatService = value;
    }

    /**
     * Setter of common executor service.
     * 
     * @param value the executor service to schedule and running the task.
     */
    public void setCommonExecutorsService(CommonExecutorsService value) {
        this.commonExecutorsService = value;
    }

    /**
     * Setter of hear beat interval, set the heart beat frequency.
     * 
     * @param hearBeatIntervalMillis
     *            set the interval
     */
    public void setHearBeatIntervalMillis(long hearBeatIntervalMillis) {
        this.hearBeatIntervalMillis = hearBeatIntervalMillis;
    }

    /**
     * Start the heartbeat task.
     */
    public void start() {
		// jackpotSystemConfig must be set before start(). When integration is disabled, nothing is
		// scheduled and the server stays reported as not alive.
		if (!jackpotSystemConfig.isJpsIntegrationEnabled()) {
			LogFacade.logWarning(HeartBeatTaskManager.class,
					"RGS integration with Jackpot Server is disabled...");
			return;
		}

		LogFacade.logTrace(HeartBeatTaskManager.class,
				"Starting HeartBeatTaskManager...");
		// An initial delay of 0 runs the first heartbeat immediately, then once every
		// hearBeatIntervalMillis.
		scheduledExecutor = commonExecutorsService.scheduleDaemonTaskAtFixedRateWithNewSingleThreadScheduler(
				new HeartBeatTask(mHeartbeatService), 0,
				hearBeatIntervalMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Is jackpot server heart beat alive? 
     * 
     * @return true if heart beat is alive.
     */
    public boolean isJackpotServerAlive() {
        // The flag is static, so every instance reports the same state. Both the periodic task and
        // HeartBeatableService write it.
        return jackpotServerStatus.get();
    }

    /**
     * Update jackpot server aliveness.
     * 
     * @param serverStatus the server aliveness
     */
    protected static void updateJackpotServerStatus(boolean serverStatus) {
        // HeartBeatableService also calls this after a successful on-demand heartbeat, so it may
        // flip before the next scheduled run.
        jackpotServerStatus.set(serverStatus);
    }

    public void shutdown() {
        LogFacade.logTrace(HeartBeatTaskManager.class,"Shutdown HeartBeatTaskManager...");
        // the executor is never created when the integration is disabled
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
        }
    }

    /**
     * Task object which keeps running in the application life cycle. 
     */
    private static class HeartBeatTask implements Runnable {
        private HeartbeatService service;

        private HeartBeatTask(HeartbeatService service) {
            this.service = service;
        }

        public void run() {
            try {
                // The heartbeat carries no payload, so a null request is passed.
                HeartBeatResponse response = (HeartBeatResponse)service.service(null);
                //jackpot server is alive only on a successful heartbeat
                HeartBeatTaskManager.updateJackpotServerStatus(response.getStatus() == JackpotServiceStatus.SUCCESS);
            }
            catch (Throwable e) { 
                // Catching Throwable keeps the fixed-rate task running, because an exception
                // escaping run() would stop its later executions. A failed cast or a null response
                // also lands here and marks the server down.
                LogFacade.logErrorExplicit(HeartBeatTaskManager.class,"Jackpot heartbeat error",e);
                HeartBeatTaskManager.updateJackpotServerStatus(false);
            }
        }
    }

	public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
		this.jackpotSystemConfig = jackpotSystemConfig;
	}
}
