/*
 * Closure through which the monitor advice reaches createPlayerSessionBody; run reads a
 * FlowAwareRGSContext and a JoinPoint from the stored state, in that order, and always returns
 * null.
 */
package com.mitatia.rgs.util.manager;

import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreatePlayerSessionClosure extends AroundClosure {

  public CreatePlayerSessionClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.createPlayerSessionBody(((FlowAwareRGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
