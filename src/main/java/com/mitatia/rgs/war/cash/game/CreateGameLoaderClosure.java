/*
 * Lets the monitoring aspect build the game loader by calling createGameLoaderBody with the join
 * point stored at index 0.
 */
package com.mitatia.rgs.war.cash.game;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateGameLoaderClosure extends AroundClosure {
   public CreateGameLoaderClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) throws Throwable {
      return GameServlet.createGameLoaderBody((JoinPoint)this.state[0]);
   }
}
