/*
 * Declares no members of its own; all behaviour comes from AXTResponse.
 */
package com.mitatia.rgs.app.ns.xt.message.getPlayerBalance;

import com.mitatia.rgs.app.ns.xt.message.AXTResponse;

public class XTGetPlayerBalanceResponse extends AXTResponse {

}
