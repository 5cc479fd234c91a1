/*
 * Holds the body of an init response: a status and a list of bonus promotions. Each field can be
 * read and written through the plain getter and setter, or through JiBX_access load and store
 * methods that touch the same field directly, so both routes share one state.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponseStatusEnum;

import java.util.LinkedList;
import java.util.List;

public class InitBody extends Body {

	private InitResponseStatusEnum status;
	private List<BonusPromotion> bonusPromotions;

	/**
	 * Each call returns a new empty LinkedList, so bodies filled from this factory never share one
	 * list.
	 */
	public static List<BonusPromotion> bonusPromotionFactory() {
		return new LinkedList<BonusPromotion>();
	}
	
	public void setBonusPromotions(List<BonusPromotion> bonusPromotions) {
		this.bonusPromotions = bonusPromotions;
	}

	public List<BonusPromotion> getBonusPromotions() {
		return bonusPromotions;
	}

	public void setStatus(InitResponseStatusEnum status) {
		this.status = status;
	}

	public InitResponseStatusEnum getStatus() {
		return status;
	}

	public void JiBX_access_store_status_2_0(InitResponseStatusEnum arg1) {
		status = arg1;
	}

	public List JiBX_access_load_bonusPromotions_2_0() {
		return bonusPromotions;
	}

	public void JiBX_access_store_bonusPromotions_2_0(List arg1) {
		bonusPromotions = arg1;
	}

	public InitResponseStatusEnum JiBX_access_load_status_2_0() {
		return status;
	}

}
