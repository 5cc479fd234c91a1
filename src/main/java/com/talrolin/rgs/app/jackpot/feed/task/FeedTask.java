/*
 * Sends one batch to the jackpot service and, unless the status is FAILURE, drops the batch from
 * the local transaction-state map so it is not resent. FeedConsumer starts it right after
 * committing a new batch. FeedTrackingTask starts it again for batches still in the map past their
 * time frame, so the same batch can be sent more than once. Every run, even one that throws, ends
 * by refreshing the stuck-feed count.
 */
package com.talrolin.rgs.app.jackpot.feed.task;

import com.talrolin.rgs.app.jackpot.feed.BatchFeedTxn;
import com.talrolin.rgs.app.jackpot.feed.datagrid.FeedDataGrid;
import com.talrolin.rgs.app.jackpot.feed.stuck.StuckFeedHandler;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.feed.FeedResponse;
import com.mitatia.framework.log.LogFacade;

/**
 * 
 * class FeedTask submit feeds and remove from localFeedTxnStateMap
 * the FeedTask is started from FeedConsumer and FeedTrackingTask.
 *
 */
public class FeedTask implements Runnable {

    private BatchFeedTxn batchFeedTxn;
    private JackpotServiceFacade jackpotServiceFacade;
    private FeedDataGrid dataGrid;

    public FeedTask(BatchFeedTxn txn, JackpotServiceFacade facade, FeedDataGrid grid) {
        this.batchFeedTxn = txn;
        this.jackpotServiceFacade = facade;
        this.dataGrid = grid;
    }

    @Override
    public void run() {
        // submit the batch feed request to jackpot service, then remove it from localFeedTxnStateMap
        try {
            LogFacade.logTrace(FeedTask.class, "FeedTask BatchTxnId: " + batchFeedTxn.getBatchTxnId(), new Object[0]);

            // An exception from this call, or from reading the status of its response, goes to the
            // catch below and leaves the map entry in place.
            FeedResponse response = jackpotServiceFacade.feed(batchFeedTxn.getBatchFeedRequest());
            LogFacade.logTrace(FeedTask.class,
                    "FeedTask BatchTxnId: " + batchFeedTxn.getBatchTxnId() + ", response status: "
                            + response.getStatus().value(),
                    new Object[0]);

            if (response.getStatus() != JackpotServiceStatus.SUCCESS) {
                // jackpot server did not report success
                LogFacade.logErrorExplicit(FeedTask.class,
                        "Jackpot server returned error for Feed BatchTxnId: " + batchFeedTxn.getBatchTxnId()
                                + ", response status: " + response.getStatus().value(),
                        new Object[0]);
            }

            // Any status but FAILURE removes the entry, including non-success statuses already
            // logged as errors above. On FAILURE the batch stays in the map, so FeedTrackingTask
            // resends it once it is older than the time frame.
            if (response.getStatus() != JackpotServiceStatus.FAILURE) {
                String batchTxnId = batchFeedTxn.getBatchTxnId();
                // remove this batch feed requests from LocalFeedTxnStateMap
                dataGrid.getLocalFeedTxnStateMap().remove(batchTxnId);
                LogFacade.logDebug(FeedTask.class,
                      "Feed success, remove the batch feeds from LocalFeedTxnStateMap, " + "BatchTxnId: "
                                + batchTxnId + ", response status: " + response.getStatus().value(),
                        new Object[0]);

            }

        } catch (Throwable te) {

            // Errors of any kind leave run unchecked, so they reach whoever runs this task, such
            // as the executor.
            throw new RuntimeException(te);

        } finally {
            // Runs on success and on error alike, so stuck-feed counting sees every attempt end.
            StuckFeedHandler.getInstance().updateLocalStuckFeedsCount();
            StuckFeedHandler.getInstance().checkStuckFeedCount();
        }
    }

}
