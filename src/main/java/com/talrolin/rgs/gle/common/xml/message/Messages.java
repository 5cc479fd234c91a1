/*
 * Root bean wrapping zero or more message elements, in list order, each bound with Message's own
 * mapping.
 */
package com.talrolin.rgs.gle.common.xml.message;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The messages of one response, in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"message"})
@XmlRootElement(name = "messages")
public class Messages {

    protected List<Message> message;

    /**
     * Returns the live list; add to it to add messages.
     */
    public List<Message> getMessage() {
        // Created on demand, so the getter never returns null; a messages element with no children
        // still gives an empty list.
        if (message == null) {
            message = new ArrayList<Message>();
        }
        return this.message;
    }
}
