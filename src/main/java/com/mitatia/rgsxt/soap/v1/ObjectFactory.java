
/*
 * Lists how this package's schema types are built and which of them may stand as whole XML
 * elements. A JAXB context built for the package finds this class through XmlRegistry and reads
 * the XmlElementDecl methods to learn the global element names. Each operation type has a pair of
 * creators sharing one name: the empty one returns a blank instance to fill through its setters,
 * and the one taking a value wraps that instance in a JAXBElement under the matching QName. Helper
 * types such as headers, bodies and customer parts get only the empty creator.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgsxt.soap.v1 package. 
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
     * Each QName pairs the package namespace with the local name of one global element. They are
     * static and final, built once when the class loads and shared by every factory instance and
     * call. The namespace and name here must match the XmlElementDecl of the method that uses
     * them, or the element written and the element the context expects when reading would differ.
     */
    private final static QName _EndGameSession_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "EndGameSession");
    private final static QName _EndGameSessionResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "EndGameSessionResponse");
    private final static QName _FundOut_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "FundOut");
    private final static QName _FundOutResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "FundOutResponse");
    private final static QName _GetAvailableGameBalance_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "GetAvailableGameBalance");
    private final static QName _GetAvailableGameBalanceResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "GetAvailableGameBalanceResponse");
    private final static QName _HeartBeat_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "HeartBeat");
    private final static QName _HeartBeatResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "HeartBeatResponse");
    private final static QName _Init_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "Init");
    private final static QName _InitResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "InitResponse");
    private final static QName _Play_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "Play");
    private final static QName _PlayResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "PlayResponse");
    private final static QName _Recon_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "Recon");
    private final static QName _ReconResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "ReconResponse");
    /**
     * The local name Void belongs to the schema element and has no link to java.lang.Void.
     */
    private final static QName _Void_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "Void");
    private final static QName _VoidResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v1", "VoidResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgsxt.soap.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EndGameSession }
     * 
     */
    public EndGameSession createEndGameSession() {
        // Each no-argument creator returns a fresh instance through the plain constructor, so
        // using it or calling new directly gives the same object.
        return new EndGameSession();
    }

    /**
     * Create an instance of {@link EndGameSessionResponse }
     * 
     */
    public EndGameSessionResponse createEndGameSessionResponse() {
        return new EndGameSessionResponse();
    }

    /**
     * Create an instance of {@link FundOut }
     * 
     */
    public FundOut createFundOut() {
        return new FundOut();
    }

    /**
     * Create an instance of {@link FundOutResponse }
     * 
     */
    public FundOutResponse createFundOutResponse() {
        return new FundOutResponse();
    }

    /**
     * Create an instance of {@link GetAvailableGameBalance }
     * 
     */
    public GetAvailableGameBalance createGetAvailableGameBalance() {
        return new GetAvailableGameBalance();
    }

    /**
     * Create an instance of {@link GetAvailableGameBalanceResponse }
     * 
     */
    public GetAvailableGameBalanceResponse createGetAvailableGameBalanceResponse() {
        return new GetAvailableGameBalanceResponse();
    }

    /**
     * Create an instance of {@link HeartBeat }
     * 
     */
    public HeartBeat createHeartBeat() {
        // HeartBeat here is this package's class, which extends the v2 HeartBeat. The new instance
        // therefore carries the inherited elements as well as timestamp.
        return new HeartBeat();
    }

    /**
     * Create an instance of {@link HeartBeatResponse }
     * 
     */
    public HeartBeatResponse createHeartBeatResponse() {
        return new HeartBeatResponse();
    }

    /**
     * Create an instance of {@link Init }
     * 
     */
    public Init createInit() {
        // Returns this package's Init, which extends the v3 Init and adds the auth header.
        return new Init();
    }

    /**
     * Create an instance of {@link InitResponse }
     * 
     */
    public InitResponse createInitResponse() {
        return new InitResponse();
    }

    /**
     * Create an instance of {@link Play }
     * 
     */
    public Play createPlay() {
        return new Play();
    }

    /**
     * Create an instance of {@link PlayResponse }
     * 
     */
    public PlayResponse createPlayResponse() {
        return new PlayResponse();
    }

    /**
     * Create an instance of {@link Recon }
     * 
     */
    public Recon createRecon() {
        return new Recon();
    }

    /**
     * Create an instance of {@link ReconResponse }
     * 
     */
    public ReconResponse createReconResponse() {
        return new ReconResponse();
    }

    /**
     * Create an instance of {@link Void }
     * 
     */
    public Void createVoid() {
        // Inside this package the simple name Void means the package's own Void class, because a
        // type in the same package shadows java.lang.Void. Code here that needs java.lang.Void
        // must write its full name.
        return new Void();
    }

    /**
     * Create an instance of {@link VoidResponse }
     * 
     */
    public VoidResponse createVoidResponse() {
        return new VoidResponse();
    }

    /**
     * Create an instance of {@link AuthCustomerRequest }
     * 
     */
    public AuthCustomerRequest createAuthCustomerRequest() {
        // From here on the creators cover types with no element declaration in this factory. They
        // are built to be set as parts of the operation types above, for example the auth header
        // on Init.
        return new AuthCustomerRequest();
    }

    /**
     * Create an instance of {@link AuthCustomerResponse }
     * 
     */
    public AuthCustomerResponse createAuthCustomerResponse() {
        return new AuthCustomerResponse();
    }

    /**
     * Create an instance of {@link AuthHeaderRequest }
     * 
     */
    public AuthHeaderRequest createAuthHeaderRequest() {
        // This is the type Init.setHeader takes. A blank one is what a caller fills before
        // attaching it to an Init.
        return new AuthHeaderRequest();
    }

    /**
     * Create an instance of {@link AuthHeaderResponse }
     * 
     */
    public AuthHeaderResponse createAuthHeaderResponse() {
        return new AuthHeaderResponse();
    }

    /**
     * Create an instance of {@link BodyRequest }
     * 
     */
    public BodyRequest createBodyRequest() {
        return new BodyRequest();
    }

    /**
     * Create an instance of {@link CustomerRequest }
     * 
     */
    public CustomerRequest createCustomerRequest() {
        // CustomerRequest is what HeaderRequest.setCustomer takes. CustomerResponse, just below,
        // is what HeaderResponse.setCustomer takes.
        return new CustomerRequest();
    }

    /**
     * Create an instance of {@link CustomerResponse }
     * 
     */
    public CustomerResponse createCustomerResponse() {
        return new CustomerResponse();
    }

    /**
     * Create an instance of {@link FundType }
     * 
     */
    public FundType createFundType() {
        return new FundType();
    }

    /**
     * Create an instance of {@link GameDetailsRequest }
     * 
     */
    public GameDetailsRequest createGameDetailsRequest() {
        // GameDetailsRequest fills HeaderRequest.setGameDetails, and GameDetailsResponse fills the
        // same slot on HeaderResponse.
        return new GameDetailsRequest();
    }

    /**
     * Create an instance of {@link GameDetailsResponse }
     * 
     */
    public GameDetailsResponse createGameDetailsResponse() {
        return new GameDetailsResponse();
    }

    /**
     * Create an instance of {@link HeaderRequest }
     * 
     */
    public HeaderRequest createHeaderRequest() {
        // A blank HeaderRequest has a null customer and null gameDetails until its setters are
        // called.
        return new HeaderRequest();
    }

    /**
     * Create an instance of {@link HeaderResponse }
     * 
     */
    public HeaderResponse createHeaderResponse() {
        return new HeaderResponse();
    }

    /**
     * Create an instance of {@link InitBodyResponse }
     * 
     */
    public InitBodyResponse createInitBodyResponse() {
        // A blank InitBodyResponse has null status and msg, so it reports neither outcome until a
        // status is set.
        return new InitBodyResponse();
    }

    /**
     * Create an instance of {@link PlayBodyResponse }
     * 
     */
    public PlayBodyResponse createPlayBodyResponse() {
        return new PlayBodyResponse();
    }

    /**
     * Create an instance of {@link RGSActionRequest }
     * 
     */
    public RGSActionRequest createRGSActionRequest() {
        return new RGSActionRequest();
    }

    /**
     * Create an instance of {@link RGSActionResponse }
     * 
     */
    public RGSActionResponse createRGSActionResponse() {
        return new RGSActionResponse();
    }

    /**
     * Create an instance of {@link RGSGameRequest }
     * 
     */
    public RGSGameRequest createRGSGameRequest() {
        return new RGSGameRequest();
    }

    /**
     * Create an instance of {@link RGSGameResponse }
     * 
     */
    public RGSGameResponse createRGSGameResponse() {
        return new RGSGameResponse();
    }

    /**
     * Create an instance of {@link ReconBodyResponse }
     * 
     */
    public ReconBodyResponse createReconBodyResponse() {
        return new ReconBodyResponse();
    }

    /**
     * Create an instance of {@link VoidBodyRequest }
     * 
     */
    public VoidBodyRequest createVoidBodyRequest() {
        return new VoidBodyRequest();
    }

    /**
     * Create an instance of {@link VoidBodyResponse }
     * 
     */
    public VoidBodyResponse createVoidBodyResponse() {
        return new VoidBodyResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndGameSession }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndGameSession }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "EndGameSession")
    public JAXBElement<EndGameSession> createEndGameSession(EndGameSession value) {
        // Wraps the value under the EndGameSession QName, with EndGameSession.class as the
        // declared type and a null scope, which JAXBElement treats as a global element. A
        // marshaller writes the wrapper as an EndGameSession element whose content is the value's
        // fields. The XmlElementDecl on this method is how the context learns the same name for
        // reading.
        return new JAXBElement<EndGameSession>(_EndGameSession_QNAME, EndGameSession.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndGameSessionResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndGameSessionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "EndGameSessionResponse")
    public JAXBElement<EndGameSessionResponse> createEndGameSessionResponse(EndGameSessionResponse value) {
        // Applies the same wrapping to the reply element. The declared type is fixed to
        // EndGameSessionResponse.class, so a subclass instance passed here, if the context knows
        // it, is written with an xsi:type naming that subclass.
        return new JAXBElement<EndGameSessionResponse>(_EndGameSessionResponse_QNAME, EndGameSessionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FundOut }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FundOut }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "FundOut")
    public JAXBElement<FundOut> createFundOut(FundOut value) {
        return new JAXBElement<FundOut>(_FundOut_QNAME, FundOut.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FundOutResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link FundOutResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "FundOutResponse")
    public JAXBElement<FundOutResponse> createFundOutResponse(FundOutResponse value) {
        return new JAXBElement<FundOutResponse>(_FundOutResponse_QNAME, FundOutResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableGameBalance }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetAvailableGameBalance }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "GetAvailableGameBalance")
    public JAXBElement<GetAvailableGameBalance> createGetAvailableGameBalance(GetAvailableGameBalance value) {
        // The request element for the balance lookup. Its reply is wrapped by the next method,
        // whose value is GetAvailableGameBalanceResponse.
        return new JAXBElement<GetAvailableGameBalance>(_GetAvailableGameBalance_QNAME, GetAvailableGameBalance.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableGameBalanceResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetAvailableGameBalanceResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "GetAvailableGameBalanceResponse")
    public JAXBElement<GetAvailableGameBalanceResponse> createGetAvailableGameBalanceResponse(GetAvailableGameBalanceResponse value) {
        return new JAXBElement<GetAvailableGameBalanceResponse>(_GetAvailableGameBalanceResponse_QNAME, GetAvailableGameBalanceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HeartBeat }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link HeartBeat }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "HeartBeat")
    public JAXBElement<HeartBeat> createHeartBeat(HeartBeat value) {
        // The declared type is this package's HeartBeat, so the element's content is the v2 base
        // elements followed by timestamp.
        return new JAXBElement<HeartBeat>(_HeartBeat_QNAME, HeartBeat.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HeartBeatResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link HeartBeatResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "HeartBeatResponse")
    public JAXBElement<HeartBeatResponse> createHeartBeatResponse(HeartBeatResponse value) {
        return new JAXBElement<HeartBeatResponse>(_HeartBeatResponse_QNAME, HeartBeatResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Init }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Init }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "Init")
    public JAXBElement<Init> createInit(Init value) {
        // The declared type is this package's Init, so the element's content is the v3 Init
        // elements followed by the auth header.
        return new JAXBElement<Init>(_Init_QNAME, Init.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InitResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link InitResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "InitResponse")
    public JAXBElement<InitResponse> createInitResponse(InitResponse value) {
        return new JAXBElement<InitResponse>(_InitResponse_QNAME, InitResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Play }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Play }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "Play")
    public JAXBElement<Play> createPlay(Play value) {
        return new JAXBElement<Play>(_Play_QNAME, Play.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PlayResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PlayResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "PlayResponse")
    public JAXBElement<PlayResponse> createPlayResponse(PlayResponse value) {
        return new JAXBElement<PlayResponse>(_PlayResponse_QNAME, PlayResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Recon }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Recon }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "Recon")
    public JAXBElement<Recon> createRecon(Recon value) {
        // Follows the same pattern as the other operations: a fixed QName, the class as declared
        // type and a global scope.
        return new JAXBElement<Recon>(_Recon_QNAME, Recon.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReconResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReconResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "ReconResponse")
    public JAXBElement<ReconResponse> createReconResponse(ReconResponse value) {
        return new JAXBElement<ReconResponse>(_ReconResponse_QNAME, ReconResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Void }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Void }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "Void")
    public JAXBElement<Void> createVoid(Void value) {
        // Both the type argument and Void.class name this package's Void type, not java.lang.Void,
        // by the same shadowing noted at createVoid().
        return new JAXBElement<Void>(_Void_QNAME, Void.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VoidResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link VoidResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v1", name = "VoidResponse")
    public JAXBElement<VoidResponse> createVoidResponse(VoidResponse value) {
        // This is the last element declaration. Adding an element means adding a QName constant
        // above, a no-argument creator and an annotated wrapper method like this one, with the
        // namespace and local name identical in the QName and the annotation.
        return new JAXBElement<VoidResponse>(_VoidResponse_QNAME, VoidResponse.class, null, value);
    }

}
