/*
 * Builds one JPSGameJackpotGroupDetails for a presentation and pay model, filled from the context
 * and merged with bet increments through EnableGamesUtil. The jackpot group list and bet
 * increments come only through setters, so both must be set before process. If they are unset,
 * nulls are passed on. getPreparedObject returns null until process has run.
 */
package com.mitatia.rgs.admin.gameconfig.business.service.utils;

import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroupDetails;
import com.mitatia.rgs.admin.gameconfig.business.model.BetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.JackpotGroupDetails;
import com.mitatia.rgs.admin.gameconfig.business.model.PayModel;
import com.mitatia.rgs.admin.gameconfig.business.service.EnableGamesUtil;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;

import java.util.List;

public class JPSGameDetailsPreparer {

  private GameConfigurationTO game;
  private ChannelPresentationsTO presentation;
  private PayModel pm;
  EnableGameContext context;
  private List<JackpotGroupDetails> jackpotCurrencyGroupList;
  private List<BetIncrement> betIncrements;
  private JPSGameJackpotGroupDetails jpsDetails;

  public JPSGameDetailsPreparer(GameConfigurationTO game, ChannelPresentationsTO presentation,
      PayModel pm, EnableGameContext context) {
    this.game = game;
    this.presentation = presentation;
    this.pm = pm;
    this.context = context;
  }

  /**
   * Each call builds and merges a new details object, replacing the one returned earlier.
   */
  public void process() {
    mergeAndAddJPSDetails();
  }

  private void mergeAndAddJPSDetails() {
    jpsDetails = populateJPSGameJackpotGroupDetails();
    EnableGamesUtil.mergeGameConfigurationDetailsWithJPSDetails(betIncrements, jpsDetails);
  }

  private JPSGameJackpotGroupDetails populateJPSGameJackpotGroupDetails() {
    JPSGameJackpotGroupDetails jpsDetails = new JPSGameJackpotGroupDetails();
    jpsDetails.setJackpotDetails(jackpotCurrencyGroupList);
    jpsDetails.setSkinCode(this.context.getSkinCode());
    jpsDetails.setPresentationId(presentation.getChannelPresId());
    jpsDetails.setSoftwareId(pm.getSoftwareId());
    jpsDetails.setJackpotTemplateId(this.context.getJackpotGroupTemplateId());
    // The group id is copied from the context as is, whatever the context's assigning flags say.
    jpsDetails.setJackpotGroupId(this.context.getJackpotGroupId());

    return jpsDetails;
  }

  /**
   * These setters are read only inside process, so values set after process have no effect on the
   * object already built.
   */
  public void setJackpotCurrencyGroupList(List<JackpotGroupDetails> jackpotCurrencyGroupList) {
    this.jackpotCurrencyGroupList = jackpotCurrencyGroupList;
  }

  public void setBetIncrements(List<BetIncrement> betIncrements) {
    this.betIncrements = betIncrements;
  }

  public JPSGameJackpotGroupDetails getPreparedObject() {
    return jpsDetails;
  }

}
