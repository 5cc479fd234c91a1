/*
 * Accepts jackpot feed requests, writes each one as a tab-separated transactional log record, and
 * adds it to the local queue held by the data grid, which the consumer task drains on its own
 * thread. Two more tasks run at fixed rates on separate schedulers. Feed calls hold the read lock
 * and can run together. stop holds the write lock while it sets the shutdown flag, so no request
 * is enqueued after that. Once the tasks and executors are stopped, stop logs every request still
 * in the queue or in the batch transaction map.
 */
package com.talrolin.rgs.app.jackpot.feed;

import com.talrolin.rgs.app.jackpot.feed.datagrid.FeedDataGrid;
import com.talrolin.rgs.app.jackpot.feed.task.FeedConsumer;
import com.talrolin.rgs.app.jackpot.feed.task.FeedQueueLogTask;
import com.talrolin.rgs.app.jackpot.feed.task.FeedTrackingTask;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.mitatia.framework.log.LogFacade;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class FeedManager {

	private FeedDataGrid feedDataGrid;
	private FeedConsumer feedConsumer;
	private FeedTrackingTask feedTrackingTask;
	private FeedQueueLogTask feedQueueLogTask;
	private long feedTrackingScheduleTimeMillis;
	private long feedQueueScheduleTimeMillis;
	/**
	 * Static, so this single consumer executor is shared by every FeedManager instance.
	 */
	private static final ExecutorService feedConsumerExecService = Executors.newSingleThreadExecutor();
	private ScheduledExecutorService feedTrackingScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
	private ScheduledExecutorService feedQueueScheduleExecutor = Executors.newSingleThreadScheduledExecutor();
	private boolean isShutDown = false;
	/**
	 * Static like the consumer executor, so one lock is shared across instances.
	 */
	private static ReentrantReadWriteLock shutDownLock = new ReentrantReadWriteLock();
	private TimeUnit timeUnit = TimeUnit.MILLISECONDS;
	/**
	 * Upper bound, in timeUnit, passed to each task's stop call and to each awaitTermination.
	 */
	private long shoutdownWaitMillis;
	private JackpotSystemConfig jackpotSystemConfig;
	protected static final String DELIMITER = "\t";
	private static final String Type = "F";

	public boolean feed(FeedRequest feedRequest) {
		// The log record is written before the shutdown check, so a request rejected during
		// shutdown still appears in the transactional log.
		log(feedRequest);
		LogFacade.logTrace(getClass(), "Feed Received:" + feedRequest.getRefId());
		shutDownLock.readLock().lock();
		try {
			if (isShutDown) {
				throw new GLERtException("System shutdown requested: feed not accepeted");
			}
			BlockingQueue<FeedRequest> queue = feedDataGrid.getLocalFeedQueue();
			// add returns true on success; when the queue has no free space it throws
			// IllegalStateException instead of waiting.
			return queue.add(feedRequest);
		} finally {
			shutDownLock.readLock().unlock();
		}
	}

	/**
	 * Requires refId to contain a hyphen: the part before the first hyphen is written as DbTxnId
	 * and the next part as OutComeNumber, so a refId without one throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void log(FeedRequest feedRequest) {
		String referenceId = feedRequest.getRefId();
		String[] refId = referenceId.split("-");
		String DbTxnId = refId[0];
		String OutComeNumber = refId[1];
		StringBuffer requestLogString = new StringBuffer();
		requestLogString.append(System.currentTimeMillis()).append(DELIMITER).append(Type).append(DELIMITER);
		requestLogString.append(jackpotSystemConfig.getDatacenterId()).append(DELIMITER);
		requestLogString.append(DbTxnId).append(DELIMITER).append(OutComeNumber).append(DELIMITER);
		requestLogString.append(feedRequest.getCurrency()).append(DELIMITER);
		// Amounts are scaled by 100 and longValue drops any remaining fraction, so a wager of
		// 1.255 becomes 125.5 and is written as 125.
		requestLogString.append(feedRequest.getWager().multiply(new BigDecimal(100)).longValue()).append(DELIMITER);
		requestLogString.append(feedRequest.getmWins().multiply(new BigDecimal(100)).longValue()).append(DELIMITER).append(feedRequest.getBandId()).append(DELIMITER);
		requestLogString.append(JackpotUtil.getDataCenterTenantId(jackpotSystemConfig, feedRequest.getNsCode(), feedRequest.getSkinCode())).append(DELIMITER);
		requestLogString.append(feedRequest.getmGameTransactionId()).append(DELIMITER);
		requestLogString.append(feedRequest.getmJackpotLevelNumber()).append(DELIMITER);
		// Each record ends with the getGsTimestamp value in milliseconds followed by the literal
		// IP.
		requestLogString.append(feedRequest.getGsTimestamp().getTime()).append(DELIMITER).append("IP");
		LogFacade.logTransactionalData(requestLogString.toString());
	}
	
	/**
	 * Setters must run first: the consumer, both tasks and both intervals are read here, and an
	 * interval of zero makes scheduleAtFixedRate throw IllegalArgumentException.
	 */
	public void start() {
		feedConsumerExecService.execute(feedConsumer);
		feedTrackingScheduledExecutor.scheduleAtFixedRate(feedTrackingTask, feedTrackingScheduleTimeMillis, feedTrackingScheduleTimeMillis, TimeUnit.MILLISECONDS);
		feedQueueScheduleExecutor.scheduleAtFixedRate(feedQueueLogTask, feedQueueScheduleTimeMillis, feedQueueScheduleTimeMillis, TimeUnit.MILLISECONDS);

	}

	public void stop() {
		LogFacade.logTrace(getClass(), "Shutdown..");
		shutDownLock.writeLock().lock();
		try {
			// Set while the write lock is held, so feed calls already inside the read lock finish
			// first and every later call sees the flag.
			this.isShutDown = true;
			feedConsumer.stop(shoutdownWaitMillis, timeUnit);
			feedTrackingTask.stop(shoutdownWaitMillis, timeUnit);
			feedQueueLogTask.stop(shoutdownWaitMillis, timeUnit);
			// shutdownNow interrupts running tasks; each awaitTermination then waits up to
			// shoutdownWaitMillis, so stop can block for three times that value.
			feedConsumerExecService.shutdownNow();
			this.feedTrackingScheduledExecutor.shutdownNow();
			this.feedQueueScheduleExecutor.shutdownNow();
			feedConsumerExecService.awaitTermination(shoutdownWaitMillis, timeUnit);
			this.feedTrackingScheduledExecutor.awaitTermination(shoutdownWaitMillis, timeUnit);
			this.feedQueueScheduleExecutor.awaitTermination(shoutdownWaitMillis, timeUnit);
			// Runs last, after the tasks were asked to stop, while the held lock keeps new feeds
			// out of the queue.
			logPendingFeed();
		} catch (InterruptedException e) {
			// Restores the interrupt status; logPendingFeed is then skipped, so pending feeds go
			// unlogged.
			Thread.currentThread().interrupt();

		} finally {
			shutDownLock.writeLock().unlock();
		}
	}

	/**
	 * Writes one pending-feed line per refId and then a summary line, first for the queue and then
	 * for every batch in the transaction map.
	 */
	private void logPendingFeed() {
		LogFacade.logTrace(getClass(), "Log pending feed..");
		BlockingQueue<FeedRequest> queue = feedDataGrid.getLocalFeedQueue();
		if (!queue.isEmpty()) {
			LogFacade.logTrace(getClass(), "Feed Queue not empty, Size:" + queue.size());
			StringBuilder builder = new StringBuilder();
			for (FeedRequest feedRequest : queue) {
				// Each refId is followed by a colon, so the summary for a-1 and b-2 reads a-1:b-2:
				// with a trailing colon.
				builder.append(feedRequest.getRefId() + ":");
				LogFacade.logPendingJackpotFeed(getClass(), new StringBuilder().append("Feed refId:").append(feedRequest.getRefId()).toString());
			}
			LogFacade.logPendingJackpotFeed(getClass(), new StringBuilder().append("Following feeds are left in Feed Queue after system shoutdown TxnIds:").append(builder.toString()).toString());
		}
		Map<String, BatchFeedTxn> map = feedDataGrid.getLocalFeedTxnStateMap();
		if (!map.isEmpty()) {
			LogFacade.logTrace(getClass(), "Feed Txn task map not empty, Size:" + map.size());
			List<String> list = new ArrayList<>(map.keySet());
			StringBuilder builder = new StringBuilder();
			for (String batchTxnId : list) {
				BatchFeedTxn batchFeedTxn = map.get(batchTxnId);
				List<FeedRequest> requests = batchFeedTxn.getBatchFeedRequest().getRequests();
				for (FeedRequest request : requests) {
					builder.append(request.getRefId() + ":");
					LogFacade.logPendingJackpotFeed(getClass(), new StringBuilder().append("Feed refId:").append(request.getRefId()).toString());
				}
			}
			LogFacade.logPendingJackpotFeed(getClass(), new StringBuilder().append("Following feeds are left in Feed txn map after system shoutdown TxnIds:").append(builder.toString()).toString());
		}
	}

	public void setFeedConsumer(FeedConsumer feedConsumer) {
		this.feedConsumer = feedConsumer;
	}

	public void setFeedDataGrid(FeedDataGrid dataGrid) {
		this.feedDataGrid = dataGrid;
	}

	public void setFeedTrackingTask(FeedTrackingTask feedTrackingTask) {
		this.feedTrackingTask = feedTrackingTask;
	}

	public void setFeedTrackingScheduleTimeMillis(long feedTrackingScheduleTimeMillis) {
		this.feedTrackingScheduleTimeMillis = feedTrackingScheduleTimeMillis;
	}

	public void setShoutdownWaitMillis(long shoutdownWaitMillis) {
		this.shoutdownWaitMillis = shoutdownWaitMillis;
	}

	public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
		this.jackpotSystemConfig = jackpotSystemConfig;
	}
	
	public void setFeedQueueLogTask(FeedQueueLogTask feedQueueLogTask) {
		this.feedQueueLogTask = feedQueueLogTask;
	}
	
	public void setFeedQueueScheduleTimeMillis(long feedQueueScheduleTimeMillis) {
		this.feedQueueScheduleTimeMillis = feedQueueScheduleTimeMillis;
	}

}
