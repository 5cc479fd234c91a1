package com.talrolin.rgs.admin.jackpot.util;

import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * Contains utility methods for the jackpot configuration feature
 * 
 */
public class JackpotUtil
{
    public static final String SPACE = " ";
    
    /**
    *
    * Extract Datacenter id or dataCenter location ID. If it does not
    * found throw the Critical exception
    * 
    * @param jackpotSystemConfig
    * @return dataCenterId
    */
   private static String getDataCenterId(JackpotSystemConfig jackpotSystemConfig)
   {
       String dataCenterId = jackpotSystemConfig.getDataCenterId();
       // Null and "" both fail here, but a blank id such as " " passes and goes into the
       // transaction id.
       if (StringUtils.isEmpty(dataCenterId))
       {
           throw new CriticalGLERtException("Datacenter id not proper:" + dataCenterId);
       }
       return dataCenterId;
   }
    /**
     *  Get the transaction id between RGS and JPS in below format:
     *  <DataCenterId>-<GameServerTransactionId>-<outcomeNumber>
     *  
     *  @param jackpotSystemConfig
     *  @param gameTransId
     *  @param outcomeNumber
     *  @return transactionId
     */
    public static String getTxnIdBtwnRGSAndJPS(JackpotSystemConfig jackpotSystemConfig, Long gameTransId, String outcomeNumber)
    {
        // A null game transaction id or outcome number becomes a single space, so the id keeps its
        // three dash-separated parts. With data center "7", id 1234 and null outcome the result is
        // "7-1234- ".
        String txnId = gameTransId == null ? SPACE : gameTransId.toString();
        String outcomeNbr = outcomeNumber == null ? SPACE : outcomeNumber; 
        
        // Checked after the null substitutions; a null config throws NullPointerException here.
        String dataCenterId = getDataCenterId(jackpotSystemConfig);
        return dataCenterId + "-" + txnId + "-" + outcomeNbr;
    }

}
