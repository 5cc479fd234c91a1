/*
 * Closure that runs terminateSessionBody with the RGSContext at state[0] and the JoinPoint at
 * state[1]; its result is always null.
 */
package com.mitatia.rgs.util.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TerminateSessionClosure extends AroundClosure {

  public TerminateSessionClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.terminateSessionBody(((RGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
