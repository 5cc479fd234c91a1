package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the tyntec xsd package. 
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

    private final static QName _Number_QNAME = new QName("http://www.tyntec.biz/", "Number");
    private final static QName _MessageRef_QNAME = new QName("http://www.tyntec.biz/", "MessageRef");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mitatia.rgs.app.war.ws.tyntec
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Country }
     * 
     */
    public Country createCountry() {
        // Each create method only calls the no-arg constructor, so every field starts null with no
        // defaults filled in. The one exception is NumberType, whose getters supply TON and NPI
        // values when those are null.
        return new Country();
    }

    /**
     * Create an instance of {@link Timezone }
     * 
     */
    public Timezone createTimezone() {
        return new Timezone();
    }

    /**
     * Create an instance of {@link DayLightSavingTime }
     * 
     */
    public DayLightSavingTime createDayLightSavingTime() {
        return new DayLightSavingTime();
    }

    /**
     * Create an instance of {@link Destination }
     * 
     */
    public Destination createDestination() {
        return new Destination();
    }

    /**
     * Create an instance of {@link NumberType }
     * 
     */
    public NumberType createNumberType() {
        return new NumberType();
    }

    /**
     * Create an instance of {@link SubscriptionNetwork }
     * 
     */
    public SubscriptionNetwork createSubscriptionNetwork() {
        return new SubscriptionNetwork();
    }

    /**
     * Create an instance of {@link IMSIInformation }
     * 
     */
    public IMSIInformation createIMSIInformation() {
        return new IMSIInformation();
    }

    /**
     * Create an instance of {@link NetworkInfo }
     * 
     */
    public NetworkInfo createNetworkInfo() {
        return new NetworkInfo();
    }

    /**
     * Create an instance of {@link Country.CountryName }
     * 
     */
    public Country.CountryName createCountryCountryName() {
        // CountryName is a static class nested in Country, hence the combined method name.
        return new Country.CountryName();
    }

    /**
     * Create an instance of {@link HLRInformation }
     * 
     */
    public HLRInformation createHLRInformation() {
        return new HLRInformation();
    }

    /**
     * Create an instance of {@link NumberRangeHolderInfo }
     * 
     */
    public NumberRangeHolderInfo createNumberRangeHolderInfo() {
        return new NumberRangeHolderInfo();
    }

    /**
     * Create an instance of {@link CheckResponse }
     * 
     */
    public CheckResponse createCheckResponse() {
        return new CheckResponse();
    }

    /**
     * Create an instance of {@link CheckDeliverRequest }
     * 
     */
    public CheckDeliverRequest createCheckDeliverRequest() {
        return new CheckDeliverRequest();
    }

    /**
     * Create an instance of {@link StateType }
     * 
     */
    public StateType createStateType() {
        return new StateType();
    }

    /**
     * Create an instance of {@link NetworkErrorCodeType }
     * 
     */
    public NetworkErrorCodeType createNetworkErrorCodeType() {
        return new NetworkErrorCodeType();
    }

    /**
     * Create an instance of {@link AllNetworkInfo }
     * 
     */
    public AllNetworkInfo createAllNetworkInfo() {
        return new AllNetworkInfo();
    }

    /**
     * Create an instance of {@link ServicingNetwork }
     * 
     */
    public ServicingNetwork createServicingNetwork() {
        return new ServicingNetwork();
    }

    /**
     * Create an instance of {@link AllNetworkQuery }
     * 
     */
    public AllNetworkQuery createAllNetworkQuery() {
        return new AllNetworkQuery();
    }

    /**
     * Create an instance of {@link CheckDeliverResponse }
     * 
     */
    public CheckDeliverResponse createCheckDeliverResponse() {
        return new CheckDeliverResponse();
    }

    /**
     * Create an instance of {@link CheckRequest }
     * 
     */
    public CheckRequest createCheckRequest() {
        return new CheckRequest();
    }

    /**
     * Create an instance of {@link NetworkErrorCodeDescriptionType }
     * 
     */
    public NetworkErrorCodeDescriptionType createNetworkErrorCodeDescriptionType() {
        return new NetworkErrorCodeDescriptionType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NumberType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.tyntec.biz/", name = "Number")
    public JAXBElement<NumberType> createNumber(NumberType value) {
        // NumberType has no @XmlRootElement, so it must be wrapped in a JAXBElement with the
        // Number QName to marshal as a top-level element. The null scope marks it as a global
        // element.
        return new JAXBElement<NumberType>(_Number_QNAME, NumberType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.tyntec.biz/", name = "MessageRef")
    public JAXBElement<String> createMessageRef(String value) {
        // MessageRef is a bare string element. Wrapping it supplies the element name, which a
        // String alone does not carry.
        return new JAXBElement<String>(_MessageRef_QNAME, String.class, null, value);
    }

}
