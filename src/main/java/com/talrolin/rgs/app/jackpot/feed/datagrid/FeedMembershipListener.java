/*
 * Moves the feed work of a data grid member that has left onto this member's own feed queue. On
 * removal it moves the departed member's queued requests to the local queue, then requeues every
 * FeedRequest held in each BatchFeedTxn of that member's transaction state map, and finally drops
 * the member's entry from the shared stuck feed map. memberRemoved uses plain grid structures,
 * while memberRemoved_txn uses transactional views of the same names bound to a caller's
 * TransactionContext. Both need setFeedDataGrid to have been called first.
 */
package com.talrolin.rgs.app.jackpot.feed.datagrid;

import com.hazelcast.core.TransactionalMap;
import com.hazelcast.core.TransactionalQueue;
import com.hazelcast.transaction.TransactionContext;
import com.talrolin.framework.datagrid.IDataGridMembershipListener;
import com.talrolin.rgs.app.jackpot.feed.BatchFeedTxn;
import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;
import com.mitatia.framework.log.LogFacade;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * If a data grid member goes away, we need to move all its jackpot
 * feeds to this server 
 */
public class FeedMembershipListener implements IDataGridMembershipListener {
    /**
     * Supplies every queue and map used here; set through setFeedDataGrid and not null-checked
     * before use.
     */
    private FeedDataGrid feedDataGrid;

    /**
     * Joining members need no action; only departures move feeds.
     */
    @Override
    public void memberAdded(InetSocketAddress member) {
    }
    
    @Override
    public void memberRemoved(InetSocketAddress member) {
        BlockingQueue<FeedRequest> localFeedQueue=feedDataGrid.getLocalFeedQueue();
        BlockingQueue<FeedRequest> childFeedQueue=feedDataGrid.getFeedQueue(member);
        LogFacade.logTrace(this.getClass(), new StringBuilder("Copying feed from child Queue FeedNum:").append(childFeedQueue.size()).toString(), new Object[0]);                
        
        // The copy runs before the clear so no request is dropped; moved requests are appended
        // behind any already waiting locally.
        localFeedQueue.addAll(childFeedQueue);
        childFeedQueue.clear();
               
        Map<String, BatchFeedTxn> childFeedTxnMap=feedDataGrid.getFeedTxnStateMap(member);
        LogFacade.logTrace(this.getClass(), new StringBuilder("Copying feed from child FeedTxnMap FeedNum:").append(childFeedTxnMap.size()).toString(), new Object[0]);                
        
        // Batches recorded on the removed member are split back into single requests: a batch
        // holding three requests adds three entries to the local queue.
        for (BatchFeedTxn batchFeedTxn:childFeedTxnMap.values()) {
            List<FeedRequest> requests=batchFeedTxn.getBatchFeedRequest().getRequests();
            
            for (FeedRequest request : requests) {
        	localFeedQueue.add(request);
            }
        }
        
        // Cleared only after every batch has been requeued, so each request is moved once.
        childFeedTxnMap.clear();
        
        // Update the stuck feed map by removing the downed hc member 
        Map<String, Object> stuckMap=feedDataGrid.getStuckFeedMap();
        String memberRemovedAddress = member.toString();
        LogFacade.logTrace(this.getClass(), new StringBuilder(" memberRemoved(), Before removing, the stuck feed map: ").append(mapToString(stuckMap)).toString(), new Object[0]);
        // Drops the departed member's stuck feed count so the shared map holds counts only for
        // members still present.
        stuckMap.remove(memberRemovedAddress);
        LogFacade.logTrace(this.getClass(), new StringBuilder(" memberRemoved(), Remove the stuck feed count from the hazelcast downed member: ").append(memberRemovedAddress).toString(), new Object[0]);
        LogFacade.logTrace(this.getClass(), new StringBuilder(" memberRemoved(), After removed,  the stuck feed map: ").append(mapToString(stuckMap)).toString(), new Object[0]);
    }
    
    public void memberRemoved_txn(InetSocketAddress member, TransactionContext txn) {
        TransactionalQueue<FeedRequest> localFeedQueue=feedDataGrid.getLocalFeedQueue_txn(txn);
        TransactionalQueue<FeedRequest> childFeedQueue=feedDataGrid.getFeedQueue_txn(member,txn);
        LogFacade.logTrace(this.getClass(), new StringBuilder("Copying feed from child Queue FeedNum:").append(childFeedQueue.size()).toString(), new Object[0]);
                
        // Drains with peek then poll until the queue reports empty; each move is part of txn, so
        // it is undone if the transaction rolls back.
        while(childFeedQueue.peek()!=null) {
            localFeedQueue.offer(childFeedQueue.poll()); 
        }
        
        TransactionalMap<String, BatchFeedTxn> childFeedTxnMap=feedDataGrid.getFeedTxnStateMap_txn(member, txn);
        LogFacade.logTrace(this.getClass(), new StringBuilder("Copying feed from child FeedTxnMap FeedNum:").append(childFeedTxnMap.size()).toString(), new Object[0]);                
        
        for (BatchFeedTxn batchFeedTxn:childFeedTxnMap.values()) {
            List<FeedRequest> requests=batchFeedTxn.getBatchFeedRequest().getRequests();
            
            for (FeedRequest request : requests) {
                localFeedQueue.offer(request);
            }
        }
        
        // Each key is removed within txn, so the state map is emptied only if the transaction
        // commits.
        for (String key: childFeedTxnMap.keySet()) {
            childFeedTxnMap.remove(key);
        }
        
        // The stuck feed map is fetched without txn, so this removal takes effect at once whatever
        // the transaction's outcome.
        Map<String, Object> stuckMap=feedDataGrid.getStuckFeedMap();
        String memberRemovedAddress = member.toString();
        LogFacade.logTrace(this.getClass(), new StringBuilder(" memberRemoved_txn(), Before removing, the stuck feed map: ").append(mapToString(stuckMap)).toString(), new Object[0]);
        stuckMap.remove(memberRemovedAddress);
        LogFacade.logTrace(this.getClass(), new StringBuilder(" memberRemoved_txn(), Remove the stuck feed count from the hazelcast downed member: ").append(memberRemovedAddress).toString(), new Object[0]);
        LogFacade.logTrace(this.getClass(), new StringBuilder(" memberRemoved_txn(), After removed,  the stuck feed map: ").append(mapToString(stuckMap)).toString(), new Object[0]);
    }

    public void setFeedDataGrid(FeedDataGrid feedDataGrid) {
        this.feedDataGrid = feedDataGrid;
    }
    
    /**
     * Formats a map for trace logs, each entry on its own line as key -> value; an entry k with
     * count 3 yields CRLF then "k -> 3", and a null map yields an empty string.
     */
    private String mapToString(Map<String, Object> map) {
        if(map == null){
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for(Map.Entry<String,Object> entry : map.entrySet()){
            stringBuilder.append("\r\n");
            stringBuilder.append(entry.getKey());
            stringBuilder.append(" -> ");
            stringBuilder.append(entry.getValue());
        }
        return stringBuilder.toString();
    }
}
