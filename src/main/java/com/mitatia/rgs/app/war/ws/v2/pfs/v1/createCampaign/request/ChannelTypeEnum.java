package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChannelTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ChannelTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MOB"/>
 *     &lt;enumeration value="INT"/>
 *     &lt;enumeration value="TAB"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ChannelTypeEnum")
@XmlEnum
public enum ChannelTypeEnum {

    /**
     * Constant names are the XML literals as written, so MOB, INT and TAB are the exact strings
     * read and written.
     */
    MOB, INT, TAB;

    public String value() {
        return name();
    }

    /**
     * Unknown or differently cased input throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static ChannelTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
