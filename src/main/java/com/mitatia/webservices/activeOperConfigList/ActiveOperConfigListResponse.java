
/*
 * Models the root ActiveOperConfigListResponse XML message. It holds zero or more activeOperConfig
 * entries, each with one int operConfigId, followed by a status code from
 * ActiveOperConfigListStatus. JAXB reads and writes the fields directly because of field access,
 * so setters are skipped during unmarshalling. The propOrder places the entries before the status
 * in the output. Callers fill the list through the live list from getActiveOperConfig and set the
 * status with setStatus before marshalling.
 */
package com.mitatia.webservices.activeOperConfigList;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="activeOperConfig" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="operConfigId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="status" type="{http://www.talrolin.com/rgs/ws/v2/ActiveOperConfigList}activeOperConfigListStatus"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "activeOperConfig",
    "status"
})
@XmlRootElement(name = "ActiveOperConfigListResponse")
public class ActiveOperConfigListResponse {

    // Because the element is nillable, a null entry in this list is written as an activeOperConfig
    // element marked xsi:nil rather than dropped. The field itself stays null until
    // getActiveOperConfig or the unmarshaller fills it.
    @XmlElement(nillable = true)
    protected List<ActiveOperConfigListResponse.ActiveOperConfig> activeOperConfig;
    // The status is required in the schema and is written as plain string text equal to the
    // constant name. Nothing in this class forces it to be set, so callers must call setStatus
    // before marshalling.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ActiveOperConfigListStatus status;

    /**
     * Gets the value of the activeOperConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the activeOperConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActiveOperConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActiveOperConfigListResponse.ActiveOperConfig }
     * 
     * 
     */
    public List<ActiveOperConfigListResponse.ActiveOperConfig> getActiveOperConfig() {
        // The list is created on first call, so callers never see null, and repeated calls return
        // the same list whose items are what gets marshalled. A response that is never asked for
        // its list keeps a null field and writes no activeOperConfig elements.
        if (activeOperConfig == null) {
            activeOperConfig = new ArrayList<ActiveOperConfigListResponse.ActiveOperConfig>();
        }
        return this.activeOperConfig;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link ActiveOperConfigListStatus }
     *     
     */
    public ActiveOperConfigListStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActiveOperConfigListStatus }
     *     
     */
    public void setStatus(ActiveOperConfigListStatus value) {
        this.status = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="operConfigId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "operConfigId"
    })
    public static class ActiveOperConfig {

        // This is a primitive int, so a new entry holds 0 until setOperConfigId is called. A
        // stored 0 cannot be told apart from an id that was never set.
        protected int operConfigId;

        /**
         * Gets the value of the operConfigId property.
         * 
         */
        public int getOperConfigId() {
            return operConfigId;
        }

        /**
         * Sets the value of the operConfigId property.
         * 
         */
        public void setOperConfigId(int value) {
            this.operConfigId = value;
        }

    }

}
