/*
 * Builds the SOAP game list for one skin code. GameList and execute pass the request to the
 * inherited service method, and this class supplies the overrides validate, doService,
 * handleBusinessException and getSkinCode. doService runs buildGameList through
 * UtilWithSemaphore.doSemaphore. buildGameList walks the skin's pay models and nests software ids,
 * currencies and bet configurations under one Game entry per game id, using lookup maps to reuse
 * entries that already exist. Only pay models with the STD presentation whose game is already
 * effective add configurations, and games left without software ids are removed before SUCCESS is
 * set.
 */
package com.mitatia.rgs.app.war.ws.v2.gameList;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.IGameListWSV2Interface;
import com.mitatia.rgs.app.war.ws.v2.common.UtilWithSemaphore;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.gameList.request.GameListRequest;
import com.mitatia.rgs.app.war.ws.v2.gameList.response.GameListResponse;
import com.mitatia.rgs.app.war.ws.v2.gameList.response.GameListResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.LanguageValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.PresentationTypeValue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod("gameList")
@WebService(targetNamespace = "http://talrolin.com/rgs/ws/v2/gamelist", serviceName = "GameListRgsWebService", name = "GameListPort")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class GameListWSImpl extends AbstractGameListWS implements IService {
	/**
	 * Returned by getGameURL when the game family code starts with "1"; OLD_GAME_URL is returned
	 * otherwise.
	 */
	public static final String NEW_GAME_URL   = "/tc/game";

	public static final String OLD_GAME_URL   = "/game.do";
	
	/**
	 * Client type passed to DataManager.getLanguages when filling a game's language codes.
	 */
	public static final String CLIENT_TYPE        = "FLSH";
	/**
	 * With the runtime class name appended, this becomes "GAMELISTV1GameListWSImpl" here and
	 * "GAMELISTV1TCSGameListWSImpl" in the subclass.
	 */
	private static final String GAMELISTVERSION = "GAMELISTV1";
	private static final String WSTVERSION = "WSV2";
	
	/**
	 * Static map, filled once when the class loads and only read afterwards;
	 * handleBusinessException turns any exception code missing from it into FAILURE.
	 */
	private static Map<WSStatusEnum, GameListResponseStatus> statusMap = new HashMap<WSStatusEnum, GameListResponseStatus>();
	
	static {
		statusMap.put(WSStatusEnum.ACCESS_DENIED, GameListResponseStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, GameListResponseStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameListResponseStatus.OPERATION_DISABLED);
	}

	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name = "GameListResponse")
	public GameListResponse GameList(@WebParam(name = "GameList", mode = WebParam.Mode.IN) GameListRequest request) throws WSExceptionV2 {
		// The cast assumes the inherited service returns the GameListResponse built by doService
		// or handleBusinessException.
		return (GameListResponse)super.service(request);
	}

	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		GameListRequest req = (GameListRequest) request;
		// The skin code is the only request field checked here.
		validateSkinCode(req.getSkinCode());
	}

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		GameListRequest gameListRequest = (GameListRequest) request;
		GameListResponse resp = new GameListResponse();
		// Matches the interface's shape of a skin string plus a response, returning the filled
		// response.
		IGameListWSV2Interface<String, GameListResponse> buildGameListFunction = this::buildGameList;
		// buildGameList runs through UtilWithSemaphore.doSemaphore with the skin code and the two
		// version tags (the list's tag names the class: a subclass builds other game URLs). The
		// response it returns replaces the empty one built above.
		resp = UtilWithSemaphore.doSemaphore(getSemaphore(), gameListRequest.getSkinCode(), GAMELISTVERSION + getClass().getSimpleName(), WSTVERSION, resp, buildGameListFunction);
		
		return resp;
	}

	/**
	 * Returns the Game cached under the decimal string of gameId, or builds one from the
	 * DataManager's GameValue, with a window size for this skin, a URL and languages. A new Game
	 * is appended to the response and cached, so several pay models of one game share one entry,
	 * and the games stay in order of first appearance.
	 */
	private GameListResponse.Game getGame(GameListResponse response, String skin, Map<String, GameListResponse.Game> map,int gameId) throws GameException, NumberedException {
		GameListResponse.Game rtn = map.get(String.valueOf(gameId));
		if (rtn == null) {
			GameValue gameValue = DataManager.getInstance().getGame(gameId);
			rtn = new GameListResponse.Game();
			rtn.setGameName(gameValue.mGameName);
			rtn.setGameDescription(gameValue.mGameDesc);
			rtn.setGameType(gameValue.mGameType);
			GameUtil.WindowSize size = GameUtil.getWindowSize(gameValue.mGameId, skin);
			rtn.setWndWidth(size.width);
			rtn.setWndHeight(size.height);
			rtn.setUrl(getGameURL(gameValue));
			addLanguages(rtn, gameValue.mGameId);

			response.getGame().add(rtn);
			map.put(String.valueOf(gameId), rtn);
		}
		return rtn;
	}

	/**
	 * Reuses or creates the SoftwareId entry for this id under the game. The reuse reaches only as
	 * far as the map passed in, and buildGameList makes a fresh map for each pay model.
	 */
	private GameListResponse.Game.SoftwareIds.SoftwareId getSoftwareId(GameListResponse.Game game, Map<String, GameListResponse.Game.SoftwareIds.SoftwareId> map, String softwareId) {
		GameListResponse.Game.SoftwareIds.SoftwareId rtn = map.get(softwareId);
		if (rtn == null) {
			rtn = new GameListResponse.Game.SoftwareIds.SoftwareId();
			rtn.setId(softwareId);
			if (game.getSoftwareIds() == null) {
				game.setSoftwareIds(new GameListResponse.Game.SoftwareIds());
			}
			game.getSoftwareIds().getSoftwareId().add(rtn);
			map.put(softwareId, rtn);
		}
		return rtn;
	}

	private GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency getCurrency(GameListResponse.Game.SoftwareIds.SoftwareId softwareId, Map<String, GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency> map, String currency) {
		// The key joins software id and currency, for example "S1-USD". One currencies map serves
		// every software id of a pay model, so a currency code alone would mix entries across
		// software ids.
		String key = new StringBuilder(String.valueOf(softwareId.getId())).append("-").append(currency).toString();
		GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency rtn = map.get(key);
		if (rtn == null) {
			rtn = new GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency();
			rtn.setCode(currency);
			if (softwareId.getCurrencies() == null) {
				softwareId.setCurrencies(new GameListResponse.Game.SoftwareIds.SoftwareId.Currencies());
			}
			softwareId.getCurrencies().getCurrency().add(rtn);
			map.put(key, rtn);
		}
		return rtn;
	}

	/**
	 * Appends one LanguageCode per language value returned for this game and client type FLSH,
	 * creating the container first if the game has none.
	 */
	private void addLanguages(GameListResponse.Game game,int gameId) throws GameException {
		Collection<LanguageValue> languageValues = DataManager.getInstance().getLanguages(gameId,CLIENT_TYPE);
		if (game.getLanguageCodes() == null){
			game.setLanguageCodes(new GameListResponse.Game.LanguageCodes());
		}
		List<GameListResponse.Game.LanguageCodes.LanguageCode> languageCodes = game.getLanguageCodes().getLanguageCode();
		for (LanguageValue value : languageValues) {
			GameListResponse.Game.LanguageCodes.LanguageCode code = new GameListResponse.Game.LanguageCodes.LanguageCode();
			code.setValue(value.mLangCd);
			languageCodes.add(code);
		}
	}
	
	/**
	 * Fills the response passed in and returns it. Every game, currency, denom and min-bet row
	 * comes from DataManager for this skin, channel INT and presentation STD. GameException and
	 * NumberedException are logged and rethrown as WSExceptionV2.
	 */
	private GameListResponse buildGameList(String skin, GameListResponse response) throws WSExceptionV2{
		
		
		try {			
			Collection<PayModelValue> paymodels = DataManager.getInstance().getAvailablePayModelsSkipFailed(skin);			

			Map<String, GameListResponse.Game> games = new HashMap<String, GameListResponse.Game>();						

			for (PayModelValue payModelValue : paymodels) {
				// The game entry is created before any filtering, so a pay model that adds nothing
				// can still leave an empty game; the cleanup loop below removes it.
				GameListResponse.Game game = getGame(response, skin, games, payModelValue.mGameId);
				GameValue gameValue = DataManager.getInstance().getGame(payModelValue.mGameId);
				// Parsed once per pay model; the only option checked is sidebet, which decides
				// whether side-bet limits are filled.
				List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions(gameValue.mGameOptions);

				Collection<PresentationTypeValue> presentationTypeValues = DataManager.getInstance().getPresentationTypes(skin, ChannelEnum.INT.toString().toString(), String.valueOf(payModelValue.mPaymodelId));

				// Depends on PresentationTypeValue equality; pay models without the STD
				// presentation add no configurations.
				if (presentationTypeValues.contains(new PresentationTypeValue(PresentationTypeEnum.STD.toString(), "STD"))) {
					Collection<CurrencyValue> curValues = DataManager.getInstance().getCurrency(skin, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), payModelValue.mPaymodelId);

					// New maps for each pay model, shared by all of its currencies, denoms and
					// min-bet rows.
					Map<String, GameListResponse.Game.SoftwareIds.SoftwareId> softwareIds = new HashMap<String, GameListResponse.Game.SoftwareIds.SoftwareId>();
					Map<String, GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency> currencies = new HashMap<String, GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency>();

					GameValue gameWithEffectiveDate = DataManager.getInstance().getGamebyPaymodelId(skin, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), payModelValue.mPaymodelId);
					Date effectiveDate = gameWithEffectiveDate.getEffectiveDate();
					Date systemDate = Calendar.getInstance().getTime();

					// skip pay models whose game is not yet effective
					if (effectiveDate == null || !systemDate.before(effectiveDate)) {
						// Reached when effectiveDate is null or not after the current time.
						// Because before is strict, a game whose effective date equals now counts
						// as effective.
						for (CurrencyValue curValue : curValues) {
							Collection<DenomValue> values = DataManager.getInstance().getDenoms(skin, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), payModelValue.mPaymodelId, curValue.mCurrencyCd);
							for (DenomValue denomValue : values) {
								Collection<MiniBetAmtValue> minBets = DataManager.getInstance().getMiniBetAmtKeyset(skin, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), payModelValue.mPaymodelId, curValue.mCurrencyCd, denomValue.mDenomId);
								for (MiniBetAmtValue minBetValue : minBets) {
									// Each min-bet row adds one Configuration under its software
									// id and currency. For example, 2 currencies with 3 denoms
									// each and 2 rows per denom give 12 configurations.
									GameListResponse.Game.SoftwareIds.SoftwareId softwareId = getSoftwareId(game, softwareIds, minBetValue.mSoftwareId);
									GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency currency = getCurrency(softwareId, currencies, curValue.mCurrencyCd);
									GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations.Configuration config = new GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations.Configuration();
									config.setDenomAmount(BigDecimal.valueOf(denomValue.mDenomAmount));
									config.setMinBet(BigDecimal.valueOf(minBetValue.mMinBetAmt));
									config.setMaxBet(BigDecimal.valueOf(minBetValue.mMaxBetAmt));

									// Without the sidebet option, the side-bet limits stay unset
									// in the configuration.
									if (gameOptionsEnumList.contains(GameOptionsEnum.sidebet)) {
										config.setMinSideBet(BigDecimal.valueOf(minBetValue.mMinSideBetAmt));
										config.setMaxSideBet(BigDecimal.valueOf(minBetValue.mMaxSideBetAmt));
									}

									// The Configurations container is created on first use, like
									// the SoftwareIds and Currencies containers.
									if (currency.getConfigurations() == null) {
										currency.setConfigurations(new GameListResponse.Game.SoftwareIds.SoftwareId.Currencies.Currency.Configurations());
									}
									currency.getConfigurations().getConfiguration().add(config);
								}
							}
						}
					}
				}
			}

			// drop games that ended up without any software id
			Iterator<GameListResponse.Game> it = response.getGame().iterator();
			// Removal goes through the iterator so the game list can shrink while it is traversed.
			while (it.hasNext()) {
				GameListResponse.Game game = it.next();
				GameListResponse.Game.SoftwareIds softwareIds = game.getSoftwareIds();

				if (softwareIds == null || softwareIds.getSoftwareId().size() < 1) {
					it.remove();
					continue;
				}
			}

			// SUCCESS is set even when every game was removed and the list is empty.
			response.setStatus(GameListResponseStatus.SUCCESS);

			return response;
			
		} catch (GameException e) {
			// Both catch blocks log the error and rethrow it as WSExceptionV2, so the failure
			// reaches doSemaphore and doService instead of returning a partial list.
			LogFacade.logError(getClass(), "FQN exception while fetching game list", e);
			throw new WSExceptionV2(e);
		} catch (NumberedException e) {
			LogFacade.logError(getClass(), "Numbered exception while fetching game list", e);
			throw new WSExceptionV2(e);
		}
	}

	/**
	 * Retrieves the available paymodels from the Data Manager for the given skin.
	 */
	protected Collection<PayModelValue> getAvailablePayModels(String skin) throws WSExceptionV2{
		// Converts a GameException into WSExceptionV2 after logging it.
		try {
			return DataManager.getInstance().getAvailablePayModels(skin);
		} catch (GameException e) {
			LogFacade.logError(getClass(), "FQN exception while fetching available pay models for skin", e);
			throw new WSExceptionV2(e);
		} 
	}
	
	protected String getGameURL(GameValue gameValue){
		// Precondition: mGameFamilyCd is not null. For example, a family code "12" gives
		// "/tc/game" and "31" gives "/game.do".
		return gameValue.mGameFamilyCd.startsWith("1")? NEW_GAME_URL : OLD_GAME_URL;
	}

	@Override
	@WebMethod(exclude = true)
	public Response execute(Request request) {
		GameListRequest req = (GameListRequest) request;
		
		try {
			// Goes through GameList, so this entry point takes the same inherited service path as
			// a SOAP call.
			return GameList(req);
		} catch (WSExceptionV2 e) {
			// Execute declares no checked exceptions, so WSExceptionV2 is wrapped unchecked.
			throw new RuntimeException(e);
		}
	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		GameListResponse resp = new GameListResponse();
		// For example, INVALID_SKIN maps to INVALID_SKIN, and a code not in statusMap yields null
		// and then FAILURE.
		GameListResponseStatus status = statusMap.get(e.getExceptionCode());
		resp.setStatus(status!=null? status: GameListResponseStatus.FAILURE);
		return resp;
	}

	@Override
	protected String getSkinCode(Request request) {
		// The cast assumes every request reaching this service is a GameListRequest.
		return ((GameListRequest)request).getSkinCode();
	}
}
