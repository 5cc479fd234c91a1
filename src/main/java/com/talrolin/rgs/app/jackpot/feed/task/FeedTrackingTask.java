package com.talrolin.rgs.app.jackpot.feed.task;

import com.talrolin.rgs.app.jackpot.feed.BatchFeedTxn;
import com.talrolin.rgs.app.jackpot.feed.datagrid.FeedDataGrid;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.app.jackpot.service.feed.BatchFeedRequest;
import com.mitatia.framework.log.LogFacade;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 
 * class FeedTrackingTask reads localFeedTxnStateMap and spawn a FeedTask holding the
 * feed requests if the feed request is older than the task time frame
 * 
 */
public class FeedTrackingTask implements Runnable {

    private JackpotServiceFacade jackpotServiceFacade;
    private FeedDataGrid feedDataGrid;

    private ExecutorService executorsService = Executors.newCachedThreadPool();

    // ids of batches whose FeedTask has been started and has not finished yet
    private final Set<String> inFlightBatchIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    
    private Long taskTimeFrameMillis;
    // total retries counted over the batches seen
    private int retriesTimes;

    // add DC name in log data
    private JackpotSystemConfig jackpotSystemConfig;
    
    // fields of log line are separated by tab
    protected static final String DELIMITER = "\t";
    private static final String retriesName =  "FEED_RETRIES";
    

    @Override
    public void run() {

        LogFacade.logTrace(getClass(), "Start..", new Object[0]);

       // While the server is not alive, nothing is resent and no retries line is logged.
       if (jackpotServiceFacade.isJackpotServerAlive()) {

           // This is the cutoff time. With now at 100000 and a frame of 30000, the cutoff is
           // 70000, so a batch stamped 65000 is resent and one stamped 75000 is not.
           Long timeWindow = System.currentTimeMillis() - taskTimeFrameMillis;
        
            Map<String, BatchFeedTxn> map = feedDataGrid.getLocalFeedTxnStateMap();
            // get datacenter name
            String dataCenter = jackpotSystemConfig.getDatacenterId();
            // get node Id
            String rgsNodeId = null;
            try {
                // The node id is derived the same way as in FeedQueueLogTask, and it is null when
                // the short name has no dash.
                String hostName = InetAddress.getLocalHost().getHostName();
                if(hostName.indexOf(".") != -1){
                    String host = hostName.substring(0, hostName.indexOf("."));
                    if(host.indexOf("-")!=-1){
                            String[] shortHostParts  = host.split("-");
                            rgsNodeId = shortHostParts[shortHostParts.length - 1];
                    }
                }else{
                    String[] hostNameParts  = hostName.split("-");
                    rgsNodeId = hostNameParts[hostNameParts.length - 1];
                }
                
                // traverse through Map
                // NOTE: iterating over a copy of the keys since FeedTask removes entries from the same map
                List<String> list = new ArrayList<String>(map.keySet());
                for (String batchTxnId : list) {
                    BatchFeedTxn batchfeedTxn = map.get(batchTxnId);
                    // entry may have been removed by a finished FeedTask meanwhile
                    if (batchfeedTxn == null) {
                        continue;
                    }
                    
                    // sum up site retry times
                    retriesTimes = retriesTimes + batchfeedTxn.getRetriesSize();
                    // add one for each batchfeedText
                    retriesTimes++;
                        
                        // if this batch has timed out, one for each feed request resend for timed out batch 
                        if (batchfeedTxn.getTimestamp() < timeWindow && inFlightBatchIds.add(batchTxnId)) {
                            // A batch is marked as in flight until its FeedTask finishes, so a run
                            // that finds it past the cutoff starts no second FeedTask for it.
                            BatchFeedRequest batchFeedRequest = batchfeedTxn.getBatchFeedRequest();
                            
                            LogFacade.logTrace(getClass(),
                                    "Pending feed resending batchTxnId:" + batchFeedRequest.getRefId(), new Object[0]);
                            // resend the feed request
                            final FeedTask task = new FeedTask(batchfeedTxn, jackpotServiceFacade, feedDataGrid);
                            final String inFlightId = batchTxnId;
                            // When the task finishes and removes the entry, later lookups of this
                            // id return null and are skipped.
                            executorsService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        task.run();
                                    } finally {
                                        inFlightBatchIds.remove(inFlightId);
                                    }
                                }
                            });
                            
                        }
                }
                
                // construct single string log
                StringBuffer logString = new StringBuffer();
                // retriesTimes is never reset, so the logged value keeps growing across runs. Each
                // run adds every batch's retries size plus one per batch. For example, batches
                // with 2 and 0 retries add 4 per run.
                logString.append(System.currentTimeMillis()).append(DELIMITER).append(dataCenter).append(DELIMITER);
                logString.append(rgsNodeId).append(DELIMITER).append(retriesName).append(DELIMITER).append(retriesTimes);
                // log the single-line string
                LogFacade.logFeedQueueAndRetriesData(logString.toString());
                
            } catch (UnknownHostException e) {
                // A lookup failure happens before the loop, so nothing is resent and nothing is
                // counted in this run.
                LogFacade.logErrorExplicit(getClass(), "Error in Feed Tracking Task ..., ", new Object[]{e});
            }
        }
    }

    /**
     * Stop the scheduler gracefully
     * 
     * @param timeout
     *            the wait time for termination
     * @param unit
     *            the units of the timeout argument
     * @throws InterruptedException
     *             if interrupted while waiting
     */
    public void stop(long timeout, TimeUnit unit) throws InterruptedException {
        executorsService.shutdown();
        executorsService.awaitTermination(timeout, unit);
    }

    /**
     * @param jackpotServiceFacade the jackpotServiceFacade to set
     */
    public void setJackpotServiceFacade(JackpotServiceFacade jackpotServiceFacade) {
        this.jackpotServiceFacade = jackpotServiceFacade;
    }

    /**
     * @param dataGrid the feedDataGrid to set
     */
    public void setFeedDataGrid(FeedDataGrid dataGrid) {
        this.feedDataGrid = dataGrid;
    }

    /**
     * @param taskTimeFrame the taskTimeFrameMillis to set
     */
    public void setTaskTimeFrameMillis(Long taskTimeFrame) {
        this.taskTimeFrameMillis = taskTimeFrame;
    }
    
    /**
     * @param jackpotSystemConfig the jackpotSystemConfig to set
     */
    public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
        this.jackpotSystemConfig = jackpotSystemConfig;
    }

}
