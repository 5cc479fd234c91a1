/*
 * Runs notifyGameInProgressBody with the RGSContext and JoinPoint held in the closure state when
 * the monitor advice calls it; the result is always null.
 */
package com.mitatia.rgs.util.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyGameInProgressClosure extends AroundClosure {

  public NotifyGameInProgressClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.notifyGameInProgressBody(((RGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
