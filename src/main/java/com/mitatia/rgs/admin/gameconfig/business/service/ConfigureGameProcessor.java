/*
 * Prepares game presentation updates and jackpot-system game details from game configurations,
 * then saves them in a later step. Preparation goes from games to presentations to pay models,
 * with each level calling the next prepareGames overload. Every presentation yields a
 * GamePresentationInfo from EnableGamePreparer. For MLP/PB/MJP/MHB games, while a jackpot group is
 * being assigned, each pay model also yields a JPSGameJackpotGroupDetails built from bet
 * increments that have their multipliers filled in. Both results build up in instance lists that
 * nothing here clears, so the save methods write everything this processor has prepared so far.
 */
package com.mitatia.rgs.admin.gameconfig.business.service;

import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroupDetails;
import com.talrolin.rgs.admin.jackpot.ws.client.JPSRestFacade;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.gameconfig.business.dao.GameConfigDAO;
import com.mitatia.rgs.admin.gameconfig.business.model.BetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.JackpotGroupDetails;
import com.mitatia.rgs.admin.gameconfig.business.model.PayModel;
import com.mitatia.rgs.admin.gameconfig.business.service.utils.EnableGameContext;
import com.mitatia.rgs.admin.gameconfig.business.service.utils.EnableGamePreparer;
import com.mitatia.rgs.admin.gameconfig.business.service.utils.JPSGameDetailsPreparer;
import com.mitatia.rgs.admin.gameconfig.business.service.utils.JPSRestCache;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GamePresentationInfo;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.GameConfigurationException;
import com.mitatia.rgs.common.util.UserID;

import java.util.ArrayList;
import java.util.List;

public class ConfigureGameProcessor {
	private final GameConfigDAO gameConfigDAO;
	private EnableGameContext context;
	private JPSRestCache jpsCache;
	/**
	 * Gets one entry per presentation processed, whatever the game type, and is written out by
	 * savePreparedPresentations.
	 */
	private List<GamePresentationInfo> preparedGamesList;
	/**
	 * Gets one entry per jackpot game, presentation and pay model, and is written out by
	 * savePreparedJPSGames.
	 */
	private List<JPSGameJackpotGroupDetails> preparedJPSGameDetailList;
	private final BetIncrementsUtil betIncrementsUtil = new BetIncrementsUtil();

	public ConfigureGameProcessor(final JPSRestFacade jpsRestFacade, final GameConfigDAO gameConfigDAO, final EnableGameContext context) {
		this.gameConfigDAO = gameConfigDAO;
		this.context = context;
		// One JPSRestCache wraps the facade for the whole life of this processor, so every jackpot
		// group lookup made here goes through it.
		this.jpsCache = new JPSRestCache(jpsRestFacade);
		preparedGamesList = new ArrayList<GamePresentationInfo>();
		preparedJPSGameDetailList = new ArrayList<JPSGameJackpotGroupDetails>();
	}

	public void prepareGames(final List<GameConfigurationTO> games) throws GameConfigurationException {
		for (final GameConfigurationTO g : games) {
			final List<ChannelPresentationsTO> presentations = g.getAvailablePresentations();
			LogFacade.logInfo(getClass(), "preparing game [%s]:[%s]", g.getGameId(), g.getGameTitle());
			prepareGames(g, presentations);
		}
	}

	/**
	 * Pay models are fetched once per game and reused for each presentation. An empty presentation
	 * list still costs the DAO call but prepares nothing.
	 */
	public void prepareGames(final GameConfigurationTO game, final List<ChannelPresentationsTO> presentations) throws GameConfigurationException {
		final List<PayModel> payModels = getPayModels(game);
		for (final ChannelPresentationsTO presentation : presentations) {
			LogFacade.logInfo(getClass(), "\tpreparing presentation [%s]:[%s]", presentation.getChannelPresId(), presentation.getPresentationCode());
			prepareGames(game, presentation, payModels);
		}
	}

	private void prepareGames(final GameConfigurationTO game, final ChannelPresentationsTO presentation, final List<PayModel> payModels)
			throws GameConfigurationException {
		
		if(game.isLotteryGame() && context.isEnableInd() ){
			presentation.setSelectedGameStatus(presentation.getSelectedGameStatus());
		}
		
		// This runs for every game type, so the presentation update is prepared even when the
		// jackpot steps below are skipped.
		final EnableGamePreparer preparer = new EnableGamePreparer(game, presentation, context);
		preparer.process();
		addPreparedPresentations(preparer.getPreparedObject());

		// Only jackpot game types continue, because the per-pay-model overload rejects any other
		// type with IllegalArgumentException.
		if ( !(game.isMLPGame() || game.isPBGame() || game.isMJPGame() || game.isMHBGame() ) ) return;
		if (!context.isAssigningJackpotGroup()) return;

		for (final PayModel pm : payModels) {
			prepareGames(game, presentation, pm);
		}
	}

	/**
	 * Public entry for a single pay model; it checks the game type and assignment flag itself
	 * because it can be called directly.
	 */
	public void prepareGames(final GameConfigurationTO game, final ChannelPresentationsTO presentation, final PayModel pm)
			throws GameConfigurationException {
		assertIsJPSGame(game);
		if (!context.isAssigningJackpotGroup()) return;

		// A missing group id is logged and the pay model skipped rather than failing the whole
		// preparation.
		if (StringUtils.isNullOrEmpty(context.getJackpotGroupId())) {
			LogFacade.logWarning(getClass(), "Cannot prepare MLP/PB/MJP/MHB game %s with and empty Jackpot Group instance '%s'", game.getGameID(),
					context.getJackpotGroupId());
			return;
		}

		// Bet increments are keyed by skin code, pay-model software id and channel presentation,
		// and multipliers are looked up by the game id that BetIncrementsUtil takes from those
		// increments.
		final List<BetIncrement> betIncrements = fetchBetIncrements(presentation, pm);
		final List<Integer> multiplierList = getGameBetMultipliers(BetIncrementsUtil.getGameId(betIncrements));
		betIncrementsUtil.populateBetMultipliers(betIncrements, multiplierList);
		prepareGames(game, presentation, pm, betIncrements);
	}

	/**
	 * Callers that already hold bet increments can use this overload directly; it neither checks
	 * the assignment flag nor loads multipliers.
	 */
	public void prepareGames(final GameConfigurationTO game, final ChannelPresentationsTO presentation, final PayModel pm,
			final List<BetIncrement> betIncrements) {
		assertIsJPSGame(game);

		final List<JackpotGroupDetails> jackpotCurrencyGroupList = jpsCache.getJackpotGroup(context.getJackpotGroupId());
		//Create dummy FPY currency entry from the base currency entry
		if((game.isMLPGame() || game.isMJPGame() || game.isPBGame() || game.isMHBGame())
				&& jackpotCurrencyGroupList != null && jackpotCurrencyGroupList.size()>0){
			// The base currency is taken from the first entry only, and the FPY step is skipped
			// when it is null or empty.
			final String baseCurrency = jackpotCurrencyGroupList.get(0).getBaseCurrency();
			if (baseCurrency != null && baseCurrency.length() > 0) {
				// size() is read on every pass, so appended FPY entries are visited too. For
				// example, [EUR with base EUR, GBP] matches EUR, appends an FPY copy that has the
				// same group, band template, band and status, then checks FPY against EUR and
				// stops at three entries.
				for(int i=0; i<jackpotCurrencyGroupList.size(); i++){
					final JackpotGroupDetails jackpotGroupDetail = jackpotCurrencyGroupList.get(i);
					if (jackpotGroupDetail.getCurrencyCode().equalsIgnoreCase(baseCurrency)) {
						final JackpotGroupDetails fpyJakcpotGroupDetails = new JackpotGroupDetails(jackpotGroupDetail.getJackpotGroupId(), jackpotGroupDetail.getBandTemplateId(), jackpotGroupDetail.getBandId(), "FPY", jackpotGroupDetail.getStatus());
						fpyJakcpotGroupDetails.setBaseCurrency(baseCurrency);
						jackpotCurrencyGroupList.add(fpyJakcpotGroupDetails);
					}
				}
			}
		}

		// The preparer receives the currency list, including any FPY entries added above, together
		// with the bet increments.
		final JPSGameDetailsPreparer jps = new JPSGameDetailsPreparer(game, presentation, pm, context);
		jps.setJackpotCurrencyGroupList(jackpotCurrencyGroupList);
		jps.setBetIncrements(betIncrements);
		jps.process();
		addPreparedJPSGames(jps.getPreparedObject());
	}

	private void assertIsJPSGame(final GameConfigurationTO game) {
		if (!(game.isMLPGame() || game.isPBGame() || game.isMJPGame() || game.isMHBGame())) {
			throw new IllegalArgumentException("Game must be of type MLP/PB/MJP/MHB for this method to prepare it");
		}
	}

	private void addPreparedPresentations(final GamePresentationInfo value) {
		preparedGamesList.add(value);
	}

	private void addPreparedJPSGames(final JPSGameJackpotGroupDetails value) {
		preparedJPSGameDetailList.add(value);
	}

	/**
	 * DAO failures become the unchecked AdminRuntimeException here, while getGameBetMultipliers
	 * wraps them in the checked GameConfigurationException.
	 */
	private List<PayModel> getPayModels(final GameConfigurationTO g) {
		try {
			return gameConfigDAO.getPayModels(g.getGameId(),UserID.id());
		} catch (final DAOException e) {
			throw new AdminRuntimeException(e);
		}
	}

	private List<BetIncrement> fetchBetIncrements(final ChannelPresentationsTO pres, final PayModel payModel) {
		try {
			return gameConfigDAO.getBetIncrements(context.getSkinCode(), payModel.getSoftwareId(), pres.getChannelPresId(),UserID.id());
		} catch (final DAOException e) {
			throw new AdminRuntimeException(e);
		}
	}

	private List<Integer> getGameBetMultipliers(final int gameId) throws GameConfigurationException {
		try {
			return gameConfigDAO.getGameBetMultipliers(gameId);
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	/**
	 * Each detail is saved by its own EnableGamesUtil call, and this method opens no transaction
	 * around the loop.
	 */
	public void savePreparedJPSGames() {
		for (final JPSGameJackpotGroupDetails jps : preparedJPSGameDetailList) {
			EnableGamesUtil.saveJPSBetIncrementsAndJackpotGroupDetails(jps, gameConfigDAO);
		}
	}

	public void savePreparedPresentations() {
		try {
			// All presentation updates share one transaction, so any exception rolls back every
			// update in the list.
			AbstractTransaction.startTransaction();
			for (final GamePresentationInfo presInfo : preparedGamesList) {
				gameConfigDAO.updateGamePresentation(context.getSkinCode(), presInfo,UserID.id());
			}
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			try {
				// If the rollback itself fails, the rollback's exception is the one thrown, and
				// the original exception is not included in it.
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				throw new AdminRuntimeException(e1);
			}
			throw new AdminRuntimeException(e);
		}
	}

}
