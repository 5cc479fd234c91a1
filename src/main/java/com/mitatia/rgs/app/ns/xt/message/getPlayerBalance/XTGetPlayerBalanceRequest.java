/*
 * Adds no state to AXTRequest; its one constructor hands the given UserInfo straight to the
 * superclass.
 */
package com.mitatia.rgs.app.ns.xt.message.getPlayerBalance;

import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.util.manager.seed.UserInfo;

public class XTGetPlayerBalanceRequest extends AXTRequest {

	public XTGetPlayerBalanceRequest(final UserInfo user) {
		super(user);
	}

}
