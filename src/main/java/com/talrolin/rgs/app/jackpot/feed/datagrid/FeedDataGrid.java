/*
 * Gives the jackpot feed code named access to data grid structures: each member address has its
 * own queue of pending feed requests and its own map of batch feed transaction state, and all
 * members share one stuck feed map and one resend topic. Each getter builds a name from the member
 * address plus a fixed suffix; the _txn variants build the same names through a caller's
 * TransactionContext. The "Local" forms pass the grid's own address. Grid failures surface as
 * GLERtException.
 */
package com.talrolin.rgs.app.jackpot.feed.datagrid;

import com.hazelcast.core.ITopic;
import com.hazelcast.core.MessageListener;
import com.hazelcast.core.TransactionalMap;
import com.hazelcast.core.TransactionalQueue;
import com.hazelcast.transaction.TransactionContext;
import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.framework.datagrid.IDataGrid;
import com.talrolin.framework.datagrid.exception.DataGridException;
import com.talrolin.rgs.app.jackpot.feed.BatchFeedTxn;
import com.talrolin.rgs.app.jackpot.feed.stuck.StuckFeedResendEvent;
import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.mitatia.framework.log.LogFacade;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

public class FeedDataGrid {	
	/**
	 * Only getFeedQueue falls back to DataGridProxy.getInstance() while this is null; every other
	 * method uses it as set, so setDataGrid must run before them.
	 */
	private IDataGrid dataGrid;

	/**
	 * Returns the blocking queue containing awards for to be fed for the
	 * calling thread
	 * 
	 * @return
	 */
	public BlockingQueue<FeedRequest> getLocalFeedQueue() {
		try {
			return getFeedQueue(dataGrid.getLocalInetSocketAddress());
		} catch (DataGridException e) {
			throw new GLERtException(e);
		}
	}

	/**
	 * Returns the blocking queue containing awards for a consuming thread for
	 * the requested member
	 * 
	 * @param member
	 * @return
	 */
	public BlockingQueue<FeedRequest> getFeedQueue(InetSocketAddress member) {
		if(dataGrid==null) dataGrid = DataGridProxy.getInstance();
		try {
			// The queue name is the address string followed by "_FEED_QUEUE", so each member
			// address maps to one feed queue; getFeedQueue_txn builds the identical name.
			return dataGrid.getQueue(member.toString() + "_FEED_QUEUE");
		} catch (DataGridException e) {
			throw new GLERtException(e);
		}
	}

	public void setDataGrid(IDataGrid dataGrid) {
		this.dataGrid = dataGrid;
	}

	public Map<String, BatchFeedTxn> getFeedTxnStateMap(InetSocketAddress member) {
		try {
			// Unchecked cast: the grid returns an untyped map whose entries are taken to be
			// BatchFeedTxn values keyed by String.
			return (Map<String, BatchFeedTxn>) dataGrid.getMap(member.toString() + "_FEED_TXN_STATE_MAP");
		} catch (DataGridException e) {
			throw new GLERtException(e);
		}
	}

	public Map<String, BatchFeedTxn> getLocalFeedTxnStateMap() {
		try {
			return getFeedTxnStateMap(dataGrid.getLocalInetSocketAddress());
		} catch (DataGridException e) {
			throw new GLERtException(e);
		}
	}

	/**
	 * Returns the transactional queue containing awards to be fed for the
	 * local member
	 * 
	 * @return
	 */
	public TransactionalQueue<FeedRequest> getLocalFeedQueue_txn(TransactionContext txn) {
		try {
			return getFeedQueue_txn(dataGrid.getLocalInetSocketAddress(),txn);
		} catch (DataGridException e) {
			throw new GLERtException(e);
		}
	}

	public TransactionalQueue<FeedRequest> getFeedQueue_txn(InetSocketAddress member, TransactionContext txn) {
		// Not wrapped in a try block; changes made through this queue belong to txn and follow its
		// commit or rollback.
		return txn.getQueue(member.toString() + "_FEED_QUEUE");
	}
	
	public TransactionalMap<String, BatchFeedTxn> getFeedTxnStateMap_txn(InetSocketAddress member,TransactionContext txn) {
		return txn.getMap(member.toString() + "_FEED_TXN_STATE_MAP");
	}

	public TransactionalMap<String, BatchFeedTxn> getLocalFeedTxnStateMap_txn(TransactionContext txn) {
		try {
			return getFeedTxnStateMap_txn(dataGrid.getLocalInetSocketAddress(),txn);
		} catch (DataGridException e) {
			throw new GLERtException(e);
		}
	}
	
	/**
	 * Returns the hazelcast Transaction
	 * 
	 * @return
	 */
	public TransactionContext getTransaction() {
		// Callers hand the returned context to the _txn getters so their queue and map changes
		// share one transaction.
		return dataGrid.getTransaction();
	}
	
	
	/**
	 * Get the stuck feed map which stores per-member stuck feed count
	 * 
	 * @return
	 */
	public Map<String, Object> getStuckFeedMap(){
		try {
			// A single map for the whole grid, keyed by member address string, which also carries
			// the "IS_JPS_AVAILABLE" flag read by isJackpotServerAvailable.
			return (Map<String, Object>)dataGrid.getMap("STUCK_FEED_NUM_MAP");
		} catch (DataGridException e) {
			throw new GLERtException(e);
		}
	}
	
	/**
	 * Update the local stuck feed count in the stuck feed map
	 * 
	 * @param nStuckFeedCount
	 */
	public void updateLocalStuckFeedsCount(int nStuckFeedCount){
		try {
			Map<String, Object> mapStuckFeedCount = getStuckFeedMap();
			// Overwrites this member's previous count; FeedMembershipListener removes the entry
			// under the same address key when a member leaves.
			mapStuckFeedCount.put(dataGrid.getLocalInetSocketAddress().toString(), nStuckFeedCount);
			
			// Only for debug
			if (LogFacade.isDebugEnabled(getClass())) {
				String hostName =null;
				try {
					// The host name only feeds the debug message, so a failed lookup logs a
					// placeholder instead of aborting the update.
					hostName = InetAddress.getLocalHost().getHostName();
				} catch (UnknownHostException e) {
					hostName = "UnknowHost";
				}	
				LogFacade.logDebug(this.getClass(), new StringBuilder("update local stuck feed count on ").append(hostName).append(", local stuck feed count is: ")
						.append(nStuckFeedCount).toString(), new Object[0]);
			}
			
		} catch (DataGridException e) {
			throw new GLERtException(e);
		}		
	}
	
	
	/**
	 * Check if Jackpot Server is available
	 * @return
	 */
	public boolean isJackpotServerAvailable(){
		// Defaults to available: the result is false only when the map holds Boolean false under
		// "IS_JPS_AVAILABLE"; a missing key or a non-Boolean value leaves it true.
		boolean isJPSAvailable = true;
		Map<String, Object> mapStuckFeedCount = getStuckFeedMap();
		Object availableObj =mapStuckFeedCount.get("IS_JPS_AVAILABLE");
		if(availableObj!= null && availableObj instanceof Boolean){
			isJPSAvailable = (Boolean)availableObj;
		}
		return isJPSAvailable;
	}
	
	
	//============stuck feed resend topic shared by all the members===========
	public static final String STUCK_JACKPOT_FEED_RESEND_TOPIC="STUCK_JACKPOT_FEED_RESEND_TOPIC";
	public void registerListener(MessageListener messageLIstener){
		try {
			// Every member uses this one topic name, so a listener registered here receives events
			// published by any member through publishTopic.
			ITopic topic = dataGrid.getTopic(STUCK_JACKPOT_FEED_RESEND_TOPIC);
			topic.addMessageListener(messageLIstener);		
		} catch (DataGridException e) {
			throw new GLERtException(e);
		}
	}
	
	public void publishTopic(StuckFeedResendEvent event){
		try {
			ITopic topic = dataGrid.getTopic(STUCK_JACKPOT_FEED_RESEND_TOPIC);
			topic.publish(event);		
		} catch (DataGridException e) {
			throw new GLERtException(e);
		}	
	}
}
