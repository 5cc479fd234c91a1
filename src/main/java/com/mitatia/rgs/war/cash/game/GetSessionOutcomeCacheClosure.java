/*
 * Lets the monitoring aspect fetch the session's outcome cache, creating and storing one if
 * absent, by calling getSessionOutcomeCacheBody with the servlet, session and join point.
 */
package com.mitatia.rgs.war.cash.game;

import javax.servlet.http.HttpSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSessionOutcomeCacheClosure extends AroundClosure {
   public GetSessionOutcomeCacheClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) throws Throwable {
      Object[] closureState = this.state;
      return GameServlet.getSessionOutcomeCacheBody((GameServlet)closureState[0], (HttpSession)closureState[1], (JoinPoint)closureState[2]);
   }
}
