/*
 * Hands the game registration tools the rows of registered skins through one shared instance. Each
 * call opens a new GameRegDAO and turns its DaoException into a GameException.
 */
package com.mitatia.rgs.common.tools.game.reg;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.common.tools.game.reg.dao.GameRegDAO;
import com.mitatia.rgs.util.exception.GameException;

import java.util.List;
import java.util.Map;

/**
 * Reads, for the game registration tools, the data of the registered games through GameRegDAO.
 */
public class GameRegManager {

    /** The one instance, shared by every tool. */
    public static final GameRegManager gInstance = new GameRegManager();

    /**
     * Private, so gInstance stays the only instance.
     */
    private GameRegManager() {
    }

    /**
     * @return one row per skin, with its operator under "nsCode" and its code under "skinCode"
     * @throws GameException when the skins cannot be read
     */
    public List<Map<String, Object>> getSkinCodes() throws GameException {
        try {
            // A new DAO per call, so no state is kept between calls.
            return new GameRegDAO().getSkinCodes();
        } catch (DaoException e) {
            // Wrapping keeps the DaoException as the cause, and callers deal only with
            // GameException.
            throw new GameException(e);
        }
    }
}
