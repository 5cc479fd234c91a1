/*
 * Saves the auto-complete transaction adaptor stored in the context. It marks the adaptor's chain
 * type as LT, then passes it to RGSManager inside a fresh flow-aware context. If that save reports
 * an error, it puts SUCCESS as FALSE into the original context; on success it leaves SUCCESS
 * untouched.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;

public class ControllProcess extends XTAbstractProcess
{
    @Override
    public void doProcess(RGSContext context) throws RGSManagerException
    {
        // The adaptor must already have been stored with setGameTransactionInfoAdaptor, since a
        // null here fails on the next line.
        GameTransactionInfoAdaptor game = AutoCompleteUtil.getGameTransactionInfoAdaptor(context);
        game.setChainType(ChainTypeEnum.LT);
        FlowAwareRGSContext newContext = new FlowAwareRGSContext(game);
        RGSManager.saveGameOutcome(newContext);
        if(newContext.isErrorHappened())
        {
            context.putObject("SUCCESS", Boolean.FALSE);
        }
    }
}
