/*
 * JAXB holder for a repeated Option element in responses. Each Option carries a required decimal
 * totalBet and an integer spins count as attributes. The list is created lazily and filled through
 * the live getter.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionsType", propOrder = {
    "option"
})
public class OptionsType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Option", required = true)
    protected List<OptionsType.Option> option;

    // Creates the list on the first call and returns it directly, so options are appended to the
    // returned list.
    public List<OptionsType.Option> getOption() {
        if (option == null) {
            option = new ArrayList<OptionsType.Option>();
        }
        return this.option;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Option
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        /**
         * BigDecimal preserves the attribute's decimal text exactly, so 0.10 keeps scale 2 with no
         * binary rounding.
         */
        @XmlAttribute(name = "totalBet", required = true)
        protected BigDecimal totalBet;
        /**
         * As a primitive int, a missing spins attribute reads as 0, which looks the same as an
         * explicit zero.
         */
        @XmlAttribute(name = "spins", required = true)
        protected int spins;

        public BigDecimal getTotalBet() {
            return totalBet;
        }

        public void setTotalBet(BigDecimal value) {
            this.totalBet = value;
        }

        public int getSpins() {
            return spins;
        }

        public void setSpins(int value) {
            this.spins = value;
        }

    }

}
