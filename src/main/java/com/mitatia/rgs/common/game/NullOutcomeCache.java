package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.Serializable;

/**
 * Cache that keeps nothing: puts, removals and clears are ignored, and every lookup misses.
 */
public class NullOutcomeCache implements IOutcomeCache, Serializable
{
    static final long serialVersionUID = 1000L;

    private NullOutcomeCache()
    {
        // Block instantiation.
    }
    
    /**
     * A single shared instance; the private constructor blocks creating others.
     */
    public static final IOutcomeCache gInstance = new NullOutcomeCache();
    
    public static final IOutcomeCache getInstance()
    {
    	return gInstance;
    }
    
    public void put(IGameSpec gameSpec, IDataNode newGameState)
    {
	// Do nothing.
    }

    public void remove(IGameSpec gameSpec)
    {
	// Do nothing.
    }
    
    public void clear()
    {
	// Do nothing.
    }

    public IDataNode getGameState(IGameSpec gameSpec)
    {
        // Always null, so callers must treat null as a cache miss.
        return null;
    }
}
