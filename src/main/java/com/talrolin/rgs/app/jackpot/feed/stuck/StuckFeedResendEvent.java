/*
 * Serializable, mutable holder whose only content is one text field. The field stays null until
 * setMessage is called, and no check is made on what text is set.
 */
package com.talrolin.rgs.app.jackpot.feed.stuck;

import java.io.Serializable;

/**
 * Message published on the data grid's stuck feed resend topic; every member's
 * StuckFeedResendMessageListenerImpl reads its text and resends its stuck feeds when it asks so.
 */
public class StuckFeedResendEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;

    /**
     * The text of the message, e.g. StuckFeedHandler.TOPIC_MESSAGE_RESEND_FEED.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
