package com.mitatia.rgs.util.manager;

import com.mitatia.framework.transaction.ManagedUserTransaction;

/**
 * <p>A context that additionally carries a managed user transaction.</p>
 *
 * @see RGSContext
 */
public class RGSAtomicContext extends RGSContext {

  private static final long serialVersionUID = 1L;
  /**
   * Null when the one-argument constructor is used, until setTransaction is called. This is stored
   * apart from the AbstractTransaction that RGSContext keeps under "aTxn".
   */
  private ManagedUserTransaction mTxn;

  /**
   * <p>A constructor that creates a context container for core gaming attributes
   * and an instance of a transaction.</p>
   *
   * @param data the seed data
   * @param txn the managed user transaction
   */
  public RGSAtomicContext(RGSSeedData data, ManagedUserTransaction txn) {
    super(data);
    this.mTxn = txn;
  }

  /**
   * This constructor simply calls the super class constructor.
   *
   * @param data the seed data
   */
  public RGSAtomicContext(RGSSeedData data) {
    // The transaction stays null here.
    super(data);
  }

  /**
   * Gets the current transaction handle.
   *
   * @return the transaction object
   */
  public ManagedUserTransaction getTransaction() {
    return this.mTxn;
  }

  /**
   * Sets the transaction handle.
   *
   * @param txn the transaction object
   */
  public void setTransaction(ManagedUserTransaction txn) {
    this.mTxn = txn;
  }
}
