package com.mitatia.rgs.app.war.ws.v2.jpsstatus.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.jpsstatus.response package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.mitatia.rgs.app.war.ws.v2.jpsstatus.response
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JPSFeedDetail }
     *
     */
    public JPSFeedDetail createJPSFeedDetail() {
        // Returns a new instance each call. Its stuckFeed list is created on the first
        // getStuckFeed call, not here.
        return new JPSFeedDetail();
    }

    /**
     * Create an instance of {@link JPSStatusResponse }
     *
     */
    public JPSStatusResponse createJPSStatusResponse() {
        return new JPSStatusResponse();
    }

    /**
     * Create an instance of {@link JPSFeedDetail.StuckFeed }
     *
     */
    public JPSFeedDetail.StuckFeed createJPSFeedDetailStuckFeed() {
        // StuckFeed is a nested static class, so it needs its own factory method. Instances are
        // added through getStuckFeed, since that list has no setter.
        return new JPSFeedDetail.StuckFeed();
    }

}
