/*
 * Holds the ConfigurationAwareRGSContext and JoinPoint for opVoidXTTransaction; run hands them, in
 * that slot order, to opVoidXTTransactionBody and returns null because the body returns nothing.
 */
package com.mitatia.rgs.util.manager;

import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpVoidXTTransactionClosure extends AroundClosure {

  public OpVoidXTTransactionClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    RGSManager.opVoidXTTransactionBody(((ConfigurationAwareRGSContext) state[0]), ((JoinPoint) state[1]));
    return null;
  }
}
