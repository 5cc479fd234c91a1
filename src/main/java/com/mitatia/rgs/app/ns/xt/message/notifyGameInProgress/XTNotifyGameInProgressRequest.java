/*
 * Request built from a GameTransactionInfoAdaptor rather than a UserInfo, carrying a list of
 * XTNotification entries.
 */
package com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;

import java.util.List;

public class XTNotifyGameInProgressRequest extends AXTRequest {

	/** The notifications. */
	protected List<XTNotification> notifications;

	/**
	 * @param game
	 */
	public XTNotifyGameInProgressRequest(final GameTransactionInfoAdaptor game) {
		// The notifications field is left null here until setNotifications is called.
		super(game);

	}

	/**
	 * @return the notifications
	 */
	public List<XTNotification> getNotifications() {
		return notifications;
	}

	/**
	 * @param notifications
	 *            the notifications to set
	 */
	public void setNotifications(final List<XTNotification> notifications) {
		// The list is stored and returned by reference, so later changes by the caller appear in
		// this request.
		this.notifications = notifications;
	}

}
