package com.mitatia.rgs.util.manager;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.rgs.util.manager.seed.XTFlowType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>A context is simply a container for the seed data and other objects used by a process.
 * </p>
 *
 */
public class RGSContext implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Only callers set or clear this flag. Nothing in this class resets it.
   */
  private boolean mStopProcess = false;
  private XTFlowType mXTFlowType = XTFlowType.DEFAULT;
  private boolean mErrorHappened;

  /**
   * Holds the reserved keys "seedData", "errorSeed" and "aTxn". putObject with one of those keys
   * replaces the entry, and a value of the wrong type makes the typed getter fail with
   * ClassCastException. Values must be Serializable for the context to serialize.
   */
  private Map<String, Object> mMap = new HashMap<String, Object>();



  /**
   * <p>Creates a context container holding the given seed data.</p>
   * @param data the seed data
   */
  public RGSContext(RGSSeedData data) {
    // Null is accepted here. ARGSProcessor.process rejects a null seed later.
    mMap.put("seedData", data);
  }

  /**
   * @param key the key of the stored object
   * @return the object stored under the key
   */
  public Object getObject(String key) {
    return mMap.get(key);
  }

  /**
   * @param key the key of the object
   * @param v the object to store
   */
  public void putObject(String key, Object v) {
    mMap.put(key, v);
  }

  public RGSSeedData getSeedData() {
    return (RGSSeedData)mMap.get("seedData");
  }



  /**
   * <p>Returns <code>true</code> if a process within an RGS process
   * has determined that further processing should stop.
   * @return <code>true</code> if the flow should be stopped, OR
   * <code>false</code> if the flow should be continued
   */
  public boolean isStopProcessing() {
    return mStopProcess;
  }

  /**
   * <p>Set <code>true</code> when a process within an RGS process
   * has determined that no further processing should occur.</p>
   * @param stopProcessing <code>true</code> if the flow should be stopped, OR
   *                  <code>false</code> if the flow should be continued
   */
  public void setStopProcessing(boolean stopProcessing) {
    mStopProcess = stopProcessing;
  }

  /**
   * <p>Returns <code>true</code> if an error seed has been set and the error
   * process has not yet been completed.</p>
   * @return true in error, false otherwise
   */
  public boolean isErrorHappened() {
    return mErrorHappened;
  }

  /**
   * <p>Stores the error seed and sets the error flag to <code>true</code>.</p>
   */
  public void setErrorSeed(RGSSeedData errorSeed) {
    // The flag is set even when errorSeed is null.
    mMap.put("errorSeed", errorSeed);
    mErrorHappened = true;
  }

  /**
   * <p>Sets the flag to <code>false</code> indicating that the
   * error process has completed.</p>
   */
  public void compleleErrorProcess() {
    // Clears only the flag. The error seed stays in the map.
    mErrorHappened = false;
  }

  /**
   * <p>Returns the error seed.</p>
   * @return the error seed
   */
  public RGSSeedData getErrorSeed() {
    return (RGSSeedData)mMap.get("errorSeed");
  }

  /**
   * Sets the abstract transaction
   * @param txn the transaction
   */
  public void setAbstractTransaction(AbstractTransaction txn) {
    mMap.put("aTxn", txn);
  }

  /**
   * Gets the abstract transaction
   * @return the transaction
   */
  public AbstractTransaction getAbstractTransaction() {
    return (AbstractTransaction)mMap.get("aTxn");
  }

  public void setXTFlowType(XTFlowType flowType) {
    mXTFlowType = flowType;
  }

  public XTFlowType getXTFlowType() {
    return mXTFlowType;
  }
}
