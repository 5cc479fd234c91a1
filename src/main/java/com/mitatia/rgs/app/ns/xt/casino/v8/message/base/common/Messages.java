/*
 * Container of message elements in a version-8 response header. The processor handles them in list
 * order, and listFactory supplies the LinkedList used.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common;

import java.util.LinkedList;
import java.util.List;

/**
 * 
 * @bean2xml.mapping 
 * name="messages"
 */
public class Messages {

    /**
     * Order matters: the processor treats the final element as the last message when it picks
     * RELOAD or CONTINUE.
     */
    private List<Message> message;


    /**
     * 
     * @bean2xml.mapping
     * targetType="com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message"
     * selectTag="message"
     */
    public List<Message> getMessage() {
        return message;
    }

    public void setMessage(List<Message> message) {
        this.message = message;
    }

    public static List<Message> listFactory() {
        return new LinkedList<Message>();
    }
}
