/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * store the engine reads a game's XML data from.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.game.IGameParams;

/**
 * Gives the engine the XML data (paytable mapping, paytable, stage model) of a game.
 */
public interface IDataStore
{
    IXMLSource getXMLSource(IGameParams params) throws NumberedException;
}
