/*
 * Times web-service, client-processor, game, jackpot and transaction calls with JAMon monitors.
 * Each around advice starts a monitor keyed by the join point's static signature, in most cases
 * followed by ":" and a call-specific label such as a command, skin code, operation config id or
 * method name. It then proceeds with the bound arguments unchanged and stops the monitor in a
 * finally block, so calls that throw are timed too. Calls with the same key add to one JAMon
 * monitor in MonitorFactory. The advice keeps no fields, and aspectOf hands out one shared
 * instance.
 */
package com.mitatia.rgs.app.aspect;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.app.manager.bean.xt.TxnDataAndStatus;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.game.IOutcomeCache;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.session.ns.INSInfo;

import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class JamonAspect {
	/**
	 * Created once when the class loads, so every aspectOf call returns this same object.
	 */
	private static final JamonAspect INSTANCE = new JamonAspect();

	/**
	 * Returns the single instance of this aspect, as the AspectJ weaver gives it to woven code
	 * (WSManager.perform calls it without weaving).
	 */
	public static JamonAspect aspectOf() {
		return INSTANCE;
	}

	// ----------------------------
	// WS Manager
	// ----------------------------
	@Pointcut(
		value="execution (public * com.mitatia.rgs.app.ns.WSManager.perform(..)) && args(command, request)",
		argNames="command, request"
	)
	public void wsManagerCalls(ServiceMethods command, INSRequest request){}

	@Around("wsManagerCalls(command, request)")
	public Object wsManagerJamonMonitor(ProceedingJoinPoint thisJoinPoint, ServiceMethods command, INSRequest request)
	throws Throwable{
		// The key joins signature, command and skin code with ":"; with skin code "S1" it reads
		// "<signature>:<command>:S1". A null command is appended as "null", but a null request
		// throws before the monitor starts and before the target runs.
		Monitor mon = MonitorFactory.start(
			new StringBuilder(thisJoinPoint.getStaticPart().getSignature().toString())
				.append(":")
				.append(command)
				.append(":")
				.append(request.getSkinCode())
				.toString()
		);

		try {
			return thisJoinPoint.proceed(new Object[] {command, request});
		} finally {
			// Stopping in finally records the elapsed time even when proceed throws, and the
			// exception still propagates to the caller.
			mon.stop();
		}
	}

	// ------------------------------------
	// Web Service
	// ------------------------------------
	@Pointcut(
		value="execution(* *.service(..)) && this(com.mitatia.rgs.app.ns.IWSService) && args(serviceInfo, request)",
		argNames="serviceInfo, request"
	)
	public void wsServiceCalls(NSServiceInfo serviceInfo, INSRequest request){}

	@Around("wsServiceCalls(serviceInfo, request)")
	public Object wsServiceJamonMonitor(ProceedingJoinPoint thisJoinPoint, NSServiceInfo serviceInfo, INSRequest request)
	throws Throwable{
		// Reads the mOperConfigId field directly, so each operation config gets its own monitor; a
		// null serviceInfo throws before the target runs.
		Monitor mon = MonitorFactory.start(
			new StringBuilder(thisJoinPoint.getStaticPart().getSignature().toString())
				.append(":")
				.append(serviceInfo.mOperConfigId)
				.toString()
		);

		try {
			return thisJoinPoint.proceed(new Object[] {serviceInfo, request});
		}finally {
			mon.stop();
		}
	}

	/**
	 * A call() pointcut, unlike the execution() ones, is woven at the calling site. It matches
	 * invoke calls whose target is a JAX-WS SEIStub client proxy, and only calls made from woven
	 * code.
	 */
	@Pointcut(
		value="call(* *.invoke(Object, Method, Object[])) && target(com.sun.xml.ws.client.sei.SEIStub) && args(proxy, method, args)",
		argNames="proxy, method, args"
	)
	public void wsClientCalls(Object proxy, Method method, Object[] args){}

	@Around("wsClientCalls(proxy, method, args)")
	public Object wsClientJamonMonitor(ProceedingJoinPoint thisJoinPoint, Object proxy, Method method, Object[] args)
	throws Throwable{
		// Only the method name is added, so overloaded web-service methods with the same name
		// share one monitor.
		Monitor mon = MonitorFactory.start(
			new StringBuilder(thisJoinPoint.getStaticPart().getSignature().toString())
				.append(":")
				.append(method.getName())
				.toString()
		);
		try{
			return thisJoinPoint.proceed(new Object[] {proxy, method, args});
		}finally{
			mon.stop();
		}
	}

	// ----------------------------
	// Client Processor
	// ----------------------------
	@Pointcut(
		value="execution (public * com.mitatia.rgs.common.util.processor.ClientProcessor.processInput*(..)) && args(in,gameSpec)",
		argNames="in, gameSpec"
	)
	public void processInputCall(Reader in, IGameSpec gameSpec){}

	@Around("processInputCall(in,gameSpec)")
	public Object processInputCallJamonMonitor(ProceedingJoinPoint thisJoinPoint, Reader in, IGameSpec gameSpec)
	throws Throwable{
		// A null gameSpec gives an empty label, so the key ends in ":" and all such calls share
		// one monitor instead of failing.
		Monitor mon = MonitorFactory.start(
			new StringBuilder(thisJoinPoint.getStaticPart().getSignature().toString())
				.append(":")
				.append((gameSpec != null ? gameSpec.getSkinCode() : ""))
				.toString()
		);
		try{
			return thisJoinPoint.proceed(new Object[] {in, gameSpec});
		}finally{
			mon.stop();
		}
	}

	// ----------------------------
	@Pointcut(
		value="execution (public * com.mitatia.rgs.common.util.processor.ClientProcessor.processOutcome*(..)) && args(outcome,gameSpec,out)",
		argNames="outcome, gameSpec, out"
	)
	public void processOutcomeCall(IDataNode outcome, IGameSpec gameSpec, Writer out){};

	@Around("processOutcomeCall(outcome,gameSpec,out)")
	public Object processOutcomeCallJamonMonitor(ProceedingJoinPoint thisJoinPoint, IDataNode outcome, IGameSpec gameSpec, Writer out)
	throws Throwable{
		// Same key shape as for processInput, taking the skin code from gameSpec and falling back
		// to an empty string when it is null.
		Monitor mon = MonitorFactory.start(new StringBuilder(thisJoinPoint.getStaticPart().getSignature().toString())
			.append(":")
			.append(gameSpec != null ? gameSpec.getSkinCode() : "").toString()
		);

		try{
			return thisJoinPoint.proceed(new Object[] {outcome, gameSpec, out});
		}finally{
			mon.stop();
		}
	}

	// ----------------------------
	// GameManager
	// ----------------------------
	@Pointcut(
		value="execution (public * *.handleRefresh(..)) &&  this(com.mitatia.rgs.common.game.GameManager) && args(gameSpec,playerInfo,cache,configParams)",
		argNames="gameSpec,playerInfo,cache,configParams"
	)
	public void handleRefreshCall(IGameSpec gameSpec, IPlayerInfo playerInfo, IOutcomeCache cache, IParams configParams){}

	@Around("handleRefreshCall(gameSpec,playerInfo,cache,configParams)")
	public Object handleRefreshCallJamonMonitor(ProceedingJoinPoint thisJoinPoint, IGameSpec gameSpec, IPlayerInfo playerInfo, IOutcomeCache cache, IParams configParams)
	throws Throwable{
		// Here the skin code comes from playerInfo, not gameSpec; a null playerInfo gives the key
		// "<signature>:".
		Monitor mon = MonitorFactory.start(
			new StringBuilder(thisJoinPoint.getStaticPart().getSignature().toString())
				.append(":")
				.append(playerInfo != null ? playerInfo.getSkinCode() : "")
				.toString()
		);
		try{
			return thisJoinPoint.proceed(new Object[] {gameSpec, playerInfo, cache, configParams});
		}finally{
			mon.stop();
		}
	}

	// ----------------------------
	@Pointcut(
		value="execution (public * *.handleEvent(..)) &&  this(com.mitatia.rgs.common.game.GameManager) && args(gameSpec,playerInfo,nsInfo,playerInput,cache,configParams,clientEvent)",
		argNames="gameSpec,playerInfo,nsInfo,playerInput,cache,configParams,clientEvent"
	)
	public void handleEventCall(IGameSpec gameSpec, IPlayerInfo playerInfo, INSInfo nsInfo, IDataNode playerInput, IOutcomeCache cache, IParams configParams, boolean clientEvent){}

	@Around("handleEventCall(gameSpec,playerInfo,nsInfo,playerInput,cache,configParams,clientEvent)")
	public Object handleEventCallJamonMonitor(ProceedingJoinPoint thisJoinPoint, IGameSpec gameSpec, IPlayerInfo playerInfo, INSInfo nsInfo, IDataNode playerInput, IOutcomeCache cache, IParams configParams, boolean clientEvent)
	throws Throwable{
			Monitor mon = MonitorFactory.start(new StringBuilder(thisJoinPoint.getStaticPart().getSignature().toString())
				.append(":")
				.append(playerInfo != null ? playerInfo.getSkinCode() : "")
				.toString()
			);
		try{
			// The primitive clientEvent has to be boxed because proceed takes an Object array;
			// leaving it out would shift the argument count and break the call.
			return thisJoinPoint.proceed(new Object[] {gameSpec, playerInfo, nsInfo, playerInput, cache, configParams, Boolean.valueOf(clientEvent)});
		}finally{
			mon.stop();
		}
	}

	// ----------------------------
	// Game
	// ----------------------------
	@Pointcut(
		value="execution (public * *.play(..)) &&  this(com.mitatia.rgs.common.game.RingoGame) && args(gameSpec,gameState,player,playerInput,configParams,randoms,rngServiceInfo,dbState)",
		argNames="gameSpec,gameState,player,playerInput,configParams,randoms,rngServiceInfo,dbState"
	)
	public void playCall(IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams,IDataNode randoms, IRNGServiceInfo rngServiceInfo, IDataNode dbState){}

	@Around("playCall(gameSpec,gameState,player,playerInput,configParams,randoms,rngServiceInfo,dbState)")
	public Object processOutcomeCallJamonMonitor(ProceedingJoinPoint thisJoinPoint, IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, IDataNode randoms, IRNGServiceInfo rngServiceInfo, IDataNode dbState)
	throws Throwable{
			// Keyed by the gameSpec skin code, the same way as the client-processor advice.
			Monitor mon = MonitorFactory.start(new StringBuilder(thisJoinPoint.getStaticPart().getSignature().toString())
				.append(":")
				.append((gameSpec != null ? gameSpec.getSkinCode() : "")).toString()
			);
		try{
			return thisJoinPoint.proceed(new Object[] {gameSpec, gameState, player, playerInput, configParams, randoms, rngServiceInfo, dbState});
		}finally{
			mon.stop();
		}
	}

	// ----------------------------
	// JPS Service
	// ----------------------------
	@Pointcut(
		value="execution (protected * *.execute(..)) &&  this(com.talrolin.rgs.app.jackpot.service.AbstractJackpotService) && args(request, xmlRequest)",
		argNames="request, xmlRequest"
	)
	public void jpsServiceMonitor(IJackpotRequest request, Object xmlRequest){}

	@Around("jpsServiceMonitor(request, xmlRequest)")
	public Object jpsServiceMonitor(ProceedingJoinPoint thisJoinPoint, IJackpotRequest request, Object xmlRequest)
	throws Throwable{
		// There is no label suffix, so each concrete execute signature is timed as a whole,
		// whatever the request holds.
		Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().getSignature().toString());
		try{
			return thisJoinPoint.proceed(new Object[] {request, xmlRequest});
		}finally{
			mon.stop();
		}
	}

	// ----------------------------
	// Transactions
	// ----------------------------
	@Pointcut(
		value="execution (public static * com.mitatia.rgs.app.manager.bean.xt.TxnDataAndStatusHandler.txnNew(..)) && args(txnDataAndStatus)",
		argNames="txnDataAndStatus"
	)
	public void txnDataAndStatusHandlerTxnNewPointcut(TxnDataAndStatus txnDataAndStatus){}

	/**
	 * Matches a static method, so there is no this object; only the transaction argument is bound
	 * and passed on.
	 */
	@Around("txnDataAndStatusHandlerTxnNewPointcut(txnDataAndStatus)")
	public Object txnDataAndStatusHandlerTxnNewMonitor(ProceedingJoinPoint thisJoinPoint, TxnDataAndStatus txnDataAndStatus)
	throws Throwable {
		// Keyed by signature alone, so every txnNew call adds to one monitor.
		Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().getSignature().toString());

		try{
			return thisJoinPoint.proceed(new Object[] {txnDataAndStatus});
		}finally{
			mon.stop();
		}
	}

	// ----------------------------
	@Pointcut(
		value="execution (public static * com.mitatia.rgs.app.manager.bean.xt.TxnDataAndStatusHandler.txnUpdate(..)) && args(txnDataAndStatus)",
		argNames="txnDataAndStatus"
	)
	public void txnDataAndStatusHandlerTxnUpdatePointcut(TxnDataAndStatus txnDataAndStatus) {}

	@Around("txnDataAndStatusHandlerTxnUpdatePointcut(txnDataAndStatus)")
	public Object txnDataAndStatusHandlerTxnUpdateMonitor(ProceedingJoinPoint thisJoinPoint, TxnDataAndStatus txnDataAndStatus)
	throws Throwable {
		// The txnUpdate calls are counted under their own signature, apart from txnNew.
		Monitor mon = MonitorFactory.start(thisJoinPoint.getStaticPart().getSignature().toString());
		try {
			return thisJoinPoint.proceed(new Object[] {txnDataAndStatus});
		} finally {
			mon.stop();
		}
	}
}
