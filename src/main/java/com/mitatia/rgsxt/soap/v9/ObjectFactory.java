
/*
 * Registers the v9 Play and Recon elements with JAXB and builds the objects of this package. The
 * no-argument methods return empty instances; the overloads wrap a Play or Recon in a JAXBElement
 * under its QName, so it can be marshalled as a top-level element in the v9 namespace.
 */
package com.mitatia.rgsxt.soap.v9;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.rgsxt.soap.v9 package. 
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

    private final static QName _Play_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v9", "Play");
    private final static QName _Recon_QNAME = new QName("http://www.talrolin.com/rgsxt/soap/v9", "Recon");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgsxt.soap.v9
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Play }
     * 
     */
    public Play createPlay() {
        return new Play();
    }

    /**
     * Create an instance of {@link Recon }
     * 
     */
    public Recon createRecon() {
        return new Recon();
    }

    /**
     * Create an instance of {@link BodyRequest }
     * 
     */
    public BodyRequest createBodyRequest() {
        return new BodyRequest();
    }

    /**
     * Create an instance of {@link RGSGameRequest }
     * 
     */
    public RGSGameRequest createRGSGameRequest() {
        // Builds the v9 request type, whose hasJackpot starts false because it is a primitive
        // boolean.
        return new RGSGameRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Play }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Play }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v9", name = "Play")
    public JAXBElement<Play> createPlay(Play value) {
        // Null scope marks Play as a global element; the wrapper holds the given object itself, so
        // later changes show when it is marshalled.
        return new JAXBElement<Play>(_Play_QNAME, Play.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Recon }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Recon }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgsxt/soap/v9", name = "Recon")
    public JAXBElement<Recon> createRecon(Recon value) {
        // Recon differs from Play only in its header type, so both wrappers share this shape and
        // QName handling.
        return new JAXBElement<Recon>(_Recon_QNAME, Recon.class, null, value);
    }

}
