/*
 * JAXB maps the heartBeatResponse root element to this class, reading and writing the single
 * status child straight into the field because access is FIELD.
 */
package com.talrolin.jackpot.xml.heartbeat;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot server heartbeat response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status"})
@XmlRootElement(name = "heartBeatResponse")
public class HeartBeatResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null when the response carries no status element.
    protected com.talrolin.jps.Status status;

    public com.talrolin.jps.Status getStatus() {
        return status;
    }

    public void setStatus(com.talrolin.jps.Status value) {
        this.status = value;
    }
}
