package com.talrolin.framework.datagrid;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import com.hazelcast.core.ITopic;
import com.hazelcast.transaction.TransactionContext;
import com.talrolin.framework.datagrid.exception.DataGridException;

/**
 * A data grid shared by the servers of the cluster: maps, queues and topics by name, seen alike
 * by every server.
 */
public interface IDataGrid
{
	/**
	 * @return the address by which the grid knows this server
	 * @throws DataGridException when the grid cannot be reached
	 */
	InetSocketAddress getLocalInetSocketAddress() throws DataGridException;

	/**
	 * @param name the map's name
	 * @return the shared map of that name
	 * @throws DataGridException when the grid cannot be reached
	 */
	Map getMap(String name) throws DataGridException;

	/**
	 * @param name the queue's name
	 * @return the shared queue of that name
	 * @throws DataGridException when the grid cannot be reached
	 */
	BlockingQueue getQueue(String name) throws DataGridException;

	/**
	 * @param name the topic's name
	 * @return the shared topic of that name
	 * @throws DataGridException when the grid cannot be reached
	 */
	ITopic getTopic(String name) throws DataGridException;

	/**
	 * @return a new transaction of the grid, not begun
	 */
	TransactionContext getTransaction();
}
