/*
 * Keeps the current thread's wager responses as a read-only view keyed by client wager id, read
 * back whole or one id at a time.
 */
package com.talrolin.rgs.util.threadlocal;

import com.talrolin.rgs.util.dto.WagerDTO;

import java.util.Collections;
import java.util.Map;

public class WFSWagerResponseThreadLocal {

    private static final ThreadLocal<Map<String, WagerDTO>> thLocal = new ThreadLocal<Map<String, WagerDTO>>();

    public static void setWagerResponse(final Map<String, WagerDTO> wagerResponseMap) {
        // A null map makes Collections.unmodifiableMap throw NullPointerException; the view still
        // reflects later changes to the caller's map.
        thLocal.set(Collections.unmodifiableMap(wagerResponseMap));
    }

    public static Map<String, WagerDTO> getWagerResponses() {
        return thLocal.get();
    }

    /**
     * Returns null when this thread has no responses or the id is missing.
     */
    public static WagerDTO getWagerDto(final String clientWagerId) {
        Map<String, WagerDTO> wagerResponseMap = getWagerResponses();
        if (wagerResponseMap == null) {
            return null;
        }
        return wagerResponseMap.get(clientWagerId);
    }

    public static void clear() {
        thLocal.remove();
    }

}
