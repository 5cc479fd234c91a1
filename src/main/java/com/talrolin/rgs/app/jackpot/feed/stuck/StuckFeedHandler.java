package com.talrolin.rgs.app.jackpot.feed.stuck;

import com.talrolin.rgs.app.jackpot.feed.BatchFeedTxn;
import com.talrolin.rgs.app.jackpot.feed.datagrid.FeedDataGrid;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.feed.BatchFeedRequest;
import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;
import com.talrolin.rgs.app.jackpot.service.feed.FeedResponse;
import com.mitatia.framework.log.LogFacade;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Handles stuck feeds; resending is triggered through the topic message (ResendFeed)
 */
public class StuckFeedHandler {

    /**
     * This flag shares the grid's stuck feed map with the per-host Integer counts, but holds a
     * Boolean, so every count or total must leave this key out.
     */
    public static final String IS_JPS_AVAILABLE = "IS_JPS_AVAILABLE";
    public static final String TOPIC_MESSAGE_RESEND_FEED = "ResendFeed";

    /**
     * The email flags also sit in the stuck feed map as Booleans, which the Integer-only filter in
     * getStuckFeedCountMap skips.
     */
    public static final String IS_EMAIL_SENT_50 = "IS_EMAIL_SENT_50";
    public static final String IS_EMAIL_SENT_100 = "IS_EMAIL_SENT_100";
    public static final String IS_EMAIL_SENT_GT_100 = "IS_EMAIL_SENT_GT_100";

    /**
     * Created eagerly; the grid, facade, threshold and waiting time must be set through the
     * setters before any other method is used.
     */
    private static StuckFeedHandler instance = new StuckFeedHandler();

    private StuckFeedHandler() {

    }

    public static StuckFeedHandler getInstance() {
        return instance;
    }

    private JackpotServiceFacade jackpotServiceFacade;

    private FeedDataGrid feedDataGrid;

    private int stuckFeedCountThreshold;

    // this is set to wait for a resending thread to clear up the stuck feeds
    private long waitingTimeMillis;

    /**
     * Broadcast local stuck feeds count to all JVM in cluster<br>
     */
    public void updateLocalStuckFeedsCount() {

        int stuckFeedsCount = getLocalStuckFeedCount();

        feedDataGrid.updateLocalStuckFeedsCount(stuckFeedsCount);

    }

    /**
     * NOTE: <b> key = host_name, value = stuck feed count <br>
     * this method should NOT include the key: IS_JPS_AVAILABLE</b>
     * 
     * @return
     */
    public Map<String, Integer> getStuckFeedCountMap() {
        Map<String, Object> stuckFeedMap = feedDataGrid.getStuckFeedMap();
        return getStuckFeedCountMap(stuckFeedMap);
    }

    /**
     * NOTE: <b> key = host_name, value = stuck feed count <br>
     * this method should NOT include the key: IS_JPS_AVAILABLE</b>
     * 
     * @param stuckFeedMap
     * @return
     */
    public Map<String, Integer> getStuckFeedCountMap(Map<String, Object> stuckFeedMap) {

        Map<String, Integer> stuckFeedCountInServers = new HashMap<String, Integer>();
        for (Map.Entry<String, Object> entry : stuckFeedMap.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();
            // Only Integer values count as host totals; the Boolean availability and email flags
            // are dropped here, and the key check below also drops the availability flag.
            if (val != null && val instanceof Integer) {
                if (!IS_JPS_AVAILABLE.equals(key)) {
                    stuckFeedCountInServers.put(key, (Integer) val);
                }
            }
        }
        return stuckFeedCountInServers;
    }

    /**
     * Get cluster total stuck feeds count<br>
     * Note: This count should not include the stuck feed available flag
     */
    public int getTotalStuckFeedCount() {
        return getTotalStuckFeedCount(getStuckFeedCountMap());
    }

    /**
     * get total stuck feed count inside the map, if the map contains the flag: IS_JPS_AVAILABLE, you
     * can use
     * 
     * @see #getTotalStuckFeedCount(Map) or
     * @see #getStuckFeedCountMap() or
     * @see #getStuckFeedCountMap(Map)
     * 
     * @param stuckFeedCountInServers
     * @return
     */
    public int getTotalStuckFeedCount(Map<String, Integer> stuckFeedCountInServers) {

        int stuckFeedsCount = 0;
        // Null counts add nothing, so an empty map or one with only null values totals 0.
        for (Map.Entry<String, Integer> entry : stuckFeedCountInServers.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();
            if (val != null) {
                stuckFeedsCount += (Integer) val;
            }
        }
        return stuckFeedsCount;
    }

    /**
     * Note: Second mode of availability, Change JPS status by resending stuck feeds;
     * 
     * @see #waitingTimeMillis
     * @see #checkStuckFeedCount()
     * 
     * @param available
     *            true -> will do check, if retry still has stuck: stuck map in Grid will have
     *            IS_JPS_AVAILABLE -> false; if retry has no stuck(less than threshold):
     *            IS_JPS_AVAILABLE -> true<br/>
     *            false -> just set the flag IS_JPS_AVAILABLE -> false
     */
    public void changeJPSStatus(boolean available) {

        Map<String, Object> stuckFeedMap = feedDataGrid.getStuckFeedMap();
        Map<String, Integer> stuckFeedCountMap = getStuckFeedCountMap(stuckFeedMap);

        // Any of a false argument, disabled integration or a dead server goes to the else branch
        // and marks JPS unavailable.
        if (true == available && jackpotServiceFacade.isJPSIntegrationEnabled()
                        && jackpotServiceFacade.isJackpotServerAlive()) {
            // here is the flow to check if we can resend stuck feed to Jackpot Service

            // step 1: if the jackpotServerAvailable flag is already TRUE, only wait and log;
            // otherwise publish the Topic, like the following explained
            try {

                //if return false, try to resend stuck feed
                if (!feedDataGrid.isJackpotServerAvailable()) {

                    // step 2: first stuck feed count check in all servers in cluster
                    int totalStuckFeedsCountBeforeResending = getTotalStuckFeedCount(stuckFeedCountMap);

                    // step 3: publish topic
                    StuckFeedResendEvent event = new StuckFeedResendEvent();
                    event.setMessage(TOPIC_MESSAGE_RESEND_FEED);
                    feedDataGrid.publishTopic(event);
                    LogFacade.logDebug(getClass(), " " + TOPIC_MESSAGE_RESEND_FEED + " Topic is published....");

                    LogFacade.logDebug(getClass(), " Total stuck feed count before change the JPS status: "
                                    + totalStuckFeedsCountBeforeResending);

                    // step 4: sleep period, to wait for the feed resenders in all servers to do the job
                    int totalStuckFeedsCountAfterResending = 0;
                    // The resend runs asynchronously in each JVM's listener, so the count is read
                    // again from the grid after the wait rather than from the earlier snapshot.
                    Thread.sleep(waitingTimeMillis);
                    totalStuckFeedsCountAfterResending = getTotalStuckFeedCount();

                    // step 5: sleep another time if the same stuck feed count was kept after first sleep                   
                    if (totalStuckFeedsCountBeforeResending != 0
                                    && totalStuckFeedsCountBeforeResending == totalStuckFeedsCountAfterResending) {
                        Thread.sleep(waitingTimeMillis);
                        LogFacade.logDebug(getClass(), " waiting for the feed resending another "
                                        + waitingTimeMillis + " milliseconds...");
                    }
                    totalStuckFeedsCountAfterResending = getTotalStuckFeedCount();
                    LogFacade.logDebug(getClass(), " Total stuck feed count after change the JPS status: "
                                    + totalStuckFeedsCountAfterResending);

                    // as protected mode, the previous stuck feeds count should be large than threshold, otherwise, just
                    // pass
                    // also, the after stuck feed count should not be large the previous count
                    if (totalStuckFeedsCountBeforeResending != 0 && totalStuckFeedsCountAfterResending != 0
                                    && totalStuckFeedsCountAfterResending >= stuckFeedCountThreshold
                                    && totalStuckFeedsCountBeforeResending >= stuckFeedCountThreshold
                                    && totalStuckFeedsCountAfterResending >= totalStuckFeedsCountBeforeResending) {

                        stuckFeedMap.put(IS_JPS_AVAILABLE, false);
                        LogFacade.logDebug(getClass(), "SET JPS AVAILABLE FAILURE, the stuck feed map detail: "
                                        + mapToString(stuckFeedMap));

                    } else {
                        // Going back to available clears the 50% and 100% email flags, so
                        // checkStuckFeedCount can alarm again at either level.
                        stuckFeedMap.put(IS_JPS_AVAILABLE, true);

                        // remove the estimate email sent flags
                        stuckFeedMap.remove(IS_EMAIL_SENT_50);
                        stuckFeedMap.remove(IS_EMAIL_SENT_100);

                        LogFacade.logDebug(getClass(), "SET JPS AVAILABLE SUCCESS, the stuck feed map detail: "
                                        + mapToString(stuckFeedMap));
                    }

                } else {
                    //sleep for a period(2 seconds)
                    Thread.sleep(2000L);

                    LogFacade.logDebug(getClass(), "SET JPS AVAILABLE, but the STATUS is already "
                                    + "AVAILABLE, the stuck feed map detail: " + mapToString(stuckFeedMap));
                }

            } catch (InterruptedException e) {
                LogFacade.logErrorExplicit(StuckFeedHandler.class, "InterruptedException in FeedResender ... ",e);
            }
        } else {
            stuckFeedMap.put(IS_JPS_AVAILABLE, false);
            LogFacade.logDebug(getClass(), "SET JPS UNAVAILABLE SUCCESS, the stuck feed map detail: "
                            + mapToString(stuckFeedMap));
        }

    }

    /**
     * called by the Topic message listener, resends all the local stuck feeds
     * 
     * NOTE: in order to keep the cluster's stuck feed count in accuracy, it's a good practice to call
     * update method at the end;
     * 
     * @see #updateLocalStuckFeedsCount()
     */
    public void resendFeed() {

        Map<String, BatchFeedTxn> map = feedDataGrid.getLocalFeedTxnStateMap();

        // Keys are copied first because successful entries are removed from the map inside the
        // loop.
        List<String> list = new ArrayList<String>(map.keySet());

        for (String batchTxnId : list) {

            BatchFeedTxn batchFeedTxn = map.get(batchTxnId);

            FeedResponse response = jackpotServiceFacade.feed(batchFeedTxn.getBatchFeedRequest());

            // The host name is used only in the log message; lookup failure falls back to a fixed
            // text.
            String hostName = null;
            try {
                hostName = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException e) {
                hostName = "UnknowHost";
            }

            LogFacade.logDebug(getClass(), "resend the stuck feed on " + hostName + ", batchTxnId: " + batchTxnId
                            + ", sent count: " + batchFeedTxn.getBatchFeedRequest().getRequests().size());

            // Only FAILURE keeps the batch for a later resend; every other status removes it.
            if (response.getStatus() == JackpotServiceStatus.FAILURE) {

                LogFacade.logErrorExplicit(getClass(), "Jackpot server did not returned success for "
                                          + "Feed BatchTxnId: " + batchFeedTxn.getBatchTxnId() + ", response status: "
                                          + response.getStatus().value(),new Object[0]);
            } else {
                // remove the resent feed successfully
                feedDataGrid.getLocalFeedTxnStateMap().remove(batchTxnId);

                LogFacade.logDebug(getClass(), "Feed resending success. BatchTxnId: " + batchTxnId
                                + ", response status: " + response.getStatus().value());
            }
        }
        // Publishes the reduced local count so the totals read by changeJPSStatus after its wait
        // reflect this resend.
        updateLocalStuckFeedsCount();
    }

    /**
     * get the local JVM stuck feeds count
     * 
     * @return
     */
    public int getLocalStuckFeedCount() {

        // Counts individual feed requests, not batches. Batches of 3 and 5 requests give 8; null
        // batches, null requests and null lists add 0.
        Map<String, BatchFeedTxn> map = feedDataGrid.getLocalFeedTxnStateMap();
        int stuckFeedsCount = 0;
        List<String> list = new ArrayList<String>(map.keySet());

        for (String batchTxnId : list) {

            BatchFeedTxn batchfeedTxn = map.get(batchTxnId);
            if (batchfeedTxn != null) {
                BatchFeedRequest batchFeedRequest = batchfeedTxn.getBatchFeedRequest();
                if (batchFeedRequest != null) {
                    List<FeedRequest> requests = batchFeedRequest.getRequests();
                    if (requests != null) {
                        stuckFeedsCount += requests.size();
                    }
                }
            }
        }
        return stuckFeedsCount;
    }

    /**
     * update sent email flag
     * 
     * @param percentage
     * @param sent
     */
    private void setEmailAlreadySent(int percentage, boolean sent) {

        Map<String, Object> stuckFeedMap = feedDataGrid.getStuckFeedMap();

        // Percentages other than 50 and 100 are ignored, and no flag is written.
        switch (percentage) {
            case 50:
                stuckFeedMap.put(IS_EMAIL_SENT_50, sent);
                break;
            case 100:
                stuckFeedMap.put(IS_EMAIL_SENT_100, sent);
                break;
        }
    }

    /**
     * check if the email has been sent
     * 
     * @param percentage
     * @return
     */
    private boolean isEmailAlreadySent(int percentage) {

        boolean isSent = false;

        Map<String, Object> stuckFeedMap = feedDataGrid.getStuckFeedMap();

        switch (percentage) {
            case 50:
                Object isSent50 = stuckFeedMap.get(IS_EMAIL_SENT_50);
                if (isSent50 instanceof Boolean) {
                    isSent = (Boolean) isSent50;
                }
                break;
            case 100:
                Object isSent100 = stuckFeedMap.get(IS_EMAIL_SENT_100);
                if (isSent100 instanceof Boolean) {
                    isSent = (Boolean) isSent100;
                }
                break;
            // Unknown percentages always report "not sent", and a missing or non-Boolean flag also
            // reads as false.
            default:
                isSent = false;
                break;
        }
        return isSent;
    }

    
    /**
     * check whether the cluster's total stuck feed count reaches the stuck threshold
     */
    public void checkStuckFeedCount() {

        Map stuckFeedMap = getStuckFeedCountMap();
        int stuckFeedCount = getTotalStuckFeedCount(stuckFeedMap);
        String mapDetail = mapToString(stuckFeedMap);

        if (LogFacade.isDebugEnabled(getClass())) {
            LogFacade.logDebug(getClass(), "Total Stuck feeds count: "
                            + stuckFeedCount + ", threshold: " + stuckFeedCountThreshold + ", detail:" + mapDetail);

        }

        // check the percentage
        double percentageStuck = ((1.0 * stuckFeedCount) / (1.0 * stuckFeedCountThreshold)) * 100.0;

        int percentage = 0;

        // alarm at 50% of the threshold, and again at 100%; each level is sent once, controlled by its flag
        if (percentageStuck >= 50 || stuckFeedCount >= stuckFeedCountThreshold) {

            if (stuckFeedCount >= stuckFeedCountThreshold) {
                percentage = 100;
            } else {
                percentage = 50;
            }

            // Each level alarms once; the flag stays set until changeJPSStatus(true) clears it.
            boolean isSent = isEmailAlreadySent(percentage);
            if (!isSent) {
                // send email and set flag
                StuckFeedCountEvent event = new StuckFeedCountEvent(StuckFeedHandler.class, mapDetail);

                event.setStuckFeedCount(stuckFeedCount);

                // First formatted to 3 decimals, then rounded half-up to 2. For example, 66.6666…
                // becomes "66.667" and then 66.67.
                double percentageWith2Scale = new BigDecimal(String.format(Locale.ROOT, "%.3f", percentageStuck)).setScale(2,
                                RoundingMode.HALF_UP).doubleValue();
                event.setPercentageStuck(percentageWith2Scale);

                event.setEstimatePercentage(percentage);

                event.submitEvent();

                this.setEmailAlreadySent(percentage, true);

                LogFacade.logDebug(getClass(), " StuckFeedCountEvent already submitted, exact stuck percentage: "
                                + percentageStuck + "%");
            }

        }

        // change jackpot server status (avaiablity)
        if (stuckFeedCount >= stuckFeedCountThreshold) {
            // Reaching the threshold always marks JPS unavailable, whether or not an email was
            // sent on this call.
            changeJPSStatus(false);
        }

    }

    /**
     * map to format string
     * 
     * @param map
     * @return
     */
    public String mapToString(Map<String, Object> map) {

        // A null map gives an empty string; otherwise each entry is written on its own line as
        // "key -> value", each preceded by CRLF.
        if (map == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        Set<Map.Entry<String, Object>> set = map.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            stringBuilder.append("\r\n");
            stringBuilder.append(entry.getKey());
            stringBuilder.append(" -> ");
            stringBuilder.append(entry.getValue());
        }
        return stringBuilder.toString();
    }

    /**
     * @return the feedDataGrid
     */
    public FeedDataGrid getFeedDataGrid() {
        return feedDataGrid;
    }

    /**
     * @param feedDataGrid
     *            the feedDataGrid to set
     */
    public void setFeedDataGrid(FeedDataGrid feedDataGrid) {
        this.feedDataGrid = feedDataGrid;
    }

    /**
     * @return the stuckFeedCountThreshold
     */
    public int getStuckFeedCountThreshold() {
        return stuckFeedCountThreshold;
    }

    /**
     * @param stuckFeedCountThreshold
     *            the stuckFeedCountThreshold to set
     */
    public void setStuckFeedCountThreshold(int stuckFeedCountThreshold) {
        this.stuckFeedCountThreshold = stuckFeedCountThreshold;
    }

    /**
     * @param jackpotServiceFacade
     *            the jackpotServiceFacade to set
     */
    public void setJackpotServiceFacade(JackpotServiceFacade jackpotServiceFacade) {
        this.jackpotServiceFacade = jackpotServiceFacade;
    }

    
    /**
     * @param waitingTimeMillis the waitingTimeMillis to set
     */
    public void setWaitingTimeMillis(long waitingTimeMillis) {
        this.waitingTimeMillis = waitingTimeMillis;
    }

}
