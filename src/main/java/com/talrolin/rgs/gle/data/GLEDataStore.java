/*
 * Builds the XML source a game needs from three data-manager documents: the paytable for the
 * wrapper's channel, the paytable mapping, and the stage model. Each is fetched as a node through
 * GameDataManagerHelper and converted to a Document before being handed to XMLSource together with
 * the original params. Only GameParamsWrapper is accepted, because it supplies the game params, NS
 * params and channel the lookups need; any other IGameParams implementation raises GLERtException.
 */
package com.talrolin.rgs.gle.data;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.IDataStore;
import com.talrolin.gle.game.data.loader.IXMLSource;
import com.talrolin.gle.game.data.loader.XMLSource;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Wrapper implementation of IDataStore to give access to data managers
 */
public class GLEDataStore implements IDataStore {

    public IXMLSource getXMLSource(IGameParams pParams) throws NumberedException {
        GameParams lGameParams = null;
        NSParams lNsParams = null;
        ChannelEnum lChannel = null;

        if (pParams instanceof GameParamsWrapper) {
            GameParamsWrapper lGameParamsWrapper = (GameParamsWrapper) pParams;
            lGameParams = lGameParamsWrapper.getGameParams();
            lNsParams = lGameParamsWrapper.getNSParams();
            lChannel = lGameParamsWrapper.getChannel();

            //get the XML nodes from data manager and convert to documents
            Node lPaytableNode = GameDataManagerHelper.getPaytable(lGameParams, lNsParams, lChannel);
            Document lPaytableDoc = XMLUtil.getDocument(lPaytableNode);
            Node lPaytableMappingNode = GameDataManagerHelper.getPaytableMapping(lGameParams, lNsParams);
            Document lPaytableMappingDoc = XMLUtil.getDocument(lPaytableMappingNode);
            Node lStageNode = GameDataManagerHelper.getStageModel(lGameParams, lNsParams);
            Document lStageDoc = XMLUtil.getDocument(lStageNode);

            // Argument order is mapping, then paytable, then stage model, which differs from the
            // order in which they are fetched above.
            return new XMLSource(lPaytableMappingDoc, lPaytableDoc, lStageDoc, pParams);
        } else {
            throw new GLERtException("GLE game params is not of type com.talrolin.rgs.gle.params.GameParamsWrapper");
        }
    }
}
