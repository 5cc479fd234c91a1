/*
 * Serves the GameListSummary SOAP operation: it checks the skin code, then turns the skin's game
 * rows from DataManager into a tree of channels. Each channel holds lottery and casino games with
 * their presentation types, currencies and bet settings. GameListSummary and execute both hand the
 * request to the inherited service method, and the class overrides the base hooks validate,
 * doService, handleBusinessException and getSkinCode. doService passes buildGameList to
 * GameListUtil as a callback together with the skin and two version keys. Within one call,
 * buildGameList keeps lookup maps keyed by joined codes, so repeated rows for the same node merge
 * into one element.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListSummary;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.GameListUtil;
import com.mitatia.rgs.app.war.ws.v2.common.IGameListWSV2Interface;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.gameListSummary.request.GameListSummaryRequest;
import com.mitatia.rgs.app.war.ws.v2.gameListSummary.response.CasinoGamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.gameListSummary.response.CasinoGamePresentationTypes.CasinoPresentationType;
import com.mitatia.rgs.app.war.ws.v2.gameListSummary.response.GameListResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.gameListSummary.response.GameListSummaryResponse;
import com.mitatia.rgs.app.war.ws.v2.gameListSummary.response.GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame;
import com.mitatia.rgs.app.war.ws.v2.gameListSummary.response.LanguageCodes;
import com.mitatia.rgs.app.war.ws.v2.gameListSummary.response.LanguageCodes.LanguageCode;
import com.mitatia.rgs.app.war.ws.v2.gameListSummary.response.LotteryGamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.gameListSummary.response.LotteryGamePresentationTypes.LotteryPresentationType;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.type.LotteryGameGroupEnum;
import com.mitatia.rgs.util.value.BetMultiplierSpotValue;
import com.mitatia.rgs.util.value.ConsoleValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.PayModelValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The annotations publish the class as a SOAP service limited to callers in ws-role, with the
 * LogChain handler chain from handlerChain.xml attached.
 */
@WsMethod("GameListSummary")
@WebService(name = "GameListSummaryPort", serviceName = "GameListSummaryWebService", targetNamespace = "http://games.example/rgs/ws/v2/GameListSummary")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class GameListSummaryWSImpl extends ARgsWebService implements IService {

	/**
	 * Game URL used when the game family code starts with "1"; OLD_GAME_URL is used for every
	 * other code, both in buildGameList and in getGameURL.
	 */
	public static final String NEW_GAME_URL = "/tc/game";
	public static final String OLD_GAME_URL = "/game.do";
	public static final String CLIENT_TYPE = "FLSH";

	/**
	 * Passed unchanged, together with WSTVERSION, to GameListUtil.getGamelistSummary in doService.
	 */
	private static final String GAMELISTVERSION = "GAMELISTSUMMARY";
	private static final String WSTVERSION = "WSV2";
	
	/**
	 * DOTALL lets the captured group span line breaks, and the greedy leading .* places the group
	 * after the last opening PaytableResponse tag.
	 */
	public static final Pattern PaytableResponsePattern = Pattern.compile(".*<PaytableResponse>(.*)</PaytableResponse>", Pattern.DOTALL);

	/**
	 * Maps business exception codes to response statuses for handleBusinessException; it is filled
	 * once in the static block and only read afterwards. Codes not listed here fall back to
	 * FAILURE.
	 */
	private static Map<WSStatusEnum, GameListResponseStatus> statusMap = new HashMap<>();

	static {
		statusMap.put(WSStatusEnum.ACCESS_DENIED, GameListResponseStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, GameListResponseStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameListResponseStatus.OPERATION_DISABLED);
	}

	/**
	 * Document/literal bare binding: the request element itself is the single parameter, and the
	 * response element is the returned body.
	 */
	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name = "GameListSummaryResponse")
	public GameListSummaryResponse GameListSummary(
			@WebParam(name = "GameListSummary", mode = WebParam.Mode.IN) GameListSummaryRequest request)
			throws WSExceptionV2 {
		// The cast assumes the inherited service method returns a GameListSummaryResponse, which
		// is the type that doService and handleBusinessException here produce.
		return (GameListSummaryResponse) super.service(request);
	}

	/**
	 * Validate WS request
	 */
	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		// The cast assumes the request came through GameListSummary or execute, and both of them
		// take a GameListSummaryRequest.
		GameListSummaryRequest req = (GameListSummaryRequest) request;
		String skinCode = req.getSkinCode();
		// Rejects null or empty codes and codes longer than WSParamLengthConstants.skinCodeLength,
		// so validateSkinCode is reached only with a present code of allowed length.
		if ((StringUtils.isEmpty(skinCode)) || (skinCode.length() > WSParamLengthConstants.skinCodeLength)) {
			LogFacade.logBusinessError(getClass(), "Skin code is empty or exceeds its length limit of %s bytes.",
					new Object[] { Integer.valueOf(WSParamLengthConstants.skinCodeLength) });
			// Raised as a business exception with INVALID_SKIN, which statusMap turns into the
			// INVALID_SKIN response status.
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN,
					"skin code is empty or exceeds the length limit of 4");
		}
		validateSkinCode(skinCode);
	}

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		GameListSummaryRequest gameListRequest = (GameListSummaryRequest) request;
		GameListSummaryResponse resp = new GameListSummaryResponse();
		// buildGameList is handed over as a callback, so the list is built inside GameListUtil's
		// flow, which receives the skin, both version keys and the empty response created above.
		IGameListWSV2Interface<String, GameListSummaryResponse> buildGameListFunction = this::buildGameList;

		resp = GameListUtil.getGamelistSummary(gameListRequest.getSkinCode(), GAMELISTVERSION, WSTVERSION, resp,
				buildGameListFunction);
		return resp;
	}
	
	 //calculate the highest payline needed for coverage
	private void getCostToCover(GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId softwareId, String paylines) {
		// Takes the largest integer among colon-separated payline counts; for example, "1:5:10:25"
		// leaves costToCover at 25. Each token must parse as an integer, or Integer.valueOf throws
		// NumberFormatException out of the method. Null or empty input, or a maximum of 0 or less,
		// leaves the software id without a CostToCover element.
		if (StringUtils.isNullOrEmpty(paylines)) {
			return;
		}
		StringTokenizer tok = new StringTokenizer(paylines, ":");
		int costToCover = 0;
		while (tok.hasMoreTokens()) {
			int step = Integer.valueOf(tok.nextToken());
			if (costToCover < step) {
				costToCover = step;
			}
		}
		if (costToCover != 0) {
			GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover coc = new GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover();
			coc.setValue(costToCover);
			softwareId.setCostToCover(coc);
		}
	}
	
	//get gameTypeVersion from db value
	private Integer getGameTypeVersion(Integer gameEngVersion, String skbGatewayVersion) {
		// Engine versions 0 and 1 give type version 1. Version 2 gives 2 without a gateway version
		// and 3 with a non-empty one. Any other engine version gives 0. A null gameEngVersion
		// fails in intValue with NullPointerException.
		int gameTypeVersion = 0;
		if (gameEngVersion.intValue() == 0 || gameEngVersion.intValue() == 1){
			gameTypeVersion = 1;
		}
		else if (gameEngVersion.intValue() == 2) {
			if (StringUtils.isEmpty(skbGatewayVersion)) {
				gameTypeVersion = 2;
			}else {
				gameTypeVersion = 3;
			}
		}
		return gameTypeVersion;
	}
	
	//build the game lists (lottery & casino)
	private GameListSummaryResponse buildGameList(String skin, GameListSummaryResponse response)
			throws WSExceptionV2 {
		// Works in two passes: first every row is merged into channel, game, presentation type and
		// currency nodes, then empty games and channels are pruned before channels are attached to
		// the response.
		try {
			// Null filters ask for the skin's whole game list. Each row carries channel, game,
			// software id, presentation type and currency codes together, so many rows can
			// describe the same game.
			List<Map<String, Object>> gameList = DataManager.getInstance().getGameList(skin, null, null, null);
			GameListSummaryResponse.Channels channels = new GameListSummaryResponse.Channels();
			response.setChannels(channels);
			// These maps live only for this call and index nodes already placed in the tree. For
			// example, channel "WEB", game 7, software id "S1" and presentation type "P" give the
			// key "WEB_7_S1_P". A key that is already present means a later row adds to that node
			// instead of creating a duplicate.
			Map<String, GameListSummaryResponse.Channels.Channel> channelMap = new HashMap<>();
			Map<String, GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame> casinoGameMap = new HashMap<>();
			Map<String, CasinoPresentationType> casinoPresTypeMap = new HashMap<>();
			Map<String, GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId> softwareIdMap = new HashMap<>();
			Map<String, CasinoPresentationType.Currencies.Currency> casinoCurrencyMap = new HashMap<>();
			Map<String, GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame> lotteryGameMap = new HashMap<>();
			Map<String, LotteryPresentationType> lotteryPresTypeMap = new HashMap<>();
			Map<String, LotteryPresentationType.Currencies.Currency> lotteryCurrencyMap = new HashMap<>();
			Set<String> skippedGames = new HashSet<String>();
			Iterator<Map<String, Object>> itGames = gameList.iterator();

			while (itGames.hasNext()) {
				Map<String, Object> gameData = itGames.next();
				String softwareId = (String) gameData.get("softwareId");
				if (skippedGames.contains(softwareId)) {
					continue;
				}

				// Rows whose effective date is still in the future are left out; a null effective
				// date counts as already effective.
				Date effectiveDate = (Date) gameData.get("effectiveDate");
				Date systemDate = Calendar.getInstance().getTime();
				if ((effectiveDate != null) && (systemDate.before(effectiveDate))) {
					continue;
				}

				// The channel is created and registered before it is known whether the row yields
				// a game, so a channel can stay empty; the pass after the loop drops such
				// channels.
				String channelCode = (String) gameData.get("channelCd");
				GameListSummaryResponse.Channels.Channel channel = channelMap.get(channelCode);
				if (channel == null) {
					channel = new GameListSummaryResponse.Channels.Channel();
					channelMap.put(channelCode, channel);
				}
				channel.setCode(channelCode);

				// gameId must be present as an Integer; unboxing a missing value throws
				// NullPointerException, which the GameException catch below does not handle.
				int gameId = ((Integer) gameData.get("gameId")).intValue();
				String gameFamilyCd = (String) gameData.get("gameFamilyCd");
				String gameStatus = (String) gameData.get("gameStatus");
				String presType = (String) gameData.get("presentationType");
				String technology = (String) gameData.get("technology");
				String currencyCd = (String) gameData.get("currencyCd");
				String bis = (String) gameData.get("betIncrements");
				Integer paymodelId = (Integer) gameData.get("paymodelId");
				Integer denomId = (Integer) gameData.get("denomId");
				String gameType = (String) gameData.get("gameType");
				// Lottery games are keyed by channel, game and software id. Any other game type is
				// handled as a casino game keyed by channel and game only, with software ids
				// nested under it.
				if (GameTypeUtil.isLotteryGame(gameType)) {
					// Lottery rows with status S are dropped entirely, together with their
					// presentation type, currency and grid data.
					if ("S".equalsIgnoreCase(gameStatus)) {
						continue;
					}
					GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame game = lotteryGameMap
							.get(channelCode + "_" + gameId + "_" + softwareId);
					String groups = (String) gameData.get("gameGroup");
					String themes = (String) gameData.get("themes");
					// Game-level fields come from the first row seen for this key; later rows with
					// the same key only add presentation types and currencies, or change grid
					// numbers.
					if (game == null) {
						game = new GameListSummaryResponse.Channels.Channel.LotteryGames.LotteryGame();
						game.setRevealId((Integer) gameData.get("revealId"));
						game.setRevealVersionId((Integer) gameData.get("revealVersionId"));
						game.setSoftwareId(softwareId);
						game.setGameName((String) gameData.get("gameName"));
						game.setGameDescription((String) gameData.get("gameDesc"));
						game.setGameVersion((String) gameData.get("gameVersion"));
						game.setGameTypeVersion(getGameTypeVersion((Integer) gameData.get("gameEngVersion"), (String) gameData.get("skbGatewayVersion")));
						game.setGameLogicVersion((String) gameData.get("gameLogicVersion"));
						game.setGameType(gameType);
						game.setOrganizationName((String) gameData.get("organizationName"));
						game.setProgressiveJackpot(false);
						// Each comma-separated group becomes its own GameGroup, so "A,B" gives two
						// entries; split does not trim spaces around values.
						if (!StringUtils.isNullOrEmpty(groups)) {
							LotteryGame.GameGroups gameGroups = new LotteryGame.GameGroups();
							String[] groupsArray = groups.split(",");
							for (String groupValue : groupsArray) {
								LotteryGame.GameGroups.GameGroup gameGroup = new LotteryGame.GameGroups.GameGroup();
								gameGroup.setValue(groupValue);
								gameGroups.getGameGroup().add(gameGroup);
							}
							game.setGameGroups(gameGroups);
						}
						if (!StringUtils.isNullOrEmpty(themes)) {
							LotteryGame.Themes gameThemes = new LotteryGame.Themes();
							String[] themesArray = themes.split(",");
							for (String themeValue : themesArray) {
								LotteryGame.Themes.Theme theme = new LotteryGame.Themes.Theme();
								theme.setValue(themeValue);
								gameThemes.getTheme().add(theme);
							}
							game.setThemes(gameThemes);
						}
						// An empty LanguageCodes element is set even when the row lists no
						// languages.
						game.setLanguageCodes(new LanguageCodes());
						List<LanguageCode> languageCodes = game.getLanguageCodes().getLanguageCode();
						addLanguages(gameData, languageCodes);
						if (channel.getLotteryGames() == null) {
							channel.setLotteryGames(new GameListSummaryResponse.Channels.Channel.LotteryGames());
						}
						channel.getLotteryGames().getLotteryGame().add(game);
						lotteryGameMap.put(channelCode + "_" + gameId + "_" + softwareId, game);
					}

					// Presentation types are unique per game key plus presentation type code; the
					// tech code, effective date, window size and status all come from the first
					// row for that key.
					LotteryPresentationType presentationType = lotteryPresTypeMap
							.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType);
					if (presentationType == null) {
						presentationType = new LotteryPresentationType();
						presentationType.setCode(presType);
						LotteryPresentationType.TechCodes.TechCode tech = new LotteryPresentationType.TechCodes.TechCode();
						tech.setValue(technology);
						if (presentationType.getTechCodes() == null) {
							presentationType.setTechCodes(new LotteryPresentationType.TechCodes());
						}
						presentationType.getTechCodes().getTechCode().add(tech);
						// Calendar.setTime throws NullPointerException for a null effective date;
						// the empty catch absorbs that, as well as any DatatypeFactory failure,
						// and leaves the effective date unset.
						try {
							java.util.GregorianCalendar c = new java.util.GregorianCalendar();
							c.setTime(effectiveDate);
							XMLGregorianCalendar xmlDate = DatatypeFactory.newInstance()
									.newXMLGregorianCalendar(c);
							presentationType.setEffectiveDate(xmlDate);
						} catch (Exception ignored) {
						}
						// A window size failure is logged and leaves height and width unset, but
						// the game stays in the list.
						try {
							GameUtil.WindowSize size = addWindowSize(gameData);
							presentationType.setWndHeight(size.height);
							presentationType.setWndWidth(size.width);
						} catch (Exception e) {
							LogFacade.logError(getClass(), "getWindowSize Error. ", new Object[] { e });
						}
						if (StringUtils.isNotBlank(gameStatus)) {
							presentationType.setGameStatus(gameStatus);
						}
						if (game.getPresentationTypes() == null) {
							game.setPresentationTypes(new LotteryGamePresentationTypes());
						}
						game.getPresentationTypes().getLotteryPresentationType().add(presentationType);
						lotteryPresTypeMap.put(
								channelCode + "_" + gameId + "_" + softwareId + "_" + presType,
								presentationType);
					}
					LotteryPresentationType.Currencies.Currency currency = lotteryCurrencyMap.get(
							channelCode + "_" + gameId + "_" + softwareId + "_" + presType + "_" + currencyCd);
					// Read on every row, even when the currency already exists, because these two
					// values drive the grid-number search below for each row.
					int defaultPrice = ((Integer) gameData.get("defaultBetMultiplier")).intValue();
					int defaultSpot = ((Integer) gameData.get("defaultSpot")).intValue();
					// Negative default spot counts are reported and matched as 0.
					if (defaultSpot < 0) {
						defaultSpot = 0;
					}
					// Default price and spot count are fixed by the first row for this currency
					// key.
					if (currency == null) {
						currency = new LotteryPresentationType.Currencies.Currency();
						currency.setCode(currencyCd);
						currency.setDefaultPrice(defaultPrice);
						currency.setDefaultNumberOfSpots(defaultSpot);
						if (presentationType.getCurrencies() == null) {
							presentationType.setCurrencies(new LotteryPresentationType.Currencies());
						}
						presentationType.getCurrencies().getCurrency().add(currency);
						lotteryCurrencyMap.put(channelCode + "_" + gameId + "_" + softwareId + "_" + presType + "_" + currencyCd,
								currency);
					}
					// Fetched for every row, so a row that reaches an existing currency can still
					// change that currency's default grid number.
					Collection<BetMultiplierSpotValue> spotsCollection = DataManager.getInstance().getBetMultiplierSpotValues(skin,
							channelCode, presType, paymodelId, currencyCd, denomId);
					if (bis != null) {
						StringTokenizer tokBI = new StringTokenizer(bis, ",");

						if (tokBI.hasMoreTokens()) {
							while (tokBI.hasMoreTokens()) {
								String bi = tokBI.nextToken();
								// A token that fails to parse leaves biInt at 0, so it is matched
								// as a bet multiplier of 0.
								Integer biInt = 0;
								try {
									biInt = Integer.valueOf(Integer.parseInt(bi));
								} catch (Exception ignored) {
								}
								// The group test is a substring search in the raw groups string.
								// Keno games must match increment, default price and default spot
								// together, and the whole collection is scanned, so the last match
								// wins. For example, increments "1,2" with default price 2 and
								// spot 3 take the grid id of the last spot value that has
								// multiplier 2 and spot 3.
								if ((groups != null) && (groups.indexOf(
										LotteryGameGroupEnum.KENO.getGroup()) >= 0)) {
									for (BetMultiplierSpotValue spotValue : spotsCollection) {
										if ((biInt.intValue() == spotValue.mBetMultiplier)
												&& (defaultPrice == spotValue.mBetMultiplier)
												&& (defaultSpot == spotValue.mSpot)) {
											currency.setDefaultLotteryGridNumber(spotValue.mGridId);
										}
									}
								} else {
									// only the first spot value matching the bet increment counts
									for (BetMultiplierSpotValue spotValue : spotsCollection) {
										// Other lottery games stop at the first spot value whose
										// multiplier equals the increment. They take its grid id
										// only when the default price equals that multiplier, and
										// the spot count is not compared.
										if (biInt.intValue() == spotValue.mBetMultiplier) {
											if (defaultPrice == spotValue.mBetMultiplier) {
												currency.setDefaultLotteryGridNumber(spotValue.mGridId);
											}
											break;
										}
									}
								}
							}
						}

					}
				} else {
					// Casino games are keyed by channel and game id only, so rows with different
					// software ids for the same game share one CasinoGame node.
					GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame game = casinoGameMap.get(channelCode + "_" + gameId);
					if (game == null) {
						game = new GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame();
						game.setGameName((String) gameData.get("gameName"));
						game.setGameDescription((String) gameData.get("gameDesc"));
						game.setGameType(gameType);
						game.setGameVersion((String) gameData.get("gameVersion"));
						game.setGameTypeVersion(getGameTypeVersion((Integer) gameData.get("gameEngVersion"), (String) gameData.get("skbGatewayVersion")));
						game.setGameLogicVersion((String) gameData.get("gameLogicVersion"));
						// Family codes starting with "1" get NEW_GAME_URL and all others get
						// OLD_GAME_URL, the same rule as getGameURL.
						game.setUrl(gameFamilyCd.startsWith("1") ? NEW_GAME_URL : OLD_GAME_URL);
						game.setLanguageCodes(new LanguageCodes());
						List<LanguageCodes.LanguageCode> languageCodes = game.getLanguageCodes().getLanguageCode();
						addLanguages(gameData, languageCodes);
						if (channel.getCasinoGames() == null) {
							channel.setCasinoGames(new GameListSummaryResponse.Channels.Channel.CasinoGames());
						}
						channel.getCasinoGames().getCasinoGame().add(game);
						casinoGameMap.put(channelCode + "_" + gameId, game);
					}
					GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId softId = softwareIdMap
							.get(channelCode + "_" + gameId + "_" + softwareId);
					if (softId == null) {
						softId = new GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId();
						softId.setId(softwareId);
						if (game.getSoftwareIds() == null) {
							game.setSoftwareIds(new GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds());
						}
						// Paylines are read only when the software id node is first created, so
						// cost to cover reflects the first row for that software id.
						String paylines = (String) gameData.get("paylines");
						getCostToCover(softId, paylines);
						game.getSoftwareIds().getSoftwareId().add(softId);
						softwareIdMap.put(channelCode + "_" + gameId + "_" + softwareId, softId);
					}
					CasinoPresentationType presentationType = casinoPresTypeMap
							.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType);
					if (presentationType == null) {
						presentationType = new CasinoPresentationType();
						presentationType.setCode(presType);
						CasinoPresentationType.TechCodes.TechCode tech = new CasinoPresentationType.TechCodes.TechCode();
						tech.setValue(technology);
						// Free spin is true only for an exact "Y"; null or any other value gives
						// false.
						if ("Y".equals((String) gameData.get("enableFreespin"))) {
							tech.setFreespin(true);
						}else {
							tech.setFreespin(false);
						}
						if (presentationType.getTechCodes() == null) {
							presentationType.setTechCodes(new CasinoPresentationType.TechCodes());
						}
						presentationType.getTechCodes().getTechCode().add(tech);
						try {
							GameUtil.WindowSize size = addWindowSize(gameData);
							presentationType.setWndHeight(size.height);
							presentationType.setWndWidth(size.width);
						} catch (Exception e) {
							LogFacade.logError(getClass(), "getWindowSize Error. ", new Object[] { e });
						}
						if (StringUtils.isNotBlank(gameStatus)) {
							presentationType.setGameStatus(gameStatus);
						}
						// As with lottery presentation types, a null effective date or a
						// DatatypeFactory failure is swallowed and the date is left unset.
						try {
							java.util.GregorianCalendar c = new java.util.GregorianCalendar();
							c.setTime(effectiveDate);
							XMLGregorianCalendar xmlDate = DatatypeFactory.newInstance()
									.newXMLGregorianCalendar(c);
							presentationType.setEffectiveDate(xmlDate);
						} catch (Exception ignored) {
						}
						if (softId.getPresentationTypes() == null) {
							softId.setPresentationTypes(new CasinoGamePresentationTypes());
						}
						softId.getPresentationTypes().getCasinoPresentationType().add(presentationType);
						casinoPresTypeMap.put(channelCode + "_" + gameId + "_" + softwareId + "_" + presType,
								presentationType);
					}
					CasinoPresentationType.Currencies.Currency currency = casinoCurrencyMap.get(
							channelCode + "_" + gameId + "_" + softwareId + "_" + presType + "_" + currencyCd);
					// Currencies are unique per presentation type and currency code, but the
					// configuration built below is appended on every row, so repeated rows produce
					// several configurations under one currency.
					if (currency == null) {
						currency = new CasinoPresentationType.Currencies.Currency();
						currency.setCode(currencyCd);
						if (presentationType.getCurrencies() == null) {
							presentationType.setCurrencies(new CasinoGamePresentationTypes.CasinoPresentationType.Currencies());
						}
						presentationType.getCurrencies().getCurrency().add(currency);
						casinoCurrencyMap.put(channelCode + "_" + gameId + "_" + softwareId + "_" + presType + "_" + currencyCd,
								currency);
					}

					// Amounts must be present as Double values. BigDecimal.valueOf uses the
					// double's shortest string form, so 0.1 becomes 0.1 rather than its binary
					// expansion.
					double denom = ((Double) gameData.get("denomAmt")).doubleValue();
					double minBet = ((Double) gameData.get("minBetAmt")).doubleValue();
					double maxBet = ((Double) gameData.get("maxBetAmt")).doubleValue();
					CasinoPresentationType.Currencies.Currency.Configurations.Configuration config = new CasinoPresentationType.Currencies.Currency.Configurations.Configuration();
					config.setDenomAmount(BigDecimal.valueOf(denom));
					config.setMinBet(BigDecimal.valueOf(minBet));
					config.setMaxBet(BigDecimal.valueOf(maxBet));
					// Side bet limits are read only when the game options include sidebet, so
					// other games may leave those columns null without failing here.
					List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions((String) gameData.get("gameOption"));
					if (gameOptionsEnumList.contains(GameOptionsEnum.sidebet)) {
						double minSideBet = ((Double) gameData.get("minSideBetAmt")).doubleValue();
						double maxSideBet = ((Double) gameData.get("maxSideBetAmt")).doubleValue();
						config.setMinSideBet(BigDecimal.valueOf(minSideBet));
						config.setMaxSideBet(BigDecimal.valueOf(maxSideBet));
					}
					if (currency.getConfigurations() == null) {
						currency.setConfigurations(new CasinoPresentationType.Currencies.Currency.Configurations());
					}
					currency.getConfigurations().getConfiguration().add(config);
				}
			}
			// Channel order in the response follows HashMap key iteration, not the row order
			// returned by DataManager.
			Iterator<String> itChannel = channelMap.keySet().iterator();
			while (itChannel.hasNext()) {
				GameListSummaryResponse.Channels.Channel currentChannel = channelMap
						.get(itChannel.next());
				if (currentChannel.getCasinoGames() != null) {
					Iterator<GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame> it = currentChannel
							.getCasinoGames().getCasinoGame().iterator();
					while (it.hasNext()) {
						GameListSummaryResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds softwareIds = it
								.next().getSoftwareIds();
						// Removing through the iterator lets the casino game list be pruned while
						// it is being walked; a game with no software id is dropped.
						if ((softwareIds == null) || (softwareIds.getSoftwareId().size() < 1)) {
							it.remove();
						}
					}
				}
				// Only channels left with at least one casino or lottery game are attached. This
				// drops channels that were created for rows later skipped, such as suspended
				// lottery rows.
				if (((currentChannel.getCasinoGames() != null)
						&& (currentChannel.getCasinoGames().getCasinoGame().size() > 0))
						|| ((currentChannel.getLotteryGames() != null)
								&& (currentChannel.getLotteryGames().getLotteryGame().size() > 0))) {
					response.getChannels().getChannel().add(currentChannel);
				}
			}

			// SUCCESS is set only after all rows are processed; if an exception is thrown during
			// the loop, the status is never set here.
			response.setStatus(GameListResponseStatus.SUCCESS);
			return response;
		} catch (GameException e) {
			// GameException is logged and wrapped. Other runtime exceptions, such as a failed cast
			// or unboxing of a row value, propagate unchanged.
			LogFacade.logError(getClass(), "GameException while fetching game list", new Object[] { e });
			throw new WSExceptionV2(e);
		}
	}

	/**
	 * Turns the row's console list and pixel columns into a window size through
	 * GameUtil.getWindowSize. Any parsing or unboxing failure is thrown to the caller, which logs
	 * it.
	 */
	private GameUtil.WindowSize addWindowSize(Map<String, Object> gameData) throws NumberedException
	{
		List<ConsoleValue> consoles = new ArrayList<>();
		String allConsoles = (String)gameData.get("consoles");
		if (allConsoles != null)
		{
			// Console entries are comma-separated; an entry such as "L||200||40" gives position
			// "L" with the integers 200 and 40.
			StringTokenizer tokCons = new StringTokenizer(allConsoles, ",");
			while (tokCons.hasMoreTokens())
			{
				String consLine = tokCons.nextToken();
				// StringTokenizer treats each character of "||" as a delimiter and skips empty
				// tokens, so single and double bars split the same way. An entry with fewer than
				// three tokens throws NoSuchElementException, and a non-numeric size throws
				// NumberFormatException.
				StringTokenizer tokLine = new StringTokenizer(consLine,"||");
				if (tokLine.hasMoreTokens())
				{
					String pos = tokLine.nextToken();
					// Only the position and the two parsed integers come from the row; every other
					// constructor argument is a constant.
					ConsoleValue cv = new ConsoleValue(0, Integer.parseInt(tokLine.nextToken()), Integer.parseInt(tokLine.nextToken()),
							 pos, null, null, null, null, null, null, null,
							null, null, 2, null, null, null, 0);
					consoles.add(cv);
				}
			}
		}
		// Pixel sizes are read under the row's own key names, such as gameHightPix. Each must be
		// present as an Integer, or unboxing throws NullPointerException to the caller.
		return GameUtil.getWindowSize((String)gameData.get("gameFamilyCd"), ((Integer)gameData.get("gameWidthPix")).intValue(),
				((Integer)gameData.get("gameHightPix")).intValue(), ((Integer)gameData.get("meterWidthPix")).intValue(),
				((Integer)gameData.get("meterHightPix")).intValue(), consoles, ((Integer)gameData.get("gameMeterWidthPix")).intValue(),	
				((Integer)gameData.get("gameMeterHightPix")).intValue());
	}
	/**
	 * Appends one LanguageCode per comma-separated token to the caller's list, so "en,de" adds
	 * two. A null languages value adds nothing and leaves the list empty.
	 */
	private void addLanguages(Map<String, Object> gameData, List<LanguageCodes.LanguageCode> languageCodes){
		String lans = (String)gameData.get("languages");
		if (lans != null)
		{
					StringTokenizer tokLan = new StringTokenizer(lans, ",");
					while (tokLan.hasMoreTokens())
					{
						LanguageCodes.LanguageCode code = new LanguageCodes.LanguageCode();
						code.setValue(tokLan.nextToken());
						languageCodes.add(code);
					}
		}
	}

	@SuppressWarnings("unchecked")
	protected Collection<PayModelValue> getAvailablePayModels(String skin)
			throws WSExceptionV2 {
		try {
			// Returns the skin's pay models from DataManager; a GameException is logged and
			// rethrown wrapped in WSExceptionV2.
			return DataManager.getInstance().getAvailablePayModels(skin);
		} catch (GameException e) {
			LogFacade.logError(getClass(),
					"FQN exception while fetching available pay models for skin", new Object[] { e });

			throw new WSExceptionV2(e);
		}
	}

	protected String getGameURL(GameValue gameValue) {
		// Applies the same URL rule as the casino branch of buildGameList, this time to a
		// GameValue's family code.
		return gameValue.mGameFamilyCd.startsWith("1") ? NEW_GAME_URL : OLD_GAME_URL;
	}

	/**
	 * Entry point for the IService contract. It calls GameListSummary and rethrows the checked
	 * WSExceptionV2 as RuntimeException, because this signature declares no checked exceptions.
	 */
	@Override
	@WebMethod(exclude = true)
	public Response execute(Request request) {
		GameListSummaryRequest req = (GameListSummaryRequest) request;
		try {
			return GameListSummary(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		// Builds a fresh response that holds only a status. OPERATION_DISABLED maps to
		// OPERATION_DISABLED, while any code missing from statusMap yields FAILURE.
		GameListSummaryResponse resp = new GameListSummaryResponse();
		GameListResponseStatus status = statusMap.get(e.getExceptionCode());
		resp.setStatus(status != null ? status : GameListResponseStatus.FAILURE);
		return resp;
	}

	@Override
	protected String getSkinCode(Request request) {
		// The cast assumes the request is a GameListSummaryRequest, as it is for both entry points
		// of this class.
		return ((GameListSummaryRequest)request).getSkinCode();
	}
}
