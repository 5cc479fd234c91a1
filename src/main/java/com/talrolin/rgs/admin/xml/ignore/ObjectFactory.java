package com.talrolin.rgs.admin.xml.ignore;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.talrolin.rgs.admin.xml.ignore package. 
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

    private final static QName _Ignore_QNAME = new QName("http://www.talrolin.com/rgs/admin/xml/ignore", "ignore");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.talrolin.rgs.admin.xml.ignore
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IgnoreType }
     * 
     */
    public IgnoreType createIgnoreType() {
        return new IgnoreType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IgnoreType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.talrolin.com/rgs/admin/xml/ignore", name = "ignore")
    public JAXBElement<IgnoreType> createIgnore(IgnoreType value) {
        // IgnoreType has no root-element annotation, so this wrapper supplies its element name
        // when marshalling. A null scope makes it a global element declaration.
        return new JAXBElement<IgnoreType>(_Ignore_QNAME, IgnoreType.class, null, value);
    }

}
