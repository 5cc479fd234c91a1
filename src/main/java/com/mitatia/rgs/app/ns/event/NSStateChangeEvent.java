/*
 * DEBUG-level event holding a caller class and a message; without a message, a default text is
 * used.
 */
package com.mitatia.rgs.app.ns.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

@EventLevel(EventLevelEnum.DEBUG)
public class NSStateChangeEvent extends AEvent {
	public NSStateChangeEvent(Class caller, String message) {
		super(caller, message);
	}
	
	public NSStateChangeEvent(Class caller) {
		super(caller, "No specific message has been supplied.");
	}
}
