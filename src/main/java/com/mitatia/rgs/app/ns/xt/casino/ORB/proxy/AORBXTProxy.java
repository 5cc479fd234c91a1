package com.mitatia.rgs.app.ns.xt.casino.ORB.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ARestXTProxy;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.ORBMessageProcessor;

/**
 * The Class AORBXTProxy.
 */
public abstract class AORBXTProxy extends ARestXTProxy {

	/** The message processor. */
	protected ORBMessageProcessor messageProcessor;

	/**
	 * Instantiates a new ORB xt proxy.
	 *
	 * @param serverData
	 *            the server data
	 * @throws NSException
	 *             the system exception
	 */
	public AORBXTProxy(NSServiceInfo serverData) throws NSException {
		// The superclass is built from serverData first. Each proxy then gets its own message
		// processor from the same service info.
		super(serverData);
		this.messageProcessor = new ORBMessageProcessor(serverData);
	}
}
