
/*
 * Describes a fund mode as an optional type string, an optional id string, a required line count
 * and an optional stake per line, written in that order. It is carried as the fundMode of the v6
 * AuthHeaderRequest. The line count is a primitive int, so it is always present: an unset object
 * writes numLines as 0, and the field cannot signal absence. The stake uses BigDecimal, so decimal
 * amounts keep their exact digits.
 */
package com.mitatia.rgsxt.soap.v6;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for FundModeRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FundModeRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="numLines" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="stakePerLine" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FundModeRequest", propOrder = {
    "type",
    "id",
    "numLines",
    "stakePerLine"
})
public class FundModeRequest {

    // Plain string with no allowed set enforced here. A null value omits the element.
    protected String type;
    protected String id;
    // Required by the schema, because it has no minOccurs 0. It defaults to 0 and is always
    // marshalled, so 0 cannot be told apart from not set.
    protected int numLines;
    // Exact decimal, and a null value omits the element. No scale or sign is enforced here, so
    // 0.10 and 0.1 keep their different scales.
    protected BigDecimal stakePerLine;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the numLines property.
     * 
     */
    public int getNumLines() {
        return numLines;
    }

    /**
     * Sets the value of the numLines property.
     * 
     */
    public void setNumLines(int value) {
        // Any int is accepted, including zero and negative values.
        this.numLines = value;
    }

    /**
     * Gets the value of the stakePerLine property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getStakePerLine() {
        return stakePerLine;
    }

    /**
     * Sets the value of the stakePerLine property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setStakePerLine(BigDecimal value) {
        this.stakePerLine = value;
    }

}
