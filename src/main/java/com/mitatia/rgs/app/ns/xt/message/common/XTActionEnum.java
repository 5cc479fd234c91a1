/*
 * Four plain action kinds; XTRGSAction stores one of them as its action.
 */
package com.mitatia.rgs.app.ns.xt.message.common;

public enum XTActionEnum {
    STAKE, WIN, REFUND, FORCEDWIN
}
