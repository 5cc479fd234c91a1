/*
 * Two-valued outcome held by XTNotifyResponse in its status field.
 */
package com.mitatia.rgs.app.ns.xt.message.notify.common;

public enum XTNotifyResponseStatus {

	SUCCESS,
	FAILURE
}
