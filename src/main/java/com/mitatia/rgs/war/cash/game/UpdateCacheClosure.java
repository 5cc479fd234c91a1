/*
 * Lets the monitoring aspect reload game state into an outcome cache: it unpacks the captured
 * state and calls updateCacheBody, which fetches the state from the shared game manager and puts
 * it in the cache.
 */
package com.mitatia.rgs.war.cash.game;

import com.mitatia.rgs.common.game.IOutcomeCache;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import javax.servlet.http.HttpSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateCacheClosure extends AroundClosure {
   public UpdateCacheClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) throws Throwable {
      // The order matches the array built in GameServlet.updateCache, with the join point last.
      Object[] closureState = this.state;
      GameServlet.updateCacheBody((GameServlet)closureState[0], (HttpSession)closureState[1], (IGameSpec)closureState[2], (IPlayerInfo)closureState[3], (IParams)closureState[4], (IOutcomeCache)closureState[5], (JoinPoint)closureState[6]);
      // The body is void, so null is returned to satisfy run's Object result.
      return null;
   }
}
