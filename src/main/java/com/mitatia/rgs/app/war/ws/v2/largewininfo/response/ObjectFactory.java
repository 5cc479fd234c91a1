package com.mitatia.rgs.app.war.ws.v2.largewininfo.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.mitatia.rgs.app.war.ws.v2.largewininfo.response package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.mitatia.rgs.app.war.ws.v2.largewininfo.response
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LargeWinInfoResponse }
     *
     */
    public LargeWinInfoResponse createLargeWinInfoResponse() {
        // Returns a new response each call. status stays null until set, and the transaction list
        // is created on first access.
        return new LargeWinInfoResponse();
    }

    /**
     * Create an instance of {@link LargeWinInfoResponse.LargeWinGameTx }
     *
     */
    public LargeWinInfoResponse.LargeWinGameTx createLargeWinInfoResponseLargeWinGameTx() {
        // LargeWinGameTx is a nested static class, so it has its own factory method. Instances are
        // added through getLargeWinGameTx.
        return new LargeWinInfoResponse.LargeWinGameTx();
    }

}
