/*
 * Status element whose text content is held in value, with optional msg and code attributes that
 * describe it.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusType", propOrder = {
    "value"
})
public class StatusType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Because of XmlValue, value maps the element's text, so this type can hold no child elements.
    @XmlValue
    protected String value;
    // Optional attribute, and JAXB leaves it out of the output when it is null.
    @XmlAttribute(name = "msg")
    protected String msg;
    // Integer rather than int, so an absent code attribute stays null instead of reading as 0.
    @XmlAttribute(name = "code")
    protected Integer code;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String value) {
        this.msg = value;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer value) {
        this.code = value;
    }

}
