/*
 * Pairs an action kind with a map of string parameters. The enum also maps each kind to the index
 * of its button.
 */
package com.mitatia.rgs.util.manager.seed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One action offered with a player protection limit message, with the parameters the button
 * passes on.
 */
public class PlayerProtectionLimitAction implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The action kinds. The button index is the position of the action's button in the message's
     * configured command and text lists (as in RealityCheckTypeEnum for the reality check).
     */
    public enum ActionType {
        /**
         * The PFS kinds reuse indices 0 and 1. An index picks a button only within the list of its
         * own message, and it does not identify the kind.
         */
        CONTINUE(0),
        RELOAD(1),
        CLOSE(2),
        VIEW_ACCOUNT_HISTORY(3),
        PFS_WAGER(0),
        PFS_FREESPIN(1);

        private final int buttonIndex;

        private ActionType(int buttonIndex) {
            this.buttonIndex = buttonIndex;
        }

        public int getButtonIndex() {
            return buttonIndex;
        }
    }

    private ActionType type;

    /**
     * Set once in the constructor, and never null after that.
     */
    private Map<String, String> parameters;

    public PlayerProtectionLimitAction(ActionType type, Map<String, String> parameters) {
        this.type = type;
        // A null map becomes an empty HashMap. A given map is stored as passed, so later changes
        // the caller makes to it show through getParameters.
        this.parameters = parameters == null ? new HashMap<String, String>() : parameters;
    }

    public ActionType getType() {
        return type;
    }

    /**
     * The parameters of the action, never null.
     */
    public Map<String, String> getParameters() {
        return parameters;
    }
}
