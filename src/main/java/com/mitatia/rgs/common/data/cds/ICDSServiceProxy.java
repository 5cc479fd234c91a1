/*
 * Contract for drawing a ticket from a named pool and redeeming drawn ticket ids.
 */
package com.mitatia.rgs.common.data.cds;

import com.mitatia.rgs.common.rng.exception.RNGException;

import java.util.List;

public interface ICDSServiceProxy {
  public ITicket getTicket(String ticketPoolId) throws RNGException;

  public List<String> redeemTicket(List<String> ticketList) throws RNGException;

}
