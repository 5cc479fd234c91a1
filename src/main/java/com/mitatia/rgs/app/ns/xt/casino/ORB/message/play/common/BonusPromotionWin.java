/*
 * Carries one bonus promotion win as five strings: name, promotion type, reward type, description
 * and value. None of them is parsed or checked, so rewardValue stays text and any number in it is
 * left to the reader. Each field has a public getter and setter plus a JiBX_access store and load
 * pair that writes or reads the field directly, so both routes share the same state.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common;

public class BonusPromotionWin {

	private String bonusName;
	private String promoType;
	private String rewardType;
	private String rewardDesc;
	private String rewardValue;

	public void setBonusName(String bonusName) {
		this.bonusName = bonusName;
	}

	public String getBonusName() {
		return bonusName;
	}

	public void setPromoType(String promoType) {
		this.promoType = promoType;
	}

	public String getPromoType() {
		return promoType;
	}

	public void setRewardType(String rewardType) {
		this.rewardType = rewardType;
	}

	public String getRewardType() {
		return rewardType;
	}

	public void setRewardDesc(String rewardDesc) {
		this.rewardDesc = rewardDesc;
	}

	public String getRewardDesc() {
		return rewardDesc;
	}

	public void setRewardValue(String rewardValue) {
		this.rewardValue = rewardValue;
	}

	public String getRewardValue() {
		return rewardValue;
	}

	/**
	 * All five fields start null and stay null until a setter or store accessor runs, so each
	 * getter can return null.
	 */
	public void JiBX_access_store_bonusName_1_0(String arg1) {
		bonusName = arg1;
	}

	public void JiBX_access_store_promoType_1_0(String arg1) {
		promoType = arg1;
	}

	public void JiBX_access_store_rewardType_1_0(String arg1) {
		rewardType = arg1;
	}

	public void JiBX_access_store_rewardDesc_1_0(String arg1) {
		rewardDesc = arg1;
	}

	public void JiBX_access_store_rewardValue_1_0(String arg1) {
		rewardValue = arg1;
	}

	public String JiBX_access_load_bonusName_1_0() {
		return bonusName;
	}

	public String JiBX_access_load_promoType_1_0() {
		return promoType;
	}

	public String JiBX_access_load_rewardType_1_0() {
		return rewardType;
	}

	public String JiBX_access_load_rewardDesc_1_0() {
		return rewardDesc;
	}

	public String JiBX_access_load_rewardValue_1_0() {
		return rewardValue;
	}

}
