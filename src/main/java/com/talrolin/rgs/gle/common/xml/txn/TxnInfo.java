/*
 * Builds the txnInfo node: code fills a TxnInfo and its nested Game, Player and Txn beans through
 * setters and hands it to JAXB. JAXB reads the fields directly, so the nested beans need no
 * getters. The game, player and txn child elements are written in that order, and every value is
 * an attribute. Every class in the tree is Serializable, so a filled TxnInfo can also travel
 * through Java serialization.
 */
package com.talrolin.rgs.gle.common.xml.txn;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The player's last game transaction, passed on with a proxied game request, e.g.
 * <pre>
 * &lt;txnInfo xmlns="http://www.talrolin.com/rgs/gle/common/xml/txn"&gt;
 *   &lt;game id="200-1234-001" name="Lucky Sevens"/&gt;
 *   &lt;player id="p1" sessionId="7" secureToken="t" nsCode="OPR1" skinCode="SKN1" countryCode="US" ccyCode="USD" language="en"/&gt;
 *   &lt;txn id="42" finished="true" totalWager="1.0" totalPayout="2.5"/&gt;
 * &lt;/txnInfo&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"game", "player", "txn"})
@XmlRootElement(name = "txnInfo")
public class TxnInfo implements Serializable {

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // A null child leaves its element out of the marshalled node; the same holds for player and
    // txn.
    protected TxnInfo.Game game;
    protected TxnInfo.Player player;
    protected TxnInfo.Txn txn;

    public TxnInfo.Game getGame() {
        return game;
    }

    public void setGame(TxnInfo.Game value) {
        this.game = value;
    }

    public TxnInfo.Player getPlayer() {
        return player;
    }

    public void setPlayer(TxnInfo.Player value) {
        this.player = value;
    }

    public TxnInfo.Txn getTxn() {
        return txn;
    }

    public void setTxn(TxnInfo.Txn value) {
        this.txn = value;
    }

    /**
     * The game: its software id and name.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Game implements Serializable {

        /**
         * Needed on the nested class as well as the outer one: serializing a TxnInfo whose game is
         * non-null requires this class to be Serializable.
         */
        private static final long serialVersionUID = 1L;

        @XmlAttribute(name = "id")
        protected String id;
        @XmlAttribute(name = "name")
        protected String name;

        public void setId(String value) {
            this.id = value;
        }

        public void setName(String value) {
            this.name = value;
        }
    }

    /**
     * The player and the operator session.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Player implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A null attribute is left out when marshalling, so only the values set through the
         * setters appear.
         */
        @XmlAttribute(name = "id")
        protected String id;
        @XmlAttribute(name = "sessionId")
        protected String sessionId;
        @XmlAttribute(name = "secureToken")
        protected String secureToken;
        @XmlAttribute(name = "nsCode")
        protected String nsCode;
        @XmlAttribute(name = "skinCode")
        protected String skinCode;
        @XmlAttribute(name = "countryCode")
        protected String countryCode;
        @XmlAttribute(name = "ccyCode")
        protected String ccyCode;
        @XmlAttribute(name = "language")
        protected String language;

        public void setId(String value) {
            this.id = value;
        }

        public void setSessionId(String value) {
            this.sessionId = value;
        }

        public void setSecureToken(String value) {
            this.secureToken = value;
        }

        public void setNsCode(String value) {
            this.nsCode = value;
        }

        public void setSkinCode(String value) {
            this.skinCode = value;
        }

        public void setCountryCode(String value) {
            this.countryCode = value;
        }

        public void setCcyCode(String value) {
            this.ccyCode = value;
        }

        public void setLanguage(String value) {
            this.language = value;
        }
    }

    /**
     * The transaction: its id, whether it is finished, and its totals.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Txn implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlAttribute(name = "id")
        protected String id;
        /**
         * A primitive, so finished is always written, and it is false when setFinished was never
         * called.
         */
        @XmlAttribute(name = "finished")
        protected boolean finished;
        /**
         * The doubles are always written as well, 0.0 when unset; setTotalWager(1) is printed as
         * 1.0, as in the example above.
         */
        @XmlAttribute(name = "totalWager")
        protected double totalWager;
        @XmlAttribute(name = "totalPayout")
        protected double totalPayout;

        public void setId(String value) {
            this.id = value;
        }

        public void setFinished(boolean value) {
            this.finished = value;
        }

        public void setTotalWager(double value) {
            this.totalWager = value;
        }

        public void setTotalPayout(double value) {
            this.totalPayout = value;
        }
    }
}
