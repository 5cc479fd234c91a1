/*
 * Records a cancelled game transaction as voided. It builds a game-transaction record from the
 * XTCancelSeed in the context and saves it in UPDATE mode with "VOID" and the WR status code,
 * leaving the other fields null. A DaoException is rethrown as an RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTCancelSeed;

public class XTCancelCompleteProcess extends XTAbstractProcess {

    @Override
    public void doProcess(RGSContext context) throws RGSManagerException {
        XTCancelSeed cancel = (XTCancelSeed) context.getSeedData();

        try {

            GameTransactionInfoAdaptor game = createGameTransactionInfo(cancel);
            saveXTGameTransaction(game, GameTxMode.UPDATE, "VOID",
                    null, GameTxStatus.WR.getStatusCode(), null, null, null, null, null, null, null, null, null);

        } catch(DaoException e) {
            // The message carries the unique id, skin code and transaction id so the failed save
            // can be traced to its game.
            String exceptionMessage = new StringBuilder("Exception in XTCancelErrorHandler: UniqueID:")
            .append(cancel.getUniqueId())
            .append(",SkinCode:")
            .append(cancel.getSkinCode())
            .append(",TxnID:")
            .append(cancel.getGameTxId()).toString();
            throw new RGSManagerException(exceptionMessage,e);
        }
    }

}
