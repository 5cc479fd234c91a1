/*
 * Base class for the V2 proxies. The constructor hands the service info to the parent, then builds
 * one message processor from the same info, which subclasses use to translate around the inherited
 * dispatcher.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ARestXTProxy;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.ORBV2MessageProcessor;

/**
 * V2 proxy between app and NS
 */
public abstract class AORBV2XTProxy extends ARestXTProxy {

    protected ORBV2MessageProcessor messageProcessor;

    public AORBV2XTProxy(NSServiceInfo serverData)
            throws NSException {
        super(serverData);

        messageProcessor = new ORBV2MessageProcessor(serverData);
    }
}
