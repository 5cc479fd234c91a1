package com.mitatia.rgs.util.manager;

/**
 * <p>
 * ARGS process containing common behaviors.
 * </p>
 */
public class ARGSProcessor implements IRGSCompositeProcessor {

  /**
   * Kept exactly as given and not copied. process in this class never runs these.
   */
  protected IRGSProcess[] mProcesses;

  /**
   * Set processors.
   *
   * @param processes an array containing all processes
   */
  @Override
  public void setProcessors(IRGSProcess[] processes) {
    this.mProcesses = processes;
  }

  /**
   * Resets the seed status to SUCCESS unless it is already SUCCESS
   * or one of the pending authentication states.
   */
  @Override
  public void process(RGSContext context) throws RGSManagerException {

    RGSSeedData seedObj = context.getSeedData();
    
    // A null seed is rejected before its status is touched.
    if (seedObj == null) {
      throw new RGSManagerException("Context seed cannot be null");
    }
    
    // SUCCESS and the four AUTH_PENDING states are left alone, and any other status, e.g. an
    // error, is overwritten with SUCCESS. A new pending state must be added to this list or it
    // will be reset.
    if (seedObj.getStatus() != RGSResponseStatus.SUCCESS
	&&
	seedObj.getStatus() != RGSResponseStatus.AUTH_PENDING 
	&&
	seedObj.getStatus() != RGSResponseStatus.AUTH_PENDING_GPS
	&&
	seedObj.getStatus() != RGSResponseStatus.AUTH_PENDING_GPS_DN
	&&
	seedObj.getStatus() != RGSResponseStatus.AUTH_PENDING_FV)  
    {
      seedObj.setStatus(RGSResponseStatus.SUCCESS);
    }
  }

  @Override
  public void doProcess(RGSContext context) throws RGSManagerException {

    process(context);
  }

  @Override
  public IProcessErrorHandler getErrorHandler() {
	  // No handler is kept here: the setter discards its argument and this always returns null.
	  return null;
  }

  @Override
  public void setErrorHandler(IProcessErrorHandler errorHandler) {
	  
  }
}
