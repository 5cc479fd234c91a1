/*
 * Event that carries a caller class and a message at DEBUG level; the one-argument constructor
 * supplies a default message.
 */
package com.mitatia.rgs.app.ns.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

@EventLevel(EventLevelEnum.DEBUG)
public class NSSpecificErrorEvent extends AEvent {
	public NSSpecificErrorEvent(Class caller, String message) {
		super(caller, message);
	}
	
	public NSSpecificErrorEvent(Class caller) {
		super(caller, "No specific message has been supplied.");
	}
}
