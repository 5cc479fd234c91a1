/*
 * Mutable name and value pair with no checks; both strings stay null until set and are stored
 * exactly as given.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common;

/**
 * One name and value parameter of a message action.
 *
 * @bean2xml.mapping
 * name="parameter"
 */
public class ActionParameter {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
