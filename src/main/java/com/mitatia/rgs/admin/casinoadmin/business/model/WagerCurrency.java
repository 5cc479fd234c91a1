/*
 * Extends BaseCurrency with per-currency wager settings: a large-win threshold, a wager-allowed
 * flag, a denomination list, a chosen denomination, an award cap and a tier threshold amount.
 * Apart from validateAndSetDenomAmount, every member is a plain accessor.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.rgs.admin.common.business.transferobject.BaseCurrency;

import java.util.List;

public class WagerCurrency extends BaseCurrency {
		
	private double largeWinThreshold;
	private boolean wagerAllowed;
	private List<Double> denomList;
	private double denomAmt;
	private double awardCapAmt;
	private double tierThresholdsAmt;
	 
	
	public double getLargeWinThreshold() {
		return largeWinThreshold;
	}

	public void setLargeWinThreshold(double largeWinThreshold) {
		this.largeWinThreshold = largeWinThreshold;
	}
	
	public boolean isWagerAllowed() {
		return wagerAllowed;
	}
	public void setWagerAllowed(boolean wagerAllowed) {
		this.wagerAllowed = wagerAllowed;
	}
	
	public List<Double> getDenomList() {
		return denomList;
	}
	public void setDenomList(List<Double> denomList) {
		this.denomList = denomList;
	}
	
	public double getDenomAmt() {
		return denomAmt;
	}
	public void setDenomAmt(double denomAmt) {
		this.denomAmt = denomAmt;
	}
	
	/**
	 * Leaves a positive denomAmt unchanged. Otherwise it uses the list entry at index 1 when the
	 * list has at least two entries, and stores 9999 if the result is still not positive. Example:
	 * 0 with [0.01, 0.05] gives 0.05, while 0 with [0.01] gives 9999. The denomination list must
	 * be non-null whenever denomAmt is not positive, or size() throws NullPointerException.
	 */
	public void validateAndSetDenomAmount(){
		double denomAmt = getDenomAmt();
		// check if denomAmt is 0 (or less)
		if(denomAmt <= 0){
			// fall back to the second entry of the denominations list
			if(getDenomList().size() > 1){
				denomAmt = getDenomList().get(1).doubleValue();
			}
		}
		// check again if denomAmt is 0 (or less)
		if(denomAmt <=0 ){
			denomAmt = 9999;
		}
		setDenomAmt(denomAmt);		
	}
	
	
	public double getAwardCapAmt() {
		return awardCapAmt;
	}
	public void setAwardCapAmt(double awardCapAmt) {
		this.awardCapAmt = awardCapAmt;
	}

	public double getTierThresholdsAmt() {
		return tierThresholdsAmt;
	}

	public void setTierThresholdsAmt(double tierThresholdsAmt) {
		this.tierThresholdsAmt = tierThresholdsAmt;
	}
}
