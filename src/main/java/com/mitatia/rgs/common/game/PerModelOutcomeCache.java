package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache for Outcomes, keyed by softwareID
 */
public class PerModelOutcomeCache implements IOutcomeCache, GameConstants, Serializable
{
	static final long serialVersionUID = 1000L;
	
	/**
	 * One entry per software id; gameSpec.getSoftwareId() is the only part of the spec that is
	 * used.
	 */
	protected Map<String, IDataNode> mCacheMap = new HashMap<String, IDataNode>();

	/**
	 * Sets the gameState for a gameSpec, caches the gameState
	 * @param gameSpec gameSpec to place this gameState into
	 * @param gameState gameState to set
	 * @throws GameException
	 */
	public void put(IGameSpec gameSpec, IDataNode gameState) throws GameException
	{
		// Every read and write holds this object's monitor, so the map itself is never accessed
		// concurrently.
		synchronized(this)
		{
			// A second put for the same software id replaces the earlier state.
			mCacheMap.put(gameSpec.getSoftwareId(), gameState);	
		}
	}
	
	/**
	 * Removes a cached gameState from a gameSpec
	 * @param gameSpec gameSpec to remove gameState cache from
	 */
	public void remove(IGameSpec gameSpec)
	{
		synchronized(this)
		{
			mCacheMap.remove(gameSpec.getSoftwareId());
		}
	}
	
	/**
	 * Removes all cached gameStates from the cache
	 */
	public void clear()
	{
		synchronized(this)
		{
			// Replaces the map instead of emptying it; this is still done under the lock.
			mCacheMap = new HashMap<String, IDataNode>();
		}
	}
	
	
	/**
	 * Returns the gameState associated with a gameSpec 
	 * @return Returns the gameState for the included gameSpec
	 * @param gameSpec gameSpec to get the gameState from
	 * @throws GameException
	 */
	public IDataNode getGameState(IGameSpec gameSpec) throws GameException 
	{
		// Stays null when nothing is cached for this software id, and also when a null state was
		// put.
		IDataNode state = null;
		synchronized(this)
		{
			state = mCacheMap.get(gameSpec.getSoftwareId());
		}
		
		return state;
	}
}
