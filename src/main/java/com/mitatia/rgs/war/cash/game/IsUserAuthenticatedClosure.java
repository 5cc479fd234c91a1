/*
 * Lets the monitoring aspect run the cash-play membership check through isUserAuthenticatedBody,
 * using the servlet, session and join point captured in the state.
 */
package com.mitatia.rgs.war.cash.game;

import javax.servlet.http.HttpSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsUserAuthenticatedClosure extends AroundClosure {
   public IsUserAuthenticatedClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) throws Throwable {
      Object[] closureState = this.state;
      // The primitive result is boxed because run returns Object; GameServlet unboxes it again
      // with Conversions.booleanValue.
      return Conversions.booleanObject(GameServlet.isUserAuthenticatedBody((GameServlet)closureState[0], (HttpSession)closureState[1], (JoinPoint)closureState[2]));
   }
}
