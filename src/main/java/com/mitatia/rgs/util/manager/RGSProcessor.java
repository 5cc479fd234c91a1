/*
 * Runs the superclass step first, then each entry of mProcesses in order against one shared
 * RGSContext, with optional per-step error handlers.
 */
package com.mitatia.rgs.util.manager;

public class RGSProcessor extends ARGSProcessor
{
    @Override
    public void process(RGSContext context) throws RGSManagerException
    {
        super.process(context);
        for (IRGSProcess process : mProcesses)
        {
            // Checked before every step, so a step that sets the stop flag skips all later steps.
            if (context.isStopProcessing())
            {
                break;
            }
            try
            {
                process.doProcess(context);
                if (context.isErrorHappened() && process.getErrorHandler() != null)
                {
                    process.getErrorHandler().handleError(context);
                }
            }
            catch (RGSManagerException e)
            {
                // A handler absorbs the exception and the loop goes on; without one, it propagates
                // and ends the run.
                if (process.getErrorHandler() != null)
                {
                    process.getErrorHandler().handleException(e, context);
                }
                else
                {
                    throw e;
                }
            }

        }
    }
}
