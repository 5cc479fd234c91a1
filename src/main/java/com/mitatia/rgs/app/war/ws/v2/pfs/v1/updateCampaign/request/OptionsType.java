/*
 * JAXB holder for a repeated Option element. Each Option pairs a decimal totalBet with an integer
 * spins count, both required XML attributes. The list is reached only through a lazily created
 * live getter.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.request;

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

    // Creates the list on the first call and returns it directly, so new options are added to the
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
         * BigDecimal keeps the attribute's decimal text exact, so 0.10 keeps scale 2 instead of
         * becoming a binary double.
         */
        @XmlAttribute(name = "totalBet", required = true)
        protected BigDecimal totalBet;
        /**
         * Because this is a primitive int, a missing spins attribute leaves 0 rather than null,
         * and 0 cannot be told apart from an explicit zero.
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
