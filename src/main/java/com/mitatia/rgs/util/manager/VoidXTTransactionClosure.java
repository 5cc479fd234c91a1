/*
 * Closure for voidXTTransaction: run casts state[0] to RGSContext and state[1] to JoinPoint, calls
 * voidXTTransactionBody, and returns null.
 */
package com.mitatia.rgs.util.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoidXTTransactionClosure extends AroundClosure {

  public VoidXTTransactionClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.voidXTTransactionBody(((RGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
