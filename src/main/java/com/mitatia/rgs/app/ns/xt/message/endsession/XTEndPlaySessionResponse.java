/*
 * Declares no members of its own; all behaviour comes from AXTResponse.
 */
package com.mitatia.rgs.app.ns.xt.message.endsession;

import com.mitatia.rgs.app.ns.xt.message.AXTResponse;

public class XTEndPlaySessionResponse extends AXTResponse {

}
