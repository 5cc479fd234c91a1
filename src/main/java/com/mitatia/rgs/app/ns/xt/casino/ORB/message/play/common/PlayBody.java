/*
 * Holds the body of a play response: a status, an id, a list of bonus promotions and a list of
 * bonus promotion wins. Each field is reached through its getter and setter or through a
 * JiBX_access load and store pair working on the same field. The two static factories supply empty
 * lists of each element type.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponseStatusEnum;

import java.util.LinkedList;
import java.util.List;

public class PlayBody extends Body {

	private PlayResponseStatusEnum status;
	private String id;
	private List<BonusPromotion> bonusPromotions;

	private List<BonusPromotionWin> bonusPromotionWins;

	/**
	 * Each call builds a new empty LinkedList, so bodies share a promotion list only when the same
	 * reference is passed to two setters.
	 */
	public static List<BonusPromotion> bonusPromotionFactory() {
		return new LinkedList<BonusPromotion>();
	}

	public static List<BonusPromotionWin> bonusPromotionWinFactory() {
		return new LinkedList<BonusPromotionWin>();
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public PlayResponseStatusEnum getStatus() {
		return this.status;
	}

	public void setStatus(PlayResponseStatusEnum status) {
		this.status = status;
	}

	public void setBonusPromotions(List<BonusPromotion> bonusPromotions) {
		this.bonusPromotions = bonusPromotions;
	}

	public List<BonusPromotion> getBonusPromotions() {
		return bonusPromotions;
	}

	/**
	 * The list is stored as given and the getter returns that same object, so later changes by the
	 * caller show up in this body.
	 */
	public void setBonusPromotionWins(List<BonusPromotionWin> bonusPromotionWins) {
		this.bonusPromotionWins = bonusPromotionWins;
	}

	public List<BonusPromotionWin> getBonusPromotionWins() {
		return bonusPromotionWins;
	}

	public void JiBX_access_store_status_2_0(PlayResponseStatusEnum arg1) {
		status = arg1;
	}

	public void JiBX_access_store_id_2_0(String arg1) {
		id = arg1;
	}

	public List JiBX_access_load_bonusPromotions_2_0() {
		return bonusPromotions;
	}

	public void JiBX_access_store_bonusPromotions_2_0(List arg1) {
		bonusPromotions = arg1;
	}

	public List JiBX_access_load_bonusPromotionWins_2_0() {
		return bonusPromotionWins;
	}

	public void JiBX_access_store_bonusPromotionWins_2_0(List arg1) {
		bonusPromotionWins = arg1;
	}

	public PlayResponseStatusEnum JiBX_access_load_status_2_0() {
		return status;
	}

	public String JiBX_access_load_id_2_0() {
		return id;
	}
}
