/*
 * Reply to a cancel: an id, an action string, a finished flag, an optional game transaction id and
 * a list of RGS actions that starts empty and only grows through the add methods.
 */
package com.mitatia.rgs.app.ns.xt.message.cancel;

import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;

import java.util.LinkedList;
import java.util.List;

public class XTCancelResponse extends AXTResponse {

    private String id;
    private List<XTRGSAction> rgsActions = new LinkedList<XTRGSAction>();
    private String action;
    private boolean isFinished;
    /**
     * Boxed Long, unlike the request's primitive long, so "no transaction" can be null here
     * instead of 0.
     */
    private Long gameTxnId;

    /**
     * Returns the live list, not a copy, so edits made by a caller change this response.
     */
    public List<XTRGSAction> getRgsActions() {
        return rgsActions;
    }

    public void addRgsActions(List<XTRGSAction> rgsActions) {
        this.rgsActions.addAll(rgsActions);
    }

    public void addRgsAction(XTRGSAction rgsAction) {
        this.rgsActions.add(rgsAction);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public Long getGameTxnId() {
        return gameTxnId;
    }

    public void setGameTxnId(Long gameTxnId) {
        this.gameTxnId = gameTxnId;
    }
}
