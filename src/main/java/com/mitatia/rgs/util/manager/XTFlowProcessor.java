/*
 * Holds one ordered array of IRGSProcess steps per XTFlowType, each filled through its own setter,
 * and runs the array that matches the flow type on the request context. process requires a seed on
 * the context, resets the seed's status to SUCCESS, and picks the array with a switch. Flow types
 * the switch does not list fall back to the default array. It then calls each step in order until
 * the context asks to stop, timing each call with a JAMon monitor. Errors flagged on the context,
 * or thrown as RGSManagerException, go to the step's own error handler when it has one; a thrown
 * exception with no handler propagates and skips the remaining steps.
 */
package com.mitatia.rgs.util.manager;

import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.rgs.util.manager.seed.XTFlowType;

public class XTFlowProcessor implements IXTCompositeProcessor
{

  /**
   * Each array is the ordered step list for one flow type; process returns without doing anything
   * when the selected array is null.
   */
  protected IRGSProcess[] mOneStepFlowProcesses;

  protected IRGSProcess[] mTwoStepWagerFlowProcesses;

  protected IRGSProcess[] mTwoStepPayoutFlowProcesses;

  protected IRGSProcess[] mTwoStepWagerPayoutFlowProcesses;

  protected IRGSProcess[] mJackpotFlowProcesses;

  /**
   * Selected both for the DEFAULT flow type and for any flow type the switch in process does not
   * name.
   */
  protected IRGSProcess[] mDefaultFlowProcesses;

  protected IRGSProcess[] mOneStepJPSFeedFlowProcesses;
  
  protected IRGSProcess[] mTwoStepWagerJPSFeedFlowProcesses;

  protected IRGSProcess[] mTwoStepPayoutJPSFeedFlowProcesses;

  protected IRGSProcess[] mTwoStepWagerPayoutJPSFeedFlowProcesses;

  protected IRGSProcess[] mDefaultJPSFeedFlowProcesses;

  protected IRGSProcess[] mMlpWagerJackpotFlowProcessors;
  
  protected IRGSProcess[] mMlpJackpotFlowProcessors;

  protected IRGSProcess[] mPbsWagerJackpotFlowProcessors;

  protected IRGSProcess[] mPbsJackpotFlowProcessors;

  protected IRGSProcess[] mPbsWagerJackpotProgFlowProcessors;
  
  protected IRGSProcess[] mPbsJackpotProgFlowProcessors;
  
  /**
   * Selected only for MHB_JACKPOT_WAGER_FEED.
   */
  protected IRGSProcess[] mhbJackpotFeedFlowProcessors;
    	    
  protected IRGSProcess[] mTryModeLoginFlowProcessors;

  protected IRGSProcess[] mTryModeAnonymousFlowProcessors;
  
  /**
   * The two auto-complete arrays are selected for AUTO_COMPLETE_SCENARIO and AUTO_COMPLETE_REVEAL
   * respectively.
   */
  protected IRGSProcess[] mAutoCompleteScenarioProcessors;

  protected IRGSProcess[] mAutoCompleteRevealProcessors;

  

  /**
   * method to set try mode loged in processors
   * @param pTryModeLoginFlowProcessors
   */
  public void setTryModeLoginFlowProcessors(IRGSProcess[] pTryModeLoginFlowProcessors)
  {
      // Like every setter here, this stores the caller's array reference itself, so later changes
      // to that array's elements change the flow that runs.
      mTryModeLoginFlowProcessors = pTryModeLoginFlowProcessors;
  }

  /**
   * method to set try mode logged out processors
   * @param pTryModeAnonymousFlowProcessors
   */
  public void setTryModeAnonymousFlowProcessors(IRGSProcess[] pTryModeAnonymousFlowProcessors)
  {
      mTryModeAnonymousFlowProcessors = pTryModeAnonymousFlowProcessors;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.mitatia.rgs.util.manager.IXTCompositeProcessor#setOneStepFlowProcessors(com.mitatia
   * .rgs.util.manager.IRGSProcess[])
   */
  public void setOneStepFlowProcessors(IRGSProcess[] pOneStepFlowProcessors)
  {
    mOneStepFlowProcesses = pOneStepFlowProcessors;

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.mitatia.rgs.util.manager.IXTCompositeProcessor#setTwoStepWagerFlowProcessors(com.mitatia
   * .rgs.util.manager.IRGSProcess[])
   */
  public void setTwoStepWagerFlowProcessors(IRGSProcess[] pTwoStepWagerFlowProcessors)
  {
    mTwoStepWagerFlowProcesses = pTwoStepWagerFlowProcessors;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.mitatia.rgs.util.manager.IXTCompositeProcessor#setTwoStepPayoutFlowProcessors(com.mitatia
   * .rgs.util.manager.IRGSProcess[])
   */
  public void setTwoStepPayoutFlowProcessors(IRGSProcess[] pTwoStepPayoutFlowProcessors)
  {
    mTwoStepPayoutFlowProcesses = pTwoStepPayoutFlowProcessors;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.mitatia.rgs.util.manager.IXTCompositeProcessor#setTwoStepWagerPayoutFlowProcessors(com.
   * mitatia.rgs.util.manager.IRGSProcess[])
   */
  public void setTwoStepWagerPayoutFlowProcessors(IRGSProcess[] pTwoStepWagerPayoutFlowProcessors)
  {
    mTwoStepWagerPayoutFlowProcesses = pTwoStepWagerPayoutFlowProcessors;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.mitatia.rgs.util.manager.IXTCompositeProcessor#setJackpotFlowProcessors(com.mitatia
   * .rgs.util.manager.IRGSProcess[])
   */
  public void setJackpotFlowProcessors(IRGSProcess[] pJackpotFlowProcessors)
  {
    mJackpotFlowProcesses = pJackpotFlowProcessors;
  }

  /**
   * Also supplies the fallback flow for unlisted flow types.
   */
  public void setDefaultFlowProcessors(IRGSProcess[] pDefaultFlowProcessors)
  {
    mDefaultFlowProcesses = pDefaultFlowProcessors;
  }

  /**
   * @param pOneStepJPSFeedFlowProcessors
   */
  public void setOneStepJPSFeedFlowProcessors(IRGSProcess[] pOneStepJPSFeedFlowProcessors)
  {
    this.mOneStepJPSFeedFlowProcesses = pOneStepJPSFeedFlowProcessors;
  }
  /**
   * @param pTwoStepWagerJPSFeedFlowProcessors
   */
  public void setTwoStepWagerJPSFeedFlowProcessors(IRGSProcess[] pTwoStepWagerJPSFeedFlowProcessors)
  {
    this.mTwoStepWagerJPSFeedFlowProcesses = pTwoStepWagerJPSFeedFlowProcessors;
  }

  /**
   * @param pTwoStepPayoutJPSFeedFlowProcessors
   */
  public void setTwoStepPayoutJPSFeedFlowProcessors(IRGSProcess[] pTwoStepPayoutJPSFeedFlowProcessors)
  {
    this.mTwoStepPayoutJPSFeedFlowProcesses = pTwoStepPayoutJPSFeedFlowProcessors;
  }

  /**
   * @param pTwoStepWagerPayoutJPSFeedFlowProcessors
   */
  public void setTwoStepWagerPayoutJPSFeedFlowProcessors(IRGSProcess[] pTwoStepWagerPayoutJPSFeedFlowProcessors)
  {
    this.mTwoStepWagerPayoutJPSFeedFlowProcesses = pTwoStepWagerPayoutJPSFeedFlowProcessors;
  }

  /**
   * @param pDefaultJPSFeedFlowProcessors
   */
  public void setDefaultJPSFeedFlowProcessors(IRGSProcess[] pDefaultJPSFeedFlowProcessors)
  {
    this.mDefaultJPSFeedFlowProcesses = pDefaultJPSFeedFlowProcessors;
  }
  
  /**
   * @param pMlpWagerJackpotFlowProcessors
   */
  public void setMlpWagerJackpotFlowProcessors(IRGSProcess[] pMlpWagerJackpotFlowProcessors)
  {
      this.mMlpWagerJackpotFlowProcessors = pMlpWagerJackpotFlowProcessors;
  }


  /**
   * @param pMlpJackpotFlowProcessors
   */  
  public void setMlpJackpotFlowProcessors(IRGSProcess[] pMlpJackpotFlowProcessors)
  {
    this.mMlpJackpotFlowProcessors = pMlpJackpotFlowProcessors;
  }                

  /**
   * @param pbsWagerJackpotFlowProcessors
   */
  public void setPbsWagerJackpotFlowProcessors(IRGSProcess[] pbsWagerJackpotFlowProcessors)
  {
    this.mPbsWagerJackpotFlowProcessors = pbsWagerJackpotFlowProcessors;
  }

  /**
   * @param pbsJackpotFlowProcessors
   */
  public void setPbsJackpotFlowProcessors(IRGSProcess[] pbsJackpotFlowProcessors)
  {
    this.mPbsJackpotFlowProcessors = pbsJackpotFlowProcessors;
  }
  
  /**
   * @param pbsWagerJackpotProgFlowProcessors
   */
  public void setPbsWagerJackpotProgFlowProcessors(IRGSProcess[] pbsWagerJackpotProgFlowProcessors)
  {
    this.mPbsWagerJackpotProgFlowProcessors = pbsWagerJackpotProgFlowProcessors;
  }

  /**
   * @param pbsJackpotProgFlowProcessors
   */
  public void setPbsJackpotProgFlowProcessors(IRGSProcess[] pbsJackpotProgFlowProcessors)
  {
    this.mPbsJackpotProgFlowProcessors = pbsJackpotProgFlowProcessors;
  }                 


  /*
   * (non-Javadoc)
   * 
   * @see com.mitatia.rgs.util.manager.IXTCompositeProcessor#process(com.mitatia.rgs.util.manager
   * .RGSContext)
   */
  public void process(RGSContext pRequestContext) throws RGSManagerException
  {
    // The seed is required because its status is reset below; without it no step runs.
    RGSSeedData lSeed = pRequestContext.getSeedData();
    if (lSeed == null)
    {
      throw new RGSManagerException("Context seed cannot be null");
    }

    // Resetting to SUCCESS means a status left on the seed before this call does not carry into
    // the steps of this flow.
    if (lSeed.getStatus() != RGSResponseStatus.SUCCESS)
    {
      lSeed.setStatus(RGSResponseStatus.SUCCESS);
    }

    IRGSProcess[] lProcesses = null;

    // A null flow type makes the switch throw NullPointerException instead of reaching the default
    // branch.
    XTFlowType lFlowType = pRequestContext.getXTFlowType();
    // Each case maps one flow type to one array. For example, TWOSTEPWAGER_JPS_FEED selects
    // mTwoStepWagerJPSFeedFlowProcesses.
    switch (lFlowType)
    {
      case ONESTEP:
        lProcesses = mOneStepFlowProcesses;
        break;
      case TWOSTEPWAGER:
        lProcesses = mTwoStepWagerFlowProcesses;
        break;
      case TWOSTEPPAYOUT:
        lProcesses = mTwoStepPayoutFlowProcesses;
        break;
      case TWOSTEPWAGERPAYOUT:
        lProcesses = mTwoStepWagerPayoutFlowProcesses;
        break;
      case JACKPOT:
        lProcesses = mJackpotFlowProcesses;
        break;
      case MLPJACKPOTWAGER:
        lProcesses = mMlpWagerJackpotFlowProcessors;
        break;
      case MLPJACKPOT:
        lProcesses = mMlpJackpotFlowProcessors;
        break;
      case DEFAULT:
        lProcesses = mDefaultFlowProcesses;
        break;
      case ONESTEP_JPS_FEED:
        lProcesses = mOneStepJPSFeedFlowProcesses;
        break;
      case TWOSTEPWAGER_JPS_FEED:
        lProcesses = mTwoStepWagerJPSFeedFlowProcesses;
        break;
      case TWOSTEPPAYOUT_JPS_FEED:
        lProcesses = mTwoStepPayoutJPSFeedFlowProcesses;
        break;
      case TWOSTEPWAGERPAYOUT_JPS_FEED:
        lProcesses = mTwoStepWagerPayoutJPSFeedFlowProcesses;
        break;
      case DEFAULT_JPS_FEED:
        lProcesses = mDefaultJPSFeedFlowProcesses;
        break;
      case POWERBUCKSJACKPOTWAGER:
        lProcesses = mPbsWagerJackpotFlowProcessors;
        break;
      case POWERBUCKSJACKPOT:
        lProcesses = mPbsJackpotFlowProcessors;
        break;
      case POWERBUCKSJACKPOTPROGWAGER:
        lProcesses = mPbsWagerJackpotProgFlowProcessors;
        break;
      case POWERBUCKSJACKPOTPROG:
        lProcesses = mPbsJackpotProgFlowProcessors;
        break;
      case TRY_MODE_LOGGED_IN:
    	  lProcesses = mTryModeLoginFlowProcessors;
    	  break;
      case TRY_MODE_ANONYMOUS:
    	  lProcesses = mTryModeAnonymousFlowProcessors;
    	  break;
      case AUTO_COMPLETE_SCENARIO:
    	  lProcesses = mAutoCompleteScenarioProcessors;
    	  break;
      case AUTO_COMPLETE_REVEAL:
    	  lProcesses = mAutoCompleteRevealProcessors;
    	  break;
      case MHB_JACKPOT_WAGER_FEED:
    	  lProcesses = mhbJackpotFeedFlowProcessors;
    	  break;
      // Any flow type not listed above runs the default array.
      default:
        lProcesses = mDefaultFlowProcesses;
        break;
    }

    // A flow whose array was never set runs no steps. The seed still keeps the SUCCESS status set
    // above.
    if (lProcesses == null)
      return;

    // Steps run strictly in array order, so each step sees whatever earlier steps left on the
    // context; an empty array runs nothing.
    for (IRGSProcess lProcess : lProcesses)
    {
      // The stop flag is checked before each step. A step that sets it prevents all later steps,
      // and a flag already set on entry prevents every step.
      if (pRequestContext.isStopProcessing())
        break;
      // The monitor label is the step's class name plus "(FlowProcessor)", so calls of the same
      // step class are timed under one label across all flows. For example, a step of class a.B is
      // recorded as "a.B(FlowProcessor)".
      Monitor lMonitorProcess = MonitorFactory.start(lProcess.getClass().getName() + "(FlowProcessor)");
      try
      {
        lProcess.doProcess(pRequestContext);
        // The error flag is read after every step and is not cleared here. Once one step sets it,
        // each later step that has a handler also gets handleError.
        if(pRequestContext.isErrorHappened() && lProcess.getErrorHandler() != null)
          lProcess.getErrorHandler().handleError(pRequestContext);
      }
      catch (RGSManagerException pException)
      {
        // When the step has a handler, the exception is handled there and the loop moves on to the
        // next step. Without a handler it is rethrown, ending the flow and skipping the remaining
        // steps.
        if(lProcess.getErrorHandler() != null)
          lProcess.getErrorHandler().handleException(pException, pRequestContext);
        else
          throw pException;
      }finally
      {
        // Stopped in finally so the timing is recorded whether the step returns normally or
        // throws.
        lMonitorProcess.stop();
      }
    }
  }

  
  /**
   * Delegates to process, so a caller using the doProcess entry point runs the same selected flow.
   */
  @Override
  public void doProcess(RGSContext pRequestContext) throws RGSManagerException
  {
    process(pRequestContext);  
  }
  
  /**
   * Always null. A caller that looks for a handler on this object finds none, so exceptions
   * rethrown by process reach that caller.
   */
  @Override
  public IProcessErrorHandler getErrorHandler(){
    return null;    
  }
  
  /**
   * The handler argument is ignored, so getErrorHandler keeps returning null.
   */
  @Override
  public void setErrorHandler(IProcessErrorHandler pErrorHandler) {
    //do nothing
  }

/**
 * Stores the steps run for AUTO_COMPLETE_SCENARIO.
 */
public void setAutoCompleteScenarioProcessors(
		IRGSProcess[] pAutoCompleteScenarioProcessors) {
	this.mAutoCompleteScenarioProcessors = pAutoCompleteScenarioProcessors;
	
}

/**
 * Stores the steps run for AUTO_COMPLETE_REVEAL.
 */
public void setAutoCompleteRevealProcessors(
		IRGSProcess[] pAutoCompleteRevealProcessors) {
	this.mAutoCompleteRevealProcessors = pAutoCompleteRevealProcessors;
}

/**
 * @param mhbJackpotFeedFlowProcessors the mhbJackpotFeedFlowProcessors to set
 */
public void setMhbJackpotFeedFlowProcessors(
		IRGSProcess[] mhbJackpotFeedFlowProcessors) {
	// Stores the steps run for MHB_JACKPOT_WAGER_FEED.
	this.mhbJackpotFeedFlowProcessors = mhbJackpotFeedFlowProcessors;
}
    
}
