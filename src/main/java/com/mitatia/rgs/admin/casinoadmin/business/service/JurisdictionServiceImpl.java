/*
 * Exposes per-skin and per-game settings for jurisdictions, address checks and currency
 * verification. Each call goes to the jurisdiction DAO, and its data-access failures are turned
 * into CasinoAdminException. Reads call the DAO directly. Each single-skin write places its DAO
 * call between AbstractTransaction start and commit, rolls back on any exception, and passes the
 * current user from UserID.id(). The copy operation reads a source skin's settings once through
 * the public getters and then calls the public savers for each target skin. The transactional
 * savers therefore commit each target separately rather than in one shared transaction.
 */
package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.ChannelModeDAO;
import com.mitatia.rgs.admin.casinoadmin.business.dao.JurisdictionDAO;
import com.mitatia.rgs.admin.casinoadmin.business.model.AnonymizerProxyInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.CountryJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.CurrencyVerificationInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.ModifiedJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinGameJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.VerificationInfo;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedWhiteListIPInfo;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;
import com.mitatia.rgs.common.util.UserID;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Jurisdiction Service Implementation
 */
public class JurisdictionServiceImpl implements JurisdictionService
{
	/**
	 * Backs every read and write in this class; it has to be injected through the setter before
	 * any method runs.
	 */
	private JurisdictionDAO jurisdictionDAO;
	private ChannelModeDAO channelModeDAO;

	/**
	 * Sets the JurisdictionDAO
	 * 
	 * @param jurisdictionDAO
	 *            JurisdictionDAO to be used to access the underlying data
	 */
	@Autowired
	public void setJurisdictionDAO(JurisdictionDAO jurisdictionDAO)
	{
		this.jurisdictionDAO = jurisdictionDAO;
	}
	
	@Autowired
	public void setChannelModeDAO(ChannelModeDAO channelModeDAO) {
		this.channelModeDAO = channelModeDAO;
	}
	
	@Override
	public List<CountryJurisdiction> getGlobalJurisdictions() throws CasinoAdminException
	{
		LogFacade.logDebug(JurisdictionServiceImpl.class, "Fetching global jurisdictions");
		
		try
		{
			// The DAO's list is returned directly, with no filtering or copying here.
			return jurisdictionDAO.getGlobalJurisdictions();
		}
		catch (DAOException de)
		{
			// Only DAOException is translated; runtime exceptions thrown by the DAO pass through
			// unwrapped.
			throw new CasinoAdminException(de.getMessage(), de);
		}
	}
	
	@Override
	public List<CountryJurisdiction> getSkinGameJurisdictions(String skinCode, Integer[] gameIdList)
			throws CasinoAdminException {
		LogFacade.logDebug(JurisdictionServiceImpl.class, "Fetching global jurisdictions");
		
		try
		{
			// skinCode and gameIdList go to the DAO unchecked, so any handling of null or empty
			// input is the DAO's.
			return jurisdictionDAO.getSkinGameJurisdictions(skinCode, gameIdList);
		}
		catch (DAOException de)
		{
			throw new CasinoAdminException(de.getMessage(), de);
		}
	}

	@Override
	public void saveSkinGameJurisdiction (SkinGameJurisdiction skinGameJurisdiction) 
			throws CasinoAdminException {
		// getJurisdictionCodes() is evaluated for the log call before the try. A null
		// skinGameJurisdiction therefore fails with a NullPointerException before any transaction
		// is opened.
		LogFacade.logDebug(JurisdictionServiceImpl.class, "skin-game jurisdictions to update\n", skinGameJurisdiction.getJurisdictionCodes());
		
		try 
		{
			// The commit runs only after the DAO write returns. If the write or the commit throws,
			// the catch below rolls back whatever was written.
			AbstractTransaction.startTransaction();
			jurisdictionDAO.saveSkinGameJurisdiction(skinGameJurisdiction, UserID.id());			
			AbstractTransaction.commitTransaction();
		}
		catch (Exception e) 
		{
			try
			{
				// If the rollback itself fails, that DaoException is the one thrown, and the
				// original exception e is not attached to it.
				AbstractTransaction.rollbackTransaction();
			}
			catch (DaoException de)
			{
				throw new CasinoAdminException (de.getMessage(), de);
			}
			
			// After a successful rollback, any Exception, checked or runtime, reaches the caller
			// as a CasinoAdminException.
			throw new CasinoAdminException (e.getMessage(), e);
		}
		
	}	
	
	
	
	@Override
	public void saveGlobalJurisdiction(List<ModifiedJurisdiction> updateJurisdictionList)
	{
		LogFacade.logDebug(JurisdictionServiceImpl.class, "jurisdictions to update\n", updateJurisdictionList);
		
		try 
		{
			AbstractTransaction.startTransaction();
			jurisdictionDAO.saveGlobalJurisdiction(updateJurisdictionList, UserID.id());			
			AbstractTransaction.commitTransaction();
		}
		catch (Exception e) 
		{
			try
			{
				AbstractTransaction.rollbackTransaction();
			}
			catch (DaoException de)
			{
				throw new AdminRuntimeException (de.getMessage(), de);
			}
			
			// Unlike the other writers here, failures surface as the unchecked
			// AdminRuntimeException, so callers get no checked exception from this method.
			throw new AdminRuntimeException (e.getMessage(), e);
		}	
	}
	
	@Override
	public List<CountryJurisdiction> getBlockedJurisdictions(Integer [] gameIDs) 
			throws CasinoAdminException
	{
		try
		{
			LogFacade.logDebug(JurisdictionServiceImpl.class, "Fetching Jurisdictions with Blocking Status");
			return jurisdictionDAO.getBlockedJurisdictions(gameIDs);
		}
		catch (DAOException de)
		{
			throw new CasinoAdminException(de.getMessage(), de);
		}
	}
	
	@Override
	public void saveBlockedJurisdictions(Integer[] gameIdList, String[] jurisdictionsToChange,
			final Boolean blockingStatus) throws CasinoAdminException
	{
		LogFacade.logDebug(JurisdictionServiceImpl.class, "jurisdictions to update\n", jurisdictionsToChange);
		
		try 
		{
			AbstractTransaction.startTransaction();
			// Everything the DAO writes for all listed games and jurisdiction codes shares this
			// one transaction, so a failure rolls back the whole batch.
			jurisdictionDAO.saveBlockedJurisdictions(gameIdList, jurisdictionsToChange, blockingStatus,
					UserID.id());			
			AbstractTransaction.commitTransaction();
		}
		catch (Exception e) 
		{
			try
			{
				AbstractTransaction.rollbackTransaction();
			}
			catch (DaoException de)
			{
				throw new CasinoAdminException (de.getMessage(), de);
			}
			
			throw new CasinoAdminException (e.getMessage(), e);
		}
	}
	
	
	@Override
	public List<CountryJurisdiction> getSkinJurisdictions(String skinCode) throws CasinoAdminException
	{
		LogFacade.logDebug(JurisdictionServiceImpl.class, "Fetching skin '%s' jurisdictions", skinCode);
		
		try
		{
			return jurisdictionDAO.getSkinJurisdictions(skinCode);
		}
		catch (DAOException de)
		{
			throw new CasinoAdminException(de.getMessage(), de);
		}

	}
	
	@Override
	public void saveSkinJurisdiction(String skinCode, List<? extends CountryJurisdiction> jurisdictions,
			boolean enableIndicator) throws CasinoAdminException {
		
		try
		{
			AbstractTransaction.startTransaction();
			// A single enableIndicator accompanies the whole jurisdiction list in one DAO call.
			jurisdictionDAO.saveSkinJurisdiction(skinCode, jurisdictions, enableIndicator,UserID.id());
			AbstractTransaction.commitTransaction();
		}
		catch (Exception e) 
		{
			try
			{
				AbstractTransaction.rollbackTransaction();
			}
			catch (DaoException de)
			{
				throw new CasinoAdminException(de.getMessage(), de);
			}
			
			throw new CasinoAdminException(e.getMessage(), e);
		}
	}

	@Override
	public VerificationInfo getIPVerifications(String skinCode) throws CasinoAdminException {
		LogFacade.logDebug(SkinAdminServiceImpl.class,	"Fetching IP verification for skin " + skinCode);
		try {
			return jurisdictionDAO.getIPVerifications(skinCode, UserID.id());
		} catch (DAOException de) {
			throw new CasinoAdminException(de.getMessage(), de);
		}
	}

	@Override
	public void saveIPVerifications(String skinCode, VerificationInfo verifications) throws CasinoAdminException {

		LogFacade.logDebug(JurisdictionServiceImpl.class,	"Saving IP Verification for skin " + skinCode);
		
		// The user id is resolved before the transaction starts, so obtaining it lies outside the
		// rollback handling below.
		int userId = UserID.id();
		
		try {
			AbstractTransaction.startTransaction();
			jurisdictionDAO.saveIPVerification(skinCode, verifications, userId);
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException de) {
				throw new CasinoAdminException(de.getMessage(), de);
			}
			throw new CasinoAdminException(e.getMessage(), e);
		}
	}
	
	@Override
	public CurrencyVerificationInfo getCurrencyVerifications(String skinCode) throws CasinoAdminException {
		LogFacade.logDebug(SkinAdminServiceImpl.class,	"Fetching Currency verification for skin " + skinCode);
		try {
			return jurisdictionDAO.getCurrencyVerifications(skinCode, UserID.id());
		} catch (DAOException de) {
			throw new CasinoAdminException(de.getMessage(), de);
		}
	}

	@Override
	public void saveCurrencyVerifications(String skinCode, CurrencyVerificationInfo currencyVerificaonInfo) throws CasinoAdminException {

		LogFacade.logDebug(JurisdictionServiceImpl.class,	"Saving Currency Verification for skin " + skinCode);
		
		int userId = UserID.id();
		
		try {
			AbstractTransaction.startTransaction();
			jurisdictionDAO.saveCurrencyVerifications(skinCode, currencyVerificaonInfo, userId);
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException de) {
				throw new CasinoAdminException(de.getMessage(), de);
			}
			throw new CasinoAdminException(e.getMessage(), e);
		}
	}
	
	@Override
	public void copyJurisdictionsAndIPVerifications(String sourceSkinCode, List<? extends CountryJurisdiction> sourceJurisdictions,
			List<String> targetSkinCodes, boolean exportAddressChecks, boolean exportCurrencyVerification) throws CasinoAdminException {
		
		// Address checks cover three settings, copied in this order: anonymizer routing, IP
		// verifications, then white list. Each reads the source once and then saves to every
		// target in turn.
		if (exportAddressChecks) {
			this.copyAnonymizerRoutingInfo(sourceSkinCode, targetSkinCodes);
			this.copyIPVerifications(sourceSkinCode, targetSkinCodes);
			this.copyWhiteList(sourceSkinCode, targetSkinCodes);
		}
		
		if (exportCurrencyVerification) {
			this.copyCurrencyVerifications(sourceSkinCode, targetSkinCodes);
		}
		
		// Skin jurisdictions are copied last, whatever either flag says. Example: targets [A, B]
		// with exportAddressChecks true and exportCurrencyVerification false give three source
		// reads, six per-target saves, then one copySkinJurisdictions call. A failure stops the
		// sequence at once, and saves already committed for earlier targets or settings stay in
		// place.
		this.copySkinJurisdictions(sourceSkinCode, sourceJurisdictions, targetSkinCodes);
	}
	
	private void copySkinJurisdictions (String sourceSkinCode, List<? extends CountryJurisdiction> sourceJurisdictions,
			List<String> targetSkinCodes) throws CasinoAdminException {
		
		//Export to all target skins in a single DAO call
		try {
			// All targets go to the DAO in one call, and no transaction is opened here, unlike the
			// per-target savers.
			jurisdictionDAO.copySkinJurisdictions(sourceSkinCode, sourceJurisdictions, targetSkinCodes, 
					UserID.id());
			
		} catch (DAOException de){
			throw new CasinoAdminException (de.getMessage(), de);
		}
		
	}
	
	private void copyIPVerifications(String sourceSkinCode, List<String> targetSkinCodes) 
			throws CasinoAdminException {

        // The same VerificationInfo object is handed to every target save. An empty target list
        // still performs this source read.
        VerificationInfo ipCheck = this.getIPVerifications(sourceSkinCode);

        for (String targetSkin : targetSkinCodes) {
            // Each call commits on its own, so if target B fails, target A keeps the copied
            // settings.
            this.saveIPVerifications(targetSkin, ipCheck);
        }
	}
	
	
	private void copyWhiteList(String sourceSkinCode, List<String> targetSkinCodes) 
			throws CasinoAdminException {

        List<TrustedWhiteListIPInfo> whiteList = this.getWhiteList(sourceSkinCode);

        for (String targetSkin : targetSkinCodes) {
            // saveWhiteList opens no transaction itself, unlike the other per-target savers used
            // by the copy.
            this.saveWhiteList(targetSkin, whiteList);
        }
	}
	
	
	private void copyAnonymizerRoutingInfo(String sourceSkinCode, 
			List<String> targetSkinCodes) throws CasinoAdminException {

 		AnonymizerProxyInfo anonymizerRoutingInfo = this.getAnonymizerProxyInfo(sourceSkinCode);

        for (String targetSkin : targetSkinCodes) {
            this.saveAnonymizerProxy(targetSkin, anonymizerRoutingInfo);
        }
	}
	
	@Override
	public void saveAnonymizerProxy(String skinCode, AnonymizerProxyInfo anonymizerProxyInfo) throws CasinoAdminException {
		
		int userId = UserID.id();
		
		try {
			AbstractTransaction.startTransaction();
			jurisdictionDAO.saveAnonymizerProxy(skinCode, anonymizerProxyInfo, userId);
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException de) {
				throw new CasinoAdminException(de.getMessage(), de);
			}
			throw new CasinoAdminException(e.getMessage(), e);
		}
		
	}
	
	@Override
	public AnonymizerProxyInfo getAnonymizerProxyInfo(String skinCode) throws CasinoAdminException {
		
		try {
			return jurisdictionDAO.getAnonymizerProxyInfo(skinCode, UserID.id());
		} catch (DAOException de) {
			throw new CasinoAdminException(de.getMessage(), de);
		}

	}
	
	private void copyCurrencyVerifications(String sourceSkinCode, List<String> targetSkinCodes) throws CasinoAdminException {
		try{
			// This reads through the DAO rather than getCurrencyVerifications, so its DAOException
			// is wrapped here. Failures from the per-target saves arrive already wrapped by
			// saveCurrencyVerifications.
			CurrencyVerificationInfo currencyVerificaonInfo = jurisdictionDAO.getCurrencyVerifications(sourceSkinCode, UserID.id());
			
			for(String targetSkin : targetSkinCodes){
				this.saveCurrencyVerifications(targetSkin, currencyVerificaonInfo);
			}
		}catch(DAOException de){
			throw new CasinoAdminException(de.getMessage(), de);
		}		
	}
	
	@Override
	public void saveWhiteList(String skinCode, List<TrustedWhiteListIPInfo> whiteList) 
			throws CasinoAdminException {
		
		try {
			// A DAOException becomes a CasinoAdminException. No rollback is attempted because no
			// transaction is started here.
			jurisdictionDAO.saveWhiteList(skinCode, whiteList, UserID.id());
		} catch (DAOException de) {
			throw new CasinoAdminException(de.getMessage(), de);
		}

	}
	
	@Override
	public List<TrustedWhiteListIPInfo> getWhiteList(String skinCode) 
			throws CasinoAdminException {
		
		try {
			// copyWhiteList uses this as its source read and passes the returned list to every
			// target save.
			return jurisdictionDAO.getWhiteList(skinCode, UserID.id());
		} catch (DAOException de) {
			throw new CasinoAdminException(de.getMessage(), de);
		}
	}
}
