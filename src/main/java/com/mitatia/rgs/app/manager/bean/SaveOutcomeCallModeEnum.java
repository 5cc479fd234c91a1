/*
 * Four bare constants with no fields, distinguished only by name.
 */
package com.mitatia.rgs.app.manager.bean;

public enum SaveOutcomeCallModeEnum {
	N,
	R,
	A,
	P
}
