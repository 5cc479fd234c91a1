package com.talrolin.rgs.app.jackpot.feed.stuck;

import com.mitatia.framework.event.AEvent;

/**
 * Carries stuck feed figures to StuckFeedCountEventHandler, where estimatePercentage picks the
 * mail template. Unset fields stay 0. The constructors are protected, so only subclasses or this
 * package can create one.
 */
public class StuckFeedCountEvent extends AEvent {
	private int stuckFeedCount;
	private double percentageStuck;
	private int estimatePercentage;

	/**
	 * Basic event constructor
	 * 
	 * @param caller the caller
	 */	
	protected StuckFeedCountEvent(Class caller) {
		super(caller);
	}

	/**
	 * Basic event constructor
	 * 
	 * @param caller the caller
	 * @param message the message
	 */	
	protected StuckFeedCountEvent(Class caller, String message) {
		super(caller, message);
	}

	/**
	 * @return the stuckFeedCount
	 */
	public int getStuckFeedCount() {
		return stuckFeedCount;
	}

	/**
	 * @param stuckFeedCount the stuckFeedCount to set
	 */
	public void setStuckFeedCount(int stuckFeedCount) {
		this.stuckFeedCount = stuckFeedCount;
	}

	/**
	 * @return the percentageStuck
	 */
	public double getPercentageStuck() {
		return percentageStuck;
	}

	/**
	 * @param percentageStuck the percentageStuck to set
	 */
	public void setPercentageStuck(double percentageStuck) {
		this.percentageStuck = percentageStuck;
	}

	/**
	 * @return the estimatePercentage
	 */
	public int getEstimatePercentage() {
		return estimatePercentage;
	}

	/**
	 * @param estimatePercentage the estimatePercentage to set
	 */
	public void setEstimatePercentage(int estimatePercentage) {
		this.estimatePercentage = estimatePercentage;
	}
}
