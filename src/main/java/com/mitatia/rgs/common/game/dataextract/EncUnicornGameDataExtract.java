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
public class EncUnicornGameDataExtract extends AbstractGameDataExtract {
	/**
	 * Template of the persisted fields. It adds BASE_PAY and TOTAL_BONUS under PAYLINE, and
	 * LAST_WAGER and SCATTER_PAY under symbols. Only names listed here are copied from the game
	 * node. The 0 and 0.0 values stay when the game node lacks a field.
	 */
	protected static final String kPersistentXML = "<persistentdata><wagers><PAYLINE><GAMBLE_PAY>0.0</GAMBLE_PAY><payout>0.0</payout><TOTAL_GAMBLE_TAKE_HALF>0</TOTAL_GAMBLE_TAKE_HALF><GAMBLE_ORIG_PAY>0.0</GAMBLE_ORIG_PAY><BASE_PAY>0.0</BASE_PAY><TOTAL_BONUS>0.0</TOTAL_BONUS></PAYLINE></wagers>"
												+"<symbols><IS_GAMBLE>0</IS_GAMBLE><GAMBLE_COUNT>0</GAMBLE_COUNT><LAST_WAGER>0.0</LAST_WAGER><SCATTER_PAY>0.0</SCATTER_PAY><PREV_GAMBLE_1>0</PREV_GAMBLE_1><PREV_GAMBLE_2>0</PREV_GAMBLE_2><PREV_GAMBLE_3>0</PREV_GAMBLE_3><PREV_GAMBLE_4>0</PREV_GAMBLE_4><PREV_GAMBLE_5>0</PREV_GAMBLE_5><PREV_GAMBLE_6>0</PREV_GAMBLE_6><PREV_GAMBLE_7>0</PREV_GAMBLE_7><PREV_GAMBLE_8>0</PREV_GAMBLE_8><PREV_GAMBLE_9>0</PREV_GAMBLE_9><PREV_GAMBLE_10>0</PREV_GAMBLE_10><PREV_GAMBLE_11>0</PREV_GAMBLE_11><PREV_GAMBLE_12>0</PREV_GAMBLE_12><PREV_GAMBLE_13>0</PREV_GAMBLE_13><PREV_GAMBLE_14>0</PREV_GAMBLE_14><PREV_GAMBLE_15>0</PREV_GAMBLE_15></symbols></persistentdata>";
	
	public EncUnicornGameDataExtract() {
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
			// The template drives the copy, so game fields not named in kPersistentXML are not
			// stored.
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
