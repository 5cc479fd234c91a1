/*
 * Event recorded at INFO level whose message text is published as the GameInfo field.
 */
package com.mitatia.rgs.common.game.event;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.EventField;
import com.mitatia.framework.event.EventLevel;
import com.mitatia.framework.event.EventLevelEnum;

@EventLevel(EventLevelEnum.INFO)
public class GameInfoEvent extends AEvent {

	/**
	 * Package-private, so only classes in this package can create it.
	 */
	GameInfoEvent(Class caller, String msg) {
		super(caller, msg);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@EventField("GameInfo")
	public String getMessage() {
        return super.getMessage();
    }
	
}
