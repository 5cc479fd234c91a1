/*
 * Supplies denominations by id through one shared instance, loading each on first request and
 * caching it. Current denominations come from DataManager and historical ones from
 * GameHistoryDataManager, kept in two separate maps, so the same id can map to different Denom
 * objects in each. The display name is rewritten before it becomes the description.
 */
package com.mitatia.rgs.util.game.denom;

import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.GameHistoryDataManager;
import com.mitatia.rgs.util.value.DenomValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DenomFactory implements IDenomFactory {

    public static final DenomFactory gInstance = new DenomFactory();
    /**
     * The synchronized wrappers make each get and put atomic, but the lookup and the later put are
     * separate steps, so two threads missing the same id may each load it and the second put
     * replaces the first. Nothing here removes entries.
     */
    private static final Map<Integer, IDenom> gDenomMap = Collections.synchronizedMap(new HashMap<Integer, IDenom>());
    private static final Map<Integer, IDenom> gHistoryDenomMap = Collections.synchronizedMap(new HashMap<Integer, IDenom>());
    
    private DenomFactory() {
        
    }
    
    public static DenomFactory getInstance() {
        return gInstance;
    }
    
    @Override
    public IDenom getDenom(int denomId) throws GameException {
        IDenom denom = gDenomMap.get(new Integer(denomId));
        if (denom != null) return denom;
        
        DenomValue denomValue = DataManager.gInstance.getDenom(denomId);
        // Numeric character references in the display name become percent-escapes with the same
        // value in hex. For example, &#162; (162 = 0xA2) becomes %A2. Only these three references
        // are rewritten.
        String denomText = denomValue.mDisplayName.replaceAll("&#128;", "%80");
        denomText = denomText.replaceAll("&#162;", "%A2");
        denomText = denomText.replaceAll("&#163;", "%A3");
        // The loaded denom amount becomes the per-credit value of the Denom.
        denom =
            new Denom(denomValue.mDenomId, denomValue.mCurrencyCd, denomValue.mDenomAmount, denomText);
        
        gDenomMap.put(new Integer(denomId), denom);
        
        return denom;
    }
    
    @Override
    public IDenom getHistoryDenom(int denomId) throws GameException {
        IDenom denom = gHistoryDenomMap.get(new Integer(denomId));
        if (denom != null) return denom;
        
        DenomValue denomValue = GameHistoryDataManager.gInstance.getDenom(denomId);
        // Applies the same rewriting as getDenom, so history descriptions take the same form as
        // current ones.
        String denomText = denomValue.mDisplayName.replaceAll("&#128;", "%80");
        denomText = denomText.replaceAll("&#162;", "%A2");
        denomText = denomText.replaceAll("&#163;", "%A3");
        denom =
            new Denom(denomValue.mDenomId, denomValue.mCurrencyCd, denomValue.mDenomAmount, denomText);
        
        gHistoryDenomMap.put(new Integer(denomId), denom);
        
        return denom;
    }

}
