/*
 * Describes one money action: its kind, id, amount, status, reference, and a list of fund types
 * that starts empty. Three flags, force, jackpot update and rejected, start false. The amount is
 * kept at whatever scale it was set with and is rounded only when it is read.
 */
package com.mitatia.rgs.app.ns.xt.message.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedList;
import java.util.List;

public class XTRGSAction {
    private XTActionEnum action;
    private String id;
    private BigDecimal amount;
    private String status;
    private String actionRef;
    private boolean isForce = false;
    private List<XTFundType> fundTypes;
    private boolean jackpotUpdate = false;
    private boolean rejected = false;

    /**
     * The list is made here, so addFundType and addFundTypes work at once and getFundTypes never
     * returns null.
     */
    public XTRGSAction() {
        fundTypes = new LinkedList<XTFundType>();
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public XTActionEnum getAction() {
        return action;
    }

    public void setAction(XTActionEnum action) {
        this.action = action;
    }

    public BigDecimal getAmount() {
        // Rounds to two places, half up, each time it is read, and leaves the stored value as set;
        // 1.005 reads as 1.01 and 2.344 as 2.34. If no amount was set, setScale is called on null
        // and throws NullPointerException.
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<XTFundType> getFundTypes() {
        return fundTypes;
    }

    /**
     * Appends after any fund types already added and keeps duplicates.
     */
    public void addFundTypes(List<XTFundType> fundTypes) {
        this.fundTypes.addAll(fundTypes);
    }

    public void addFundType(XTFundType fundType) {
        this.fundTypes.add(fundType);
    }

    public String getActionRef() {
        return actionRef;
    }

    public void setActionRef(String actionRef) {
        this.actionRef = actionRef;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean isForce) {
        this.isForce = isForce;
    }

    public boolean isJackpotUpdate() {
        return jackpotUpdate;
    }

    public void setJackpotUpdate(boolean jackpotUpdate) {
        this.jackpotUpdate = jackpotUpdate;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

}
