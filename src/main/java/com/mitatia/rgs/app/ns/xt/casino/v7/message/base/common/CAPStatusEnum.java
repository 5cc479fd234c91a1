/*
 * Two-valued flag marking an RGSGame's capStatus as pending or not.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common;

public enum CAPStatusEnum {
    PENDING,
    NON_PENDING;
}
