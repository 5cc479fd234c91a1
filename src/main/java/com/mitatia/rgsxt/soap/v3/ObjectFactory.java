
/*
 * Acts as the registry JAXB scans for the v3 package. Plain create methods build empty instances
 * of each bound class, and the overloads taking a value wrap it in a JAXBElement named by one of
 * the static QNames so it can stand as a root element. Four elements are declared here.
 * GetPlayerBalanceBodyResponse gets only a plain factory, so it has no element name of its own in
 * this package.
 */
package com.mitatia.rgsxt.soap.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgsxt.soap.v3 package. 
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
     * Built once and shared by all calls. Each must agree with the namespace and name in its
     * XmlElementDecl, since JAXB matches incoming root elements against those declarations.
     */
    private final static QName _EndGameSession_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v3", "EndGameSession");
    private final static QName _GetPlayerBalance_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v3", "GetPlayerBalance");
    private final static QName _GetPlayerBalanceResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v3", "GetPlayerBalanceResponse");
    private final static QName _Init_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v3", "Init");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgsxt.soap.v3
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EndGameSession }
     * 
     */
    public EndGameSession createEndGameSession() {
        return new EndGameSession();
    }

    /**
     * Create an instance of {@link GetPlayerBalance }
     * 
     */
    public GetPlayerBalance createGetPlayerBalance() {
        // Builds the v3 subclass, which adds the optional header to the inherited v7 content; on a
        // new instance the header is null.
        return new GetPlayerBalance();
    }

    /**
     * Create an instance of {@link GetPlayerBalanceResponse }
     * 
     */
    public GetPlayerBalanceResponse createGetPlayerBalanceResponse() {
        // Returns a fresh GetPlayerBalanceResponse; the similarly named
        // GetPlayerBalanceBodyResponse is a distinct class with its own factory method below.
        return new GetPlayerBalanceResponse();
    }

    /**
     * Create an instance of {@link Init }
     * 
     */
    public Init createInit() {
        return new Init();
    }

    /**
     * Create an instance of {@link GetPlayerBalanceBodyResponse }
     * 
     */
    public GetPlayerBalanceBodyResponse createGetPlayerBalanceBodyResponse() {
        return new GetPlayerBalanceBodyResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndGameSession }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndGameSession }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v3", name = "EndGameSession")
    public JAXBElement<EndGameSession> createEndGameSession(EndGameSession value) {
        // EndGameSession has no fields, so this element marshals as an empty tag. The null scope
        // makes the declaration global rather than tied to an enclosing type.
        return new JAXBElement<EndGameSession>(_EndGameSession_QNAME, EndGameSession.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPlayerBalance }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetPlayerBalance }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v3", name = "GetPlayerBalance")
    public JAXBElement<GetPlayerBalance> createGetPlayerBalance(GetPlayerBalance value) {
        // Wrapping a v3 GetPlayerBalance names the root with the v3 element, even though part of
        // its content is inherited from the v7 type.
        return new JAXBElement<GetPlayerBalance>(_GetPlayerBalance_QNAME, GetPlayerBalance.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPlayerBalanceResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetPlayerBalanceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v3", name = "GetPlayerBalanceResponse")
    public JAXBElement<GetPlayerBalanceResponse> createGetPlayerBalanceResponse(GetPlayerBalanceResponse value) {
        // The value is not checked, so a null value yields an element with no content.
        return new JAXBElement<GetPlayerBalanceResponse>(_GetPlayerBalanceResponse_QNAME, GetPlayerBalanceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Init }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Init }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v3", name = "Init")
    public JAXBElement<Init> createInit(Init value) {
        // Init carries no fields of its own; this wrapper is how this factory gives it a root
        // element name.
        return new JAXBElement<Init>(_Init_QNAME, Init.class, null, value);
    }

}
