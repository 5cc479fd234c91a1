/*
 * Holds the fields of a game record in a v7 message. These are a list of RGSAction entries,
 * identifiers such as txnId, gridId, division and the reveal ids, text fields such as finished and
 * notificationType, a CAPStatusEnum and a total stake. All fields are private with plain accessors
 * and no checks, so values are stored exactly as given.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class RGSGame {

    private List<RGSAction> rgsActions;

    private String finished;

    /**
     * Primitive, so it reads 0 when never set, unlike the boxed numeric fields, which read null.
     */
    private long txnId;

    private String subGameIND;

    private String version;

    private Integer gridId;

    private Integer division;

    private Long revealVersionId;
    
    private Long revealId;

    private String refExternalId;

    private Long txnStartTime;
    
	private String notificationType;
  
    /**
     * Null until set, so readers must handle a third state besides PENDING and NON_PENDING.
     */
    private CAPStatusEnum capStatus;
    
    /**
     * BigDecimal keeps the stake's decimal value exact, avoiding binary floating-point rounding;
     * it stays null until set.
     */
    private BigDecimal totalStake;

    /**
     * Returns a new empty LinkedList on each call. The rgsActions field itself is never
     * initialized, so getRgsActions returns null until setRgsActions is given a list, for example
     * this factory's result.
     */
    public static List<RGSAction> rgsActionsFactory() {
        return new LinkedList<RGSAction>();
    }

    public List<RGSAction> getRgsActions() {
        return rgsActions;
    }

    /**
     * Stores the given list reference itself, so later changes made through either the caller's
     * reference or the getter are seen by both.
     */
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

    public String getSubGameIND() {
        return subGameIND;
    }

    public void setSubGameIND(String subGameIND) {
        this.subGameIND = subGameIND;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getGridId() {
        return gridId;
    }

    public void setGridId(Integer gridId) {
        this.gridId = gridId;
    }

    public Integer getDivision() {
        return division;
    }

    public void setDivision(Integer division) {
        this.division = division;
    }

    public String getRefExternalId() {
        return refExternalId;
    }

    public void setRefExternalId(String refExternalId) {
        this.refExternalId = refExternalId;
    }

    public Long getRevealVersionId() {
        return revealVersionId;
    }

    public void setRevealVersionId(Long revealVersionId) {
        this.revealVersionId = revealVersionId;
    }
    
    public Long getRevealId() {
        return revealId;
    }

    public void setRevealId(Long revealId) {
        this.revealId = revealId;
    }

	public Long getTxnStartTime() {
        return txnStartTime;
    }

    public void setTxnStartTime(Long txnStartTime) {
        this.txnStartTime = txnStartTime;
    }
    
	public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

	public CAPStatusEnum getCapStatus() {
		return capStatus;
	}

	public void setCapStatus(CAPStatusEnum capStatus) {
		this.capStatus = capStatus;
	}

	public BigDecimal getTotalStake() {
		return totalStake;
	}

	public void setTotalStake(BigDecimal totalStake) {
		this.totalStake = totalStake;
	}
}
