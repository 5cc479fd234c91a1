package com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.CAPStatusEnum;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

/**
 *v12 RGSGame structure
 *
 */
public class RGSGame {
	
    /**
    * rgsActions for serialized objects version 1
    */
    private List<RGSAction> rgsActions;
    
    /**
    * finished for serialized objects
    */
    private String finished;
    
    /**
    * txnId for serialized objects
    */
    private long txnId;
    
    /**
    * subGameIND for serialized objects
    */
    private String subGameIND;
    
    /**
    * division for serialized objects
    */
    private Integer division;
    
    /**
    * refExternalId for serialized objects
    */
    private String refExternalId;
    
    /**
    * txnStartTime for serialized objects
    */
    private Long txnStartTime;
    
    /**
    * notificationType for serialized objects
    */
    private String notificationType;
    
    /**
    * hasJackpot for serialized objects
    */
    private String hasJackpot;
    
    /**
    * version for serialized objects
    */
    private String version;
    
    /**
    * totalStake for serialized objects
    */
    private BigDecimal totalStake;
    
    /**
    * capStatus for serialized objects version 7
    */
    private CAPStatusEnum capStatus;
	
    /**
     * JiBX_bindingList for serialized objects 
     */
	public static final String JiBX_bindingList = 
	"|com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.JiBX_baseRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.JiBX_cancelRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.JiBX_endGameSessionRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.init.JiBX_initRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconRequestFactory"
	+"|";
 
    /**
    * create an empty rgsActions list for serialized objects version 1
    */
	public static List<RGSAction> rgsActionsFactory() {
		// Collection factory for rgsActions. Every call returns a new empty LinkedList, so two
		// games never share one list.
		return new LinkedList<RGSAction>();
	}
	
    /**
     * get rgsActions for serialized objects version 1
     */
	public List<RGSAction> getRgsActions() {
		// Returns the stored list itself, so changes a caller makes to it show up in this game. It
		// is null until set.
		return rgsActions;
	}
	
    /**
     * set rgsActions for serialized objects version 1
     */
	public void setRgsActions(List<RGSAction> rgsActions) {
		// Keeps the caller's list reference, so later changes by the caller show up here too.
		this.rgsActions = rgsActions;
	}
	
    /**
     * get finished for serialized objects
     */
	public String getFinished() {
		// finished is kept as text and its value is not parsed or checked here. The same holds for
		// hasJackpot.
		return finished;
	}
	
    /**
     * set finished for serialized objects
     */
	public void setFinished(String finished) {
		this.finished = finished;
	}
	
    /**
     * get txnId for serialized objects
     */
	public long getTxnId() {
		// txnId is a primitive long, so an unset id reads as 0. division and txnStartTime are
		// boxed and read as null when unset.
		return txnId;
	}
	
    /**
     * set txnId for serialized objects
     */
	public void setTxnId(long txnId) {
		this.txnId = txnId;
	}
	
    /**
     * get subGameIND for serialized objects
     */
	public String getSubGameIND() {
		return subGameIND;
	}

    /**
     * set subGameIND for serialized objects
     */
	public void setSubGameIND(String subGameIND) {
		this.subGameIND = subGameIND;
	}

    /**
     * get division for serialized objects
     */
	public Integer getDivision() {
		return division;
	}
	
    /**
     * set division for serialized objects
     */	
	public void setDivision(Integer division) {
		this.division = division;
	}
	
    /**
     * get refExternalId for serialized objects
     */
	public String getRefExternalId() {
		return refExternalId;
	}
	
    /**
     * set refExternalId for serialized objects
     */
	public void setRefExternalId(String refExternalId) {
		this.refExternalId = refExternalId;
	}
	
    /**
     * get txnStartTime for serialized objects
     */
	public Long getTxnStartTime() {
		return txnStartTime;
	}
	
    /**
     * set txnStartTime for serialized objects
     */
	public void setTxnStartTime(Long txnStartTime) {
		this.txnStartTime = txnStartTime;
	}
	
    /**
     * get notificationType for serialized objects
     */
	public String getNotificationType() {
		return notificationType;
	}
	
    /**
     * set notificationType for serialized objects
     */
	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}
	
    /**
     * get hasJackpot for serialized objects
     */
	public String getHasJackpot() {
		return hasJackpot;
	}
	
    /**
     * set hasJackpot for serialized objects
     */
	public void setHasJackpot(String hasJackpot) {
		this.hasJackpot = hasJackpot;
	}
	
    /**
     * get version for serialized objects
     */
	public String getVersion() {
		return version;
	}
	
    /**
     * set version for serialized objects
     */
	public void setVersion(String version) {
		this.version = version;
	}
	
    /**
     * get totalStake for serialized objects
     */
	public BigDecimal getTotalStake() {
		// totalStake is stored as given, with no rounding or change of scale.
		return totalStake;
	}
	
    /**
     * set totalStake for serialized objects
     */
	public void setTotalStake(BigDecimal totalStake) {
		this.totalStake = totalStake;
	}
	
    /**
     * get capStatus for serialized objects version 7
     */
	public CAPStatusEnum getCapStatus() {
		return capStatus;
	}
	
    /**
     * set capStatus for serialized objects version 7
     */
	public void setCapStatus(CAPStatusEnum capStatus) {
		this.capStatus = capStatus;
	}

	// accessors used by the JiBX binding

	public void JiBX_access_store_finished_1_0(String finished) {
		this.finished = finished;
	}

	/**
	 * Takes a primitive long, so null never reaches this field, and 0 looks the same as an unset
	 * id.
	 */
	public void JiBX_access_store_txnId_1_0(long txnId) {
		this.txnId = txnId;
	}

	public void JiBX_access_store_subGameIND_1_0(String subGameIND) {
		this.subGameIND = subGameIND;
	}

	public void JiBX_access_store_version_1_0(String version) {
		this.version = version;
	}

	public void JiBX_access_store_division_1_0(Integer division) {
		this.division = division;
	}

	public void JiBX_access_store_refExternalId_1_0(String refExternalId) {
		this.refExternalId = refExternalId;
	}

	public void JiBX_access_store_txnStartTime_1_0(Long txnStartTime) {
		this.txnStartTime = txnStartTime;
	}

	public void JiBX_access_store_notificationType_1_0(String notificationType) {
		this.notificationType = notificationType;
	}

	public void JiBX_access_store_capStatus_1_0(CAPStatusEnum capStatus) {
		this.capStatus = capStatus;
	}

	public void JiBX_access_store_totalStake_1_0(BigDecimal totalStake) {
		this.totalStake = totalStake;
	}

	public void JiBX_access_store_hasJackpot_1_0(String hasJackpot) {
		this.hasJackpot = hasJackpot;
	}

	/**
	 * The binding works with the untyped List. The same list object backs getRgsActions.
	 */
	public List JiBX_access_load_rgsActions_1_0() {
		return rgsActions;
	}

	/**
	 * Assigning the raw List to the typed field is an unchecked conversion, and the elements are
	 * not checked. A non-RGSAction entry fails with a ClassCastException only when it is used as
	 * an RGSAction.
	 */
	@SuppressWarnings("unchecked")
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

	public Integer JiBX_access_load_division_1_0() {
		return division;
	}

	public String JiBX_access_load_refExternalId_1_0() {
		return refExternalId;
	}

	public Long JiBX_access_load_txnStartTime_1_0() {
		return txnStartTime;
	}

	public String JiBX_access_load_notificationType_1_0() {
		return notificationType;
	}

	public CAPStatusEnum JiBX_access_load_capStatus_1_0() {
		return capStatus;
	}

	public BigDecimal JiBX_access_load_totalStake_1_0() {
		return totalStake;
	}

	public String JiBX_access_load_hasJackpot_1_0() {
		return hasJackpot;
	}
}
