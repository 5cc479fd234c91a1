/*
 * The operator actions a reconciliation response can request: complete, cancel or none.
 */
package com.mitatia.rgs.app.ns.xt.message.recon.common;

public enum XTOperatorActionEnum {
	COMPLETE,
	CANCEL,
	NONE;
}
