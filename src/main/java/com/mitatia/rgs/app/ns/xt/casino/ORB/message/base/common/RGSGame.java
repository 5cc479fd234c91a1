/*
 * Holds one game round in a message: its list of RGSAction entries, transaction id, finished and
 * jackpot markers, and a version string. Like RGSAction, the fields are reached both through bean
 * accessors and through JiBX_access load and store methods, and both paths read and write the same
 * fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import java.util.LinkedList;
import java.util.List;

public class RGSGame {

    /**
     * Stays null until it is set; rgsActionsFactory does not fill it.
     */
    private List<RGSAction> rgsActions;
    private String finished;
    /**
     * Being a primitive long, this defaults to 0 instead of null, so an unset id reads the same as
     * an id of zero.
     */
    private long txnId;
    /**
     * Only version has no JiBX_access pair; it is reached solely through getVersion and
     * setVersion.
     */
    private String version;
    private String hasJackpot;

    /**
     * Gives a new, empty LinkedList on each call.
     */
    public static List<RGSAction> rgsActionsFactory() {
        return new LinkedList<RGSAction>();
    }

    public List<RGSAction> getRgsActions() {
        return rgsActions;
    }

    public void setRgsActions(List<RGSAction> rgsActions) {
        this.rgsActions = rgsActions;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public long getTxnId() {
        return txnId;
    }

    public void setTxnId(long txnId) {
        this.txnId = txnId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHasJackpot() {
        return hasJackpot;
    }

    public void setHasJackpot(String hasJackpot) {
        this.hasJackpot = hasJackpot;
    }

    public void JiBX_access_store_finished_1_0(String val) {
        this.finished = val;
    }

    public void JiBX_access_store_txnId_1_0(long val) {
        this.txnId = val;
    }

    /**
     * Uses a raw List, so elements are not type-checked as RGSAction until they are read through
     * getRgsActions.
     */
    public List JiBX_access_load_rgsActions_1_0() {
        return this.rgsActions;
    }

    public void JiBX_access_store_rgsActions_1_0(List val) {
        this.rgsActions = val;
    }

    public String JiBX_access_load_finished_1_0() {
        return this.finished;
    }

    public long JiBX_access_load_txnId_1_0() {
        return this.txnId;
    }

    public void JiBX_access_store_hasJackpot_1_0(String val) {
        this.hasJackpot = val;
    }

    public String JiBX_access_load_hasJackpot_1_0() {
        return this.hasJackpot;
    }
}
