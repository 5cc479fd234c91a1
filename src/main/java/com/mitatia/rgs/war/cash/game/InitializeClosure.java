/*
 * Lets the monitoring aspect run the servlet's one-time initialization, calling initializeBody on
 * the servlet held at index 0.
 */
package com.mitatia.rgs.war.cash.game;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitializeClosure extends AroundClosure {
   public InitializeClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) throws Throwable {
      Object[] closureState = this.state;
      ((GameServlet)closureState[0]).initializeBody((JoinPoint)closureState[1]);
      // The body is void, but run must return an Object, so null is returned.
      return null;
   }
}
