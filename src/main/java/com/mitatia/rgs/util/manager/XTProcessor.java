package com.mitatia.rgs.util.manager;

public class XTProcessor extends ARGSProcessor
{

  public XTProcessor()
  {
    super();
  }

  /**
   * super.process runs before any of mProcesses and may set the stop flag first.
   */
  @Override
  public void process(RGSContext pRequestContext) throws RGSManagerException
  {
    //any pre-process routine
    super.process(pRequestContext);
    //run the selected processes
    for(IRGSProcess lProcess: mProcesses)
    {
      // Stopping is checked before each step, so the current step always completes.
      if(pRequestContext.isStopProcessing())
        break;
      try
      {
        lProcess.doProcess(pRequestContext);
        
        if(pRequestContext.isErrorHappened() && lProcess.getErrorHandler() != null)
          lProcess.getErrorHandler().handleError(pRequestContext);
        
      }
      catch(RGSManagerException pException)
      {
        // without an error handler the exception is passed to the caller
        if(lProcess.getErrorHandler() != null)
          lProcess.getErrorHandler().handleException(pException, pRequestContext);
        else
          throw pException;
      }
    }
  }
  
}
