/*
 * Decorator that caches one game and one builder per game software id, so repeated loads return
 * the same objects. Each cache fill uses double-checked locking: an unlocked ConcurrentHashMap
 * read, then a per-key write lock and a second read before building. The per-key locks live in
 * static maps shared by every instance and are created lazily under one global read-write lock per
 * map. loadGame reaches newBuilder and newGame through the inherited loadGame, so a load takes the
 * load, builder and game locks for a key in that order.
 */
package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CachingGameLoader extends DecoratorGameLoader {

	// synchronize loading of games for a given game software id using a read write lock
	private static final ReentrantReadWriteLock gGlobalLoadKeyLock = new ReentrantReadWriteLock();
	private static final ReentrantReadWriteLock gGlobalGameKeyLock = new ReentrantReadWriteLock();
	private static final ReentrantReadWriteLock gGlobalBuilderKeyLock = new ReentrantReadWriteLock();
	
	/**
	 * Static, so two loader instances share one lock per software id, and entries are never
	 * removed. These are plain HashMaps, so every access goes through the matching global lock.
	 */
	private static final Map<String, ReentrantReadWriteLock> gLoadKeyLocks = new HashMap<String, ReentrantReadWriteLock>();
	private static final Map<String, ReentrantReadWriteLock> gGameKeyLocks = new HashMap<String, ReentrantReadWriteLock>();
	private static final Map<String, ReentrantReadWriteLock> gBuilderKeyLocks = new HashMap<String, ReentrantReadWriteLock>();
	
	/**
	 * Keyed by software id and read without locking on the fast path.
	 */
	protected final ConcurrentHashMap<String, IGame> mGameObjects = new ConcurrentHashMap<String, IGame>();
	protected final ConcurrentHashMap<String, IBuilderNode> mBuilderObjects = new ConcurrentHashMap<String, IBuilderNode>();

	/**
	 * Default constructor.
	 * 
	 * @param source the source {@link IGameLoader}.
	 */
	public CachingGameLoader(IGameLoader source) {
		
		super(source);
		
	}
	
	/**
	 * Returns the same game if already loaded for this game software id.  Otherwise it loads the game and adds that 
	 * to the mGameObjects cache...
	 * 
	 */
	@Override
	public IGame loadGame(IGameSpec gameSpec) throws GameException {
		
		String key = gameSpec.getSoftwareId();
		IGame game = mGameObjects.get(key);
		
		if (game == null) {
			ReentrantReadWriteLock lock = getLoadKeyLock(key);
			lock.writeLock().lock();
			try {
				// Re-read under the lock because another thread may have loaded and stored the
				// game while this one waited.
				game = mGameObjects.get(key);
				if (game == null) {
					// This call also stores the game via this class's newGame, so the put below
					// stores the same object again.
					game = super.loadGame(gameSpec);
					mGameObjects.put(key, game);
				}
			} finally {
				lock.writeLock().unlock();
			}
		}
		
		return game;
		
	}

	
	/**
	 * Iterates the keys of the cached games; the ConcurrentHashMap iterator doesn't throw on
	 * concurrent changes and may or may not show them.
	 */
	public Iterator<String> getGameIterator() {
		Set<String> set = mGameObjects.keySet(); 
		return set.iterator();
	}
	/**
	 * Clears out mGameObjects cache.  And then calls through to source unload games.
	 */
	@Override
	public void unloadGames() throws GameException {
		
		LogFacade.logInfo(CachingGameLoader.class, "removing games", new Object[0]);
		// Only games are cleared; cached builders remain, so the next load for an id reuses its
		// earlier builder.
		this.mGameObjects.clear();
		super.unloadGames();
	}

	/**
	 * Returns the same game builder already loaded for this game software id.  Otherwise, builds the game builder and
	 * adds that to the mBuilderObjects cache...
	 * 
	 */
	@Override
	public IBuilderNode newBuilder(IGameSpec gameSpec) throws GameException {
		
		String key = gameSpec.getSoftwareId();
		IBuilderNode builder = mBuilderObjects.get(key);
		
		if (builder == null) {
			ReentrantReadWriteLock lock = getBuilderKeyLock(key);
			lock.writeLock().lock();
			try {
				builder = mBuilderObjects.get(key);
				if (builder == null) {
					// Runs for a key only until one call succeeds; the result is then kept for the
					// life of this instance, since nothing removes builders.
					builder = super.newBuilder(gameSpec);
					mBuilderObjects.put(key, builder);
				}
			} finally {
				lock.writeLock().unlock();
			}
		}
		
		return builder;
	}

	@Override
	public IGame newGame(IGameSpec gameSpec ,IBuilderNode gameBuilder) throws GameException {
		String key = gameSpec.getSoftwareId();
		IGame game = mGameObjects.get(key);
		if (game == null) {
			ReentrantReadWriteLock lock = getGameKeyLock(key);
			lock.writeLock().lock();
			try {
				game = mGameObjects.get(key);
				if (game == null) {
					game = super.newGame(gameSpec, gameBuilder);
					mGameObjects.put(key, game);
				}
			} finally {
				lock.writeLock().unlock();
			}
		}
		return game;
	}	
		
	private ReentrantReadWriteLock getLoadKeyLock(String key) {
		gGlobalLoadKeyLock.readLock().lock();
		try {
			ReentrantReadWriteLock lock = gLoadKeyLocks.get(key);
			if (lock == null) {
				// A read lock can't be upgraded in place, so it is released before taking the
				// write lock; asking for write while still holding read would block forever.
				gGlobalLoadKeyLock.readLock().unlock();
				gGlobalLoadKeyLock.writeLock().lock();
				try {
					// Re-checked because another thread may have added the lock between releasing
					// read and acquiring write.
					lock = gLoadKeyLocks.get(key);
					if (lock == null) {
						lock = new ReentrantReadWriteLock();
						gLoadKeyLocks.put(key, lock);
					}
				} finally {
					// Taking read while still holding write downgrades the lock, so the outer
					// finally's read unlock stays balanced.
					gGlobalLoadKeyLock.readLock().lock();
					gGlobalLoadKeyLock.writeLock().unlock();
				}
			}
			return lock;
		} finally {
			gGlobalLoadKeyLock.readLock().unlock();
		}
	}	
	
	private ReentrantReadWriteLock getGameKeyLock(String key) {
		gGlobalGameKeyLock.readLock().lock();
		try {
			ReentrantReadWriteLock lock = gGameKeyLocks.get(key);
			if (lock == null) {
				gGlobalGameKeyLock.readLock().unlock();
				gGlobalGameKeyLock.writeLock().lock();
				try {
					lock = gGameKeyLocks.get(key);
					if (lock == null) {
						lock = new ReentrantReadWriteLock();
						gGameKeyLocks.put(key, lock);
					}
				} finally {
					gGlobalGameKeyLock.readLock().lock();
					gGlobalGameKeyLock.writeLock().unlock();
				}
			}
			return lock;
		} finally {
			gGlobalGameKeyLock.readLock().unlock();
		}
	}	
	
	private ReentrantReadWriteLock getBuilderKeyLock(String key) {
		gGlobalBuilderKeyLock.readLock().lock();
		try {
			ReentrantReadWriteLock lock = gBuilderKeyLocks.get(key);
			if (lock == null) {
				gGlobalBuilderKeyLock.readLock().unlock();
				gGlobalBuilderKeyLock.writeLock().lock();
				try {
					lock = gBuilderKeyLocks.get(key);
					if (lock == null) {
						lock = new ReentrantReadWriteLock();
						gBuilderKeyLocks.put(key, lock);
					}
				} finally {
					gGlobalBuilderKeyLock.readLock().lock();
					gGlobalBuilderKeyLock.writeLock().unlock();
				}
			}
			return lock;
		} finally {
			gGlobalBuilderKeyLock.readLock().unlock();
		}
	}	
}
