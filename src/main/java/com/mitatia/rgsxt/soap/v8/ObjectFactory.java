
/*
 * Registers the element and type bindings of the v8 namespace with JAXB and offers a way to build
 * each bound object. The no-argument methods return fresh instances with every field null or
 * defaulted; the overloads taking a value wrap an existing object in a JAXBElement tagged with one
 * of the static QNames, which lets types without a root-element annotation be marshalled as
 * top-level elements. JAXB finds the @XmlElementDecl methods through the @XmlRegistry annotation
 * when a JAXBContext is built from this package or class.
 */
package com.mitatia.rgsxt.soap.v8;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgsxt.soap.v8 package. 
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

    private final static QName _Cancel_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v8", "Cancel");
    private final static QName _CancelResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v8", "CancelResponse");
    private final static QName _EndGameSessionResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v8", "EndGameSessionResponse");
    private final static QName _InitResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v8", "InitResponse");
    /**
     * Used by createNotify(Notify), so a wrapped v8 Notify is written as a Notify element in the
     * v8 namespace rather than under the v2 type it extends.
     */
    private final static QName _Notify_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v8", "Notify");
    private final static QName _NotifyResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v8", "NotifyResponse");
    private final static QName _PlayResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v8", "PlayResponse");
    private final static QName _ReconResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v8", "ReconResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgsxt.soap.v8
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Cancel }
     * 
     */
    public Cancel createCancel() {
        // Returns a new, unpopulated Cancel; pass it to createCancel(Cancel) to wrap it under the
        // Cancel element name for marshalling.
        return new Cancel();
    }

    /**
     * Create an instance of {@link CancelResponse }
     * 
     */
    public CancelResponse createCancelResponse() {
        return new CancelResponse();
    }

    /**
     * Create an instance of {@link EndGameSessionResponse }
     * 
     */
    public EndGameSessionResponse createEndGameSessionResponse() {
        return new EndGameSessionResponse();
    }

    /**
     * Create an instance of {@link InitResponse }
     * 
     */
    public InitResponse createInitResponse() {
        return new InitResponse();
    }

    /**
     * Create an instance of {@link Notify }
     * 
     */
    public Notify createNotify() {
        // Builds the v8 Notify subclass, so the v8 header and body can be set beside the content
        // inherited from v2.
        return new Notify();
    }

    /**
     * Create an instance of {@link NotifyResponse }
     * 
     */
    public NotifyResponse createNotifyResponse() {
        // Returns an empty NotifyResponse; createNotifyResponse(NotifyResponse) then names it
        // NotifyResponse in the v8 namespace.
        return new NotifyResponse();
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
     * Create an instance of {@link ActionParameter }
     * 
     */
    public ActionParameter createActionParameter() {
        // ActionParameter, ActionParameters, AuthHeaderResponse, Message, MessageAction and
        // MessageActions get only no-argument methods: this factory declares no element name for
        // them, so it offers no JAXBElement wrapper.
        return new ActionParameter();
    }

    /**
     * Create an instance of {@link ActionParameters }
     * 
     */
    public ActionParameters createActionParameters() {
        return new ActionParameters();
    }

    /**
     * Create an instance of {@link AuthHeaderResponse }
     * 
     */
    public AuthHeaderResponse createAuthHeaderResponse() {
        return new AuthHeaderResponse();
    }

    /**
     * Create an instance of {@link Message }
     * 
     */
    public Message createMessage() {
        // A new Message ready to add to the live list returned by Messages.getMessage.
        return new Message();
    }

    /**
     * Create an instance of {@link MessageAction }
     * 
     */
    public MessageAction createMessageAction() {
        return new MessageAction();
    }

    /**
     * Create an instance of {@link MessageActions }
     * 
     */
    public MessageActions createMessageActions() {
        return new MessageActions();
    }

    /**
     * Create an instance of {@link Messages }
     * 
     */
    public Messages createMessages() {
        // A new Messages keeps a null list until getMessage is called, which creates it empty.
        return new Messages();
    }

    /**
     * Create an instance of {@link NotifyBodyRequest }
     * 
     */
    public NotifyBodyRequest createNotifyBodyRequest() {
        // Starts with realityCheck null; set a RealityCheckContent before sending to include an
        // action.
        return new NotifyBodyRequest();
    }

    /**
     * Create an instance of {@link NotifyBodyResponse }
     * 
     */
    public NotifyBodyResponse createNotifyBodyResponse() {
        // Starts with status null, so a response built here and never set marshals with no status
        // element.
        return new NotifyBodyResponse();
    }

    /**
     * Create an instance of {@link RealityCheckContent }
     * 
     */
    public RealityCheckContent createRealityCheckContent() {
        // Starts with action null, which is left out of the XML until a RealityCheckType constant
        // is set.
        return new RealityCheckContent();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Cancel }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Cancel }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v8", name = "Cancel")
    public JAXBElement<Cancel> createCancel(Cancel value) {
        // The third argument is the scope; null makes Cancel a global element instead of one local
        // to an enclosing type. The wrapper holds the given object itself, so later changes to it
        // show when it is marshalled.
        return new JAXBElement<Cancel>(_Cancel_QNAME, Cancel.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancelResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CancelResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v8", name = "CancelResponse")
    public JAXBElement<CancelResponse> createCancelResponse(CancelResponse value) {
        return new JAXBElement<CancelResponse>(_CancelResponse_QNAME, CancelResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndGameSessionResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndGameSessionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v8", name = "EndGameSessionResponse")
    public JAXBElement<EndGameSessionResponse> createEndGameSessionResponse(EndGameSessionResponse value) {
        // All wrapper methods differ only in QName and declared class; adding a top-level element
        // takes a QName constant, a matching @XmlElementDecl name and a method of this shape.
        return new JAXBElement<EndGameSessionResponse>(_EndGameSessionResponse_QNAME, EndGameSessionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InitResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link InitResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v8", name = "InitResponse")
    public JAXBElement<InitResponse> createInitResponse(InitResponse value) {
        return new JAXBElement<InitResponse>(_InitResponse_QNAME, InitResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Notify }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Notify }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v8", name = "Notify")
    public JAXBElement<Notify> createNotify(Notify value) {
        // The parameter is the v8 Notify, so a plain v2 Notify cannot be wrapped here; the
        // declared class Notify.class selects the v8 binding with header and body.
        return new JAXBElement<Notify>(_Notify_QNAME, Notify.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotifyResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link NotifyResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v8", name = "NotifyResponse")
    public JAXBElement<NotifyResponse> createNotifyResponse(NotifyResponse value) {
        return new JAXBElement<NotifyResponse>(_NotifyResponse_QNAME, NotifyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PlayResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PlayResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v8", name = "PlayResponse")
    public JAXBElement<PlayResponse> createPlayResponse(PlayResponse value) {
        // The PlayResponse and ReconResponse wrappers use v8 element names, even though the Play
        // and Recon requests in this document are v9 types.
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
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v8", name = "ReconResponse")
    public JAXBElement<ReconResponse> createReconResponse(ReconResponse value) {
        // As with every wrapper here, passing null still yields a JAXBElement, one that holds no
        // value.
        return new JAXBElement<ReconResponse>(_ReconResponse_QNAME, ReconResponse.class, null, value);
    }

}
