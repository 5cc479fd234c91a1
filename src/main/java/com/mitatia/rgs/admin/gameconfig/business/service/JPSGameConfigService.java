/*
 * Builds jackpot-group details for a game's presentations and pay models, then writes those
 * details and each presentation's enable state through EnableGamesUtil and the DAO. A prepare
 * method runs first. It copies the request into instance fields and fills mapJPSGameDetails, keyed
 * by presentation, with one JPSGameJackpotGroupDetails per pay model. enablePresentation and
 * saveJPSGameJackpotCurrencies only walk that map, so they do nothing useful until a prepare
 * method has run. Nothing here clears the map, so entries from several prepare calls on one
 * instance accumulate.
 */
package com.mitatia.rgs.admin.gameconfig.business.service;

import com.talrolin.rgs.admin.jackpot.model.GameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroupDetails;
import com.talrolin.rgs.admin.jackpot.ws.client.JPSRestFacade;
import com.mitatia.rgs.admin.gameconfig.business.dao.GameConfigDAO;
import com.mitatia.rgs.admin.gameconfig.business.model.BetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.JackpotGroupDetails;
import com.mitatia.rgs.admin.gameconfig.business.model.PayModel;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.GameConfigException;
import com.mitatia.rgs.common.admin.exception.GameConfigurationException;
import com.mitatia.rgs.common.util.UserID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JPSGameConfigService {

  private boolean assignJackpotGroup;
  private boolean enableFlag;
  private String skinCode;
  private GameConfigurationTO game;
  private Date effectiveDate;
  private JPSGameJackpotGroup jpsGameInfo;
  private List<PayModel> payModels;
  private final JPSRestFacade jpsRestFacade;
  private final GameConfigDAO gameConfigDAO;
  /**
   * Per-presentation list of details objects, filled by appendJPSDetailsToMap and read by
   * enablePresentation (keys) and saveJPSGameJackpotCurrencies (values).
   */
  private Map<ChannelPresentationsTO, List<JPSGameJackpotGroupDetails>> mapJPSGameDetails;

  public JPSGameConfigService(JPSRestFacade jpsRestFacade, GameConfigDAO gameConfigDAO) {
    this.jpsRestFacade = jpsRestFacade;
    this.gameConfigDAO = gameConfigDAO;
    mapJPSGameDetails = new HashMap<ChannelPresentationsTO, List<JPSGameJackpotGroupDetails>>();
  }

  /**
   * Loads every pay model of the game for the current user, then delegates. A DAOException is
   * rethrown unchecked as AdminRuntimeException.
   */
  public void prepareEnableJPSGame(String skinCode, GameConfigurationTO game, int channelPresId,
      Date effectiveDate, boolean enableFlag, boolean assignJackpotGroup,
      JPSGameJackpotGroup jpsGameInfo) {

    List<PayModel> payModels = null;
    try {
      payModels = gameConfigDAO.getPayModels(game.getGameId(), UserID.id());
    } catch (DAOException e) {
      throw new AdminRuntimeException(e);
    }

    prepareEnableJPSGame(skinCode, game, channelPresId, effectiveDate, enableFlag,
        assignJackpotGroup, payModels, jpsGameInfo);
  }

  /**
   * The fields must be assigned before the loop. getGamePresentations reads this.game, and
   * configureJPSPresentation reads skinCode, jpsGameInfo, payModels and assignJackpotGroup.
   */
  public void prepareEnableJPSGame(String skinCode, GameConfigurationTO game, int channelPresId,
      Date effectiveDate, boolean enableFlag, boolean assignJackpotGroup, List<PayModel> payModels,
      JPSGameJackpotGroup jpsGameInfo) {

    this.assignJackpotGroup = assignJackpotGroup;
    this.enableFlag = enableFlag;
    this.skinCode = skinCode;
    this.game = game;
    this.effectiveDate = effectiveDate;
    this.jpsGameInfo = jpsGameInfo;
    this.payModels = payModels;

    List<ChannelPresentationsTO> skinPresentations = getGamePresentations(channelPresId);

    for (ChannelPresentationsTO pres : skinPresentations) {
      configureJPSPresentation(pres);
    }
  }

  public void enablePresentation() {
    Set<ChannelPresentationsTO> presentations = mapJPSGameDetails.keySet();
    // This is a local copy so that forcing it false below leaves the stored enableFlag unchanged.
    boolean ENABLE_FLAG = this.enableFlag;

    // When no group is being assigned, the shared jpsGameInfo loses its id and name and every
    // presentation is written disabled, whatever enableFlag says. The cleared values stay on
    // jpsGameInfo for later calls.
    if (!this.assignJackpotGroup) {
      this.jpsGameInfo.setJackpotGroupId(null);
      this.jpsGameInfo.setJackpotGroupName(null);
      ENABLE_FLAG = false;
    }

    for (ChannelPresentationsTO pres : presentations) {
      EnableGamesUtil.updatePresentation(this.skinCode, ENABLE_FLAG, this.effectiveDate, this.game, pres,
          this.jpsGameInfo, gameConfigDAO);
    }
  }

  /**
   * Each details object is saved on its own, in HashMap iteration order rather than the order
   * presentations were added.
   */
  public void saveJPSGameJackpotCurrencies() {
    Collection<List<JPSGameJackpotGroupDetails>> jpsDetailsList = mapJPSGameDetails.values();

    for (List<JPSGameJackpotGroupDetails> jpsDetails : jpsDetailsList) {
      for (JPSGameJackpotGroupDetails details : jpsDetails) {
        EnableGamesUtil.saveJPSBetIncrementsAndJackpotGroupDetails(details, gameConfigDAO);
      }
    }

  }

  /**
   * The assign flow targets only the group's presentation and always assigns. It passes a null
   * effective date and keeps the presentation's current enable indicator.
   */
  public void prepareAssignJackpotGroup(GameConfigurationTO game, GameJackpotGroup gameJackpotGroup)
      throws GameConfigurationException {

    JPSGameJackpotGroup jpsGameInfo = toJPSGameJackpotGroup(gameJackpotGroup);

    ChannelPresentationsTO pres = game.findPresentation(gameJackpotGroup.getPresentationId());

    prepareEnableJPSGame(gameJackpotGroup.getSkinCode(), game, gameJackpotGroup.getPresentationId(),
        null, pres.getEnableInd(), true, jpsGameInfo);
  }

  /**
   * Jackpot group details are fetched once per presentation and shared by all its pay-model
   * entries. For example, two presentations and three pay models give six details objects from two
   * fetches.
   */
  private void configureJPSPresentation(ChannelPresentationsTO pres) {
    List<JackpotGroupDetails> jackpotGroupDetailsList =
        fetchJackpotGroupDetails(this.jpsGameInfo.getJackpotGroupId());

    for (PayModel p : payModels) {
      List<BetIncrement> betIncrements = fetchBetIncrements(pres, p);

      mergeAndAddJPSDetails(pres, jackpotGroupDetailsList, p, betIncrements);
    }
  }

  private void mergeAndAddJPSDetails(ChannelPresentationsTO pres,
      List<JackpotGroupDetails> jackpotGroupDetailsList, PayModel p,
      List<BetIncrement> betIncrements) {

    JPSGameJackpotGroupDetails jpsDetails =
        addJPSGameJackpotGroupDetails(jackpotGroupDetailsList, pres, p);

    // Bet increments are merged in before the object is appended, so the map only ever holds
    // merged details.
    mergeJPSGameAndJackpotGroupDetails(betIncrements, jpsDetails);

    appendJPSDetailsToMap(pres, jpsDetails);
  }

  private void appendJPSDetailsToMap(ChannelPresentationsTO pres,
      JPSGameJackpotGroupDetails jpsDetails) {

    // The list is created on the first append for a presentation. Later appends for the same key
    // add to it.
    if (!mapJPSGameDetails.containsKey(pres)) {
      mapJPSGameDetails.put(pres, new ArrayList<JPSGameJackpotGroupDetails>());
    }
    mapJPSGameDetails.get(pres).add(jpsDetails);
  }

  private JPSGameJackpotGroupDetails addJPSGameJackpotGroupDetails(
      List<JackpotGroupDetails> jackpotGroupDetailsList, ChannelPresentationsTO pres, PayModel p) {
    JPSGameJackpotGroupDetails jpsDetails = new JPSGameJackpotGroupDetails();
    jpsDetails.setJackpotDetails(jackpotGroupDetailsList);
    jpsDetails.setSkinCode(this.skinCode);
    jpsDetails.setPresentationId(pres.getChannelPresId());
    jpsDetails.setSoftwareId(p.getSoftwareId());
    jpsDetails.setJackpotTemplateId(this.jpsGameInfo.getJackpotGroupTemplateId());

    // The template id is copied in either case, but the group id is set only when assigning.
    if (assignJackpotGroup) {
      jpsDetails.setJackpotGroupId(this.jpsGameInfo.getJackpotGroupId());
    } else {
      jpsDetails.setJackpotGroupId(null);
    }

    return jpsDetails;
  }

  private void mergeJPSGameAndJackpotGroupDetails(List<BetIncrement> betIncrements,
      JPSGameJackpotGroupDetails jpsDetails) {

    EnableGamesUtil.mergeGameConfigurationDetailsWithJPSDetails(betIncrements, jpsDetails);
  }

  private List<BetIncrement> fetchBetIncrements(ChannelPresentationsTO pres, PayModel payModel) {
    List<BetIncrement> betIncrements = null;
    try {
      betIncrements = gameConfigDAO.getBetIncrements(this.skinCode, payModel.getSoftwareId(),
          pres.getChannelPresId(), UserID.id());
    } catch (DAOException e) {
      throw new AdminRuntimeException(e);
    }
    return betIncrements;
  }

  private List<JackpotGroupDetails> fetchJackpotGroupDetails(String jackpotGroupId) {
    return EnableGamesUtil.getJackpotGroupDetails(this.jpsRestFacade, jackpotGroupId);
  }

  /**
   * A presentationId above zero narrows the list to that one presentation or throws
   * GameConfigException if the game lacks it. Zero or a negative id keeps every available
   * presentation. For example, 0 gives all presentations, and 7 gives a one-element list.
   */
  private List<ChannelPresentationsTO> getGamePresentations(int presentationId) {
    List<ChannelPresentationsTO> skinPresentations = game.getAvailablePresentations();

    if (presentationId > 0) {
      ChannelPresentationsTO pres = game.findPresentation(presentationId);
      if (pres == null) {
        throw new GameConfigException(
            "Game does not have presentation with Id [" + presentationId + "]");
      }
      skinPresentations = Arrays.asList(pres);
    }
    return skinPresentations;
  }

  /**
   * The update flow handles one presentation and one software id, with caller-supplied bet
   * increments in place of DAO ones. enableFlag is forced true, and effectiveDate keeps whatever
   * an earlier call stored.
   */
  public void prepareUpdateJPSGame(GameConfigurationTO game, List<BetIncrement> betIncrements,
      GameJackpotGroup gameJackpotGroup, boolean assignJackpotGroup) {
    this.game = game;
    this.assignJackpotGroup = assignJackpotGroup;
    this.enableFlag = true;
    this.skinCode = gameJackpotGroup.getSkinCode();
    this.jpsGameInfo = toJPSGameJackpotGroup(gameJackpotGroup);

    ChannelPresentationsTO pres = game.findPresentation(gameJackpotGroup.getPresentationId());
    // A PayModel carrying only the software id is enough, because addJPSGameJackpotGroupDetails
    // reads nothing else from it.
    PayModel pm = new PayModel();
    pm.setSoftwareId(gameJackpotGroup.getSoftwareId());

    List<JackpotGroupDetails> jackpotGroupDetailsList =
        fetchJackpotGroupDetails(gameJackpotGroup.getJackpotGroupId());

    // The multiplier row is removed before the increments are merged into the details.
    BetIncrementsUtil.removeMultiplierRow(betIncrements);

    mergeAndAddJPSDetails(pres, jackpotGroupDetailsList, pm, betIncrements);
  }

  public void prepareUnAssignJackpotGroup(GameConfigurationTO game,
      GameJackpotGroup gameJackpotGroup) {
    this.assignJackpotGroup = false;
    this.skinCode = gameJackpotGroup.getSkinCode();
    // An empty jpsGameInfo is used, and enablePresentation will null its id and name because
    // assignJackpotGroup is false.
    this.jpsGameInfo = new JPSGameJackpotGroup();
    this.game = game;

    // this.game is assigned just above because getGamePresentations reads it. Empty details
    // objects are only placeholders that make enablePresentation visit these presentations.
    List<ChannelPresentationsTO> pres = getGamePresentations(gameJackpotGroup.getPresentationId());
    for (ChannelPresentationsTO p : pres)
      appendJPSDetailsToMap(p, new JPSGameJackpotGroupDetails());
  }

  /**
   * Only the group id, name and software id are copied. The template id is not set.
   */
  private JPSGameJackpotGroup toJPSGameJackpotGroup(GameJackpotGroup gameJackpotGroup) {
    JPSGameJackpotGroup jpsGameInfo = new JPSGameJackpotGroup();
    jpsGameInfo.setJackpotGroupId(gameJackpotGroup.getJackpotGroupId());
    jpsGameInfo.setJackpotGroupName(gameJackpotGroup.getJackpotGroupName());
    jpsGameInfo.setSoftwareId(gameJackpotGroup.getSoftwareId());
    return jpsGameInfo;
  }
}
