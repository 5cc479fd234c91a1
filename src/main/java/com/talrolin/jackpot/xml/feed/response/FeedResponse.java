/*
 * Root element feedResponse with a single status child of the shared Status type. JAXB sets the
 * field directly, and it stays null when the reply omits the status.
 */
package com.talrolin.jackpot.xml.feed.response;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot server feed response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status"})
@XmlRootElement(name = "feedResponse")
public class FeedResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    protected com.talrolin.jps.Status status;

    public com.talrolin.jps.Status getStatus() {
        return status;
    }

    public void setStatus(com.talrolin.jps.Status value) {
        this.status = value;
    }
}
