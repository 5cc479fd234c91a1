
/*
 * Registry that JAXB reads to learn the v7 package's bean types and its seven global elements. The
 * no-argument create methods return new beans with every field unset. The overloads that take a
 * value pair that bean with a fixed QName in the v7 namespace, giving a JAXBElement that can be
 * marshalled as a root element. The static QName constants are shared by every call. Each wrapper
 * names its own class as the declared type, so an element's name and its Java type stay together
 * in one method.
 */
package com.mitatia.rgsxt.soap.v7;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgsxt.soap.v7 package. 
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

    private final static QName _GetPlayerBalance_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v7", "GetPlayerBalance");
    private final static QName _GetPlayerBalanceResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v7", "GetPlayerBalanceResponse");
    private final static QName _HeartBeatResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v7", "HeartBeatResponse");
    /**
     * Shared immutable QName, reused by every NotifyGameInProgressRequest wrapper rather than
     * built per call.
     */
    private final static QName _NotifyGameInProgressRequest_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v7", "NotifyGameInProgressRequest");
    private final static QName _NotifyGameInProgressResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v7", "NotifyGameInProgressResponse");
    private final static QName _PlayResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v7", "PlayResponse");
    private final static QName _ReconResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v7", "ReconResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgsxt.soap.v7
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetPlayerBalance }
     * 
     */
    public GetPlayerBalance createGetPlayerBalance() {
        // Returns a bare bean with no element name; GetPlayerBalance has no @XmlRootElement, so
        // marshalling it as a root needs the JAXBElement overload.
        return new GetPlayerBalance();
    }

    /**
     * Create an instance of {@link GetPlayerBalanceResponse }
     * 
     */
    public GetPlayerBalanceResponse createGetPlayerBalanceResponse() {
        return new GetPlayerBalanceResponse();
    }

    /**
     * Create an instance of {@link HeartBeatResponse }
     * 
     */
    public HeartBeatResponse createHeartBeatResponse() {
        return new HeartBeatResponse();
    }

    /**
     * Create an instance of {@link NotifyGameInProgressRequest }
     * 
     */
    public NotifyGameInProgressRequest createNotifyGameInProgressRequest() {
        // Returns an empty request bean; pass it to the overload taking a value to get a root
        // element that a Marshaller accepts.
        return new NotifyGameInProgressRequest();
    }

    /**
     * Create an instance of {@link NotifyGameInProgressResponse }
     * 
     */
    public NotifyGameInProgressResponse createNotifyGameInProgressResponse() {
        return new NotifyGameInProgressResponse();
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
     * Create an instance of {@link AuthCustomerRequest }
     * 
     */
    public AuthCustomerRequest createAuthCustomerRequest() {
        return new AuthCustomerRequest();
    }

    /**
     * Create an instance of {@link CustomerRequest }
     * 
     */
    public CustomerRequest createCustomerRequest() {
        return new CustomerRequest();
    }

    /**
     * Create an instance of {@link Notification }
     * 
     */
    public Notification createNotification() {
        // Notification is not a global element, so it has no JAXBElement overload; instances go
        // into NotifyGameInProgressRequestBody.getNotification().
        return new Notification();
    }

    /**
     * Create an instance of {@link NotifyGameInProgressRequestBody }
     * 
     */
    public NotifyGameInProgressRequestBody createNotifyGameInProgressRequestBody() {
        return new NotifyGameInProgressRequestBody();
    }

    /**
     * Create an instance of {@link NotifyGameInProgressResponseBody }
     * 
     */
    public NotifyGameInProgressResponseBody createNotifyGameInProgressResponseBody() {
        return new NotifyGameInProgressResponseBody();
    }

    /**
     * Create an instance of {@link PlayBodyResponse }
     * 
     */
    public PlayBodyResponse createPlayBodyResponse() {
        return new PlayBodyResponse();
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
        // Resolves to this package's RGSGameResponse, not the v1 type of the same simple name that
        // PlayBodyResponse's RGSGame field holds.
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
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPlayerBalance }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetPlayerBalance }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v7", name = "GetPlayerBalance")
    public JAXBElement<GetPlayerBalance> createGetPlayerBalance(GetPlayerBalance value) {
        // Wraps value with the GetPlayerBalance QName and GetPlayerBalance.class as the declared
        // type; the null scope is treated by JAXBElement as global scope, and value is stored as
        // given, even if null.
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
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v7", name = "GetPlayerBalanceResponse")
    public JAXBElement<GetPlayerBalanceResponse> createGetPlayerBalanceResponse(GetPlayerBalanceResponse value) {
        // Same pattern as the GetPlayerBalance wrapper; the result marshals as
        // GetPlayerBalanceResponse in the v7 namespace.
        return new JAXBElement<GetPlayerBalanceResponse>(_GetPlayerBalanceResponse_QNAME, GetPlayerBalanceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HeartBeatResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link HeartBeatResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v7", name = "HeartBeatResponse")
    public JAXBElement<HeartBeatResponse> createHeartBeatResponse(HeartBeatResponse value) {
        // Pairs the HeartBeatResponse QName with HeartBeatResponse.class, so the element name
        // always matches the declared type.
        return new JAXBElement<HeartBeatResponse>(_HeartBeatResponse_QNAME, HeartBeatResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotifyGameInProgressRequest }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link NotifyGameInProgressRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v7", name = "NotifyGameInProgressRequest")
    public JAXBElement<NotifyGameInProgressRequest> createNotifyGameInProgressRequest(NotifyGameInProgressRequest value) {
        // Typical use is createNotifyGameInProgressRequest(createNotifyGameInProgressRequest()),
        // which yields an element named NotifyGameInProgressRequest ready for a Marshaller.
        return new JAXBElement<NotifyGameInProgressRequest>(_NotifyGameInProgressRequest_QNAME, NotifyGameInProgressRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotifyGameInProgressResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link NotifyGameInProgressResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v7", name = "NotifyGameInProgressResponse")
    public JAXBElement<NotifyGameInProgressResponse> createNotifyGameInProgressResponse(NotifyGameInProgressResponse value) {
        // Wraps the reply under NotifyGameInProgressResponse; the bean itself is shared with the
        // returned element, not copied.
        return new JAXBElement<NotifyGameInProgressResponse>(_NotifyGameInProgressResponse_QNAME, NotifyGameInProgressResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PlayResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PlayResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v7", name = "PlayResponse")
    public JAXBElement<PlayResponse> createPlayResponse(PlayResponse value) {
        // Root wrapper for a play reply, using the PlayResponse QName.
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
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v7", name = "ReconResponse")
    public JAXBElement<ReconResponse> createReconResponse(ReconResponse value) {
        // Root wrapper for a reconciliation reply, using the ReconResponse QName.
        return new JAXBElement<ReconResponse>(_ReconResponse_QNAME, ReconResponse.class, null, value);
    }

}
