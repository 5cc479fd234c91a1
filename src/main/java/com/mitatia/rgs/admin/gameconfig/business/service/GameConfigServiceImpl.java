/*
 * Service layer for configuring which games a skin offers and how. It enables or disables games
 * per channel presentation and technology, stores effective dates, default bet types, themes,
 * statuses and tech integration types, edits minimum bets and bet increments, and links games to
 * jackpot groups fetched through the JPS REST facade. Writes go through GameConfigDAO, mostly
 * inside AbstractTransaction start/commit/rollback blocks whose failures are rethrown as
 * GameConfigurationException. Enabling and jackpot work is staged by a ConfigureGameProcessor
 * built around an EnableGameContext, then flushed by savePreparedPresentations and
 * savePreparedJPSGames. For a lottery game on a skin whose settings mark it cross-channel, most
 * operations apply to every available presentation of the game instead of the single channelPresId
 * passed in.
 */
package com.mitatia.rgs.admin.gameconfig.business.service;

import com.talrolin.jackpot.xml.group.details.response.JackpotCurrency;
import com.talrolin.rgs.admin.jackpot.model.GameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.ws.client.JPSRestFacade;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CasinoSkinDAO;
import com.mitatia.rgs.admin.casinoadmin.business.model.ChannelObj;
import com.mitatia.rgs.admin.casinoadmin.business.service.IChannelModeService;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinSettingsTO;
import com.mitatia.rgs.admin.common.business.transferobject.BaseCurrency;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.gameconfig.business.dao.GameConfigDAO;
import com.mitatia.rgs.admin.gameconfig.business.model.BetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.CalculatedBetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.DenomAmount;
import com.mitatia.rgs.admin.gameconfig.business.model.GridNumber;
import com.mitatia.rgs.admin.gameconfig.business.model.PayModel;
import com.mitatia.rgs.admin.gameconfig.business.service.utils.EnableGameContext;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationTechsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationDetailsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.GameConfigurationException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class GameConfigServiceImpl implements GameConfigService {
	/**
	 * Wildcard technology code. enableGameTechnology compares it ignoring case, so passing it in
	 * the cross-channel branch updates every technology of every presentation instead of one
	 * matching code.
	 */
	private final String    ALL_TECHNOLOGY_FLAG     = "All";

	/**
	 * Source of game, presentation, technology and bet data; reads and writes here go through it
	 * except skin settings, channels and JPS calls.
	 */
	private GameConfigDAO   gameConfigDAO;

	/**
	 * Supplies the skin's channels and their presentations, from which the enabled presentation
	 * lists are built.
	 */
	private IChannelModeService channelService;

	/**
	 * Shared across calls by the read paths getBetIncrements and getLotteryBetIncrements.
	 * saveBetIncrements builds its own instance instead, so the lists it accumulates start empty
	 * on each save.
	 */
	private final BetIncrementsUtil betIncrementsUtil = new BetIncrementsUtil();
	/**
	 * Built with a reference to this service during field initialisation; exportGames and
	 * copyPresentation delegate all their work to it.
	 */
	private final ExportGamesUtil exportGamesUtil = new ExportGamesUtil(this);

	/**
	 * Client for the jackpot system. It is used directly for jackpot group and currency lookups
	 * and is handed to every ConfigureGameProcessor and EnableGamesUtil created here.
	 */
	private JPSRestFacade jpsRestFacade;

	private CasinoSkinDAO casinoSkinDAO;

	/**
	 * Spring injects the collaborators through these setters; the service methods dereference them
	 * without null checks, so they must be set before any call.
	 */
	@Autowired
	public void setCasinoSkinDAO(final CasinoSkinDAO casinoSkinDAO) {
		this.casinoSkinDAO = casinoSkinDAO;
	}

	@Autowired
	public void setGameConfigDAO(final GameConfigDAO gameConfigDAO) {
		this.gameConfigDAO = gameConfigDAO;
	}

	@Autowired
	public void setChannelService(final IChannelModeService channelService) {
		this.channelService = channelService;
	}

	@Autowired
	public void setJPSFacade(final JPSRestFacade jpsRestFacade) {
		this.jpsRestFacade = jpsRestFacade;
	}

	public GameConfigDAO getGameConfigDAO() {
		return this.gameConfigDAO;
	}

	public CasinoSkinDAO getCasinoSkinDAO() {
		return this.casinoSkinDAO;
	}

	/**
	 * Shifts a date entered in the skin's local time to GMT. The skin's time zone code is read
	 * from the DAO, then DataFormatter converts from that zone to Etc/GMT. A null date is returned
	 * as null without touching the DAO, so callers may pass a presentation's unset effective date.
	 */
	private Date convertSkinEffectivdateToUTC(final String skinCode, Date effectiveDate) throws DAOException {
		if (effectiveDate != null) {
			final String skinTimeZone = gameConfigDAO.getSkinTimeZoneCode(skinCode, UserID.id());
			effectiveDate = DataFormatter.dateTransformBetweenTimeZone(effectiveDate, skinTimeZone, "Etc/GMT");
		}
		return effectiveDate;
	}

	/**
	 * Parses an effective date typed as day-month-year separated by dashes and converts it to GMT
	 * for the skin. A null, empty or blank string yields null, meaning no effective date. A string
	 * that does not parse makes SimpleDateFormat throw ParseException, which the callers wrap in
	 * GameConfigurationException.
	 */
	private Date convertDateStrToSkinUTCEffectiveDate(final String skinCode, final String effectiveDateStr)
			throws Exception {
		Date effectiveDate = null;
		if (StringUtils.isNotBlank(effectiveDateStr)) {
			// A formatter is created per call; SimpleDateFormat is not thread-safe, so it is not
			// kept in a field.
			final SimpleDateFormat formater = new SimpleDateFormat("dd-MM-yyyy");
			effectiveDate = formater.parse(effectiveDateStr);
			effectiveDate = convertSkinEffectivdateToUTC(skinCode, effectiveDate);
		}
		return effectiveDate;
	}

	/**
	 * Enables a game on a skin while assigning it to the jackpot group in jpsGameInfo. The steps
	 * run in a fixed order: parse the date, stage the presentations in a ConfigureGameProcessor,
	 * save presentations and JPS games in one transaction, and only then mark each technology
	 * enabled. Each technology goes through its own enableGameTechnology call. Returns null on
	 * every path.
	 */
	@Override
	public List<Integer> enableJPSSkinGame(final String skinCode, final GameConfigurationTO game, final int channelPresId, //
			String effectiveDateStr, final JPSGameJackpotGroup jpsGameInfo) throws GameConfigurationException {
		Date effectiveDate = null;
		try {
			effectiveDate = convertDateStrToSkinUTCEffectiveDate(skinCode, effectiveDateStr);
		} catch (final Exception e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
		List<ChannelPresentationsTO> presentations = game.getAvailablePresentations();
		// A positive channelPresId narrows the work to that one presentation; zero or a negative
		// value keeps every presentation the game has available.
		if (channelPresId > 0) {
			presentations = Arrays.asList(game.findPresentation(channelPresId));
		}
		// The context carries the skin, the GMT effective date and the jackpot info to the
		// processor. Both flags are set before prepareGames, so the staged rows are enabled and
		// linked to the jackpot group.
		final EnableGameContext context = EnableGameContext.createContext(skinCode, effectiveDate, jpsGameInfo);
		context.setAssigningJackpotGroup(true);
		context.setEnableInd(true);
		final ConfigureGameProcessor processor = new ConfigureGameProcessor(jpsRestFacade, gameConfigDAO, context);
		processor.prepareGames(game, presentations);
		// Persistence failures here surface as AdminRuntimeException, not
		// GameConfigurationException, because savePreparedPresentationsAndJPSGames rethrows them
		// as an unchecked exception.
		savePreparedPresentationsAndJPSGames(processor);
		// enabling it in Atomic table after success
		try {
			// Because of the short-circuit, isCrossChannelPresentation is only queried for lottery
			// games. In the cross-channel case the presentation argument is null;
			// enableGameTechnology's own cross-channel branch walks the game's presentations and
			// does not read that argument.
			if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
				enableGameTechnology(skinCode, game, null, ALL_TECHNOLOGY_FLAG, Boolean.TRUE, effectiveDate);
			} else {
				for (final ChannelPresentationsTO pres : presentations) {
					for (final ChannelPresentationTechsTO tech : pres.getAvailableTechnologies()) {
						enableGameTechnology(skinCode, game, pres, tech.getTechCode(), Boolean.TRUE, effectiveDate);
					}
				}
			}
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Enables or disables one or more games on a skin. With a positive channelPresId only the
	 * first game in gameList is handled: for that presentation, or for all its available
	 * presentations when it is a cross-channel lottery game. Otherwise every game in gameList is
	 * handled for every available presentation. Presentations are staged and saved first, then
	 * technologies are updated one call at a time. Returns null on every path.
	 */
	@Override
	public List<Integer> enableSkinGames(final String skinCode, final boolean enableFlag, final List<GameConfigurationTO> gameList, //
			final int channelPresId, final String effectiveDateStr, String gameStatus) throws GameConfigurationException {
		Date effectiveDate = null;
		try {
			effectiveDate = convertDateStrToSkinUTCEffectiveDate(skinCode, effectiveDateStr);
		} catch (final Exception e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
		final EnableGameContext context = EnableGameContext.createContext(skinCode, effectiveDate);
		context.setEnableInd(enableFlag);
		context.setAssigningJackpotGroup(false);
		final ConfigureGameProcessor processor = new ConfigureGameProcessor(jpsRestFacade, gameConfigDAO, context);
		// When enabling without an explicit status, lottery presentations get
		// GameConfigurationTO.ENABLED_GAME_STATUS. When disabling, gameStatus is left as given and
		// is not applied below, because statuses are only set when enableFlag is true.
		if (StringUtils.isNullOrEmpty(gameStatus) && enableFlag) {
			gameStatus = GameConfigurationTO.ENABLED_GAME_STATUS;
		}

		// preparing the list of Presentations to enable
		final GameConfigurationTO game = gameList.get(0);
		// Default list used by the technology loop further down. The specific-presentation branch
		// replaces it, and when channelPresId is not positive the loop over gameList is used
		// instead.
		List<ChannelPresentationsTO> presentations = Arrays.asList(game.findPresentation(channelPresId));
		if (channelPresId > 0) { // enabling games for a specific Presentation
			try {
				if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
					final List<ChannelPresentationsTO> availablePresentations = game.getAvailablePresentations();
					// Only lottery presentations get a selected game status here; for other games
					// the status stays as loaded.
					if (enableFlag && game.isLotteryGame()) {
						for (final ChannelPresentationsTO currentPres : availablePresentations) {
							currentPres.setSelectedGameStatus(gameStatus);
						}
					}
					processor.prepareGames(game, availablePresentations);
				} else {
					final ChannelPresentationsTO channelPresentation = game.findPresentation(channelPresId);
					if (enableFlag && game.isLotteryGame()) {
						channelPresentation.setSelectedGameStatus(gameStatus);
					}
					presentations = Arrays.asList(channelPresentation);
					processor.prepareGames(game, presentations);
				}
			} catch (final DAOException e) {
				throw new GameConfigurationException(e.getMessage(), e);
			}

		} else { // enabling for ALL Presentations available to all games in the skin
			// Every available presentation of every lottery game gets the status before staging,
			// so the processor sees it when the whole list is passed in one call below.
			for (final GameConfigurationTO g : gameList) {
				final List<ChannelPresentationsTO> presentationList = g.getAvailablePresentations();
				for (final ChannelPresentationsTO channelPresentation : presentationList) {
					if (enableFlag && g.isLotteryGame()) {
						channelPresentation.setSelectedGameStatus(gameStatus);
					}
				}
			}
			processor.prepareGames(gameList);
		}
		// Presentation rows are written in one transaction before any technology row is updated.
		savePreparedPresentationsAndJPSGames(processor);
		// preparing the list of Technologies per presentation to enable in Atomic table - enableGameTechnology needs the
		// techCode variable and it enabling them in Atomic table
		final ChannelPresentationsTO presentation = game.findPresentation(channelPresId);
		if (channelPresId > 0) {
			try {
				if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
					// The All flag makes enableGameTechnology update every technology of every
					// presentation, so one call covers the whole cross-channel lottery game.
					enableGameTechnology(skinCode, game, null, ALL_TECHNOLOGY_FLAG, enableFlag, effectiveDate);
				} else {
					for (final ChannelPresentationsTO pres : presentations) {
						for (final ChannelPresentationTechsTO tech : pres.getAvailableTechnologies()) {
							enableGameTechnology(skinCode, game, presentation, tech.getTechCode(), enableFlag, //
									effectiveDate);
						}
					}
				}
			} catch (final DAOException e) {
				throw new GameConfigurationException(e.getMessage(), e);
			}
		} else { // enabling for ALL Presentations available to all games in the skin
			// Each game is paired with its own presentations here, unlike the branch above, which
			// uses only the first game.
			for (final GameConfigurationTO g : gameList) {
				for (final ChannelPresentationsTO pres : g.getAvailablePresentations()) {
					for (final ChannelPresentationTechsTO tech : pres.getAvailableTechnologies()) {
						enableGameTechnology(skinCode, g, pres, tech.getTechCode(), enableFlag, effectiveDate);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Writes enable flags for game technologies in a transaction of its own. For a cross-channel
	 * lottery game it ignores presentation and updates, across all available presentations, each
	 * technology whose code equals techCode ignoring case, or every one when techCode is All.
	 * Otherwise it updates exactly the given presentation and techCode. Each row also gets the
	 * integration type worked out by getDefaultTechIntegrationType.
	 */
	@Override
	public void enableGameTechnology(final String skinCode, final GameConfigurationTO game, final ChannelPresentationsTO presentation,
			final String techCode, final Boolean techEnabledInd, final Date effectiveDate) throws GameConfigurationException {
		try {
			AbstractTransaction.startTransaction();
			if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
				for (final ChannelPresentationsTO pres : game.getAvailablePresentations()) {
					for (final ChannelPresentationTechsTO tech : pres.getAvailableTechnologies()) {
						// Example: techCode html matches a technology coded HTML; techCode All
						// matches FLSH and HTML alike.
						if (techCode.equalsIgnoreCase(tech.getTechCode()) || (techCode.equalsIgnoreCase(ALL_TECHNOLOGY_FLAG)))
						{
							gameConfigDAO.updateGameTechnology(skinCode, game.getGameId(), pres.getChannelPresId(), //
									tech.getTechCode(), techEnabledInd, effectiveDate, null, UserID.id(), //
									getDefaultTechIntegrationType(pres, game));
						}
					}
				}
			} else {
				gameConfigDAO.updateGameTechnology(skinCode, game.getGameId(), presentation.getChannelPresId(), //
						techCode, techEnabledInd, effectiveDate, null, UserID.id(), //
						getDefaultTechIntegrationType(presentation, game));
			}
			AbstractTransaction.commitTransaction();
		} catch (final Exception e) {
			// Any exception rolls back and is rethrown as GameConfigurationException. If the
			// rollback itself fails, its DaoException is thrown as GameConfigurationException in
			// place of the original exception.
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new GameConfigurationException(e1.getMessage(), e1);
			}
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	/**
	 * Stores one effective date on presentations and their technologies in a single transaction,
	 * keeping each presentation's current enable indicator. A blank date string stores null.
	 * Returns null on every path.
	 */
	@Override
	public List<Integer> setEffectiveDate(final String skinCode, final String effectiveDateStr, final List<GameConfigurationTO> gameList, final int channelPresId)
			throws GameConfigurationException {
		try {
			Date effectiveDate = null;

			effectiveDate = convertDateStrToSkinUTCEffectiveDate(skinCode, effectiveDateStr);

			// The date is parsed before the transaction starts, so a malformed string fails before
			// any write.
			AbstractTransaction.startTransaction();

			final EnableGamesUtil enableGamesUtil = new EnableGamesUtil(jpsRestFacade, gameConfigDAO);

			// The branch is chosen from the first game only, so every game in gameList is treated
			// the same way as that game.
			final GameConfigurationTO games = gameList.get(0);

			// The cross-channel check runs only for a positive channelPresId with a lottery first
			// game. Example: channelPresId 3 with a non-lottery first game updates presentation 3
			// of each game. A cross-channel lottery first game, or a non-positive id, updates
			// every available presentation of every game.
			if ((channelPresId > 0) && (!games.isLotteryGame() || !isCrossChannelPresentation(skinCode))) { // update for selected presentations only
				for (final GameConfigurationTO game : gameList) {
					ChannelPresentationsTO currentPres = game.findPresentation(channelPresId);
					// The transfer object is updated in memory too, so the caller's presentation
					// holds the stored GMT date.
					currentPres.setEffectiveDate(effectiveDate);
					enableGamesUtil.updatePresentation(skinCode, currentPres.getEnableInd(), effectiveDate, game, currentPres);
					// enable its technologies
					for (final ChannelPresentationTechsTO technology : currentPres.getAvailableTechnologies()) {
						// Every technology of the presentation is rewritten with the
						// presentation's enable indicator, so the new date reaches technology rows
						// as well as the presentation row.
						gameConfigDAO.updateGameTechnology(skinCode, game.getGameId(), channelPresId, technology.getTechCode(), currentPres.getEnableInd(),
								effectiveDate, null, UserID.id(), getDefaultTechIntegrationType(currentPres, game));
					}
				}
			} else {
				for (final GameConfigurationTO game : gameList) {
					for (final ChannelPresentationsTO pres : game.getAvailablePresentations()) {
						pres.setEffectiveDate(effectiveDate);
						enableGamesUtil.updatePresentation(skinCode, pres.getEnableInd(), effectiveDate, game, pres);
						// enable its technologies
						for (final ChannelPresentationTechsTO technology : pres.getAvailableTechnologies()) {
							gameConfigDAO.updateGameTechnology(skinCode, game.getGameId(), pres.getChannelPresId(), technology.getTechCode(), pres.getEnableInd(),
									effectiveDate, null, UserID.id(), getDefaultTechIntegrationType(pres, game));
						}
					}
				}
			}
			AbstractTransaction.commitTransaction();
		} catch (final Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new GameConfigurationException(e1.getMessage(), e1);
			}
			throw new GameConfigurationException(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Sets the default bet type and saves the presentation in one transaction. This covers every
	 * available presentation of a cross-channel lottery game, or the single channelPresId
	 * otherwise. Each presentation's stored effective date is converted from skin time to GMT
	 * before saving and is written back onto the transfer object.
	 */
	@Override
	public void updateDefaultBetTypeForGame(final String skinCode, final GameConfigurationTO game, final int defaultBetType, //
			final int channelPresId) throws GameConfigurationException {
		try {
			AbstractTransaction.startTransaction();
			final EnableGamesUtil enableGamesUtil = new EnableGamesUtil(jpsRestFacade, gameConfigDAO);
			if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
				for (final ChannelPresentationsTO channelPres : game.getAvailablePresentations()) {
					// The presentation is looked up again by id on the game and is skipped when
					// findPresentation returns null.
					final ChannelPresentationsTO currentPres = game.findPresentation(channelPres.getChannelPresId());
					if (currentPres != null) {
						Date effectiveDate = currentPres.getEffectiveDate();
						effectiveDate = convertSkinEffectivdateToUTC(skinCode, effectiveDate);
						currentPres.setEffectiveDate(effectiveDate);
						currentPres.setDefaultSelectedBetType(defaultBetType);
						enableGamesUtil.updatePresentation(skinCode, currentPres.getEnableInd(), currentPres.getEffectiveDate(), game, currentPres);
					}
				}
			} else {
				final ChannelPresentationsTO currentPres = game.findPresentation(channelPresId);
				Date effectiveDate = currentPres.getEffectiveDate();
				effectiveDate = convertSkinEffectivdateToUTC(skinCode, effectiveDate);
				currentPres.setEffectiveDate(effectiveDate);
				currentPres.setDefaultSelectedBetType(defaultBetType);
				enableGamesUtil.updatePresentation(skinCode, currentPres.getEnableInd(), currentPres.getEffectiveDate(), game, currentPres);
			}

			AbstractTransaction.commitTransaction();
		} catch (final Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new GameConfigurationException(e1.getMessage(), e1);
			}
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	/**
	 * Saves a new game status for one presentation in one transaction; unlike its siblings it has
	 * no cross-channel branch. The effective date already on the presentation is shifted to GMT
	 * before the save.
	 */
	public void updateGameStatusForGame(final String skinCode, final GameConfigurationTO game, final String gameStatus, //
			final int channelPresId) throws GameConfigurationException {
		try {
			AbstractTransaction.startTransaction();
			final EnableGamesUtil enableGamesUtil = new EnableGamesUtil(jpsRestFacade, gameConfigDAO);
			final ChannelPresentationsTO currentPres = game.findPresentation(channelPresId);
			Date effectiveDate = currentPres.getEffectiveDate();
			effectiveDate = convertSkinEffectivdateToUTC(skinCode, effectiveDate);
			currentPres.setEffectiveDate(effectiveDate);
			// The status string 0 means keep the current status. The presentation is still saved,
			// so its date conversion is still applied.
			if (!"0".equals(gameStatus)) {
				currentPres.setSelectedGameStatus(gameStatus);
			}
			enableGamesUtil.updatePresentation(skinCode, currentPres.getEnableInd(), currentPres.getEffectiveDate(), game, currentPres);
			AbstractTransaction.commitTransaction();
		} catch (final Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new GameConfigurationException(e1.getMessage(), e1);
			}
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	/**
	 * Stores gameThemes on the game transfer object, then resaves the affected presentations
	 * inside one transaction: all available ones for a cross-channel lottery game, or just
	 * channelPresId otherwise. Each presentation's effective date is shifted to GMT first.
	 */
	@Override
	public void updateGameThemesForGame(final String skinCode, final GameConfigurationTO game, final String gameThemes, //
			final int channelPresId) throws GameConfigurationException {
		try {
			AbstractTransaction.startTransaction();
			final EnableGamesUtil enableGamesUtil = new EnableGamesUtil(jpsRestFacade, gameConfigDAO);
			// Themes are set on the game before any presentation is saved, so each
			// updatePresentation call, which receives the game, sees them.
			game.setGameThemes(gameThemes);

			if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
				for (final ChannelPresentationsTO channelPres : game.getAvailablePresentations()) {
					final ChannelPresentationsTO currentPres = game.findPresentation(channelPres.getChannelPresId());
					if (currentPres != null) {
						Date effectiveDate = currentPres.getEffectiveDate();
						effectiveDate = convertSkinEffectivdateToUTC(skinCode, effectiveDate);
						currentPres.setEffectiveDate(effectiveDate);
						enableGamesUtil.updatePresentation(skinCode, currentPres.getEnableInd(), currentPres.getEffectiveDate(), game, currentPres);
					}
				}
			} else {
				final ChannelPresentationsTO currentPres = game.findPresentation(channelPresId);
				Date effectiveDate = currentPres.getEffectiveDate();
				effectiveDate = convertSkinEffectivdateToUTC(skinCode, effectiveDate);
				currentPres.setEffectiveDate(effectiveDate);
				enableGamesUtil.updatePresentation(skinCode, currentPres.getEnableInd(), currentPres.getEffectiveDate(), game, currentPres);
			}
			AbstractTransaction.commitTransaction();
		} catch (final Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new GameConfigurationException(e1.getMessage(), e1);
			}
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	/**
	 * Switches the technology integration type, given as a TechnologyIntegrationType constant
	 * name, in one transaction. Each affected presentation is resaved with its effective date
	 * shifted to GMT. Then getTechCodePerIntegrationType picks the technology code, and the
	 * technology row is updated with the new type. An unknown name makes valueOf throw
	 * IllegalArgumentException, which rolls back and is rethrown as GameConfigurationException.
	 */
	@Override
	public void updateTechIntegrationType(final String skinCode, final GameConfigurationTO game, final String techIntegrationType, //
			final int channelPresId) throws GameConfigurationException {
		try {
			AbstractTransaction.startTransaction();
			final EnableGamesUtil enableGamesUtil = new EnableGamesUtil(jpsRestFacade, gameConfigDAO);
			if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
				for (final ChannelPresentationsTO pres : game.getAvailablePresentations()) {
					Date effectiveDate = pres.getEffectiveDate();
					effectiveDate = convertSkinEffectivdateToUTC(skinCode, effectiveDate);
					pres.setEffectiveDate(effectiveDate);
					enableGamesUtil.updatePresentation(skinCode, pres.getEnableInd(), effectiveDate, game, pres);
					final String techCode = getTechCodePerIntegrationType(pres, TechnologyIntegrationType.valueOf(techIntegrationType));
					for (final ChannelPresentationTechsTO tech : pres.getTechnologies()) {
						gameConfigDAO.updateGameTechnology(skinCode, game.getGameId(), pres.getChannelPresId(), techCode, pres.getEnableInd(), //
								effectiveDate, null, UserID.id(), TechnologyIntegrationType.valueOf(techIntegrationType));
					}
				}
			} else {
				final ChannelPresentationsTO currentPres = game.findPresentation(channelPresId);
				Date effectiveDate = currentPres.getEffectiveDate();
				effectiveDate = convertSkinEffectivdateToUTC(skinCode, effectiveDate);
				currentPres.setEffectiveDate(effectiveDate);
				enableGamesUtil.updatePresentation(skinCode, currentPres.getEnableInd(), effectiveDate, game, currentPres);
				final String techCode = getTechCodePerIntegrationType(currentPres, TechnologyIntegrationType.valueOf(techIntegrationType));
				for (final ChannelPresentationTechsTO tech : currentPres.getTechnologies()) {
					// Only the technology whose code equals the chosen one is written, compared
					// case-sensitively. When no code was chosen, equals with null never matches
					// and no technology row changes.
					if (tech.getTechCode().equals(techCode)) {
						gameConfigDAO.updateGameTechnology(skinCode, game.getGameId(), currentPres.getChannelPresId(), techCode, currentPres.getEnableInd(), //
								effectiveDate, null, UserID.id(), TechnologyIntegrationType.valueOf(techIntegrationType));
					}
				}
			}
			AbstractTransaction.commitTransaction();
		} catch (final Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new GameConfigurationException(e1.getMessage(), e1);
			}
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	/**
	 * Chooses which technology code an integration type applies to. A presentation with exactly
	 * one technology uses that technology's code whatever the type. With several, LEGACY maps to
	 * FLSH and IXF maps to HTML. With none, or with any other type, the result is null. Example:
	 * technologies FLSH and HTML with IXF give HTML.
	 */
	private String getTechCodePerIntegrationType(final ChannelPresentationsTO presentation, //
			final TechnologyIntegrationType techIntegrationType) {
		String techCode = null;
		if (presentation.getTechnologies().size() == 1) {
			techCode = presentation.getTechnologies().get(0).getTechCode();
		} else {
			if (presentation.getTechnologies().size() > 1) {
				if (TechnologyIntegrationType.LEGACY.equals(techIntegrationType)) {
					techCode = TechnologyEnum.FLSH.name();
				} else if (TechnologyIntegrationType.IXF.equals(techIntegrationType)) {
					techCode = TechnologyEnum.HTML.name();
				}
			}
		}
		return techCode;
	}

	/**
	 * Works out the integration type to store with a technology row. It starts from IXF for SKB
	 * games and LEGACY for others, then scans the presentation's available technologies in order.
	 * The first one carrying a stored integration type decides the result and ends the scan.
	 * Before that, on the INT channel, a FLSH technology of a non-lottery SKB game switches the
	 * default to LEGACY. Example: an SKB non-lottery game on INT with FLSH (no stored type) then
	 * HTML (stored IXF) gives LEGACY after FLSH, then IXF from HTML.
	 */
	private TechnologyIntegrationType getDefaultTechIntegrationType(//
			final ChannelPresentationsTO presentation, final GameConfigurationTO game) {
		TechnologyIntegrationType integrationType = null;

		if (game.isSKBGame()) {
			// IXF SKB Game
			integrationType = TechnologyIntegrationType.IXF;
		} else {
			// LEGACY Game
			integrationType = TechnologyIntegrationType.LEGACY;
		}

		for (int i = 0; i < presentation.getAvailableTechnologies().size(); i++) {
			final ChannelPresentationTechsTO tech = presentation.getAvailableTechnologies().get(i);
			// A stored value must be a TechnologyIntegrationType constant name, or valueOf throws
			// IllegalArgumentException.
			if (tech.getTechIntegrationType() != null) {
				// it will default to whatever exists in the db
				integrationType = TechnologyIntegrationType.valueOf(tech.getTechIntegrationType());
				break;
			} else {
				// default out of the box
				if (game.isSKBGame() && !game.isLotteryGame()) {
					if (ChannelEnum.INT.name().equals(presentation.getChannelCode())) {
						if (TechnologyEnum.FLSH.name().equals(tech.getTechCode())) {
							integrationType = TechnologyIntegrationType.LEGACY;
						}
					}
				}
			}
		}
		return integrationType;
	}

	/**
	 * Saves minimum-bet configuration details in one transaction. The game is resolved from the
	 * first detail's software id only, so gameDetails must not be empty. For a cross-channel
	 * lottery game the details are written for every available presentation and the returned
	 * BaseTO carries no success id. Otherwise they are written for channelPresId and the DAO's
	 * game selection id is returned as the success id.
	 */
	@Override
	public BaseTO updateConfigurationDetails(final String skinCode, final List<GameConfigurationDetailsTO> gameDetails, //
			final int channelPresId) throws GameConfigurationException {
		final BaseTO base = new BaseTO();
		try {
			GameConfigurationTO game;
			AbstractTransaction.startTransaction();
			final List<Integer> gameIds = gameConfigDAO.getGameId(gameDetails.get(0).getSoftwareID());
			// The A filter is the one every game lookup in this class uses; get(0) throws if no
			// game matches.
			game = getGameList(skinCode, "A", gameIds).get(0);
			if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
				for (final ChannelPresentationsTO presentation : game.getAvailablePresentations()) {
					gameConfigDAO.updateConfigurationDetails(skinCode, gameDetails, presentation.getChannelPresId(), //
							UserID.id());
				}
			} else {
				final int gameSelectionId = gameConfigDAO.updateConfigurationDetails(skinCode, gameDetails, channelPresId, //
						UserID.id());
				base.setSuccessId(gameSelectionId);
			}
			AbstractTransaction.commitTransaction();
			return base;
		} catch (final Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new GameConfigurationException(e1.getMessage(), e1);
			}
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	/**
	 * Loads configuration details for one skin, software id and presentation. channelPresId is
	 * stamped onto each returned detail; a DAOException is rethrown as GameConfigurationException
	 * before any stamping.
	 */
	@Override
	public List<GameConfigurationDetailsTO> getGameConfiguration(final String skinCode, final String softwareId,
			final int gameSelectionId, final int channelPresId) throws GameConfigurationException {
		List<GameConfigurationDetailsTO> gameConfigList;
		try {
			gameConfigList = gameConfigDAO.getGameConfiguration(skinCode, softwareId, -1, channelPresId);
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
		for (final GameConfigurationDetailsTO gameConfigTO : gameConfigList) {
			gameConfigTO.setChannelPresentationId(channelPresId);
		}
		return gameConfigList;
	}

	/**
	 * Loads games for the skin through the DAO and attaches the skin's enabled channel
	 * presentations to each one. Cross-channel branches elsewhere rely on this to read available
	 * presentations.
	 */
	@Override
	public List<GameConfigurationTO> getGameList(final String skinCode, final String filter, final List<Integer> gameIds)
			throws DAOException {
		final List<ChannelPresentationsTO> channelPresList = getEnabledChannelPresentations(skinCode);
		final List<GameConfigurationTO> gamesList = gameConfigDAO.getGameList(skinCode, filter, gameIds, UserID.id());
		for (final GameConfigurationTO gameConfigurationTO : gamesList) {
			gameConfigurationTO.setSkinPresentations(channelPresList);
		}
		return gamesList;
	}

	/**
	 * Collects presentations that are enabled on channels selected for the skin, in the order
	 * channelService returns them. Unselected channels contribute nothing, even if their
	 * presentations are enabled.
	 */
	private List<ChannelPresentationsTO> getEnabledChannelPresentations(final String skinCode) throws DAOException {
		final List<ChannelPresentationsTO> channelPresList = new ArrayList<ChannelPresentationsTO>();
		final List<ChannelObj> channels = channelService.getChannels(skinCode);
		for (final ChannelObj channelObj : channels) {
			if (channelObj.getSelected()) {
				for (final ChannelPresentationsTO pres : channelObj.getPresentations()) {
					if (pres.getEnableInd()) {
						channelPresList.add(pres);
					}
				}
			}
		}
		return channelPresList;
	}

	/**
	 * Like getEnabledChannelPresentations, but keeps only presentations whose id also appears
	 * among the game's presentations. A presentation is added once per matching game entry, so a
	 * duplicated id in the game adds it twice.
	 */
	private List<ChannelPresentationsTO> getSkinGameEnabledChannelPresentation(final GameConfigurationTO game, final String skinCode)
			throws DAOException {
		final List<ChannelPresentationsTO> channelPresList = new ArrayList<ChannelPresentationsTO>();
		final List<ChannelObj> channels = channelService.getChannels(skinCode);
		for (final ChannelObj channelObj : channels) {
			if (channelObj.getSelected()) {
				for (final ChannelPresentationsTO pres : channelObj.getPresentations()) {
					if (pres.getEnableInd()) {
						for (final ChannelPresentationsTO presTO : game.getPresentations()) {
							if (pres.getChannelPresId() == presTO.getChannelPresId()) {
								channelPresList.add(pres);
							}
						}
					}
				}
			}
		}
		return channelPresList;
	}
	
	/**
	 * Returns the skin's enabled presentations. When gameIds is non-empty, they are narrowed to
	 * those whose presentation code is offered by at least one of the games without a regulator
	 * block. Codes are matched by presentation code, not id, and collected in a map, so a code
	 * offered by several games counts once. Example: skin codes X, Y and Z, a game offering X and
	 * Y with Y regulator-blocked, gives X. With null or empty gameIds the unfiltered skin list is
	 * returned.
	 */
	@Override
	public List<ChannelPresentationsTO> getEnabledChannelPresentations(final String skinCode, final List<Integer> gameIds)
			throws DAOException {

		List<ChannelPresentationsTO> filteredChannelPresList = new ArrayList<ChannelPresentationsTO>();
		List<ChannelPresentationsTO> skinChannelPresList = getEnabledChannelPresentations(skinCode);
		
		if (gameIds != null && gameIds.size()>0) {
			/*
			 * Filter skin pres with game pres 
			 */
			Map <String,ChannelPresentationsTO> gameChannelPresList = new HashMap<String, ChannelPresentationsTO>();
			for (final GameConfigurationTO game : getGameList(skinCode, "A", gameIds)) {
				for (ChannelPresentationsTO gamePresTO : game.getPresentations()) {
					if (!gamePresTO.getChannelBlockedByRegulatorInd()){
						gameChannelPresList.put(gamePresTO.getPresentationCode(),gamePresTO);
					}
				}
			}
			for (ChannelPresentationsTO skinPresTO : skinChannelPresList) {
				if (gameChannelPresList.containsKey(skinPresTO.getPresentationCode())){
					filteredChannelPresList.add(skinPresTO);
				}
			}
		}
		else {
			filteredChannelPresList =  skinChannelPresList;
		}
		return filteredChannelPresList;
	}

	@Override
	public void importGames(final String srcSkinCode, final Date effectiveDate, final String destSkinCode) throws GameConfigurationException {
	}

	/**
	 * Loads a skin game's bet increment grid for a presentation. The gameId argument is replaced
	 * by the id derived from the loaded increments, so the value passed in is not used. Returns
	 * null when there are no increments or the game has no bet multipliers. Otherwise the shared
	 * betIncrementsUtil fills each row's multipliers, then adds the header row, then the default
	 * list.
	 */
	@Override
	public List<BetIncrement> getBetIncrements(final String skinCode, final String softwareId, int gameId, final int channelPresId)
			throws GameConfigurationException {
		List<BetIncrement> betIncList;
		try {
			betIncList = gameConfigDAO.getBetIncrements(skinCode, softwareId, channelPresId, UserID.id());
		} catch (final DAOException e) {
			throw new GameConfigurationException(e);
		}
		if ((betIncList == null) || (betIncList.size() == 0)) {
			return null;
		}
		gameId = BetIncrementsUtil.getGameId(betIncList);
		final List<Integer> multiplierList = getGameBetMultipliers(gameId);
		if ((multiplierList == null) || (multiplierList.size() == 0)) {
			return null;
		}
		// Sorting mutates the list from the DAO. Example: multipliers 5, 1, 2 become 1, 2, 5
		// before they are handed to the populate calls.
		Collections.sort(multiplierList);
		betIncrementsUtil.populateBetMultipliers(betIncList, multiplierList);
		betIncrementsUtil.populateHeaderRow(betIncList, multiplierList);
		betIncrementsUtil.populateDefaultBetIncrementList(betIncList, multiplierList);
		return betIncList;
	}

	/**
	 * Lottery variant of getBetIncrements, with the same loading and the same null returns. It
	 * also fetches the grid ids for the given reveal version and spot count and fills rows from
	 * them with populateLotteryBetIncrements.
	 */
	@Override
	public List<BetIncrement> getLotteryBetIncrements(final String skinCode, final String softwareId, int gameId, final int channelPresId, //
			final long revealVersionId, final int spot) throws GameConfigurationException {
		List<BetIncrement> betIncList;
		try {
			betIncList = gameConfigDAO.getBetIncrements(skinCode, softwareId, channelPresId, UserID.id());
		} catch (final DAOException e) {
			throw new GameConfigurationException(e);
		}
		if ((betIncList == null) || (betIncList.size() == 0)) {
			return null;
		}

		gameId = BetIncrementsUtil.getGameId(betIncList);
		final List<Integer> multiplierList = getGameBetMultipliers(gameId);
		if ((multiplierList == null) || (multiplierList.size() == 0)) {
			return null;
		}

		Collections.sort(multiplierList);
		final List<Map<String, List<GridNumber>>> girdNumberMap = getGameGridIDs(skinCode, softwareId, channelPresId, revealVersionId, spot);

		// Only the first map of the grid id result is used to fill the rows.
		betIncrementsUtil.populateLotteryBetIncrements(betIncList, multiplierList, girdNumberMap.get(0));
		betIncrementsUtil.populateHeaderRow(betIncList, multiplierList);
		betIncrementsUtil.populateDefaultBetIncrementList(betIncList, multiplierList);

		return betIncList;
	}

	/**
	 * Bet multipliers for a game straight from the DAO, with DAOException wrapped in
	 * GameConfigurationException.
	 */
	public List<Integer> getGameBetMultipliers(final int gameId) throws GameConfigurationException {
		try {
			return gameConfigDAO.getGameBetMultipliers(gameId);
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	private List<Map<String, List<GridNumber>>> getGameGridIDs(final String skinCode, final String softwareId, final int channelPresId, //
			final long revealVersionId, final int spot) throws GameConfigurationException {
		try {
			return gameConfigDAO.getGameGridIds(skinCode, softwareId, //
					channelPresId, revealVersionId, spot, UserID.id());
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	/**
	 * Saves an edited bet increment grid in one transaction. Each data row is fed to a fresh
	 * BetIncrementsUtil, whose accumulated lists are then passed to the DAO in one save call per
	 * presentation. For a cross-channel lottery game every data row's selection id is first set to
	 * -1 and the save repeats for each available presentation; the returned success reflects the
	 * last call. Otherwise one save runs for channelPresId.
	 */
	@Override
	public BaseTO saveBetIncrements(final List<BetIncrement> betIncList, final String skinCode, final String softwareId, //
			final int channelPresId, final int gameId) throws GameConfigurationException {
		final BaseTO baseTO = new BaseTO();
		baseTO.setSuccess(false);
		final BetIncrementsUtil betIncUtil = new BetIncrementsUtil();
		betIncUtil.getSelectedDefaultBetMultiplier(betIncList);
		try {
			AbstractTransaction.startTransaction();
			final List<Integer> gameIds = gameConfigDAO.getGameId(softwareId);
			final GameConfigurationTO game = getGameList(skinCode, "A", gameIds).get(0);
			for (final BetIncrement betInc : betIncList) {
				// Header rows are skipped so that only data rows reach the save lists.
				if (betInc.getIsMultiplierRow()) {
					continue;
				}
				betIncUtil.addEnabledIndicator(betInc);
				betIncUtil.addCurrencyCode(betInc);
				betIncUtil.addDenomAmount(betInc);
				betIncUtil.addDefaultBetMultiplier(betInc);
				betIncUtil.addCommaDelimitedMultipliers(betInc);
				// -1 replaces the row's selection id before addGameSelectionId records it, so the
				// same value goes to every presentation's save.
				if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
					betInc.setGameSelectionId(-1);
					betIncUtil.addGameSelectionId(betInc);
				} else {
					betIncUtil.addGameSelectionId(betInc);
				}
				if (game.isLotteryGame()) {
					betIncUtil.addCommaGridIds(betInc);
				}
			}

			if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
				for (final ChannelPresentationsTO channelPres : game.getAvailablePresentations()) {
					// A null or empty grid id list from the utility is replaced by an empty list,
					// so the DAO always receives a non-null list.
					final List<String> gridIdList = (betIncUtil.getCommaDelimitedGirdIdList() != null && betIncUtil.getCommaDelimitedGirdIdList().size() > 0) ? betIncUtil.getCommaDelimitedGirdIdList() : new ArrayList<String>();
							// For lottery games the spot count is read from the second row, so the
							// list must hold at least two rows; other games pass null.
							Integer spot = game.isLotteryGame() ? betIncList.get(1).getSpot() : null;
							baseTO.setSuccess(gameConfigDAO.saveBetIncrements(skinCode, softwareId, UserID.id(), //
									betIncUtil.getCurrencyCodeList(), betIncUtil.getDenomList(), //
									betIncUtil.getDefBetMultiplierList(), gridIdList, //
									betIncUtil.getCommaDelimitedBetMultiplierList(), betIncUtil.getEnabledIndList(), betIncUtil.getGameSelectionIdList(), //
									channelPres.getChannelPresId(), spot));
				}
			} else {
				final List<String> gridIdList = (betIncUtil.getCommaDelimitedGirdIdList() != null && betIncUtil.getCommaDelimitedGirdIdList().size() > 0) ? betIncUtil.getCommaDelimitedGirdIdList() : new ArrayList<String>();
						// Same spot rule as the cross-channel branch: second row for lottery
						// games, null otherwise.
						Integer spot = game.isLotteryGame() ? betIncList.get(1).getSpot() : null;
						baseTO.setSuccess(gameConfigDAO.saveBetIncrements(skinCode, softwareId, UserID.id(), //
								betIncUtil.getCurrencyCodeList(), betIncUtil.getDenomList(), betIncUtil.getDefBetMultiplierList(), //
								gridIdList, betIncUtil.getCommaDelimitedBetMultiplierList(), //
								betIncUtil.getEnabledIndList(), betIncUtil.getGameSelectionIdList(), //
								channelPresId, spot));

			}
			AbstractTransaction.commitTransaction();
			return baseTO;
		} catch (final Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new GameConfigurationException(e1.getMessage(), e1);
			}
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	/**
	 * Saves a lottery bet increment grid and carries it to the game's other spot variants. For
	 * each pay model sharing softwareId, the model whose spot count equals spot is saved from
	 * betIncList as given. For every other spot the stored grid is loaded, the edited values are
	 * copied onto it row by row, and it is then saved. Each save is a saveBetIncrements call with
	 * its own transaction. Because && short-circuits, once a save reports failure the later pay
	 * models are not saved and the result is false.
	 */
	@Override
	public BaseTO saveBetIncrementsCrossBetType(final List<BetIncrement> betIncList, final String skinCode, //
			final String softwareId, final int channelPresId, final int gameId, final long revealVersionId, final int spot) throws GameConfigurationException {

		final BaseTO baseTO = new BaseTO();

		boolean saveSuccess = true;

		final List<PayModel> payModelList = getLotteryGamePayModels(skinCode, gameId, channelPresId);

		for (final PayModel payModel : payModelList) {
			if (payModel.getSoftwareId().equals(softwareId)) {

				if (payModel.getSpots() == spot) {
					saveSuccess = saveSuccess && saveBetIncrements(betIncList, skinCode, softwareId, channelPresId, gameId).isSuccess();
				} else {
					// get a betIncrement list from database
					final List<BetIncrement> betIncrements = getLotteryBetIncrements(skinCode, softwareId, gameId, channelPresId, revealVersionId, payModel.getSpots());

					// Each edited data row is applied to a grid loaded for the other spot count,
					// which then carries that spot on every updated row.
					for (final BetIncrement betIncrement : betIncList) {
						if (betIncrement.getIsMultiplierRow()) {
							continue;
						}

						for (final BetIncrement betInc : betIncrements) {
							// An edited row updates only the first stored data row with the same
							// currency id, ignoring case; the break after the copy stops at that
							// match. Example: an edited USD row updates the stored usd row and no
							// other.
							if ((!betInc.getIsMultiplierRow()) && (betInc.getCurrencyID().equalsIgnoreCase(betIncrement.getCurrencyID()))) {
								betInc.setDenomAmt(betIncrement.getDenomAmt());
								betInc.setDefaultBetMultiplier(betIncrement.getDefaultBetMultiplier());
								betInc.setIsEnabled(betIncrement.getIsEnabled());
								betInc.setEnabledBetMultiplierList(betIncrement.getEnabledBetMultiplierList());
								betInc.setSpot(payModel.getSpots());

								for (final CalculatedBetIncrement calBetIncrement : betIncrement.getCalculatedBetIncrementList()) {
									for (final CalculatedBetIncrement storedCalBetIncrement : betInc.getCalculatedBetIncrementList()) {
										// Calculated cells are paired by bet multiplier, and each
										// edited cell updates only the first stored cell with that
										// multiplier.
										if (calBetIncrement.getBetMultiplier() == storedCalBetIncrement.getBetMultiplier()) {
											storedCalBetIncrement.setSelected(calBetIncrement.isSelected());
											storedCalBetIncrement.setHide(calBetIncrement.isHide());
											storedCalBetIncrement.setIsMultiplierHeaderAllowSelect(calBetIncrement.getIsMultiplierHeaderAllowSelect());
											storedCalBetIncrement.setCalculatedValue(calBetIncrement.getCalculatedValue());
											// A stored grid id is never overwritten. It is filled
											// from the edited cell only when it is empty and the
											// edited cell is selected.
											if (storedCalBetIncrement.getGridId() == null) {
												if (calBetIncrement.isSelected()) {
													storedCalBetIncrement.setGridId(calBetIncrement.getGridId());
												}
											}
											break;
										}
									}
								}
								break;
							}
						}
					}

					saveSuccess = saveSuccess && saveBetIncrements(betIncrements, skinCode, softwareId, channelPresId, gameId).isSuccess();
				}
			}
		}

		baseTO.setSuccess(saveSuccess);
		return baseTO;
	}

	/**
	 * Sets the enabled flag on every detail, mutating the caller's objects. It then saves them
	 * through updateConfigurationDetails, once per available presentation for a cross-channel
	 * lottery game or once for channelPresId otherwise. gameDetails must not be empty, since the
	 * game is found from its first entry.
	 */
	@Override
	public void enableDisableMinBets(final String skinCode, final List<GameConfigurationDetailsTO> gameDetails, //
			final int channelPresId, final boolean enabledInd) throws GameConfigurationException {
		for (final GameConfigurationDetailsTO gameDetail : gameDetails) {
			gameDetail.setEnabledInd(enabledInd);
		}
		try {
			final List<Integer> gameIds = gameConfigDAO.getGameId(gameDetails.get(0).getSoftwareID());
			final GameConfigurationTO game = getGameList(skinCode, "A", gameIds).get(0);
			if (game.isLotteryGame() && isCrossChannelPresentation(skinCode)) {
				for (final ChannelPresentationsTO presentation : game.getAvailablePresentations()) {
					this.updateConfigurationDetails(skinCode, gameDetails, presentation.getChannelPresId());
				}
			} else {
				this.updateConfigurationDetails(skinCode, gameDetails, channelPresId);
			}
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	/**
	 * This and the following lookups pass straight through to GameConfigDAO, wrapping DAOException
	 * in GameConfigurationException with its message and cause.
	 */
	@Override
	public List<PayModel> getPayModels(final int gameId) throws GameConfigurationException {
		try {
			return gameConfigDAO.getPayModels(gameId, UserID.id());
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	@Override
	public List<PayModel> getSkinGamePayModels(final String skinCode, final int gameId, final int channelPresId) throws GameConfigurationException {
		try {
			return gameConfigDAO.getSkinGamePayModels(skinCode, gameId, channelPresId, UserID.id());
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	@Override
	public List<PayModel> getLotteryGamePayModels(final String skinCode, final int gameId, final int channelPresId) throws GameConfigurationException {
		try {
			return gameConfigDAO.getLotteryGamePayModels(skinCode, gameId, channelPresId, UserID.id());
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	@Override
	public List<DenomAmount> getMinDenomList(final String currencyCode, final int gameId) throws GameConfigurationException {
		try {
			return gameConfigDAO.getMinDenomList(currencyCode, gameId);
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	@Override
	public List<BaseCurrency> getBaseCurrencyList(final String skinCode, final int gameId) throws GameConfigurationException {
		try {
			return gameConfigDAO.getBaseCurrencyList(skinCode, gameId);
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	@Override
	public List<Integer> getDefaultBetTypeList(final String softwareId) throws GameConfigurationException {
		try {
			return gameConfigDAO.getDefaultBetTypeList(softwareId);
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	public String getGameThemes(final String skinCode, final int gameId) throws GameConfigurationException {
		try {
			return gameConfigDAO.getGameThemes(skinCode, gameId, UserID.id());
		} catch (final DAOException e) {
			throw new GameConfigurationException(e.getMessage(), e);
		}
	}

	@Override
	public void exportGames(final String sourceSkinCode, final List<String> destinationSkinsCodes, //
			final List<Integer> sourceGameIds, final List<Integer> effectiveDateChannelPresIds, //
			final List<Date> effectiveDateValues) throws DAOException {
		// All copying is done by ExportGamesUtil, which holds this service and can call back into
		// it.
		exportGamesUtil.doCopyGames(sourceSkinCode, destinationSkinsCodes, sourceGameIds, //
				effectiveDateChannelPresIds, effectiveDateValues);
	}

	@Override
	public void copyPresentation(final String skinCode, final Integer gameId, //
			final int sourceChannelPresId, final List<Integer> destinationChannelPresIds) {
		exportGamesUtil.doCopyPresentations(skinCode, gameId, sourceChannelPresId, destinationChannelPresIds);
	}

	/**
	 * Loads the jackpot groups for a template from JPS, sorts them by name ignoring case, and puts
	 * the null jackpot group from JPSGameJackpotGroup first. Example: JPS returns beta, Alpha; the
	 * result is the null group, Alpha, beta. Any failure, including the JPS call itself, is logged
	 * and rethrown as GameConfigurationException.
	 */
	@Override
	public List<JPSGameJackpotGroup> getJackpotGroups(final String jackpotGroupTemplateId) throws GameConfigurationException {
		LogFacade.logDebug(getClass(), "getJackpotGroups from JPS - <<-----------------");
		LogFacade.logDebug(getClass(), "jackpotGroupTemplateId: '%s'", jackpotGroupTemplateId);
		try {
			List<JPSGameJackpotGroup> result = jpsRestFacade.getJackpotGroups(jackpotGroupTemplateId);
			// An empty reply is replaced with a new ArrayList, so the insertion at index 0 below
			// works on a list this method created.
			if (result.size() <= 0) {
				LogFacade.logInfo(getClass(), "jpsRestFacade.getJackpotGroups(" + jackpotGroupTemplateId + ") return an empty list");
				result = new ArrayList<JPSGameJackpotGroup>();
			} else {
				Collections.sort(result, new Comparator<JPSGameJackpotGroup>() { // ascending comparator
					@Override
					public int compare(final JPSGameJackpotGroup o1, final JPSGameJackpotGroup o2) {
						return o1.getJackpotGroupName().compareToIgnoreCase(o2.getJackpotGroupName());
					}
				});
			}

			// the null jackpot group is inserted at the top of the list returned by JPS
			result.add(0, JPSGameJackpotGroup.getNullJPSGameJackpotGroup());
			return result;
		} catch (final Exception e) {
			LogFacade.logError(getClass(), "getJackpotGroups", e);
			throw new GameConfigurationException("Error while getting jackpot groups from JPS", e);
		}
	}

	/**
	 * Loads a jackpot group's currencies from JPS. An empty reply becomes a new empty list, and
	 * any failure is logged and rethrown as GameConfigurationException.
	 */
	@Override
	public List<JackpotCurrency> getJackpotCurrencies(final String jackpotGroupId) throws GameConfigurationException {
		LogFacade.logDebug(getClass(), "getJackpotCurrencies from JPS - <<-----------------");
		LogFacade.logDebug(getClass(), "jackpotGroupId: '%s'", jackpotGroupId);
		try {
			List<JackpotCurrency> result = jpsRestFacade.getJackpotCurrencies(jackpotGroupId);
			if (result.size() <= 0) {
				LogFacade.logInfo(getClass(), "jpsRestFacade.getJackpotCurrencies(" + jackpotGroupId + ") return an empty list");
				result = new ArrayList<JackpotCurrency>();
			}
			return result;
		} catch (final Exception e) {
			LogFacade.logError(getClass(), "getJackpotCurrencies", e);
			throw new GameConfigurationException("Error while getting jackpot currencies from JPS", e);
		}
	}

	/**
	 * Validates the request, then assigns or removes a jackpot group. Skin code, group id and
	 * group name must be non-empty and the presentation id positive; each failure throws
	 * GameConfigurationException before any lookup. A group id that JPSGameJackpotGroup recognises
	 * as the null group means removing the assignment.
	 */
	@Override
	public void assignJackpotGroup(final GameJackpotGroup gameJackpotGroup) throws GameConfigurationException, DAOException {
		if (StringUtils.isNullOrEmpty(gameJackpotGroup.getSkinCode())) {
			throw new GameConfigurationException("SkinCode is required");
		}
		if (StringUtils.isNullOrEmpty(gameJackpotGroup.getJackpotGroupId())) {
			throw new GameConfigurationException("Jackpot Group Id is required");
		}
		if (StringUtils.isNullOrEmpty(gameJackpotGroup.getJackpotGroupName())) {
			throw new GameConfigurationException("Jackpot Group Name is required");
		}
		if (gameJackpotGroup.getPresentationId() <= 0) {
			throw new GameConfigurationException("Channel presentation Id must be greater than zero");
		}

		final boolean assigning = !JPSGameJackpotGroup.isNullJackpotGroupId(gameJackpotGroup.getJackpotGroupId());

		LogFacade.logInfo(getClass(), "assignJackpotGroup: args: %1, assigning: %2", gameJackpotGroup, assigning);

		assignJackpotGroup0(gameJackpotGroup, assigning);
	}

	/**
	 * For a cross-channel lottery game every available presentation is processed, otherwise only
	 * the requested one. Each presentation gets its own context and processor, with
	 * assigningJackpotGroupOnly set and the presentation's current enable indicator carried over.
	 * Assigning saves presentations and JPS games together in one transaction; removing saves only
	 * the presentations. The skin's cross-channel setting is read here even for non-lottery games.
	 */
	private void assignJackpotGroup0(final GameJackpotGroup gameJackpotGroup, final boolean assigning) throws GameConfigurationException, DAOException {
		final List<GameConfigurationTO> games = fetchGame(gameJackpotGroup);
		final GameConfigurationTO game = games.get(0);
		final boolean isCrossChannelPresentation = isCrossChannelPresentation(gameJackpotGroup.getSkinCode());
		List<ChannelPresentationsTO> presentations;

		if (game.isLotteryGame() && isCrossChannelPresentation) {
			presentations = games.get(0).getAvailablePresentations();
		} else {
			presentations = new ArrayList<ChannelPresentationsTO>();
			final ChannelPresentationsTO presentationTO = games.get(0).findPresentation(gameJackpotGroup.getPresentationId());
			presentations.add(presentationTO);
		}
		for (final ChannelPresentationsTO presentation : presentations) {
			final EnableGameContext context = EnableGameContext.createContext(gameJackpotGroup);
			context.setAssigningJackpotGroup(assigning);
			context.setAssigningJackpotGroupOnly(true);
			context.setEnableInd(presentation.getEnableInd());

			final ConfigureGameProcessor processor = new ConfigureGameProcessor(jpsRestFacade, gameConfigDAO, context);
			processor.prepareGames(games.get(0), Arrays.asList(presentation));
			if (assigning) {
				savePreparedPresentationsAndJPSGames(processor);
			} else {
				savePreparedPresentations(processor);
			}
		}
	}

	/**
	 * Loads the game with the A filter and throws GameConfigurationException when none is found,
	 * so callers can take element 0 without a size check.
	 */
	private List<GameConfigurationTO> fetchGame(final GameJackpotGroup gameJackpotGroup) throws GameConfigurationException, DAOException {
		final List<GameConfigurationTO> games = getGameList(gameJackpotGroup.getSkinCode(), "A", Arrays.asList(gameJackpotGroup.getGameId()));
		if (games.size() <= 0) {
			throw new GameConfigurationException("Game with Id [" + gameJackpotGroup.getGameId() + "] not found.");
		}
		return games;
	}

	/**
	 * Rebuilds one presentation's jackpot data from gameJackpotGroup, without the cross-channel
	 * fan-out used by assignJackpotGroup. With a real group only the JPS games are saved; with the
	 * null group only the presentation is saved. Neither save is wrapped in a transaction here.
	 */
	@Override
	public void refreshJackpotGroupDetails(final GameJackpotGroup gameJackpotGroup) throws GameConfigurationException, DAOException {
		final List<GameConfigurationTO> games = fetchGame(gameJackpotGroup);
		final ChannelPresentationsTO presentation = games.get(0).findPresentation(gameJackpotGroup.getPresentationId());
		final boolean assigning = !JPSGameJackpotGroup.isNullJackpotGroupId(gameJackpotGroup.getJackpotGroupId());

		final EnableGameContext context = EnableGameContext.createContext(gameJackpotGroup);
		context.setAssigningJackpotGroup(assigning);
		context.setAssigningJackpotGroupOnly(true);
		context.setEnableInd(presentation.getEnableInd());

		final ConfigureGameProcessor processor = new ConfigureGameProcessor(jpsRestFacade, gameConfigDAO, context);
		processor.prepareGames(games.get(0), Arrays.asList(presentation));

		if (assigning) {
			savePreparedJPSGames(processor);
		} else {
			savePreparedPresentations(processor);
		}
	}

	/**
	 * Saves bet increments for a game in a jackpot group by staging them with a processor and
	 * saving only the JPS games. A single processor is reused for every presentation. Success is
	 * set only after all saves, so when the method returns normally the result is true; failures
	 * leave as exceptions.
	 */
	@Override
	public BaseTO saveJPSBetIncrements(final List<BetIncrement> betIncrements, final GameJackpotGroup gameJackpotGroup) throws GameConfigurationException, DAOException {
		final BaseTO baseTO = new BaseTO();
		baseTO.setSuccess(false);

		final List<GameConfigurationTO> games = fetchGame(gameJackpotGroup);
		final GameConfigurationTO game = games.get(0);
		// A pay model built from the software id alone is what the processor receives along with
		// the increments.
		final PayModel pm = new PayModel(gameJackpotGroup.getSoftwareId());
		final EnableGameContext context = EnableGameContext.createContext(gameJackpotGroup);
		context.setAssigningJackpotGroup(true);
		final ConfigureGameProcessor processor = new ConfigureGameProcessor(jpsRestFacade, gameConfigDAO, context);
		// enabling JPS Game
		if (game.isLotteryGame() && isCrossChannelPresentation(gameJackpotGroup.getSkinCode())) {
			// The requested presentation is staged and saved first, while the increments still
			// hold their original selection ids; every other available presentation follows.
			final ChannelPresentationsTO presentationTO = games.get(0).findPresentation(gameJackpotGroup.getPresentationId());
			final List<ChannelPresentationsTO> presentations = games.get(0).getAvailablePresentations();
			processor.prepareGames(games.get(0), presentationTO, pm, betIncrements);
			savePreparedJPSGames(processor);
			// enabling the same game in the remaining presentation available
			for (final ChannelPresentationsTO presentation : presentations) {
				if (gameJackpotGroup.getPresentationId() != presentation.getChannelPresId()) {
					for (final BetIncrement betIncrement : betIncrements) {
						// This mutates the caller's BetIncrement objects, and the -1 stays in
						// place for every later presentation in the loop.
						betIncrement.setGameSelectionId(-1);
					}
					processor.prepareGames(games.get(0), presentation, pm, betIncrements);
					savePreparedJPSGames(processor);
				}
			}
		} else {
			final ChannelPresentationsTO presentation = games.get(0).findPresentation(gameJackpotGroup.getPresentationId());
			processor.prepareGames(games.get(0), presentation, pm, betIncrements);
			savePreparedJPSGames(processor);
		}
		baseTO.setSuccess(true);
		return baseTO;
	}

	/**
	 * Saves the processor's staged presentations and then its JPS games in one transaction.
	 * Transaction failures arrive as the framework's DaoException, a different type from the
	 * DAOException the DAO methods throw. They are rethrown as unchecked AdminRuntimeException; a
	 * failed rollback throws its own exception instead.
	 */
	private void savePreparedPresentationsAndJPSGames(final ConfigureGameProcessor processor) {
		try {
			AbstractTransaction.startTransaction();
			savePreparedPresentations(processor);
			savePreparedJPSGames(processor);
			AbstractTransaction.commitTransaction();
		} catch (final DaoException de) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e) {
				throw new AdminRuntimeException(e.getMessage(), e);
			}
			throw new AdminRuntimeException(de.getMessage(), de);
		}
	}

	private void savePreparedPresentations(final ConfigureGameProcessor processor) {
		processor.savePreparedPresentations();
	}

	private void savePreparedJPSGames(final ConfigureGameProcessor processor) {
		processor.savePreparedJPSGames();
	}

	/**
	 * Reads the skin's cross-channel flag from its casino skin settings, inside a short
	 * transaction of its own. Any failure rolls back and is rethrown as DAOException, so callers
	 * handle it like other DAO errors. Most callers test isLotteryGame first, so the settings are
	 * usually read only for lottery games.
	 */
	private Boolean isCrossChannelPresentation(final String skinCode) throws DAOException {
		CasinoSkinSettingsTO casinoSkinSettingsTO = new CasinoSkinSettingsTO();
		try {
			AbstractTransaction.startTransaction();
			casinoSkinSettingsTO = casinoSkinDAO.getCasinoSkinSettings(skinCode);
			AbstractTransaction.commitTransaction();
			return casinoSkinSettingsTO.getCrossChannelGIPInd();
		} catch (final Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (final DaoException e1) {
				throw new DAOException(e1);
			}
			throw new DAOException(e);
		}
	}
}
