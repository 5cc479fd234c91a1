/*
 * Holds at most one game state, keyed by the spec it was stored with. A lookup or removal matches
 * only when isSameModel reports that the given spec is the same model as the stored one.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.Serializable;

/**
 * Basic IOutcomeCache that allows storing of a single game state at a time.
 */
public class SingleOutcomeCache implements IOutcomeCache, GameConstants, Serializable {
    static final long serialVersionUID = 1000L;

    // **** MEMBERS **** //

    protected transient IGameSpec mCachedSpec  = null;
    /**
     * Both fields are transient, so a deserialized cache starts empty and every lookup returns
     * null until put is called again.
     */
    protected transient IDataNode mCachedState = null;

    // **** CONSTRUCTORS **** //

    public SingleOutcomeCache() {
    }

    // **** PUBLIC METHODS **** //

    public void put( IGameSpec gameSpec, IDataNode newGameState ) {
        // Overwrites any earlier entry, whatever its model.
        mCachedSpec  = gameSpec;
        mCachedState = newGameState;
    }

    public void remove( IGameSpec gameSpec ) {
        if( mCachedSpec != null && mCachedSpec.isSameModel( gameSpec ) ) {
            clear();
        }
    }

    public void clear() {
        mCachedSpec  = null;
        mCachedState = null;
    }

    public IDataNode getGameState( IGameSpec gameSpec ) throws GameException {
        if( mCachedSpec != null && mCachedSpec.isSameModel( gameSpec ) ) {
            return mCachedState;
        }
        return null;
    }
}
