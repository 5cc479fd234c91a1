/*
 * Root element jackpotMeter, bound by field in the order status, exception, jackpots. The status
 * is plain text, not an enum, so any value the server sends is accepted. Jackpots is a wrapper
 * object, and getJackpots returns null rather than an empty wrapper when the element is absent, so
 * callers must check for null before reading its list.
 */
package com.talrolin.jackpot.meter.model;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot server meter of a group instance: its status, an exception text when it failed, and the jackpots.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "exception", "jackpots"})
@XmlRootElement(name = "jackpotMeter")
public class JackpotMeter implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String status;
    protected String exception;
    protected Jackpots jackpots;

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getException() {
        return exception;
    }

    public void setException(String value) {
        this.exception = value;
    }

    public Jackpots getJackpots() {
        return jackpots;
    }

    public void setJackpots(Jackpots value) {
        this.jackpots = value;
    }
}
