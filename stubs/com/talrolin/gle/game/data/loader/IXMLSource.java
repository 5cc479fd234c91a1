/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * XML data of one game.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;

import org.w3c.dom.Document;

/**
 * The XML data of one game.
 */
public interface IXMLSource
{
    Document getPaytableMapping();

    Document getPaytable();

    Document getStageModel();

    IGameParams getGameParams();
}
