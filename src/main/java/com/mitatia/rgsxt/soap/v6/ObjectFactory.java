
/*
 * Acts as the JAXB registry for this package: a JAXBContext built on the package or on this class
 * learns from it which classes exist and which global element names map to which of them. The
 * no-argument create methods only call constructors, so each returns an object whose fields are
 * all unset. The overloads that take a value wrap it in a JAXBElement under one of the static
 * QNames, which gives an instance its element name when it is marshalled as the root.
 */
package com.mitatia.rgsxt.soap.v6;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgsxt.soap.v6 package. 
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
     * Each QName pairs the v6 namespace with one global element name, and the same strings appear
     * in the matching XmlElementDecl. The two must stay identical, or the elements this factory
     * writes would differ from the ones unmarshalling recognises. Only this element is spelled
     * Resp, matching its class name.
     */
    private final static QName _EndGameSessionResp_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v6", "EndGameSessionResp");
    private final static QName _GetPlayerBalanceResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v6", "GetPlayerBalanceResponse");
    private final static QName _InitResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v6", "InitResponse");
    private final static QName _PlayResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v6", "PlayResponse");
    private final static QName _ReconResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v6", "ReconResponse");
    private final static QName _VoidResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v6", "VoidResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgsxt.soap.v6
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EndGameSessionResp }
     * 
     */
    public EndGameSessionResp createEndGameSessionResp() {
        // Returns an empty instance. The caller fills it and can then pass it to the
        // createEndGameSessionResp overload that takes a value to obtain a root element.
        return new EndGameSessionResp();
    }

    /**
     * Create an instance of {@link GetPlayerBalanceResponse }
     * 
     */
    public GetPlayerBalanceResponse createGetPlayerBalanceResponse() {
        return new GetPlayerBalanceResponse();
    }

    /**
     * Create an instance of {@link InitResponse }
     * 
     */
    public InitResponse createInitResponse() {
        return new InitResponse();
    }

    /**
     * Create an instance of {@link PlayResponse }
     * 
     */
    public PlayResponse createPlayResponse() {
        return new PlayResponse();
    }

    /**
     * Create an instance of {@link ReconResponse }
     * 
     */
    public ReconResponse createReconResponse() {
        return new ReconResponse();
    }

    /**
     * Create an instance of {@link VoidResponse }
     * 
     */
    public VoidResponse createVoidResponse() {
        return new VoidResponse();
    }

    /**
     * Create an instance of {@link AuthHeaderRequest }
     * 
     */
    public AuthHeaderRequest createAuthHeaderRequest() {
        // The header and body types from here on have no XmlElementDecl in this factory, so no
        // JAXBElement overload exists for them and they appear only inside other elements.
        return new AuthHeaderRequest();
    }

    /**
     * Create an instance of {@link EndGameSessionBodyResponse }
     * 
     */
    public EndGameSessionBodyResponse createEndGameSessionBodyResponse() {
        return new EndGameSessionBodyResponse();
    }

    /**
     * Create an instance of {@link FundModeRequest }
     * 
     */
    public FundModeRequest createFundModeRequest() {
        // Returns an instance with nothing set; nothing in this factory links it to a
        // HeaderRequest.
        return new FundModeRequest();
    }

    /**
     * Create an instance of {@link FundType }
     * 
     */
    public FundType createFundType() {
        return new FundType();
    }

    /**
     * Create an instance of {@link GetPlayerBalanceBodyResponse }
     * 
     */
    public GetPlayerBalanceBodyResponse createGetPlayerBalanceBodyResponse() {
        return new GetPlayerBalanceBodyResponse();
    }

    /**
     * Create an instance of {@link HeaderRequest }
     * 
     */
    public HeaderRequest createHeaderRequest() {
        // Returns the v6 HeaderRequest, not the v1 class it extends; only this subclass carries
        // fundMode.
        return new HeaderRequest();
    }

    /**
     * Create an instance of {@link InitBodyResponse }
     * 
     */
    public InitBodyResponse createInitBodyResponse() {
        return new InitBodyResponse();
    }

    /**
     * Create an instance of {@link PlayBodyResponse }
     * 
     */
    public PlayBodyResponse createPlayBodyResponse() {
        // Bodies built here start with id, RGSGame, status and msg all null.
        return new PlayBodyResponse();
    }

    /**
     * Create an instance of {@link ReconBodyResponse }
     * 
     */
    public ReconBodyResponse createReconBodyResponse() {
        return new ReconBodyResponse();
    }

    /**
     * Create an instance of {@link VoidBodyResponse }
     * 
     */
    public VoidBodyResponse createVoidBodyResponse() {
        return new VoidBodyResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndGameSessionResp }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndGameSessionResp }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v6", name = "EndGameSessionResp")
    public JAXBElement<EndGameSessionResp> createEndGameSessionResp(EndGameSessionResp value) {
        // A null scope marks the element as global, and the declared type is the exact class.
        // Unmarshalling an EndGameSessionResp root element yields a JAXBElement whose getValue()
        // is the EndGameSessionResp instance.
        return new JAXBElement<EndGameSessionResp>(_EndGameSessionResp_QNAME, EndGameSessionResp.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPlayerBalanceResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetPlayerBalanceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v6", name = "GetPlayerBalanceResponse")
    public JAXBElement<GetPlayerBalanceResponse> createGetPlayerBalanceResponse(GetPlayerBalanceResponse value) {
        // Pairs _GetPlayerBalanceResponse_QNAME with GetPlayerBalanceResponse; marshalling the
        // returned element writes a GetPlayerBalanceResponse root in the v6 namespace.
        return new JAXBElement<GetPlayerBalanceResponse>(_GetPlayerBalanceResponse_QNAME, GetPlayerBalanceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InitResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link InitResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v6", name = "InitResponse")
    public JAXBElement<InitResponse> createInitResponse(InitResponse value) {
        // The wrapper holds the given InitResponse by reference, so changes made to it before
        // marshalling appear in the output.
        return new JAXBElement<InitResponse>(_InitResponse_QNAME, InitResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PlayResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PlayResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v6", name = "PlayResponse")
    public JAXBElement<PlayResponse> createPlayResponse(PlayResponse value) {
        // Same pattern as the other element factories, tied to _PlayResponse_QNAME and the
        // PlayResponse class.
        return new JAXBElement<PlayResponse>(_PlayResponse_QNAME, PlayResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReconResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReconResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v6", name = "ReconResponse")
    public JAXBElement<ReconResponse> createReconResponse(ReconResponse value) {
        // Registers ReconResponse as a global element; without this declaration, unmarshalling a
        // ReconResponse root would not resolve to this class.
        return new JAXBElement<ReconResponse>(_ReconResponse_QNAME, ReconResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VoidResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link VoidResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v6", name = "VoidResponse")
    public JAXBElement<VoidResponse> createVoidResponse(VoidResponse value) {
        // Last element factory, using _VoidResponse_QNAME with a null scope, as in the others.
        return new JAXBElement<VoidResponse>(_VoidResponse_QNAME, VoidResponse.class, null, value);
    }

}
