/*
 * Chooses the alert mail template for a StuckFeedCountEvent from its estimate percentage; other
 * event types get an empty template name. No skin code or mail parameters are supplied.
 */
package com.talrolin.rgs.app.jackpot.feed.stuck;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.rgs.util.event.handler.AbstractTemplateMailEventHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * StuckFeedCountEvent handler. Picks the mail template by how close the
 * stuck feed queue is to its threshold.
 */
public class StuckFeedCountEventHandler extends AbstractTemplateMailEventHandler {

    public String getMailTemplateName(AEvent event) throws InternalEventException {

    	String templateName = "";
        if (!(event instanceof StuckFeedCountEvent)) {
            return templateName;
        }
        
        StuckFeedCountEvent stuckFeedCountEvent = (StuckFeedCountEvent)event;
		// The cut is at 100: an estimate of 75 selects the 50% template, while 100 or 130 selects
		// the urgent one.
		if(stuckFeedCountEvent.getEstimatePercentage() < 100) {
			templateName = "RGS: FEED QUEUE AT 50% OF THRESHOLD";
		} else {
			templateName = "RGS: URGENT - FEED QUEUE AT 100% OF THRESHOLD";
		}
        
        return templateName;

    }

    public String getSkinCode(AEvent event) throws InternalEventException {
		return null;
	}

	public Map<String, String> getMailParams(AEvent event) throws InternalEventException {
		// A new empty map on each call, so no parameters are taken from the event.
		return new HashMap<String, String>();
	}
}
