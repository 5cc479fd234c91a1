package com.mitatia.rgs.app.war.ws.v2.autoScenario.request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for autoScenarioData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autoScenarioData", propOrder = { "gameTxId", "productId", "lotteryGridNumber", "amount", "clientWagerId", "externalTransactionId", "scenario", "playResult", "prizeValue", "prizeDivision" })
public class AutoScenarioData implements Serializable{

	// This is a named schema type with no @XmlRootElement, so it is read and written only as an
	// item inside another element, never as a document root. The fixed UID keeps earlier
	// serialized forms readable.
	private static final long serialVersionUID = 1L;
	
	// Primitive fields default to 0 when their element is absent. For example, a missing gameTxId,
	// amount or prizeValue cannot be told apart from an explicit 0.
	protected long gameTxId;
    protected int productId;
    protected int lotteryGridNumber;
    protected long amount;
    // These four strings are required in the schema. Without validation a missing one is null,
    // while the numeric fields fall back to 0.
    @XmlElement(required = true)
    protected String clientWagerId;
    @XmlElement(required = true)
    protected String externalTransactionId;
    @XmlElement(required = true)
    protected String scenario;
    @XmlElement(required = true)
    protected String playResult;
    protected long prizeValue;
    // prizeDivision is an int like productId and lotteryGridNumber, whereas amount and prizeValue
    // are long. Changing a field type changes the schema type it binds to.
    protected int prizeDivision;

    /**
     * Gets the value of the gameTxId property.
     * 
     */
    public long getGameTxId() {
        return gameTxId;
    }

    /**
     * Sets the value of the gameTxId property.
     * 
     */
    public void setGameTxId(long value) {
        this.gameTxId = value;
    }

    /**
     * Gets the value of the productId property.
     * 
     */
    public int getProductId() {
        return productId;
    }

    /**
     * Sets the value of the productId property.
     * 
     */
    public void setProductId(int value) {
        this.productId = value;
    }

    /**
     * Gets the value of the lotteryGridNumber property.
     * 
     */
    public int getLotteryGridNumber() {
        return lotteryGridNumber;
    }

    /**
     * Sets the value of the lotteryGridNumber property.
     * 
     */
    public void setLotteryGridNumber(int value) {
        this.lotteryGridNumber = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     */
    public long getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     */
    public void setAmount(long value) {
        this.amount = value;
    }

    /**
     * Gets the value of the clientWagerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientWagerId() {
        return clientWagerId;
    }

    /**
     * Sets the value of the clientWagerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientWagerId(String value) {
        this.clientWagerId = value;
    }

    /**
     * Gets the value of the externalTransactionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Sets the value of the externalTransactionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalTransactionId(String value) {
        this.externalTransactionId = value;
    }

    /**
     * Gets the value of the scenario property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScenario() {
        return scenario;
    }

    /**
     * Sets the value of the scenario property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScenario(String value) {
        this.scenario = value;
    }

    /**
     * Gets the value of the playResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlayResult() {
        return playResult;
    }

    /**
     * Sets the value of the playResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlayResult(String value) {
        this.playResult = value;
    }

    /**
     * Gets the value of the prizeValue property.
     * 
     */
    public long getPrizeValue() {
        return prizeValue;
    }

    /**
     * Sets the value of the prizeValue property.
     * 
     */
    public void setPrizeValue(long value) {
        this.prizeValue = value;
    }

    /**
     * Gets the value of the prizeDivision property.
     * 
     */
    public int getPrizeDivision() {
        return prizeDivision;
    }

    /**
     * Sets the value of the prizeDivision property.
     * 
     */
    public void setPrizeDivision(int value) {
        this.prizeDivision = value;
    }

}
