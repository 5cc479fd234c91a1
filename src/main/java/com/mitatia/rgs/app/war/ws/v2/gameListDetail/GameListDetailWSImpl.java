/*
 * Serves the GameListDetail SOAP operation: it checks the request's skin code and filters, then
 * builds a tree of channels holding casino and lottery games from rows returned by DataManager.
 * Each row is merged into the tree through string-keyed maps, so repeated rows for the same
 * channel, game, software id, presentation type and currency reuse the node already built and only
 * add what differs. Lottery rows also load prize help XML and bet-multiplier spot data, while
 * casino rows add one bet configuration per row. Channels left without games are dropped before
 * the status is set to SUCCESS, and business errors map to response statuses.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListDetail;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.gle.data.ConfigEnum;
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
import com.mitatia.rgs.app.war.ws.v2.common.IGameListDetailWSV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.request.GameListDetailRequest;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.CasinoGamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.CasinoGamePresentationTypes.CasinoPresentationType;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels.Channel;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels.Channel.CasinoGames;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels.Channel.LotteryGames;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.GameGroups;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.Themes;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListDetailResponse.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.GameListResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.LanguageCodes;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.LanguageCodes.LanguageCode;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.LotteryGamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.LotteryGamePresentationTypes.LotteryPresentationType;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList;
import com.mitatia.rgs.app.war.ws.v2.gameListDetail.response.LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.GameUtil.WindowSize;
import com.mitatia.rgs.util.game.data.src.fs.PayModelXmlLoader;
import com.mitatia.rgs.util.type.LotteryGameGroupEnum;
import com.mitatia.rgs.util.value.BetMultiplierSpotValue;
import com.mitatia.rgs.util.value.ConsoleValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.PayModelValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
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

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Provides the game list webservice.
 * 
 */
@WsMethod("GameListDetail")
@WebService(name = "GameListDetailPort", serviceName = "GameListDetailWebService", targetNamespace = "http://talrolin.com/rgs/ws/v2/GameListDetail")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file = "handlerChain.xml", name="LogChain")
public class GameListDetailWSImpl extends ARgsWebService implements
		IService {

	/**
	 * Casino game URL paths, chosen by whether the game family code starts with "1" (new path) or
	 * not (old path), both in buildGameList and in getGameURL.
	 */
	public static final String NEW_GAME_URL = "/tc/game";
	public static final String OLD_GAME_URL = "/game.do";

	public static final String CLIENT_TYPE = "FLSH";

	/**
	 * Version tag passed with WSTVERSION to GameListUtil.getGamelistDetail in doService.
	 */
	private static final String GAMELISTVERSION = "GAMELISTDETAIL";

	private static final String WSTVERSION = "WSV2";

	/**
	 * DOTALL lets the capture span line breaks in the help XML; group 1 is the text between the
	 * opening and closing PaytableResponse tags, later trimmed and HTML-unescaped as the lottery
	 * prize details.
	 */
	public static final Pattern PaytableResponsePattern = Pattern
			.compile(".*<PaytableResponse>(.*)</PaytableResponse>",
					Pattern.DOTALL);

	/**
	 * Maps the three business error codes that have their own response status; any other code
	 * falls back to FAILURE in handleBusinessException.
	 */
	private static Map<WSStatusEnum, GameListResponseStatus> statusMap = new HashMap<WSStatusEnum, GameListResponseStatus>();
	static {
		statusMap.put(WSStatusEnum.ACCESS_DENIED,
				GameListResponseStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN,
				GameListResponseStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED,
				GameListResponseStatus.OPERATION_DISABLED);
	}

	/**
	 * SOAP entry point with a bare document/literal binding; it hands the request to the base
	 * class service method and casts the result, so the return type depends on doService returning
	 * a GameListDetailResponse.
	 */
	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name = "GameListDetailResponse")
	public GameListDetailResponse GameListDetail(
			@WebParam(name = "GameListDetail", mode = WebParam.Mode.IN) GameListDetailRequest request)
			throws WSExceptionV2 {

		return (GameListDetailResponse) super.service(request);
	}

	/**
	 * Rejects a request before any data lookup: an empty skin code or one longer than
	 * WSParamLengthConstants.skinCodeLength gives INVALID_SKIN, and a request with channel,
	 * presentation type and software id all empty gives INVALID_PARAMETER.
	 */
	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		GameListDetailRequest req = (GameListDetailRequest) request;
		String skinCode = req.getSkinCode();
		if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
			LogFacade.logBusinessError(
					this.getClass(),
					"Skin code is empty or exceeds its length limit of %s bytes.",
					new Object[] { WSParamLengthConstants.skinCodeLength });
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN,
					"skin code is empty or exceeds the length limit of 4");
		}

		String channel = req.getChannelCode();
		String presentation = req.getPresentationTypeCode();
		String softwareId = req.getSoftwareId();
		// Only one of the three filters has to be present; for example a request with just a
		// software id passes this check.
		if (StringUtils.isEmpty(channel) && StringUtils.isEmpty(presentation)
				&& StringUtils.isEmpty(softwareId)) {
			LogFacade.logBusinessError(this.getClass(),
					"At least one of Channel|Presentation|SoftwareId should not be empty.");
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER,
					"At least one of Channel|Presentation|SoftwareId should not be empty. ");
		}

		// Runs the inherited skin check only after the local length and filter checks have passed.
		validateSkinCode(skinCode);
	}

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		GameListDetailRequest gameListRequest = (GameListDetailRequest) request;
		GameListDetailResponse resp = new GameListDetailResponse();

		// buildGameList is handed over as a function reference, so GameListUtil decides when the
		// list is built and passes the filter values and the response object back into it.
		IGameListDetailWSV2<String, GameListDetailResponse> buildGameListFunction = this::buildGameList;
		// The freshly created response is passed in and the returned object replaces it, so
		// whatever GameListUtil returns is what the caller receives.
		resp = GameListUtil.getGamelistDetail(gameListRequest.getSkinCode(),
				gameListRequest.getChannelCode(),
				gameListRequest.getPresentationTypeCode(),
				gameListRequest.getSoftwareId(), GAMELISTVERSION, WSTVERSION,
				resp, buildGameListFunction);
		return resp;
	}

	/**
	 * Sets the highest payline value as Cost to Cover for the software id.
	 * 
	 * @param softwareId
	 * @param paylines
	 */
	private void getCostToCover(
			GameListDetailResponse.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId softwareId,
			String paylines) {

		// A null or empty paylines string leaves the software id without a cost-to-cover element.
		if (StringUtils.isNullOrEmpty(paylines)) {
			return;
		}
		
		// Paylines are colon-separated integers and the largest one wins; for "1:5:10" the loop
		// ends with 10. A non-numeric token makes Integer.valueOf throw NumberFormatException to
		// the caller.
		StringTokenizer tok = new StringTokenizer(paylines, ":");
		int costToCover = 0;
		while (tok.hasMoreTokens()) {
			int step = Integer.valueOf(tok.nextToken());
			if (costToCover < step) {
				costToCover = step;
			}
		}

		// When every token is zero or negative, costToCover stays 0 and no element is set.
		if (costToCover != 0) {
			CostToCover coc = new CostToCover();
			coc.setValue(costToCover);
			softwareId.setCostToCover(coc);
		}
	}

	/**
	 * Returns game-type version.
	 * 
	 * @param gameEngVersion
	 *            game engine version code
	 * @param skbGatewayVersion
	 *            SKBGateway version number
	 * @return Integer - game-type version
	 */
	private Integer getGameTypeVersion(Integer gameEngVersion, String skbGatewayVersion) {

		// Engine version 0 or 1 gives 1; version 2 gives 2 without a gateway version and 3 with
		// one; any other engine version gives 0. A null engine version fails when it is unboxed.
		int gameTypeVersion = 0;
		if (gameEngVersion.intValue() == 0
				|| gameEngVersion.intValue() == 1) {
			gameTypeVersion = 1;
		} else if (gameEngVersion.intValue() == 2) {
			if (StringUtils.isEmpty(skbGatewayVersion)) {
				gameTypeVersion = 2;
			} else {
				gameTypeVersion = 3;
			}
		}
		return gameTypeVersion;
	}

	/**
	 * Turns the DataManager rows for the skin and filters into the response tree. The maps below
	 * key each node by a growing string, for example channel "C", game 7, software "A",
	 * presentation "P" and currency "EUR" give "C_7_A_P_EUR" for a lottery currency, so each level
	 * is created once and later rows only attach to it. GameException is rethrown as
	 * WSExceptionV2; other exceptions are not caught here.
	 */
	private GameListDetailResponse buildGameList(String skin, String channelCd,
			String presentationCd, String softwareId_p,
			GameListDetailResponse response) throws WSExceptionV2 {

		try {
			List<Map<String, Object>> gameList = DataManager.getInstance()
					.getGameList(skin, channelCd, presentationCd, softwareId_p);

			Channels channels = new Channels();
			response.setChannels(channels);

			// Channels are collected here and added to the response only at the end, so a channel
			// whose rows were all skipped never appears.
			Map<String, Channel> channelMap = new HashMap<>();
			Map<String, Channel.CasinoGames.CasinoGame> casinoGameMap = new HashMap<>();
			Map<String, CasinoGamePresentationTypes.CasinoPresentationType> casinoPresTypeMap = new HashMap<>();
			Map<String, Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId> softwareIdMap = new HashMap<>();
			Map<String, CasinoPresentationType.Currencies.Currency> casinoCurrencyMap = new HashMap<>();

			Map<String, Channel.LotteryGames.LotteryGame> lotteryGameMap = new HashMap<>();
			Map<String, LotteryPresentationType> lotteryPresTypeMap = new HashMap<>();
			Map<String, LotteryPresentationType.Currencies.Currency> lotteryCurrencyMap = new HashMap<>();

			// Software ids whose paytable help XML failed to load; every later row with the same
			// software id is skipped.
			Set<String> skippedGames = new HashSet<>();

			for (Map<String, Object> gameData : gameList) {
				String softwareId = (String) gameData.get("softwareId");

				if (skippedGames.contains(softwareId)) {
					continue;
				}

				// Rows whose effective date lies in the future are skipped; a null effective date
				// lets the row through.
				Date effectiveDate = (Date) gameData.get("effectiveDate");
				Date systemDate = Calendar.getInstance().getTime();
				if (effectiveDate != null && systemDate.before(effectiveDate)) {
					continue;
				}

				String channelCode = (String) gameData.get("channelCd");

				// A channel entry is created as soon as a row passes the date check, even if the
				// row is skipped later; such channels are filtered out after the loop.
				Channels.Channel channel = channelMap.get(channelCode);
				if (channel == null) {
					channel = new Channels.Channel();
					channelMap.put(channelCode, channel);
				}

				channel.setCode(channelCode);

				// These casts require the row map to hold exactly these types; a missing gameId
				// fails on unboxing.
				int gameId = (int) gameData.get("gameId");
				String gameFamilyCd = (String) gameData.get("gameFamilyCd");
				String gameStatus = (String) gameData.get("gameStatus");
				String presType = (String) gameData.get("presentationType");
				String technology = (String) gameData.get("technology");
				String currencyCd = (String) gameData.get("currencyCd");
				String bis = (String) gameData.get("betIncrements");
				Integer paymodelId = (Integer) gameData.get("paymodelId");
				Integer denomId = (Integer) gameData.get("denomId");

				String gameType = (String) gameData.get("gameType");

				// Lottery rows build LotteryGame nodes keyed by channel, game id and software id;
				// all other rows build CasinoGame nodes keyed by channel and game id, with
				// software ids as child nodes.
				if (GameTypeUtil.isLotteryGame(gameType)) {

					// Skip lottery games with status "S"
					if ("S".equalsIgnoreCase(gameStatus)) {
						continue;
					}

					// Unlike casino games, the software id is part of the lottery game key, so one
					// game id with two software ids gives two LotteryGame entries.
					String gameKey = channelCode + "_" + gameId + "_"
							+ softwareId;
					LotteryGame game = lotteryGameMap.get(gameKey);
					String groups = (String) gameData.get("gameGroup");
					String themes = (String) gameData.get("themes");

					// Game-level fields, groups, themes, languages and prize details are taken
					// from the first row seen for this key only.
					if (game == null) {
						game = new LotteryGame();

						game.setRevealId((Integer) gameData.get("revealId"));
						game.setRevealVersionId((Integer) gameData
								.get("revealVersionId"));
						game.setSoftwareId(softwareId);
						game.setGameName((String) gameData.get("gameName"));
						game.setGameDescription((String) gameData
								.get("gameDesc"));
						game.setGameVersion((String) gameData.get("gameVersion"));
						game.setGameTypeVersion(getGameTypeVersion(
								((Integer) gameData.get("gameEngVersion")),
								((String) gameData.get("skbGatewayVersion"))));
						game.setGameLogicVersion((String) gameData
								.get("gameLogicVersion"));
						game.setGameType(gameType);
						game.setOrganizationName((String) gameData.get("organizationName"));
						game.setProgressiveJackpot(false);
												
						// Groups and themes are comma-separated; for "A,B" two elements are added
						// with the values kept exactly as split, including any spaces.
						if (!StringUtils.isNullOrEmpty(groups)) {
							GameGroups gameGroups = new GameGroups();
							for (String groupValue : groups.split(",")) {
								GameGroup gameGroup = new GameGroup();
								gameGroup.setValue(groupValue);
								gameGroups.getGameGroup().add(gameGroup);
							}
							game.setGameGroups(gameGroups);
						}

						if (!StringUtils.isNullOrEmpty(themes)) {
							Themes gameThemes = new Themes();
							for (String themeValue : themes.split(",")) {
								Theme theme = new Theme();
								theme.setValue(themeValue);
								gameThemes.getTheme().add(theme);
							}
							game.setThemes(gameThemes);
						}

						game.setLanguageCodes(new LanguageCodes());
						List<LanguageCode> languageCodes = game.getLanguageCodes()
								.getLanguageCode();
						addLanguages(gameData, languageCodes);

						String jsonPrizeTables = null;
						// Commercial software ids get null prize details; other ids default to
						// "[]" and are replaced by the help XML's PaytableResponse content when
						// the pattern matches.
						if (!GameUtil.isCommercial(softwareId)) {
							jsonPrizeTables = "[]";
							String payHelpXML;
							try {
								payHelpXML = PayModelXmlLoader
										.getInstance()
										.getXml(
												ConfigEnum.PHLP.toString(),
												softwareId);
							} catch (Exception e) {
								// A failed help XML load is logged at debug level and the row is
								// skipped before the game is added to the channel or the map, so
								// the game is left out entirely.
								LogFacade.logDebug(
										this.getClass(),
										"Error loading paytable help xml; SoftwareId [%s]; Game Name [%s]. Skipped!",
										new Object[] { softwareId, game.getGameName(), e });
								
								skippedGames.add(softwareId);
								continue;
							}
							Matcher matcher = PaytableResponsePattern
									.matcher(payHelpXML);
							if (matcher.find()) {
								jsonPrizeTables = matcher.group(1).trim();
								jsonPrizeTables = StringEscapeUtils
										.unescapeHtml(jsonPrizeTables);
							}
						}
						game.setPrizeDetails(jsonPrizeTables);
						
						if (channel.getLotteryGames() == null) {
							channel.setLotteryGames(new LotteryGames());
						}
						channel.getLotteryGames().getLotteryGame().add(game);

						lotteryGameMap.put(gameKey, game);
					}

					// The presentation type key extends the game key, so the same presentation
					// code under two games stays separate.
					gameKey += "_" + presType;
					LotteryPresentationType presentationType = lotteryPresTypeMap
							.get(gameKey);

					if (presentationType == null) {
						presentationType = new LotteryPresentationType();
						presentationType.setCode(presType);

						LotteryPresentationType.TechCodes.TechCode tech = new LotteryPresentationType.TechCodes.TechCode();
						tech.setValue(technology);

						if (presentationType.getTechCodes() == null) {
							presentationType.setTechCodes(new LotteryPresentationType.TechCodes());
						}
						presentationType.getTechCodes().getTechCode().add(tech);

						// A null effective date makes setTime throw; the exception is ignored and
						// the presentation type goes out without an effective date.
						try {
							GregorianCalendar c = new GregorianCalendar();
							c.setTime(effectiveDate);
							XMLGregorianCalendar xmlDate = DatatypeFactory
									.newInstance().newXMLGregorianCalendar(c);
							presentationType.setEffectiveDate(xmlDate);
						} catch (Exception e) {
						}

						// Window size errors from parsing consoles or sizes are logged and leave
						// the height and width unset instead of failing the whole list.
						try {
							WindowSize size = addWindowSize(gameData);
							presentationType.setWndHeight(size.height);
							presentationType.setWndWidth(size.width);
						} catch (Exception e) {
							LogFacade.logError(this.getClass(),
									"getWindowSize Error. ", new Object[] { e });
						}

						if (StringUtils.isNotBlank(gameStatus)) {
							presentationType.setGameStatus(gameStatus);
						}

						if (game.getPresentationTypes() == null) {
							game.setPresentationTypes(new LotteryGamePresentationTypes());
						}

						game.getPresentationTypes().getLotteryPresentationType()
								.add(presentationType);

						lotteryPresTypeMap.put(gameKey, presentationType);
					}

					gameKey += "_" + currencyCd;
					LotteryPresentationType.Currencies.Currency currency = lotteryCurrencyMap
							.get(gameKey);

					// Defaults are read from every row but stored only when the currency node is
					// first created; a negative default spot count is stored as 0.
					int defaultPrice = (int) gameData.get("defaultBetMultiplier");
					int defaultSpot = (int) gameData.get("defaultSpot");
					defaultSpot = defaultSpot < 0 ? 0 : defaultSpot;
					
					if (currency == null) {
						currency = new LotteryPresentationType.Currencies.Currency();
						currency.setCode(currencyCd);
						currency.setDefaultPrice(defaultPrice);
						currency.setDefaultNumberOfSpots(defaultSpot);

						if (presentationType.getCurrencies() == null) {
							presentationType
									.setCurrencies(new LotteryPresentationType.Currencies());
						}
						presentationType.getCurrencies().getCurrency()
								.add(currency);

						lotteryCurrencyMap.put(gameKey, currency);
					}

					// Spot values are fetched once per row, even when the row's bet increments are
					// null and they go unused.
					Collection<BetMultiplierSpotValue> spotsCollection = DataManager
							.getInstance().getBetMultiplierSpotValues(skin,
									channelCode, presType, paymodelId,
									currencyCd, denomId);

					// Each comma-separated bet increment becomes a Price; a token that is not a
					// number becomes 0. Prices from later rows for the same currency are appended
					// to the same list, so duplicates are kept.
					if (bis != null) {
						StringTokenizer tokBI = new StringTokenizer(bis, ",");
						if (tokBI.hasMoreTokens()) {
							if (currency.getPrices() == null) {
								currency.setPrices(new LotteryPresentationType.Currencies.Currency.Prices());
							}
							while (tokBI.hasMoreTokens()) {
								Price price = new Price();
								String bi = tokBI.nextToken();

								Integer biInt = 0;
								try {
									biInt = Integer.parseInt(bi);
								} catch (Exception e) {
								}

								price.setValue(biInt);

								// A game counts as keno when its group string contains the keno
								// group text anywhere; such prices list every matching spot and
								// grid, while others take the grid of the first matching spot
								// value only.
								if (groups != null && groups.indexOf(LotteryGameGroupEnum.KENO.getGroup()) >= 0) {
									// Keno game
									Price.SpotsList spotsList = new Price.SpotsList();
									price.setSpotsList(spotsList);

									for (BetMultiplierSpotValue spotValue : spotsCollection) {
										if (biInt.intValue() == spotValue.mBetMultiplier) {
											Price.SpotsList.Spots spots = new Price.SpotsList.Spots();
											spots.setGrid(spotValue.mGridId);
											spots.setValue(spotValue.mSpot);

											spotsList.getSpots().add(spots);

											// The default grid number is the grid whose multiplier
											// equals the default price and whose spot count equals
											// the default spot; a later match overwrites an
											// earlier one.
											if (defaultPrice == spotValue.mBetMultiplier
													&& defaultSpot == spotValue.mSpot) {
												currency.setDefaultLotteryGridNumber(spotValue.mGridId);
											}
										}
									}

									// Spots are ordered by value ascending, so the list order does
									// not depend on the order DataManager returned the spot values
									// in.
									Collections.sort(spotsList.getSpots(),
											new Comparator<SpotsList.Spots>() {
												@Override
												public int compare(Spots s1, Spots s2) {
													return s1.getValue().compareTo(s2.getValue());
												}
									 });

								} else {

									// Non Keno game
									for (BetMultiplierSpotValue spotValue : spotsCollection) {
										if (biInt.intValue() == spotValue.mBetMultiplier) {
											price.setGrid(spotValue.mGridId);

											// Non-keno games match the default grid by multiplier
											// alone, and the break keeps the first matching spot
											// value.
											if (defaultPrice == spotValue.mBetMultiplier) {
												currency.setDefaultLotteryGridNumber(spotValue.mGridId);
											}
											break;
										}
									}
								}

								currency.getPrices().getPrice().add(price);
							}
						}
					}

				} else {

					// Casino games are keyed without the software id, so rows for several software
					// ids of one game merge under one CasinoGame.
					String gameKey = channelCode + "_" + gameId;
					Channels.Channel.CasinoGames.CasinoGame game = casinoGameMap
							.get(gameKey);
					if (game == null) {
						game = new Channels.Channel.CasinoGames.CasinoGame();
						game.setGameName((String) gameData.get("gameName"));
						game.setGameDescription((String) gameData
								.get("gameDesc"));
						game.setGameType(gameType);
						game.setGameVersion((String) gameData.get("gameVersion"));
						game.setGameTypeVersion(getGameTypeVersion(
								((Integer) gameData.get("gameEngVersion")),
								((String) gameData.get("skbGatewayVersion"))));
						game.setGameLogicVersion((String) gameData.get("gameLogicVersion"));
						// gameFamilyCd must be non-null here or startsWith throws.
						game.setUrl(gameFamilyCd.startsWith("1") ? NEW_GAME_URL
								: OLD_GAME_URL);
						game.setLanguageCodes(new LanguageCodes());
						List<LanguageCode> languageCodes = game
								.getLanguageCodes().getLanguageCode();
						addLanguages(gameData, languageCodes);
						if (channel.getCasinoGames() == null) {
							channel.setCasinoGames(new CasinoGames());
						}
						channel.getCasinoGames().getCasinoGame().add(game);

						casinoGameMap.put(gameKey, game);
					}

					gameKey += "_" + softwareId;
					SoftwareId sId = softwareIdMap.get(gameKey);

					if (sId == null) {
						sId = new Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId();
						sId.setId(softwareId);

						if (game.getSoftwareIds() == null) {
							game.setSoftwareIds(new Channel.CasinoGames.CasinoGame.SoftwareIds());
						}

						// Cost to cover is computed only from the first row seen for this software
						// id.
						String paylines = (String) gameData.get("paylines");
						getCostToCover(sId, paylines);

						game.getSoftwareIds().getSoftwareId().add(sId);

						softwareIdMap.put(gameKey, sId);
					}

					gameKey += "_" + presType;
					CasinoPresentationType pt = casinoPresTypeMap.get(gameKey);

					if (pt == null) {
						pt = new CasinoPresentationType();
						pt.setCode(presType);

						CasinoPresentationType.TechCodes.TechCode tech = new CasinoPresentationType.TechCodes.TechCode();
						tech.setValue(technology);

						// Freespin is true only for exactly "Y"; any other value, including "y" or
						// null, gives false.
						if ("Y".equals((String) gameData.get("enableFreespin"))) {
							tech.setFreespin(true);
						} else {
							tech.setFreespin(false);
						}

						if (pt.getTechCodes() == null) {
							pt.setTechCodes(new CasinoPresentationType.TechCodes());
						}

						pt.getTechCodes().getTechCode().add(tech);

						try {
							WindowSize size = addWindowSize(gameData);
							pt.setWndHeight(size.height);
							pt.setWndWidth(size.width);
						} catch (Exception e) {
							LogFacade.logError(this.getClass(),
									"getWindowSize Error. ", new Object[] { e });
						}

						if (StringUtils.isNotBlank(gameStatus)) {
							pt.setGameStatus(gameStatus);
						}
						
						try {
							GregorianCalendar c = new GregorianCalendar();
							c.setTime(effectiveDate);
							XMLGregorianCalendar xmlDate = DatatypeFactory
									.newInstance().newXMLGregorianCalendar(c);
							pt.setEffectiveDate(xmlDate);
						} catch (Exception e) {
						}

						if (sId.getPresentationTypes() == null) {
							sId.setPresentationTypes(new CasinoGamePresentationTypes());
						}

						sId.getPresentationTypes().getCasinoPresentationType()
								.add(pt);

						casinoPresTypeMap.put(gameKey, pt);
					}

					gameKey += "_" + currencyCd;
					CasinoPresentationType.Currencies.Currency currency = casinoCurrencyMap
							.get(gameKey);

					if (currency == null) {
						currency = new CasinoPresentationType.Currencies.Currency();
						currency.setCode(currencyCd);
						if (pt.getCurrencies() == null) {
							pt.setCurrencies(new CasinoPresentationType.Currencies());
						}
						pt.getCurrencies().getCurrency().add(currency);

						casinoCurrencyMap.put(gameKey, currency);
					}

					// These casts unbox Double values; a missing amount fails here.
					double denom = (double) gameData.get("denomAmt");
					double minBet = (double) gameData.get("minBetAmt");
					double maxBet = (double) gameData.get("maxBetAmt");

					// A new Configuration is built for every casino row and never deduplicated, so
					// each row's denomination and bet range appears as its own entry under the
					// currency.
					CasinoPresentationType.Currencies.Currency.Configurations.Configuration config = new CasinoPresentationType.Currencies.Currency.Configurations.Configuration();
					config.setDenomAmount(BigDecimal.valueOf(denom));
					config.setMinBet(BigDecimal.valueOf(minBet));
					config.setMaxBet(BigDecimal.valueOf(maxBet));

					List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum
							.parseGameOptions((String) gameData.get("gameOption"));
					
					// Side bet limits are read and set only when the parsed game options include
					// sidebet.
					if (gameOptionsEnumList.contains(GameOptionsEnum.sidebet)) {
						double minSideBet = (double) gameData.get("minSideBetAmt");
						double maxSideBet = (double) gameData.get("maxSideBetAmt");
						
						config.setMinSideBet(BigDecimal.valueOf(minSideBet));
						config.setMaxSideBet(BigDecimal.valueOf(maxSideBet));
					}

					// Each bet increment is the token times the denomination, rounded half-up to
					// two decimals and then sorted; for "1,5,2" with denom 0.25 the result is
					// 0.25, 0.50, 1.25. A non-numeric token throws NumberFormatException.
					if (bis != null) {
						StringTokenizer tokBI = new StringTokenizer(bis, ",");
						if (tokBI.hasMoreTokens()) {
							config.setBetIncrements(new CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements());
							List<BetIncrement> betIncrements = config
									.getBetIncrements().getBetIncrement();
							while (tokBI.hasMoreTokens()) {
								BetIncrement betIncrement = new BetIncrement();
								betIncrement.setValue(new BigDecimal(
										(Integer.parseInt(tokBI.nextToken()) * denom))
										.setScale(2, RoundingMode.HALF_UP));
								betIncrements.add(betIncrement);
							}
							Collections.sort(betIncrements,
									new Comparator<BetIncrement>() {
										@Override
										public int compare(BetIncrement bi1,
												BetIncrement bi2) {
											return bi1.getValue().compareTo(
													bi2.getValue());
										}
									});
						}
					}

					if (currency.getConfigurations() == null) {
						currency.setConfigurations(new CasinoPresentationType.Currencies.Currency.Configurations());
					}

					currency.getConfigurations().getConfiguration().add(config);
				}
			}

			/**
			 * Remove orphan CasinoGame elements
			 */
			Iterator<String> itChannel = channelMap.keySet().iterator();
			// Channels are visited in HashMap order, so the order of channels in the response does
			// not follow the order of the input rows.
			while (itChannel.hasNext()) {
				Channels.Channel currentChannel = channelMap.get(itChannel
						.next());
				// Removes casino games that hold no software ids before deciding whether the
				// channel has any games left.
				if (currentChannel.getCasinoGames() != null) {
					Iterator<Channels.Channel.CasinoGames.CasinoGame> it = currentChannel
							.getCasinoGames().getCasinoGame().iterator();
					while (it.hasNext()) {
						Channels.Channel.CasinoGames.CasinoGame.SoftwareIds softwareIds = it
								.next().getSoftwareIds();
						if (softwareIds == null
								|| softwareIds.getSoftwareId().size() < 1) {
							it.remove();
						}
					}
				}

				// A channel is added only when it still has at least one casino or lottery game.
				if ((currentChannel.getCasinoGames() != null && currentChannel
						.getCasinoGames().getCasinoGame().size() > 0)
						|| (currentChannel.getLotteryGames() != null && currentChannel
								.getLotteryGames().getLotteryGame().size() > 0)) {
					response.getChannels().getChannel().add(currentChannel);
				}
			}

			response.setStatus(GameListResponseStatus.SUCCESS);
			return response;
		} catch (GameException e) {
			LogFacade.logError(this.getClass(),
					"GameException while fetching game list", new Object[] { e });
			throw new WSExceptionV2(e);
		}
	}

	/**
	 * Builds console entries from the comma-separated consoles field, where each entry splits on
	 * "|" into a position and two integers, then asks GameUtil for the window size from the family
	 * code and pixel sizes. An entry with fewer than three parts or non-numeric sizes throws,
	 * which the callers catch and log.
	 */
	private WindowSize addWindowSize(Map<String, Object> gameData)
			throws NumberedException {
		List<ConsoleValue> consoles = new ArrayList<>();
		String allConsoles = (String) gameData.get("consoles");
		if (allConsoles != null) {
			StringTokenizer tokCons = new StringTokenizer(allConsoles, ",");
			while (tokCons.hasMoreTokens()) {
				String consLine = tokCons.nextToken();
				// StringTokenizer treats each character of "||" as a delimiter, so single and
				// double bars both split and empty parts are skipped.
				StringTokenizer tokLine = new StringTokenizer(consLine, "||");
				if (tokLine.hasMoreTokens()) {
					String pos = tokLine.nextToken();

					ConsoleValue cv = new ConsoleValue(0,
							Integer.parseInt(tokLine.nextToken()),
							Integer.parseInt(tokLine.nextToken()), pos, null,
							null, null, null, null, null, null, null, null, 2,
							null, null, null, 0);
					consoles.add(cv);
				}
			}
		}

		return GameUtil.getWindowSize((String) gameData.get("gameFamilyCd"),
				(int) gameData.get("gameWidthPix"),
				(int) gameData.get("gameHightPix"),
				(int) gameData.get("meterWidthPix"),
				(int) gameData.get("meterHightPix"), consoles,
				(int) gameData.get("gameMeterWidthPix"),
				(int) gameData.get("gameMeterHightPix"));
	}

	/**
	 * Appends one LanguageCode per comma-separated entry of the languages field; a null field adds
	 * nothing, so the list stays empty.
	 */
	private void addLanguages(Map<String, Object> gameData,
			List<LanguageCode> languageCodes) {

		String lans = (String) gameData.get("languages");
		if (lans != null) {
			StringTokenizer tokLan = new StringTokenizer(lans, ",");
			while (tokLan.hasMoreTokens()) {
				LanguageCode code = new LanguageCode();
				code.setValue(tokLan.nextToken());
				languageCodes.add(code);
			}
		}
	}

	/**
	 * Wraps DataManager's pay model lookup for the skin, logging a GameException and rethrowing it
	 * as WSExceptionV2.
	 */
	protected Collection<PayModelValue> getAvailablePayModels(String skin)
			throws WSExceptionV2 {

		try {
			return DataManager.getInstance().getAvailablePayModels(skin);
		} catch (GameException e) {
			LogFacade.logError(
					this.getClass(),
					"FQN exception while fetching available pay models for skin",
					new Object[] { e });
			throw new WSExceptionV2(e);
		}
	}

	/**
	 * Return URL based on the gameFamilyCd.
	 * 
	 * @param gameValue
	 * @return URL
	 */
	protected String getGameURL(GameValue gameValue) {
		// Uses the same prefix rule as the casino game URL in buildGameList; a null family code
		// throws.
		return gameValue.mGameFamilyCd.startsWith("1") ? NEW_GAME_URL : OLD_GAME_URL;
	}

	/**
	 * Entry point for the IService interface, excluded from the SOAP contract; it runs the SOAP
	 * operation and wraps WSExceptionV2 in a RuntimeException because execute declares no checked
	 * exception.
	 */
	@Override
	@WebMethod(exclude = true)
	public Response execute(Request request) {
		GameListDetailRequest req = (GameListDetailRequest) request;
		try {
			return GameListDetail(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Handles implementation specifics to return error on Business exception
	 * 
	 * @param e
	 * @return response
	 */
	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		GameListDetailResponse resp = new GameListDetailResponse();
		// Codes without a statusMap entry, such as INVALID_PARAMETER from validate, are reported
		// as FAILURE.
		GameListResponseStatus status = statusMap.get(e.getExceptionCode());
		resp.setStatus(status != null ? status
				: GameListResponseStatus.FAILURE);
		return resp;
	}

	/**
	 * Returns skin code from the request 
	 * @param request 
	 * @return skinCode 
	 */
	@Override
	protected String getSkinCode(Request request) {
		return ((GameListDetailRequest) request).getSkinCode();
	}
}
