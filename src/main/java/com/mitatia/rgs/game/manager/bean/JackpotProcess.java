/*
 * Persists the jackpots carried by a game transaction seed: when the context's seed is a
 * GameTransactionInfoAdaptor, each jackpot it holds is saved in array order, while any other seed
 * type, a null array or an empty one does nothing.
 */
package com.mitatia.rgs.game.manager.bean;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;

public class JackpotProcess extends ARGSProcess
{
    public void doProcess(RGSContext context) throws RGSManagerException
    {
        GameTransactionInfo game = (GameTransactionInfo)context.getSeedData();
        
        if (game instanceof GameTransactionInfoAdaptor)
        {
            GameTransactionInfoAdaptor adaptor = (GameTransactionInfoAdaptor)game;
             
            IJackpot[] jackpots = adaptor.getJackpots();
            
            try
            {
                if (jackpots != null && jackpots.length > 0)
                {
                    for (IJackpot jp: jackpots)
                    {
                        jp.save();
                    }
                }
            } catch (GameException e)
            {
                // The first failing save stops the loop, so later jackpots are not saved; the seed
                // is flagged as the error seed before the exception is rewrapped.
                context.setErrorSeed(game);
                throw new RGSManagerException(e);
            }
        }
    }
}
