/*
 * Answers a SOAP request for a skin code with that skin's game list, grouped by channel into
 * lottery and casino games. validate and doService override hooks of AbstractGameListWS. doService
 * runs buildGameList inside UtilWithSemaphore.doSemaphore. buildGameList turns the flat rows from
 * DataManager into a nested tree, merging rows through local maps keyed by composite strings. It
 * then drops casino games with no software ids and any channel left with no games. Business
 * exceptions become response statuses through the static statusMap, and any code missing from that
 * map becomes FAILURE.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV6;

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
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.IGameListWSV2Interface;
import com.mitatia.rgs.app.war.ws.v2.common.UtilWithSemaphore;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.gameList.AbstractGameListWS;
import com.mitatia.rgs.app.war.ws.v2.gameListV6.request.GameListV6Request;
import com.mitatia.rgs.app.war.ws.v2.gameListV6.response.CasinoGamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.gameListV6.response.GameListResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.gameListV6.response.GameListV6Response;
import com.mitatia.rgs.app.war.ws.v2.gameListV6.response.LanguageCodes;
import com.mitatia.rgs.app.war.ws.v2.gameListV6.response.LotteryGamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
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
 * Exposes GameListV6 as a document/literal SOAP operation limited to the ws-role role. It also
 * implements IService through execute, so the same request path can be driven without a SOAP call.
 */
@WsMethod("GameListV6")
@WebService(name = "GameListV6Port",
            serviceName = "GameListV6WebService",
            targetNamespace = "http://talrolin.com/rgs/ws/v2/GameListV6")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class GameListV6WSImpl extends AbstractGameListWS implements IService {

	/**
	 * Chosen when the game family code starts with "1"; any other family code gets OLD_GAME_URL.
	 * buildGameList and getGameURL both apply this rule.
	 */
	public static final String NEW_GAME_URL = "/tc/game";
	public static final String OLD_GAME_URL = "/game.do";
	public final static String CLIENT_TYPE = "FLSH";

	// identifiers passed to the semaphore wrapper
	private static final String GAMELISTVERSION = "GAMELISTV6";
	private static final String WSTVERSION = "WSV2";

	
	/**
	 * DOTALL lets "." match line breaks, so paytable content that spans several lines is still
	 * captured whole in group 1.
	 */
	public static final Pattern PaytableResponsePattern = Pattern.compile(".*<PaytableResponse>(.*)</PaytableResponse>", Pattern.DOTALL);
	/**
	 * Filled once in the static block and only read afterwards. Only these three codes get a
	 * specific status, and handleBusinessException turns every other code into FAILURE.
	 */
	private static Map<WSStatusEnum,GameListResponseStatus> statusMap;
	
	static {
		statusMap = new HashMap<WSStatusEnum,GameListResponseStatus>();
		statusMap.put(WSStatusEnum.ACCESS_DENIED, GameListResponseStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, GameListResponseStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameListResponseStatus.OPERATION_DISABLED);
	}

	/**
	 * BARE parameter style makes the GameListV6Request element itself the body payload. The cast
	 * relies on the base class returning a GameListV6Response, which is the type both doService
	 * and handleBusinessException produce here.
	 */
	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE,
	style = SOAPBinding.Style.DOCUMENT,
	use = SOAPBinding.Use.LITERAL)
	@WebResult(name = "GameListV6Response")
	public GameListV6Response GameListV6(
	@WebParam(name = "GameListV6", mode = WebParam.Mode.IN) GameListV6Request request)
	throws WSExceptionV2 {

		return (GameListV6Response)super.service(request);
	}	

	
	/**
	 * Rejects a skin code that is null, empty or longer than WSParamLengthConstants.skinCodeLength
	 * with INVALID_SKIN, a code statusMap maps to its own status. The inherited validateSkinCode
	 * runs only after the length check passes, so it never sees an empty or over-long code.
	 */
	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		
		GameListV6Request req = (GameListV6Request)request;
		
		String skinCode = req.getSkinCode();
		
		if(StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
			LogFacade.logBusinessError(getClass(),"Skin code is empty or exceeds its length limit of %s bytes.", 4 );
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN,"skin code is empty or exceeds the length limit of 4");
		}
		
		validateSkinCode(skinCode);
	}


	/**
	 * The empty response is handed to the semaphore wrapper together with the skin code and the
	 * two version tags. The method reference fits the interface's (String skin, response) shape,
	 * so buildGameList fills that response object.
	 */
	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		GameListV6Request gameListV6Request = (GameListV6Request)request;
		GameListV6Response resp = new GameListV6Response();
		
		IGameListWSV2Interface<String, GameListV6Response> buildGameListFunction = this::buildGameList;
		resp = UtilWithSemaphore.doSemaphore(getSemaphore(), gameListV6Request.getSkinCode(), GAMELISTVERSION, WSTVERSION, 
				resp, buildGameListFunction);
		
		return resp;
	}

	/**
	 * Splits paylines on ":" and keeps the largest value as the cost to cover. For example
	 * "1:5:10:25" gives 25. StringTokenizer skips empty tokens, so "5::10" gives 10. If the
	 * maximum stays 0, for example with all-zero or all-negative values, no CostToCover is set. A
	 * non-numeric token throws NumberFormatException, which is not caught anywhere in this class.
	 */
	private void getCostToCover(
			GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId softwareId,
			String paylines) {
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
			GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover coc = new GameListV6Response.Channels.Channel.CasinoGames.CasinoGame
					.SoftwareIds.SoftwareId.CostToCover();
			coc.setValue(costToCover);
			softwareId.setCostToCover(coc);
		}
		
	}
	/**
	 * Each row adds at most one node per level, and each level has its own key: channel, then
	 * channel_gameId for casino games or channel_gameId_softwareId for lottery games, then
	 * "_presType", then "_currencyCd". Rows whose keys match merge into the node created by the
	 * first such row. Only GameException is turned into WSExceptionV2; a cast or unboxing error on
	 * a row value escapes unchanged.
	 */
	private GameListV6Response buildGameList(String skin, GameListV6Response response) throws WSExceptionV2  {

		try {
			
			// Each row is a map read by key and cast to a fixed type. A value of another type
			// throws ClassCastException, and a null unboxed into an int throws
			// NullPointerException.
			List<Map<String, Object>> gameList = DataManager.getInstance().getGameList(skin);

			GameListV6Response.Channels channels = new GameListV6Response.Channels();
			response.setChannels(channels);

			// HashMap keys are iterated in hash order, so the channels in the response do not
			// follow row order.
			Map<String, GameListV6Response.Channels.Channel> channelMap = new HashMap<String, GameListV6Response.Channels.Channel>();

			Map<String, GameListV6Response.Channels.Channel.CasinoGames.CasinoGame> casinoGameMap = new HashMap<String, GameListV6Response.Channels.Channel.CasinoGames.CasinoGame>();
			Map<String, CasinoGamePresentationTypes.CasinoPresentationType> casinoPresTypeMap = new HashMap<String, CasinoGamePresentationTypes.CasinoPresentationType>();
			Map<String, GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId> softwareIdMap = new HashMap<String, GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId>();
			Map<String, CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency> casinoCurrencyMap = new HashMap<String, CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency>();

			Map<String, GameListV6Response.Channels.Channel.LotteryGames.LotteryGame> lotteryGameMap = new HashMap<String, GameListV6Response.Channels.Channel.LotteryGames.LotteryGame>();
			Map<String, LotteryGamePresentationTypes.LotteryPresentationType> lotteryPresTypeMap = new HashMap<String, LotteryGamePresentationTypes.LotteryPresentationType>();
			Map<String, LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency> lotteryCurrencyMap = new HashMap<String, LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency>();

			// When a non-commercial lottery game has no help XML, its software id is recorded
			// here. Every later row with that id, lottery or casino, on any channel, is then
			// ignored.
			Set<String> skippedGames = new HashSet<String>();
			for (Map<String, Object> gameData : gameList) {
				String softwareId = (String) gameData.get("softwareId");
				if (skippedGames.contains(softwareId)) {
					continue;
				}

				// Rows whose effective date is still in the future are left out, and a null date
				// counts as already effective. The current time is read again for each row.
				Date effectiveDate = (Date) gameData.get("effectiveDate");
				Date systemDate = Calendar.getInstance().getTime();
				if (effectiveDate != null) {
					if (systemDate.before(effectiveDate)) {
						continue;
					}
				}

				String newChannelCode = (String) gameData.get("channelCd");
				String newPresType = (String) gameData.get("presentationType");
				String newTechCode = (String) gameData.get("technology");
				// map the device/channel to the old format
				ChanPresTechOldNewMapper.OldResult oldRes = ChanPresTechOldNewMapper.getIntance().toOldResult(
						ChannelEnum.fromString(newChannelCode), PresentationTypeEnum.fromString(newPresType),
						TechnologyEnum.fromString(newTechCode));
				// When the mapper returns null, the new-format codes are used unchanged. The
				// bet-spot lookup further down still uses the new-format codes, not these.
				String channelCode = oldRes == null ? newChannelCode : oldRes.channel.toString();
				String presType = oldRes == null ? newPresType : oldRes.presentation.toString();

				GameListV6Response.Channels.Channel channel = channelMap.get(channelCode);
				if (channel == null) {
					channel = new GameListV6Response.Channels.Channel();
					channelMap.put(channelCode, channel);
				}
				// Setting the code on every row is harmless, because every row that reaches this
				// channel has the same key.
				channel.setCode(channelCode);

				int gameId = (Integer) gameData.get("gameId");
				String gameFamilyCd = (String) gameData.get("gameFamilyCd");
				String gameStatus = (String) gameData.get("gameStatus");
				String currencyCd = (String) gameData.get("currencyCd");

				String bis = (String) gameData.get("betIncrements");
				Integer paymodelId = (Integer) gameData.get("paymodelId");
				Integer denomId = (Integer) gameData.get("denomId");

				String gameType = (String) gameData.get("gameType");
				// Rows with status "S" (any case) never create lottery nodes. Casino rows are not
				// filtered by status.
				if (GameTypeUtil.isLotteryGame(gameType)) {
					// Lottery game
					if ("S".equalsIgnoreCase(gameStatus)) {
						// games with status S are skipped
						continue;
					}
					// The key includes the software id, so each software id of a lottery game is a
					// separate entry. Casino games instead group their software ids under
					// channel_gameId.
					GameListV6Response.Channels.Channel.LotteryGames.LotteryGame game = lotteryGameMap.get(channelCode
							+ "_" + gameId + "_" + softwareId);

					String groups = (String) gameData.get("gameGroup");
					String themes = (String) gameData.get("themes");
					if (game == null) {
						game = new GameListV6Response.Channels.Channel.LotteryGames.LotteryGame();

						// game header info
						game.setRevealId((Integer) gameData.get("revealId"));
						game.setRevealVersionId((Integer) gameData.get("revealVersionId"));
						game.setSoftwareId(softwareId);
						game.setGameName((String) gameData.get("gameName"));
						game.setGameDescription((String) gameData.get("gameDesc"));
						game.setGameVersion((String) gameData.get("gameVersion"));
						game.setGameType(gameType);
						game.setOrganizationName((String) gameData.get("organizationName"));
						game.setProgressiveJackpot(false);

						if (!StringUtils.isNullOrEmpty(groups)) {
							GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups gameGroups = new GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups();
							// String.split keeps empty inner pieces, so "a,,b" yields an empty
							// group, but it drops trailing empties; themes below behave the same
							// way.
							for (String groupValue : groups.split(",")) {
								GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup gameGroup = new GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup();
								gameGroup.setValue(groupValue);
								gameGroups.getGameGroup().add(gameGroup);
							}
							game.setGameGroups(gameGroups);
						}

						if (!StringUtils.isNullOrEmpty(themes)) {
							GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes gameThemes = new GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes();
							for (String themeValue : themes.split(",")) {
								GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme theme = new GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme();
								theme.setValue(themeValue);
								gameThemes.getTheme().add(theme);
							}
							game.setThemes(gameThemes);
						}

						// languages
						game.setLanguageCodes(new LanguageCodes());
						List<LanguageCodes.LanguageCode> languageCodes = game.getLanguageCodes()
								.getLanguageCode();
						addLanguages(gameData, languageCodes);

						// prize details
						String jsonPrizeTables = null;
						// Commercial games keep null prize details. Other games default to "[]"
						// when the help XML has no PaytableResponse element.
						if (!GameUtil.isCommercial(softwareId)) {
							jsonPrizeTables = "[]";
							String payHelpXML = null;
							// The file system is tried first and the row's payhelpxml column is
							// the fallback. A load failure is only logged at debug level, because
							// the fallback may still succeed.
							try {
								payHelpXML = PayModelXmlLoader.getInstance().getXml(
										ConfigEnum.PHLP.toString(), softwareId);
							} catch (Exception e) {
								LogFacade.logDebug(getClass(),
										"Error loading paytable help xml from file system; SoftwareId [%s]; Game Name [%s]. ",
										softwareId, game.getGameName(), e);
							}

							if (StringUtils.isNullOrEmpty(payHelpXML)) {
								payHelpXML = (String) gameData.get("payhelpxml");
								if (StringUtils.isNullOrEmpty(payHelpXML)) {
									LogFacade.logError(getClass(),
											"Error loading paytable help xml; SoftwareId [%s]; Game Name [%s]. Skipped!",
											softwareId, game.getGameName());

									// The game has not yet been added to the channel or to
									// lotteryGameMap, so skipping leaves no trace of it apart from
									// a channel that may now be empty.
									skippedGames.add(softwareId);
									continue;
								}
							}

							// With DOTALL, the greedy leading ".*" backtracks from the end, and
							// the greedy group runs to the last closing tag. For
							// "<x><PaytableResponse>[1]</PaytableResponse>" group(1) is "[1]".
							// HTML entities such as &quot; are then unescaped, so the JSON text
							// reaches the client as plain characters.
							Matcher matcher = PaytableResponsePattern.matcher(payHelpXML);
							if (matcher.find()) {
								jsonPrizeTables = matcher.group(1).trim();
								jsonPrizeTables = StringEscapeUtils.unescapeHtml(jsonPrizeTables);
							}
						}
						game.setPrizeDetails(jsonPrizeTables);
						// The container is created lazily, so a channel with no lottery games
						// keeps null here, which the pruning pass at the end relies on.
						if (channel.getLotteryGames() == null) {
							channel.setLotteryGames(new GameListV6Response.Channels.Channel.LotteryGames());
						}
						channel.getLotteryGames().getLotteryGame().add(game);
						lotteryGameMap.put(channelCode + "_" + gameId + "_" + softwareId, game);
					}

					LotteryGamePresentationTypes.LotteryPresentationType presentationType = lotteryPresTypeMap
							.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType);
					if (presentationType == null) {
						presentationType = new LotteryGamePresentationTypes.LotteryPresentationType();
						presentationType.setCode(presType);
						// A null effectiveDate makes Calendar.setTime throw NullPointerException,
						// which is swallowed, so the presentation type goes out without an
						// effective date. Only the first row for this key supplies the date.
						try {
							GregorianCalendar c = new GregorianCalendar();
							c.setTime(effectiveDate);
							XMLGregorianCalendar xmlDate = DatatypeFactory.newInstance()
									.newXMLGregorianCalendar(c);
							presentationType.setEffectiveDate(xmlDate);
						} catch (Exception e) {
							// do nothing.
						}

						try {
							// Window size errors, from parsing consoles or from GameUtil, are
							// logged and leave the height and width unset.
							GameUtil.WindowSize size = addWindowSize(gameData);
							presentationType.setWndHeight(size.height);
							presentationType.setWndWidth(size.width);
						} catch (Exception e) {
							LogFacade.logError(getClass(),"getWindowSize Error. " ,e);
						}

						if (StringUtils.isNotBlank(gameStatus)) {
							presentationType.setGameStatus(gameStatus);
						}

						if (game.getPresentationTypes() == null) {
							game.setPresentationTypes(new LotteryGamePresentationTypes());
						}
						game.getPresentationTypes().getLotteryPresentationType().add(presentationType);
						lotteryPresTypeMap.put(channelCode + "_" + gameId + "_" + softwareId + "_" + presType,
								presentationType);
					}

					LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency currency = lotteryCurrencyMap
							.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType + "_"
									+ currencyCd);
					// These defaults are read on every row but applied only when the currency is
					// created; a negative default spot count is clamped to 0.
					int defaultPrice = (Integer) gameData.get("defaultBetMultiplier");
					int defaultSpot = (Integer) gameData.get("defaultSpot");
					if (defaultSpot < 0) {
						defaultSpot = 0;
					}

					if (currency == null) {
						currency = new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency();
						currency.setCode(currencyCd);
						currency.setDefaultPrice(defaultPrice);
						currency.setDefaultNumberOfSpots(defaultSpot);

						if (presentationType.getCurrencies() == null) {
							presentationType.setCurrencies(new LotteryGamePresentationTypes.LotteryPresentationType.Currencies());
						}
						presentationType.getCurrencies().getCurrency().add(currency);
						lotteryCurrencyMap.put(channelCode + "_" + gameId + "_" + softwareId + "_"
								+ presType + "_" + currencyCd, currency);
					}

					// Fetched for every lottery row, even when the row has no bet increments.
					Collection<BetMultiplierSpotValue> spotsCollection = DataManager.getInstance()
							.getBetMultiplierSpotValues(skin, newChannelCode, newPresType, paymodelId, currencyCd,
									denomId);

					// Prices are appended on every row, so two rows with the same currency key
					// both add their prices to that currency.
					if (bis != null) {
						StringTokenizer tokBI = new StringTokenizer(bis, ",");
						if (tokBI.hasMoreTokens()) {
							if (currency.getPrices() == null) {
								currency.setPrices(new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices());
							}
							while (tokBI.hasMoreTokens()) {
								LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price price = new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price();
								String bi = tokBI.nextToken();
								// A non-numeric increment becomes price 0 instead of failing,
								// unlike the casino branch.
								Integer biInt = 0;
								try {
									biInt = Integer.parseInt(bi);
								} catch (Exception e) {
									// do nothing
								}
								price.setValue(biInt);
								// Keno is detected by a substring search on the raw group string,
								// not by comparing group entries one by one.
								if (groups != null && groups.indexOf(LotteryGameGroupEnum.KENO.getGroup()) >= 0) {
									LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList spotsList = new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList();
									price.setSpotsList(spotsList);
									// For Keno, every spot entry whose multiplier equals the price
									// goes into the list. The default grid is set when both the
									// default price and the default spot count match, and the last
									// such match wins.
									for (BetMultiplierSpotValue spotValue : spotsCollection) {
										if (biInt.intValue() == spotValue.mBetMultiplier) {
											LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots spots = new LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots();
											spots.setGrid(spotValue.mGridId);
											spots.setValue(spotValue.mSpot);
											spotsList.getSpots().add(spots);
											if (defaultPrice == spotValue.mBetMultiplier
													&& defaultSpot == spotValue.mSpot) {
												currency.setDefaultLotteryGridNumber(spotValue.mGridId);
											}
										}
									}
									Collections
									.sort(spotsList.getSpots(),
											new Comparator<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots>() {

												@Override
												public int compare(
														LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots s1,
														LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots s2) {
													// Sorts spots ascending by value, so spot values 5,
													// 1, 3 come out as 1, 3, 5.
													return s1.getValue().compareTo(s2.getValue());
												}
					});
								} else {
									// Outside Keno, only the first spot entry whose multiplier
									// matches gives the price its grid, and it also sets the
									// default grid when the price equals the default.
									for (BetMultiplierSpotValue spotValue : spotsCollection) {
										if (biInt.intValue() == spotValue.mBetMultiplier) {
											price.setGrid(spotValue.mGridId);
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
					// Casino game
					GameListV6Response.Channels.Channel.CasinoGames.CasinoGame game = casinoGameMap.get(channelCode + "_" + gameId);
					if (game == null) {
						game = new GameListV6Response.Channels.Channel.CasinoGames.CasinoGame();
						game.setGameName((String) gameData.get("gameName"));
						game.setGameDescription((String) gameData.get("gameDesc"));
						game.setGameType(gameType);
						// A family code of "1A" gives /tc/game and "2A" gives /game.do; a null
						// family code throws NullPointerException.
						game.setUrl(gameFamilyCd.startsWith("1") ? NEW_GAME_URL : OLD_GAME_URL);
						game.setLanguageCodes(new LanguageCodes());
						List<LanguageCodes.LanguageCode> languageCodes = game.getLanguageCodes()
								.getLanguageCode();
						addLanguages(gameData, languageCodes);

						if (channel.getCasinoGames() == null) {
							channel.setCasinoGames(new GameListV6Response.Channels.Channel.CasinoGames());
						}

						channel.getCasinoGames().getCasinoGame().add(game);

						casinoGameMap.put(channelCode + "_" + gameId, game);
					}

					GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId softId = softwareIdMap.get(channelCode + "_" + gameId + "_" + softwareId);
					if (softId == null) {
						softId = new GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId();
						softId.setId(softwareId);

						if (game.getSoftwareIds() == null) {
							game.setSoftwareIds(new GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds());
						}
						String paylines = (String) gameData.get("paylines");
						// The cost to cover comes from the first row seen for this software id;
						// later rows do not change it.
						getCostToCover(softId, paylines);
						game.getSoftwareIds().getSoftwareId().add(softId);

						softwareIdMap.put(channelCode + "_" + gameId + "_" + softwareId, softId);
					}

					CasinoGamePresentationTypes.CasinoPresentationType presentationType = casinoPresTypeMap
							.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType);
					if (presentationType == null) {
						presentationType = new CasinoGamePresentationTypes.CasinoPresentationType();
						presentationType.setCode(presType);
						// Only an exact "Y" enables free spins; "y" or null gives false.
						if ("Y".equals((String) gameData.get("enableFreespin"))) {
							presentationType.setFreespin(true);
						} else {
							presentationType.setFreespin(false);
						}

						try {
							GameUtil.WindowSize size = addWindowSize(gameData);
							presentationType.setWndHeight(size.height);
							presentationType.setWndWidth(size.width);
						} catch (Exception e) {
							LogFacade.logError(getClass(),"getWindowSize Error. " ,e);
						}

						if (StringUtils.isNotBlank(gameStatus)) {
							presentationType.setGameStatus(gameStatus);
						}

						if (softId.getPresentationTypes() == null) {
							softId.setPresentationTypes(new CasinoGamePresentationTypes());
						}
						softId.getPresentationTypes().getCasinoPresentationType().add(presentationType);
						casinoPresTypeMap.put(channelCode + "_" + gameId + "_" + softwareId + "_"
								+ presType, presentationType);
					}

					CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency currency = casinoCurrencyMap
							.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType + "_"
									+ currencyCd);
					if (currency == null) {
						currency = new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency();
						currency.setCode(currencyCd);

						if (presentationType.getCurrencies() == null) {
							presentationType.setCurrencies(new CasinoGamePresentationTypes.CasinoPresentationType.Currencies());
						}
						presentationType.getCurrencies().getCurrency().add(currency);
						casinoCurrencyMap.put(channelCode + "_" + gameId + "_" + softwareId + "_"
								+ presType + "_" + currencyCd, currency);
					}

					// These casts unbox, so a null amount throws NullPointerException and ends the
					// whole build.
					double denom = (Double) gameData.get("denomAmt");
					double minBet = (Double) gameData.get("minBetAmt");
					double maxBet = (Double) gameData.get("maxBetAmt");

					// A new configuration is made for every casino row and never merged, so each
					// row adds exactly one configuration to its currency.
					CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration config = new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration();
					config.setDenomAmount(BigDecimal.valueOf(denom));
					config.setMinBet(BigDecimal.valueOf(minBet));
					config.setMaxBet(BigDecimal.valueOf(maxBet));

					List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions((String) gameData
							.get("gameOption"));
					// Side bet limits are read only when the game options include sidebet, so
					// other games need no side bet columns.
					if (gameOptionsEnumList.contains(GameOptionsEnum.sidebet)) {
						double minSideBet = (Double) gameData.get("minSideBetAmt");
						double maxSideBet = (Double) gameData.get("maxSideBetAmt");
						config.setMinSideBet(BigDecimal.valueOf(minSideBet));
						config.setMaxSideBet(BigDecimal.valueOf(maxSideBet));
					}

					if (bis != null) {
						StringTokenizer tokBI = new StringTokenizer(bis, ",");
						if (tokBI.hasMoreTokens()) {
							config.setBetIncrements(new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements());
							List<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement> betIncrements = config
									.getBetIncrements().getBetIncrement();
							while (tokBI.hasMoreTokens()) {
								CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement betIncrement = new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement();
								// Each increment is scaled by the denomination and rounded to two
								// places, half up. With denom 0.25, "1,5,10" gives 0.25, 1.25 and
								// 2.50. A non-numeric token throws NumberFormatException here.
								betIncrement.setValue(new BigDecimal(Integer.parseInt(tokBI.nextToken()) * denom).setScale(
										2, RoundingMode.HALF_UP));
								betIncrements.add(betIncrement);
							}
							Collections
							.sort(betIncrements,
									new Comparator<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement>() {

										@Override
										public int compare(
												CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement bi1,
												CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement bi2) {
											// Sorts increments ascending by amount, so the order
											// no longer follows the input list.
											return bi1.getValue().compareTo(bi2.getValue());
										}
					});
						}
					}

					if (currency.getConfigurations() == null) {
						currency.setConfigurations(new CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations());
					}
					currency.getConfigurations().getConfiguration().add(config);
				}
			}

			// Removes casino games that have no software ids. A channel then goes into the
			// response only if it still has a casino or lottery game. A channel whose only lottery
			// game was skipped is created anyway, and this check keeps it out.
			for (Iterator<String> itChannel = channelMap.keySet().iterator(); itChannel.hasNext();) {
				GameListV6Response.Channels.Channel currentChannel = channelMap.get(itChannel.next());
				if (currentChannel.getCasinoGames() != null) {
					for (Iterator<GameListV6Response.Channels.Channel.CasinoGames.CasinoGame> it = currentChannel.getCasinoGames().getCasinoGame()
							.iterator(); it.hasNext();) {
						GameListV6Response.Channels.Channel.CasinoGames.CasinoGame game = it.next();
						GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds softwareIds = game.getSoftwareIds();
						if (softwareIds == null || softwareIds.getSoftwareId().size() < 1) {
							it.remove();
						}
					}
				}

				if ((currentChannel.getCasinoGames() != null && currentChannel.getCasinoGames()
						.getCasinoGame().size() > 0)
						|| (currentChannel.getLotteryGames() != null && currentChannel.getLotteryGames()
								.getLotteryGame().size() > 0)) {
					response.getChannels().getChannel().add(currentChannel);
				}
			}
			// SUCCESS is set only once every row has been processed.
			response.setStatus(GameListResponseStatus.SUCCESS);

		} catch (GameException e) {
			LogFacade.logError(getClass(), "GameException while fetching game list", e);
			throw new WSExceptionV2(e);
		}
		return response;
	}
	
	/**
	 * Reads consoles as comma-separated entries of three parts: a position string and two
	 * integers, such as "L||100||50". StringTokenizer treats each "|" as a delimiter and skips
	 * empty tokens, so a single "|" also separates parts. An entry with fewer than three parts
	 * throws NoSuchElementException, which callers catch and log.
	 */
	private GameUtil.WindowSize addWindowSize(Map<String, Object> gameData)
	throws NumberedException {
		List<ConsoleValue> consoles = new ArrayList<ConsoleValue>();
		String allConsoles = (String) gameData.get("consoles");
		if (allConsoles != null) {
			StringTokenizer tokCons = new StringTokenizer(allConsoles, ",");
			while (tokCons.hasMoreTokens()) {
				String consLine = tokCons.nextToken();
				StringTokenizer tokLine = new StringTokenizer(consLine, "||");
				if (tokLine.hasMoreTokens()) {
					String pos = tokLine.nextToken();
					ConsoleValue cv = new ConsoleValue(0, Integer.parseInt(tokLine.nextToken()),
							Integer.parseInt(tokLine.nextToken()), pos, null, null, null, null, null, null,
							null, null, null, 2, null, null, null, 0);
					consoles.add(cv);
				}
			}
		}
		// The family code, the pixel sizes and the parsed consoles go to GameUtil.getWindowSize,
		// and a missing pixel value is passed on as null.
		return GameUtil.getWindowSize((String) gameData.get("gameFamilyCd"), (Integer) gameData
				.get("gameWidthPix"), (Integer) gameData.get("gameHightPix"),
				(Integer) gameData.get("meterWidthPix"), (Integer) gameData.get("meterHightPix"),
				consoles, (Integer) gameData.get("gameMeterWidthPix"), (Integer) gameData
				.get("gameMeterHightPix"));
	}

	/**
	 * Adds one language code for each non-empty comma-separated token, so "en,,fr" gives en and
	 * fr. A null value adds nothing and leaves the list empty.
	 */
	private void addLanguages(Map<String, Object> gameData, List<LanguageCodes.LanguageCode> languageCodes) {
		String lans = (String) gameData.get("languages");
		if (lans == null)
			return;

		StringTokenizer tokLan = new StringTokenizer(lans, ",");
		while (tokLan.hasMoreTokens()) {
			LanguageCodes.LanguageCode code = new LanguageCodes.LanguageCode();
			code.setValue(tokLan.nextToken());
			languageCodes.add(code);
		}
	}

	/**
	 * Wraps a GameException from the data layer in WSExceptionV2 after logging it.
	 */
	protected Collection<PayModelValue> getAvailablePayModels(String skin) throws WSExceptionV2 {
		try {
			return DataManager.getInstance().getAvailablePayModels(skin);
		} catch (GameException e) {
			LogFacade.logError(getClass(),
					"FQN exception while fetching available pay models for skin", e);
			throw new WSExceptionV2(e);
		}
	}

	/**
	 * Applies the same "starts with 1" rule as buildGameList, here to a GameValue.
	 */
	protected String getGameURL(GameValue gameValue) {
		return gameValue.mGameFamilyCd.startsWith("1") ? GameListV6WSImpl.NEW_GAME_URL
				: GameListV6WSImpl.OLD_GAME_URL;
	}

	/**
	 * Casts without a check, so a request of another type fails with ClassCastException before the
	 * web method runs.
	 */
	@Override
	@WebMethod(exclude = true)
	public Response execute(Request request) {
		// Throws a RuntimeException wrapping the WSExceptionV2 when the web method fails.
		GameListV6Request req = (GameListV6Request)request;
		try {
			return GameListV6(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Builds a response that carries only a status. For example, ACCESS_DENIED maps to
	 * ACCESS_DENIED, and a code absent from statusMap maps to FAILURE.
	 */
	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		GameListV6Response resp = new GameListV6Response();
		GameListResponseStatus status = statusMap.get(e.getExceptionCode());
		resp.setStatus(status != null ? status : GameListResponseStatus.FAILURE);
		return resp;
	}

	/**
	 * Reads the skin code straight from the V6 request; the unchecked cast assumes the base class
	 * passes only GameListV6Request.
	 */
	@Override
	protected String getSkinCode(Request request) {
		return ((GameListV6Request)request).getSkinCode();
	}
}
