/*
 * Hands out tickets at random, weighted by how many draws each ticket has left, under one lock. A
 * ticket whose draws run out moves to a used list, and once the active list empties the used list
 * becomes active again.
 */
package com.mitatia.rgs.common.data.cds.mock;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.locks.ReentrantLock;

public class RandomTicketPool implements ITicketPool {
	private String mPoolName;
	private List<Ticket> mTocketPool = new ArrayList<Ticket>();
	private List<Ticket> mUsedTocketPool = new ArrayList<Ticket>();
	public static final Random mRandom = new Random();

	private int mTotalNoOfTickets=0;
	private int mTotalNoOfTicketsLeft=0;
	private final ReentrantLock mLock = new ReentrantLock();
	
	public RandomTicketPool(String poolName) {
		mPoolName = poolName;
	}

	@Override
	public Ticket getTicket() {
		mLock.lock();
		try {
			if(mTocketPool.size()==0)
				refresh();
			// mTotalNoOfTicketsLeft equals the sum of remaining transient counts, so ticketNo
			// falls in 1 to that sum.
			int ticketNo= getRandomNumber(mTotalNoOfTicketsLeft)+1;
			int index = getListIndex(ticketNo);
			Ticket ticket = mTocketPool.get(index);
			if(ticket.decrementTransientCount() == 0) {
				ticket = mTocketPool.remove(index);
				ticket.reset();
				mUsedTocketPool.add(ticket);
			}
			mTotalNoOfTicketsLeft--;
			return ticket;
		} finally {
			mLock.unlock();
		}
	}

	/**
	 * Walks running totals of transient counts: with counts 2 and 3, ticketNo 3 passes the first
	 * total of 2 and stops at index 1 when the total reaches 5.
	 */
	private int getListIndex(int ticketNo) {
		int totalTicket = 0;
		int index = 0;
		for(int i=0; i<mTocketPool.size(); i++) {
			Ticket ticket = mTocketPool.get(i);
			totalTicket += ticket.getTransientCount();
			if(ticketNo <= totalTicket) {
				index = i;
				break;
			}
		}
		
		return index;
	}

	@Override
	public String getPoolId() {
		return mPoolName;
	}

	@Override
	public void addTicket(Ticket ticket) {
		mTotalNoOfTickets += ticket.getCount();
		mTotalNoOfTicketsLeft=mTotalNoOfTickets;
		mTocketPool.add(ticket);
	}

	private int getRandomNumber(int max) {
		return mRandom.nextInt(max);
	}

	private void refresh() {
		mTocketPool = mUsedTocketPool;
		mUsedTocketPool = new ArrayList<Ticket>();
		mTotalNoOfTicketsLeft=mTotalNoOfTickets;
	}
}
