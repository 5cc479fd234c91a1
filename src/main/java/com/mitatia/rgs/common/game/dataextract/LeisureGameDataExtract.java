package com.mitatia.rgs.common.game.dataextract;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.exception.GameException;

/**
 * This class vends the persistent data for new games.
 * It is important to vend persistent data, so we can update the persistent data from one
 * request for game data to the next.
 *
 */
public class LeisureGameDataExtract extends AbstractGameDataExtract {
	/**
	 * Template of the persisted ladder fields. Only names listed here are copied from the game
	 * node, and each default stays when the game node lacks that field.
	 */
	protected static final String kPersistentXML = "<persistentdata><wagers><LADDER><PAY>0.0</PAY></LADDER></wagers><symbols><LADDER_RUNG>0</LADDER_RUNG><PREV_LADDER_RUNG>0</PREV_LADDER_RUNG><AGG0>0</AGG0><LADDER_TYPE></LADDER_TYPE></symbols></persistentdata>";
	
	public LeisureGameDataExtract() {
	}
	
	/**
	 * Extracts the persistent data from the 'game' child of the prevOutcome parameter
	 * and adds it as a 'persistentdata' child to the 'game' child of the dbState.
	 * @return the dbState node.
	 */
	public IDataNode extractPersistentData(IDataNode prevOutcome, IDataNode dbState) throws GameException {
		// The template is parsed on every call, so each dbState gets its own persistentdata node.
		try {
			// create the persistent data node from the kPersistentXML blob
			IDataNode persistentNode = XMLToDataNode.getStandardInstance().parse(kPersistentXML);

			// iterate through the persistent node and replace known values from the game node
			IDataNode gameNode = prevOutcome.getChild("game");
			// The template drives the copy, so game fields not named here are not stored.
			copyDataUsingDestination(gameNode, persistentNode);
			
			// add the persistent data node to the game node in the dbState root node
			dbState.getChild("game").addChild(persistentNode);
			LogFacade.logTraceNode(LeisureGameDataExtract.class, "The persistent data is");
			LogFacade.logTraceNode(LeisureGameDataExtract.class,persistentNode);
		} catch (DataException e) {
			throw new GameException(e);
		}
		// dbState is modified in place and the same node is returned.
		return dbState;
	}

}
