package com.mitatia.rgs.common.game.dataextract;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;

/**
 * Data extract for games without persistent data; it leaves the nodes unchanged.
 *
 */
public class DefaultDataExtract extends AbstractGameDataExtract {
	
	public DefaultDataExtract() {
	}
	
	/**
	 * Extracts no persistent data.
	 * @return the dbState node unchanged.
	 */
	public IDataNode extractPersistentData(IDataNode prevOutcome, IDataNode dbState) throws GameException {
		// Nothing is added, so dbState gets no game/persistentdata node.
		return dbState;
	}
	
	/**
	 * Overrides the base copy, so dbState is never read and prevOutcome itself is returned, not a
	 * copy.
	 */
	public IDataNode updatePersistentData(IDataNode prevOutcome, IDataNode dbState) throws GameException {
		return prevOutcome;
	}

}
