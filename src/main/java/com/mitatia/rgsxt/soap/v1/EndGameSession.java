
/*
 * Carries the five optional values of an EndGameSession request as a plain JAXB-bound bean with no
 * logic of its own. JAXB fills the fields directly when XML is unmarshalled and reads them
 * directly when marshalling, writing the elements in propOrder sequence. The getters and setters
 * serve only Java callers. Every element has minOccurs="0", so any field may be null after
 * unmarshalling, and a null field is left out of the marshalled XML.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for EndGameSession complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EndGameSession"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="gamePlayMode" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="playerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="secureToken" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="skinCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tableId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndGameSession", propOrder = {
    "gamePlayMode",
    "playerId",
    "secureToken",
    "skinCode",
    "tableId"
})
public class EndGameSession {

    // Integer rather than int, so that a missing gamePlayMode element stays null instead of
    // becoming 0. Callers must null-check before unboxing, since unboxing a null throws
    // NullPointerException.
    protected Integer gamePlayMode;
    // Each field name is also the XML element name and the matching propOrder entry. Renaming a
    // field without updating propOrder makes JAXB reject the class when the context is built.
    protected String playerId;
    // Stored and returned as a plain string; nothing here checks, trims or masks it.
    protected String secureToken;
    protected String skinCode;
    protected String tableId;

    /**
     * Gets the value of the gamePlayMode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getGamePlayMode() {
        // Returns null when the request had no gamePlayMode element. JAXB never calls this getter,
        // because access is by field.
        return gamePlayMode;
    }

    /**
     * Sets the value of the gamePlayMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setGamePlayMode(Integer value) {
        // Any value, including null, is accepted without checks; null makes the marshaller omit
        // the element.
        this.gamePlayMode = value;
    }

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
     * Gets the value of the secureToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecureToken() {
        return secureToken;
    }

    /**
     * Sets the value of the secureToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecureToken(String value) {
        this.secureToken = value;
    }

    /**
     * Gets the value of the skinCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSkinCode(String value) {
        this.skinCode = value;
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
        // Because access is by field, logic added to any of these setters would run for Java
        // callers but not when JAXB unmarshals incoming XML.
        this.tableId = value;
    }

}
