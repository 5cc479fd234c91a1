/*
 * JAXB root bean for a buy-in answer, with one Balance element mapped to a BigDecimal. Field
 * access means JAXB reads and writes the field directly rather than through the accessors.
 */
package com.talrolin.rgs.gle.common.xml.buyin;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer of a buy-in (fund out) pass-through: the game currency balance after it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "balance" })
@XmlRootElement(name = "Buyin")
public class Buyin
{
    // The XML element name is capitalised, unlike the field; a missing element leaves the field
    // null.
    @XmlElement(name = "Balance")
    protected BigDecimal balance;

    public BigDecimal getBalance()
    {
        return balance;
    }

    public void setBalance(BigDecimal value)
    {
        balance = value;
    }
}
