/*
 * Serves currency administration for skins. It reads currency summaries and per-skin currency
 * status, and regroups the flat status rows into one parent entry per operator with its skins as
 * children. It writes status changes, wager currency lists and currency copies through
 * CurrencyDAO. getSkinCurrencies and the three write methods each run between AbstractTransaction
 * start and commit, roll back on any exception and rethrow it as AdminRuntimeException.
 * getSkinCurrencies also reads skin settings from CasinoSkinDAO, so both DAOs must be injected
 * through the setters before use.
 */
package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CasinoSkinDAO;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CurrencyDAO;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinWagerCurrency;
import com.mitatia.rgs.admin.casinoadmin.business.model.WagerCurrency;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinSettingsTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencyOperSkinTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencyOperatorStatusTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencySkinStatusTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencySkinTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.util.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * CurrencyServiceImpl is an Implementation of CurrencyService
 *
 *
 */
public class CurrencyServiceImpl implements CurrencyService {
	
    /**
     * Injected by setCurrencyDAO; every public method dereferences it, so it must be set before
     * any call.
     */
    private CurrencyDAO currencyDAO;
    /**
     * Read only by getSkinCurrencies, for the award cap and tier threshold flags.
     */
    private CasinoSkinDAO casinoSkinDAO;

    @Autowired
    public void setCurrencyDAO(CurrencyDAO currencyDAO) {
        this.currencyDAO = currencyDAO;
    }
    
    @Autowired
    public void setCasinoSkinDAO(CasinoSkinDAO casinoSkinDAO) {
        this.casinoSkinDAO = casinoSkinDAO;
    }
    
    /**
     * Method to get all the Currencies belonging to the Skins.
     */
    public List<CurrencySkinTO> getCurrencySummary(){
        try{
            // The empty list is replaced by the DAO result on the next line, and that returned
            // list is sorted in place, so it must be mutable; a null result makes the sort throw,
            // which ends as AdminRuntimeException.
            List<CurrencySkinTO> currencySkinList = new ArrayList<CurrencySkinTO>();
            currencySkinList = currencyDAO.getCurrencySummary(UserID.id());
            Collections.sort(currencySkinList);
            LogFacade.logDebug(CurrencyServiceImpl.class, "getCurrencySummary\n", new Object[]{currencySkinList});
            return currencySkinList;
        }catch(Exception e){
            throw new AdminRuntimeException(e);
        }
    }
    
    /**
     * Method to get the currency skin status details for each given currency code
     */
    public List<CurrencyOperatorStatusTO> getCurrencySkinStatus(List<String> currCodeList){
        // Only DAOException is caught around the DAO call; any other runtime exception leaves the
        // method unwrapped.
        List<CurrencyOperSkinTO> currSkinFlatList = new ArrayList<CurrencyOperSkinTO>();
        try{
            currSkinFlatList = currencyDAO.getCurrencySkinStatus(currCodeList, UserID.id());
        }catch(DAOException de){
            LogFacade.logDebug(CurrencyServiceImpl.class, "getCurrencySkinStatus\n", new Object[]{de.getMessage()});
            throw new AdminRuntimeException(de.getMessage(), de);
        }
        
        List<CurrencyOperatorStatusTO> currSkinHierList = new ArrayList<CurrencyOperatorStatusTO>();
        // The TreeMap keys by operator code, so groups iterate in ascending code order and a row
        // with a null operator code throws NullPointerException on lookup.
        Map<String,List<CurrencyOperSkinTO>> opSkinMap = new TreeMap<String,List<CurrencyOperSkinTO>>();
        
        // Groups rows by operator while keeping DAO order inside each group; for example rows
        // (OP2,S1),(OP1,S3),(OP2,S2) give OP1:[S3] and OP2:[S1,S2].
        for(CurrencyOperSkinTO currSkinTO:currSkinFlatList){
            String operCode = currSkinTO.getOperatorCode();
            if (opSkinMap.containsKey(operCode)){
                List<CurrencyOperSkinTO> currSkinList = opSkinMap.get(operCode);
                currSkinList.add(currSkinTO);
            }else{
                List<CurrencyOperSkinTO> currSkinList = new ArrayList<CurrencyOperSkinTO>();
                currSkinList.add(currSkinTO);
                opSkinMap.put(operCode, currSkinList);
            }
        }
        
        Set<String> opCodeSet = opSkinMap.keySet();
        for(String opCode:opCodeSet){
            List<CurrencyOperSkinTO> currSkinTOList = opSkinMap.get(opCode);
            CurrencyOperatorStatusTO hierTO = new CurrencyOperatorStatusTO();
            hierTO.setOperatorCode(opCode);
            if(currSkinTOList.size() > 0){
                // The operator name for the parent entry is taken from the first row of the group.
                hierTO.setOperatorName(currSkinTOList.get(0).getOperatorName());
            }
            // This method iterates the list that is passed, to check for blocked status of each skin
            hierTO.setIsOperatorBlocked(refineHierList(currSkinTOList));
            // Sorting after refineHierList does not change its result, because it only checks
            // whether all indicators are equal; the sorted list itself becomes the children.
            Collections.sort(currSkinTOList);
            hierTO.setChildren(currSkinTOList);
            currSkinHierList.add(hierTO);
        }
        
        // The parent entries are re-sorted by CurrencyOperatorStatusTO's own ordering, which can
        // differ from the operator-code order that the TreeMap produced.
        Collections.sort(currSkinHierList);
        return currSkinHierList;
        
    }
    
    /**
     * To know for all skins in the list, the overall skin blocked indicator
     * 
     * @param currSkinTOList
     * @return
     */
    private String refineHierList(List<CurrencyOperSkinTO> currSkinTOList){
        // Needs a non-empty list, because get(0) throws on an empty one; each group built above
        // holds at least one row.
        String blockedStatus = currSkinTOList.get(0).getSkinBlockedInd();
        
        // A blank first indicator gives "VS" at once, and the remaining rows are not examined.
        if (StringUtils.isBlank(blockedStatus)){
            blockedStatus = "VS";
            return blockedStatus;
        }
        
        // Keeps the first indicator only if every later row matches it; for example ["Y","Y","Y"]
        // gives "Y", while ["Y","N","Y"] gives "VS" at i=1. A null indicator in a later row
        // compares unequal.
        for(int i=1;i<currSkinTOList.size();i++){
            if (!blockedStatus.equals(currSkinTOList.get(i).getSkinBlockedInd())){
                blockedStatus = "VS";
                break;
            }
        }
        return blockedStatus;
    }

    /**
     * To return a new object with only the Skin-level data
     *
     * @param currSkinTO CurrencyOperSkinTO
     * @return CurrencyOperSkinTO
     */
    private CurrencyOperSkinTO makeCurrencySkinStatusTO(CurrencyOperSkinTO currSkinTO){
        // The new object gets only the skin code, name and blocked indicator; its other fields
        // keep their defaults.
        CurrencyOperSkinTO currTO = new CurrencyOperSkinTO();
        currTO.setSkinCode(currSkinTO.getSkinCode());
        currTO.setSkinName(currSkinTO.getSkinName());
        currTO.setSkinBlockedInd(currSkinTO.getSkinBlockedInd());
        return currTO;
    }
    
    /**
     * Updates the Currency SkinStatus
     */
    public void updateCurrencySkinStatus(CurrencySkinStatusTO statusTO){
    	try{
    		AbstractTransaction.startTransaction();
    		// A null statusTO fails here, inside the try, so it is rolled back and wrapped like a
    		// DAO failure.
    		LogFacade.logDebug(CurrencyServiceImpl.class, "updateCurrencySkinStatus\n",new Object[]{statusTO.toString()});
    		currencyDAO.updateCurrencySkinStatus(statusTO, UserID.id());
    		AbstractTransaction.commitTransaction();
    	}catch(Exception e){
    		try{
    			// If the rollback itself fails, its DaoException is thrown in place of the
    			// original exception.
    			AbstractTransaction.rollbackTransaction();
    		}catch(DaoException e1){
    			throw new AdminRuntimeException(e1);
    		}
    		throw new AdminRuntimeException(e);
    	}
    }
    
    /**
     * Get the currencies associated to the specified skin
     *
     * @param  skinCode
     * @return SkinWagerCurrency
     */
    public SkinWagerCurrency getSkinCurrencies(String skinCode){

        CasinoSkinSettingsTO casinoSkinSettingsTO = new CasinoSkinSettingsTO();
        SkinWagerCurrency skinWagerCurrency = null;
        try{
        	AbstractTransaction.startTransaction();
        	casinoSkinSettingsTO = casinoSkinDAO.getCasinoSkinSettings(skinCode);
        	skinWagerCurrency = currencyDAO.getSkinCurrencies(skinCode);
        	
        	//Get Awardcap_enabled indicator and it is set on the 'SkinWagerCurrency'to determine if 'Maximum Award Per 
        	//Spin','Maximum Award Per Day' and 'Maximum Award Per Month' fields need to be disabled.
        	skinWagerCurrency.setAwardCapEnabled(casinoSkinSettingsTO.getAwardCapEnabledInd());
        	
        	
        	//Get tierthreshold_enable_ind and it is set on the 'SkinWagerCurrency'to determine if 'Tiers' field need to be disabled.
        	skinWagerCurrency.setTierThresholdEnabled(casinoSkinSettingsTO.getTierThresholdEnableInd());
        	// Committed even though both calls only read, which closes the transaction started
        	// above.
        	AbstractTransaction.commitTransaction();
        	
        }catch(Exception de){
        	LogFacade.logDebug(CurrencyServiceImpl.class, "getSkinCurrencies\n", new Object[]{de.getMessage()});
        	try{
        		AbstractTransaction.rollbackTransaction();
        	}catch(DaoException e){
        		throw new AdminRuntimeException(e.getMessage(), e);
        	}
        	throw new AdminRuntimeException(de.getMessage(), de);
        }
       
        return skinWagerCurrency;
    }
    
    /**
     * Save the modified currencies associated to the specified skin
     *
     * @param skinCode
     * @param skinCurrencies List of Wager currencies
     */
    public void saveSkinWagerCurrencies(final String skinCode, final List<WagerCurrency> skinCurrencies){
    	try{
    		AbstractTransaction.startTransaction();
    		// The DAO receives the whole list for the skin together with the current user ID, in
    		// one transaction.
    		currencyDAO.saveSkinWagerCurrencies(skinCode, skinCurrencies, UserID.id());
    		AbstractTransaction.commitTransaction();
    	}catch(Exception e){
    		try{
    			AbstractTransaction.rollbackTransaction();
    		}catch(DaoException e1){
    			throw new AdminRuntimeException(e1.getMessage(), e1);
    		}
    		throw new AdminRuntimeException(e.getMessage(), e);    		
    	}
    }
    
    /**
     * Copy/Move Currencies From source Skin to Target Skins
     *
     * @param sourceSkinCode
     * @param targetSkinCodeList
     */
    public void copyCurrencies(String sourceSkinCode, List<String> targetSkinCodeList){
       try{
    	   AbstractTransaction.startTransaction();
           // The copy to all target skins runs between a single start and commit; any exception
           // causes one rollback.
           currencyDAO.copyCurrencies(sourceSkinCode, targetSkinCodeList, UserID.id());
           AbstractTransaction.commitTransaction();
       }catch(Exception e){
    	   try{
    		   AbstractTransaction.rollbackTransaction();
    	   }catch(DaoException e1){
    		   throw new AdminRuntimeException(e1.getMessage(), e1);
    	   }
    	   throw new AdminRuntimeException(e.getMessage(), e);
       }
    }


  }
