/*
 * Holds one process-wide pair of executors, created eagerly with the class, so components can
 * share them instead of each building its own. Tasks given to execute run on a cached pool that
 * adds threads on demand. Fixed-rate tasks share a single daemon scheduler thread. A caller that
 * needs its own schedule gets a fresh daemon scheduler that it owns.
 */
package com.talrolin.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * {@link CommonExecutorsService} - service is used to avoid same
 * threadpools/scheduledexecutor created per component. It's ExecutorService is
 * meant to use for all the execution purpose which does not require sequential
 * execution and not required any rejection handling
 */
public class CommonExecutorsService {

	private ExecutorService masterThreadPool;
	private ScheduledExecutorService daemonTaskScheduledExecutor;

	private static CommonExecutorsService commonExecutorsService = new CommonExecutorsService();
	
	private CommonExecutorsService() {
		daemonTaskScheduledExecutor = newSingleThreadScheduledDaemonTaskExecutor();
		masterThreadPool = Executors.newCachedThreadPool();
	}
	
	public static CommonExecutorsService getInstance(){
		return commonExecutorsService;
	}

	/**
	 * Threads are marked daemon, so a pending schedule never keeps the JVM running.
	 */
	private ScheduledExecutorService newSingleThreadScheduledDaemonTaskExecutor() {
		return Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {

			@Override
			public Thread newThread(Runnable r) {
				Thread thread = new Thread(r);
				thread.setDaemon(true);
				return thread;
			}
		});
	}

	public void execute(Runnable task) {
		masterThreadPool.execute(task);
	}

	/**
	 * Every task scheduled here runs on the one shared thread, so a slow task delays the others,
	 * and if a run throws, later runs of that task are suppressed.
	 */
	public void scheduleDaemonTaskAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit timeUnit) {
		daemonTaskScheduledExecutor.scheduleAtFixedRate(task, initialDelay, period, timeUnit);
	}

	/**
	 * The returned scheduler is not touched by shutdown, so the caller must shut it down itself.
	 */
	public ScheduledExecutorService scheduleDaemonTaskAtFixedRateWithNewSingleThreadScheduler(Runnable task, long initialDelay, long period, TimeUnit timeUnit) {
		ScheduledExecutorService executer = newSingleThreadScheduledDaemonTaskExecutor();
		executer.scheduleAtFixedRate(task, initialDelay, period, timeUnit);
		return executer;
	}

	public void shutdown() {
		masterThreadPool.shutdown();
		daemonTaskScheduledExecutor.shutdown();
	}
}
