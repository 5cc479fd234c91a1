/*
 * Supplies pay-model XML for a game from GameHistoryDataManager instead of a file. The statement
 * name passed to the parent constructor is kept in CashGameSource.
 */
package com.mitatia.rgs.cash.game;

import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.GameHistoryDataManager;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.value.PayModelValue;

import java.io.Reader;
import java.io.StringReader;

public class HistoryCashGameSource extends CashGameSource
{

    public HistoryCashGameSource(INodeBuilder nodeBuilder, JDBCStatementBroker broker)
    {
        super(nodeBuilder, broker, "getmodelxml");
    }

    @Override
    public Reader getReader(IGameSpec gameSpec)
            throws GameException
    {
        // The pay model is looked up by all five identifiers of the game spec, and its stored XML
        // string is returned as an in-memory reader.
        PayModelValue paymodel = GameHistoryDataManager.gInstance.getPayModel(
                gameSpec.getSkinCode(), gameSpec.getGameId(),
                gameSpec.getCurrencyCode(), gameSpec.getDenomId(),
                gameSpec.getModelId());

        return(new StringReader(paymodel.mPaymodelXml));
    }
}
