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
public class TPIRGameDataExtract extends AbstractGameDataExtract {


	/**
	 * Only these two symbol values are carried to the next play; BONUS_ACC starts at zero and
	 * ACC_HOLD starts empty. Tag names are what is matched against the outcome.
	 */
	protected static final String kPersistentXML =
           "<persistentdata>" +
           "<symbols>" +
           "<BONUS_ACC>0</BONUS_ACC>" +
           "<ACC_HOLD></ACC_HOLD>" +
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
			// Parsed again on every call so each play gets its own node and the template string
			// stays unchanged.
			IDataNode newPersistentNode = 
				XMLToDataNode.getStandardInstance().parse(kPersistentXML);
		
			IDataNode gameNode = inOutcome.getChild("game");
			// fill the template with the matching values from the outcome
			copyDataUsingDestination(gameNode,
				newPersistentNode);
		
			
			
			// Appends under the existing game child, changing inPersistentData in place; the same
			// object is returned.
			inPersistentData.getChild("game").addChild(newPersistentNode);
			LogFacade.logTraceNode(LeisureGameDataExtract.class, "The persistent data is");
			LogFacade.logTraceNode(LeisureGameDataExtract.class, newPersistentNode);
			
			return inPersistentData;
		} catch (DataException de) {
			// Wrapped so callers only see GameException.
			throw new GameException(de);	
		}
	}

}
