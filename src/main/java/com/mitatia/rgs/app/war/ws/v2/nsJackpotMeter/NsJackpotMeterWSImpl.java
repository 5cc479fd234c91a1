/*
 * Serves a SOAP jackpot-meter request for one skin. The request enters through JackpotMeter and is
 * passed to the inherited service flow, and the overridden validate, doService,
 * handleBusinessException and getSkinCode hooks supply the skin check, the response body, the
 * failure status and the skin lookup. doService walks channels, pay models, presentation types,
 * currencies and denominations from the DataManager. It keeps only effective jackpot-server games
 * and groups them into one Game per game family. Group templates and meter values come from the
 * jackpot server, and per-request maps make each distinct lookup reach the server once.
 */
package com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter;

import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.group.template.GroupTemplateResponse;
import com.talrolin.rgs.app.jackpot.service.group.template.JackpotGroup;
import com.talrolin.rgs.app.jackpot.service.meter.MeterResponse;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.util.exception.GLEException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.request.JackpotMeterRequest;
import com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.Game;
import com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.Games;
import com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.Jackpot;
import com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.JackpotMeterResponse;
import com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.Jackpots;
import com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.Software;
import com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.Softwares;
import com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.Status;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.JackpotGroupValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.PresentationTypeValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod("JackpotMeter")
@WebService(
        name = "NsMeterPort",
        serviceName = "NsJackpotMeterWebService",
        targetNamespace = "http://talrolin.com/rgs/ws/v2/NsJackpotMeter")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file="handlerChain.xml", name="LogChain")
public class NsJackpotMeterWSImpl extends ARgsWebService implements IService {

    /**
     * Translates business exception codes into response statuses. Only these four codes have a
     * matching status; any other code becomes FAILURE in handleBusinessException. The map is
     * filled once in the static block and is only read afterwards.
     */
    private static Map<WSStatusEnum, Status> statusMap = new HashMap<WSStatusEnum, Status>();
    static {
        statusMap.put(WSStatusEnum.ACCESS_DENIED, Status.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.INVALID_SKIN, Status.INVALID_SKIN);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, Status.OPERATION_DISABLED);
        statusMap.put(WSStatusEnum.JACKPOT_SERVER_UNAVAILABLE, Status.JACKPOT_SERVER_UNAVAILABLE);
    }

    @WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "jackpotMeterResponse")
    public JackpotMeterResponse JackpotMeter(@WebParam(name = "jackpotMeterRequest", mode = WebParam.Mode.IN) JackpotMeterRequest request) throws com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2 {
        // Delegates to the inherited service flow. The overridden hooks below build
        // JackpotMeterResponse objects, and the cast relies on that.
        return (JackpotMeterResponse) super.service(request);
    }

    @Override
    protected void validate(Request request) throws WSExceptionV2 {
        JackpotMeterRequest req = (JackpotMeterRequest) request;

        String skinCode = req.getSkinCode();
        // A skin code that is null, empty or longer than WSParamLengthConstants.skinCodeLength is
        // rejected with INVALID_SKIN before any lookup. The inherited validateSkinCode runs only
        // after this length check passes.
        if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
            LogFacade.logBusinessError(this.getClass(), "Skin code is empty or exceeds its length limit of %s bytes.", new Object[]{Integer.valueOf(WSParamLengthConstants.skinCodeLength)});
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length limit of 4");
        }
        validateSkinCode(skinCode);
    }

    @Override
    protected Response doService(Request request) throws WSExceptionV2 {
        JackpotMeterRequest jackpotMeterRequest = (JackpotMeterRequest) request;
        JackpotMeterResponse response = new JackpotMeterResponse();
        // The status starts as SUCCESS. Failures inside buildGameList leave as exceptions rather
        // than changing it.
        response.setStatus(Status.SUCCESS);
        return buildGameList(jackpotMeterRequest, response);
    }

    private boolean isSupportedJackpotGame(GameValue gameValue) {
        // The stored jackpot type string is converted to JackpotTypeEnum, and only types that
        // JackpotUtil accepts as jackpot-server jackpots pass. buildGameList skips every other
        // game.
        JackpotTypeEnum t = JackpotTypeEnum.fromDBString(gameValue.mJackpotType);
        return JackpotUtil.isJPSJackpot(t);
    }

    private boolean isGameEffective(GameValue gameValue) {
        Date effectiveDate = gameValue.getEffectiveDate();
        // The check compares against the server's current time. A null effective date means the
        // game is always effective, and a date equal to now passes because before is strict, so
        // only a future date excludes the game.
        Date systemDate = Calendar.getInstance().getTime();
        if (effectiveDate != null) {
            if (systemDate.before(effectiveDate)) {
                return false;
            }
        }
        return true;
    }

    // get GroupTemplate from jackpot server
    private GroupTemplateResponse getGroupTemplateResponse (String jackpotFamilyCode, Map<String, GroupTemplateResponse> groupTemplateCache) throws BusinessWSExceptionV2 {
        // The cache is keyed by jackpot family code and lives for one request only, so games that
        // share a family trigger a single groupTemplate call. A null response is stored as null
        // and is therefore fetched again on the next lookup.
        GroupTemplateResponse rs = groupTemplateCache.get(jackpotFamilyCode);
        if (rs == null) {
            // The liveness check runs only on a cache miss, so a lookup that is already cached
            // never asks the server. If the server is down, a business exception with
            // JACKPOT_SERVER_UNAVAILABLE is thrown, and handleBusinessException maps it to the
            // matching status.
            checkJackpotServerAvailable();
            rs = JackpotServiceFacade.getInstance().groupTemplate(jackpotFamilyCode);
            groupTemplateCache.put(jackpotFamilyCode, rs);
        }
        return rs;
    }

    // get MeterResponse from jackpot server
    private MeterResponse getMeterResponse (String groupInstanceId, String currencyCode, Map<String, MeterResponse> meterResponseCache) throws BusinessWSExceptionV2 {
        // The key joins group instance and currency with a caret. For example, group instance "G7"
        // and currency "EUR" give "G7^EUR", and a null group instance becomes "null^EUR".
        String key = new StringBuilder(String.valueOf(groupInstanceId)).append("^").append(currencyCode).toString();
        MeterResponse rs = meterResponseCache.get(key);
        if (rs == null) {
            checkJackpotServerAvailable();
            rs = JackpotServiceFacade.getInstance().meter(groupInstanceId, currencyCode);
            meterResponseCache.put(key, rs);
        }
        return rs;
    }

    private void checkJackpotServerAvailable() throws BusinessWSExceptionV2 {
        if (!JackpotServiceFacade.getInstance().isJackpotServerAlive()) {
            throw new BusinessWSExceptionV2(WSStatusEnum.JACKPOT_SERVER_UNAVAILABLE, "Jackpot server unavailable");
        }
    }

    /**
     * Returns the first template group whose instance family code equals the given code. It
     * returns null when the response, the code or a match is missing, and buildJackpotGroup then
     * leaves the group name null.
     */
    private JackpotGroup getGroupInTemplateResponse(GroupTemplateResponse resp, String groupFamilyCode) {
        JackpotGroup rs = null;
        if (resp != null && groupFamilyCode != null) {
            for (JackpotGroup jg : resp.getJackpotGroup()) {
                if (groupFamilyCode.equals(jg.getGroupInstFamilyCode())) {
                    return jg;
                }
            }
        }
        return rs;
    }

    private List<ChannelEnum> getChannels(JackpotMeterRequest request) throws GameException {
        String skin = request.getSkinCode();
        String channelString = StringUtils.trim(request.getChannel());
        ChannelEnum channel = ChannelEnum.fromString(channelString);
        // Falls back to every channel configured for the skin when the trimmed channel is blank or
        // does not resolve to a ChannelEnum. Otherwise the list holds just the one requested
        // channel.
        return (StringUtils.isBlank(channelString) || channel == null)
                ? DataManager.getInstance().getChannelCodes(skin)
                : Arrays.asList(channel);
    }

    private String getSoftwareId(JackpotMeterRequest req) throws WSExceptionV2 {
        // A blank software id becomes null, which buildGameList reads as "no software filter".
        String softwareId = StringUtils.isBlank(req.getSoftwareId()) ? null : req.getSoftwareId().trim();
        if (softwareId != null) {
            try {
                // processed by SoftwareId when getting an invalid value
                SoftwareId sid = new SoftwareId(softwareId);
                // The id is parsed through SoftwareId and printed back, so the equality check
                // against pay model software ids compares the form SoftwareId produces. A value
                // that SoftwareId rejects makes the method return null, so the request is served
                // unfiltered instead of failing.
                softwareId = sid.toString();
            } catch (GLEException e)
            {
                // an invalid software id is ignored
                softwareId = null;
            }
        }
        return softwareId;
    }


    /**
     * Builds the Games tree with nested loops: channel, pay model, presentation type, currency,
     * denomination. Games are merged by game family code, softwares by software id and currency,
     * and jackpots by family, jackpot id and currency. A value reached through several channels or
     * denominations therefore appears once.
     */
    private JackpotMeterResponse buildGameList(JackpotMeterRequest request, JackpotMeterResponse response) throws WSExceptionV2 {
        try {
            // These maps are local variables, so deduplication and server caching last only for
            // this one request and are not shared between concurrent calls.
            Map<String, Game> gameFamilyCache = new HashMap<String, Game>();
            Map<String, GroupTemplateResponse> groupTemplateCache = new HashMap<String, GroupTemplateResponse>();
            Map<String, MeterResponse> meterResponseCache = new HashMap<String, MeterResponse>();
            Map<String, Jackpot> jackpotCache = new HashMap<String, Jackpot>();

            // This map is keyed across all games, so a software id and currency pair is attached
            // only to the first game that reaches it.
            Map<String, Software> softwareCache = new HashMap<String, Software>();

            String skin = request.getSkinCode();
            List<ChannelEnum> channels = this.getChannels(request);
            String softwareId = this.getSoftwareId(request);
            Games games = new Games();

            for (ChannelEnum channelValue : channels) {
                Collection<PayModelValue> paymodels = DataManager.getInstance().getAvailablePayModelsSkipFailed(skin,  channelValue);
                for (PayModelValue payModelValue : paymodels) {
                    // When a software filter is set, pay models of any other software are skipped
                    // before the game is even loaded.
                    if (softwareId != null && ! softwareId.equals(payModelValue.mSoftwareId)) {
                        continue;
                    }
                    GameValue gameValue = DataManager.getInstance().getGame(payModelValue.mGameId);
                    if (! this.isSupportedJackpotGame(gameValue)) {
                        continue;
                    }

                    // The group template is fetched per jackpot family even if the game later
                    // turns out not to be effective yet, so an unavailable server can end the
                    // request at this point.
                    GroupTemplateResponse groupTemplateResponse = getGroupTemplateResponse(gameValue.mJackpotIdStr, groupTemplateCache);

                    // A fresh Game is always built. When the family is already cached, that Game
                    // is discarded and the cached Game's softwares and jackpot group receive this
                    // pay model's data, so the name and types from the first pay model of a family
                    // win.
                    Game game = buildGame(gameValue);
                    Softwares softwares = game.getSoftwares();
                    com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.JackpotGroup jackpotGroup = game.getJackpotGroup();

                    if (gameFamilyCache.containsKey(gameValue.mGameFamilyCd)) {
                        game = gameFamilyCache.get(gameValue.mGameFamilyCd);
                        softwares = game.getSoftwares();
                        jackpotGroup = game.getJackpotGroup();
                    } else {
                        gameFamilyCache.put(gameValue.mGameFamilyCd, game);
                        games.getGame().add(game);
                    }

                    // Presentation types, currencies, denominations and jackpot groups are looked
                    // up with the channel's string form and the pay model id, narrowing step by
                    // step to one jackpot group per denomination.
                    Collection<PresentationTypeValue> presentationTypeValues = DataManager.getInstance().getPresentationTypes(skin, channelValue.toString(), String.valueOf(payModelValue.mPaymodelId));
                    for (PresentationTypeValue presentationTypeValue : presentationTypeValues) {

                        Collection<CurrencyValue> curValues = DataManager.getInstance().getCurrency(skin, channelValue.toString(), presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId);
                        GameValue gameWithEffectiveDate = DataManager.getInstance().getGamebyPaymodelId(skin, channelValue.toString(),
                                presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId);
                        // The effective-date check uses the game resolved for this presentation
                        // type, not gameValue. A game that is not yet effective skips all of its
                        // currencies, so it adds no software and no jackpots.
                        if (!isGameEffective(gameWithEffectiveDate)) {
                            continue;
                        }
                        for (CurrencyValue curValue : curValues) {
                            // For each currency, the software entry is added before the
                            // denominations are iterated, so it appears even when a currency has
                            // no denominations.
                            Collection<DenomValue> values = DataManager.getInstance().getDenoms(skin, channelValue.toString(),
                                    presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId, curValue.mCurrencyCd);

                            // build <software> for each <game>
                            softwares.getSoftware().addAll(buildSoftware(payModelValue, curValue, softwareCache));

                            for (DenomValue denomValue : values) {
                                JackpotGroupValue jackpotGroupValue = DataManager.getInstance().getJackpotGroupValue(skin, channelValue.toString(),
                                        presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId, curValue.mCurrencyCd, denomValue.mDenomId);
                                // Meter values are cached by group instance and currency, so
                                // denominations that share a group instance cost one meter call.
                                MeterResponse meterResponse = getMeterResponse(jackpotGroupValue.mGroupInstanceId, curValue.mCurrencyCd, meterResponseCache);

                                // build JackpotGroup for each <game>
                                if (jackpotGroup == null) {
                                    // The jackpot group is set once per Game, from the first
                                    // denomination reached. Jackpots of later denominations, even
                                    // those with another group instance, are appended to this same
                                    // group.
                                    jackpotGroup = buildJackpotGroup(jackpotGroupValue,
                                            getGroupInTemplateResponse(groupTemplateResponse, jackpotGroupValue.mGroupFamilyCode), gameValue, curValue);
                                    game.setJackpotGroup(jackpotGroup);
                                }

                                // build <Jackpots> for each <jackpotGroup>
                                jackpotGroup.getJackpots().getJackpot().addAll(buildJackpots(gameValue, curValue, meterResponse, jackpotCache));
                            }
                        }
                    }
                }
            }
            // Reached only when every loop has finished. If an exception is thrown, the response
            // object is not returned.
            response.setGames(games);
            response.setStatus(Status.SUCCESS);
        } catch (GameException e) {
            // GameException and NumberedException from the data lookups are logged and rethrown
            // wrapped in WSExceptionV2.
            LogFacade.logError(this.getClass(), "FQN exception while fetching game list", new Object[]{e});
            throw new WSExceptionV2(e);
        } catch (NumberedException e) {
            LogFacade.logError(this.getClass(), "Numbered exception while fetching game list", new Object[]{e});
            throw new WSExceptionV2(e);
        }
        return response;
    }

    private Game buildGame(GameValue gameValue) {
        // Both display name and name come from the game name. Softwares start empty, and the
        // jackpot group stays unset until buildGameList reaches a denomination.
        Game game = new Game();
        game.setDisplayName(gameValue.mGameName);
        game.setName(gameValue.mGameName);
        game.setGameFamilyCode(gameValue.mGameFamilyCd);
        game.setGameType(gameValue.mGameType);
        game.setJackpotType(gameValue.mJackpotType);
        game.setSoftwares(new Softwares());
        return game;
    }

    private List<Software> buildSoftware(PayModelValue payModelValue, CurrencyValue currencyValue, Map<String, Software> softwareCache) {
        List<Software> rs = new ArrayList<Software>();
        // Example: software id "S1" with currency "USD" gives key "S1^USD".
        String key = new StringBuilder(String.valueOf(payModelValue.mSoftwareId)).append("^").append(currencyValue.mCurrencyCd).toString();
        // Returns an empty list for a pair already in the cache, so callers can call addAll
        // unconditionally. A new Software is both cached and returned.
        if (softwareCache.get(key) == null) {
            Software s = new Software();

            s.setSoftwareId(payModelValue.mSoftwareId);
            s.setCurrencyCode(currencyValue.mCurrencyCd);

            softwareCache.put(key, s);
            rs.add(s);
        }
        return rs;
    }

    private com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.JackpotGroup buildJackpotGroup(
            JackpotGroupValue jackpotGroupValue,
            JackpotGroup group,
            GameValue game,
            CurrencyValue currency
    ) {
        com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.JackpotGroup rs = new com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response.JackpotGroup();
        // The group takes its id from the group instance and its name from the template's family
        // name. Description stays null and the group is marked not external.
        rs.setId(jackpotGroupValue.mGroupInstanceId);
        rs.setName(group != null ? group.getGroupInstFamilyName() : null);
        rs.setDescription(null);
        rs.setExternal(false);
        rs.setJackpots(new Jackpots());
        return rs;
    }

    private List<Jackpot> buildJackpots(
            GameValue game,
            CurrencyValue currency,
            MeterResponse meterResponse,
            Map<String, Jackpot> jackpotCache
    ) {
        String currencyCode = currency.mCurrencyCd;
        List<Jackpot> rs = new ArrayList<Jackpot>();

        for (com.talrolin.rgs.app.jackpot.service.meter.Jackpot j : meterResponse.getJackpots()) {
            // Example: family "FAM", jackpot id "J1" and currency "GBP" give "FAM^J1^GBP". Because
            // the family is part of the key, the same jackpot still appears under every game
            // family that uses it.
            String key = game.mGameFamilyCd + "^" + j.getId() + "^" + currencyCode;
            if (jackpotCache.get(key) == null) {
                Jackpot jackpot = new Jackpot();
                jackpot.setCurrencyCode(currencyCode);
                jackpot.setId(j.getId());
                jackpot.setType(j.getType());
                // The meter value is converted to a double for the response.
                jackpot.setValue(j.getValue().doubleValue());

                rs.add(jackpot);
                jackpotCache.put(key, jackpot);
            }
        }
        return rs;
    }

    @Override
    @WebMethod(exclude = true)
    public Response execute(Request request) {
        JackpotMeterRequest req = (JackpotMeterRequest) request;
        try {
            // Runs the same path as the SOAP operation. A WSExceptionV2 is wrapped in an unchecked
            // RuntimeException because execute declares no checked exceptions.
            return JackpotMeter(req);
        } catch (WSExceptionV2 e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Response handleBusinessException(BusinessWSExceptionV2 e) {
        JackpotMeterResponse resp = new JackpotMeterResponse();
        // Example: a business exception with JACKPOT_SERVER_UNAVAILABLE yields that status, while
        // any code not in statusMap yields FAILURE. The response carries only the status and no
        // games.
        Status status = statusMap.get(e.getExceptionCode());
        resp.setStatus(status != null ? status : Status.FAILURE);
        return resp;
    }

    @Override
    protected String getSkinCode(Request request) {
        // Reads the skin code without trimming or checking it; the checks happen in validate.
        return ((JackpotMeterRequest) request).getSkinCode();
    }

}
