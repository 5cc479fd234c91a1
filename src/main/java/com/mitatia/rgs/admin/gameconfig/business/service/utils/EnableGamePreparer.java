/*
 * Turns a game, one of its presentations and an EnableGameContext into a GamePresentationInfo.
 * process must run before getPreparedObject, which returns null until then. The presentation's own
 * effective date wins, and the context's is used only when the presentation has none. The group id
 * and name are kept or dropped depending on the context flags.
 */
package com.mitatia.rgs.admin.gameconfig.business.service.utils;

import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GamePresentationInfo;

public class EnableGamePreparer {

  private GameConfigurationTO game;
  private ChannelPresentationsTO presentation;
  EnableGameContext context;
  GamePresentationInfo gamePresInfo;

  public EnableGamePreparer(GameConfigurationTO game, ChannelPresentationsTO presentation,
      EnableGameContext context) {
    this.game = game;
    this.presentation = presentation;
    this.context = context;
  }

  public void process() {
    // if requested enable flag is true, jackpot group assignment was requested, and it was not an
    // assign jackpot scenario, then preserve the jackpot assignment
    if ( context.isEnableInd() && context.isAssigningJackpotGroupOnly() && !context.isAssigningJackpotGroup() ) {
      // For example, enableInd true, assigningJackpotGroupOnly true and assigningJackpotGroup
      // false take this branch and pass the context's group id and name through.
      gamePresInfo = new GamePresentationInfo(game.getGameId(),
          presentation.getChannelPresId(), game.getAvailableGameId(), context.isEnableInd(),
          presentation.getEffectiveDate() == null ? context.getEffectiveDate()
              : presentation.getEffectiveDate(),
          context.getJackpotGroupId(), context.getJackpotGroupName(),
          presentation.getDefaultSelectedBetType(), presentation.getSelectedGameStatus(),
          game.getGameThemes());
    } else {
      // Here the group id and name survive only when assigningJackpotGroup is true. For example,
      // enableInd false with both assign flags false writes null for both.
      gamePresInfo = new GamePresentationInfo(game.getGameId(),
          presentation.getChannelPresId(), game.getAvailableGameId(),
          context.isEnableInd(),
          presentation.getEffectiveDate() == null ? context.getEffectiveDate()
              : presentation.getEffectiveDate(),
          context.isAssigningJackpotGroup() ? context.getJackpotGroupId() : null,
          context.isAssigningJackpotGroup() ? context.getJackpotGroupName() : null,
          presentation.getDefaultSelectedBetType(), presentation.getSelectedGameStatus(),
          game.getGameThemes());
    }
  }

  public GamePresentationInfo getPreparedObject() {
    return gamePresInfo;
  }

}
