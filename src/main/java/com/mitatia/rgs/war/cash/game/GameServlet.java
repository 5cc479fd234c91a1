package com.mitatia.rgs.war.cash.game;

import com.talrolin.gle.random.proxy.IRandomNumbersProxy;
import com.talrolin.rgs.gle.random.proxy.RNGProxy;
import com.talrolin.rgs.gle.request.processor.handler.ExcessiveSpinMsgHandler;
import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.collections.CompositeIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.debug.Debug;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.framework.util.performance.IPerformanceTiming;
import com.mitatia.framework.util.performance.PerformanceManager;
import com.mitatia.rgs.app.war.aspect.JamonAspect;
import com.mitatia.rgs.cash.game.CashGameConstants;
import com.mitatia.rgs.cash.game.store.CashGameStore;
import com.mitatia.rgs.cash.game.store.GambleStore;
import com.mitatia.rgs.cash.game.store.JackpotBuilder;
import com.mitatia.rgs.cash.game.store.JackpotNotification;
import com.mitatia.rgs.cash.game.store.JackpotStore;
import com.mitatia.rgs.cash.game.store.LargeWinStore;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.data.random.rngproxy.RNGServiceInfo;
import com.mitatia.rgs.common.game.GameManager;
import com.mitatia.rgs.common.game.IGameManager;
import com.mitatia.rgs.common.game.IOutcomeCache;
import com.mitatia.rgs.common.game.NullOutcomeCache;
import com.mitatia.rgs.common.game.SingleOutcomeCache;
import com.mitatia.rgs.common.game.loader.AutoplayGameLoader;
import com.mitatia.rgs.common.game.loader.CachingGameLoader;
import com.mitatia.rgs.common.game.loader.IGameLoader;
import com.mitatia.rgs.common.game.loader.RingoGameLoader;
import com.mitatia.rgs.common.game.loader.SignedOutcomeGameLoader;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.rng.AutoSeed;
import com.mitatia.rgs.common.rng.RNG;
import com.mitatia.rgs.common.rng.exception.RNGException;
import com.mitatia.rgs.common.util.GameSessionUtil;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.ExceptionUtil;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.security.RGSJAASUtil;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.security.GeneralSecurityException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is the servlet call interface for the Cash game.
 * It also serves as the 'refresh' instance for refreshing
 * game information.
 * Each monitored method hands its work to the Jamon aspect,
 * which runs the matching body method through a closure.
 */
public class GameServlet extends AbstractGameServlet implements CashGameConstants {
	/**
	 * Name of the request parameter for the progressive indicator.
	 */
	public static final String kGetProgressiveInd = "getprogressiveind";

	/** Join points for the monitored methods. */
	private static JoinPoint.StaticPart initializeJoinPoint;
	private static JoinPoint.StaticPart createGameLoaderJoinPoint;
	private static JoinPoint.StaticPart createGameStoreJoinPoint;
	private static JoinPoint.StaticPart isUserAuthenticatedJoinPoint;
	private static JoinPoint.StaticPart getSessionOutcomeCacheJoinPoint;
	private static JoinPoint.StaticPart getOutcomeCacheJoinPoint;
	private static JoinPoint.StaticPart updateCacheJoinPoint;
	private static JoinPoint.StaticPart getRingoTxnIdFromCacheJoinPoint;
	private static JoinPoint.StaticPart getRingoTxnIdFromResultJoinPoint;
	private static JoinPoint.StaticPart checkExcessiveSessionJoinPoint;

	static {
		initJoinPoints();
	}

	/**
	 * Game manager shared by all instances. It handles all interaction
	 * with the game.
	 */
	private static IGameManager gGameManager = null;
	/** Flag used to prevent repeated initialization. */
	private static boolean gIsInited = false;
	/** Instance of this class used during refreshes. */
	private static IGameRefresh gRefreshInstance = null;
	/**
	 * Set again each time createGameLoaderBody runs, so it holds the service info of the most
	 * recently built loader chain.
	 */
	protected static IRNGServiceInfo gRNGServiceInfo=null;

	/**
	 * Get an instance of this object that is safe to use for
	 * refreshing game data. This object is configured and
	 * initialized.
	 * @return This instance.
	 * @throws GameException
	 */
	public static IGameRefresh getRefreshInstance() throws GameException {
		// The instance is fully initialized before it is stored, so a non-null gRefreshInstance
		// has already run initialize(). The shared manager is still built at most once, through
		// gIsInited.
		if (gRefreshInstance == null) {
			GameServlet instance = new GameServlet();
			instance.initialize();
			gRefreshInstance = instance;
		}
		
		return gRefreshInstance;
	}

	/**
	 * Initializes the shared game manager. The work is only done once;
	 * later calls return right away.
	 */
	@Override
	protected void initialize() throws GameException {
		// The aspect receives a closure that runs initializeBody. Any throwable from the aspect or
		// the body comes back through rethrow unchanged, so checked exceptions are not wrapped.
		try {
			JoinPoint joinPoint = Factory.makeJP(initializeJoinPoint, this, this);
			Object[] state = new Object[] { this, joinPoint };
			JamonAspect.aspectOf().initializeCallJamonMonitor(new InitializeClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds the shared game manager. super.initialize() runs before the loader and store are
	 * created. gIsInited is set only at the end, so a failure part way leaves it false and a later
	 * call starts over.
	 */
	final void initializeBody(JoinPoint point) throws GameException {
		IGameLoader gameLoader;
		IGameStore gameStore;

		// Prevent concurrent initialization; the flag is checked again inside the lock.
		if (gIsInited)
			return;

		synchronized(AbstractGameServlet.gSyncObj) {
			if (!gIsInited) {
				if (!gIsInited) {
					// Log entry into the class
					LogFacade.logTraceNode(GameServlet.class, "GameServlet.initialize()");
					super.initialize();
					gameLoader = createGameLoader();
					gameStore = createGameStore();
					gGameManager = new GameManager(gameLoader, gameStore);
					if (Debug.isDebugEnabled) {
						LogFacade.logTraceNode(GameServlet.class, "--- initialize() DEBUG is enable ---");
						// forceInitState is only consulted when debug is enabled.
						if (forceInitState()) {
							gGameManager.forceInitState(true);
						}
					}
					gIsInited = true;
				}
			}
		}
	}


	/**
	 * Gets the stored instance of the game manager. This handles all interaction
	 * with the game - math, state load/store, GLE interaction, ...
	 * @return This object is used to hold various functions to react to
	 * the actions of the player.
	 */
	@Override
	protected IGameManager getGameManager() {
		return gGameManager;
	}

	/**
	 * This method is invoked in unmarshall phase on ValidateData command
	 *
	 * @param playerInfo Player information object
	 * @return errorMsg or null if in no error case
	 * @throws GameException
	 */
	@Override
	protected String checkExcessiveSpin(IPlayerInfo playerInfo) throws GameException {
		String errorMessage = null;

		ExcessiveSpinMsgHandler excessiveSpinHandler = new ExcessiveSpinMsgHandler();
		// Channel and presentation type are always INT and STD for this servlet.
		if (excessiveSpinHandler.isExcessiveSpin(playerInfo.getTransitoryTxnCount(), playerInfo.getTxnCount(), playerInfo.getSkinCode(), playerInfo.getUniqueId(), ChannelEnum.getString(ChannelEnum.INT), PresentationTypeEnum.getString(PresentationTypeEnum.STD), playerInfo.isGameInProgress())) {
			String[] params = new String[1];
			// The per-skin spin limit becomes the only parameter of message 1026.
			params[0] = Integer.toString(excessiveSpinHandler.getMaxAllowedSpin(playerInfo.getSkinCode()));

			LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1026));
			LogFacade.logBusinessError(this.getClass(), "Excessive spin.");

			errorMessage = ExceptionUtil.processMessage(playerInfo.getSkinCode(),
					1026, playerInfo.getLanguage(), params);
		}
		// The transitory count is reset whenever the handler asks, whether or not the limit was
		// exceeded.
		if (excessiveSpinHandler.resetTransitoryCount()) {
			playerInfo.resetTransitoryTxnCount();
		}
		return errorMessage;
	}

	/**
	 * Create whatever game loading mechanism is required.
	 *
	 * @return The retrieved object. The object is wrapped and usable.
	 */
	protected static IGameLoader createGameLoader() throws GameException {
		try {
			JoinPoint joinPoint = Factory.makeJP(createGameLoaderJoinPoint, null, null);
			Object[] state = new Object[] { joinPoint };
			return (IGameLoader) JamonAspect.aspectOf().createCallJamonMonitor(new CreateGameLoaderClosure(state).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds the loader chain, innermost first. Remote RNG or SNG gives Signed, then Ringo,
	 * Autoplay and Caching. Local RNG gives Signed, then Autoplay. The signed loader always wraps
	 * the base loader.
	 */
	static final IGameLoader createGameLoaderBody(JoinPoint point) throws GameException {
		IGameLoader gameLoader;
		IGameLoader baseGameLoader;
		IDataNode rngConfig;
		IDataNode sngConfig;
		IDataNode rngConfigV2;
		IDataNode sngConfigV2;
		IDataNode http;
		String rngHost;
		String sngHost;
		int rngPort;
		int sngPort;
		String rngPath;
		String sngPath;
		IRandomNumbersProxy gameProxy=null;
		
		try {
			baseGameLoader = AbstractGameServlet.createGameLoader();
			gRNGServiceInfo=new RNGServiceInfo();
			gameLoader = null;
			try {
				gameLoader = new SignedOutcomeGameLoader(baseGameLoader, RgsCommonEnv.getInstance().getOutcomeEncryptionKey());
			}
			catch (NumberedException exp)
			{
				// Rewrapped as DataException so the outer catch reports it as
				// CorruptDataGameException.
				throw new DataException(exp);
			}	
			gameProxy =getProxyClass();
        	// Only an RNGProxy reads the rng, sng and httpconnection sections. Any other proxy
        	// class reads rngv2 and sngv2 instead.
        	if (gameProxy instanceof RNGProxy) {
                
				rngConfig = Config.getSectionNode("rng");
				sngConfig = Config.getSectionNode("sng");
				http = Config.getSectionNode("httpconnection");

				rngHost = null;
				rngPort = 0;
				rngPath = null;
				sngHost = null;
				sngPort = 0;
				sngPath = null;

				// SSL is on only when sslindicator is "on", in any letter case.
				if(http.getString("sslindicator").equalsIgnoreCase("on")) {
					gRNGServiceInfo.setSSLIndicator(true);
				}
				else {
					gRNGServiceInfo.setSSLIndicator(false);
				}
				// A missing host reads as the empty string and a missing port as 0. The checks
				// below treat either one as not configured.
				rngHost = rngConfig.getString("host", "");
				sngHost = sngConfig.getString("host", "");
				if ( rngHost!= null) {
					rngPort = rngConfig.getInt("port", 0);
					rngPath = rngConfig.getString("path", "");
				}

				if ( sngHost!= null) {
					sngPort = sngConfig.getInt("port", 0);
					sngPath = sngConfig.getString("path", "");
				}

				// The RNG endpoint wins. When its host and port are set, the SNG values are passed
				// along as read, even if they are empty.
				if (!((rngHost == null) || rngHost.equals("") || (rngPort == 0))) {
					gRNGServiceInfo.setRNGHost(rngHost);
					gRNGServiceInfo.setRNGPort(rngPort);
					gRNGServiceInfo.setRNGPath(rngPath);

					gRNGServiceInfo.setSNGHost(sngHost);
					gRNGServiceInfo.setSNGPort(sngPort);
					gRNGServiceInfo.setSNGPath(sngPath);

					gameLoader = new RingoGameLoader(gameLoader, gRNGServiceInfo);
					gameLoader = new AutoplayGameLoader(gameLoader);
					gameLoader = new CachingGameLoader(gameLoader);
				}
				else if (!((sngHost == null) || sngHost.equals("") || (sngPort == 0))) {
					gRNGServiceInfo.setSNGHost(sngHost);
					gRNGServiceInfo.setSNGPort(sngPort);
					gRNGServiceInfo.setSNGPath(sngPath);
		
				  	gameLoader = new RingoGameLoader(gameLoader, gRNGServiceInfo);
					gameLoader = new AutoplayGameLoader(gameLoader);
					gameLoader = new CachingGameLoader(gameLoader);
				}
				else
				{
					// Neither a remote RNG nor SNG is configured. Use the local RNG.
					LogFacade.logInfo(GameServlet.class, "!!!!!!!! Setting up local RNG and SNG for GameServlet !!!!!!!!");
					// No RingoGameLoader or CachingGameLoader is added here. Only Autoplay wraps
					// the signed loader, and the in-process RNG is seeded.
					RNG.getInstance().seed( new AutoSeed() );
					gameLoader = new AutoplayGameLoader(gameLoader);
				}
            } else {
				  rngConfigV2 = Config.getSectionNode("rngv2");
				  sngConfigV2 = Config.getSectionNode("sngv2");  
				  
				  rngHost = null;
				  rngPort = 0;
				  rngPath = null;
				  sngHost = null;
				  sngPort = 0;
				  sngPath = null;

				  
				  // SSL is always on in this branch; the httpconnection section is not read.
				  gRNGServiceInfo.setSSLIndicator(true);
				
				  // A missing section leaves host and path null and port 0. Those values are still
				  // passed on below.
				  if (null != rngConfigV2)
				  {
					  rngHost = rngConfigV2.getString("host", "");
					  rngPort = rngConfigV2.getInt("port", 0);
					  rngPath = rngConfigV2.getString("path", "");
				  }
				  
				  if ( null != sngConfigV2)
				  {
					  sngHost = sngConfigV2.getString("host", "");
					  sngPort = sngConfigV2.getInt("port", 0);
					  sngPath = sngConfigV2.getString("path", "");
				  }
				
				  gRNGServiceInfo.setRNGHost(rngHost);
				  gRNGServiceInfo.setRNGPort(rngPort);
				  gRNGServiceInfo.setRNGPath(rngPath);

				  gRNGServiceInfo.setSNGHost(sngHost);
				  gRNGServiceInfo.setSNGPort(sngPort);
				  gRNGServiceInfo.setSNGPath(sngPath);
				  gRNGServiceInfo.setSSLIndicator(true);
				  
				  // This branch always builds the remote chain, whatever host values were read.
				  gameLoader = new RingoGameLoader(gameLoader, gRNGServiceInfo);
				  gameLoader = new AutoplayGameLoader(gameLoader);
				  gameLoader = new CachingGameLoader(gameLoader);
				
        	}
		}
		// Unable to read initialization parameters.
		catch (DataException exp) {
			throw new CorruptDataGameException(exp);
		}
		// Error creating RNG?
		catch (RNGException exp) {
			throw new CriticalGameException(exp);
		}
		// Unable to get configuration?
		catch (GeneralSecurityException exp) {
			throw new CriticalGameException(exp);
		}
		return gameLoader;
	}

	
	/**
	 * An empty or missing rngProxy.impl.className means RNGProxy. Otherwise the named class is
	 * loaded and needs an accessible no-argument constructor. Load failures become
	 * CriticalGameException. A class not implementing IRandomNumbersProxy fails with
	 * ClassCastException, which is not wrapped.
	 */
	protected static IRandomNumbersProxy getProxyClass () throws GameException {
		String proxyClassName = RGSConfiguration.getInstance().getProperty("rngProxy.impl.className");
		IRandomNumbersProxy rngProxy=null;
		try {
			if (StringUtils.isEmpty(proxyClassName)) {
				rngProxy=new RNGProxy();
			}
			else {
				rngProxy = (IRandomNumbersProxy) Class.forName(proxyClassName).newInstance();
			}
			return rngProxy;
		}
		catch (ClassNotFoundException cfe) {
			throw new CriticalGameException(cfe);
		} catch (InstantiationException cfe) {
			throw new CriticalGameException(cfe);
		} catch (IllegalAccessException cfe) {
			throw new CriticalGameException(cfe);
		}
	} 

	/**
	 * Create the chain of game stores used by the game manager.
	 *
	 * @return The wrapped game store.
	 */
	protected static IGameStore createGameStore() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createGameStoreJoinPoint, null, null);
			Object[] state = new Object[] { joinPoint };
			return (IGameStore) JamonAspect.aspectOf().createCallJamonMonitor(new CreateGameStoreClosure(state).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final IGameStore createGameStoreBody(JoinPoint point) {
		// Outermost first: JackpotBuilder, JackpotNotification, GambleStore, JackpotStore,
		// LargeWinStore, with CashGameStore innermost. Each store is built around the next one.
		return new JackpotBuilder(new JackpotNotification(new GambleStore(new JackpotStore(new LargeWinStore(new CashGameStore())))));
	}

	/**
	 * This is used to return if the current user is authenticated or not.
	 * The return being 'true' implies that the user is a cash play member.
	 * This method is called in the context of every servlet request, so it
	 * should be relatively fast.
	 *
	 * @param session This is the current session.
	 * @return Flag indicating the user has been authenticated.
	 */
	@Override
	protected boolean isUserAuthenticated(HttpSession session) {
		try {
			JoinPoint joinPoint = Factory.makeJP(isUserAuthenticatedJoinPoint, this, this, session);
			Object[] state = new Object[] { this, session, joinPoint };
			return Conversions.booleanValue(JamonAspect.aspectOf().isCallsJamonMonitor(new IsUserAuthenticatedClosure(state).linkClosureAndJoinPoint(69648), session));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Membership is checked through RGSJAASUtil on every call; the result is not kept.
	 */
	static final boolean isUserAuthenticatedBody(GameServlet servlet, HttpSession session, JoinPoint point) {
		boolean isAuth;

		isAuth = RGSJAASUtil.isCashPlayMember(session);
		LogFacade.logTraceNode(GameServlet.class, "User is authenticated ? "+isAuth);
		return isAuth;
	}

	/**
	 * Access the outcome cache associated with this session.
	 * If the session has no cache yet, one is created according to the
	 * game configuration and stored in the session.
	 * @param session Current session being accessed.
	 * @return Cache for the session. Once the session is invalidated, the
	 * contents become invalid.
	 * @throws GameException on error. The exception is linked to studio
	 * error codes.
	 */	
	@Override
	protected IOutcomeCache getOutcomeCache(final HttpSession session) throws GameException {
		try {
			JoinPoint joinPoint = Factory.makeJP(getSessionOutcomeCacheJoinPoint, this, this, session);
			Object[] state = new Object[] { this, session, joinPoint };
			return (IOutcomeCache) JamonAspect.aspectOf().getOutcomeCacheSessionJamonMonitor(new GetSessionOutcomeCacheClosure(state).linkClosureAndJoinPoint(69648), session);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * A cache is created once per session and stored there, so later calls get the same object.
	 * cacheoutcomes defaults to 1. Only 0 selects NullOutcomeCache.getInstance().
	 */
	static final IOutcomeCache getSessionOutcomeCacheBody(GameServlet servlet, final HttpSession session, JoinPoint point) throws GameException {
		IOutcomeCache localOutcomeCache;

		try {
			localOutcomeCache = GameSessionUtil.getOutcomeCache(session);
			if (localOutcomeCache == null) {
				IDataNode gameConfig;

				gameConfig = Config.getSectionNode("game");
				if (gameConfig.getInt("cacheoutcomes", 1) != 0) {
					localOutcomeCache = new SingleOutcomeCache();
				} else {
					localOutcomeCache = NullOutcomeCache.getInstance();
				}
				GameSessionUtil.setOutcomeCache(session, localOutcomeCache);				
			}
		}
		catch (DataException exp) {
			throw new CorruptDataGameException(exp);
		}
		return localOutcomeCache;
	}

	/**
	 * Get the outcome cache of the session and make sure it holds the
	 * current game state. When the Ringo transaction ID in the cache is
	 * missing, or differs from the one in the session or the one sent by
	 * the client, the state is loaded again through the game manager.
	 *
	 * @param session Current session being accessed.
	 * @param gameSpec Game specification identifying the game type and version of interest.
	 * @param playerInfo This is details about the current player and where
	 * they're playing.
	 * @param configParams This contains the configuration parameters for testing.
	 * @param inputNode Request data from the client; it can be null.
	 * @return Cache for the session. Once the session is invalidated, the
	 * contents become invalid.
	 * @throws GameException 
	 */
	@Override
	protected IOutcomeCache getOutcomeCache(final HttpSession session, final IGameSpec gameSpec, final IPlayerInfo playerInfo, final IParams configParams, final IDataNode inputNode) throws GameException {
		try {
			Object[] args = new Object[] { session, gameSpec, playerInfo, configParams, inputNode };
			JoinPoint joinPoint = Factory.makeJP(getOutcomeCacheJoinPoint, this, this, args);
			Object[] state = new Object[] { this, session, gameSpec, playerInfo, configParams, inputNode, joinPoint };
			return (IOutcomeCache) JamonAspect.aspectOf().getOutcomeCacheSessionJamonMonitor(new GetOutcomeCacheClosure(state).linkClosureAndJoinPoint(69648), session, gameSpec, playerInfo, configParams, inputNode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Uses three IDs: C from the cache, S from the session, K from the client's clickcount. C
	 * null: reload without clearing. S set and not C: clear and reload. Otherwise K set and not C:
	 * clear and reload. Else the cache is used as is. Example: C "7", S "7", K "8" clears and
	 * reloads.
	 */
	static final IOutcomeCache getOutcomeCacheBody(GameServlet servlet, final HttpSession session, final IGameSpec gameSpec, final IPlayerInfo playerInfo, final IParams configParams, final IDataNode inputNode, JoinPoint point) throws GameException {
		IOutcomeCache localOutcomeCache;

		try {
			// Goes through the one-argument overload, so a session without a cache gets one first.
			localOutcomeCache = servlet.getOutcomeCache(session);

			// Only logs here. An empty cache yields a null ID below, and that path reloads.
			if (localOutcomeCache.getGameState(gameSpec) == null) {
				LogFacade.logTraceNode(GameServlet.class, "***** Outcome Cache is null! Going to Pull from DB. *****");
			}

			// Compare cached Txn ID with Ringo Txn
	        final String cacheRingoTxnId = servlet.getRingoTxnID(localOutcomeCache, gameSpec);
	        final String sessionRingoTxnId = GameSessionUtil.getRingoTxnId(session);
	        String clientRingoTxnId = null;
	        if (inputNode != null) {
	        	// When inputNode exists but has no clickcount, K is "1". So any cache whose ID is
	        	// not "1" is reloaded.
	        	clientRingoTxnId = inputNode.getString("clickcount", "1");
			}

	        LogFacade.logTraceNode(GameServlet.class, "The outcome ringoId is "+cacheRingoTxnId);
	        LogFacade.logTraceNode(GameServlet.class, "The session ringoId is "+sessionRingoTxnId);
	        LogFacade.logTraceNode(GameServlet.class, "The client ringoId  is "+clientRingoTxnId);

	        if (cacheRingoTxnId != null) {
	            if ((sessionRingoTxnId != null) && (!cacheRingoTxnId.equals(sessionRingoTxnId))) {
	                LogFacade.logTraceNode(GameServlet.class, "***** Ringo Txn IDs don't match with sessionRingoId! *****");
	                LogFacade.logTraceNode(GameServlet.class, "Ringo Txn ID: "+cacheRingoTxnId);
	                LogFacade.logTraceNode(GameServlet.class, "Session Ringo Txn ID: "+sessionRingoTxnId);
	                // Going to Pull from DB if ringo IDs don't match ******
	                localOutcomeCache.clear();
	                servlet.updateCache(session,gameSpec,playerInfo,configParams,localOutcomeCache);
	            } else if ((clientRingoTxnId != null) && (!cacheRingoTxnId.equals(clientRingoTxnId))) {
	                LogFacade.logTraceNode(GameServlet.class, "***** Ringo Txn IDs don't match with clientRingoId! *****");
	                LogFacade.logTraceNode(GameServlet.class, "Ringo Txn ID: "+cacheRingoTxnId);
	                LogFacade.logTraceNode(GameServlet.class, "Client Ringo Txn ID: "+clientRingoTxnId);
	                // Going to Pull from DB if ringo IDs don't match ******
	                localOutcomeCache.clear();
	                servlet.updateCache(session,gameSpec,playerInfo,configParams,localOutcomeCache);
	            }
	        } else {
	            // Unlike the mismatch paths, the cache is not cleared before the reload.
	            LogFacade.logTraceNode(GameServlet.class, "The ringoid in the cache is null");
	            // Get ready for when cache is null.
	            servlet.updateCache(session,gameSpec,playerInfo,configParams,localOutcomeCache);
	            
	        }
	        return localOutcomeCache;
		}
		catch (DataException exp) {
			throw new CorruptDataGameException(exp);
		}
    }

    /**
     * Monitored wrapper around updateCacheBody.
     */
    protected void updateCache(HttpSession session,IGameSpec gameSpec,IPlayerInfo playerInfo,IParams configParams, IOutcomeCache localOutcomeCache) throws GameException {
        try {
            Object[] args = new Object[] { session, gameSpec, playerInfo, configParams, localOutcomeCache };
            JoinPoint joinPoint = Factory.makeJP(updateCacheJoinPoint, this, this, args);
            Object[] state = new Object[] { this, session, gameSpec, playerInfo, configParams, localOutcomeCache, joinPoint };
            JamonAspect.aspectOf().updateCacheJamonMonitor(new UpdateCacheClosure(state).linkClosureAndJoinPoint(69648), session, gameSpec, playerInfo, configParams, localOutcomeCache);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the state through gGameManager and stores it under gameSpec in the given cache.
     * gGameManager is set only by initialize(), so that must have run first.
     */
    static final void updateCacheBody(GameServlet servlet, HttpSession session,IGameSpec gameSpec,IPlayerInfo playerInfo,IParams configParams, IOutcomeCache localOutcomeCache, JoinPoint point) throws GameException {
        try {
            IDataNode outcome;

            outcome = gGameManager.getGameState(gameSpec, playerInfo, configParams, localOutcomeCache);
            LogFacade.logTraceNode(GameServlet.class, "Before ************** putting the result into the cache **********");
            LogFacade.logTraceNode(GameServlet.class, gameSpec);
            LogFacade.logTraceNode(GameServlet.class, outcome);
            localOutcomeCache.put(gameSpec, outcome);
        }
        catch (GameException exp) {
            // Pass through unchanged
            throw exp;
        }
    }

	/**
	 * This method returns the outcome's ringo txn object ID
	 * given the outcome cache.
	 * @param outcomeCache the cache of the user's outcome.
	 * @param gameSpec the game spec object
	 * @return the ringo txn object ID.
	 * @throws GameException
	 */
	@Override
	public String getRingoTxnID(final  IOutcomeCache outcomeCache, final IGameSpec gameSpec) throws GameException {
		try {
			JoinPoint joinPoint = Factory.makeJP(getRingoTxnIdFromCacheJoinPoint, this, this, outcomeCache, gameSpec);
			Object[] state = new Object[] { this, outcomeCache, gameSpec, joinPoint };
			return (String) JamonAspect.aspectOf().getRingoTxnNodeJamonMonitor(new GetRingoTxnIdCacheClosure(state).linkClosureAndJoinPoint(69648), outcomeCache, gameSpec);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns ringotxn from the first child named "digested" in the cached state for gameSpec.
	 * Returns null when there is no state or no such child. The annotation covers assigning the
	 * raw CompositeIterator to Iterator<IDataNode>.
	 */
	@SuppressWarnings("unchecked")
	static final String getRingoTxnIdFromCacheBody(GameServlet servlet, final  IOutcomeCache outcomeCache, final IGameSpec gameSpec, JoinPoint point) throws GameException {
		IDataNode resultNode;
		try {
			resultNode = outcomeCache.getGameState(gameSpec);

			if(resultNode != null) {
	            String ringoId = null;
				for (Iterator<IDataNode> it = new CompositeIterator(resultNode.getChildren().values().iterator()); it.hasNext();) {
					IDataNode iterNode = it.next();
					if(iterNode.getName().equals("digested")) {
						ringoId = iterNode.getString("ringotxn");
						break;
					}
				}
				LogFacade.logTraceNode(GameServlet.class, "The Ringo Txn ID is "+ringoId);
				return ringoId;
			}
	        return null;
		} catch(DataException exp) {
			throw new CorruptDataGameException(exp);
		}
	}

	/**
	 * This method returns the result's ringo txn id.
	 * @param resultNode Result node from the Ringo server
	 * @return String of Ringo transaction ID
	 * @throws GameException
	 */
	@Override
	public String getRingoTxnID(final IDataNode resultNode) throws GameException
	{
		try {
			JoinPoint joinPoint = Factory.makeJP(getRingoTxnIdFromResultJoinPoint, this, this, resultNode);
			Object[] state = new Object[] { this, resultNode, joinPoint };
			return (String) JamonAspect.aspectOf().getRingoTxnNodeJamonMonitor(new GetRingoTxnIdResultClosure(state).linkClosureAndJoinPoint(69648), resultNode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Same search as the cache variant, applied directly to a result node. A null node gives null.
	 */
	@SuppressWarnings("unchecked")
	static final String getRingoTxnIdFromResultBody(GameServlet servlet, final IDataNode resultNode, JoinPoint point) throws GameException
	{
		try {
			if(resultNode != null)
			{
	            String ringoId = null;
				for (Iterator<IDataNode> it = new CompositeIterator(resultNode.getChildren().values().iterator()); it.hasNext();) {
					IDataNode iterNode = it.next();
					if(iterNode.getName().equals("digested")) {
						ringoId = iterNode.getString("ringotxn");
						break;
					}
				}
				
				LogFacade.logTraceNode(GameServlet.class, "The Ringo Txn ID in getRingoTxnID(resultNode) is "+ringoId);
				return ringoId;
			}
	        return null;
		} catch(DataException exp) {
			throw new CorruptDataGameException(exp);
		}
	}

	/**
	 * Updates the session information after a game was played.
	 * @param session Current session being accessed.
	 * @param amtWon The amount won.
	 */
	@Override
	protected void updateSessionHandle(final HttpSession session, final double amtWon) {
		// Nothing to do in this version.
	}

	/**
     * Creates a PerformanceTiming objects for a servlet post.
     * @return IPerformanceTiming to use for GameServlet post.
     */
	@Override
	protected IPerformanceTiming startPostTiming() {
        // Every post is timed under the fixed name "GameServlet".
        return PerformanceManager.startTiming("GameServlet");
	}

	/**
	 * This method is invoked in unmarshall phase on ValidateData command
	 *
	 * @param request Servlet request
	 * @param session Current session
	 * @param playerInfo Player information object
	 * @return errorMsg or null if in no error case
	 * @throws GameException
	 */
	@Override
	protected String checkExcessiveSession(HttpServletRequest request, HttpSession session, IPlayerInfo playerInfo) throws GameException {
		try {
			Object[] args = new Object[] { request, session, playerInfo };
			JoinPoint joinPoint = Factory.makeJP(checkExcessiveSessionJoinPoint, this, this, args);
			Object[] state = new Object[] { this, request, session, playerInfo, joinPoint };
			return (String) JamonAspect.aspectOf().checkCallsJamonMonitor(new CheckExcessiveSessionClosure(state).linkClosureAndJoinPoint(69648), request, session, playerInfo);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Always returns null, so this check never refuses a request.
	 */
	static final String checkExcessiveSessionBody(GameServlet servlet, HttpServletRequest request, HttpSession session, IPlayerInfo playerInfo, JoinPoint point) {
		// No session check is done by this servlet.
		return null;
	}

	/**
	 * Each static part pairs a method-execution join point with a method signature. The first
	 * makeMethodSig argument holds modifier bits in hex: "4" is protected, "1" is public, and "c"
	 * is 0x8 static plus 0x4 protected.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("GameServlet.java", GameServlet.class);
		initializeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "initialize", "com.mitatia.rgs.war.cash.game.GameServlet", "", "",
				"com.mitatia.rgs.util.exception.GameException", "void"), 105);
		createGameLoaderJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("c", "createGameLoader", "com.mitatia.rgs.war.cash.game.GameServlet", "", "",
				"com.mitatia.rgs.util.exception.GameException", "com.mitatia.rgs.common.game.loader.IGameLoader"),
				183);
		createGameStoreJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("c", "createGameStore", "com.mitatia.rgs.war.cash.game.GameServlet", "", "",
				"", "com.mitatia.rgs.common.game.store.IGameStore"), 354);
		isUserAuthenticatedJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "isUserAuthenticated", "com.mitatia.rgs.war.cash.game.GameServlet",
				"javax.servlet.http.HttpSession", "session", "", "boolean"), 367);
		getSessionOutcomeCacheJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getOutcomeCache", "com.mitatia.rgs.war.cash.game.GameServlet",
				"javax.servlet.http.HttpSession", "session", "com.mitatia.rgs.util.exception.GameException",
				"com.mitatia.rgs.common.game.IOutcomeCache"), 465);
		getOutcomeCacheJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getOutcomeCache", "com.mitatia.rgs.war.cash.game.GameServlet",
				"javax.servlet.http.HttpSession:com.mitatia.rgs.util.game.spec.IGameSpec:com.mitatia.rgs.util.session.IPlayerInfo:com.mitatia.rgs.common.game.params.IParams:com.mitatia.framework.data.IDataNode",
				"session:gameSpec:playerInfo:configParams:inputNode", "com.mitatia.rgs.util.exception.GameException",
				"com.mitatia.rgs.common.game.IOutcomeCache"), 509);
		updateCacheJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateCache", "com.mitatia.rgs.war.cash.game.GameServlet",
				"javax.servlet.http.HttpSession:com.mitatia.rgs.util.game.spec.IGameSpec:com.mitatia.rgs.util.session.IPlayerInfo:com.mitatia.rgs.common.game.params.IParams:com.mitatia.rgs.common.game.IOutcomeCache",
				"session:gameSpec:playerInfo:configParams:outcomeCache",
				"com.mitatia.rgs.util.exception.GameException", "void"), 595);
		getRingoTxnIdFromCacheJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRingoTxnID", "com.mitatia.rgs.war.cash.game.GameServlet",
				"com.mitatia.rgs.common.game.IOutcomeCache:com.mitatia.rgs.util.game.spec.IGameSpec",
				"outcomeCache:gameSpec", "com.mitatia.rgs.util.exception.GameException", "java.lang.String"), 623);
		getRingoTxnIdFromResultJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRingoTxnID", "com.mitatia.rgs.war.cash.game.GameServlet",
				"com.mitatia.framework.data.IDataNode", "resultNode",
				"com.mitatia.rgs.util.exception.GameException", "java.lang.String"), 656);
		checkExcessiveSessionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "checkExcessiveSession", "com.mitatia.rgs.war.cash.game.GameServlet",
				"javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpSession:com.mitatia.rgs.util.session.IPlayerInfo",
				"request:session:playerInfo", "com.mitatia.rgs.util.exception.GameException", "java.lang.String"),
				764);
	}

	// Rethrows any throwable unchanged, without the compiler asking for it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates as is. The
		// RuntimeException return type only lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}
}
