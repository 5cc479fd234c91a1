/*
 * Bean for one action inside a message: its name and its optional parameters, mapped to an action
 * element.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common;

/**
 *
 * @bean2xml.mapping
 * name="action"
 */
public class MessageAction {

    /**
     * Matched exactly against ActionType constant names by the processor; a name that does not
     * match is logged and treated as CLOSE.
     */
    private String name;
    private ActionParameters parameters;

    /**
     *
     * @bean2xml.mapping targetType="STRING"
     * name="name"
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @bean2xml.mapping
     */
    public ActionParameters getParameters() {
        return parameters;
    }

    public void setParameters(ActionParameters parameters) {
        this.parameters = parameters;
    }
}
