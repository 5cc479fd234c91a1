package com.mitatia.rgs.app.war.ws.v2.jpsstatus.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JPSFeedDetail complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JPSFeedDetail", propOrder = {
    "stuckFeed"
})
public class JPSFeedDetail
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Has no setter and no @XmlElement, so each entry marshals as a repeated stuckFeed element
    // named after the field. Callers fill it only through getStuckFeed.
    protected List<JPSFeedDetail.StuckFeed> stuckFeed;

    /**
     * Gets the value of the stuckFeed property.
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the stuckFeed property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStuckFeed().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StuckFeed }
     */
    public List<JPSFeedDetail.StuckFeed> getStuckFeed() {
        // The list is created on first access, so a detail with no stuckFeed children returns an
        // empty list rather than null.
        if (stuckFeed == null) {
            stuckFeed = new ArrayList<JPSFeedDetail.StuckFeed>();
        }
        return this.stuckFeed;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class StuckFeed
            implements Serializable {

        private final static long serialVersionUID = 1L;
        @XmlAttribute(name = "inetSocketAddress")
        protected String inetSocketAddress;
        /**
         * count is a boxed Integer, so a missing count attribute leaves it null. Callers must
         * check before unboxing.
         */
        @XmlAttribute(name = "count")
        protected Integer count;

        /**
         * Gets the value of the inetSocketAddress property.
         *
         */
        public String getInetSocketAddress() {
            return inetSocketAddress;
        }

        /**
         * Sets the value of the inetSocketAddress property.
         *
         */
        public void setInetSocketAddress(String value) {
            this.inetSocketAddress = value;
        }

        /**
         * Gets the value of the count property.
         *
         */
        public Integer getCount() {
            return count;
        }

        /**
         * Sets the value of the count property.
         *
         */
        public void setCount(Integer value) {
            this.count = value;
        }

    }

}
