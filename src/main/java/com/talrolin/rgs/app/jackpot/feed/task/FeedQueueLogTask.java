/*
 * Samples the local feed queue size on each run while the jackpot server reports alive. It writes
 * one tab-separated line to the feed-queue-and-retries log, holding the time, datacenter id, node
 * id, the FEED_QUEUE name and the size. The node id is cut from the local host name.
 * previousQueueMax keeps the largest size seen across runs, and a new peak writes the same line a
 * second time. All collaborators arrive through setters and must be set before the first run.
 */
package com.talrolin.rgs.app.jackpot.feed.task;

import com.talrolin.rgs.app.jackpot.feed.datagrid.FeedDataGrid;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.mitatia.framework.log.LogFacade;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FeedQueueLogTask implements Runnable {

    private JackpotServiceFacade jackpotServiceFacade;

    private FeedDataGrid feedDataGrid;

    private ExecutorService executorsService = Executors.newCachedThreadPool();

    /**
     * Largest queue size seen so far across runs. Zero means no nonzero size has been kept yet, so
     * the next size is adopted without a second log line.
     */
    private int previousQueueMax = 0;

    protected static final String DELIMITER = "\t";

    private static final String queueName = "FEED_QUEUE";

    // add DC name in log data
    private JackpotSystemConfig jackpotSystemConfig;

    @Override
    public void run() {

        LogFacade.logTrace(getClass(), "queue size start", new Object[0]);
        // When the server is not alive, nothing is logged and previousQueueMax is left unchanged.
        if (jackpotServiceFacade.isJackpotServerAlive()) {
            int queueSize = feedDataGrid.getLocalFeedQueue().size();
            // get datacenter name
            String dataCenter = jackpotSystemConfig.getDatacenterId();
            // get node Id
            String rgsNodeId = null;
            try {
                String hostName = InetAddress.getLocalHost().getHostName();
                // With a domain part, only the name before the first dot is used, and rgsNodeId
                // stays null unless that name has a dash, for example a-b-3.x gives 3. A null id
                // is written as the text null.
                if (hostName.indexOf(".") != -1) {
                    String host = hostName.substring(0, hostName.indexOf("."));
                    if (host.indexOf("-") != -1) {
                        String[] shortHostParts = host.split("-");
                        rgsNodeId = shortHostParts[shortHostParts.length - 1];
                    }
                } else {
                    // Without a dot, the last dash-separated piece is taken even when there is no
                    // dash, so a plain host name h gives h.
                    String[] hostNameParts = hostName.split("-");
                    rgsNodeId = hostNameParts[hostNameParts.length - 1];
                }

                StringBuffer queueSizeLogString = new StringBuffer();
                queueSizeLogString.append(System.currentTimeMillis()).append(DELIMITER).append(dataCenter)
                        .append(DELIMITER);
                queueSizeLogString.append(rgsNodeId).append(DELIMITER).append(queueName).append(DELIMITER)
                        .append(queueSize);
                LogFacade.logFeedQueueAndRetriesData(queueSizeLogString.toString());

                // Example: sizes 0, 5 and 8 on three runs; 5 only sets the maximum, while 8
                // exceeds 5 and writes its line twice.
                if (previousQueueMax == 0) {
                    previousQueueMax = queueSize;
                } else {
                    if (queueSize > previousQueueMax) {
                        previousQueueMax = queueSize;
                        LogFacade.logFeedQueueAndRetriesData(queueSizeLogString.toString());
                    }
                }
            } catch (UnknownHostException e) {
                // A failed host lookup skips the whole log line and is only printed to standard
                // error.
                e.printStackTrace();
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
     * @param jackpotServiceFacade
     *            the jackpotServiceFacade to set
     */
    public void setJackpotServiceFacade(JackpotServiceFacade jackpotServiceFacade) {
        this.jackpotServiceFacade = jackpotServiceFacade;
    }

    /**
     * @param dataGrid
     *            the feedDataGrid to set
     */
    public void setFeedDataGrid(FeedDataGrid dataGrid) {
        this.feedDataGrid = dataGrid;
    }

    /**
     * @param jackpotSystemConfig
     *            the jackpotSystemConfig to set
     */
    public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
        this.jackpotSystemConfig = jackpotSystemConfig;
    }

}
