/*
 * Closure for mobileValidationProcessor: run forwards the FlowAwareRGSContext at state[0] and the
 * JoinPoint at state[1] to mobileValidationProcessorBody, and a wrong type in either slot fails
 * the cast.
 */
package com.mitatia.rgs.util.manager;

import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MobileValidationProcessorClosure extends AroundClosure {

  public MobileValidationProcessorClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.mobileValidationProcessorBody(((FlowAwareRGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
