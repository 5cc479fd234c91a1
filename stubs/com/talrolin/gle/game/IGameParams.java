/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * game parameters the engine is given. Only the members the RGS calls.
 */
package com.talrolin.gle.game;

/**
 * The parameters of the game the engine plays: the game (software) id and the player's language.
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
}
