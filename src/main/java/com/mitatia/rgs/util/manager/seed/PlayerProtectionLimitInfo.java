/*
 * Collects player protection limit messages in insertion order, starting with an empty list, and
 * hands out either the whole list or just the first message.
 */
package com.mitatia.rgs.util.manager.seed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayerProtectionLimitInfo implements Serializable {

    private static final long serialVersionUID = 1200623732112808528L;
    private List<PlayerProtectionLimitMsg> messages = new ArrayList<PlayerProtectionLimitMsg>();

    /**
     * Returns the live list, so changes a caller makes to it change this object.
     */
    public List<PlayerProtectionLimitMsg> getMessages() {
        return this.messages;
    }

    public void addMessages(PlayerProtectionLimitMsg message) {
        this.messages.add(message);
    }

    /**
     * Returns null instead of throwing when no message has been added.
     */
    public PlayerProtectionLimitMsg getfirstMessage() {
        if (this.messages.size() == 0) {
            return null;
        } else {
            return this.messages.get(0);
        }
    }
}
