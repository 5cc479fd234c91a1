/*
 * Service layer for skin administration: it reads and changes per-skin settings (verification
 * flags, blocked and hidden games, extra game configuration) through CasinoSkinDAO, mostly by
 * opening a transaction with AbstractTransaction.startTransaction and ending it with commit on
 * success or rollback in the catch block. Import copies chosen kinds of settings from one skin to
 * a different skin by calling the game config, jurisdiction, currency and operator services in a
 * fixed order. Failures are rethrown as CasinoAdminException, or as AdminRuntimeException on the
 * game export path, with the original message and cause. Date strings from callers are parsed into
 * a list that stays index-aligned with the channel presentation ids.
 */
package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CasinoSkinContactDAO;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CasinoSkinDAO;
import com.mitatia.rgs.admin.casinoadmin.business.model.BlockedGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.CountryJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.HiddenGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.VerificationInfo;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinContactTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinSettingsTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ExtraGameConfigTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.NotificationTO;
import com.mitatia.rgs.admin.gameconfig.business.service.GameConfigService;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;
import com.mitatia.rgs.common.util.UserID;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implementation of Skin-Admin related methods.
 */
public class SkinAdminServiceImpl implements SkinAdminService {

	private JurisdictionService jurisdictionService;
	private GameConfigService gameConfigService;
	private CurrencyService currencyService;
	private OperatorService operatorService;
	private CasinoSkinDAO casinoSkinDAO;
	private CasinoSkinContactDAO casinoSkinContactDAO;

	@Autowired
	public void setGameConfigService(GameConfigService gameConfigService) {
		this.gameConfigService = gameConfigService;
	}

	@Autowired
	public void setJurisdictionService(JurisdictionService jurisdictionService) {
		this.jurisdictionService = jurisdictionService;
	}

	@Autowired
	public void setCurrencyService(CurrencyService currencyService) {
		this.currencyService = currencyService;
	}

	@Autowired
	public void setCasinoSkinDAO(CasinoSkinDAO casinoSkinDAO) {
		this.casinoSkinDAO = casinoSkinDAO;
	}

	@Autowired
	public void setCasinoSkinContactDAO(CasinoSkinContactDAO casinoSkinContactDAO) {
		this.casinoSkinContactDAO = casinoSkinContactDAO;
	}

	@Autowired
	public void setOperatorService(OperatorService operatorService) {
		this.operatorService = operatorService;
	}

	/**
	 * Gets the verification status flags for the skin.
	 */
	public VerificationInfo getVerificationInfoForSkin(String skinCode) throws CasinoAdminException {
		LogFacade.logDebug(SkinAdminServiceImpl.class, "Fetching verification info for skin " + skinCode);

		// set up return type
		VerificationInfo info = new VerificationInfo();

		try {
			// The DAO read happens inside the transaction; any exception during the read or while
			// setting the flags, including a NullPointerException if the DAO returns null
			// settings, goes to the catch and triggers a rollback.
			AbstractTransaction.startTransaction();
			// grab the skin object
			CasinoSkinSettingsTO skinSettings = casinoSkinDAO.getCasinoSkinSettings(skinCode);
			// populate info with the appropriate status flags
			info.setAcceptUnmappedEnabled(skinSettings.getAcpUnknownIpInd());
			info.setVerifyAddressEnabled(skinSettings.getPerformIpCheckInd());
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			try {
				// If the rollback itself fails, its DaoException is the one thrown, so the cause
				// attached to the CasinoAdminException is the rollback error rather than e.
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				throw new CasinoAdminException(e1.getMessage(), e1); 
			}
			throw new CasinoAdminException(e.getMessage(), e);
		}       

		// finally, we're done
		return info;
	}

	@Override
	public void copyGameSettings(String sourceSkin, List<String> destinationSkins, List<Integer> exportedGames,
			List<Integer> effectiveDateChannelPresIds, List<String> effectiveDateStrValues) throws CasinoAdminException {
		// effectiveDateStrValues must not be null, because the converter iterates over it
		// directly.
		List<java.util.Date> effectiveDateValues = convertEffectiveDateStrtArray(effectiveDateStrValues);
		copyGameSettings0(sourceSkin, destinationSkins, exportedGames, effectiveDateChannelPresIds,
				effectiveDateValues, UserID.id());
	}

	private void copyGameSettings0(String sourceSkin, List<String> destinationSkins, List<Integer> exportedGames,
			List<Integer> effectiveDateChannelPresIds, List<Date> effectiveDateValues, int userId) {
		try {
			// Every exception from the export, checked or not, is rethrown as the unchecked
			// AdminRuntimeException; importGames catches it and wraps it again in
			// CasinoAdminException.
			gameConfigService.exportGames(sourceSkin, destinationSkins, exportedGames, effectiveDateChannelPresIds,
					effectiveDateValues);
		} catch (Exception e) {
			throw new AdminRuntimeException(e.getMessage(), e);
		}

	}
	
	@Override
	public void importSkinSetting(String srcSkinCode, String destSkinCode,
			List<Integer> effectiveDateChannelPresIds,List<String> effectiveDateStrValues, boolean games, boolean verifications,
			boolean contacts, boolean notifications, boolean currencies, int userId)
			throws CasinoAdminException {

		// The comparison ignores case, so "ab1" and "AB1" count as the same skin and are rejected,
		// as are two null codes.
		if (StringUtils.equalsIgnoreCase(srcSkinCode, destSkinCode)) {
			throw new CasinoAdminException("Source and destination skins cannot be the same.");
		}

		// The userId argument is overwritten here, so the value the caller passes has no effect on
		// the import.
		userId = UserID.id(); // always grab the current user id
		
		// The steps run in the order games, verifications, contacts, notifications, currencies; no
		// transaction spans them, and an exception in one step stops every step after it.
		if (games) {
			// Dates are parsed only when games are imported, so effectiveDateStrValues is not read
			// when games is false.
			List<java.util.Date> effectiveDateValues = convertEffectiveDateStrtArray(effectiveDateStrValues);
			importGames(srcSkinCode, destSkinCode,effectiveDateChannelPresIds,effectiveDateValues, userId);
		}
		if (verifications) {
			importVerifications(srcSkinCode, destSkinCode);
		}
		if (contacts) {
			importContacts(srcSkinCode, destSkinCode, userId);
		}
		if (notifications) {
			importNotifications(srcSkinCode, destSkinCode, userId);
		}
		if (currencies) {
			importCurrencies(srcSkinCode, destSkinCode);
		}		
		
	}

	/**
	 * Returns exactly one entry per input string, in input order, so entry i still matches the
	 * channel presentation id at index i. Blank and unparseable strings become null entries
	 * instead of raising errors: for a well-formed day-month-year string, an empty string and a
	 * slash-separated string, the result holds a Date, null and null.
	 */
	private List<java.util.Date> convertEffectiveDateStrtArray(List<String> effectiveDateStrValues) {
		List<Date> effectiveDateValues = new ArrayList<Date>();
		for(String effectiveDateStr : effectiveDateStrValues){
			Date effectiveDate = null;
			if(StringUtils.isNotBlank(effectiveDateStr)){
				// A fresh formatter is built for each string, so no SimpleDateFormat instance is
				// shared between calls. Because SimpleDateFormat is lenient by default, a day of
				// 32 rolls over into the next month rather than failing.
				SimpleDateFormat formater = new SimpleDateFormat("dd-MM-yyyy");
				try {
					effectiveDate = formater.parse(effectiveDateStr);
				} catch (ParseException e) {
					// A parse failure is only printed, and effectiveDate stays null for this
					// position.
					e.printStackTrace();
				}
			}
			effectiveDateValues.add(effectiveDate);
		}
		return effectiveDateValues;
	}
	
	public List<BlockedGamesTO> getBlockedGames(String sourceSkin,
			List<String> jurisdictions) throws CasinoAdminException {
		try {
			AbstractTransaction.startTransaction();
			List<BlockedGamesTO> result = casinoSkinDAO.getBlockedGames(sourceSkin, jurisdictions);
			// a single record with gameId of Integer.MIN_VALUE means there are no games
			if (result.size() == 1) {
				BlockedGamesTO b = result.get(0);
				if (b.getGameId() == Integer.MIN_VALUE) {
					// For the no-games sentinel row, the transaction is closed rather than
					// committed, and an immutable empty list is returned.
					AbstractTransaction.closeTransaction();
					return Collections.emptyList();
				}
			}
			AbstractTransaction.commitTransaction();
			return result;
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				throw new CasinoAdminException(e1.getMessage(), e1);
			}
			throw new CasinoAdminException(e.getMessage(), e);
		}
	
	}

	public void updateBlockedGames(String sourceSkin, 
			List<String> jurisdictions, 
			List<BlockedGamesTO> blockedGamesTOList,
			String blockedIndicator) throws CasinoAdminException {
		
		try {
			AbstractTransaction.startTransaction();
			// The current user's id is passed along with the caller's jurisdictions, game list and
			// indicator, all inside one transaction.
			casinoSkinDAO.updateBlockedGames(sourceSkin, 
					jurisdictions, 
					blockedGamesTOList,
					blockedIndicator,
					UserID.id());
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

	public List<HiddenGamesTO> getHiddenGames(List<String> skinCodes)
			throws CasinoAdminException {
		try {
			AbstractTransaction.startTransaction();
			List<HiddenGamesTO> result = casinoSkinDAO.getHiddenGames(skinCodes);
			AbstractTransaction.commitTransaction();
			return result;
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				throw new CasinoAdminException(e1.getMessage(), e1);
			}
			throw new CasinoAdminException(e.getMessage(), e);	
		}
	}

	@Override
	public void updateHideGames(List<String> skinCodes, List<HiddenGamesTO> hiddenGamesTOList, String hiddenIndicator) throws CasinoAdminException {
		// The indicator and user id are written into the caller's objects before the transaction
		// starts, so the passed list stays changed even if the update then fails.
		for (HiddenGamesTO to : hiddenGamesTOList) {
			to.setHiddenIndicator(hiddenIndicator);
			to.setUserid(UserID.id());
		}
		try {
			AbstractTransaction.startTransaction();
			casinoSkinDAO.updateHideGames(skinCodes, hiddenGamesTOList);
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
	
	public List<ExtraGameConfigTO> getExtraGameConfiguration() throws CasinoAdminException{
		try{
			// Unlike the other DAO calls here, this read runs without starting a transaction; any
			// exception is wrapped.
			return casinoSkinDAO.getExtraGameConfiguration();
		}catch(Exception ex){
			throw new CasinoAdminException(ex.getMessage(), ex);
		}
	}
	
	public List<String> getSkinsForGame(int gameId) throws CasinoAdminException{
		// No transaction and no wrapping, so whatever the DAO throws reaches the caller unchanged.
		return casinoSkinDAO.getSkinsForGame(gameId);
	}
	
	public void updateExtraGameConfiguration(List<ExtraGameConfigTO> gameList, String politicalPayout, String nickname)throws CasinoAdminException{
		try {
			AbstractTransaction.startTransaction();
			// The whole game list is updated under one transaction, so a failure on any entry
			// rolls back the entire call.
			casinoSkinDAO.updateExtraGameConfiguration(gameList, politicalPayout, nickname, UserID.id());
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException de) {throw new CasinoAdminException(de.getMessage(), de);}
				
			throw new CasinoAdminException(e.getMessage(), e);		
		}
	}
	
	
	/* PRIVATE HELPER METHODS */
	/**
	 * Imports the notifications from source skin to destination skin.
	 * 
	 * @param srcSkinCode - the source skin
	 * @param destSkinCode - the destination skin
	 */
	private void importNotifications(String srcSkinCode, String destSkinCode, int userId) throws CasinoAdminException {
		// The load from the source skin and the update of the destination skin share one
		// transaction, so they commit together or roll back together.
		try {
			AbstractTransaction.startTransaction();

			// grab the source skin notifications
			List<NotificationTO> notificationList = casinoSkinContactDAO.loadEditNotifications(srcSkinCode);

			// set the user id
			for (NotificationTO notification : notificationList) {
				// Each copied notification is stamped with the importing user's id before it is
				// stored.
				notification.setUserId(userId);
			}

			// store with the destination skin 
			casinoSkinContactDAO.updateNotifications(destSkinCode, (ArrayList)notificationList); 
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

	/**
	 * Imports contacts from the source skins to the destination skin.
	 * 
	 * @param srcSkinCode - the source skin
	 * @param destSkinCode - the destination skin
	 * @param userId - the user id
	 */
	private void importContacts(String srcSkinCode, String destSkinCode, int userId) throws CasinoAdminException {   
		// grab source skin contacts
		List<CasinoSkinContactTO> srcSkinContactsList = operatorService.getSkinContacts(srcSkinCode);

		// Both branches first unassign every current contact of the destination skin; contacts are
		// assigned only when the source has some, so an empty source leaves the destination with
		// no contacts.
		if (srcSkinContactsList.isEmpty()) {
			// remove all contacts from dest skin
			List<CasinoSkinContactTO> destSkinContactsList = operatorService.getSkinContacts(destSkinCode);
			operatorService.unassignContactsFromSkin(destSkinCode, destSkinContactsList, userId);
		} else {
			// remove current contact associations for the dest skins	  	
			List<CasinoSkinContactTO> destSkinContactsList = operatorService.getSkinContacts(destSkinCode);
			operatorService.unassignContactsFromSkin(destSkinCode, destSkinContactsList, userId);
			// re-associate contacts for the dest skins
			operatorService.assignContactsToSkin(destSkinCode, srcSkinContactsList, userId, true);
		}
	}

	/**
	 * Imports the verifications from source skin to destination skin.
	 * 
	 * @param sourceSkinCode
	 * @param destinationSkinCode
	 * @throws CasinoAdminException 
	 */
	private void importVerifications(String sourceSkinCode, String destinationSkinCode) throws CasinoAdminException {
		// The source skin's jurisdictions are read first and then copied, together with IP
		// verifications, to a one-element destination list; this method opens no transaction of
		// its own.
		List<CountryJurisdiction> skinJurisdictions = jurisdictionService.getSkinJurisdictions(sourceSkinCode);
		jurisdictionService.copyJurisdictionsAndIPVerifications(sourceSkinCode, skinJurisdictions, Arrays.asList(destinationSkinCode), true, true);
	}

	private void importCurrencies(String srcSkinCode, String destSkinCode) throws CasinoAdminException {
		try {
			// copyCurrencies takes a list of destinations, so the single destination code is
			// wrapped in a new one-element list.
			List<String> destSkinCodeList = new ArrayList<String>();
			destSkinCodeList.add(destSkinCode);
			currencyService.copyCurrencies(srcSkinCode, destSkinCodeList);
		} catch (Exception e) {
			throw new CasinoAdminException(e.getMessage(), e);
		}

	}

	private void importGames(String srcSkinCode, String destSkinCode, List<Integer> effectiveDateChannelPresIds, List<java.util.Date> effectiveDateValues, int userId) throws CasinoAdminException {
		try {
			// The game ids of the source skin, fetched with the argument "A" and an empty list,
			// become the export list, so only those games are copied to the destination.
			List<CasinoSkinGamesTO> skinGames = casinoSkinDAO.getGamesForCasinoSkin(srcSkinCode, "A", Collections.EMPTY_LIST);
			List<Integer> gameIds = new ArrayList<Integer>();
			for (CasinoSkinGamesTO to : skinGames) {
				gameIds.add(to.getGameId());
			}
			copyGameSettings0(srcSkinCode, Arrays.asList(destSkinCode), gameIds, effectiveDateChannelPresIds, effectiveDateValues, userId);
		} catch (Exception e) {
			// This also catches the AdminRuntimeException raised by copyGameSettings0, so import
			// callers always get a CasinoAdminException.
			throw new CasinoAdminException(e.getMessage(), e);
		}
	}

}
