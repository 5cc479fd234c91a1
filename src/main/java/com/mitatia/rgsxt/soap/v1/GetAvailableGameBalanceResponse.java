
/*
 * Carries the reply to a game-balance lookup as a JAXB-bound value object. A marshaller reads the
 * eight fields directly and writes them as XML elements in the fixed propOrder sequence, and an
 * unmarshaller fills them the same way. The getters and setters only read and replace fields, so
 * accessor logic would not run during binding, and nothing here checks that the values agree with
 * one another. Every element is optional in the schema, so any field may be null after reading a
 * message. A field left null is left out when writing one.
 */
package com.mitatia.rgsxt.soap.v1;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for GetAvailableGameBalanceResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetAvailableGameBalanceResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="playerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ccyCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="balanceAmt" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="gameCcyCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="gameCcyBalance" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="gameId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="responseCode" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="responseDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAvailableGameBalanceResponse", propOrder = {
    "playerId",
    "ccyCode",
    "balanceAmt",
    "gameCcyCode",
    "gameCcyBalance",
    "gameId",
    "responseCode",
    "responseDescription"
})
public class GetAvailableGameBalanceResponse {

    // With field access the field names are the element names, so each field here must stay listed
    // in propOrder under the same name. A field missing from that list, or a listed name with no
    // field, makes building the JAXB context fail.
    protected String playerId;
    protected String ccyCode;
    // BigDecimal keeps xs:decimal exact. For example, a value read as 10.10 keeps scale 2 and is
    // written back as 10.10, with none of the binary rounding a double would add.
    protected BigDecimal balanceAmt;
    // The game currency code and its balance form a second code/amount pair beside ccyCode and
    // balanceAmt. The class stores the two pairs independently and never converts one into the
    // other.
    protected String gameCcyCode;
    protected BigDecimal gameCcyBalance;
    protected String gameId;
    // This is an Integer rather than an int, so an absent responseCode stays null instead of
    // reading as 0. Callers that unbox it must check for null first or get a NullPointerException.
    protected Integer responseCode;
    protected String responseDescription;

    /**
     * Gets the value of the playerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlayerId() {
        // Like every getter here, this returns the field exactly as stored, null included, with no
        // default put in its place.
        return playerId;
    }

    /**
     * Sets the value of the playerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlayerId(String value) {
        this.playerId = value;
    }

    /**
     * Gets the value of the ccyCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCcyCode() {
        return ccyCode;
    }

    /**
     * Sets the value of the ccyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCcyCode(String value) {
        this.ccyCode = value;
    }

    /**
     * Gets the value of the balanceAmt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBalanceAmt() {
        return balanceAmt;
    }

    /**
     * Sets the value of the balanceAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBalanceAmt(BigDecimal value) {
        // This stores the reference as given. Passing null clears the amount, so the balanceAmt
        // element is omitted on the next marshal.
        this.balanceAmt = value;
    }

    /**
     * Gets the value of the gameCcyCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGameCcyCode() {
        return gameCcyCode;
    }

    /**
     * Sets the value of the gameCcyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGameCcyCode(String value) {
        this.gameCcyCode = value;
    }

    /**
     * Gets the value of the gameCcyBalance property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getGameCcyBalance() {
        return gameCcyBalance;
    }

    /**
     * Sets the value of the gameCcyBalance property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setGameCcyBalance(BigDecimal value) {
        this.gameCcyBalance = value;
    }

    /**
     * Gets the value of the gameId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGameId() {
        return gameId;
    }

    /**
     * Sets the value of the gameId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGameId(String value) {
        this.gameId = value;
    }

    /**
     * Gets the value of the responseCode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setResponseCode(Integer value) {
        // Accepts null as well as any int value. No range or code list is enforced here, so the
        // meaning of a code is up to the caller.
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Sets the value of the responseDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseDescription(String value) {
        this.responseDescription = value;
    }

}
