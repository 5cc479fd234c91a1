/*
 * Defines the key string "skin" for use with a string context map.
 */
package com.mitatia.rgs.app.ns.restful;

public interface IContextConstants {
	public final static String SKIN = "skin";
}
