/*
 * Status element of the campaign detail response: its text content plus optional msg and code
 * attributes.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.response;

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
public class StatusType implements Serializable {

    private final static long serialVersionUID = 1L;

    // Element text content, read and written alongside the msg and code attributes on the same
    // element.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "msg")
    protected String msg;
    // Integer rather than int, so a null code leaves the attribute out instead of writing 0.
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
