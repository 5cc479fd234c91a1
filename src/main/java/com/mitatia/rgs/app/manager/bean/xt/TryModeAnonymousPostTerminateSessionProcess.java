package com.mitatia.rgs.app.manager.bean.xt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

/**
 * A process that only logs a debug message, used for XT try mode anonymous sessions
 * 
 */
public class TryModeAnonymousPostTerminateSessionProcess extends XTAbstractProcess {

    /**
     * Nothing is read or changed after an anonymous try-mode session ends. This step only writes a
     * debug line.
     */
    @Override
    public void doProcess(RGSContext pContext) throws RGSManagerException {
        LogFacade.logDebug(this.getClass(), " Calling doProcess() ... ");
    }
}
