/*
 * Bean for one version-8 header message: its type, its text and an optional set of actions that
 * the processor turns into player-protection-limit actions.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common;

public class Message {
    private String type;
    private String message;
    /**
     * May be null; the processor then keeps the message without actions.
     */
    private MessageActions actions;
    
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public MessageActions getActions() {
        return actions;
    }
    public void setActions(MessageActions actions) {
        this.actions = actions;
    }
}
