
/*
 * Enumerates the module codes a fault can carry, bound to the exceptionModuleEnum string type with
 * each constant's name as its XML text.
 */
package com.mitatia.webservices.terminateSessionV4;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for exceptionModuleEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="exceptionModuleEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="DB"/&gt;
 *     &lt;enumeration value="GE"/&gt;
 *     &lt;enumeration value="IM"/&gt;
 *     &lt;enumeration value="JS"/&gt;
 *     &lt;enumeration value="OD"/&gt;
 *     &lt;enumeration value="RN"/&gt;
 *     &lt;enumeration value="UN"/&gt;
 *     &lt;enumeration value="WS"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "exceptionModuleEnum")
@XmlEnum
public enum ExceptionModuleEnum {

    DB,
    GE,
    IM,
    JS,
    OD,
    RN,
    UN,
    WS;

    /**
     * Returns the constant's name unchanged; for example, DB gives "DB", which is also its XML
     * text.
     */
    public String value() {
        return name();
    }

    /**
     * Case-sensitive valueOf lookup: "db" or any unknown text throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static ExceptionModuleEnum fromValue(String v) {
        return valueOf(v);
    }

}
