/*
 * Read-only view of a drawn ticket: its seed, id, instance and value.
 */
package com.mitatia.rgs.common.data.cds;

import java.math.BigDecimal;

public interface ITicket {
	public long getSeed();
	public String getTicketId();
	public String getInstanceId();
	public BigDecimal getTicketValue();

	
	
}
