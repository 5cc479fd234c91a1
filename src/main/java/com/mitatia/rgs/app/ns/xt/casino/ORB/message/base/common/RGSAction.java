/*
 * Holds one action inside a game message: its type, id, amount, status, reference, force flag,
 * list of fund types and source. Every field can be set in two ways, through the bean getters and
 * setters or through the JiBX_access load and store methods, and both ways read and write the same
 * fields. Nothing is validated, so every field stays null until it is set.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.SourceType;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class RGSAction {

    private XTActionEnum action;
    private String id;
    private BigDecimal amount;
    private String status;
    private String actionRef;
    private String force;

    /**
     * Holds the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    private List<FundType> fundTypes;
    private SourceType sourceType;

    /**
     * Returns a new, empty LinkedList on every call, so no two callers share a list.
     */
    public static List<FundType> fundTypesFactory() {
        return new LinkedList<FundType>();
    }

    public XTActionEnum getAction() {
        return action;
    }

    public void setAction(XTActionEnum action) {
        this.action = action;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getAmount() {
        return amount;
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

    public List<FundType> getFundTypes() {
        return fundTypes;
    }

    /**
     * Stores the reference as given; a null value is kept and getFundTypes then returns null.
     */
    public void setFundTypes(List<FundType> fundTypes) {
        this.fundTypes = fundTypes;
    }

    public String getActionRef() {
        return actionRef;
    }

    public void setActionRef(String actionRef) {
        this.actionRef = actionRef;
    }

    public String getForce() {
        return force;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Writes the same field as setAction, with no checks, so values stored this way and through
     * the setter cannot be told apart.
     */
    public void JiBX_access_store_action_1_0(XTActionEnum val) {
        this.action = val;
    }

    public void JiBX_access_store_amount_1_0(BigDecimal val) {
        this.amount = val;
    }

    public void JiBX_access_store_id_1_0(String val) {
        this.id = val;
    }

    public void JiBX_access_store_force_1_0(String val) {
        this.force = val;
    }

    public XTActionEnum JiBX_access_load_action_1_0() {
        return this.action;
    }

    public BigDecimal JiBX_access_load_amount_1_0() {
        return this.amount;
    }

    public String JiBX_access_load_id_1_0() {
        return this.id;
    }

    public String JiBX_access_load_force_1_0() {
        return this.force;
    }

    public void JiBX_access_store_status_1_0(String val) {
        this.status = val;
    }

    public void JiBX_access_store_actionRef_1_0(String val) {
        this.actionRef = val;
    }

    /**
     * The raw List type means elements are not checked to be FundType when the list is stored. A
     * wrong element type fails with ClassCastException only when it is later read through
     * getFundTypes as a FundType.
     */
    public List JiBX_access_load_fundTypes_1_0() {
        return this.fundTypes;
    }

    /**
     * Replaces the list reference outright; the previous list is dropped, not merged.
     */
    public void JiBX_access_store_fundTypes_1_0(List val) {
        this.fundTypes = val;
    }

    public String JiBX_access_load_status_1_0() {
        return this.status;
    }

    public String JiBX_access_load_actionRef_1_0() {
        return this.actionRef;

    }

    /**
     * The sourceType accessors read and write the same field as getSourceType and setSourceType.
     */
    public SourceType JiBX_access_load_sourceType_1_0() {
        return this.sourceType;
    }

    public void JiBX_access_store_sourceType_1_0(SourceType val) {
        this.sourceType = val;
    }

}
