package com.mitatia.rgs.app.manager.bean;

/**
 *
 * Enumerated values for PlayerTxnType
 * 
 */
public enum PlayerTxnTypeEnum {
    /**
     * Codes for cash play stake and settle transactions, each with a label.
     */
    CSTK ("STAKES"),     //Stake for the cash play
    CSTL ("SETTLES");  //Settle for the cash play
    
    private String type;
    
    PlayerTxnTypeEnum (String type){
        this.type = type;
    }

  
 }
