/*
 * Error code that can describe itself as text.
 */
package com.mitatia.rgs.app.ns.exception;

public interface IWSErrorEnum {
	public String getDescription();
}
