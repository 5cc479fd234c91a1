
/*
 * Registers the classes of the partial payout package with JAXB and creates empty instances of the
 * request, response, per-transaction result and exception types. Of these, only WSExceptionV2
 * lacks a root element annotation. The one-argument factory method therefore wraps it in a
 * JAXBElement under a fixed qualified name, which lets it be marshalled or unmarshalled as a
 * top-level element.
 */
package com.mitatia.webservices.partialPayout;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.webservices.partialPayout package. 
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
     * Shares its namespace string with this package's package-info and the XmlElementDecl below,
     * so a namespace change has to be made in all three places. The namespace differs from the
     * jackpot payout package's, which keeps the two same-named exception elements apart.
     */
    private final static QName _WSExceptionV2_QNAME = new QName("http://www.talrolin.com/rgs/ws/v2/PartialPayout", "WSExceptionV2");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.webservices.partialPayout
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PartialPayoutRequest }
     * 
     */
    public PartialPayoutRequest createPartialPayoutRequest() {
        return new PartialPayoutRequest();
    }

    /**
     * Create an instance of {@link PartialPayoutResponse }
     * 
     */
    public PartialPayoutResponse createPartialPayoutResponse() {
        return new PartialPayoutResponse();
    }

    /**
     * Create an instance of {@link TxnResponseType }
     * 
     */
    public TxnResponseType createTxnResponseType() {
        return new TxnResponseType();
    }

    /**
     * Create an instance of {@link WSExceptionV2 }
     * 
     */
    public WSExceptionV2 createWSExceptionV2() {
        return new WSExceptionV2();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WSExceptionV2 }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link WSExceptionV2 }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgs/ws/v2/PartialPayout", name = "WSExceptionV2")
    public JAXBElement<WSExceptionV2> createWSExceptionV2(WSExceptionV2 value) {
        // A null scope declares the element global, matching the XmlElementDecl above.
        return new JAXBElement<WSExceptionV2>(_WSExceptionV2_QNAME, WSExceptionV2 .class, null, value);
    }

}
