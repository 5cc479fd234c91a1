package com.talrolin.rgs.gle.request.processor.flow;

import com.talrolin.rgs.gle.filtering.GameFilterFactory;
import com.talrolin.rgs.gle.filtering.IGameFilter;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.request.processor.common.game.InitStateProcessor;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import java.util.Map;

import org.w3c.dom.Node;

/**
 * The step before the play: hands the play the game's previous outcome, the signed outcome the
 * session keeps for the game (the init state or the last play), as "PreviousOutcome", and the
 * client's input filtered by the game's input filters as "FilteredClientInput".
 */
public class PlayInputProcessor extends AbstractProcessor {

    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        GameParams gameParams = (GameParams) session.get("GameParams");
        NSParams nsParams = (NSParams) session.get("NSParams");
        if (gameParams == null || nsParams == null) {
            throw new GLERtException(ExceptionModuleEnum.GE, 1034,
                    "The system cannot play the game because game's parameters cannot be retrieved.");
        }
        Node clientInput = (Node) context.get("ClientInput");
        if (clientInput == null) {
            throw new GLERtException(ExceptionModuleEnum.GE, 1034, "The system cannot play the game because client input is null.");
        }
        IGameFilter filter = GameFilterFactory.getInstance().getGameFilter(gameParams, nsParams);
        if (filter == null) {
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035, "The game is no responding because the specified filter not found."
                    + "[softwareId:" + gameParams.getSoftwareId() + "]");
        }
        context.put("FilteredClientInput", filter.filterInput(clientInput));
        context.put("PreviousOutcome", InitStateProcessor.getCachedOutcome(session, gameParams));
    }
}
