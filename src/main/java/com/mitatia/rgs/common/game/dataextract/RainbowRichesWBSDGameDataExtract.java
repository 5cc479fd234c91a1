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
public class RainbowRichesWBSDGameDataExtract extends AbstractGameDataExtract {
	/**
	 * Template of the values kept between plays, each starting at zero. Its tag names decide which
	 * outcome values are matched, so a renamed tag stops being carried over.
	 */
	protected static final String kPersistentXML = 
	"<persistentdata>" +
		"<wagers>" +
			"<PAYLINES>" +
				"<GAMBLE_PAY>0.0</GAMBLE_PAY>" +
				"<payout>0.0</payout>" +
				"<TOTAL_GAMBLE_TAKE_HALF>0</TOTAL_GAMBLE_TAKE_HALF>" +
				"<GAMBLE_ORIG_PAY>0.0</GAMBLE_ORIG_PAY>" +
				"<BASE_PAY>0.0</BASE_PAY>" +
				"<PICK_AWARD>0.0</PICK_AWARD>" +
				"<BONUS_PAY>0.0</BONUS_PAY>" +
			"</PAYLINES>" +
				"</wagers>" +
				"<symbols>" +
				"<IS_GAMBLE>0</IS_GAMBLE>" +
				"<GAMBLE_COUNT>0</GAMBLE_COUNT>" +
				"<LAST_WAGER>0.0</LAST_WAGER>" +
				"<SCATTER_PAY>0.0</SCATTER_PAY>" +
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
			// Parsed again on every call so each play fills its own node and the constant template
			// is never changed.
			IDataNode newPersistentNode = 
				XMLToDataNode.getStandardInstance().parse(kPersistentXML);
		
			IDataNode gameNode = inOutcome.getChild("game");
			// fill the template with the matching values from the outcome
			copyDataUsingDestination(gameNode,
				newPersistentNode);

			
			// The filled node is appended under the existing game child; inPersistentData is
			// changed in place and the same object is returned.
			inPersistentData.getChild("game").addChild(newPersistentNode);
			LogFacade.logTraceNode(LeisureGameDataExtract.class, "The persistent data is");
			LogFacade.logTraceNode(LeisureGameDataExtract.class, newPersistentNode);
			
			return inPersistentData;
		} catch (DataException de) {
			// Parse and data errors are rethrown as GameException so callers handle one exception
			// type.
			throw new GameException(de);	
		}
	}

}
