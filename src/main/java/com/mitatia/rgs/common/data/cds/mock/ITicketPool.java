/*
 * A named pool that hands out tickets and accepts them while it is loaded.
 */
package com.mitatia.rgs.common.data.cds.mock;

public interface ITicketPool {
	
	public Ticket getTicket();
	public String getPoolId();
	public void addTicket(Ticket ticket);
	
}
