/*
 * Forwards ticket fetches and redemptions to the GetTicket and RedeemTicket service handlers,
 * using the service info stored at construction. Each call builds a new handler and returns that
 * handler's result unchanged, so no state is kept between calls.
 */
package com.mitatia.rgs.common.data.cds.proxy;

import com.talrolin.rgs.cds.service.GetTicketServiceHandler;
import com.talrolin.rgs.cds.service.RedeemTicketServiceHandler;
import com.mitatia.rgs.common.data.cds.ICDSServiceProxy;
import com.mitatia.rgs.common.data.cds.ITicket;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.rng.exception.RNGException;

import java.util.List;

public class RemoteCDSServiceProxy implements ICDSServiceProxy
{

    private IRNGServiceInfo mRngServiceInfo;

    public RemoteCDSServiceProxy(IRNGServiceInfo rngServiceInfo)
    {
        mRngServiceInfo = rngServiceInfo;
    }

    @Override
    public ITicket getTicket(String tableName) throws RNGException
    {
        GetTicketServiceHandler getTicketServiceHandler = new GetTicketServiceHandler(
                mRngServiceInfo);
        return getTicketServiceHandler.getTicket(tableName);
    }

    @Override
    public List<String> redeemTicket(List<String> instanceIdList) throws RNGException
    {
        RedeemTicketServiceHandler redeemTicketServiceHandler = new RedeemTicketServiceHandler(
                mRngServiceInfo);
        return redeemTicketServiceHandler.redeemTicket(instanceIdList);
    }

}
