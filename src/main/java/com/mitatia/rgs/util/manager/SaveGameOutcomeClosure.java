/*
 * Around closure for saveGameOutcome; run passes the FlowAwareRGSContext and JoinPoint kept in its
 * state to saveGameOutcomeBody and returns null, ignoring the args parameter.
 */
package com.mitatia.rgs.util.manager;

import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveGameOutcomeClosure extends AroundClosure {

  public SaveGameOutcomeClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.saveGameOutcomeBody(((FlowAwareRGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
