/*
 * Holds one key and value that JAXB fills by field access; it has only getters, so code reads
 * these entries and never builds them.
 */
package com.mitatia.rgs.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One key/value result of an RGS operation. Key always precedes Value; either may be nil.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSResponseParam", propOrder = { "key", "value" }, namespace = "java:com.mitatia.rgs.app.war.ws")
public class WSResponseParam {

    // A nil Key leaves this field null, so callers must allow for null before comparing keys.
    @XmlElement(name = "Key", required = true, nillable = true)
    protected String key;

    @XmlElement(name = "Value", required = true, nillable = true)
    protected String value;

    /**
     * @return the key, or null when it was nil
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the value, or null when it was nil
     */
    public String getValue() {
        return value;
    }

}
