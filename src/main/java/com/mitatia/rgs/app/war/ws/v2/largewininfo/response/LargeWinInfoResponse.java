package com.mitatia.rgs.app.war.ws.v2.largewininfo.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "largeWinGameTx",
        "status"
})
@XmlRootElement(name = "largeWinInfoResponse")
public class LargeWinInfoResponse extends Response implements Serializable {

    private final static long serialVersionUID = 1L;
    // Has no setter, so callers add entries through getLargeWinGameTx. Each entry marshals as a
    // repeated largeWinGameTx element, placed before status as propOrder requires.
    protected List<LargeWinInfoResponse.LargeWinGameTx> largeWinGameTx;
    @XmlElement(required = true)
    protected LargeWinInfoStatus status;

    /**
     * Gets the value of the largeWinGameTx property.
     */

    public List<LargeWinInfoResponse.LargeWinGameTx> getLargeWinGameTx() {
        // The list is created on first access, so a response with no transactions gives an empty
        // list rather than null.
        if (largeWinGameTx == null) {
            largeWinGameTx = new ArrayList<LargeWinInfoResponse.LargeWinGameTx>();
        }
        return this.largeWinGameTx;
    }

    /**
     * Gets the value of the status property.
     */
    public LargeWinInfoStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     */
    public void setStatus(LargeWinInfoStatus value) {
        this.status = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "gameTxnId",
            "gameTxnDetail"
    })
    public static class LargeWinGameTx
            implements Serializable {

        private final static long serialVersionUID = 1L;
        // Both fields are required by the schema but are not checked here, so either may be null
        // unless validation is on.
        @XmlElement(required = true)
        protected String gameTxnId;
        @XmlElement(required = true)
        protected String gameTxnDetail;

        /**
         * Gets the value of the gameTxnId property.
         */
        public String getGameTxnId() {
            return gameTxnId;
        }

        /**
         * Sets the value of the gameTxnId property.
         */
        public void setGameTxnId(String value) {
            this.gameTxnId = value;
        }

        /**
         * Gets the value of the gameTxnDetail property.
         */
        public String getGameTxnDetail() {
            return gameTxnDetail;
        }

        /**
         * Sets the value of the gameTxnDetail property.
         */
        public void setGameTxnDetail(String value) {
            this.gameTxnDetail = value;
        }

    }

}
