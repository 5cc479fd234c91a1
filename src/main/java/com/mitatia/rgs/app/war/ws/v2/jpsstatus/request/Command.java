/*
 * Lists the commands a JPS status request carries, each bound to XML by its constant name.
 */
package com.mitatia.rgs.app.war.ws.v2.jpsstatus.request;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Command.
 *
 */
@XmlType(name = "Command")
@XmlEnum
public enum Command {

    STATUS,
    SET_JPS_AVAILABLE;

    public String value() {
        return name();
    }

    public static Command fromValue(String v) {
        // valueOf throws IllegalArgumentException for unmatched text and NullPointerException for
        // null.
        return valueOf(v);
    }

}
