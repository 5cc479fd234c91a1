package com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress;

import com.mitatia.rgs.app.ns.xt.message.AXTResponse;

/** The Class XTNotifyGameInProgressResponse. */
public class XTNotifyGameInProgressResponse extends AXTResponse {

}
