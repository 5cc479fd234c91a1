/*
 * Carries a list of RGSAction entries with a finished string, a numeric transaction id and a
 * version string. Each field has a getter/setter pair and a JiBX_access load/store pair over the
 * same storage, so writes through either path show in the other.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common;

import java.util.LinkedList;
import java.util.List;

public class RGSGame
{
    /**
     * Starts null; rgsActionsFactory does not fill it, so a list must be set before actions are
     * added.
     */
    private List<RGSAction> rgsActions;
    /**
     * Kept as a string; this class gives its content no meaning.
     */
    private String finished;
    /**
     * Primitive, so it reads 0 rather than null until set.
     */
    private long txnId;
    private String version;

    /**
     * Returns a fresh empty LinkedList on each call and assigns it to no instance.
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

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public void JiBX_access_store_finished_1_0(String finished)
    {
        this.finished = finished;  // must be in package-access or public://
    }

    public void JiBX_access_store_txnId_1_0(long txnId)
    {
        this.txnId = txnId;  // must be in package-access or public://
    }

    public List JiBX_access_load_rgsActions_1_0()
    {
        return rgsActions;  // must be in package-access or public://
    }

    public void JiBX_access_store_rgsActions_1_0(List rgsActions)
    {
        this.rgsActions = rgsActions;  // must be in package-access or public://
    }

    public String JiBX_access_load_finished_1_0()
    {
        return finished;  // must be in package-access or public://
    }

    public long JiBX_access_load_txnId_1_0()
    {
        return txnId;  // must be in package-access or public://
    }

    public void JiBX_access_store_version_1_0(String version)
    {
        this.version = version;
    }

    public String JiBX_access_load_version_1_0()
    {
        return version;
    }
}
