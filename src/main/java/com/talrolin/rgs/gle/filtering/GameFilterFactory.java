package com.talrolin.rgs.gle.filtering;

import com.talrolin.rgs.gle.data.GameDataManagerHelper;
import com.talrolin.rgs.gle.filtering.builder.DefaultGameFilterBuilder;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.w3c.dom.Node;

/**
 * 
 * Singleton class which retrieves IGameFilter from cache or creates it if it
 * has not yet been retrieved for the GameParams
 * 
 */
public final class GameFilterFactory {

	/**
	 * Singleton instance of GameFilterFactory
	 */
	private final static GameFilterFactory INSTANCE = new GameFilterFactory();
	
	/**
	 * Lock in charge of making the factory thread-safe 
	 */
	private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
	
	/**
	 * Has a lock for each game so a lock only has to block a single game.
	 */
	private Map<GameParams, ReentrantReadWriteLock> locks = new HashMap<GameParams, ReentrantReadWriteLock>();
	
	/**
	 * Map of GameParams and associated IGameFilters
	 */
	private Map<GameParams, IGameFilter> filters = Collections.synchronizedMap(new HashMap<GameParams, IGameFilter>());
	
	/**
	 * Single Constructor
	 */
	private GameFilterFactory(){}
	
	/**
	 * Retrieves the static instance of the GameFilterFactory
	 * @return The GameFilterFactory
	 */
	public static GameFilterFactory getInstance(){
		return INSTANCE;
	}
	
	/**
	 * Retrieves the ReentrantReadWriteLock used for synchronizing access to the provided GameParams object.
	 * @param params - is the GameParams object to get the lock for.
	 * @return The lock for the provided GameParams
	 */
	private ReentrantReadWriteLock getLock(GameParams params){
		// Creates one lock per GameParams on first use, under the factory-wide lock. GameParams
		// must therefore have consistent equals and hashCode.
		lock.readLock().lock();
		try {
			ReentrantReadWriteLock rtn = locks.get(params);
			if(rtn == null){
				// A read lock cannot be upgraded to a write lock, so it is released first. Another
				// thread may insert in that gap, which is why the map is checked again below.
				lock.readLock().unlock();
				lock.writeLock().lock();
				try {
					rtn = locks.get(params);
					if(rtn == null){
						rtn = new ReentrantReadWriteLock();
						locks.put(params, rtn);
					}
				} finally {
					// The read lock is taken again before the write lock is released, so the
					// unlock in the outer finally stays balanced.
					lock.readLock().lock();
					lock.writeLock().unlock();
				}
			}
			return rtn;
		} finally {
			lock.readLock().unlock();
		}
	}
	
	/**
	 * Returns the IGameFilter object appropriate for the provided GameParams and NSParams.  
	 * @param params - are the GameParams of the game
	 * @param nsParams - are the NSParams of the game
	 * @return The IGameFilter object for the provided GameParams and NSParams
	 * */
	public IGameFilter getGameFilter(GameParams params, NSParams nsParams){
		// This is the per-game lock, not the factory-wide field, so building one game's filter
		// does not block lookups for other games.
		ReentrantReadWriteLock lock = getLock(params);
		lock.readLock().lock();
		try{
			IGameFilter filter = filters.get(params);
			if(filter == null){
				lock.readLock().unlock();
				lock.writeLock().lock();
				try {
					filter = filters.get(params);
					if(filter != null){
						return filter;
					}
					Node node = GameDataManagerHelper.getFilterConfig(params, nsParams);
					if(node != null){
						filter = new DefaultGameFilterBuilder(node,new GameParamsWrapper(params,nsParams)).build();
						filters.put(params,filter);
						return filter;
					}
					// Nothing is cached when the game has no filter config, so each later call
					// repeats the config lookup.
					return null;				
				} finally {
					lock.readLock().lock();
					lock.writeLock().unlock();
				}
			}
			return filter;
		} finally {
			lock.readLock().unlock();
		}

	}
	
}
