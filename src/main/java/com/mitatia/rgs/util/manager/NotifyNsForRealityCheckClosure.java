/*
 * Around closure whose run passes state[0] as RGSContext and state[1] as JoinPoint to
 * notifyNsForRealityCheckBody, ignoring its argument and returning null.
 */
package com.mitatia.rgs.util.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyNsForRealityCheckClosure extends AroundClosure {

  public NotifyNsForRealityCheckClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.notifyNsForRealityCheckBody(((RGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
