package com.mitatia.rgs.app.war.ws.v2.gameList.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for gameListResponseStatus.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="gameListResponseStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS_DENIED"/>
 *     &lt;enumeration value="OPERATION_DISABLED"/>
 *     &lt;enumeration value="INVALID_SKIN"/>
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "gameListResponseStatus")
@XmlEnum
public enum GameListResponseStatus {

    /**
     * The constant names are the XML values, so renaming one changes what is written and what can
     * be read.
     */
    ACCESS_DENIED,

    OPERATION_DISABLED,

    INVALID_SKIN,

    SUCCESS,

    FAILURE;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown string and NullPointerException for
     * null. The case must match exactly.
     */
    public static GameListResponseStatus fromValue(String v) {
        return valueOf(v);
    }

}
