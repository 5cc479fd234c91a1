/*
 * Intercepts methods and constructors across the server with AspectJ around advice and replaces
 * what they do, so that startup, database setup, security checks, player data, timers and several
 * request processors run without their normal bodies. Each pointcut names one join point. Its
 * advice either returns a fixed value without calling proceed(), which skips the original code, or
 * fills fields in by reflection or setters instead. Only the save-game-outcome advice calls
 * proceed(), and it changes the jackpots afterwards. The aspect keeps no state of its own; the
 * stores it injects come from XMLData.gInstance, new SaveGameStore instances and
 * FreePlayGameStore.INSTANCE.
 */
package com.mitatia.rgs.app.aspect;

import com.talrolin.rgs.gle.common.game.store.FreePlayGameStore;
import com.talrolin.rgs.gle.common.game.store.SaveGameStore;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.request.INSRequest;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.data.src.XMLData;
import com.mitatia.rgs.util.game.data.GameHistoryDataManager;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.RGSSeedData;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.NSBalanceSeed;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.servlet.http.HttpSession;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.quartz.JobExecutionContext;

@Aspect
public class ResourceRemovalAspect
{

	@Pointcut("execution (public * com.mitatia.framework.dao.DatabaseAccess.init(..))")
	public void dbAccessPointcut()
	{
	}

	/**
	 * proceed() is never called, so no DatabaseAccess.init body runs and callers receive null.
	 */
	@Around("dbAccessPointcut()")
	public Object dbAccessAdvice(ProceedingJoinPoint thisJoinPoint) throws Throwable
	{
		return null;
	}

	@Pointcut("execution (private com.mitatia.rgs.util.RgsCommonEnv.new(..))")
	public void rgsCommonEnvPointcut()
	{
	}

	/**
	 * Runs instead of the private RgsCommonEnv constructor body: the instance is still allocated,
	 * but the only setup done is loading the gameconfig bundle through XMLConfigLoader.
	 */
	@Around("rgsCommonEnvPointcut()")
	public Object rgsCommonEnvAdvice(ProceedingJoinPoint thisJoinPoint) throws Throwable
	{
		XMLConfigLoader.loadBundle("gameconfig");
		return null;
	}

	@Pointcut("execution (private com.mitatia.rgs.common.util.RgsCommonEnvUtil.new(..))")
	public void rgsCommonEnvUtilPointcut()
	{
	}

	/**
	 * Runs instead of the private RgsCommonEnvUtil constructor body and calls
	 * RgsCommonEnv.initialize() in its place.
	 */
	@Around("rgsCommonEnvUtilPointcut()")
	public Object rgsCommonEnvUtilAdvice(ProceedingJoinPoint thisJoinPoint) throws Throwable
	{
		RgsCommonEnv.initialize();
		return null;
	}

	@Pointcut("execution (public static * com.mitatia.rgs.util.manager.RGSManager.*(..)) && args(context)")
	public void rgsManagerPointcut(RGSContext context)
	{
	}

	/**
	 * Matches every public static RGSManager method whose single argument is an RGSContext, and
	 * answers it from fixed data instead of running it. An NSBalanceSeed gets a balance of 100000
	 * in GBP. A UserInfo gets player id 1, the same balance, extended balances of CASH 100000.0
	 * and BONUS 500.0, and stake and loss limits of 100000. Any other seed type is left as it is
	 * apart from its status, which is always set to SUCCESS, and the method returns null.
	 */
	@Around("rgsManagerPointcut(context)")
	public Object rgsManagerAdvice(ProceedingJoinPoint thisJoinPoint, RGSContext context) throws Throwable
	{
		RGSSeedData seed = context.getSeedData();
		if(seed instanceof NSBalanceSeed)
		{
			NSBalanceSeed balance = (NSBalanceSeed)seed;
			balance.setBalanceAmount(100000);
			balance.setCurrencyCode("GBP");
		}
		else if(seed instanceof UserInfo)
		{
			UserInfo user = (UserInfo)seed;
			user.setPlayerId(1L);
			user.setNSBalance(100000);
			Map<String, BigDecimal> xtBalances = new HashMap<String, BigDecimal>();
			xtBalances.put("CASH", BigDecimal.valueOf(100000.0));
			xtBalances.put("BONUS", BigDecimal.valueOf(500.0));
			user.setXtBalances(xtBalances);
			user.setCurrencyCode("GBP");
			user.setStakeLimit(100000);
			user.setLossLimit(100000);
			user.setLossLimitExpiration(-1);
			user.setSessionLimit(-1);
			user.setStakeReminderInterval(new BigDecimal(-1));
			user.setLossReminderInterval(new BigDecimal(-1));
			user.setTransactionLimitCount(-1);
		}
		seed.setStatus(RGSResponseStatus.SUCCESS);
		return null;
	}

	@Pointcut("execution(* *.service(..)) && this(com.mitatia.rgs.app.ns.IWSService) && args(serviceInfo, request)")
	public void wsServicePointcut(NSServiceInfo serviceInfo, INSRequest request)
	{
	}

	/**
	 * Matches service(serviceInfo, request) on any IWSService implementation; the body is skipped
	 * and the caller gets null.
	 */
	@Around("wsServicePointcut(serviceInfo, request)")
	public Object wsServiceAdvice(ProceedingJoinPoint thisJoinPoint, NSServiceInfo serviceInfo, INSRequest request) throws Throwable
	{
		return null;
	}
	
	@Pointcut("execution(private com.mitatia.rgs.util.game.data.GameHistoryDataManager.new())")
	public void gameHistoryDataManagerPointcut()
	{		
	}
	
	/**
	 * Takes the place of the private no-argument GameHistoryDataManager constructor. getTarget()
	 * is the instance being built, and its mSource field is pointed at XMLData.gInstance. getField
	 * finds only public fields, declared or inherited, so this lookup succeeds only while mSource
	 * is public.
	 */
	@Around("gameHistoryDataManagerPointcut()")
	public void gameHistoryDataManagerAdvice(ProceedingJoinPoint thisJoinPoint) throws Throwable
	{
		GameHistoryDataManager gameHistoryDataManager  = (GameHistoryDataManager)thisJoinPoint.getTarget();
		Class<GameHistoryDataManager> cls = GameHistoryDataManager.class;
		Field field = cls.getField("mSource");
		field.set(gameHistoryDataManager, XMLData.gInstance);
	}
	
	@Pointcut("execution(protected com.mitatia.rgs.util.data.DataManager.new())")
	public void dataManagerPointcut()
	{		
	}
	
	/**
	 * Does the same injection for DataManager's protected constructor, but through
	 * getDeclaredField, which finds mSource only if DataManager itself declares it. No
	 * setAccessible call is made, so set() works only if the field is already accessible from this
	 * class.
	 */
	@Around("dataManagerPointcut()")
	public void dataManagerAdvice(ProceedingJoinPoint thisJoinPoint) throws Throwable
	{
		DataManager dataManager  = (DataManager)thisJoinPoint.getTarget();
		Class<DataManager> cls = DataManager.class;
		Field field = cls.getDeclaredField("mSource");
		field.set(dataManager, XMLData.gInstance);
		
	}
	

	@Pointcut("execution(private boolean com.mitatia.rgs.common.game.request.NodeNSRequest.isValidCurrency(..)) && args(currencyCode,skinCode,gameId)")
	public void NodeNSRequestPointcut(String currencyCode, String skinCode, int gameId)
	{		
	}
        	
	/**
	 * Every isValidCurrency(currency, skin, gameId) call on NodeNSRequest answers true, so any
	 * currency passes that check.
	 */
	@Around("NodeNSRequestPointcut(currencyCode,skinCode,gameId)")
	public Object NodeNSRequestAdvice(ProceedingJoinPoint thisJoinPoint,String currencyCode, String skinCode, int gameId) throws Throwable
	{
		return Boolean.valueOf(true);
		
	}
	
	@Pointcut("execution(public static boolean com.mitatia.rgs.util.security.RGSJAASUtil.*(..)) && args(session)")
	public void rgsJaasutilPointcut(HttpSession session)
	{
	}

	/**
	 * Any public static boolean RGSJAASUtil method taking only an HttpSession returns true without
	 * running.
	 */
	@Around("rgsJaasutilPointcut(session)")
	public Object rgsJaasutilAdvice(ProceedingJoinPoint thisJoinPoint, HttpSession session) throws Throwable
	{
		return Boolean.valueOf(true);
	}
	
	@Pointcut("execution(public static boolean com.mitatia.rgs.util.security.RGSJAASUtil.*(..)) && args(subject,roles)")
	public void rgsJaasutilPointcut1(Subject subject, Set roles)
	{
	}

	/**
	 * RGSJAASUtil methods taking a Subject and a role Set likewise always return true.
	 */
	@Around("rgsJaasutilPointcut1(subject,roles)")
	public Object rgsJaasutilAdvice(ProceedingJoinPoint thisJoinPoint,Subject subject, Set roles) throws Throwable
	{
		return Boolean.valueOf(true);
	}
	
	@Pointcut("execution(public void com.mitatia.rgs.app.timer.SessionTimeoutTimer.doExecute(..)) && args(jobContext)")
	public void SessionTimeoutTimerPointcut(JobExecutionContext jobContext)
	{		
	}
        	
	/**
	 * The Quartz job still fires, but SessionTimeoutTimer.doExecute does nothing.
	 */
	@Around("SessionTimeoutTimerPointcut(jobContext)")
	public Object SessionTimeoutTimerAdvice(ProceedingJoinPoint thisJoinPoint,JobExecutionContext jobContext) throws Throwable
	{
		return null;
		
	}
	
	@Pointcut("execution(private com.talrolin.rgs.gle.data.GameStateManager.new())")
	public void gameStateManagerPointcut()
	{		
	}
	
	/**
	 * Takes the place of the private GameStateManager constructor and makes its private store
	 * fields accessible. Each constructed manager gets a fresh SaveGameStore as cashGameStore,
	 * while all of them share FreePlayGameStore.INSTANCE.
	 */
	@Around("gameStateManagerPointcut()")
	public void gameStateManagerAdvice(ProceedingJoinPoint thisJoinPoint) throws Throwable
	{
		GameStateManager gameStateManager  = (GameStateManager)thisJoinPoint.getTarget();
		Class<GameStateManager> cls = GameStateManager.class;
		Field field = cls.getDeclaredField("cashGameStore");
		field.setAccessible(true);
		field.set(gameStateManager, new SaveGameStore());
		
		Field fieldFree = cls.getDeclaredField("freePlayGameStore");
		fieldFree.setAccessible(true);
		fieldFree.set(gameStateManager, FreePlayGameStore.INSTANCE);
	}

	@Pointcut("execution(private String com.talrolin.rgs.gle.request.processor.game.ConfigProcessor.getConsoleView(..)) && args(skinCode, height, width, position)")
	public void ConfigProcessorPointcut(String skinCode, int height, int width, String position)
	{		
	}

	@Pointcut("execution(* com.talrolin.rgs.gle.request.processor.xt.XTPendingTxnProcessor.process(..)) && args(header,parameters,attributes,session,content,lock,context)")
	public void XTPendingTxnProcessorPointcut(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes, Map<String, Object> session, String  content, Object lock, Map<String, Object> context)
	{
	}
        	
	/**
	 * The empty body means XTPendingTxnProcessor.process never runs.
	 */
	@Around("XTPendingTxnProcessorPointcut(header,parameters,attributes,session,content,lock,context)")
	public void XTPendingTxnProcessorAdvice(ProceedingJoinPoint thisJoinPoint,Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes, Map<String, Object> session, String  content, Object lock, Map<String, Object> context) throws Throwable
	{		
	}
		
	@Pointcut("execution(* com.mitatia.rgs.util.data.DataManager.saveGameOutcome(..))  && args(context)")
	public void gameDataManagerSaveGameOutcomePointcut(FlowAwareRGSContext context)
	{
	}
		
	/**
	 * Runs the real saveGameOutcome first and only then changes the jackpot payouts, so the save
	 * itself runs with the payouts as they were. The seed must be a GameTransactionInfoAdaptor and
	 * every jackpot a JPSJackpot, or the casts throw ClassCastException. A null jackpot array
	 * leaves nothing to change.
	 */
	@Around("gameDataManagerSaveGameOutcomePointcut(context)")
	public void gameDataManagerSaveGameOutcomeAdvice(ProceedingJoinPoint thisJoinPoint,FlowAwareRGSContext context) throws Throwable
	{
		thisJoinPoint.proceed();
		// give every JPS jackpot of the saved game a fixed payout
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context.getSeedData();
		IJackpot[] jackpotsArray = game.getJackpots();
		if (jackpotsArray != null) {
			for (int i = 0; i < jackpotsArray.length; i++) {
				JPSJackpot jpsJackpot = (JPSJackpot) jackpotsArray[i];
				jpsJackpot.setPayout(new BigDecimal("1000.00"));
			}
		}
	}
	
	
	@Pointcut("execution(* com.talrolin.rgs.gle.request.processor.jackpot.JackpotNotificationProcessor.doProcess(..)) && args(header,parameters,attributes,session,context,lock)")
	public void jackpotNotificationPointcut(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes, Map<String, Object> session, Map<String, Object> context, Object lock)
	{
	}
       
	/**
	 * The empty body means JackpotNotificationProcessor.doProcess never runs.
	 */
	@Around("jackpotNotificationPointcut(header,parameters,attributes,session,context,lock)")
	public void jackpotNotificationAdvice(ProceedingJoinPoint thisJoinPoint, Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes, Map<String, Object> session, Map<String, Object> context,  Object lock) throws Throwable
	{		
	}
	
	@Pointcut("execution (* com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig.isJpsIntegrationEnabled())")
	public void isJpsIntegrationEnabledPointcut() {
	}
	
	/**
	 * isJpsIntegrationEnabled() always answers false.
	 */
	@Around("isJpsIntegrationEnabledPointcut()")
	public Object isJpsIntegrationEnabledPointcutAdvice(ProceedingJoinPoint thisJoinPoint) throws Throwable
	{
		return Boolean.valueOf(false);
	}
	
}
