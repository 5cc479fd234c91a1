/*
 * Carries the sender, recipients, subject and body of a mail as plain read/write properties.
 */
package com.mitatia.rgs.util.event.handler;

/**
 * A mail read from a stored template: addresses, subject and body.
 */
public class MailTemplate {

    /**
     * Every field stays null until its setter is called; nothing here sets a default.
     */
    private String fromAddress;

    private String toAddress;

    /**
     * The accessors are named getCCAddress and setCCAddress, so JavaBeans introspection sees the
     * property as CCAddress, not ccAddress.
     */
    private String ccAddress;

    private String bccAddress;

    private String subject;

    /**
     * The body is kept as given, and nothing here fills in placeholders.
     */
    private String body;

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getCCAddress() {
        return ccAddress;
    }

    public void setCCAddress(String ccAddress) {
        this.ccAddress = ccAddress;
    }

    public String getBccAddress() {
        return bccAddress;
    }

    public void setBccAddress(String bccAddress) {
        this.bccAddress = bccAddress;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
