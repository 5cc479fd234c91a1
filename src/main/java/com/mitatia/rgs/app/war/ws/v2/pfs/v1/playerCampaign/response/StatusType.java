package com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for StatusType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="StatusType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="msg" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="code" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusType", propOrder = {"value"})
public class StatusType implements Serializable {

    // Element text goes to value, while msg and code are optional attributes that stay null when
    // absent. Check getCode() for null before unboxing. This XML type name and namespace match the
    // createCmpWallet StatusType, so both cannot share one JAXBContext.
    private static final long serialVersionUID = 1L;

    // With @XmlValue present, this type can take attributes only, never child elements.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "msg")
    protected String msg;
    @XmlAttribute(name = "code")
    protected Integer code;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the msg property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Sets the value of the msg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMsg(String value) {
        this.msg = value;
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is
     *         {@link Integer }
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * @param value allowed object is
     * {@link Integer }
     */
    public void setCode(Integer value) {
        this.code = value;
    }
}
