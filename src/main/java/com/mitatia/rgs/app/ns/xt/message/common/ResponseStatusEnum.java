/*
 * Five plain status constants with no fields or methods.
 */
package com.mitatia.rgs.app.ns.xt.message.common;

public enum ResponseStatusEnum {
    SUCCESS, FAILURE, SETTLED, NOT_FOUND, REJECTED
}
