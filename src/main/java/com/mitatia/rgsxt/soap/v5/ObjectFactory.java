
/*
 * Registers the v5 package with JAXB and builds its objects. The no-argument create methods return
 * fresh, empty instances. The overload that takes an EndGameSessionReq wraps it in a JAXBElement
 * under the EndGameSessionReq name of the v5 namespace, which is what lets it be marshalled as a
 * root element. This factory gives GameDetailsRequest no element wrapper.
 */
package com.mitatia.rgsxt.soap.v5;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgsxt.soap.v5 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Shared, immutable name used for every wrapper built by createEndGameSessionReq(value).
     * Changing it changes the root element name of that message.
     */
    private final static QName _EndGameSessionReq_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v5", "EndGameSessionReq");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgsxt.soap.v5
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EndGameSessionReq }
     * 
     */
    public EndGameSessionReq createEndGameSessionReq() {
        // Returns an empty request whose header and status are null.
        return new EndGameSessionReq();
    }

    /**
     * Create an instance of {@link GameDetailsRequest }
     * 
     */
    public GameDetailsRequest createGameDetailsRequest() {
        return new GameDetailsRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndGameSessionReq }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndGameSessionReq }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v5", name = "EndGameSessionReq")
    public JAXBElement<EndGameSessionReq> createEndGameSessionReq(EndGameSessionReq value) {
        // The null scope marks the element as global. The value is stored by reference, not
        // copied.
        return new JAXBElement<EndGameSessionReq>(_EndGameSessionReq_QNAME, EndGameSessionReq.class, null, value);
    }

}
