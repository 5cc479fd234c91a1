package com.talrolin.rgs.app.common.xml.platform;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface 
 * generated in the com.talrolin.rgs.app.common.xml.platform package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.talrolin.rgs.app.common.xml.platform
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link VersionType }
     * 
     */
    public VersionType createVersionType() {
        // JAXBContext.newInstance with this package name loads this registry. The classes
        // reachable from its factory methods are the ones that context can bind.
        return new VersionType();
    }

    /**
     * Create an instance of {@link ProvidersType }
     * 
     */
    public ProvidersType createProvidersType() {
        return new ProvidersType();
    }

    /**
     * Create an instance of {@link OperatorsType }
     * 
     */
    public OperatorsType createOperatorsType() {
        return new OperatorsType();
    }

    /**
     * Create an instance of {@link OperatorsType.Operator }
     * 
     */
    public OperatorsType.Operator createOperatorsTypeOperator() {
        return new OperatorsType.Operator();
    }

    /**
     * Create an instance of {@link Platform }
     * 
     */
    public Platform createPlatform() {
        // Platform is the only type in this package marked as a document root. The other types
        // need a JAXBElement wrapper to be marshalled on their own.
        return new Platform();
    }

    /**
     * Create an instance of {@link WSType }
     * 
     */
    public WSType createWSType() {
        return new WSType();
    }

    /**
     * Create an instance of {@link PackageType }
     * 
     */
    public PackageType createPackageType() {
        return new PackageType();
    }

    /**
     * Create an instance of {@link VersionType.Method }
     * 
     */
    public VersionType.Method createVersionTypeMethod() {
        // Nested classes are created through their outer name. Each call returns a new empty
        // instance, and its lists are created only when their getters are first called.
        return new VersionType.Method();
    }

    /**
     * Create an instance of {@link ProvidersType.Default }
     * 
     */
    public ProvidersType.Default createProvidersTypeDefault() {
        return new ProvidersType.Default();
    }

    /**
     * Create an instance of {@link ProvidersType.Provider }
     * 
     */
    public ProvidersType.Provider createProvidersTypeProvider() {
        return new ProvidersType.Provider();
    }

    /**
     * Create an instance of {@link OperatorsType.Operator.Default }
     * 
     */
    public OperatorsType.Operator.Default createOperatorsTypeOperatorDefault() {
        return new OperatorsType.Operator.Default();
    }

    /**
     * Create an instance of {@link OperatorsType.Operator.Skin }
     * 
     */
    public OperatorsType.Operator.Skin createOperatorsTypeOperatorSkin() {
        return new OperatorsType.Operator.Skin();
    }

}
