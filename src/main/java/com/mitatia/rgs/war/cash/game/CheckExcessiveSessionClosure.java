/*
 * Lets the monitoring aspect run the servlet's excessive-session check by unpacking the captured
 * state and calling checkExcessiveSessionBody, which currently always yields null, meaning no
 * error message.
 */
package com.mitatia.rgs.war.cash.game;

import com.mitatia.rgs.util.session.IPlayerInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckExcessiveSessionClosure extends AroundClosure {
   public CheckExcessiveSessionClosure(Object[] state) {
      super(state);
   }

   /**
    * The args array is ignored; the indices must match the array built in
    * GameServlet.checkExcessiveSession.
    */
   public Object run(Object[] args) throws Throwable {
      Object[] closureState = this.state;
      return GameServlet.checkExcessiveSessionBody((GameServlet)closureState[0], (HttpServletRequest)closureState[1], (HttpSession)closureState[2], (IPlayerInfo)closureState[3], (JoinPoint)closureState[4]);
   }
}
