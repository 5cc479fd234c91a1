/*
 * JAXB root bean for a balance answer. Its single AvailableBalance element maps to a BigDecimal,
 * so the amount keeps the decimal scale written in the XML.
 */
package com.talrolin.rgs.gle.common.xml.cashier;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer of a balance pass-through: the player's available balance.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "availableBalance" })
@XmlRootElement(name = "Cashier")
public class Cashier
{
    // The XML element name is capitalised, unlike the field; a missing element leaves the field
    // null.
    @XmlElement(name = "AvailableBalance")
    protected BigDecimal availableBalance;

    public BigDecimal getAvailableBalance()
    {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal value)
    {
        availableBalance = value;
    }
}
