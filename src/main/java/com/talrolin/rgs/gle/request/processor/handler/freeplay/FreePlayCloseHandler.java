/*
 * Ends a free-play session by clearing its game-session data in the session map through
 * GameSessionUtil.
 */
package com.talrolin.rgs.gle.request.processor.handler.freeplay;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.mitatia.rgs.common.util.GameSessionUtil;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.util.Map;

/**
 * <p>
 * This class represents the close handler for the free-play flow
 * </p>
 */
public class FreePlayCloseHandler
{
    /**
     * The player, game and NS params are accepted but never read.
     */
    public void perform(PlayerParams playerParams, GameParams gameParams,
                        NSParams nsParams, Map<String, Object> session)
            throws RGSManagerException
    {
        GameSessionUtil.clear(session);
    }
}
