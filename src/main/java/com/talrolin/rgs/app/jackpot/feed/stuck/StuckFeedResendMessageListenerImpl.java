package com.talrolin.rgs.app.jackpot.feed.stuck;

import com.hazelcast.core.Message;
import com.hazelcast.core.MessageListener;
import com.mitatia.framework.log.LogFacade;

/**
 * 
 * Message subscriber of resending feed event
 * 
 */
public class StuckFeedResendMessageListenerImpl implements MessageListener<StuckFeedResendEvent> {

    private StuckFeedHandler stuckFeedHandler;

    @Override
    public void onMessage(Message<StuckFeedResendEvent> message) {

        StuckFeedResendEvent event = message.getMessageObject();

        // The message text is compared ignoring case; any other text is ignored.
        if (event.getMessage().equalsIgnoreCase(StuckFeedHandler.TOPIC_MESSAGE_RESEND_FEED)) {

            stuckFeedHandler.resendFeed();
        }

    }

    /**
     * initialize method, registers this listener at the feed data grid
     */
    public void init() {
        // Uses the handler's grid, so the handler must already have its grid set when this runs.
        stuckFeedHandler.getFeedDataGrid().registerListener(this);
        LogFacade.logDebug(this.getClass(), "MessageListener(StuckFeedResendMessageListenerImpl) started.");
    }

    /**
     * @param stuckFeedHandler
     *            the stuckFeedHandler to set
     */
    public void setStuckFeedHandler(StuckFeedHandler stuckFeedHandler) {
        this.stuckFeedHandler = stuckFeedHandler;
    }

}
