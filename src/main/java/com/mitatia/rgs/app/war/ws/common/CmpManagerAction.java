/*
 * Enumerates named actions, each bound to a lowercase string that getContent returns unchanged.
 */
package com.mitatia.rgs.app.war.ws.common;

public enum CmpManagerAction {

	// Action type
	ACTION_TYPE("cmp_manager_action_type"),

	WALLET_CREATE("wallet_create"),

	WALLET_CLOSE("wallet_close"),

	CAMPAIGN_CREATE("campaign_create"),

	CAMPAIGN_PLAYERLIST_GET("campaign_playerlist_get");

	/**
	 * Assigned only in the constructor, e.g. WALLET_CLOSE holds "wallet_close".
	 */
	private String actionType;

	CmpManagerAction(String actionType) {
		this.actionType = actionType;
	}

	public String getContent() {
		return actionType;
	}
}
