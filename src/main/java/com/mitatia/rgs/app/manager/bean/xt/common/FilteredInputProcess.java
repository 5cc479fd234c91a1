/*
 * Replaces the client input in the request context with a filtered copy before later steps read
 * it. The game parameters and client input are taken from the context, and the filter factory is
 * asked for a filter that matches the game and network parameters. The client input is then run
 * through that filter. Missing game parameters or client input stop the step with error 1034, and
 * a missing filter stops it with critical error 1035 naming the software id.
 */
package com.mitatia.rgs.app.manager.bean.xt.common;

import com.talrolin.rgs.gle.filtering.GameFilterFactory;
import com.talrolin.rgs.gle.filtering.IGameFilter;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import org.w3c.dom.Node;

/**
 * Purpose: This process permits to interact with the data filter factory in order to retrieve a filter based on the
 * software id and do apply it on the client input.
 */
public class FilteredInputProcess extends XTAbstractProcess
{
    @Override
    public void doProcess(RGSContext context) throws RGSManagerException
    {
        GameParams gameParams = (GameParams) context.getObject("GameParams");
        NSParams nsParams = (NSParams) context.getObject("NSParams");
        if (gameParams == null)
        {
            throw new GLERtException(ExceptionModuleEnum.GE, 1034,
                    "The system cannot initialize the game because game's parameters cannot be retrieved.");
        }
        Node clientInput = (Node) context.getObject("ClientInput");
        if (clientInput == null)
        {
            throw new GLERtException(ExceptionModuleEnum.GE, 1034,
                    "The system cannot initialize the game because client input is null.");
        }
        IGameFilter filter = GameFilterFactory.getInstance().getGameFilter(gameParams, nsParams);
        if (filter == null)
        {
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
                    "The game is no responding because the specified filter not found." + "[softwareId:"
                            + gameParams.getSoftwareId() + "]");
        }
        Node filteredClientInput = filter.filterInput(clientInput);
        // The filtered node overwrites the same ClientInput key, so every later step sees only the
        // filtered input and the unfiltered node is no longer in the context.
        context.putObject("ClientInput", filteredClientInput);
    }
}
