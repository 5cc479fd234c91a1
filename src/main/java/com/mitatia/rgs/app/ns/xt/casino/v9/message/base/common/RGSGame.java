/*
 * Holds the per-round fields of a V9 message: the action list, finished flag, transaction id,
 * sub-game indicator, version and jackpot flag. Every field is a String except txnId, a long, and
 * rgsActions, a list. Each field has a getter/setter pair and a JiBX load/store pair that touch
 * the same field, so the values the processor sets are the ones marshalling reads.
 */
package com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction;

import java.util.LinkedList;
import java.util.List;

/**
 * Game data
 * 
 */
public class RGSGame {

    /**
     * Factory method for the {@code <rgsActions>} list property.
     */
    public static List<RGSAction> rgsActionsFactory() {

        // Returns a new empty LinkedList on each call, so no two instances share one list.
        return new LinkedList<RGSAction>();
    }

    /**
     * Transaction data
     */
    private List<RGSAction> rgsActions;

    /**
     * The processor sets this from encodeToYesNo of the request's finished flag.
     */
    private String finished;

    /**
     * A primitive, so it is 0 when never set and can never be null.
     */
    private long txnId;

    /**
     * The processor sets "N" when the request carries no sub-game indicator, otherwise that
     * indicator's status.
     */
    private String subGameIND;

    /**
     * The processor sets this only when the header has no external game id; otherwise it stays
     * null.
     */
    private String version;

    /**
     * The processor sets this from encodeToYesNo of the request's jackpot flag.
     */
    private String hasJackpot;

    public List<RGSAction> getRgsActions() {

        return rgsActions;
    }

    public void setRgsActions(List<RGSAction> rgsActions) {

        this.rgsActions = rgsActions;
    }

    /**
     * @return the finished
     */
    public String getFinished() {

        return finished;
    }

    /**
     * @param finished
     *            the finished to set
     */
    public void setFinished(String finished) {

        this.finished = finished;
    }

    /**
     * @return the txnId
     */
    public long getTxnId() {

        return txnId;
    }

    /**
     * @param txnId
     *            the txnId to set
     */
    public void setTxnId(long txnId) {

        this.txnId = txnId;
    }

    /**
     * @return the version
     */
    public String getVersion() {

        return version;
    }

    /**
     * @param version
     *            the version to set
     */
    public void setVersion(String version) {

        this.version = version;
    }

    /**
     * @return the subGameIND
     */
    public String getSubGameIND() {

        return subGameIND;
    }

    /**
     * @param subGameIND
     *            the subGameIND to set
     */
    public void setSubGameIND(String subGameIND) {

        this.subGameIND = subGameIND;
    }

    /**
     * @return the hasJackpot
     */
    public String getHasJackpot() {

        return hasJackpot;
    }

    /**
     * @param hasJackpot
     *            the hasJackpot to set
     */
    public void setHasJackpot(String hasJackpot) {

        this.hasJackpot = hasJackpot;
    }

    public void JiBX_access_store_finished_1_0(String finished) {

        this.finished = finished;
    }

    public void JiBX_access_store_txnId_1_0(long txnId) {

        this.txnId = txnId;
    }

    public void JiBX_access_store_subGameIND_1_0(String subGameIND) {

        this.subGameIND = subGameIND;
    }

    public void JiBX_access_store_version_1_0(String version) {

        this.version = version;
    }

    public void JiBX_access_store_hasJackpot_1_0(String hasJackpot) {

        this.hasJackpot = hasJackpot;
    }

    /**
     * The JiBX list accessors use the raw List type, so the store method accepts a list of any
     * element type without a compile-time check.
     */
    public List JiBX_access_load_rgsActions_1_0() {

        return rgsActions;
    }

    public void JiBX_access_store_rgsActions_1_0(List rgsActions) {

        this.rgsActions = rgsActions;
    }

    public String JiBX_access_load_finished_1_0() {

        return finished;
    }

    public long JiBX_access_load_txnId_1_0() {

        return txnId;
    }

    public String JiBX_access_load_subGameIND_1_0() {

        return subGameIND;
    }

    public String JiBX_access_load_version_1_0() {

        return version;
    }

    public String JiBX_access_load_hasJackpot_1_0() {

        return hasJackpot;
    }

}
