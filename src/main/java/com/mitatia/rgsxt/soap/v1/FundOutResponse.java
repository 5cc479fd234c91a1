
/*
 * Holds the result of a FundOut call as a JAXB bean: identifiers, a game balance, and a
 * responseCode with its description. Unlike the request classes, its propOrder is not
 * alphabetical: the element sequence runs playerId, tableId, gameId, txnId, pgTxnId, gameCcyCode,
 * gameCcyBalance, responseCode, responseDescription. Reordering the fields in Java does not change
 * that sequence. Every element is optional and every field starts null; JAXB reads and writes the
 * fields directly, bypassing the accessors.
 */
package com.mitatia.rgsxt.soap.v1;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for FundOutResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FundOutResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="playerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tableId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="gameId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="txnId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="pgTxnId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="gameCcyCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="gameCcyBalance" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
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
@XmlType(name = "FundOutResponse", propOrder = {
    "playerId",
    "tableId",
    "gameId",
    "txnId",
    "pgTxnId",
    "gameCcyCode",
    "gameCcyBalance",
    "responseCode",
    "responseDescription"
})
public class FundOutResponse {

    protected String playerId;
    protected String tableId;
    protected String gameId;
    protected String txnId;
    // pgTxnId sits beside txnId as a second, independent identifier; neither is derived from the
    // other here.
    protected String pgTxnId;
    protected String gameCcyCode;
    // The balance is a BigDecimal to keep the xs:decimal exact. A null value means the element was
    // missing, which is different from a zero balance.
    protected BigDecimal gameCcyBalance;
    // Boxed, so a missing responseCode reads back as null instead of 0; callers must not unbox it
    // blindly.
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
     * Gets the value of the tableId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTableId() {
        return tableId;
    }

    /**
     * Sets the value of the tableId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTableId(String value) {
        this.tableId = value;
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
     * Gets the value of the txnId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTxnId() {
        return txnId;
    }

    /**
     * Sets the value of the txnId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTxnId(String value) {
        this.txnId = value;
    }

    /**
     * Gets the value of the pgTxnId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPgTxnId() {
        // Returns null unless the response XML carried a pgTxnId element or a caller set one.
        return pgTxnId;
    }

    /**
     * Sets the value of the pgTxnId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPgTxnId(String value) {
        this.pgTxnId = value;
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
        // Compare balances with compareTo rather than equals, because equals also checks scale:
        // 5.0 and 5.00 differ under equals.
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
        // No check ties this balance to gameCcyCode; setting one leaves the other as it was.
        this.gameCcyBalance = value;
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
        // Stores the code as given, with no range check; null omits responseCode from the output.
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
        // The text is stored as given and is not kept in step with responseCode.
        this.responseDescription = value;
    }

}
