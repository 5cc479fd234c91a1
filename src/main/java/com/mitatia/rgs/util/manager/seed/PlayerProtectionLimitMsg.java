/*
 * Collects a limit message's type, text and arguments, together with the actions built from the
 * kinds and parameters passed to addAction.
 */
package com.mitatia.rgs.util.manager.seed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction.ActionType;

/**
 * A player protection limit message from the operator: its type, text, arguments and the
 * actions offered to the player, in the order added.
 */
public class PlayerProtectionLimitMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    /**
     * The name massage is used as it stands by the getter and setter.
     */
    private String massage;

    /**
     * Stays null until setMsgArgs is called; the array is stored as passed.
     */
    private String[] msgArgs;

    /**
     * Created with the object, so getActions never returns null and addAction works on a new
     * message.
     */
    private List<PlayerProtectionLimitAction> actions = new ArrayList<PlayerProtectionLimitAction>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMassage() {
        return massage;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public String[] getMsgArgs() {
        return msgArgs;
    }

    public void setMsgArgs(String[] msgArgs) {
        this.msgArgs = msgArgs;
    }

    /**
     * Returns the live list, so changes made through it change the message.
     */
    public List<PlayerProtectionLimitAction> getActions() {
        return actions;
    }

    /**
     * Adds an action without parameters.
     */
    public void addAction(ActionType type) {
        // The null parameters become an empty map in the action's constructor.
        addAction(type, null);
    }

    public void addAction(ActionType type, Map<String, String> parameters) {
        actions.add(new PlayerProtectionLimitAction(type, parameters));
    }
}
