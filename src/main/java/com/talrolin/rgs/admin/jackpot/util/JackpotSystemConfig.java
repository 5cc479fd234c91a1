package com.talrolin.rgs.admin.jackpot.util;

/**
 * JackpotSystemConfig class is used to hold the datacenter id in which the RGS is running and the JPA
 * running in the Datacenter. The datacenter id is used to build transaction ids that are unique
 * across datacenters.
 */
public class JackpotSystemConfig
{
    /** JPA running in the datacenter. */
    private String jpaInDataCenter;
    
    /** DataCenter id in which RGS is running*/
    private String dataCenterId;
    
    /**
     * Must be set to a non-empty value before transaction ids are built, or
     * JackpotUtil.getTxnIdBtwnRGSAndJPS throws CriticalGLERtException.
     */
    public  String getDataCenterId()
    {
        return dataCenterId;
    }

    public  void setDataCenterId(String dataCenterId)
    {
        this.dataCenterId = dataCenterId;
    }

    public  String getJpaInDataCenter()
    {
        return jpaInDataCenter;
    }

    public  void setJpaInDataCenter(String jpaInDataCenter)
    {
        this.jpaInDataCenter = jpaInDataCenter;
    }

}
