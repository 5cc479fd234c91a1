/*
 * These are the reconcile result statuses. Each constant's string equals its own name, so
 * getReconcileStatus always matches name().
 */
package com.mitatia.rgs.util.manager.seed;

public enum XTReconcileStatus {
	CANCEL ("CANCEL"),
	COMPLETE ("COMPLETE"),
	NOTFOUND ("NOTFOUND");
	
	// Variables
	private String mReconcileStatus;

	// Constructor
	private XTReconcileStatus(String reconcileStatus) {
		mReconcileStatus = reconcileStatus;
	}

	// Getter
	public String getReconcileStatus() {
		return mReconcileStatus;
	}
}
