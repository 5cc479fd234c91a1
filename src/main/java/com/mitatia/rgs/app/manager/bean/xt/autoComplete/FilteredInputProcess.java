/*
 * Runs the client input of an auto-complete run through the game filter chosen for the game's
 * parameters. It reads game params, network params and raw client input from the shared
 * AutoCompleteParameter. It fails with code 1034 when the game params or the input are missing,
 * and with a critical error (code 1035, naming the software id) when no filter exists. The
 * filter's result is stored as filteredClientInput for later steps; the raw input remains
 * unchanged on the parameter.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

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

public class FilteredInputProcess extends XTAbstractProcess
{
    @Override
    public void doProcess(RGSContext context) throws RGSManagerException
    {
        AutoCompleteParameter p = AutoCompleteUtil.getParameter(context);
        GameParams params = p.getGameParams();
        NSParams nsParams = p.getNsParams();
        // Game params are checked before the input, so when both are missing the game-params error
        // is the one reported. nsParams is passed to the factory unchecked.
        if (params == null)
        {
            throw new GLERtException(ExceptionModuleEnum.GE, 1034, "The system cannot initialize the game because game's parameters cannot be retrieved.");
        }

        Node input = p.getClientInput();
        if (input == null)
        {
            throw new GLERtException(ExceptionModuleEnum.GE, 1034, "The system cannot initialize the game because client input is null.");
        }

        // get game filter.
        IGameFilter filter = GameFilterFactory.getInstance().getGameFilter(params, nsParams);
        // A missing filter is raised as a critical error rather than the ordinary one used for
        // missing data.
        if (filter == null)
        {
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035, new StringBuilder("The game is no responding because the specified filter not found." + "[softwareId:").append(params.getSoftwareId()).append("]").toString());
        }

        // filter input.
        input = filter.filterInput(input);
        // Whatever the filter returns is stored as is, so it replaces any earlier filtered input
        // from a previous run of this step.
        p.setFilteredClientInput(input);
    }
}
