/*
 * Gates every jackpot processor behind a per-game check. process looks up the game by the
 * GameParams id in the context and converts the game's stored jackpot type with
 * JackpotTypeEnum.fromDBString. It calls the subclass doProcess only when JackpotUtil reports a
 * JPS jackpot. Subclasses receive the same six arguments unchanged, so they share state through
 * the context map, which must already hold a GameParams under the key GameParams.
 */
package com.talrolin.rgs.gle.request.processor.jackpot;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.GameValue;

import java.util.Map;

/**
 * Base class for jackpot processing. It checks whether the game uses a JPS jackpot and only then
 * does the additional processing implemented in the doProcess method.
 */
public abstract class AbstractJackpotProcessor extends AbstractProcessor {

    /**
     * For a game whose jackpot type is not JPS, this returns without effect and doProcess is never
     * reached.
     */
    @Override
    protected void process(Map<String, String> header,
                           Map<String, String[]> parameters,
                           Map<String, Object> attributes,
                           Map<String, Object> session,
                           Map<String, Object> context,
                           Object lock) {
        // If the context has no GameParams entry, the cast yields null and the getGameId call
        // fails with a NullPointerException.
        GameParams gameParams = (GameParams) context.get("GameParams");
        try {
            GameValue game = DataManager.gInstance.getGame(gameParams.getGameId());
            JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(game.mJackpotType);
            if (JackpotUtil.isJPSJackpot(jackpotType)) {
                doProcess(header, parameters, attributes, session, context, lock);
            }
        } catch (GameException exception) {
            // Game lookup failures are reported as critical errors, wrapping the original
            // exception.
            throw new CriticalGLERtException(exception);
        }
    }

    /**
     * Runs only for JPS games, after the check in process. Implementations read and write the
     * shared context map.
     */
    protected abstract void doProcess(Map<String, String> header,
                                      Map<String, String[]> parameters,
                                      Map<String, Object> attributes,
                                      Map<String, Object> session,
                                      Map<String, Object> context,
                                      Object lock);
}
