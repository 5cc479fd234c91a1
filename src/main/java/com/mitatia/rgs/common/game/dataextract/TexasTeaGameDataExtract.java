package com.mitatia.rgs.common.game.dataextract;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.exception.GameException;

/**
 *  This class redefines the <code>extractPersistentData</code> method so that selected data
 *  from the game play outcome DataNode structure can be copied to the persistent data store so that it can be 
 *  used for subsequent game play.
 */
public class TexasTeaGameDataExtract extends AbstractGameDataExtract {
	/**
	 * Same layout as the other slot template but under PAYLINE rather than PAYLINES, with
	 * TOTAL_BONUS in place of PICK_AWARD and BONUS_PAY, and nine fixed PREV_GAMBLE slots. Tag
	 * names must match the outcome's tags for values to be copied.
	 */
	protected static final String kPersistentXML = 
	"<persistentdata>" +
		"<wagers>" +
			"<PAYLINE>" +
				"<GAMBLE_PAY>0.0</GAMBLE_PAY>" +					// Value of symbol(s) from previous spin available for gamble
				"<payout>0.0</payout>" +									// Amount paid out from previous spin
				"<TOTAL_GAMBLE_TAKE_HALF>0</TOTAL_GAMBLE_TAKE_HALF>" +	// Total payout from previous spin (before gamble takehalf)
				"<GAMBLE_ORIG_PAY>0.0</GAMBLE_ORIG_PAY>" +				// The original amount available for gamble (for a consecutive gamble win/lost)
				"<BASE_PAY>0.0</BASE_PAY>" +								// Amount of base symbol payout from previous spin
				"<TOTAL_BONUS>0.0</TOTAL_BONUS>" +
			"</PAYLINE>" +
		"</wagers>" +
		"<symbols>" +
			"<IS_GAMBLE>0</IS_GAMBLE>" +							// Flags whether game should continue in gamble mode
			"<GAMBLE_COUNT>0</GAMBLE_COUNT>" +						// Keeps track of the number of consecutive gamble wins/loses
			"<LAST_WAGER>0.0</LAST_WAGER>" +
			"<SCATTER_PAY>0.0</SCATTER_PAY>" +						// Scatter pay from the previous spin .
			"<PREV_GAMBLE_1>0</PREV_GAMBLE_1>" +					// Previous gamble results
			"<PREV_GAMBLE_2>0</PREV_GAMBLE_2>" +
			"<PREV_GAMBLE_3>0</PREV_GAMBLE_3>" +
			"<PREV_GAMBLE_4>0</PREV_GAMBLE_4>" +
			"<PREV_GAMBLE_5>0</PREV_GAMBLE_5>" +
			"<PREV_GAMBLE_6>0</PREV_GAMBLE_6>" +
			"<PREV_GAMBLE_7>0</PREV_GAMBLE_7>" +
			"<PREV_GAMBLE_8>0</PREV_GAMBLE_8>" +
			"<PREV_GAMBLE_9>0</PREV_GAMBLE_9>" +
		"</symbols>" +
	"</persistentdata>";
		
	/**
	 * This method copies selected data from the completed outcome into the player's
	 * persistent data.
	 * This is the opportunity to extract information from the outcome and insert it into the persistent
	 * data store.
	 *
	 * @param inOutcome The completed outcome.
	 * @param inPersistentData The player's current persistent data.
	 * @return The player's persistent data (to be stored).
	 * @throws GameException if there is a problem extracting the data
	 */
	@Override
	public IDataNode extractPersistentData(IDataNode inOutcome,
		IDataNode inPersistentData) throws GameException {

		try {			

			// A fresh node per call keeps one play's values from leaking into the next through the
			// constant template.
			IDataNode newPersistentNode = 
				XMLToDataNode.getStandardInstance().parse(kPersistentXML);
		
			// Values are copied only from the outcome's game child.
			IDataNode gameNode = inOutcome.getChild("game");
			// fill the template with the matching values from the outcome
			copyDataUsingDestination(gameNode,
				newPersistentNode);
		
			
			
			// Appended under the existing game child; inPersistentData is changed in place and
			// returned as the same object.
			inPersistentData.getChild("game").addChild(newPersistentNode);
			LogFacade.logTraceNode(LeisureGameDataExtract.class, "The persistent data is");
			LogFacade.logTraceNode(LeisureGameDataExtract.class, newPersistentNode);
			
			return inPersistentData;
		} catch (DataException de) {
			// Parse and data errors reach callers as GameException.
			throw new GameException(de);	
		}
	}

}
