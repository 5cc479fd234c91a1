package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The query always comes before the optional callback address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "allNetworkQuery",
    "respondBackURL"
})
@XmlRootElement(name = "CheckRequest")
public class CheckRequest {

    @XmlElement(name = "AllNetworkQuery", required = true)
    protected AllNetworkQuery allNetworkQuery;
    // anyURI only sets the schema type. The value is held as a String and is never parsed or
    // checked as a URI here.
    @XmlElement(name = "RespondBackURL")
    @XmlSchemaType(name = "anyURI")
    protected String respondBackURL;

    /**
     * Gets the value of the allNetworkQuery property.
     * 
     * @return
     *     possible object is
     *     {@link AllNetworkQuery }
     *     
     */
    public AllNetworkQuery getAllNetworkQuery() {
        return allNetworkQuery;
    }

    /**
     * Sets the value of the allNetworkQuery property.
     * 
     * @param value
     *     allowed object is
     *     {@link AllNetworkQuery }
     *     
     */
    public void setAllNetworkQuery(AllNetworkQuery value) {
        this.allNetworkQuery = value;
    }

    /**
     * Gets the value of the respondBackURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRespondBackURL() {
        return respondBackURL;
    }

    /**
     * Sets the value of the respondBackURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRespondBackURL(String value) {
        this.respondBackURL = value;
    }

}
