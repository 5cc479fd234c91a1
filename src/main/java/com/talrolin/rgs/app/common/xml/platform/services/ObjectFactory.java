package com.talrolin.rgs.app.common.xml.platform.services;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.talrolin.rgs.app.common.xml.platform.services
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * JAXB finds this registry when a context is built from the package name. It uses these
     * methods to create instances, and each one returns a new, empty object.
     */
    public ObjectFactory() {
    }

    public VersionType createVersionType() {
        return new VersionType();
    }

    public ChannelType createChannelType() {
        return new ChannelType();
    }

    public ProviderType createProviderType() {
        return new ProviderType();
    }

    public PackageType createPackageType() {
        return new PackageType();
    }

    public PackageType.Providers createPackageTypeProviders() {
        return new PackageType.Providers();
    }

    public PlatformServices createPlatformServices() {
        return new PlatformServices();
    }

    public VersionType.Method createVersionTypeMethod() {
        return new VersionType.Method();
    }

    /**
     * Nested types get their own method, named from the outer and inner classes. For example,
     * PackageType.Providers.Default becomes createPackageTypeProvidersDefault.
     */
    public ChannelType.Default createChannelTypeDefault() {
        return new ChannelType.Default();
    }

    public ProviderType.Default createProviderTypeDefault() {
        return new ProviderType.Default();
    }

    public PackageType.Channels createPackageTypeChannels() {
        return new PackageType.Channels();
    }

    public PackageType.Providers.Default createPackageTypeProvidersDefault() {
        return new PackageType.Providers.Default();
    }

}
