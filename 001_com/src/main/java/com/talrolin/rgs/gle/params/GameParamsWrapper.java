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
    return gameParams.getSoftwareId().toString();
  }

  /**
   * @return the language of the game
   */
  public String getLanguageCode() {
    return gameParams.getLanguageCode();
  }
}
