/*
 * Container of the action elements within one message, mapped by bean2xml. listFactory supplies
 * the LinkedList used for the list.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common;

import java.util.LinkedList;
import java.util.List;

/**
 * 
 * @bean2xml.mapping 
 * name="actions"
 */
public class MessageActions {

    /**
     * A null list here makes the processor return the message with no actions.
     */
    private List<MessageAction> actions;

    /**
     * 
     * @bean2xml.mapping
     * targetType="com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction"
     * selectTag="action"
     */
    public List<MessageAction> getActions() {
        return actions;
    }

    public void setActions(List<MessageAction> actions) {
        this.actions = actions;
    }

    public static List<MessageAction> listFactory() {
        return new LinkedList<MessageAction>();
    }
}
