/*
 * Answers the gameList web operation by building, for one skin, an XML document that lists its
 * games with their software ids, currencies and bet configurations. performInvoke hands the skin
 * code to doSemaphore, which first looks in a shared data-grid map keyed by skin code plus the two
 * version constants and returns any stored result. On a miss it takes a permit from a static
 * semaphore without waiting, calls doService to build the XML through getXXGames, stores the
 * result in the map and releases the permit. getConfiguration and createXXGame are protected hooks
 * that subclasses can override to shape each configuration and game entry.
 */
package com.mitatia.rgs.app.ws.operation;

import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.framework.datagrid.exception.DataGridException;
import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.bean2xml.Bean2XML;
import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.cache.CacheException;
import com.mitatia.framework.cache.ICacheService;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceInitException;
import com.mitatia.framework.services.ServiceNotFoundException;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.gamelist.XXConfiguration;
import com.mitatia.rgs.app.ws.operation.gamelist.XXCurrency;
import com.mitatia.rgs.app.ws.operation.gamelist.XXGame;
import com.mitatia.rgs.app.ws.operation.gamelist.XXSoftwareId;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.PresentationTypeValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;

/**
 * The GameListWSOperation is used to return a list of all the games which are
 * configured for the specified skin.
 */
@WSOperation(operationName="gameList", enabled=true, operationRequiredParams="skinCode")
public class GameListWSOperation extends AWSOperation 
{
	/**
	 * Both constants are part of the cache key built in doSemaphore, so changing either makes
	 * results stored under the old key unreachable.
	 */
	private static final String GAMELISTVERSION = "GAMELISTV1";
	private static final String WSTVERSION = "WSV1";
	/**
	 * Shared by all instances and sized once, when the class loads, from getSemaphoreNum; it caps
	 * how many uncached game lists are built at the same time.
	 */
	private static Semaphore semp = new Semaphore(getSemaphoreNum());
	/**
	 * Private and not assigned in this class, so doSemaphore receives null here and relies on its
	 * own grid lookup for the map.
	 */
	private Map<String, WSOperationResult> gameListMap;

	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams)
			throws WSOperationException 
	{
		String skinCode = wsParams.getParam("skinCode");
		WSOperationResult result = null;
		// The required skinCode parameter is passed through, and the result is either a stored one
		// or one freshly built by doService.
		result = doSemaphore(semp, skinCode, GAMELISTVERSION, WSTVERSION, 
							 gameListMap, result);
		return result;
	}

	protected WSOperationResult doService(Map<String, WSOperationResult> gameListMap, String skinCode, String gamelistVersion, String wsVersion)
			throws WSOperationException
	{
		WSOperationStatusEnum statusEnum = WSOperationStatusEnum.SUCCESS;
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();
		// A failed skin check skips the build and returns that status with an empty response list,
		// because no element was added to the builder.
		statusEnum = validateSkinCode(skinCode);
		if (statusEnum == WSOperationStatusEnum.SUCCESS) {
			try {
				Bean2XML xmlWriter = new Bean2XML();
				StringBuffer xml = new StringBuffer();
				StringBuffer content = new StringBuffer();
				Set<XXGame> xGames = getXXGames(skinCode);
				// Each game is serialized separately and concatenated; games come in HashSet
				// iteration order, so their order in the XML is not sorted.
				for (XXGame xGame : xGames) {
					content.append(xmlWriter.writeBean(xGame));
				}
				xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
				// An empty game set yields a self-closing gameList element after the XML header
				// instead of an empty element pair.
				if (content.length() > 0) {
					xml.append("<gameList>\n");
					xml.append(content);
					xml.append("</gameList>\n");					
				} else {
					xml.append("<gameList/>\n");
				}
				responseBuilder.addElement();
				responseBuilder.addMapping("gameList", xml.toString());
			} catch (Bean2XMLException e) {
				throw new WSCriticalError(e);
			} catch (CacheException e) {
				throw new WSOperationException(e);
			} catch (ServiceNotFoundException e) {
				throw new WSCriticalError(e);
			} catch (ServiceInitException e) {
				throw new WSCriticalError(e);
			} catch (NumberedException e) {
				throw new WSOperationException(e);
			} 
		}
		return new WSOperationResult(statusEnum,
										responseBuilder.getResponseList());
	}

	private Set<XXGame> getXXGames(String skinCode) 
			throws CacheException,
				   ServiceNotFoundException,
				   ServiceInitException, NumberedException 
	{
		// Builds one XXGame per game id reachable through the skin's pay models on the INT channel
		// with the STD presentation type; each pay model adds one XXSoftwareId to its game's list,
		// each software id holds its currencies, and each currency holds the bet configurations of
		// its denominations.
		Set<XXGame> xxGames = new HashSet<XXGame>();
		// A missing or failing cache service surfaces here as ServiceNotFoundException or
		// ServiceInitException, before any pay model is read.
		ICacheService service = Broker.getInstance().getService(ICacheService.class);
		try {
			/*
			 * Fetch the paymodels, skipping those whose game setup data
			 * could not be loaded.
			 */
			Collection<PayModelValue> paymodels = 
				DataManager.getInstance().getAvailablePayModelsSkipFailed(skinCode); 
			// Groups software ids by game, so two pay models of game 5, say pay models 11 and 12,
			// end up as two XXSoftwareId entries in game 5's single list.
			Map<Integer, List<XXSoftwareId>> xxSoftwareIdsMap = 
				new HashMap<Integer, List<XXSoftwareId>>(); // key = gameId
			for (PayModelValue payModelValue : paymodels) {
				Collection<PresentationTypeValue> presentationTypeValues = 
						DataManager.getInstance().getPresentationTypes(skinCode, 
								ChannelEnum.INT.toString().toString(), 
								String.valueOf(payModelValue.mPaymodelId));
				
				// Pay models without an STD presentation type on the INT channel are left out
				// entirely; the match relies on PresentationTypeValue equality.
				if (presentationTypeValues.contains(
						new PresentationTypeValue(
								PresentationTypeEnum.STD.toString(), "STD"))) {
					Collection<CurrencyValue> currencies = 
						DataManager.getInstance().getCurrency(
								skinCode, ChannelEnum.INT.toString(),
								PresentationTypeEnum.STD.toString(), 
								payModelValue.mPaymodelId);
					
					// Skip games that are not yet effective
					GameValue gameWithEffectiveDate = DataManager.getInstance().getGamebyPaymodelId(skinCode, ChannelEnum.INT.toString(), PresentationTypeEnum.STD.toString(), payModelValue.mPaymodelId);

					Date effectiveDate = gameWithEffectiveDate.getEffectiveDate();
					Date systemDate = Calendar.getInstance().getTime();
					// A game whose effective date is still in the future is skipped; a null
					// effective date places no restriction.
					if(effectiveDate != null && systemDate.before(effectiveDate)
							){
						continue;
					}		
					
					// A pay model with no currencies adds nothing, not even an empty software id
					// entry, because this check comes before the grouping map is touched.
					if (currencies.size() <= 0) {
						continue;
					}

					GameValue gameValue = 
						DataManager.getInstance().getGame(payModelValue.mGameId);
					int gameId = payModelValue.mGameId;
					List<XXSoftwareId> xxSoftwareIds = null;
					if (xxSoftwareIdsMap.containsKey(gameId)) {
						xxSoftwareIds = xxSoftwareIdsMap.get(gameId);
					} else {
						xxSoftwareIds = new ArrayList<XXSoftwareId>();
						xxSoftwareIdsMap.put(gameId, xxSoftwareIds);
					}
					XXSoftwareId xxsoftwareId = 
						new XXSoftwareId(payModelValue.mSoftwareId);
					Map<String, XXCurrency> xxCurrencies = 
							new HashMap<String, XXCurrency>();
					// The currency map is attached before it is filled, so currencies put into it
					// further down are seen through this software id.
					xxsoftwareId.setCurrenciesMap(xxCurrencies);
					xxSoftwareIds.add(xxsoftwareId);
					for (CurrencyValue currencyValue : currencies) {
						DataManager.getInstance();
						Collection<DenomValue> values = 
							DataManager.getInstance().getDenoms(skinCode, 
								ChannelEnum.INT.toString(), 
								PresentationTypeEnum.STD.toString(), 
								payModelValue.mPaymodelId, 
								currencyValue.mCurrencyCd);
						XXCurrency xxCurrency = 
							new XXCurrency(currencyValue.mCurrencyCd);
						// A repeated currency code replaces the earlier XXCurrency, and with it
						// that currency's configurations.
						xxCurrencies.put(currencyValue.mCurrencyCd, xxCurrency);

						Set<XXConfiguration> xxConfs = new HashSet<XXConfiguration>();
						xxCurrency.setConfigurations(xxConfs);
						for (DenomValue denomValue : values) { 
							Collection<MiniBetAmtValue> minBets = 
								DataManager.getInstance().getMiniBetAmtKeyset(
											skinCode, ChannelEnum.INT.toString(),
											PresentationTypeEnum.STD.toString(),
											payModelValue.mPaymodelId, currencyValue.mCurrencyCd, 
											denomValue.mDenomId);
							for (MiniBetAmtValue minBetValue : minBets) {
								XXConfiguration xxConf = 
									getConfiguration(gameValue, denomValue, minBetValue);
								// Duplicates are detected through XXConfiguration equality, so
								// denominations that yield equal configurations are stored once
								// per currency.
								if (!xxConfs.contains(xxConf)) { // No dups
									xxConfs.add(xxConf);
								}
							}
						}
					}
				}
			}

			// Games are built only after every pay model has been processed, so each game receives
			// its complete software id list together with its window size for this skin.
			for (Integer gameId : xxSoftwareIdsMap.keySet()) {
				GameUtil.WindowSize size = GameUtil.getWindowSize(gameId, skinCode);
				xxGames.add(createXXGame(DataManager.getInstance().getGame(gameId),
										 xxSoftwareIdsMap.get(gameId),
										 size));
			}
		} catch (GameException e) {
			// A GameException from the data layer is reported as an ordinary operation error, not
			// a critical one.
			throw new WSOperationException(e);
		}
		return xxGames;
	}

	protected XXConfiguration getConfiguration(GameValue gameValue,
											   DenomValue denomValue, 
											   MiniBetAmtValue minBetValue) 
	{
		// The base version uses only the bet limits; gameValue and denomValue are passed so that
		// overriding subclasses can use them.
		double minBet = minBetValue.mMinBetAmt;
		double maxBet = minBetValue.mMaxBetAmt;
		return new XXConfiguration(minBet, maxBet);
	}

	/**
	 * Method available for subclasses to override the returned XXGame instance
	 */
	protected XXGame createXXGame(GameValue gameValue, 
								  List<XXSoftwareId> xxSoftwareIds,
								  GameUtil.WindowSize size)
		throws GameException 
	{
		return new XXGame(gameValue.mGameName, gameValue.mGameDesc, size.height, 
								   size.width, xxSoftwareIds);
	}
	
	protected Map<String, WSOperationResult> getGameListMap() throws DataGridException
	{
		DataGridProxy grid = DataGridProxy.getInstance();
		// Every instance reads and writes the same named grid map, which is what lets a result
		// built once be reused by later calls.
		return grid.getMap("GAMELIST_MAP");
	}
	
	protected WSOperationResult doSemaphore(Semaphore semp, String skinCode,
		String gamelistVersion, String wsVersion,
		Map<String, WSOperationResult> gameListMap, WSOperationResult result)
		throws WSOperationException
	{
		// Example key: skin code ABC with the two constants gives ABCGAMELISTV1WSV1.
		String gameListMapKey = skinCode + gamelistVersion + wsVersion;
		try {
			// This replaces the passed-in map; if the grid call fails the error is only logged and
			// the passed value, null from performInvoke, stays, so every call then builds the list
			// and nothing is stored.
			gameListMap = getGameListMap();
		} catch (DataGridException e) {
			LogFacade.logError(getClass(), "Invalid DataGrid getGameListMap");
		}
		
		// A stored result is returned without taking a permit, so cached calls are never limited
		// by the semaphore.
		if (gameListMap != null && gameListMap.get(gameListMapKey) != null) {
			result = gameListMap.get(gameListMapKey);
		} else {
			// tryAcquire does not wait: once all permits are held by builds in progress, further
			// uncached requests fail at once with an exception.
			boolean success = semp.tryAcquire();
			if (!success) {
				throw new WSOperationException("The number of connection is  more than the maximum value");
			}
			
			try {
				result = doService(gameListMap, skinCode, gamelistVersion, wsVersion);
				if (gameListMap != null) {
					// Every result is stored, including one carrying a failed skin-code status, so
					// that status is then served from the map for the same key.
					gameListMap.put(gameListMapKey, result);
				}
			} catch(WSOperationException e) {
				LogFacade.logError(getClass(), "Invalid doService");
				throw e;
			} finally {
				// Released in finally so that a failing build still returns its permit; release
				// only runs after a successful acquire, because the failed case throws before the
				// try.
				semp.release();
			}
		}
		
		return result;
	}

	protected static int getSemaphoreNum() {
		String numString = RGSConfiguration.getInstance().
						   getProperty("rgs.gamelist.semaphore.num");
		int num = 0;
		int defultNum = 10;
		try {
			// A null or non-numeric property value makes parseInt throw NumberFormatException and
			// the default of 10 is used; any parsed number, zero or negative included, is returned
			// unchanged.
			num = Integer.parseInt(numString);
		} catch (NumberFormatException e) {
			LogFacade.logError(GameListWSOperation.class, 
							   "Invalid SemaphoreNum "+numString);
			return defultNum;
		}
		return num;
	}


}
