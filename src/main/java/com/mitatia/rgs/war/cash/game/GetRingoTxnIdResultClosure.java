/*
 * Lets the monitoring aspect read the Ringo transaction ID from a result node through
 * getRingoTxnIdFromResultBody, which returns null for a null node.
 */
package com.mitatia.rgs.war.cash.game;

import com.mitatia.framework.data.IDataNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRingoTxnIdResultClosure extends AroundClosure {
   public GetRingoTxnIdResultClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) throws Throwable {
      // Index 1 may hold null; the body handles it.
      Object[] closureState = this.state;
      return GameServlet.getRingoTxnIdFromResultBody((GameServlet)closureState[0], (IDataNode)closureState[1], (JoinPoint)closureState[2]);
   }
}
