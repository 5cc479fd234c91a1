package com.mitatia.rgs.app.war.ws.v2.jpsstatus.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the JPS request
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "command"
})
@XmlRootElement(name = "JPSStatusRequest")
public class JPSStatusRequest
    extends Request
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The element is required by the schema, but JAXB does not enforce this on unmarshal unless
    // schema validation is on, so command can still be null here.
    @XmlElement(required = true)
    protected Command command;

    /**
     * Gets the value of the command property.
     *
     */
    public Command getCommand() {
        return command;
    }

    /**
     * Sets the value of the command property.
     *
     */
    public void setCommand(Command value) {
        this.command = value;
    }

}
