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
public class VacUSAGameDataExtract extends AbstractGameDataExtract {

	/**
	 * Two sets of wager, count and accumulator values, B40 and B80, carried between plays; wagers
	 * start at 0.0, counts and accumulators at 0.
	 */
	protected static final String kPersistentXML =
    "<persistentdata>" +
    "<symbols>" +
    "<B40_WAGERS>0.0</B40_WAGERS>" +
    "<B40_COUNT>0</B40_COUNT>" +
    "<B40_ACCUM>0</B40_ACCUM>" +
    "<B80_WAGERS>0.0</B80_WAGERS>" +
    "<B80_COUNT>0</B80_COUNT>" +
    "<B80_ACCUM>0</B80_ACCUM>" +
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
			// Parsed again on every call so each play fills a new node and the template is never
			// shared.
			IDataNode newPersistentNode = 
				XMLToDataNode.getStandardInstance().parse(kPersistentXML);
		
			IDataNode gameNode = inOutcome.getChild("game");
			// fill the template with the matching values from the outcome
			copyDataUsingDestination(gameNode,
				newPersistentNode);
		
			
			
			// Appended under the existing game child; inPersistentData is changed in place and the
			// same object is returned.
			inPersistentData.getChild("game").addChild(newPersistentNode);
			LogFacade.logTraceNode(LeisureGameDataExtract.class, "The persistent data is");
			LogFacade.logTraceNode(LeisureGameDataExtract.class, newPersistentNode);
			
			return inPersistentData;
		} catch (DataException de) {
			// Wrapped so callers only handle GameException.
			throw new GameException(de);	
		}
	}

}
