/*
 * JAXB maps the empty heartBeatRequest root element to this class; it carries no fields, so
 * marshalling produces an empty element.
 */
package com.talrolin.jackpot.xml.heartbeat.request;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot server heartbeat request (no content).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "heartBeatRequest")
public class HeartBeatRequest implements Serializable {

    // Fixed serialization version id.
    private static final long serialVersionUID = 1L;


}
