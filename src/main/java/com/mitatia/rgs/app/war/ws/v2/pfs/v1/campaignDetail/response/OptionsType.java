/*
 * Spin options offered by a campaign. Each Option element carries a total bet and a spin count as
 * attributes, with no child content.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.response;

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
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Option", required = true)
    protected List<OptionsType.Option> option;

    // A lazily created live list, as in the other wrappers. Option entries are written in list
    // order.
    public List<OptionsType.Option> getOption() {
        if (option == null) {
            option = new ArrayList<OptionsType.Option>();
        }
        return this.option;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Option
            implements Serializable {

        private final static long serialVersionUID = 1L;
        /**
         * BigDecimal keeps the bet's decimal text exact. For example, totalBet 0.50 unmarshals
         * with scale 2, not as a rounded double.
         */
        @XmlAttribute(name = "totalBet", required = true)
        protected BigDecimal totalBet;
        /**
         * This is a primitive int, so a missing spins attribute reads as 0.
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
