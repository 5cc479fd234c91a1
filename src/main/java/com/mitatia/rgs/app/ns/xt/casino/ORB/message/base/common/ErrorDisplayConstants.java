/*
 * Two shared display values, NONE and SHOW, kept as plain strings.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public interface ErrorDisplayConstants {

	public static final String NONE = "NONE";
	public static final String SHOW = "SHOW";
}
