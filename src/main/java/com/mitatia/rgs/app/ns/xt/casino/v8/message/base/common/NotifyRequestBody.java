/*
 * Body of a version-8 notify request, carrying the reality-check element whose action is set by
 * the processor.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common;

/**
 *
 * @bean2xml.mapping
 * name="body"
 * endianess="big"
 */
public class NotifyRequestBody {

    private RealityCheck realityCheck;

    /**
     *
     * @bean2xml.mapping name="realityCheck"
     */
    public RealityCheck getRealityCheck() {
        return realityCheck;
    }

    public void setRealityCheck(RealityCheck realityCheck) {
        this.realityCheck = realityCheck;
    }
}
