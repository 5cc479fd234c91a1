/*
 * Body of a version-8 notify response, holding its status as an XML enumeration.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common;

/**
 *
 * @bean2xml.mapping
 * name="body"
 * endianess="big"
 */
public class NotifyResponseBody {

    /**
     * Null when no status is mapped; the processor then leaves the XT notify status unset.
     */
    private NotifyResponseStatus status;

    /**
     *
     * @bean2xml.enum value="status"
     */
    public enum NotifyResponseStatus {
        /**
         * Only these two values are mapped onto XT notify statuses.
         */
        SUCCESS, FAILURE
    }

    /**
     *
     * @bean2xml.mapping
     * name="status"
     * targetType="ENUMERATION"
     * nsTypeName="statusType"
     */
    public NotifyResponseStatus getStatus() {
        return status;
    }

    public void setStatus(NotifyResponseStatus status) {
        this.status = status;
    }
}
