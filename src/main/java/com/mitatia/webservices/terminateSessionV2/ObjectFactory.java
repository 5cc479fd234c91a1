
/*
 * Builds the request, session, response and fault objects for ending sessions, and declares
 * WSExceptionV2 as a global XML element, since that type has no root-element annotation of its
 * own. JAXB reads this @XmlRegistry class when a context is created for the package, so the
 * declaration here is what lets a WSExceptionV2 be marshalled or unmarshalled as a top-level
 * element. The no-argument create methods only call constructors. Callers then fill the objects
 * through setters and, for sessions, through the live list that getSession() returns.
 */
package com.mitatia.webservices.terminateSessionV2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.mitatia.webservices.terminateSessionV2 package. 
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

    private final static QName _WSExceptionV2_QNAME = new QName("http://www.talrolin.com/rgs/ws/v2/TerminateSessionV2", "WSExceptionV2");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.webservices.terminateSessionV2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TerminateSessionV2 }
     * 
     */
    public TerminateSessionV2 createTerminateSessionV2() {
        return new TerminateSessionV2();
    }

    /**
     * Create an instance of {@link TerminateSessionV2 .Sessions }
     * 
     */
    public TerminateSessionV2 .Sessions createTerminateSessionV2Sessions() {
        return new TerminateSessionV2 .Sessions();
    }

    /**
     * Create an instance of {@link TerminateSessionV2Response }
     * 
     */
    public TerminateSessionV2Response createTerminateSessionV2Response() {
        return new TerminateSessionV2Response();
    }

    /**
     * Create an instance of {@link WSExceptionV2 }
     * 
     */
    public WSExceptionV2 createWSExceptionV2() {
        return new WSExceptionV2();
    }

    /**
     * Create an instance of {@link TerminateSessionV2 .Sessions.Session }
     * 
     */
    public TerminateSessionV2 .Sessions.Session createTerminateSessionV2SessionsSession() {
        return new TerminateSessionV2 .Sessions.Session();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WSExceptionV2 }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link WSExceptionV2 }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgs/ws/v2/TerminateSessionV2", name = "WSExceptionV2")
    public JAXBElement<WSExceptionV2> createWSExceptionV2(WSExceptionV2 value) {
        // A scope of null marks the element as global rather than local to an enclosing type. The
        // wrapper keeps the same WSExceptionV2 instance it was given, so later changes to that
        // object appear when the element is marshalled.
        return new JAXBElement<WSExceptionV2>(_WSExceptionV2_QNAME, WSExceptionV2 .class, null, value);
    }

}
