package com.talrolin.rgs.app.jackpot.feed.task;

import com.hazelcast.core.TransactionalQueue;
import com.hazelcast.transaction.TransactionContext;
import com.talrolin.rgs.app.jackpot.feed.BatchFeedTxn;
import com.talrolin.rgs.app.jackpot.feed.datagrid.FeedDataGrid;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;
import com.mitatia.framework.log.LogFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 
 * class FeedConsumer takes/consumes one batch from localFeedQueue
 * if there are equals to or more than N queued items
 * or else the time interval is expired along with least 1 or more items in localFeedQueue
 * then it executes the feed operation asynchronously via executorsService
 * 
 */
public class FeedConsumer implements Runnable {

    private FeedDataGrid feedDataGrid;
    private Long sleepTimeMillis;
    private JackpotServiceFacade jackpotServiceFacade;
    private ExecutorService executorsService = Executors.newCachedThreadPool(); //track feed task to outbound jackpot
    
    private int batchSize;
    private long timeInterval;
    // initialize lastTime with current system time
    private long lastTime = System.currentTimeMillis();


    @Override
    public void run() {
        
        LogFacade.logTrace(FeedConsumer.class, "Feed Consumer start", new Object[0]);

        while (true) {
            BlockingQueue<FeedRequest> queue_nontrans = feedDataGrid.getLocalFeedQueue();
            long interval = System.currentTimeMillis() - lastTime;
            try {
                // Sleeps unless the queue holds at least batchSize items, or holds at least one
                // item and more than timeInterval ms have passed since the last batch. It also
                // sleeps while the jackpot server is not alive. For example, with batchSize 50 and
                // timeInterval 1000, 10 items after 1200 ms are fed, and 10 items after 800 ms
                // wait.
                if ((queue_nontrans.size() < this.batchSize && (queue_nontrans.size() <= 0 || interval <= this.timeInterval))
                        || !jackpotServiceFacade.isJackpotServerAlive()) {
                    // not time to feed yet, so sleep and loop
                    TimeUnit.MILLISECONDS.sleep(sleepTimeMillis);
                } else {
                    // start transaction
                    TransactionContext txn = feedDataGrid.getTransaction();
                    txn.beginTransaction();
                    TransactionalQueue<FeedRequest> queue = feedDataGrid.getLocalFeedQueue_txn(txn);

                    try {
                        List<FeedRequest> requests = new ArrayList<FeedRequest>();
                        // The size is read again through the transactional view. Below batchSize
                        // the whole queue is drained; otherwise at most batchSize items are taken.
                        // Both loops stop at an empty queue.
                        if (queue.size() < this.batchSize) {
                            // add all requests in localfeedQueue to requests if queue.size() <this.batchSize
                            // peek() always fetch head of queue without removing it. return null if empty
                            while (queue.peek() != null) {
                                requests.add(queue.poll());
                            }
                        } else {
                            // take at most this.batchSize requests from localfeedQueue
                            int count = this.batchSize;
                            // The post-decrement tests the count before lowering it, so batchSize
                            // 3 polls while count is 3, 2 and 1, and stops at 0.
                            while (count-- > 0 && queue.peek() != null) {
                                requests.add(queue.poll());
                            }
                        }

                        // The polls and the state map entry share one transaction. A commit moves
                        // the requests from the queue into the map for tracking, and a rollback
                        // leaves them queued.
                        BatchFeedTxn batchTxn = new BatchFeedTxn(requests);
                        // add feed request to local feed Txn uuid Map
                        feedDataGrid.getLocalFeedTxnStateMap_txn(txn).put(batchTxn.getBatchTxnId(), batchTxn);
                        // commit transaction
                        txn.commitTransaction();

                        // after submit feed to jackpot, remove feed request in LocalFeedTxnStateMap is process in FeedTask
                        FeedTask task = new FeedTask(batchTxn, jackpotServiceFacade, feedDataGrid);
                        // The task is submitted only after the commit, so the map entry it removes
                        // already exists.
                        executorsService.execute(task);

                        // update lastTime
                        lastTime = System.currentTimeMillis();

                    } catch (Exception e) {
                        LogFacade.logError(FeedConsumer.class, "Feed Consumer batch error..", new Object[] { e });
                        // rollback transaction incase there's exception occur when proccessing transaction
                        if (txn != null) {
                            // lastTime is left unchanged here, so the next pass can try the batch
                            // again at once.
                            txn.rollbackTransaction();
                        }
                    }
                }

            } catch (InterruptedException e) {
                // This is the only way out of the loop. The interrupt flag is restored for the
                // caller.
                LogFacade.logError(FeedConsumer.class, "Feed Consumer shutdown..", new Object[] { e });
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                // catch anything haywire.
                LogFacade.logError(FeedConsumer.class, "Feed Consumer error..", new Object[] { e });
            }
        } // end while(true)
    }

    /**
     * Stop the scheduler
     * 
     * @param timeout
     *            the wait time for termination
     * @param unit
     *            the units of the timeout argument
     * @throws InterruptedException
     *             if interrupted while waiting
     */
    public void stop(long timeout, TimeUnit unit) throws InterruptedException {
        // This shuts down only the feed executor and interrupts running FeedTasks. The run loop
        // ends only when its own thread is interrupted.
        executorsService.shutdownNow();
        executorsService.awaitTermination(timeout, unit);
    }

    public void setFeedDataGrid(FeedDataGrid dataGrid) {
        this.feedDataGrid = dataGrid;
    }

    public void setSleepTimeMillis(Long sleepTimeMillis) {
        this.sleepTimeMillis = sleepTimeMillis;
    }

    public void setJackpotServiceFacade(JackpotServiceFacade jackpotServiceFacade) {
        this.jackpotServiceFacade = jackpotServiceFacade;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

}
