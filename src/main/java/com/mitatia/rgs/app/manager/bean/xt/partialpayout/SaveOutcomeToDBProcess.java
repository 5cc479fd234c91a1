/*
 * Saves the game transaction held as seed data through the inherited saveXTGameTransaction,
 * passing its stored outcome XML, persistent data XML, transaction mode and reason.
 */
package com.mitatia.rgs.app.manager.bean.xt.partialpayout;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.util.Collections;

public class SaveOutcomeToDBProcess extends XTAbstractProcess{
  
  @Override
  public void doProcess(RGSContext context) throws RGSManagerException {
    try {
      LogFacade.logInfo(this.getClass(), "SaveOutcomeToDBProcess start ...", new Object[]{});
      GameTransactionInfoAdaptor gameTxnInfoAdaptor = (GameTransactionInfoAdaptor) context.getSeedData();
      // Current and next status are both the adaptor's present status code, so the save keeps the
      // transaction's status as it is, and no pending status is supplied.
      String currentStatus = gameTxnInfoAdaptor.getGameTxStatusCode().getStatusCode();
      String nextStatus = gameTxnInfoAdaptor.getGameTxStatusCode().getStatusCode();
      String pendingStatus = null;
      // The four list arguments are empty and the following argument is null; call mode A is fixed
      // for this path.
      saveXTGameTransaction(
          gameTxnInfoAdaptor,
          gameTxnInfoAdaptor.getTxMode(),
          currentStatus,
          nextStatus,
          pendingStatus,
          gameTxnInfoAdaptor.getOutcomeXml(),
          gameTxnInfoAdaptor.getPersistDataXml(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          null,
          SaveOutcomeCallModeEnum.A, 
          gameTxnInfoAdaptor.getReason());
    } catch (DaoException e) {
      // DAO failures are logged and rethrown as RGSManagerException; the end message is logged
      // whether or not the save succeeds.
      LogFacade.logError(this.getClass(), "SaveOutcomeToDBProcess error.", new Object[]{e});
      throw new RGSManagerException(e);
    } finally {
      LogFacade.logInfo(this.getClass(), "SaveOutcomeToDBProcess end ... ", new Object[]{});
    }
    
  }
}
