/*
 * Closure for partialPayoutGIPTransaction: run casts the two state slots to RGSContext and
 * JoinPoint, calls partialPayoutGIPTransactionBody, and returns null.
 */
package com.mitatia.rgs.util.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PartialPayoutGIPTransactionClosure extends AroundClosure {

  public PartialPayoutGIPTransactionClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.partialPayoutGIPTransactionBody(((RGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
