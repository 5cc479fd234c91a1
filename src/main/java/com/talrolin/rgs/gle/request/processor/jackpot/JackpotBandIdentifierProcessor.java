/*
 * Resolves the jackpot band instance for the current bet through a pluggable
 * IBandIdentifierStrategy. It stores the id in the context under JackpotBandInstanceId for later
 * steps. The strategy must be injected with setBandIdentifierStrategy before the first request. A
 * null or empty id from the strategy stops the request with a critical error rather than letting
 * it go on without a band.
 */
package com.talrolin.rgs.gle.request.processor.jackpot;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This handler puts the jackpot band instance id, found by the band identifier strategy, into the
 * context.
 */
public class JackpotBandIdentifierProcessor extends AbstractJackpotProcessor {

    /**
     * Null until the setter runs; doProcess would then fail with a NullPointerException.
     */
    private IBandIdentifierStrategy strategy;

    @Override
    protected void doProcess(Map<String, String> header,
                             Map<String, String[]> parameters,
                             Map<String, Object> attributes,
                             Map<String, Object> session,
                             Map<String, Object> context,
                             Object lock) {
        GameParams gameParams = (GameParams) context.get("GameParams");
        try {
            DataManager gameData = DataManager.gInstance;
            // A failing game lookup ends the request as a critical error before the strategy is
            // asked.
            gameData.getGame(gameParams.getGameId());
            String bandInstanceId = strategy.getBandInstanceId(context);
            // StringUtils.isEmpty treats both null and "" as missing; a whitespace-only id passes
            // this check.
            if (StringUtils.isEmpty(bandInstanceId)) {
                throw new CriticalGLERtException(ExceptionModuleEnum.JS,
                        1011,
                        "The band instance id is not defined for this bet multiplier.");
            }

            // Only a non-empty id reaches this point.
            context.put("JackpotBandInstanceId", bandInstanceId);
        } catch (GameException exception) {
            throw new CriticalGLERtException(exception);
        }
    }

    public void setBandIdentifierStrategy(IBandIdentifierStrategy strategy) {
        this.strategy = strategy;
    }

}
