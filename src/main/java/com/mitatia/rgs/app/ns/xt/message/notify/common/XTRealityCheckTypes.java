/*
 * Three reality-check types, held by XTNotifyRequest's realityCheckType field.
 */
package com.mitatia.rgs.app.ns.xt.message.notify.common;

public enum XTRealityCheckTypes {

	CONTINUE,
	VIEW_ACCOUNT_HISTORY,
	CLOSE
}
