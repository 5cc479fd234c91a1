/*
 * A debug-level event that carries web-service operation messages. getMessage is overridden only
 * to tag the message with the WSOperation event field name.
 */
package com.mitatia.rgs.app.ws;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

@EventLevel(EventLevelEnum.DEBUG)
public class WSOperationEvent extends AEvent {

	private static final long serialVersionUID = 1L;

	public WSOperationEvent(Class caller, String message) {
		super(caller, message);
	}

	public WSOperationEvent(Class caller) {
		super(caller);
	}

	@Override
	@EventField("WSOperation")
	public String getMessage() {
		return super.getMessage();
	}

}
