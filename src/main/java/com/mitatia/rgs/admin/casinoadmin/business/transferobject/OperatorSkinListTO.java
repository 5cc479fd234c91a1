/*
 * Transfer object describing one operator and one of its casino skins as a single row. It holds
 * the operator's code, name, type and enabled state; the skin's code, name and enabled state; the
 * contract entity, channel and regulator; end point data; and several indicator flags. Every
 * accessor reads or writes one field directly with no checks, so String and object fields stay
 * null and primitives stay false or 0 until set. OperatorSkinListTODirtyAwareWrapper extends this
 * class and overrides some of these accessors.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.List;

public class OperatorSkinListTO extends TransferObject {
	/**
	 * Fixed version ID that Java serialization compares between the writing and reading side.
	 */
	private static final long serialVersionUID = 1L;
    private String             mOperatorCode;
    private String             mOperatorName;
    private String			   mContractEntity;
    /**
     * Note the lowercase c after the m prefix; its accessors are getContractEntitySameInd and
     * setContractEntitySameInd.
     */
    private boolean			   mcontractEntitySameInd;
    private boolean            mSharedPlayersInd;
    private String             mCasinoSkinCode;
    private String             mCasinoSkinName;
    private boolean            mEnabledInd;
    /**
     * A single end point is held beside endPointList; the two are set independently and nothing
     * here keeps them consistent.
     */
    private CasinoEndPointTO   endPoint;
    private boolean            mOperatorEnabledInd;
	/**
	 * A count only, starting at 0; the hidden games themselves are not held in this object.
	 */
	private int                numHiddenGames;
	private String             operatorType;
	private String             gamePlayStep;
	private List<CasinoEndPointTO> endPointList;
	private String 			   channelCode;
	private boolean            mAreasByGameInd;
	private String             regulatorCode;
	private boolean			   mCurrencyEnabledInd;
	private boolean			   mSkinEnabledInd;
	private boolean			   mCrossChannelGIPInd;
	
	public String getOperatorCode() {
		return mOperatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		this.mOperatorCode = operatorCode;
	}
	public String getOperatorName() {
		return mOperatorName;
	}
	public void setOperatorName(String operatorName) {
		this.mOperatorName = operatorName;
	}
	public boolean getSharedPlayersInd() {
		return mSharedPlayersInd;
	}
	public void setSharedPlayersInd(boolean sharedPlayersInd) {
		this.mSharedPlayersInd = sharedPlayersInd;
	}
	public String getCasinoSkinCode() {
		return mCasinoSkinCode;
	}
	public void setCasinoSkinCode(String casinoSkinCode) {
		this.mCasinoSkinCode = casinoSkinCode;
	}
	public String getCasinoSkinName() {
		return mCasinoSkinName;
	}
	public void setCasinoSkinName(String casinoSkinName) {
		this.mCasinoSkinName = casinoSkinName;
	}
	public boolean getEnabledInd() {
		return mEnabledInd;
	}
	public void setEnabledInd(boolean enabledInd) {
		this.mEnabledInd = enabledInd;
	}
	/**
	 * Returns the stored reference, so changes made through it show up in this object.
	 */
	public CasinoEndPointTO getEndPoint() {
		return endPoint;
	}
	public void setEndPoint(CasinoEndPointTO endPoint) {
		this.endPoint = endPoint;
	}
	public boolean getOperatorEnabledInd() {
		return mOperatorEnabledInd;
	}
	public void setOperatorEnabledInd(boolean operatorEnabledInd) {
		this.mOperatorEnabledInd = operatorEnabledInd;
	}
	public int getNumHiddenGames() {
		return numHiddenGames;
	}
	public void setNumHiddenGames(int numHiddenGames) {
		this.numHiddenGames = numHiddenGames;
	}
	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}
	public String getOperatorType() {
		return operatorType;
	}
	public void setGamePlayStep(String gamePlayStep) {
		this.gamePlayStep = gamePlayStep;
	}
	public String getGamePlayStep() {
		return gamePlayStep;
	}
	/**
	 * Returns the stored list itself, so adding or removing elements through it changes this
	 * object's list.
	 */
	public List<CasinoEndPointTO> getEndPointList() {
		return endPointList;
	}
	public void setEndPointList(List<CasinoEndPointTO> endPointList) {
		this.endPointList = endPointList;
	}
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	public boolean getAreasByGameInd() {
		return mAreasByGameInd;
	}
	public void setAreasByGameInd(boolean areasByGameInd) {
		this.mAreasByGameInd = areasByGameInd;
	}
	public String getContractEntity() {
		return mContractEntity;
	}
	public void setContractEntity(String contractEntity) {
		this.mContractEntity = contractEntity;
	}
	public boolean getContractEntitySameInd() {
		return mcontractEntitySameInd;
	}
	public void setContractEntitySameInd(boolean contractEntitySameInd) {
		this.mcontractEntitySameInd = contractEntitySameInd;
	}
	public String getRegulatorCode() {
		return regulatorCode;
	}
	public void setRegulatorCode(String regulatorCode) {
		this.regulatorCode = regulatorCode;
	}
	/**
	 * These three flags use the is prefix while the earlier ones use get. JavaBeans introspection
	 * accepts either for a primitive boolean, so both map to properties.
	 */
	public boolean isCurrencyEnabledInd() {
		return mCurrencyEnabledInd;
	}
	public void setCurrencyEnabledInd(boolean currencyEnabledInd) {
		mCurrencyEnabledInd = currencyEnabledInd;
	}
	public boolean isSkinEnabledInd() {
		return mSkinEnabledInd;
	}
	public void setSkinEnabledInd(boolean skinEnabledInd) {
		mSkinEnabledInd = skinEnabledInd;
	}		
	public boolean isCrossChannelGIPInd() {
		return mCrossChannelGIPInd;
	}
	public void setCrossChannelGIPInd(boolean crossChannelGIPInd) {
		this.mCrossChannelGIPInd = crossChannelGIPInd;
	}

}
