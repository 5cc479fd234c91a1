/*
 * A plain mutable holder of three independent strings. Each getter returns exactly what its setter
 * last stored, and each field stays null until set, with no validation or defaults.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common;

/**
 * One player protection message from the operator: its type, the text to show the player, and
 * the action the player is offered (such as CONTINUE).
 */
public class Message {

    /**
     * Nothing ties these fields together: any action may be stored with any type.
     */
    private String type;
    private String message;
    private String action;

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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
