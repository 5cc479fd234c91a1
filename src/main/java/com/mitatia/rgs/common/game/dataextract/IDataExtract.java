package com.mitatia.rgs.common.game.dataextract;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;

/**
 * This interface defines all of the methods that are required to 
 * persist and recover data for game
 *
 */
public interface IDataExtract {
	/**
	 * Extracts the persistent data from the prevOutcome into the dbState.
	 */
	public IDataNode extractPersistentData(IDataNode prevOutcome, IDataNode dbState)throws GameException;

	/**
	 * Puts the persistent data retrieved from the database back into the game xml.
	 * @param prevOutcome is the result of the xml data returned from the gaming engine
	 * @param dbState is the result of the data from the xml retrieved from the database.
	 * @return the updated game data in xml format.
	 * @throws GameException
	 */
	public IDataNode updatePersistentData(IDataNode prevOutcome, IDataNode dbState)throws GameException;


}
