/*
 * Serves the GameListV5 SOAP operation by turning the flat game rows stored for one skin into a
 * nested tree: channel, game, software id, presentation type, currency and configuration. The web
 * method and the IService execute entry both hand the request to the inherited service routine.
 * This class supplies the hooks that routine calls: skin code checks, skin code lookup, mapping of
 * business errors to response statuses, and doService, which passes buildGameList to a semaphore
 * helper along with the skin code and version labels. buildGameList removes duplicate rows through
 * maps keyed on joined codes, then copies every channel that has games into the response.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV5;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.IGameListWSV2Interface;
import com.mitatia.rgs.app.war.ws.v2.common.UtilWithSemaphore;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.gameList.AbstractGameListWS;
import com.mitatia.rgs.app.war.ws.v2.gameListV5.request.GameListV5Request;
import com.mitatia.rgs.app.war.ws.v2.gameListV5.response.GameListResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.gameListV5.response.GameListV5Response;
import com.mitatia.rgs.app.war.ws.v2.gameListV5.response.GamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod(value="GameListV5")
@WebService(name="GameListV5Port", targetNamespace="http://talrolin.com/rgs/ws/v2/GameListV5",
            serviceName = "GameListV5WebService")
@RgsWSAttributes(enabled=true)
@RolesAllowed(value={"ws-role"})
@HandlerChain(file="handlerChain.xml", name="LogChain")
public class GameListV5WSImpl extends AbstractGameListWS implements IService {

	// Game URL used when the game family code starts with "1"; getGameURL and buildGameList both
	// apply this rule.
	public static final String NEW_GAME_URL = "/tc/game";

	// Game URL used for every other game family code.
	public static final String OLD_GAME_URL = "/game.do";

	public static final String CLIENT_TYPE = "FLSH";

	// Game list label passed to the semaphore helper in doService.
	private static final String GAMELISTVERSION = "GAMELISTV5";

	// Service version label passed to the semaphore helper next to GAMELISTVERSION.
	private static final String WSTVERSION = "WSV2";

	// Maps only these three business codes to their own response status; handleBusinessException
	// answers any other code with FAILURE. The map is filled once in the static block and only
	// read after that.
	private static Map<WSStatusEnum, GameListResponseStatus> statusMap = new HashMap<WSStatusEnum, GameListResponseStatus>();
	static {
		statusMap.put(WSStatusEnum.ACCESS_DENIED, GameListResponseStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, GameListResponseStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameListResponseStatus.OPERATION_DISABLED);
	}

	@WebMethod()
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name="GameListV5Response")
		public GameListV5Response GameListV5(
			@WebParam(name = "GameListV5", mode = WebParam.Mode.IN)
			GameListV5Request request)
		throws WSExceptionV2 {

		// Hands the request to the inherited service routine and narrows its result to this
		// operation's response type.
		return (GameListV5Response)super.service(request);	
	}

	protected void validate(Request request)
		throws WSExceptionV2 {
		GameListV5Request r = (GameListV5Request)request;
		// validate skin code format
		String skinCode = r.getSkinCode();
		// An empty skin code, or one longer than WSParamLengthConstants.skinCodeLength, is
		// rejected before any lookup, so validateSkinCode only ever sees a value of valid length.
		if(StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
			LogFacade.logBusinessError(this.getClass(), "Skin code is empty or exceeds its length limit of %s bytes.",
					WSParamLengthConstants.skinCodeLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length limit of 4");
		} else {
			// then validate skin code
			validateSkinCode(skinCode);
		}
	}

	protected Response doService(Request request)
		throws WSExceptionV2 {
		GameListV5Request gameListV5Request = (GameListV5Request)request;
		GameListV5Response resp = new GameListV5Response();
		// buildGameList matches IGameListWSV2Interface, taking the skin code and the empty
		// response object and returning the filled response.
		IGameListWSV2Interface<String, GameListV5Response> buildGameListFunction = this::buildGameList;
		// resp is replaced by what the helper returns, so the caller gets that object and not
		// necessarily the one created above.
		resp = UtilWithSemaphore.doSemaphore(getSemaphore(), gameListV5Request.getSkinCode(), GAMELISTVERSION, WSTVERSION, resp, buildGameListFunction);
		
		return resp;
	}

	// Sets the software id's cost to cover to the largest value in a colon-separated list. For
	// "10:20:5" the maximum is 20. When the text is null or empty, or no value is above 0, nothing
	// is set. A token that is not an integer throws NumberFormatException, which buildGameList
	// does not catch.
	private void getCostToCover(GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId softwareId, String paylines) {
		if (StringUtils.isNullOrEmpty(paylines)) {
			return;
		}
		int costToCover = 0;
		StringTokenizer tok = new StringTokenizer(paylines, ":");
		while (tok.hasMoreTokens()) {
			int step = Integer.valueOf(tok.nextToken());
			if (costToCover < step) {
				costToCover = step;
			}
		}

        if (costToCover != 0) {
            GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover coc = new GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover();
            coc.setValue(costToCover);
            softwareId.setCostToCover(coc);
        }
    }

    // Each row is one bet configuration. Its codes pick or create the parent nodes: channel, then
    // channel_game, then channel_game_software, then presentation type, then currency, each found
    // in its own map by a key that joins the codes with "_". Nodes created from a row take their
    // details from the first row that reaches them. The configuration itself is appended for every
    // row and is never merged with others.
    private GameListV5Response buildGameList(String skin, GameListV5Response response)
		throws WSExceptionV2 {

		try {
			List<Map<String, Object>> gameList = DataManager.getInstance().getGameList(skin);
			
			GameListV5Response.Channels channels = new GameListV5Response.Channels();
			response.setChannels(channels);
			Map<String, GameListV5Response.Channels.Channel> channelMap = new HashMap<String, GameListV5Response.Channels.Channel>();
			Map<String, GameListV5Response.Channels.Channel.Game> gameMap = new HashMap<String, GameListV5Response.Channels.Channel.Game>();
			Map<String, GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId> softwareIdMap = new HashMap<String, GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId>();
			Map<String, GamePresentationTypes.PresentationType> presTypeMap = new HashMap<String, GamePresentationTypes.PresentationType>();
            Map<String, GamePresentationTypes.PresentationType.Currencies.Currency> currencyMap = new HashMap<String, GamePresentationTypes.PresentationType.Currencies.Currency>();

            for (Map<String, Object> gameData : gameList) {

				// check the effectiveDate
				Date effectiveDate = (Date)gameData.get("effectiveDate");
				// The clock is read again for each row. A row is skipped when it has no effective
				// date or when that date is still in the future.
				Date systemDate = Calendar.getInstance().getTime();
				if (effectiveDate == null || systemDate.before(effectiveDate))
					continue;

				String channelCode = (String)gameData.get("channelCd");		
				com.mitatia.rgs.app.war.ws.v2.gameListV5.response.GameListV5Response.Channels.Channel channel = channelMap.get(channelCode);
				if (channel == null) {
					channel = new GameListV5Response.Channels.Channel();
					channelMap.put(channelCode, channel);
				}
				channel.setCode(channelCode);
				
				int gameId = (Integer)gameData.get("gameId");
				GameListV5Response.Channels.Channel.Game game = gameMap.get(channelCode + "_" + gameId);
				
				String gameFamilyCd = (String)gameData.get("gameFamilyCd");
				
				if (game == null) {
					game = new GameListV5Response.Channels.Channel.Game();
					game.setGameName((String)gameData.get("gameName"));
					game.setGameDescription((String)gameData.get("gameDesc"));
					game.setGameType((String)gameData.get("gameType"));
					// A game whose family code starts with "1" gets NEW_GAME_URL; any other code
					// gets OLD_GAME_URL.
					game.setUrl(gameFamilyCd.startsWith("1") ? NEW_GAME_URL : OLD_GAME_URL);
					game.setLanguageCodes(new GameListV5Response.Channels.Channel.Game.LanguageCodes());
					List<GameListV5Response.Channels.Channel.Game.LanguageCodes.LanguageCode> languageCodes = game.getLanguageCodes().getLanguageCode();
					// A comma list such as "en,de" becomes two language codes. A null value leaves
					// the list empty.
					String lans = (String)gameData.get("languages");
					if (lans != null) {
						StringTokenizer tokLan = new StringTokenizer(lans, ",");
						while (tokLan.hasMoreTokens()) {
							GameListV5Response.Channels.Channel.Game.LanguageCodes.LanguageCode code = new GameListV5Response.Channels.Channel.Game.LanguageCodes.LanguageCode();
							code.setValue(tokLan.nextToken());
							languageCodes.add(code);
						}
					}
					channel.getGame().add(game);
					gameMap.put(channelCode + "_" + gameId, game);
				}
				String softwareId = (String)gameData.get("softwareId");
				GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId softId = softwareIdMap.get(
						channelCode + "_" + gameId + "_" + softwareId);
				if (softId == null) {
					softId = new GameListV5Response.Channels.Channel.Game.SoftwareIds.SoftwareId();
					softId.setId(softwareId);
					if (game.getSoftwareIds() == null) {
						game.setSoftwareIds(new GameListV5Response.Channels.Channel.Game.SoftwareIds());
					}
					// Paylines are read only when the software id is first created, so later rows
					// for the same id do not change its cost to cover.
					String paylines = (String)gameData.get("paylines");
					this.getCostToCover(softId,paylines);
					game.getSoftwareIds().getSoftwareId().add(softId);
					softwareIdMap.put(channelCode + "_" + gameId + "_" + softwareId, softId);
				}
				
				String presType = (String)gameData.get("presentationType");
				GamePresentationTypes.PresentationType presentationType = presTypeMap.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType);
				if (presentationType == null) {
					presentationType = new GamePresentationTypes.PresentationType();
					presentationType.setCode(presType);
					String technology = (String)gameData.get("technology");
					GamePresentationTypes.PresentationType.TechCodes.TechCode tech = new GamePresentationTypes.PresentationType.TechCodes.TechCode();
					tech.setValue(technology);
                    // Free spins are on only when the value is exactly "Y". Null or any other text
                    // turns them off.
                    if ("Y".equals((String) gameData.get("enableFreespin"))) {
                        tech.setFreespin(true);
                    } else {
                        tech.setFreespin(false);
                    }
					if (presentationType.getTechCodes() == null) {
						presentationType.setTechCodes(new GamePresentationTypes.PresentationType.TechCodes());
					}
					presentationType.getTechCodes().getTechCode().add(tech);
					// Any exception while parsing consoles or sizing the window is printed and
					// swallowed. The presentation type is still added, just without a window width
					// or height.
					try {
						List<ConsoleValue> consoles = new ArrayList<ConsoleValue>();
						String allConsoles = (String)gameData.get("consoles");
						if (allConsoles != null) {
							StringTokenizer tokCons = new StringTokenizer(allConsoles, ",");
							while (tokCons.hasMoreTokens()) {
								String consLine = tokCons.nextToken();
								// StringTokenizer treats "||" as a set of delimiter characters, so
								// a single "|" splits the entry. For example, "TOP|100|50" yields
								// position "TOP" followed by the integers 100 and 50.
								StringTokenizer tokLine = new StringTokenizer(consLine, "||");
								if (tokLine.hasMoreTokens()) {
									String pos = tokLine.nextToken();								
									ConsoleValue cv = new ConsoleValue(0, Integer.parseInt(tokLine.nextToken()), Integer.parseInt(tokLine.nextToken()), 
											pos, null, null, null, null, null, null, null, null, null, 2, null, null, null, 0);
									consoles.add(cv);
								}
							}
						}
						// The window size comes from the family code, the pixel sizes in the row
						// and the parsed consoles.
						GameUtil.WindowSize size = GameUtil.getWindowSize(gameFamilyCd, 
								(Integer)gameData.get("gameWidthPix"), (Integer)gameData.get("gameHightPix"), (Integer)gameData.get("meterWidthPix"), (Integer)gameData.get("meterHightPix"), 
								consoles, (Integer)gameData.get("gameMeterWidthPix"), (Integer)gameData.get("gameMeterHightPix"));
						presentationType.setWndHeight(size.height);
						presentationType.setWndWidth(size.width);
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					if (softId.getPresentationTypes() == null) {
						softId.setPresentationTypes(new GamePresentationTypes());
					}
					softId.getPresentationTypes().getPresentationType().add(presentationType);
					presTypeMap.put(channelCode + "_" + gameId + "_" + softwareId + "_" + presType, presentationType);
				}

                // Each currency is kept once per presentation type. Every row that matches it adds
                // one more configuration under it.
                String currencyCd = (String) gameData.get("currencyCd");
                GamePresentationTypes.PresentationType.Currencies.Currency currency = currencyMap.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType + "_" + currencyCd);
                if (currency == null) {
                    currency = new GamePresentationTypes.PresentationType.Currencies.Currency();
                    currency.setCode(currencyCd);
                    if (presentationType.getCurrencies() == null) {
                        presentationType.setCurrencies(new GamePresentationTypes.PresentationType.Currencies());
                    }
                    presentationType.getCurrencies().getCurrency().add(currency);
                    currencyMap.put(channelCode + "_" + gameId + "_" + softwareId + "_" + presType + "_" + currencyCd, currency);
                }

				// The amounts are unboxed from Double, so each of these columns must be present in
				// every row that passes the date check.
				double denom = (Double)gameData.get("denomAmt");
				double minBet = (Double)gameData.get("minBetAmt");
				double maxBet = (Double)gameData.get("maxBetAmt");

				GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration config = new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration();
				config.setDenomAmount(BigDecimal.valueOf(denom));
				config.setMinBet(BigDecimal.valueOf(minBet));
				config.setMaxBet(BigDecimal.valueOf(maxBet));

				// Side bet limits are read and set only when the parsed game options include
				// sidebet. Otherwise the row's side bet columns are not touched.
				List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions((String)gameData.get("gameOption"));

				if (gameOptionsEnumList.contains(GameOptionsEnum.sidebet)) {
					double minSideBet = (Double)gameData.get("minSideBetAmt");
					double maxSideBet = (Double)gameData.get("maxSideBetAmt");
					config.setMinSideBet(BigDecimal.valueOf(minSideBet));
					config.setMaxSideBet(BigDecimal.valueOf(maxSideBet));
				}
				
				String bis = (String)gameData.get("betIncrements");
				if (bis != null) {
					StringTokenizer tokBI = new StringTokenizer(bis, ",");
					// BetIncrements is created only when at least one token exists. An empty
					// string, or one made only of commas, leaves it null.
					if (tokBI.hasMoreTokens()) {
						config.setBetIncrements(new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements());
					}
					// no increments were listed, so there is nothing to fill or sort
					if (config.getBetIncrements() != null) {
					List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement> betIncrements = 
							config.getBetIncrements().getBetIncrement();
					while (tokBI.hasMoreTokens()) {
						GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement betIncrement = 
								new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement();
						// Each increment is a multiple of the denomination, rounded half up to two
						// decimals. With denom 0.25 and "1,5,2" the values are 0.25, 1.25 and
						// 0.50, which the sort below orders as 0.25, 0.50, 1.25.
						betIncrement.setValue(new BigDecimal(Integer.parseInt(tokBI.nextToken())*denom).setScale(2, RoundingMode.HALF_UP));
						betIncrements.add(betIncrement);
					}
					Collections.sort(betIncrements, new Comparator<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement>() {
						public int compare(GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement bi1, 
								GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement bi2) {
							return bi1.getValue().compareTo(bi2.getValue());
						}
					});
					}
				}

                if (currency.getConfigurations() == null) {
                    currency.setConfigurations(new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations());
                }
                currency.getConfigurations().getConfiguration().add(config);
			}
			
			// Channels are taken in HashMap iteration order, not in row order, so their order in
			// the response is not fixed.
			Iterator<String> itChannel = channelMap.keySet().iterator();
			while (itChannel.hasNext()) {
				String channelCode = itChannel.next();
				GameListV5Response.Channels.Channel currentChannel = channelMap.get(channelCode);
				
				Iterator<GameListV5Response.Channels.Channel.Game> it = currentChannel.getGame().iterator();
				while (it.hasNext()) {
					GameListV5Response.Channels.Channel.Game.SoftwareIds softwareIds = it.next().getSoftwareIds();
					// A game with no software ids is removed, and a channel left with no games is
					// not added to the response.
					if (softwareIds == null || softwareIds.getSoftwareId().size() < 1)
						it.remove();
				}
				if (currentChannel.getGame().size() > 0) response.getChannels().getChannel().add(currentChannel);				
			}
		
			// SUCCESS is set only after every row has been processed. A GameException is logged
			// and rethrown as WSExceptionV2, while other runtime exceptions, such as bad numbers
			// or missing amounts, pass through unchanged.
			response.setStatus(GameListResponseStatus.SUCCESS);
		} catch (GameException e) {
			LogFacade.logError(this.getClass(), "GameException while fetching game list", e);
			throw new WSExceptionV2(e);
		}

		return response;
	}

	protected Collection<PayModelValue> getAvailablePayModels(String skin) 
		throws WSExceptionV2 {
		try {
			// Any GameException from the lookup is logged and rethrown wrapped in WSExceptionV2.
			return DataManager.getInstance().getAvailablePayModels(skin);
		} catch (GameException e) {
			LogFacade.logError(this.getClass(), "FQN exception while fetching available pay models for skin", e);
			throw new WSExceptionV2(e);
		}
	}

	protected String getGameURL(GameValue gameValue) {
		// Applies the same family code rule as buildGameList, but to a GameValue.
		return gameValue.mGameFamilyCd.startsWith("1")?NEW_GAME_URL:OLD_GAME_URL;
	}

	@Override
	@WebMethod(exclude=true)
	public Response execute(Request request) {
		GameListV5Request req = (GameListV5Request)request;
		try {
			return this.GameListV5(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		GameListV5Response resp = new GameListV5Response();
		// Codes missing from statusMap come back as null here and are reported as FAILURE.
		GameListResponseStatus status = statusMap.get(e.getExceptionCode());
		resp.setStatus((status != null) ? status : GameListResponseStatus.FAILURE);
		return resp;
	}

	@Override
	protected String getSkinCode(Request request) {
		// Lets the inherited code read the skin code without knowing this request type.
		GameListV5Request req = (GameListV5Request)request;
		return req.getSkinCode();
	}

}
