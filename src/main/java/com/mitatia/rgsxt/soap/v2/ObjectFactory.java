
/*
 * Acts as the registry JAXB scans to learn the v2 package's classes and root elements. The plain
 * create methods return empty instances, and the overloads taking a value wrap it in a JAXBElement
 * tagged with one of the static qualified names so it can be marshalled as a top-level element.
 * The names are built once and shared by every call. Each wrapper passes a null scope, so its
 * element is global rather than local to an enclosing type.
 */
package com.mitatia.rgsxt.soap.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgsxt.soap.v2 package. 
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
     * Each name pairs the v2 namespace with a local element name and must match the namespace and
     * name of its XmlElementDecl; otherwise the wrapper would produce an element other than the
     * one declared.
     */
    private final static QName _EndGameSessionReq_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v2", "EndGameSessionReq");
    private final static QName _EndGameSessionResp_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v2", "EndGameSessionResp");
    private final static QName _HeartBeat_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v2", "HeartBeat");
    private final static QName _Notify_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v2", "Notify");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgsxt.soap.v2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EndGameSessionReq }
     * 
     */
    public EndGameSessionReq createEndGameSessionReq() {
        return new EndGameSessionReq();
    }

    /**
     * Create an instance of {@link EndGameSessionResp }
     * 
     */
    public EndGameSessionResp createEndGameSessionResp() {
        return new EndGameSessionResp();
    }

    /**
     * Create an instance of {@link HeartBeat }
     * 
     */
    public HeartBeat createHeartBeat() {
        return new HeartBeat();
    }

    /**
     * Create an instance of {@link Notify }
     * 
     */
    public Notify createNotify() {
        return new Notify();
    }

    /**
     * Create an instance of {@link EndGameSessionBodyResponse }
     * 
     */
    public EndGameSessionBodyResponse createEndGameSessionBodyResponse() {
        // EndGameSessionBodyResponse gets a plain factory but no element declaration in this
        // class, so it has no root element name of its own here.
        return new EndGameSessionBodyResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndGameSessionReq }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndGameSessionReq }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v2", name = "EndGameSessionReq")
    public JAXBElement<EndGameSessionReq> createEndGameSessionReq(EndGameSessionReq value) {
        // The class argument fixes the element's declared value type. The value itself is not
        // checked, so passing null yields an element with no content instead of failing at this
        // point.
        return new JAXBElement<EndGameSessionReq>(_EndGameSessionReq_QNAME, EndGameSessionReq.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndGameSessionResp }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EndGameSessionResp }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v2", name = "EndGameSessionResp")
    public JAXBElement<EndGameSessionResp> createEndGameSessionResp(EndGameSessionResp value) {
        // Reuses the shared _EndGameSessionResp_QNAME, so every wrapper for this element carries
        // an equal name.
        return new JAXBElement<EndGameSessionResp>(_EndGameSessionResp_QNAME, EndGameSessionResp.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HeartBeat }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link HeartBeat }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v2", name = "HeartBeat")
    public JAXBElement<HeartBeat> createHeartBeat(HeartBeat value) {
        // HeartBeat holds no fields, so this element marshals as an empty tag.
        return new JAXBElement<HeartBeat>(_HeartBeat_QNAME, HeartBeat.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Notify }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Notify }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v2", name = "Notify")
    public JAXBElement<Notify> createNotify(Notify value) {
        // Notify likewise has no fields; this wrapper is what gives it a root element name for
        // marshalling.
        return new JAXBElement<Notify>(_Notify_QNAME, Notify.class, null, value);
    }

}
