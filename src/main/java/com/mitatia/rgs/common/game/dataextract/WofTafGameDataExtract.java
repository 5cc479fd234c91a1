/*
 * Produces the persistent-data node for the WofTaf game by the same steps as WOFGameDataExtract.
 * It parses kPersistentXML, fills it from the previous outcome's game child through
 * copyDataUsingDestination, and attaches it under dbState's game child. Here the template holds a
 * PAYLINE entry under wagers as well as gamble counters, pays and fifteen PREV_GAMBLE slots under
 * symbols, so values are copied at two levels of the tree.
 */
package com.mitatia.rgs.common.game.dataextract;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.exception.GameException;

public class WofTafGameDataExtract extends AbstractGameDataExtract {

	
	/** persistent xml **/
	protected static final String kPersistentXML = 
		"<persistentdata>" +
			"<wagers>" +
				"<PAYLINE>" +
					"<GAMBLE_PAY>0.0</GAMBLE_PAY>" +
					"<payout>0.0</payout>" +
					"<TOTAL_GAMBLE_TAKE_HALF>0</TOTAL_GAMBLE_TAKE_HALF>" +
					"<GAMBLE_ORIG_PAY>0.0</GAMBLE_ORIG_PAY>" +
				"</PAYLINE>" +
			"</wagers>" +
			"<symbols>" +
				"<IS_GAMBLE>0</IS_GAMBLE>" +
				"<GAMBLE_COUNT>0</GAMBLE_COUNT>" +
				"<TOTAL_PAY>0.0</TOTAL_PAY>" +
				"<TOTAL_BONUS_PAY>0.0</TOTAL_BONUS_PAY>"+
				"<PUZZLE_SET>-1</PUZZLE_SET>" +
				"<PREV_GAMBLE_1>0</PREV_GAMBLE_1>" +
				"<PREV_GAMBLE_2>0</PREV_GAMBLE_2>" +
				"<PREV_GAMBLE_3>0</PREV_GAMBLE_3>" +
				"<PREV_GAMBLE_4>0</PREV_GAMBLE_4>" +
				"<PREV_GAMBLE_5>0</PREV_GAMBLE_5>" +
				"<PREV_GAMBLE_6>0</PREV_GAMBLE_6>" +
				"<PREV_GAMBLE_7>0</PREV_GAMBLE_7>" +
				"<PREV_GAMBLE_8>0</PREV_GAMBLE_8>" +
				"<PREV_GAMBLE_9>0</PREV_GAMBLE_9>" +
				"<PREV_GAMBLE_10>0</PREV_GAMBLE_10>" +
				"<PREV_GAMBLE_11>0</PREV_GAMBLE_11>" +
				"<PREV_GAMBLE_12>0</PREV_GAMBLE_12>" +
				"<PREV_GAMBLE_13>0</PREV_GAMBLE_13>" +
				"<PREV_GAMBLE_14>0</PREV_GAMBLE_14>" +
				"<PREV_GAMBLE_15>0</PREV_GAMBLE_15>" +									
			"</symbols>" +
		"</persistentdata>";

	@Override
	public IDataNode extractPersistentData(IDataNode prevOutcome, IDataNode dbState) throws GameException {
		try {
			// The tag names and nesting of the template decide which values are looked up and
			// kept; PUZZLE_SET starts at -1 and the rest at zero until the copy fills them.
			IDataNode persistentNode = XMLToDataNode.getStandardInstance().parse(kPersistentXML);
			IDataNode gameNode = prevOutcome.getChild("game");

			// copy the values named by our persistent data node over from the prevOutcome's gameNode
			copyDataUsingDestination(gameNode, persistentNode);

			// add the persistent data node into the db state
			dbState.getChild("game").addChild(persistentNode);

			LogFacade.logTraceNode(LeisureGameDataExtract.class, "The persistent data is");
			LogFacade.logTraceNode(LeisureGameDataExtract.class, persistentNode);

			// Returns the caller's dbState after the node has been added to it.
			return dbState;

		} catch (DataException e) {
			throw new GameException(e);
		}
	}
	
}
