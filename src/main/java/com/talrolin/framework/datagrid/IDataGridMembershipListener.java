package com.talrolin.framework.datagrid;

import java.net.InetSocketAddress;

/**
 * Told when a server joins or leaves the data grid.
 */
public interface IDataGridMembershipListener
{
	/**
	 * @param member the address of the server that joined
	 */
	void memberAdded(InetSocketAddress member);

	/**
	 * @param member the address of the server that left
	 */
	void memberRemoved(InetSocketAddress member);
}
