/*
 * Root element batchFeedRequest whose only content is the repeated batch elements, bound to a list
 * of shared BatchFeed objects.
 */
package com.talrolin.jackpot.xml.feed.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot server feed request: a batch of feeds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"batch"})
@XmlRootElement(name = "batchFeedRequest")
public class BatchFeedRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // There is no setter: build the request by adding to getBatch(). An empty list marshals as a
    // request with no batch element.
    @XmlElement(name = "batch")
    protected List<com.talrolin.jps.BatchFeed> batch;

    /**
     * The live list of batch elements (never null).
     */
    public List<com.talrolin.jps.BatchFeed> getBatch() {
        if (batch == null) {
            batch = new ArrayList<com.talrolin.jps.BatchFeed>();
        }
        return batch;
    }
}
