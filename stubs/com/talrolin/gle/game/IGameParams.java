/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * game parameters the engine is given. Only the members the RGS calls.
 */
package com.talrolin.gle.game;

/**
 * The parameters of the game the engine plays: the game (software) id, the player's language and the
 * game's bet limits, which the engine records with each play.
 */
public interface IGameParams
{
    /**
     * @return the software id of the game, e.g. "200-1001-001"
     */
    String getGameId();

    /**
     * @return the language of the player
     */
    String getLanguageCode();

    /**
     * @return the maximum bet, or null when not set
     */
    java.math.BigDecimal getMaxBet();

    /**
     * @return the minimum side bet, or null when not set
     */
    java.math.BigDecimal getMinSideBet();

    /**
     * @return the maximum side bet, or null when not set
     */
    java.math.BigDecimal getMaxSideBet();

    /**
     * @return the bet multipliers offered, or null
     */
    java.util.Set<Integer> getBetMultipliers();

    /**
     * @return the default bet multiplier (0: none)
     */
    int getDefaultBetMultiplier();

    /**
     * @return the award cap, or null when not set
     */
    java.math.BigDecimal getAwardCapValue();
}
