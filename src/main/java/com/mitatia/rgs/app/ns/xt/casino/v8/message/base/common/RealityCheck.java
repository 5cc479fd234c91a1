/*
 * Reality-check element of a notify request. It carries the single action chosen by the processor
 * from the XT reality-check type.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common;

/**
 *
 * @bean2xml.mapping
 * name="realityCheck"
 * endianess="big"
 */
public class RealityCheck {

    private RealityCheckType action;

    /**
     *
     * @bean2xml.enum
     */
    public enum RealityCheckType {
        /**
         * The processor maps XT types to these constants by matching names.
         */
        CONTINUE, VIEW_ACCOUNT_HISTORY, CLOSE
    }

    /**
     *
     * @bean2xml.mapping
     * name="action"
     * targetType="ENUMERATION"
     */
    public RealityCheckType getAction() {
        return action;
    }

    public void setAction(RealityCheckType action) {
        this.action = action;
    }
}
