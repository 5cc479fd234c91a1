/*
 * Runs validateJPSBody with the RGSContext and JoinPoint from the closure state when the monitor
 * advice invokes it, and returns null.
 */
package com.mitatia.rgs.util.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValidateJPSClosure extends AroundClosure {

  public ValidateJPSClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.validateJPSBody(((RGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
