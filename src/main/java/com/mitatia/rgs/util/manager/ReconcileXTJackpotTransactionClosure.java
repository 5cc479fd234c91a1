/*
 * Routes the advice's call to reconcileXTJackpotTransactionBody, casting state[0] to
 * ConfigurationAwareRGSContext and state[1] to JoinPoint; run ignores its argument array and
 * returns null.
 */
package com.mitatia.rgs.util.manager;

import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReconcileXTJackpotTransactionClosure extends AroundClosure {

  public ReconcileXTJackpotTransactionClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.reconcileXTJackpotTransactionBody(((ConfigurationAwareRGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
