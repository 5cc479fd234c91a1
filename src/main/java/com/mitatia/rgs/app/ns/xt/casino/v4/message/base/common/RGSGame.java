/*
 * Holds one game's state within a request body: a list of actions, a finished flag kept as text, a
 * transaction id, a version string and a sub-game indicator. Application code reads and writes
 * these through get/set methods. The JiBX binding uses matching load/store accessors on the same
 * fields, so both views always agree.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction;

import java.util.LinkedList;
import java.util.List;

public class RGSGame {

    /**
     * Null until set; rgsActionsFactory gives a fresh empty LinkedList when one is needed.
     */
    private List<RGSAction> rgsActions;
    /**
     * Kept as a String rather than a boolean, so the exact text passed in is stored and no parsing
     * happens here.
     */
    private String finished;
    /**
     * Primitive long, so it reads 0 rather than null when no value was stored.
     */
    private long txnId;
    private String version;
    private String subGameIND;

    /**
     * Returns a new empty LinkedList on every call, so no two games share an action list made
     * here.
     */
    public static List<RGSAction> rgsActionsFactory() {
        return new LinkedList<RGSAction>();
    }

    /**
     * @return the rgsActions
     */
    public List<RGSAction> getRgsActions() {
        return rgsActions;
    }

    /**
     * @param rgsActions the rgsActions to set
     */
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
     * @param finished the finished to set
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
     * @param txnId the txnId to set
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
     * @param version the version to set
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

    public void setSubGameIND(String subGameIND) {
        this.subGameIND = subGameIND;
    }

    // Accessors used by the JiBX binding
    public void JiBX_access_store_finished_1_0(String value) {
        finished = value;
    }

    public void JiBX_access_store_txnId_1_0(long value) {
        txnId = value;
    }

    public void JiBX_access_store_subGameIND_1_0(String value) {
        subGameIND = value;
    }

    public void JiBX_access_store_version_1_0(String value) {
        version = value;
    }

    public List JiBX_access_load_rgsActions_1_0() {
        return rgsActions;
    }

    public void JiBX_access_store_rgsActions_1_0(List value) {
        rgsActions = value;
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

}
