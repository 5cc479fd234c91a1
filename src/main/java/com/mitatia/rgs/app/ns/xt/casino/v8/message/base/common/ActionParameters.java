/*
 * Holds the list of parameter elements inside one action, mapped to XML by bean2xml. listFactory
 * supplies the list that is filled.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common;

import java.util.LinkedList;
import java.util.List;

/**
 * 
 * @bean2xml.mapping 
 * name="parameters"
 */
public class ActionParameters {

    /**
     * May be null when an action has no parameters; the processor then builds an empty map.
     */
    private List<ActionParameter> parameters;

    /**
     * 
     * @bean2xml.mapping
     * targetType="com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter"
     * selectTag="parameter"
     */
    public List<ActionParameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<ActionParameter> parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns a new LinkedList on each call.
     */
    public static List<ActionParameter> listFactory() {
        return new LinkedList<ActionParameter>();
    }
}
