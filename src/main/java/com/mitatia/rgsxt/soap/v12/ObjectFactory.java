
/*
 * Registers the package's bindable types with JAXB so that a context built from this package can
 * find them. It offers two kinds of factory: no-argument methods that return empty instances of
 * each bound class, and one-argument methods that wrap a value in a JAXBElement under one of four
 * global element names. Each element name is kept in a QName constant and paired with an
 * @XmlElementDecl on its wrapping method, so when JAXB reads a root element with one of those
 * names it knows which class to build. Class names here have no imports, so RGSGameRequest and
 * RGSGameResponse mean the types declared in this package, not the v1 or v9 types of the same
 * name.
 */
package com.mitatia.rgsxt.soap.v12;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgsxt.soap.v12 package. 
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

    private final static QName _NotifyGameInProgressRequest_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v12", "NotifyGameInProgressRequest");
    private final static QName _NotifyGameInProgressResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v12", "NotifyGameInProgressResponse");
    private final static QName _PlayResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v12", "PlayResponse");
    private final static QName _ReconResponse_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v12", "ReconResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgsxt.soap.v12
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link NotifyGameInProgressRequest }
     * 
     */
    public NotifyGameInProgressRequest createNotifyGameInProgressRequest() {
        // Returns a new instance built by its no-argument constructor, and nothing is filled in
        // here.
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
     * Create an instance of {@link Notification }
     * 
     */
    public Notification createNotification() {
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
        // Builds the v12 request type, which extends the v9 request of the same name and adds five
        // fields of its own; its txnStartTime starts at 0 until a caller sets it.
        return new RGSGameRequest();
    }

    /**
     * Create an instance of {@link RGSGameResponse }
     * 
     */
    public RGSGameResponse createRGSGameResponse() {
        // Builds the v12 response subtype. PlayBodyResponse and ReconBodyResponse declare their
        // game field with the v1 base type, so an instance made here can be stored in either one.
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
     * Create an instance of {@link JAXBElement }{@code <}{@link NotifyGameInProgressRequest }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link NotifyGameInProgressRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v12", name = "NotifyGameInProgressRequest")
    public JAXBElement<NotifyGameInProgressRequest> createNotifyGameInProgressRequest(NotifyGameInProgressRequest value) {
        // The null third argument is the scope, and it marks the element as global, in line with
        // the @XmlElementDecl above, which declares no scope.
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
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v12", name = "NotifyGameInProgressResponse")
    public JAXBElement<NotifyGameInProgressResponse> createNotifyGameInProgressResponse(NotifyGameInProgressResponse value) {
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
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v12", name = "PlayResponse")
    public JAXBElement<PlayResponse> createPlayResponse(PlayResponse value) {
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
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v12", name = "ReconResponse")
    public JAXBElement<ReconResponse> createReconResponse(ReconResponse value) {
        // Uses the same wrapping as the other three methods, here pairing the ReconResponse class
        // with its own QName; a new element object is built on every call.
        return new JAXBElement<ReconResponse>(_ReconResponse_QNAME, ReconResponse.class, null, value);
    }

}
