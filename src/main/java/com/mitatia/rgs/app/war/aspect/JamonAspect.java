/*
 * Times a set of GameServlet methods with JAMon. Each pointcut selects methods by name pattern and
 * argument list. Its around advice starts a Monitor labelled with the join point signature, runs
 * the method, and stops the monitor in a finally block, so calls that throw are timed too. Most
 * labels add a skin code, taken from a player info argument or from the session's PlayerInfo
 * attribute, so timings are split per skin. All callers share the single instance returned by
 * aspectOf, and the advice keeps no state between calls.
 */
package com.mitatia.rgs.app.war.aspect;

import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.game.IOutcomeCache;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Annotation-style aspect. The pointcut methods have empty bodies because only their annotations
 * count, and their parameters name the values that the matching advice binds.
 */
@Aspect
public class JamonAspect
{
  /** The single instance, handed to the callers that ajc wove against this aspect. */
  private static final JamonAspect INSTANCE = new JamonAspect();

  /**
   * Returns the single instance of this aspect (the accessor that ajc gives a singleton aspect;
   * GameServlet and AbstractGameServlet were woven against it).
   */
  public static JamonAspect aspectOf()
  {
    return INSTANCE;
  }

  //************************** Public Methods ****************************

  @Pointcut("execution (protected static * com.mitatia.rgs.war.cash.game.GameServlet.create*(..))")
  public void createCalls()
  {
  }

  /**
   * The label is the signature alone, so each static create method gets one monitor with no split
   * by skin.
   */
  @Around("createCalls()")
  public Object createCallJamonMonitor(final ProceedingJoinPoint thisJoinPoint) throws Throwable
  {
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString() + "");
    try
    {
      // Calling proceed with no array passes the original arguments through.
      return thisJoinPoint.proceed();
    }
    finally
    {
      // Stopping in finally records the elapsed time even when the method throws. Without it, the
      // monitor would stay started and the call would never be counted.
      mon.stop();
    }
  }

  /**
   * Matches public getRingoTxnID methods that take exactly one IDataNode while the executing
   * object is a GameServlet. The args pattern fixes the argument count and types, so the
   * two-argument overload is left to the pointcut below.
   */
  @Pointcut("execution (public * *.getRingoTxnID(..)) &&  " +
            "this(com.mitatia.rgs.war.cash.game.GameServlet) &&" +
            " args(resultNode)")
  public void getRingoTxnNodeCall(final IDataNode resultNode)
  {
  }

  @Around("getRingoTxnNodeCall(resultNode)")
  public Object getRingoTxnNodeJamonMonitor(final ProceedingJoinPoint thisJoinPoint, final IDataNode resultNode) throws Throwable
  {
    // The label is the signature, a colon and the node's name, so each node name gets its own
    // monitor.
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString() + ":" +
        resultNode.getName());
    try
    {
      // The bound argument goes back unchanged. The array must list the arguments in the advised
      // method's order.
      return thisJoinPoint.proceed(new Object[]{resultNode});
    }
    finally
    {
      mon.stop();
    }
  }

  @Pointcut("execution (public * *.getRingoTxnID(..)) &&  " +
            "this(com.mitatia.rgs.war.cash.game.GameServlet) && " +
            "args(outcomeCache,gameSpec)")
  public void getRingoTxnCacheCall(final IOutcomeCache outcomeCache, final IGameSpec gameSpec)
  {
  }

  /**
   * Same advice name as the one above, overloaded by parameter list. Each advice is tied to its
   * pointcut by the annotation, not by its name.
   */
  @Around("getRingoTxnCacheCall(outcomeCache, gameSpec)")
  public Object getRingoTxnNodeJamonMonitor(final ProceedingJoinPoint thisJoinPoint,
      final IOutcomeCache outcomeCache,
      final IGameSpec gameSpec) throws Throwable
  {
    // Here the split is by the game spec's skin code, not by a node name.
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString() + ":" +
        gameSpec.getSkinCode());
    try
    {
      return thisJoinPoint.proceed(new Object[]{outcomeCache, gameSpec});
    }
    finally
    {
      mon.stop();
    }
  }

  /**
   * The empty args() limits the match to protected initialize methods with no parameters.
   */
  @Pointcut("execution (protected * *.initialize()) &&  " +
            "this(com.mitatia.rgs.war.cash.game.GameServlet) && " +
            "args()")
  public void initializeCall()
  {
  }

  @Around("initializeCall()")
  public Object initializeCallJamonMonitor(final ProceedingJoinPoint thisJoinPoint) throws Throwable
  {
    // The label ends with a colon, a space and initialize, so all initialize calls on GameServlet
    // share one monitor per signature.
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString() + ":" + " initialize");
    try
    {
      return thisJoinPoint.proceed();
    }
    finally
    {
      mon.stop();
    }
  }

  @Pointcut("execution (protected * *.check*(..)) &&  " +
            "this(com.mitatia.rgs.war.cash.game.GameServlet) && " +
            "args(request, session, playerInfo)")
  public void checkCalls(final HttpServletRequest request, final HttpSession session, IPlayerInfo playerInfo)
  {
  }

  @Around("checkCalls(request, session, playerInfo)")
  public Object checkCallsJamonMonitor(final ProceedingJoinPoint thisJoinPoint, final HttpServletRequest request, final HttpSession session, final IPlayerInfo playerInfo)
      throws Throwable
  {
    // A null playerInfo gives an empty suffix. The label then ends in a bare colon, and all such
    // calls share one monitor.
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString()
        + ":" + (playerInfo != null ? playerInfo.getSkinCode() : ""));
    try
    {
      return thisJoinPoint.proceed(new Object[]{request, session, playerInfo});
    }
    finally
    {
      mon.stop();
    }
  }

  @Pointcut("execution (protected * *.is*(..)) &&  " +
            "this(com.mitatia.rgs.war.cash.game.GameServlet) &&" +
            " args(session)")
  public void isCalls(final HttpSession session)
  {
  }

  @Around("isCalls(session)")
  public Object isCallsJamonMonitor(final ProceedingJoinPoint thisJoinPoint, final HttpSession session)
      throws Throwable
  {
    // PlayerInfo is read before the call, so the skin code reflects the session at entry. Any
    // change the is method makes is not seen in the label.
    final IPlayerInfo playerInfo = (IPlayerInfo) session.getAttribute("PlayerInfo");
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString()
        + ":" + (playerInfo != null ? playerInfo.getSkinCode() : ""));
    try
    {
      return thisJoinPoint.proceed(new Object[]{session});
    }
    finally
    {
      mon.stop();
    }
  }

  @Pointcut("execution (protected * *.getOutcomeCache(..)) &&  " +
            "this(com.mitatia.rgs.war.cash.game.GameServlet) && " +
            "args(session)")
  public void getOutcomeCacheSessionCall(final HttpSession session)
  {
  }

  @Around("getOutcomeCacheSessionCall(session)")
  public Object getOutcomeCacheSessionJamonMonitor(final ProceedingJoinPoint thisJoinPoint,
      final HttpSession session) throws Throwable
  {
    final IPlayerInfo playerInfo = (IPlayerInfo) session.getAttribute("PlayerInfo");
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString()
        + ":" + (playerInfo != null ? playerInfo.getSkinCode() : ""));
    try
    {
      return thisJoinPoint.proceed(new Object[]{session});
    }
    finally
    {
      mon.stop();
    }
  }

  /**
   * Shares the getOutcomeCache name with the pointcut above. Only the five-argument form in this
   * exact order matches.
   */
  @Pointcut("execution (protected * *.getOutcomeCache(..)) &&  " +
            "this(com.mitatia.rgs.war.cash.game.GameServlet) && " +
            "args(session,gameSpec,playerInfo,configParams,inputNode)")
  public void getOutcomeCacheMultiparamCall(final HttpSession session,
      final IGameSpec gameSpec,
      final IPlayerInfo playerInfo,
      final IParams configParams,
      final IDataNode inputNode)
  {
  }

  /**
   * Overloads the single-session advice name. The annotation, not the name, decides which calls it
   * wraps.
   */
  @Around("getOutcomeCacheMultiparamCall(session,gameSpec,playerInfo,configParams,inputNode)")
  public Object getOutcomeCacheSessionJamonMonitor(final ProceedingJoinPoint thisJoinPoint,
      final HttpSession session,
      final IGameSpec gameSpec,
      final IPlayerInfo playerInfo,
      final IParams configParams,
      final IDataNode inputNode) throws Throwable
  {
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString() + ":"
        + (playerInfo != null ? playerInfo.getSkinCode() : ""));
    try
    {
      return thisJoinPoint.proceed(new Object[]{session, gameSpec, playerInfo, configParams, inputNode});
    }
    finally
    {
      mon.stop();
    }
  }

  @Pointcut("execution (protected * *.updateCache(..)) &&  " +
            "this(com.mitatia.rgs.war.cash.game.GameServlet) && " +
            "args(session,gameSpec,playerInfo,configParams,outcomeCache)")
  public void updateCacheCall(final HttpSession session,
      final IGameSpec gameSpec,
      final IPlayerInfo playerInfo,
      final IParams configParams,
      final IOutcomeCache outcomeCache
  )
  {
  }

  @Around("updateCacheCall(session,gameSpec,playerInfo,configParams,outcomeCache)")
  public Object updateCacheJamonMonitor(final ProceedingJoinPoint thisJoinPoint,
      final HttpSession session,
      final IGameSpec gameSpec,
      final IPlayerInfo playerInfo,
      final IParams configParams,
      final IOutcomeCache outcomeCache) throws Throwable
  {
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString() + ":"
        + (playerInfo != null ? playerInfo.getSkinCode() : ""));
    try
    {
      // The arguments go back in the order the pointcut bound them, which is the advised method's
      // parameter order.
      return thisJoinPoint.proceed(new Object[]{session, gameSpec, playerInfo, configParams, outcomeCache});
    }
    finally
    {
      mon.stop();
    }
  }

  @Pointcut("execution (protected * *.do*(..)) &&  " +
            "this(com.mitatia.rgs.war.cash.game.GameServlet) && " +
            "args(request,response)")
  public void doCalls(final HttpServletRequest request, final HttpServletResponse response)
  {
  }

  @Around("doCalls(request,response)")
  public Object doCallsJamonMonitor(final ProceedingJoinPoint thisJoinPoint,
      final HttpServletRequest request,
      final HttpServletResponse response) throws Throwable
  {
    // request.getSession() with no argument creates a session when the request has none, so this
    // advice can create one before the servlet method runs. The wrapper built with INT and STD is
    // used only to read PlayerInfo for the label.
    final HttpSession session = new HttpSessionWrapper(request.getSession(),
        ChannelEnum.INT,
        PresentationTypeEnum.STD);
    final IPlayerInfo playerInfo = (IPlayerInfo) session.getAttribute("PlayerInfo");
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString() + ":"
        + (playerInfo != null ? playerInfo.getSkinCode() : ""));
    try
    {
      // The original request and response are passed on, not the wrapper built above.
      return thisJoinPoint.proceed(new Object[]{request, response});
    }
    finally
    {
      mon.stop();
    }
  }

  /**
   * Only a buildResult whose seven parameters match these types in this order is advised.
   */
  @Pointcut("execution (protected * *.buildResult(..)) && " +
            " this(com.mitatia.rgs.war.cash.game.GameServlet) && " +
            "args(gameSpec,stateNode," +
            "configNode," +
            "playerInfo," +
            "gameInProgress," +
            "excessiveSessionMsg," +
            "ringoTxnID" +
            ")"
  )
  public void buildResultCall(final IGameSpec gameSpec,
      final IDataNode stateNode,
      final IParams configNode,
      final IPlayerInfo playerInfo,
      final boolean gameInProgress,
      final String excessiveSessionMsg,
      final String ringoTxnID
  )
  {
  }

  @Around(
      "buildResultCall" +
      "(gameSpec,stateNode," +
      "configNode," +
      "playerInfo," +
      "gameInProgress," +
      "excessiveSessionMsg," +
      "ringoTxnID" +
      ")")
  public Object buildResultCallJamonMonitor(final ProceedingJoinPoint thisJoinPoint,
      final IGameSpec gameSpec,
      final IDataNode stateNode,
      final IParams configNode,
      final IPlayerInfo playerInfo,
      final boolean gameInProgress,
      final String excessiveSessionMsg,
      final String ringoTxnID
  ) throws Throwable
  {
    final Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().
        getSignature().toString() + ":"
        + (playerInfo != null ? playerInfo.getSkinCode() : ""));
    try
    {
      // gameInProgress is bound as a primitive boolean, so it is boxed with Boolean.valueOf to fit
      // the Object array that proceed takes.
      return thisJoinPoint.proceed(new Object[]{gameSpec,
          stateNode,
          configNode,
          playerInfo,
          Boolean.valueOf(gameInProgress),
          excessiveSessionMsg,
          ringoTxnID});
    }
    finally
    {
      // The monitor is stopped first, then any exception from buildResult still propagates to the
      // caller, as in every advice here.
      mon.stop();
    }
  }
}
