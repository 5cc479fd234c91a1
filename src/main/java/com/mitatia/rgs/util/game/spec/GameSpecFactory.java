/*
 * Hands out game specs by path info through one shared instance, keeping three independent caches
 * filled with SrcGameSpec, PPGameSpec and HistoryGameSpec objects. Each getter returns the cached
 * spec for the path, or builds the matching spec type from the path and stores it, so later calls
 * for that path get the same object and any state set on it is seen by all of them.
 */
package com.mitatia.rgs.util.game.spec;

import com.mitatia.rgs.util.exception.GameException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class lazy loads the game specs and returns the specified game.
 */
public class GameSpecFactory implements IGameSpecFactory {

    public static final GameSpecFactory gInstance = new GameSpecFactory();
    /**
     * A path can appear in all three maps with different spec objects. The get and put are
     * separate steps, so concurrent first requests for one path may each build a spec with the
     * last put winning; a GameException from a spec constructor leaves the map unchanged.
     */
    private static final Map<String, IGameSpec> gGameSpecMap = Collections.synchronizedMap(new HashMap<String, IGameSpec>());
    private static final Map<String, IGameSpec> gPPGameSpecMap = Collections.synchronizedMap(new HashMap<String, IGameSpec>());
    private static final Map<String, IGameSpec> gHistoryGameSpecMap = Collections.synchronizedMap(new HashMap<String, IGameSpec>());
    
    private GameSpecFactory() {
    }
    
    public static IGameSpecFactory getInstance() {
        return gInstance;
    }
    
    @Override
    public IGameSpec getGameSpec (String pathInfo) throws GameException {
        
        IGameSpec gameSpec = gGameSpecMap.get(pathInfo);
        
        if (gameSpec != null)
            return gameSpec;
        
        gameSpec = new SrcGameSpec(pathInfo);
        gGameSpecMap.put(pathInfo, gameSpec);
        
        return gameSpec;
    }

    @Override
    public IGameSpec getPPGameSpec(String pathInfo) throws GameException {
        IGameSpec gameSpec = gPPGameSpecMap.get(pathInfo);
        
        if (gameSpec != null)
            return gameSpec;
        
        gameSpec = new PPGameSpec(pathInfo);
        gPPGameSpecMap.put(pathInfo, gameSpec);
        
        return gameSpec;
    }
    
    @Override
    public IGameSpec getHistoryGameSpec(String pathInfo) throws GameException {
        
        IGameSpec gameSpec = gHistoryGameSpecMap.get(pathInfo);
        
        if (gameSpec != null)
            return gameSpec;
        
        gameSpec = new HistoryGameSpec(pathInfo);
        gHistoryGameSpecMap.put(pathInfo, gameSpec);
        
        return gameSpec;
    }
}
