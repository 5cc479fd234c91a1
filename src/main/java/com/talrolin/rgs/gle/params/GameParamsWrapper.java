/*
 * Adapts the game, operator and optional player parameters to the IGameParams view the engine
 * reads. The game getters delegate to GameParams on every call, so they reflect its current
 * values, while the channel comes from the player parameters when present. The three references
 * are final, but the objects behind them are shared with the caller, not copied.
 */
package com.talrolin.rgs.gle.params;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.talrolin.gle.game.IGameParams;

/**
 * The game, operator and (when known) player parameters of one GLE request, handed to the game
 * engine together.
 */
public class GameParamsWrapper implements IGameParams {

  private final GameParams gameParams;
  private final NSParams nsParams;
  private final PlayerParams playerParams;

  public GameParamsWrapper(GameParams gameParams, NSParams nsParams) {
    // Leaves the player null, so getPlayerParams and getChannel return null for such requests.
    this(gameParams, nsParams, null);
  }

  public GameParamsWrapper(GameParams gameParams, NSParams nsParams, PlayerParams playerParams) {
    this.gameParams = gameParams;
    this.nsParams = nsParams;
    this.playerParams = playerParams;
  }

  public GameParams getGameParams() {
    return gameParams;
  }

  public NSParams getNSParams() {
    return nsParams;
  }

  public PlayerParams getPlayerParams() {
    return playerParams;
  }

  /**
   * The player's channel, or null when there is no player.
   */
  public ChannelEnum getChannel() {
    return (playerParams == null) ? null : playerParams.getChannel();
  }

  /**
   * @return the software id of the game, the id the GLE engine knows the game by
   */
  public String getGameId() {
    // Unlike getChannel there is no null guard: gameParams and its software id must be set, or
    // this call throws NullPointerException.
    return gameParams.getSoftwareId().toString();
  }

  /**
   * @return the language of the game
   */
  public String getLanguageCode() {
    return gameParams.getLanguageCode();
  }

  /** @return the game's maximum bet */
  public java.math.BigDecimal getMaxBet() {
    return gameParams.getMaxBet();
  }

  /** @return the game's minimum side bet */
  public java.math.BigDecimal getMinSideBet() {
    return gameParams.getMinSideBet();
  }

  /** @return the game's maximum side bet */
  public java.math.BigDecimal getMaxSideBet() {
    return gameParams.getMaxSideBet();
  }

  /** @return the game's bet multipliers */
  public java.util.Set<Integer> getBetMultipliers() {
    return gameParams.getBetMultipliers();
  }

  /** @return the game's default bet multiplier */
  public int getDefaultBetMultiplier() {
    return gameParams.getDefaultBetMultiplier();
  }

  /** @return the game's award cap */
  public java.math.BigDecimal getAwardCapValue() {
    return gameParams.getAwardCapValue();
  }
}
