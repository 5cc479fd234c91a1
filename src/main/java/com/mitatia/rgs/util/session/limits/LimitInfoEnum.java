/*
 * Status values for LimitInfo, which starts every instance at INITAL_STATE.
 */
package com.mitatia.rgs.util.session.limits;

public enum LimitInfoEnum
{
	INITAL_STATE,
	UPDATED;
}
