/*
 * Lets the monitoring aspect run the full outcome-cache lookup, which reloads game state when
 * Ringo transaction IDs disagree, by unpacking the state and calling getOutcomeCacheBody.
 */
package com.mitatia.rgs.war.cash.game;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import javax.servlet.http.HttpSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetOutcomeCacheClosure extends AroundClosure {
   public GetOutcomeCacheClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) throws Throwable {
      // The order matches the array in GameServlet.getOutcomeCache: servlet, session, spec, player
      // info, params, input node (which may be null), and join point; a mismatch fails with
      // ClassCastException.
      Object[] closureState = this.state;
      return GameServlet.getOutcomeCacheBody((GameServlet)closureState[0], (HttpSession)closureState[1], (IGameSpec)closureState[2], (IPlayerInfo)closureState[3], (IParams)closureState[4], (IDataNode)closureState[5], (JoinPoint)closureState[6]);
   }
}
