/*
 * Mock ticket data loaded from a pool file, with a fixed draw count and a transient count of draws
 * left that pools decrement and reset.
 */
package com.mitatia.rgs.common.data.cds.mock;

import com.mitatia.rgs.common.data.cds.ITicket;

import java.math.BigDecimal;

public class Ticket implements ITicket {

	private BigDecimal mTicketValue;
	private long mSeed;
	private String mInstanceId;
	private String mCycledSeed;
	private final int mCount;
	private int mTransientCount;

	/**
	 * Shared across all tickets and seeded from the clock at class load, so ids differ between
	 * runs.
	 */
	private static long mTicketId = System.currentTimeMillis();

	protected int getTransientCount() {
		return mTransientCount;
	}

	protected void setTransientCount(int transientCount) {
		mTransientCount = transientCount;
	}

	/**
	 * Returns the count after decrementing; pools treat zero as the ticket being used up.
	 */
	protected int decrementTransientCount() {
		mTransientCount--;
		return mTransientCount;
	}

	public void reset() {
		mTransientCount = mCount;
	}

	public Ticket(int count) {
		mCount = count;
		mTransientCount = count;
	}

	public Ticket() {
		mCount = 0;
	}

	public int getCount() {
		return mCount;
	}

	@Override
	public String getTicketId() {
		// Each call takes a new number from the shared counter and drops its first four digits, so
		// repeated calls on one ticket, including through toString, give different ids.
		return "MOCK-" + Long.toString(mTicketId++).substring(4);
	}

	@Override
	public BigDecimal getTicketValue() {
		return mTicketValue;
	}

	public void setTicketValue(BigDecimal ticketValue) {
		mTicketValue = ticketValue;
	}

	@Override
	public long getSeed() {
		return mSeed;
	}

	public void setSeed(long seed) {
		mSeed = seed;
	}

	@Override
	public String getInstanceId() {
		return mInstanceId;
	}

	public void setInstanceId(String instanceId) {
		mInstanceId = instanceId;
	}

	public String getCycledSeed() {
		return mCycledSeed;
	}

	public void setCycledSeed(String cycledSeed) {
		mCycledSeed = cycledSeed;
	}
	@Override
	public String toString() {
		return "mTicketId=" + getTicketId() + "\n" + "mTicketValue=" + mTicketValue + "\n" + "mSeed=" + mSeed + "\n" + "mInstanceId=" + mInstanceId + "\n" + "mCycledSeed=" + mCycledSeed;
	}	
}
