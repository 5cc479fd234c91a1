/*
 * Implements the global settings service by delegating to four injected DAOs and to remote RGS
 * facades. Writes run inside the transaction that AbstractTransaction's static start, commit,
 * rollback and close calls manage. Most write methods follow one pattern: start a transaction,
 * call a DAO with the acting user's id from UserID, commit, and on any exception roll back and
 * rethrow wrapped in GlobalSettingsException. A proxy update first checks that its name and IP are
 * unique against the stored proxy list, inside that same transaction. Reads open no transaction
 * and only wrap their failures.
 */
package com.mitatia.rgs.admin.globalsettings.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CurrencyDAO;
import com.mitatia.rgs.admin.casinoadmin.business.model.CurrencySettings;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedProxyServerTO;
import com.mitatia.rgs.admin.common.business.dao.ServiceLookup;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.globalsettings.business.dao.GlobalSettingsDAO;
import com.mitatia.rgs.admin.globalsettings.business.dao.SystemSettingsDAO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.CurrencyTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.GlobalSettingsCurrenciesTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.GlobalSettingsSettingsTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.GlobalSettingsSettingsTODirtyAwareWrapper;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.HashtagTO;
import com.mitatia.rgs.admin.security.business.dao.SecurityDAO;
import com.mitatia.rgs.admin.security.business.service.ShutdownRgsState;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.GlobalSettingsException;
import com.mitatia.rgs.common.admin.exception.SecurityException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.wsclient.IRGSFacadeV2;
import com.mitatia.rgs.util.wsclient.RGSException;
import com.mitatia.rgs.util.wsclient.RGSFacade;
import com.mitatia.rgs.util.wsclient.RGSResponse;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class GlobalSettingsServiceImpl implements GlobalSettingsService {
	
	private CurrencyDAO currencyDAO;
	private SystemSettingsDAO systemSettingsDAO;
	private GlobalSettingsDAO globalSettingsDAO;
	private SecurityDAO securityDAO;

	@Autowired
	public void setCurrencyDAO(CurrencyDAO currencyDAO){
		this.currencyDAO = currencyDAO;
	}
	
	@Autowired
	public void setSystemSettingsDAO(SystemSettingsDAO systemSettingsDAO){
		this.systemSettingsDAO = systemSettingsDAO;
	}
	
	@Autowired
	public void setGlobalSettingsDAO(GlobalSettingsDAO globalSettingsDAO){
		this.globalSettingsDAO = globalSettingsDAO;
	}
	
	@Autowired
	public void setSecurityDAO(SecurityDAO securityDAO){
		this.securityDAO = securityDAO;
	}
	
	@Override
	public GlobalSettingsSettingsTO getGlobalSettings() throws GlobalSettingsException {
		// Any exception, checked or unchecked, is wrapped with its message into
		// GlobalSettingsException.
		try {
			return globalSettingsDAO.getSettings();
		}catch(Exception e){
			throw new GlobalSettingsException(e.getMessage(),e);
		}
	}
	
	@Override
	public boolean saveGlobalSettings(GlobalSettingsSettingsTO globalSettingsSettingsTO)
			throws GlobalSettingsException {
		try {
			// The save and the commit share one transaction, so an exception from either one leads
			// to the rollback below.
			AbstractTransaction.startTransaction();
			Boolean success = globalSettingsDAO.saveSettings(new GlobalSettingsSettingsTODirtyAwareWrapper(globalSettingsSettingsTO, getUserId()));
			AbstractTransaction.commitTransaction();
			return success;
		} catch(Exception e){
			// If the rollback itself fails, its DaoException is thrown in place of the exception
			// that caused the rollback.
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				throw new GlobalSettingsException(e1.getMessage(), e1);
			}
			throw new GlobalSettingsException(e.getMessage(), e);
		}
	}
	
	/**
	 * Every write in this class that records a user takes the id from UserID rather than from a
	 * method argument.
	 */
	private int getUserId(){
		return UserID.id();
	}
	
	@Override
	public CurrencySettings getCurrencies()
			throws GlobalSettingsException {
		try{
				return currencyDAO.getCurrencySettings();
		}catch(Exception e){
			throw new GlobalSettingsException(e.getMessage(),e);
		}
		
	}

	@Override
	public boolean saveCurrencies(List<CurrencyTO> currencies) throws GlobalSettingsException {
		try {
			AbstractTransaction.startTransaction();
			Boolean success = globalSettingsDAO.saveCurrencies(mapToGlobalCurrencies(currencies, getUserId()));
			AbstractTransaction.commitTransaction();
			return success;
		} catch(Exception e){
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				throw new GlobalSettingsException(e1.getMessage(), e1);
			}
			throw new GlobalSettingsException(e.getMessage(), e);
		}
	}

	/**
	 * Splits the currency objects into four parallel lists that share one index per currency. For
	 * example, inputs EUR then GBP give currencies [EUR, GBP], and their current rates, future
	 * rates and future dates also sit at positions 0 and 1. Any failure while building the lists
	 * becomes a GlobalSettingsException, which saveCurrencies turns into a rollback.
	 */
	private GlobalSettingsCurrenciesTO mapToGlobalCurrencies(List<CurrencyTO> currencyList, int userId) throws GlobalSettingsException {
		
		try{
			List<String> currencies = new ArrayList<String>();
			List<Double> currentExchangeRates = new ArrayList<Double>();
			List<Double> futureExchangeRates = new ArrayList<Double>();
			List<Timestamp> futureDates = new ArrayList<Timestamp>();
			for(CurrencyTO currencyTO : currencyList) { 
				currencies.add(currencyTO.getCurrencyCode());
				currentExchangeRates.add(Double.valueOf(currencyTO.getCurrentExchangeRate()));
				futureExchangeRates.add(Double.valueOf(currencyTO.getFutureExchangeRate()));
				// A missing future date is stored as null in its slot rather than being dropped,
				// which keeps the four lists aligned by index.
				futureDates.add(currencyTO.getFutureDate() == null ? null : DataFormatter.getTimestampFromDate(currencyTO.getFutureDate()));
			}
			
			GlobalSettingsCurrenciesTO globalSettingsCurrenciesTO = new GlobalSettingsCurrenciesTO();
			globalSettingsCurrenciesTO.setCurrencies(currencies);
			globalSettingsCurrenciesTO.setCurrentExchangeRates(currentExchangeRates);
			globalSettingsCurrenciesTO.setFutureDates(futureDates);
			globalSettingsCurrenciesTO.setFutureExchangeRates(futureExchangeRates);
			globalSettingsCurrenciesTO.setUserId(userId);
			
			return globalSettingsCurrenciesTO;
		}catch(Exception e){
			throw new GlobalSettingsException(e.getMessage(), e);
		}
	}

	@Override
	public boolean enableGamePlay(int userId) throws SecurityException, GlobalSettingsException{
		// txn stays null until both startTransaction and getAbstractTransaction have returned, so
		// the rollback below runs only when a transaction was actually obtained.
		AbstractTransaction txn = null;
		try{
			AbstractTransaction.startTransaction();
			txn = AbstractTransaction.getAbstractTransaction();
			// The flag is written for the user from UserID; the userId parameter is not read.
			securityDAO.updateEnableGamePlayInd(getUserId(),ShutdownRgsState.ENABLE.getFlag(),txn);
			AbstractTransaction.commitTransaction();
			return true;
		}catch(Exception e){
			try {
				if(txn != null){
					AbstractTransaction.rollbackTransaction();
				}
			} catch (DaoException e1) {
				throw new GlobalSettingsException(e1.getMessage(), e1);
			}
			// The original failure surfaces as SecurityException, while a failed rollback surfaces
			// as GlobalSettingsException.
			throw new SecurityException(e.getMessage(),e);
		}
	}
		
	@Override
	public boolean disableGamePlay(int userId) throws RGSException {
		RGSResponse response;
			// Game play is disabled through a new RGSFacade call instead of a DAO, with no local
			// transaction. An RGSException propagates unchanged, and the result is the response's
			// success flag.
			response = new RGSFacade().disableGamePlay(getUserId());
			return response.isSuccess();
	}
	
	@Override
	public int getGamePlayStatus() throws SecurityException{
		try{
			String flag= securityDAO.getEnableGamePlayInd();
			// Maps the stored flag to a number: DISABLE gives 0, IN_PROGRESS gives 1, ENABLE gives
			// 2 and UNKNOWN gives 3. A flag that matches none of these, including null, also
			// yields 0. The checks are separate ifs, so if two states shared a flag, the later one
			// would win.
			int status = 0;
			if(ShutdownRgsState.DISABLE.getFlag().equalsIgnoreCase(flag)){
				status = 0;
			}
			if(ShutdownRgsState.IN_PROGRESS.getFlag().equalsIgnoreCase(flag)){
				status = 1;
			}
			if(ShutdownRgsState.ENABLE.getFlag().equalsIgnoreCase(flag)){
				status = 2;
			}
			if(ShutdownRgsState.UNKNOWN.getFlag().equalsIgnoreCase(flag)){
				status = 3;
			}
		return status;
		} catch(Exception e){
			throw new SecurityException(e.getMessage(), e);
		}
	}
	
	@Override
	public List<TrustedProxyServerTO> getGlobalProxies() throws GlobalSettingsException {
		try {
			// Only DAOException is wrapped here, so unchecked exceptions from the DAO propagate as
			// they are. isServerNameInUse and isIPInUse both call this method while an update
			// transaction is open.
			return systemSettingsDAO.getGlobalProxies();
		} catch (DAOException e) {
			throw new GlobalSettingsException(e.getMessage(), e);
		}
		
	}

	@Override
	public ResponseTO updateGlobalProxy(TrustedProxyServerTO proxy)throws GlobalSettingsException{
		// The response starts as a failure, and only a completed DAO update sets it to success.
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try{
			AbstractTransaction.startTransaction();
			// On a name clash the method returns early with an error key. closeTransaction ends
			// the opened transaction first, since nothing has been written at this point.
			if(isServerNameInUse(proxy)){
				response.setErrorMessageKey("error.proxy.name.already.inuse");
				AbstractTransaction.closeTransaction();
				return response;
			}
			
			// Reaching this line means the name check passed, because a clash has already
			// returned; the IP check comes next.
			if(response.getErrorMessageKey() == null && isIPInUse(proxy)){
				response.setErrorMessageKey("error.proxy.ip.already.inuse");
				AbstractTransaction.closeTransaction();
				return response;
			}
			
			// UserID.id() gives the same value that getUserId returns.
			systemSettingsDAO.updateGlobalProxy(proxy, UserID.id());
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
			AbstractTransaction.commitTransaction();
		}catch(Exception e){
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				throw new GlobalSettingsException(e1.getMessage(), e1);
			}
			throw new GlobalSettingsException(e.getMessage(), e);
		} 
		return response;
	}

	/**
	 * Removes the first entry whose server id matches the proxy's, ignoring case, so an edited
	 * proxy is not compared with its own stored record. The break stops the for-each loop right
	 * after the removal, which avoids a ConcurrentModificationException. The list passed in is
	 * changed in place.
	 */
	private void pruneExistingProxy(TrustedProxyServerTO proxy,List<TrustedProxyServerTO> currentProxies){
		for(TrustedProxyServerTO current:currentProxies){
			if(StringUtils.equalsIgnoreCase(current.getServerId(),proxy.getServerId())){
				currentProxies.remove(current);
				break;
			}
		}
	}

	@Override
	public ResponseTO removeGlobalProxies(List<TrustedProxyServerTO> proxyList)throws GlobalSettingsException{
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try{
			AbstractTransaction.startTransaction();
			systemSettingsDAO.removeGlobalProxies(proxyList, UserID.id());
			response.setSuccess(true);
			response.setSuccessMessageKey("msg.update.success");
			AbstractTransaction.commitTransaction();
		}catch(Exception e){
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				//nothing to be done here
			}
			// The error key comes from RGSUtil.getSQLErrorMessageKey when it returns one.
			// Otherwise the key is msg.update.error, with the exception message as its only
			// argument.
			String errorMsg = RGSUtil.getSQLErrorMessageKey(e);
			if(errorMsg != null){
				response.setErrorMessageKey(errorMsg);
			} else {
				response.setErrorMessageKey("msg.update.error");
				response.setErrorMessageValues(new String[]{e.getMessage()});
			}
		}
		return response;
	}

	/**
	 * Loads the stored proxies and, for a proxy that is not new, first drops that proxy's own
	 * record. It then returns true if any remaining entry has the same name, ignoring case. For
	 * example, renaming proxy 5 from Alpha to ALPHA is allowed, but giving it proxy 7's name is
	 * not.
	 */
	private boolean isServerNameInUse(TrustedProxyServerTO proxy) throws GlobalSettingsException{
		List<TrustedProxyServerTO> currentProxies = getGlobalProxies();
		if(!proxy.isNewProxy()){
			pruneExistingProxy(proxy, currentProxies);
		}
		if(currentProxies != null){
			for(TrustedProxyServerTO t: currentProxies){
				if(StringUtils.equalsIgnoreCase(t.getServerName(),proxy.getServerName())){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Follows the same rule as isServerNameInUse but compares IP addresses. A null list is
	 * replaced with an empty one before pruning, which makes the result false.
	 */
	private boolean isIPInUse(TrustedProxyServerTO proxy) throws GlobalSettingsException {
		List<TrustedProxyServerTO> currentProxies = getGlobalProxies();
		if(currentProxies == null){
			currentProxies = new ArrayList<TrustedProxyServerTO>();
		}
		if(!proxy.isNewProxy()){
			pruneExistingProxy(proxy, currentProxies);
		}
		if(currentProxies != null){
			for(TrustedProxyServerTO t: currentProxies){
				if(StringUtils.equalsIgnoreCase(t.getServerIpAddress(),proxy.getServerIpAddress())){
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public ResponseTO generateHashtag() throws GlobalSettingsException {
		// The DAO generates the hashtag under the acting user inside a transaction. On success the
		// response carries only the success flag and no message key.
		ResponseTO response = new ResponseTO();
		response.setSuccess(false);
		try{
			AbstractTransaction.startTransaction();
			systemSettingsDAO.generateHashtag(UserID.id());
			response.setSuccess(true);
			AbstractTransaction.commitTransaction();
		}catch(Exception e){
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				throw new GlobalSettingsException(e1.getMessage(), e1);
			}
			throw new GlobalSettingsException(e.getMessage(), e);
		} 
		return response;
	}

	@Override
	public HashtagTO getHashtag() throws GlobalSettingsException {
		try {
			return systemSettingsDAO.getHashtag();
		} catch (DAOException e) {
			throw new GlobalSettingsException(e.getMessage(), e);
		}
	}
	
	/**
	 * Method to get jps feedQueuing status from RGSFacadeV2
	 * @throws GlobalSettingsException 
	 */
	public String getFeedQueueRefresh() throws GlobalSettingsException {
		try {
			// Looks up the rGSFacadeV2 bean on every call and casts it to IRGSFacadeV2. Only
			// RGSException is wrapped, so a ClassCastException from the cast propagates as it is.
			return ((IRGSFacadeV2) ServiceLookup.getBean("rGSFacadeV2")).jpsStatus();
		}catch (RGSException e) {
			throw new GlobalSettingsException(e.getMessage(), e);
		}
	}

	
	/**
	 * Method to get jps enable/disable status from RGSFacadeV2
	 * @throws GlobalSettingsException
	 */
	public Boolean allowJackpot() throws GlobalSettingsException {
		try {
			// Uses the same bean lookup and exception wrapping as getFeedQueueRefresh, and returns
			// the facade's Boolean unchanged.
			return ((IRGSFacadeV2) ServiceLookup.getBean("rGSFacadeV2")).allowJackpot();
		}catch (RGSException e) {
			throw new GlobalSettingsException(e.getMessage(), e);
		}
	}
}
