/*
 * Lets the monitoring aspect read the Ringo transaction ID from a cached game state through
 * getRingoTxnIdFromCacheBody, which gives null when the spec has no cached state.
 */
package com.mitatia.rgs.war.cash.game;

import com.mitatia.rgs.common.game.IOutcomeCache;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRingoTxnIdCacheClosure extends AroundClosure {
   public GetRingoTxnIdCacheClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) throws Throwable {
      // The state holds the servlet, cache, spec and join point, in that order.
      Object[] closureState = this.state;
      return GameServlet.getRingoTxnIdFromCacheBody((GameServlet)closureState[0], (IOutcomeCache)closureState[1], (IGameSpec)closureState[2], (JoinPoint)closureState[3]);
   }
}
