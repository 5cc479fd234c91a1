/*
 * Builds the WOF game's persistent-data node for storage. extractPersistentData parses the
 * kPersistentXML template and fills it from the game child of the previous outcome through the
 * inherited copyDataUsingDestination. It then attaches the node under the game child of dbState.
 * The constants exist to name the template's tags, so persisting another value means adding a
 * constant and a matching element.
 */
package com.mitatia.rgs.common.game.dataextract;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.exception.GameException;

/**
 * Game specific persistent data extract for the WOF game.
 *
 */
public class WOFGameDataExtract extends AbstractGameDataExtract {


	/** symbol holding the total wager **/
	public static final String kTotalWager = "TOTAL_WAGER";

	/** symbol holding the bonus play wager **/
	public static final String kBonusWager = "BONUSPLAYWAGER";


	
	/**
	 * Each constant from here down is used only as a tag name under symbols in kPersistentXML, and
	 * the template's text is that element's starting value before the copy.
	 */
	public static final String kPriorBonus = "PRIOR_BONUS";
	
	public static final String kSlice1C = "SLICE1C";
	
	public static final String kSlice1T = "SLICE1T";
	
	public static final String kSlice2C = "SLICE2C";
	
	public static final String kSlice2T = "SLICE2T";

	public static final String kSlice3C = "SLICE3C";
	
	public static final String kSlice3T = "SLICE3T";
	
	public static final String kSlice4C = "SLICE4C";
	
	public static final String kSlice4T = "SLICE4T";
	
	public static final String kSlice5C = "SLICE5C";
	
	public static final String kSlice5T = "SLICE5T";
	
	public static final String kJ1A = "J1A";
	
	public static final String kJ2A = "J2A";
	
	public static final String kJ3A = "J3A";

												
												


	

	/**
	 * Persistent XML.
	 */
	protected static final String kPersistentXML = 
		"<persistentdata>" +
		
			"<symbols>" +
			
				"<"+kTotalWager+">0.0</"+kTotalWager+">" +
				"<"+kBonusWager+">0.0</"+kBonusWager+">" +
				"<"+kPriorBonus+">0.0</"+kPriorBonus+">" +
				
				"<"+kJ1A+">0</"+kJ1A+">" +
				"<"+kJ2A+">0</"+kJ2A+">" +
				"<"+kJ3A+">0</"+kJ3A+">" +
				
				"<"+kSlice1C+">0</"+kSlice1C+">" +
				"<"+kSlice2C+">0</"+kSlice2C+">" +
				"<"+kSlice3C+">0</"+kSlice3C+">" +
				"<"+kSlice4C+">0</"+kSlice4C+">" +
				"<"+kSlice5C+">0</"+kSlice5C+">" +
				
				"<"+kSlice1T+">0</"+kSlice1T+">" +
				"<"+kSlice2T+">0</"+kSlice2T+">" +
				"<"+kSlice3T+">0</"+kSlice3T+">" +
				"<"+kSlice4T+">0</"+kSlice4T+">" +
				"<"+kSlice5T+">0</"+kSlice5T+">" +

				
			"</symbols>" +
		
		"</persistentdata>";

	@Override
	public IDataNode extractPersistentData(IDataNode prevOutcome, IDataNode dbState) throws GameException {
		try {
			// Parsed anew on every call, so each dbState receives its own node rather than one
			// shared tree.
			IDataNode persistentNode = XMLToDataNode.getStandardInstance().parse(kPersistentXML);
			// Both prevOutcome and dbState are expected to carry a child named game.
			IDataNode gameNode = prevOutcome.getChild("game");

			// copy the values named by our persistent data node over from the prevOutcome's gameNode
			copyDataUsingDestination(gameNode, persistentNode);

			// add the persistent data node into the db state
			dbState.getChild("game").addChild(persistentNode);

			LogFacade.logTraceNode(LeisureGameDataExtract.class, "The persistent data is");
			LogFacade.logTraceNode(LeisureGameDataExtract.class, persistentNode);

			// The caller's dbState is changed in place and handed back, not a copy of it.
			return dbState;

		} catch (DataException e) {
			// Any DataException from parsing, copying or attaching reaches callers only as a
			// GameException wrapping it.
			throw new GameException(e);
		}
	}
	

}
