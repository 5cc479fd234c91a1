/*
 * Serves free-play games through the inherited servlet flow. It builds one game manager from the
 * freeplay_rng, freeplay_sng and httpconnection config sections. initialize() uses a
 * double-checked lock on gSyncObj and gIsInited, so the static RNG service info, game manager and
 * game store are set once and shared by every instance. Excessive session and spin checks return
 * null, and every session gets the null outcome cache. The five-argument getOutcomeCache loads
 * game state once per session to save the ringo transaction id from the first outcome node, and
 * destroy() stops the game store.
 */
package com.mitatia.rgs.war.cash.game;

import com.mitatia.framework.collections.CompositeIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.performance.IPerformanceTiming;
import com.mitatia.framework.util.performance.PerformanceManager;
import com.mitatia.rgs.cash.game.store.FreePlayGameStore;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.data.random.rngproxy.RNGServiceInfo;
import com.mitatia.rgs.common.game.GameManager;
import com.mitatia.rgs.common.game.IGameManager;
import com.mitatia.rgs.common.game.IOutcomeCache;
import com.mitatia.rgs.common.game.NullOutcomeCache;
import com.mitatia.rgs.common.game.loader.AutoplayGameLoader;
import com.mitatia.rgs.common.game.loader.CachingGameLoader;
import com.mitatia.rgs.common.game.loader.IGameLoader;
import com.mitatia.rgs.common.game.loader.RingoGameLoader;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.rng.AutoSeed;
import com.mitatia.rgs.common.rng.RNG;
import com.mitatia.rgs.common.rng.exception.RNGException;
import com.mitatia.rgs.common.util.GameSessionUtil;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.security.RGSJAASUtil;
import com.mitatia.rgs.util.session.IPlayerInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Free play servlet with its own RNG service info, so that free play
 * outcomes come from the configured free play RNG/SNG services.
 */
public class FreePlayServlet extends AbstractGameServlet {
	public static final int kFreePlayCustID	= -1;
	public static final int kFreePlaySessionID = -1;
	public static final int kFreePlayAcctID	= -1;

	/**
	 * Static and shared by every instance; it stays null until initialize() completes, so
	 * getGameManager() returns null before then.
	 */
	protected static IGameManager gGameManager = null;
	protected static IRNGServiceInfo gRNGServiceInfo = null;
	
	/**
	 * Written only inside the synchronized block, after every static it guards has been assigned.
	 */
	private static boolean gIsInited = false;
	private static IGameRefresh gRefreshInstance = null;
	private static IGameStore gGameStore = null;
	
	/**
	 * Non-null only in the instance whose initialize() call actually ran the setup; destroy()
	 * falls back to gGameStore for the others.
	 */
	private IGameStore gameStore = null;
	
	//----------------------------------------------------------------------------
	// Set and retrieve free play refresh instance
	//----------------------------------------------------------------------------
	public static IGameRefresh getRefreshInstance() throws GameException {
		// The new instance's initialize() returns at once if the container already ran setup, so
		// the cached instance then just reuses the shared statics.
		if (gRefreshInstance == null) {
			FreePlayServlet servlet = new FreePlayServlet();
			servlet.initialize();
			gRefreshInstance = servlet;
		}
		return gRefreshInstance;
	}
	
	@Override
	protected void initialize()  throws GameException {
		
		// Fast path without the lock; the check is repeated inside the lock because another thread
		// may finish setup while this one waits.
		if (gIsInited) return;
		
		synchronized (gSyncObj) {
			
			if (gIsInited) return;
			
			try {
				LogFacade.logTrace(FreePlayServlet.class, "FreePlayServlet.initialize()");
				
				// Base setup runs first; the loaders built below wrap the inherited
				// gBaseGameLoader.
				super.initialize();
	
				RNG.getInstance().seed(new AutoSeed());
			
				gRNGServiceInfo = new RNGServiceInfo();
				
				IDataNode freeplayRngConfig = Config.getSectionNode("freeplay_rng");
				IDataNode freeplaySngConfig = Config.getSectionNode("freeplay_sng");	
				IDataNode HttpConfig = Config.getSectionNode("httpconnection");
				
				// Only "on", in any letter case, enables SSL; any other value turns it off.
				if(HttpConfig.getString("sslindicator").equalsIgnoreCase("on")) {
					gRNGServiceInfo.setSSLIndicator(true);
				}
				else {
					gRNGServiceInfo.setSSLIndicator(false);
				}
				
				// A missing host becomes "", so the null checks below pass and port and path are
				// read, with the port defaulting to 0.
				String rngHost = freeplayRngConfig.getString("host", "");
				String sngHost = freeplaySngConfig.getString("host", "");
				int rngPort = 0;
				String rngPath = null;
				int sngPort = 0;
				String sngPath = null;
				
				if (rngHost != null) {
					rngPort = freeplayRngConfig.getInt("port", 0);
					rngPath = freeplayRngConfig.getString("path", "");
				}
				if (sngHost != null) {
					sngPort = freeplaySngConfig.getInt("port", 0);
					sngPath = freeplaySngConfig.getString("path", "");
				}
				
				IGameLoader gameLoader;
				// A remote RNG needs both a non-empty host and a non-zero port. For example, rng
				// host "" with sng host "s" and port 80 takes the SNG-only branch. Empty hosts or
				// port 0 on both sides take the local branch.
				if (rngHost == null || rngHost.equals("") || rngPort == 0) {
				
					if(sngHost == null || sngHost.equals("") || sngPort == 0) {
						// use local RNG and local SNG
						LogFacade.logTrace(FreePlayServlet.class, "Setting up local RNG and SNG for FreePlayServlet");
						RNG.getInstance().seed(new AutoSeed());
						
						// The local branch uses the base loader under autoplay only, with no
						// caching layer.
						gameLoader = new AutoplayGameLoader(gBaseGameLoader);
					}
					else {
						// setup SNG connection info only, no RNG host configured
						LogFacade.logTrace(FreePlayServlet.class, "Setting up FreePlayServlet to hit SNG host ["+sngHost+"] port ["+sngPort+"] sngpath ["+sngPath+"]");
						gRNGServiceInfo.setSNGHost(sngHost);
						gRNGServiceInfo.setSNGPort(sngPort);
						gRNGServiceInfo.setSNGPath(sngPath);
						
						// setup with RinGO
						IGameLoader baseLoader = new RingoGameLoader(gBaseGameLoader, gRNGServiceInfo);
						// Both remote branches stack the loaders the same way: the RinGO loader,
						// then autoplay, then caching on the outside.
						gameLoader = new CachingGameLoader(new AutoplayGameLoader(baseLoader));
					}
				}
				else {
					//setup RinGO connection info
					LogFacade.logTrace(FreePlayServlet.class, "Setting up FreePlayServlet to hit RiNGO rnghost ["+rngHost+"] rngport ["+rngPort+"] rngpath ["+rngPath+"] snghost ["+sngHost+"] sngport ["+sngPort+"] sngpath ["+sngPath+"]");
					gRNGServiceInfo.setRNGHost(rngHost);
					gRNGServiceInfo.setRNGPort(rngPort);
					gRNGServiceInfo.setRNGPath(rngPath);
					
					// SNG values are copied as read, so they may be "" and 0 when only an RNG host
					// is configured.
					gRNGServiceInfo.setSNGHost(sngHost);
					gRNGServiceInfo.setSNGPort(sngPort);
					gRNGServiceInfo.setSNGPath(sngPath);
					
					//setup with RinGO
					IGameLoader baseLoader = new RingoGameLoader(gBaseGameLoader, gRNGServiceInfo);
					gameLoader = new CachingGameLoader(new AutoplayGameLoader(baseLoader));
				}
		
				// Also published in gGameStore so that destroy() on any instance can stop the
				// shared store.
				gameStore = FreePlayGameStore.getInstance();
				gGameStore = gameStore;
				gGameManager = new GameManager(gameLoader, gameStore);
				
				// Set last, so an exception thrown above leaves it false and the next call retries
				// the whole setup.
				gIsInited = true;
			}
			catch (RNGException e) {
				// RNG seeding failures are raised as critical game errors, and config read
				// failures as corrupt data.
				throw new CriticalGameException(e);
			}
			catch (DataException e) {
				throw new CorruptDataGameException(e);
			}
		}
	}
	
	@Override
	protected IGameManager getGameManager() {
		return gGameManager;
	}

	@Override
	protected String checkExcessiveSession(HttpServletRequest request, HttpSession session, IPlayerInfo gameInfo) throws GameException {
		// Returns null on every call, without counting sessions.
		return null;
	}
	
	@Override
	protected String checkExcessiveSpin(IPlayerInfo playerInfo) throws GameException {
		// Returns null on every call, without counting spins.
		return null;
	}
	
	@Override
	protected boolean isUserAuthenticated(HttpSession session) {
		// Authentication is decided only by free-play membership recorded in the session.
		boolean isFreePlayMember = RGSJAASUtil.isFreePlayMember(session);
		LogFacade.logTrace(FreePlayServlet.class, "User is authenticated ? " + isFreePlayMember);
		return isFreePlayMember;
	}
	
	@Override
	protected IOutcomeCache getOutcomeCache(HttpSession session) {
		// Every session shares the same null cache instance.
		return NullOutcomeCache.getInstance();
	}
	
	/**
	 * Override the getOutcomeCache method to check whether the initial ringo txn id needs to be set. 
	 */
	@Override
	protected IOutcomeCache getOutcomeCache(HttpSession session, IGameSpec gameSpec, IPlayerInfo playerInfo, IParams configParams, IDataNode inputNode) throws GameException{

		try	{			
			IOutcomeCache outcomeCache = getOutcomeCache(session);		
				
			String sessionRingoTxnID = GameSessionUtil.getRingoTxnId( session);
				
			// Runs only while the session has no ringo transaction id. If the state holds no
			// outcome node, null is stored, and the lookup runs again on the next call.
			if (sessionRingoTxnID == null) {
				// The flag is set before getGameState, so the state request runs with the game
				// marked in progress.
				playerInfo.setGameInProgress(true);
				IDataNode resultNode = gGameManager.getGameState(gameSpec, playerInfo, configParams, outcomeCache);
				String initRingoTxnId = getRingoTxnID(resultNode);
				GameSessionUtil.setRingoTxnId(session,initRingoTxnId);
			}

			return outcomeCache;
		}
		catch (GameException e) {
			// Game errors pass through unchanged.
			throw e;
		}
	}
	
	@Override
	protected IPerformanceTiming startPostTiming() {
		return PerformanceManager.startTiming("FreePlayServlet");	
	}
	
	@Override
	public String getRingoTxnID(IOutcomeCache outcomeCache, IGameSpec gameSpec) throws GameException {
		// This overload returns null whatever cache and spec it receives.
		return null;
	}
	
	/**
	 * Gets the Ringo Txn Id from the first "outcome" child of the result node.
	 */
	@Override
	public String getRingoTxnID(IDataNode resultNode) throws GameException {
		String ringoTxnID = null;
		try {				
			if(resultNode != null){				
				// Scans the result's direct children and keeps the ringotxn of the first one named
				// "outcome". A null result node, or one with no outcome child, yields null.
				CompositeIterator iterator = new CompositeIterator(resultNode.getChildren().values().iterator());
				while (iterator.hasNext()) {
					IDataNode iterNode = (IDataNode)iterator.next();
					if(iterNode.getName().equals("outcome")){
						ringoTxnID = iterNode.getString("ringotxn");
						break;
					}
				}	
				LogFacade.logTrace(FreePlayServlet.class, "The Ringo Txn ID is " + ringoTxnID);			
			}
		}
		catch(DataException e){
			// Read failures on the node are raised as corrupt data errors.
			throw new CorruptDataGameException(e);
		}
		
		return ringoTxnID;
	}
	
	/**
	 * When the servlet is undeployed, stop the game store.
	 */
	public void destroy(){
		// gameStore is assigned only in the instance that ran initialize()'s setup; other instances use the shared one.
		IGameStore store = (gameStore != null) ? gameStore : gGameStore;
		// The store is null when destroy() runs before any setup has completed.
		if (store != null) {
			store.stopGameStore();
		}
	}
}
