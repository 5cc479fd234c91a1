/*
 * AspectJ around advice that replaces two methods outright: RGSSecureRequestProcessor.processRoles
 * and GameServlet.createGameStore. Neither advice calls proceed on its join point, so the bodies
 * of the advised methods never run.
 */
package com.mitatia.rgs.app.war.aspect;

import com.mitatia.rgs.cash.game.store.CashGameStore;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ResourceRemovalAspect
{
  //************************** Public Methods ****************************

  @Pointcut (value = "execution(protected final boolean "
  + " com.mitatia.rgs.util.war.action.RGSSecureRequestProcessor.processRoles(..)) && args(request,response,mapping)")
  public void RGSSecureRequestProcessorPointcut(final HttpServletRequest request,
      final HttpServletResponse response,
      final ActionMapping mapping)
  {
  }

  /**
   * Returns TRUE without proceeding, so processRoles reports success for every request, response
   * and mapping the pointcut matches.
   */
  @Around (value = "RGSSecureRequestProcessorPointcut(request,response,mapping)")
  public Object RGSSecureRequestProcessorAdvice(final ProceedingJoinPoint thisJoinPoint,
      final HttpServletRequest request,
      final HttpServletResponse response,
      final ActionMapping mapping) throws Throwable
  {
    return Boolean.TRUE;
  }

  @Pointcut (value = "execution(* com.mitatia.rgs.war.cash.game.GameServlet.createGameStore(..))")
  public void gameServletPointcut()
  {
  }

  /**
   * Every createGameStore call, whatever its arguments, yields a fresh CashGameStore in place of
   * the servlet's own result.
   */
  @Around (value = "gameServletPointcut()")
  public Object gameServletAdvice(final ProceedingJoinPoint thisJoinPoint) throws Throwable
  {
    return new CashGameStore();
  }

}
