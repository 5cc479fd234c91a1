package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.RGSResponseHelper;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;

/**
 * SystemDisabledError handling during processing steps.  
 */
public class SystemDisabledHandler
{
    /** 
     * perform handler: reports system disabled when game play is disabled.
     * @param player player params
     * @param game game params
     * @param ns ns params
     * @throws RGSManagerException exception
     * @throws ProcessorException processor exception 
     */
    public void perform(PlayerParams player, GameParams game, NSParams ns) throws RGSManagerException, ProcessorException {
        // The check reads a process-wide flag, not a per-skin or per-game one.
        if (!DataManager.gInstance.isGamePlayEnabled()) {
            handleError(player, ns, game);
        }
    }

    /**
     * Handle system disabled error.
     * @param player player params
     * @param nsParams ns params
     * @param game game params
     * @throws ProcessorException processor exception
     */
    protected void handleError(PlayerParams player, NSParams nsParams, GameParams game) throws ProcessorException {
        // Reporting goes to the shared response helper with SYSTEM_DISABLED and the player and NS
        // params. Game params are accepted but not passed on.
        RGSResponseHelper.checkRGSResponseStatus(RGSResponseStatus.SYSTEM_DISABLED, player, nsParams);
    }
}
