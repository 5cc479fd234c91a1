/*
 * Serves a paged JSON catalog of lottery reveal games for one skin, channel, presentation and
 * currency, all read from the query string. The request is first parsed and checked into a
 * GameCatalogRequest, and later checks depend on the skin code it holds. Each available pay model
 * then passes through a chain of filters. Survivors are priced from their first denomination,
 * matched to spot and grid data and to prize details parsed from pay-help markup, and turned into
 * RevealDetailDTO entries. The list is sorted, cut into one page with links to every page, and
 * written as JSON; any failure is written instead as an exception object with a 400 or 500 status.
 */
package com.mitatia.rgs.app.war.einstant;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talrolin.rgs.app.ws.exception.WSRtException;
import com.talrolin.rgs.gle.util.message.MessageUtil;
import com.talrolin.rgs.util.dto.CatalogPageDTO;
import com.talrolin.rgs.util.dto.PrizeDetailsDTO;
import com.talrolin.rgs.util.dto.RevealDetailComparator;
import com.talrolin.rgs.util.dto.RevealDetailDTO;
import com.talrolin.rgs.util.exception.ExceptionUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.ns.restful.impl.ExceptionMessageBuilder;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;
import com.mitatia.rgs.util.gson.GsonCreator;
import com.mitatia.rgs.util.type.LotteryGameGroupEnum;
import com.mitatia.rgs.util.type.LotteryGameStatusEnum;
import com.mitatia.rgs.util.value.BetMultiplierSpotValue;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GamePresentationValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.LanguageValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.PresentationTypeValue;
import com.mitatia.rgs.util.value.SkinCurrencyValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.LocaleUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.exception.ExceptionUtils;

public class GameCatalogServlet extends HttpServlet {
	/**
	 * Query parameter names shared by validate and doPagination; kOffset is also the key that
	 * OffsetPatternString rewrites when page links are built.
	 */
	private static final String kPageSize = "size";
	private static final String kGameGroup = "game-group";
	private static final String kSortBy = "sort-by";
	private static final String kOffset = "offset";
	private static final String kContentTypeHtml5 = "HTML5";
	/**
	 * With DOTALL and a greedy leading .*, find() anchors on the last <PaytableResponse> opening
	 * tag, and the greedy group runs to the last closing tag, spanning line breaks.
	 */
	private static Pattern PaytableResponsePattern = Pattern.compile(
			".*<PaytableResponse>(.*)</PaytableResponse>", Pattern.DOTALL);
	/**
	 * Captures the offset key in group 1 and its value up to the next '&' in group 2, so
	 * replaceAll with "$1=" + n swaps only the value.
	 */
	private static String OffsetPatternString = "(" + kOffset + ")=([^&]*)";
	private static Gson GameCatalogGson = new GsonBuilder()
			.disableHtmlEscaping().serializeNulls()
			.excludeFieldsWithoutExposeAnnotation().create();
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// Stays null until a success or error path assigns it; the finally block acts only when it
		// holds text.
		String jsonResponse = null;
		try {
			resp.setContentType("application/json");
			// Throws WSRtException 1009 on any bad parameter, which the catch below maps to HTTP
			// 400.
			GameCatalogRequest validRequest = validate(req);
			List<RevealDetailDTO> revealDetails = new ArrayList<RevealDetailDTO>();
			List<ChannelEnum> channelCodes = DataManager.getInstance()
					.getChannelCodes(validRequest.getSkinCode());
			// A disabled channel is not an error: the list stays empty and an empty page is still
			// returned.
			if (channelCodes.contains(validRequest.getChannel())) {
				Collection<PayModelValue> paymodels=DataManager.getInstance()
						.getAvailablePayModelsSkipFailed(validRequest.getSkinCode(),
								validRequest.getChannel());
				for (PayModelValue payModel : paymodels) {
					if (LogFacade.isTraceEnabled(getClass())) {
						LogFacade.logTrace(getClass(),
								"Available Paymodel: [%s]",
								payModel.mPaymodelName);
					}
					GameValue gameValue=DataManager.getInstance().getGame(
									payModel.mGameId);
					// Filled by filterByLocale as a side effect. It is fresh for each pay model
					// and only gets filled when every earlier filter passed, because && stops at
					// the first filter that returns true.
					List<String> supportedLocales = new ArrayList<String>();
					// Each filter returns true to exclude. The cheap commercial check runs first,
					// and the locale filter, which also collects locales, runs last. A new HashSet
					// is passed because filterByGameTypeGameGroup narrows the set it receives.
					if(!GameUtil.isCommercial(payModel.mSoftwareId)
					&& !filterByGameTypeGameGroup(gameValue,validRequest.getSkinCode(),validRequest.getChannel(),validRequest.getPresentation(),new HashSet<String>(validRequest.getGameGroups()))
					&& !filterByPresentation(validRequest, payModel)
					&& !filterByCurrency(validRequest, payModel)
					&& !filterByLocale(validRequest, gameValue, supportedLocales)){
						// Game row for this pay model, carrying the status, effective date,
						// default spot, version and themes used below.
						GameValue gameWithExtraInfo=DataManager.getInstance().getGamebyPaymodelId(
											validRequest.getSkinCode(),
											validRequest.getChannel().toString(),
											validRequest.getPresentation().toString(),
											payModel.mPaymodelId);
						// Suspended or not-yet-effective games are skipped without an error.
						if(filterByEffectiveDateGameStatus(gameWithExtraInfo)){
							continue;
						}
						Collection<DenomValue> denomValues=DataManager
								.getInstance().getDenoms(
										validRequest.getSkinCode(), 
										validRequest.getChannel().toString(),
										validRequest.getPresentation().toString(),
										payModel.mPaymodelId,
										validRequest.getCurrencyCode());
						if(denomValues.isEmpty()){
							if(LogFacade.isDebugEnabled(getClass())){
								LogFacade.logDebug(getClass(), "Denom disabled for [%s/%s]", 
										validRequest.getPresentation().toString(),
										validRequest.getCurrencyCode());
							}
							continue;
						}
						// Only the first denomination returned is used for pricing, spots and
						// grids.
						DenomValue denomValue=denomValues.iterator().next();
						// get default price					
						int defaultBetMultiplier = DataManager.getInstance()
								.getDefaultBetMultiplier(
										validRequest.getSkinCode(),
										validRequest.getChannel().toString(),
										validRequest.getPresentation()
												.toString(),
										payModel.mPaymodelId,
										validRequest.getCurrencyCode(),
										denomValue.mDenomId);

						// Price is in cents and rounded to cancel floating-point error; for
						// example, multiplier 2 with denomination 0.5 gives round(2 * 0.5 * 100.0)
						// = 100. It must be computed the same way as in getAvailablePriceSpots, or
						// the map lookup below misses.
						long defaultPrice = Math.round(defaultBetMultiplier
								* denomValue.mDenomAmount * 100.0);// price in
																	// cents
						if (LogFacade.isTraceEnabled(getClass())) {
							LogFacade.logTrace(getClass(),
									"Default price: [%s].", defaultPrice);
						}

						// get price - spot pairs
						Collection<BetMultiplierSpotValue> spots=DataManager
								.getInstance().getBetMultiplierSpotValues(
										validRequest.getSkinCode(),
										validRequest.getChannel().toString(),
										validRequest.getPresentation()
												.toString(),
										payModel.mPaymodelId,
										validRequest.getCurrencyCode(),
										denomValue.mDenomId);
						if (spots.isEmpty()) {
							LogFacade.logWarning(getClass(),
									"Grid number is empty!");
							continue;
						}
						// get price to spot to grid number mapping
						Map<Long, Map<Long, Integer>> availablePriceSpotsMap=getAvailablePriceSpots(spots,denomValue.mDenomAmount);
						Map<Long, Integer> spotsGridMapForDefaultPrice = availablePriceSpotsMap
								.get(defaultPrice); // available spots for
													// default price
						if (spotsGridMapForDefaultPrice == null) {
							throw new WSRtException(ExceptionModuleEnum.WS,
									1000,
									new StringBuilder(
											"Grid Number Not Found for default price [")
											.append(defaultPrice)
											.append("]. Game [")
											.append(gameValue.mGameName)
											.append(" ].").toString());
						}
						// Ascending because the inner map is a TreeMap, so index 0 is the smallest
						// spot count.
						List<Long> availableSpotsOfDefaultPrice = new ArrayList<Long>(
								spotsGridMapForDefaultPrice.keySet());
						Long defaultSpot = Long.valueOf((long) gameWithExtraInfo.getDefaultSpot());
						// Example: default spot 8, with spots {4, 6, 10} available for the default
						// price, falls back to 4.
						defaultSpot = availableSpotsOfDefaultPrice.contains(defaultSpot) ? defaultSpot
								: availableSpotsOfDefaultPrice.get(0); // fall back to
																		// first available spot
						if (LogFacade.isTraceEnabled(getClass())) {
							LogFacade.logTrace(getClass(),
									"Default bet type: [%s].", defaultSpot);
						}
						// Parsed for each pay model; throws WSRtException 1000 when the markup
						// yields no prize entries, which also aborts the whole request.
						Map<Long, Map<Long, PrizeDetailsDTO>> priceSpotPrizeDetailMap=deserializePrizeDetails(payModel.mPayHelpXml);
						if (priceSpotPrizeDetailMap.get(defaultPrice) == null) {
							throw new WSRtException(ExceptionModuleEnum.WS,
									1000,
									new StringBuilder(
											"Prize detail seed data Not Found for default price [")
											.append(defaultPrice)
											.append("]. Game [")
											.append(gameValue.mGameName)
											.append(" ].").toString());
						}
						// Looked up by the chosen default spot; prize entries that had no spots
						// value were stored under spot 0.
						PrizeDetailsDTO prizeDetailsOfDefaultPrice = priceSpotPrizeDetailMap
								.get(defaultPrice).get(defaultSpot);

						// set up details
						Collection<GamePresentationValue> gamePresentationList = DataManager
								.getInstance().getGamePresentation(
										validRequest.getSkinCode(),
										validRequest.getChannel().toString(),
										gameValue.mGameId,
										validRequest.getPresentation()
												.toString());
						GamePresentationValue gameChannelPresentation = null;
						// If several HTML presentations exist, the last one in iteration order
						// wins.
						for (GamePresentationValue value : gamePresentationList) {
							if (value.mTechCode.equals(TechnologyEnum.HTML
									.name())) {
								gameChannelPresentation = value;
							}
						}
						if (gameChannelPresentation == null) {
							LogFacade.logWarning(getClass(),
									"No HTML presentation for game [%s].",
									gameValue.mGameName);
							continue;
						}
						// Same comma split that filterByGameTypeGameGroup uses; entries are not
						// trimmed.
						List<String> gameGroups = Arrays.asList(gameValue.mGameGroup
								.split(","));
						
						RevealDetailDTO reveal=new RevealDetailDTO();
						// Price and default price are both the default price in cents.
						reveal.setPrice(defaultPrice);
						reveal.setDefaultPrice(defaultPrice);
						reveal.setId(payModel.mRevealId);
						reveal.setVersionId(payModel.mRevealVersionId);
						reveal.setExternalId(payModel.mSoftwareId);
						reveal.setName(gameValue.mGameName);
						reveal.setDescription(gameValue.mGameDesc);
						reveal.setOrganizationName(gameValue.mOrgnizationName);
						reveal.setProductId(gameValue.mLotteryProductId);
						if (gameWithExtraInfo.getEffectiveDate() != null) {
							// Release date is sent as epoch milliseconds and left unset when there
							// is no effective date.
							reveal.setReleaseDate(gameWithExtraInfo.getEffectiveDate().getTime());
						}
						reveal.setGameGroups(gameGroups);
						reveal.setHeight((long) gameChannelPresentation.mGameHeightPixels);
						reveal.setWidth((long) gameChannelPresentation.mGameWidthPixels);
						reveal.setLocales(supportedLocales);
						reveal.setVersion(gameWithExtraInfo.mGameVersion);
						// Grid id of the default spot at the default price; the fallback above
						// ensures defaultSpot is a key of this map.
						reveal.setLotteryGridNumber(spotsGridMapForDefaultPrice.get(defaultSpot));
						// Blank themes give an empty list rather than no value.
						if(!StringUtils.isBlank(gameWithExtraInfo.getThemes())){
							reveal.setThemes(Arrays.asList(gameWithExtraInfo.getThemes().split(",")));
						}else{
							reveal.setThemes(Collections.<String> emptyList());
						}
						
						// Every price in the spot map, ascending, not just the default price.
						reveal.setAvailablePrices(new ArrayList<Long>(availablePriceSpotsMap.keySet()));
						// Spot choices are only exposed for games whose groups include the keno
						// group.
						if (gameGroups.contains(LotteryGameGroupEnum.KENO
								.getGroup())) {
							reveal.setAvailableNumberOfSpots(availableSpotsOfDefaultPrice);
							reveal.setDefaultNumberOfSpots(defaultSpot);
						}
						// Only the first prize structure and the first prize table entry are
						// exposed, and only when those lists are non-empty.
						if (prizeDetailsOfDefaultPrice.getPrizeStructure()!=null && !prizeDetailsOfDefaultPrice.getPrizeStructure().isEmpty()){
							reveal.setTopPrizeStructure(prizeDetailsOfDefaultPrice.getPrizeStructure().get(0));
						}
						if (prizeDetailsOfDefaultPrice.getPrizeTable()!=null && !prizeDetailsOfDefaultPrice.getPrizeTable().isEmpty()){
							reveal.setTopPrizeTable(prizeDetailsOfDefaultPrice.getPrizeTable().get(0));
						}
						
						reveal.setContentType(kContentTypeHtml5);
						revealDetails.add(reveal);
					}
				}
			} else {
				LogFacade.logWarning(getClass(),
						"Requested Channel [%s] is disabled.",
						validRequest.getChannel().toString());
			}
			// Sorting happens before pagination, so offsets refer to the sorted order.
			Collections.sort(revealDetails, validRequest.getSortBy());
			CatalogPageDTO page = doPagination(req,
					validRequest.getOffset(),
					validRequest.getSize(),
					revealDetails);
			jsonResponse = GameCatalogGson.toJson(page);
		} catch (WSRtException e) {
			// 1009 marks request validation errors and becomes 400; every other WSRtException
			// number becomes 500.
			if (e.getNumber() == 1009){
				resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			} else{
				resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
			jsonResponse = handleException(e);
		} catch (Exception e) {
			resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			// Unexpected exceptions are wrapped as number 1000 with an empty message, so
			// handleException formats them the same way.
			jsonResponse = handleException(new WSRtException(e,ExceptionModuleEnum.WS, 1000, ""));
		} finally {
			// The body is written, and the log context set by validateSkin is cleared, only when
			// there is text.
			if (StringUtils.isNotBlank(jsonResponse)) {
				PrintWriter out = resp.getWriter();
				out.print(jsonResponse);
				out.flush();
				LogFacade.clearContext();
			}
		}
	}
	/**
	 * Clamps the window, builds a page-number-to-URL map covering every page, and returns the
	 * slice with counts. Example: 25 items, size 10 and offset 10 give page 2 with items 10 to 19,
	 * page 1 at offset 0, page 3 at offset 20, 5 next items and 10 previous items.
	 */
	private CatalogPageDTO doPagination(HttpServletRequest req,
			int offset, int size, 
			List<RevealDetailDTO> revealDetails) {
		int total = revealDetails.size();
		// An offset past the end becomes total, which gives an empty slice through subList(total,
		// total).
		offset = offset > total ? total : offset;
		int toIndex = size + offset;
		toIndex = toIndex > total ? total : toIndex;

		String queryString = req.getQueryString();
		// Ensures an offset parameter exists, so the replaceAll calls below have something to
		// rewrite. The query is not null here, because validate requires skin, channel,
		// presentation and currency.
		if (!queryString.contains(kOffset)) {
			queryString += "&" + kOffset + '=' + "0"; 
		}
		String requestURI = req.getRequestURI() + '?';

		// Ceiling of offset/size plus one: with size 10, offset 0 gives 1, offset 10 gives 2, and
		// an unaligned offset of 5 also gives 2.
		int currentPageNum = (offset + size - 1) / size + 1;

		Map<Integer, String> pageUrlMap = new TreeMap<Integer, String>();

		if (total > 0) {
			if (offset < total) {
				// The current page keeps the untouched query string; it is left out when the
				// offset is at or past the end.
				pageUrlMap.put(currentPageNum, requestURI + req.getQueryString());
			}

			int pageCursor = currentPageNum - 1;
			for (int offsetCursor = offset; pageCursor > 0; pageCursor--) {
				// Steps back one size per page, but page 1 is pinned to offset 0, so an unaligned
				// offset such as 5 with size 10 still yields page 1 at 0.
				offsetCursor = pageCursor == 1 ? 0 : (offsetCursor - size);
				String eachPageUrl = requestURI
						+ queryString.replaceAll(OffsetPatternString, "$1=" + offsetCursor);
				pageUrlMap.put(pageCursor, eachPageUrl);
			}

			pageCursor = currentPageNum;
			// Adds one link for each later page start that is below total.
			for (int offsetCursor = offset + size; offsetCursor < total; offsetCursor += size) {
				pageCursor++;
				String eachPageUrl = requestURI
						+ queryString.replaceAll(OffsetPatternString, "$1=" + offsetCursor);
				pageUrlMap.put(pageCursor, eachPageUrl);
			}
		}

		CatalogPageDTO page = new CatalogPageDTO();
		// Half-open range from offset to toIndex; both were clamped to total above.
		page.setRevealSummaries(revealDetails.subList(offset, toIndex));
		page.setNextItems(total - toIndex);
		page.setPreviousItems(offset);
		// Missing neighbours give null URLs; for example, page 1 has no previous link.
		page.setNextPageUrl(pageUrlMap.get(currentPageNum + 1));
		page.setPreviousPageUrl(pageUrlMap.get(currentPageNum - 1));
		page.setPageUrls(pageUrlMap);

		return page;
	}
	/**
	 * Returns true to exclude a game whose status matches Suspended, ignoring case, or whose
	 * effective date is still in the future; a null effective date counts as effective.
	 */
	private boolean filterByEffectiveDateGameStatus(GameValue gameWithExtraInfo) {
		if(LotteryGameStatusEnum.Suspended.getStatus().equalsIgnoreCase(gameWithExtraInfo.getLotteryGameStatus())){
			if (LogFacade.isTraceEnabled(getClass())) {
				LogFacade.logTrace(getClass(), "Filtered Suspended game: [%s].", gameWithExtraInfo.mGameName);
			}
			return true;
		}
		Date effectiveDate = gameWithExtraInfo.getEffectiveDate();
		Date systemDate = Calendar.getInstance().getTime();
		if (effectiveDate != null && systemDate.before(effectiveDate)) {
			if (LogFacade.isTraceEnabled(getClass())) {
				LogFacade
						.logTrace(
								getClass(),
								"Filtered [%s] since it is not effective yet. Effective Date: [%s]",
								gameWithExtraInfo.mGameName, gameWithExtraInfo
										.getEffectiveDate().toString());
			}
			return true;
		}
		return false;
	}
	/**
	 * Returns true to exclude non-lottery games and games without a group. With no requested
	 * groups, any grouped lottery game passes. Otherwise retainAll narrows the given set to the
	 * groups shared with the game's comma-separated list, and an empty result excludes the game.
	 * The set is modified in place, which is why the only caller passes a fresh copy.
	 */
	private boolean filterByGameTypeGameGroup(GameValue gameValue,
			String skinCode, ChannelEnum channel,
			PresentationTypeEnum presentType, Set<String> requestedGroups)
			throws GameException {
		if (!GameTypeUtil.isLotteryGame(gameValue)) {
			LogFacade.logDebug(getClass(),
					"Filtered [%s] since it is not a lottery game.",
					gameValue.mGameName); // exclude non-lottery game
			return true;
		}
		if (StringUtils.isBlank(gameValue.mGameGroup)) {
			LogFacade
					.logError(
							getClass(),
							"Filtered [%s] since it is not assigned to any game group.",
							gameValue.mGameName);
			return true;
		}
		if (requestedGroups.isEmpty()) {
			return false;
		} else {
			requestedGroups.retainAll(Arrays.asList(gameValue.mGameGroup
					.split(",")));
			if (LogFacade.isTraceEnabled(getClass())
					&& requestedGroups.isEmpty()) {
				LogFacade
						.logTrace(
								getClass(),
								"Filtered [%s] since its group [%s] is not in requested group [%s].",
								gameValue.mGameName, gameValue.mGameGroup,
								StringUtils.join(requestedGroups, ','));
			}
			return requestedGroups.isEmpty();
		}
	}
	/**
	 * Excludes the pay model unless the requested presentation is among its presentation types.
	 * The first matching type then decides, excluding the game when its technology for that skin,
	 * channel and presentation uses IXF integration. A GameException from either lookup becomes
	 * WSRtException 1000.
	 */
	private boolean filterByPresentation(GameCatalogRequest request,
			PayModelValue paymodel) throws GameException {
		try {
			Collection<PresentationTypeValue> presentations = DataManager
					.getInstance().getPresentationTypes(
							request.getSkinCode(),
							request.getChannel().toString(),String.valueOf(paymodel.mPaymodelId));
			for (PresentationTypeValue presentation : presentations) {
				// Enum constants are compared by identity, which is exact for enums.
				if (presentation.mCode == request.getPresentation()) {
					// presentation is supported, check integration type
					TechnologyTypeValue gameSupportTechnology = DataManager
							.getInstance()
							.getTechnologyBySkinChannelGamePresentationType(
									request.getSkinCode(),
									request.getChannel(), request.getPresentation(),
									paymodel.mGameId);
					TechnologyIntegrationType integrationType = gameSupportTechnology
							.getIntegrationType();
					if (TechnologyIntegrationType.IXF == integrationType) {// filter
																	// IXF
																	// games
						LogFacade.logDebug(getClass(),
								"Filtered [%s] since it is a IXF lottery game.",
								paymodel.mSoftwareId);
						return true;
					} else {
						return false;
					}
				}
			}
			LogFacade
					.logTrace(
							getClass(),
							"Filtered presentation [%s] for paymodel [%s] since it is not enabled.",
							request.getPresentation().toString(),
							paymodel.mPaymodelName);
			return true;
		} catch (GameException e) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1000,
					new StringBuilder("Error Getting Presentation [")
							.append(request.getPresentation().toString())
							.append("]").toString());
		}
	}
	/**
	 * Keeps the pay model only if one of its currencies equals the requested code exactly, case
	 * included; an empty currency list excludes it. Lookup failures become 1000.
	 */
	private boolean filterByCurrency(GameCatalogRequest request,
			PayModelValue paymodel) {
		try {
			Collection<CurrencyValue> currencies = DataManager.getInstance()
					.getCurrency(request.getSkinCode(),
							request.getChannel().toString(),
							request.getPresentation().toString(),
							paymodel.mPaymodelId);
			for (CurrencyValue currencyValue : currencies) {
				if (currencyValue.mCurrencyCd.equals(request
						.getCurrencyCode())) {					
					return false;
				}
			}
			LogFacade
					.logTrace(
							getClass(),
							"Filtered currency [%s] for paymodel [%s] since it is not enabled.",
							request.getCurrencyCode(), paymodel.mPaymodelName);
			return true;
		} catch (GameException e) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1000,
					new StringBuilder("Error Getting Currency [")
							.append(request.getCurrencyCode()).append("]")
							.toString());
		}
	}
	/**
	 * Adds every language code of the game's HTML build to supportedLocales. Returns true to
	 * exclude only when a locale was requested and none of the codes converts to an equal Locale.
	 * With no requested locale nothing is excluded, but the list is still filled for the response.
	 */
	private boolean filterByLocale(GameCatalogRequest request,
			GameValue gameValue, List<String> supportedLocales) {
		try {
			boolean skip = true;
			Collection<LanguageValue> languageValues = DataManager
					.getInstance().getLanguages(gameValue.mGameId, "HTML");
			for (LanguageValue languageValue : languageValues) {
				supportedLocales.add(languageValue.mLangCd);
				// skip turns false on the first match, and the loop keeps going so all codes are
				// collected.
				if (skip && request.getLocale() != null
						&& request.getLocale().equals(toLocale(languageValue.mLangCd))) {
					skip = false;
				}
			}
			if (request.getLocale() == null || !skip) {
				return false;
			}
			return true;
		} catch (GameException e) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1000,
					new StringBuilder("Error Getting Languages for game [")
							.append(gameValue.mGameName).append("]")
							.toString());
		}
	}
	/**
	 * Groups spot rows by price in cents, then by spot count, mapping each to a grid id, with the
	 * same rounding doGet uses for the default price. Rows with the same price and spot keep the
	 * grid id of the last one seen.
	 */
	private Map<Long, Map<Long, Integer>> getAvailablePriceSpots(
			Collection<BetMultiplierSpotValue> spots, double denom) {
		Map<Long, Map<Long, Integer>> priceSpotsMap = new TreeMap<Long, Map<Long, Integer>>();
		for (BetMultiplierSpotValue aValue : spots) {
			long price = Math.round(aValue.mBetMultiplier * denom * 100.0);
			if (priceSpotsMap.containsKey(price)) {
				priceSpotsMap.get(price).put(Long.valueOf(aValue.mSpot),
											 aValue.mGridId);
			} else {
				Map<Long, Integer> spotGridMap = new TreeMap<Long, Integer>();
				spotGridMap.put(Long.valueOf(aValue.mSpot), aValue.mGridId);
				priceSpotsMap.put(price, spotGridMap);
			}
		}
		return priceSpotsMap;
	}
	/**
	 * Extracts the JSON array inside the PaytableResponse element, unescapes HTML entities, and
	 * indexes the parsed entries by price and then by spot count. A missing element means "[]",
	 * which ends in the not-configured error. Any parse or other failure becomes WSRtException
	 * 1000, while a WSRtException thrown here is rethrown unchanged.
	 */
	private Map<Long, Map<Long,PrizeDetailsDTO>> deserializePrizeDetails(String payModelXml) {
		try {
			String jsonPrizeTables;
			Matcher matcher = PaytableResponsePattern
					.matcher(payModelXml);
			jsonPrizeTables = "[]";
			if (matcher.find()) {
				jsonPrizeTables = matcher.group(1).trim();
				jsonPrizeTables = StringEscapeUtils
						.unescapeHtml(jsonPrizeTables);
			}
			if (LogFacade.isTraceEnabled(getClass())) {
				LogFacade.logTrace(getClass(),
						"Deserializing prize detail: [%s].", jsonPrizeTables);
			}
			Gson gson = GsonCreator.getInstance()
					.getExcludeFieldsWithoutExposeAnnotationGson();
			Collection<PrizeDetailsDTO> prizeDetails = gson.fromJson(
					jsonPrizeTables,
					new TypeToken<Collection<PrizeDetailsDTO>>() {
					}.getType());
			Map<Long, Map<Long, PrizeDetailsDTO>> priceSpotsPrizeDetailsDTOMap = new TreeMap<Long, Map<Long, PrizeDetailsDTO>>();
			for (PrizeDetailsDTO prizeDetailsDTO : prizeDetails) {
				// A missing spots value is keyed as 0, and a later entry with the same price and
				// spots replaces an earlier one.
				long spots = prizeDetailsDTO.getSpots() == null ? 0
						: prizeDetailsDTO.getSpots().longValue();
				if (priceSpotsPrizeDetailsDTOMap.containsKey(prizeDetailsDTO
						.getPrice())) {
					priceSpotsPrizeDetailsDTOMap
							.get(prizeDetailsDTO.getPrice()).put(spots,
									prizeDetailsDTO);
				} else {
					Map<Long, PrizeDetailsDTO> spotsPrizeDetailMap = new TreeMap<Long, PrizeDetailsDTO>();
					spotsPrizeDetailMap.put(spots, prizeDetailsDTO);
					priceSpotsPrizeDetailsDTOMap.put(
							prizeDetailsDTO.getPrice(), spotsPrizeDetailMap);
				}
			}
			if (priceSpotsPrizeDetailsDTOMap.isEmpty()) {
				throw new WSRtException(ExceptionModuleEnum.WS,
						1000,
						"Prize Structure/Prize Table Not Configured!");
			}
			return priceSpotsPrizeDetailsDTOMap;
		} catch (WSRtException e) {
			throw e;
		} catch (Exception e) {
			throw new WSRtException(e, ExceptionModuleEnum.WS,
					1000, "Get Prize Details Error!");
		}
	}
	/**
	 * Reads parameters from the raw query string, not the servlet parameter API. Skin is checked
	 * first because validateCurrencyCode looks up the currency under request.getSkinCode(). Any
	 * other exception, such as one from a malformed token or bad encoding, becomes 1009, which
	 * doGet maps to 400.
	 */
	private GameCatalogRequest validate(HttpServletRequest req) throws AuthorizationException {
		try {
			if (LogFacade.isTraceEnabled(getClass())) {
				LogFacade.logTrace(getClass(), "Validating request: [%s].", req.getQueryString());
			}
			Map<String, String> parameterMap = getParameterMap(req);
			String qSize = parameterMap.get(kPageSize);
			String qChannel = parameterMap.get("channel");
			String qGameGroup = parameterMap.get(kGameGroup);
			String qCurrencyCode = parameterMap.get("currencycode");
			String qPresentation = parameterMap.get("presenttype");
			String qSortBy = parameterMap.get(kSortBy);
			String qOffset = parameterMap.get(kOffset);
			String qSkinCode = parameterMap.get("skincode");
			String qLanguage = parameterMap.get("language");

			GameCatalogRequest requestObj = new GameCatalogRequest();

			validateSkin(qSkinCode, requestObj);
			validateChannel(qChannel, requestObj);
			validatePresentation(qPresentation, requestObj);
			validateCurrencyCode(qCurrencyCode, requestObj);
			validateLocale(qLanguage, requestObj);
			validateGameGroup(qGameGroup, requestObj);
			validateSize(qSize, requestObj);
			validateOffset(qOffset, requestObj);
			
			// sort-by	
			requestObj.setSortBy(RevealDetailComparator.fromString(qSortBy));

			return requestObj;
		} catch (WSRtException e) {
			throw e;
		} catch (Exception e) {
			LogFacade.logError(getClass(), e.getMessage());
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					new StringBuilder("Invalid Query String Param [")
							.append(e.getMessage()).append("]").toString());
		}

	}
	/**
	 * Blank input gives null. Codes containing '-' are read as BCP 47 tags such as en-US; others
	 * go through LocaleUtils, which expects underscore forms such as en_US and throws
	 * IllegalArgumentException on other shapes.
	 */
	private Locale toLocale(String locale) {
		if(StringUtils.isBlank(locale)){
			return null;
		}
		if(locale.contains("-")){
			return Locale.forLanguageTag(locale);
		}else{
			return LocaleUtils.toLocale(locale);
		}
	}
	/**
	 * A missing or blank language leaves the locale null, which turns off locale filtering;
	 * conversion errors become 1009.
	 */
	private void validateLocale(String language, GameCatalogRequest request) {
		try {
			request.setLocale(toLocale(language));
		} catch (Exception e) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					new StringBuilder("Invalid Language [").append(language)
							.append("]").toString());
		}
	}
	/**
	 * Requires a currency enabled for the skin already stored on the request. An unknown code is
	 * 1009, while a lookup failure is 1000 and so a 500.
	 */
	private void validateCurrencyCode(String qCurrencyCode,
			GameCatalogRequest request) {
		if (StringUtils.isBlank(qCurrencyCode)) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					"Missing Currency Code!");
		}
		try {
			SkinCurrencyValue skinCurrencyValue = DataManager.getInstance()
					.getSkinCurrency(request.getSkinCode(),qCurrencyCode);
			if (skinCurrencyValue == null) {
				throw new WSRtException(ExceptionModuleEnum.WS,
						1009,
						new StringBuilder("Currency Code [")
								.append(qCurrencyCode)
								.append("] Not Supported").toString());
			}
			request.setCurrencyCode(qCurrencyCode);
		} catch (GameException e) {
			throw new WSRtException(e, ExceptionModuleEnum.WS,
					1000,
					new StringBuilder("Error Getting Currency Code [")
							.append(qCurrencyCode).append("]").toString());
		}
	}
	/**
	 * Missing or unrecognised presentation text is 1009.
	 */
	private void validatePresentation(String qPresentation,
			GameCatalogRequest request) {
		if (StringUtils.isBlank(qPresentation)) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					"Missing Presentation!");
		}
		request.setPresentation(PresentationTypeEnum.fromString(qPresentation));
		if (request.getPresentation() == null) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					new StringBuilder("Invalid Presentation [")
							.append(qPresentation).append("]").toString());
		}
	}
	/**
	 * A missing offset means 0, and negative values are raised to 0; non-numeric text is 1009.
	 */
	private void validateOffset(String qOffset, GameCatalogRequest request) {
		try {
			int offset = StringUtils.isNullOrEmpty(qOffset) ? 0
					: Integer.parseInt(qOffset);
			offset = offset < 0 ? 0 : offset;
			request.setOffset(offset);
		} catch (Exception e) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					new StringBuilder("Invalid Offset [").append(qOffset)
							.append("]").toString());
		}
	}
	/**
	 * A missing, zero or negative size falls back to 127 items per page, and non-numeric text is
	 * 1009. Keeping size positive also keeps the page-number division in doPagination from
	 * dividing by zero.
	 */
	private void validateSize(String qSize, GameCatalogRequest request) {
		try {
			int size = StringUtils.isNullOrEmpty(qSize) ? 127 : Integer
					.parseInt(qSize);
			size = size <= 0 ? 127 : size;
			request.setSize(size);
		} catch (Exception e) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					new StringBuilder("Invalid Size [").append(qSize)
							.append("]").toString());
		}
	}
	/**
	 * Each comma-separated group must be known to LotteryGameGroupEnum. The trimmed text as sent
	 * is stored, and filtering later compares it exactly with the game's group strings.
	 */
	private void validateGameGroup(String qGameGroup, GameCatalogRequest request) {
		if (StringUtils.isNotBlank(qGameGroup)) {
			for (String aGroup : qGameGroup.split(",")) {
				LotteryGameGroupEnum groupEnum = LotteryGameGroupEnum
						.fromString(aGroup.trim());
				if (groupEnum == null) {
					throw new WSRtException(ExceptionModuleEnum.WS,
							1009,
							new StringBuilder("Invalid Game Group [")
									.append(aGroup).append("]").toString());
				} else {
					request.getGameGroups().add(aGroup.trim());
				}
			}
		}
	}
	/**
	 * Missing or unrecognised channel text is 1009.
	 */
	private void validateChannel(String channel, GameCatalogRequest request) {
		if (StringUtils.isBlank(channel)) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					"Missing Channel!");
		}
		request.setChannel(ChannelEnum.fromString(channel));
		if (request.getChannel() == null) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					new StringBuilder("Invalid Channel [").append(channel)
							.append("]").toString());
		}
	}
	/**
	 * Stores the skin's own code from the lookup, not the raw parameter, and puts it in the log
	 * context that doGet clears at the end. Lookup errors and unknown skins are both 1009.
	 */
	private void validateSkin(String skinCode, GameCatalogRequest request) {
		if (StringUtils.isBlank(skinCode)) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					"Missing Skin Code!");
		}
		SkinValue skin = null;
		try {
			skin = DataManager.getInstance().getSkin(skinCode);
		} catch (GameException e) {
			throw new WSRtException(e, ExceptionModuleEnum.WS,
					1009,
					new StringBuilder("Invalid Skin Code [").append(skinCode)
					.append("]").toString());
		}
		if (skin == null) {
			throw new WSRtException(ExceptionModuleEnum.WS,
					1009,
					new StringBuilder("Invalid Skin Code [").append(skinCode)
							.append("]").toString());
		} else {
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), skin.mSkinCd);
		}
		request.setSkinCode(skin.mSkinCd);
	}
	/**
	 * Logs the exception, derives a reference, and builds a JSON object whose single exception
	 * member holds the number, the reference and a message prefixed by the text configured for
	 * that number. The full stack trace is appended only when debug logging is on.
	 */
	private String handleException(WSRtException e) {
		String ref = ExceptionUtil.logException(getClass(), e);
		ref = ExceptionUtil.generateReference(e, ref);
		String msg = new StringBuilder(String.valueOf(MessageUtil.getMessage(e.getNumber())))
				.append("  ").append(e.getMessage()).toString();
		if (LogFacade.isDebugEnabled(getClass())) {
			msg = new StringBuilder(msg).append("\n  Stack trace: ")
					.append(ExceptionUtils.getFullStackTrace(e)).toString();
		}
		Gson gson = GsonCreator.getInstance().getDefaultGson();
		JsonElement exceptionElement = gson
				.toJsonTree(new ExceptionMessageBuilder().number(e.getNumber())
						.reference(ref).message(msg));
		JsonObject jo = new JsonObject();
		jo.add("exception", exceptionElement);
		return jo.toString();
	}

	/**
	 * POST is handled exactly as GET and still reads only the query string.
	 */
	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		doGet(req, resp);
	}
	
	/**
	 * Splits the query on '&' and each pair at its first '='. Only values are URL-decoded as
	 * UTF-8, so '+' becomes a space, and a repeated key keeps its last value. A token with no '='
	 * makes substring throw, which validate turns into 1009.
	 */
	private Map<String, String> getParameterMap(HttpServletRequest req) throws UnsupportedEncodingException {
		Map<String, String> map = new HashMap<String, String>();

		String query = req.getQueryString();

		if (StringUtils.isBlank(query)) {
			return map;
		}

		StringTokenizer tokenizer = new StringTokenizer(query, "&");
		while (tokenizer.hasMoreTokens()) {
			String kayValue = tokenizer.nextToken();
			String key = kayValue.substring(0, kayValue.indexOf('='));
			String value = kayValue.substring(kayValue.indexOf('=') + 1);			
			value = URLDecoder.decode(value, "UTF-8");
			map.put(key, value);
		}
		return map;
	}
	
	/**
	 * Holds the checked request; validate fills it, and doGet and the filters read it. gameGroups
	 * has no setter and is filled through its getter; it stays empty when no groups were
	 * requested, which means no group filter is applied.
	 */
	class GameCatalogRequest{
		private int size;
		private Set<String> gameGroups=new HashSet<String>();
		private ChannelEnum channel;
		private PresentationTypeEnum presentation;
		private Locale locale;
		private RevealDetailComparator sortBy;
		private int offset;
		private String skinCode;
		private String currencyCode;
		public int getSize() {
			return size;
		}
		public void setSize(int size) {
			this.size = size;
		}	
		public RevealDetailComparator getSortBy() {
			return sortBy;
		}
		public void setSortBy(RevealDetailComparator sortBy) {
			this.sortBy = sortBy;
		}
		public int getOffset() {
			return offset;
		}
		public void setOffset(int offset) {
			this.offset = offset;
		}
		public String getSkinCode() {
			return skinCode;
		}
		public void setSkinCode(String skinCode) {
			this.skinCode = skinCode;
		}
		public String getCurrencyCode() {
			return currencyCode;
		}
		public void setCurrencyCode(String currencyCode) {
			this.currencyCode = currencyCode;
		}
		public ChannelEnum getChannel() {
			return channel;
		}
		public void setChannel(ChannelEnum channel) {
			this.channel = channel;
		}
		public Set<String> getGameGroups() {
			return gameGroups;
		}
		public PresentationTypeEnum getPresentation() {
			return presentation;
		}
		public void setPresentation(PresentationTypeEnum presentation) {
			this.presentation = presentation;
		}
		public Locale getLocale() {		
			return locale;
		}
		public void setLocale(Locale language) {			
			this.locale = language;
		}
		
	}
}
