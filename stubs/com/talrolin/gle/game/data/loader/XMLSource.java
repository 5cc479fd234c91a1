/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * XML data of one game, as given.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;

import org.w3c.dom.Document;

/**
 * Holds the paytable mapping, paytable and stage model documents of a game.
 */
public class XMLSource implements IXMLSource
{
    private final Document mPaytableMapping;
    private final Document mPaytable;
    private final Document mStageModel;
    private final IGameParams mParams;

    public XMLSource(Document paytableMapping, Document paytable, Document stageModel, IGameParams params)
    {
        mPaytableMapping = paytableMapping;
        mPaytable = paytable;
        mStageModel = stageModel;
        mParams = params;
    }

    public Document getPaytableMapping()
    {
        return mPaytableMapping;
    }

    public Document getPaytable()
    {
        return mPaytable;
    }

    public Document getStageModel()
    {
        return mStageModel;
    }

    public IGameParams getGameParams()
    {
        return mParams;
    }
}
