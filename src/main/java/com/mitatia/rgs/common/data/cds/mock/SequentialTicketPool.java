/*
 * Hands out tickets in file order, each repeated as many times as its count, under one lock; after
 * the last one, all counts are reset and the walk restarts from the first.
 */
package com.mitatia.rgs.common.data.cds.mock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class SequentialTicketPool implements ITicketPool {
	private String mPoolName;
	private List<Ticket> mTocketPool = new ArrayList<Ticket>();
	private final ReentrantLock mLock = new ReentrantLock();
	
	private int mIndex = 0;

	public SequentialTicketPool(String poolName) {
		mPoolName = poolName;
	}

	@Override
	public Ticket getTicket() {
		Ticket ticket = null;
		mLock.lock();
		try {
			// Reaching the end means every ticket is used up, so counts are restored before
			// starting again.
			if(mTocketPool.size()==mIndex) {
				refresh();
				mIndex=0;
			}
			ticket = mTocketPool.get(mIndex);
			if(ticket.decrementTransientCount()==0) 		//Skip past the ticket until the pool is refreshed
				mIndex++;
			return ticket;
		} finally {
			mLock.unlock();
		}
	}

	@Override
	public String getPoolId() {
		return mPoolName;
	}

	private void refresh() {
		for(Ticket ticket:mTocketPool) {
			ticket.reset();
		}
	}

	@Override
	public void addTicket(Ticket ticket) {
		mTocketPool.add(ticket);
	}
}
