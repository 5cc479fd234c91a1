package com.mitatia.rgs.util.manager;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;

/**
 * <p>A processor that builds an atomic process. An atomic process performs
 * all of its actions within a transaction. If the transaction was not
 * committed successfully, it is rolled back.</p>
 */
public class RGSAtomicProcessor extends RGSProcessor {

  /**
   * <p>Runs the process within a transaction. No committing of data will occur until the
   * process is complete and successful (i.e., no exceptions thrown.)</p>
   *
   * @param context the current gaming context
   *
   * @throws RGSManagerException if any lower level processes failed due to business conditions
   * or any subtransactions failed to commit and operation is rolled back
   */
  @Override
  public void process(RGSContext context) throws RGSManagerException {

    // Set only after commit returns, so the finally block rolls back on any failure before or
    // during commit, including runtime exceptions not caught below.
    boolean isTransactionCommitSuccess = false;

    try {

      // The transaction is driven through static AbstractTransaction calls, not through the
      // context's transaction fields.
      AbstractTransaction.startTransaction();

      super.process(context);

      AbstractTransaction.commitTransaction();
      isTransactionCommitSuccess = true;

    } catch (DaoException e) {

      throw new RGSManagerException(e);

    } catch (RGSManagerException e) {

      throw e;

    }

    finally {

      try {

        if (!isTransactionCommitSuccess) {
          AbstractTransaction.rollbackTransaction();
        }

      } catch (Exception e) {

        // An exception thrown from finally replaces any exception already propagating, so a failed
        // rollback hides the original error.
        throw new RGSManagerException(e);

      }
    }
  }
}
