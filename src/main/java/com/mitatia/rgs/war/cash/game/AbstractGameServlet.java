package com.mitatia.rgs.war.cash.game;

import com.talrolin.interactive.util.cipher.CipherUtil;
import com.talrolin.rgs.gle.common.xml.message.Message;
import com.talrolin.rgs.gle.common.xml.message.Messages;
import com.talrolin.rgs.gle.message.MessageTypeEnum;
import com.talrolin.rgs.gle.request.processor.common.game.MessageProcessor;
import com.talrolin.rgs.gle.request.processor.handler.PlayerProtectionLimitMsgHandler;
import com.talrolin.rgs.gle.util.message.MessageBySkinUtil;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.NodeUtils;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.debug.Debug;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.IExceptionLookup;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.framework.util.performance.IPerformanceTiming;
import com.mitatia.framework.util.performance.PerformanceManager;
import com.mitatia.rgs.app.war.aspect.JamonAspect;
import com.mitatia.rgs.cash.game.CashGameConstants;
import com.mitatia.rgs.cash.game.CashGameSource;
import com.mitatia.rgs.cash.game.CustomerCookie;
import com.mitatia.rgs.cash.game.params.SrcParams;
import com.mitatia.rgs.common.game.GameUtils;
import com.mitatia.rgs.common.game.IGameManager;
import com.mitatia.rgs.common.game.IGameSource;
import com.mitatia.rgs.common.game.IOutcomeCache;
import com.mitatia.rgs.common.game.loader.IGameLoader;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.common.security.PasswordParam;
import com.mitatia.rgs.common.util.GameSessionUtil;
import com.mitatia.rgs.common.util.HttpConstants;
import com.mitatia.rgs.common.util.RgsCommonEnvUtil;
import com.mitatia.rgs.common.util.processor.ClientProcessor;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.BadInputGameException;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.exception.PPLGameException;
import com.mitatia.rgs.util.exception.PropertyExceptionLookup;
import com.mitatia.rgs.util.exception.SystemGameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.denom.DenomFactory;
import com.mitatia.rgs.util.game.spec.GameSpecFactory;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.session.ns.INSInfo;
import com.mitatia.rgs.util.transform.ITransform;
import com.mitatia.rgs.util.transform.TransformUtil;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.war.cash.game.action.load.processor.xt.TxnNodeProcessor;
import com.mitatia.rgs.war.cash.game.writer.GameWriter;
import com.mitatia.rgs.war.cash.game.writer.GameWriterFactory;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Most state here is static, so every instance of every subclass loaded by the same class loader
 * shares one initialization, one loader, one transform and one set of result accessors.
 */
@SuppressWarnings({"serial", "unused", "unchecked"})
public abstract class AbstractGameServlet extends HttpServlet implements IGameRefresh, HttpConstants, CashGameConstants
{
    // Key in the security section naming the key store resource; initializeImpl resolves it to a
    // path through ResourceLocatorUtil.
    public static final String kKeyStore = "keystoreFilePath";
    
    // Section holding the secureconfig file path and the key store key.
    public static final String kSecuritySection = "security";
    
    // Section read only after the secure config file has been loaded; it holds the encrypted
    // passwords and the private key alias.
    public static final String kSecureInfoSection = "secureinfo";
    
    // Stored encrypted and passed through CipherUtil.decrypt before use.
    public static final String kKeyStorePass = "keyStorePass";
    
    public static final String kSecretKeyAlias = "secretKeyAlias";
    
    public static final String kSecretKeyPass = "secretKeyPass";
    
    // Read as plain text, unlike the two passwords.
    public static final String kPrivateKeyAlias = "privateKeyAlias";
    
    // Stored encrypted and decrypted with CipherUtil before the key store check.
    public static final String kPrivateKeyPass = "privateKeyPass";
    
    // Section that supplies the game source, the param and result builders, the transform, the
    // default language and the clickcount and forceinitstate switches.
    public static final String kGameSection = "game";
    
    // Key in the game section whose value becomes gDefaultLang and the NumberedException logging
    // language.
    public static final String kDefaultLang = "defaultLanguage";
    
    public static final String kGetModelInfo = "getmodelinfo";
    
    public static final String kGameXMLPath = "gameXMLPath";
    
    // Every refresh, event and pay table call in this class goes through the manager returned
    // here.
    protected abstract IGameManager getGameManager();
    
    // A false result makes doPost reject the request with BusinessGameException 1007, the same
    // error used for a missing spec or player.
    protected abstract boolean isUserAuthenticated(HttpSession session);
    
    // Called only when checkExcessiveSpin returned null and the player's skin exists with
    // mExcessiveSessionInd equal to Y in any letter case; a non-null result is logged as a warning
    // and can reach the client in the xsession field.
    protected abstract String checkExcessiveSession(HttpServletRequest request, HttpSession session,
        IPlayerInfo playerInfo) throws GameException;
    
    // Checked first after each event; a non-null message skips the excessive session check
    // entirely.
    protected abstract String checkExcessiveSpin(IPlayerInfo playerInfo) throws GameException;
    
    protected abstract IOutcomeCache getOutcomeCache(HttpSession session) throws GameException;
    
    // doPost calls this on every post with the parsed input as eventNode, while getInitState
    // passes null and calls it only when the session holds no cache yet.
    protected abstract IOutcomeCache getOutcomeCache(HttpSession session, IGameSpec gameSpec, 
    		IPlayerInfo playerInfo, IParams configParams, IDataNode eventNode) throws GameException;
    
    
    protected abstract String getRingoTxnID(IOutcomeCache outcomeCache, IGameSpec gameSpec) throws GameException;
    
    // getInitState passes the refreshed state child, while doPost passes the whole outcome node;
    // the id returned is stored with the outcome cache in the session.
    protected abstract String getRingoTxnID(IDataNode stateNode) throws GameException;
    
    // The timing returned here is started first thing in doPostImpl and stopped in its finally
    // block, on success and failure alike.
    protected abstract IPerformanceTiming startPostTiming();
    
    public static String gDbBundle = "dbconfig";
    
    // init overwrites this from the config-bundle init parameter for every instance, leaving it
    // null when that parameter is absent.
    public static String gGameBundle = "gameconfig";
    
    // Null until initialization reads defaultLanguage from the game section.
    public static String gDefaultLang = null;
    
    // The game section's param child; its accessors are copied into gParamAccessors in iteration
    // order during setup.
    private static IBuilderNode gParamBuilder = null;
    
    /**
     * ParamAccessors.
     */
    protected static IAccessor[] gParamAccessors = null;
    
    /**
     * Result format.
     */
    private static IBuilderNode gResultBuilder = null;
    
    /**
     * username accessor.
     */
    private static IAccessor gUserNameAccessor = null;
    
    /**
     * click count accessor.
     */
    private static IAccessor gClickCountAccessor = null;
    
    /**
     * credits accessor.
     */
    private static IAccessor gCreditsAccessor = null;
    
    /**
     * game in progress accessor.
     */
    private static IAccessor gInProgressAccessor = null;
    
    /**
     * Excessive Session Accessor.
     */
    private static IAccessor gExcessiveSessionAccessor = null;
    
    /**
     * Base game loader shared by all games.
     */
    protected static IGameLoader gBaseGameLoader = null;
    
    /**
     * transform for client output.
     */
    protected static ITransform gGameTransform = null;
    
    /**
     * Controls initialization of the servlet.
     */
    private static boolean gIsInited = false;
    
    /**
     * Exception lookup.
     */
    protected static IExceptionLookup gExceptionLookup = null;
    
    /**
     * Excessive session exception flag.
     */
    protected static boolean gExcessiveSessionException = false;
    
    /**
     * synchronized object.
     */
    protected static Object gSyncObj = new Object();
    
    // Runs initializeImpl either directly or, when this instance is a GameServlet, inside
    // JamonAspect's monitor through an AroundClosure that unpacks the servlet and join point from
    // its state array; both paths run the same setup.
    protected void initialize() throws GameException
    {
        try
        {
            // Joins the static signature prepared in initializeJoinPoint with this instance as
            // both the executing object and the target.
            JoinPoint joinPoint = Factory.makeJP(initializeJoinPoint, this, this);
            if (this instanceof GameServlet){
                JamonAspect.aspectOf().initializeCallJamonMonitor(new AroundClosure(new Object[]{this, joinPoint}){public Object run(Object[] _t) throws Throwable{
                    Object[] _state = getState();
                    initializeImpl((AbstractGameServlet)_state[0], (JoinPoint)_state[1]);
                    return null;
                }}.linkClosureAndJoinPoint(69648));
                // Returns here so the setup is not run a second time after the monitored call has
                // already run it.
                return;
            }
            initializeImpl(this, joinPoint);
        }
        catch (Throwable t)
        {
            // rethrow passes the throwable on as it is, so a GameException from setup reaches the
            // caller with its own type rather than wrapped.
            throw rethrow(t);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void init(ServletConfig config) throws ServletException
    {
        // super.init runs first so the servlet keeps its ServletConfig before the bundle name is
        // read from it.
        super.init(config);
        
        try
        {
            // Replaces the static bundle name for all instances, not only this one.
            gGameBundle = config.getInitParameter("config-bundle");
            
            // Only the first servlet to arrive does the work; later instances return at once from
            // initializeImpl.
            initialize();
        }
        catch (GameException e)
        {
            LogFacade.logError(this.getClass(), "Error while initializing a game servlet", new Object[]
            {e});
            // Throwing ServletException from init makes the container treat the servlet as
            // unavailable.
            throw new ServletException(e);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
        IOException
    {
        try
        {
            // Same routing as initialize: GameServlet instances go through JamonAspect's
            // doCallsJamonMonitor, which also receives the request and response, and others call
            // doPostImpl directly.
            JoinPoint joinPoint = Factory.makeJP(doPostJoinPoint, this, this, request, response);
            if (this instanceof GameServlet){
                JamonAspect.aspectOf().doCallsJamonMonitor(new AroundClosure(new Object[]{this, request, response, joinPoint}){public Object run(Object[] _t) throws Throwable{
                    Object[] _state = getState();
                    doPostImpl((AbstractGameServlet)_state[0], (HttpServletRequest)_state[1], (HttpServletResponse)_state[2], (JoinPoint)_state[3]);
                    return null;
                }}.linkClosureAndJoinPoint(69648), request, response);
                return;
            }
            doPostImpl(this, request, response, joinPoint);
        }
        catch (Throwable t)
        {
            // doPostImpl catches everything thrown inside its main try, so what arrives here comes
            // from its code before that try or from the monitor, and it leaves unwrapped.
            throw rethrow(t);
        }
    }
    
    /**
     * Return messages for current request.
     */
    public static Messages getMessages(Map<String, Object> context)
    {
        // Null when nothing stored a list under Messages; an empty list still yields a non-null,
        // empty Messages, and doPost then drops the excessive session text because it only tests
        // for null.
        List<Message> msgList = (List<Message>)context.get("Messages");
        
        if (msgList == null)
        {
            return null;
        }
        
        Messages messages = new Messages();
        
        for (Message message : msgList)
        {
            // Copies each message in list order.
            messages.getMessage().add(message);
        }
        
        return messages;
    }
    
    /**
     * Handle in-sufficient funds.
     * 
     * @param gameSpec
     * @param playerInfo
     * @param outcomeCache
     * @param configParams
     * @return outcome node
     * @throws GameException
     */
    private IDataNode handleInSufficientFunds(IGameSpec gameSpec, IPlayerInfo playerInfo, IOutcomeCache outcomeCache,
        IParams configParams) throws GameException
    {
        // return the player to refresh state
        return getGameManager().handleRefresh(gameSpec, playerInfo, outcomeCache, configParams);
    }
    
    /**
     * Handle PPL.
     */
    private IDataNode handlePPL(Map<String, Object> context, IGameSpec gameSpec, IPlayerInfo playerInfo,
        IOutcomeCache outcomeCache, IParams configParams, PPLGameException e) throws GameException
    {
        boolean bRet = false;
        
        /**
         * Build message and show the message.
         */
        PlayerProtectionLimitMsgHandler pplMsgHdr = new PlayerProtectionLimitMsgHandler();
        
        // perform builds the protection limit message into the shared context in the player's
        // language.
        bRet = pplMsgHdr.perform(context, e.getPlayerProtectionLimit(), playerInfo.getLanguage());
        
        if (bRet == false)
        {
            // On a false result the original exception is thrown again, so doPostImpl treats it as
            // an error response instead of a refresh.
            throw e;
        }
        
        // return the player to refresh state
        return getGameManager().handleRefresh(gameSpec, playerInfo, outcomeCache, configParams);
    }
    
    /**
     * Populates config parameters.
     * 
     * @param session session
     * @param gameSpec gameSpec
     * @throws GameException gameException
     */
    protected IParams getConfigParams(HttpSession session, IGameSpec gameSpec) throws GameException
    {
        // Key per model, skin and denomination, e.g. model 12, skin AB and denom 3 give 12-AB-3,
        // so each combination keeps its own params in the session.
        String key = gameSpec.getModelId() + "-" + gameSpec.getSkinCode() + "-" + gameSpec.getDenomId();
        IParams configParams = GameSessionUtil.getConfigParameters(session, key);
        
        // A new SrcParams is built and stored only on the first request for a key; later requests
        // with the same key reuse the stored instance.
        if (configParams == null)
        {
            configParams = new SrcParams(gameSpec);
            
            GameSessionUtil.setConfigParameters(session, key, configParams);
        }
        
        return configParams;
    }
    
    /**
     * Populates config parameters.
     * 
     * @param gameSpec gameSpec
     * @throws GameException gameException
     */
    protected IParams getConfigParams(IGameSpec gameSpec) throws GameException
    {
        // Builds a fresh SrcParams on each call and stores nothing in any session.
        return new SrcParams(gameSpec);
    }
    
    /**
     * Build results for web clients.
     * 
     * @param gameSpec game spec.
     * @param stateNode state node.
     * @param configNode config node.
     * @param playerInfo player's info such as username, credit, etc.
     * @param gameInProgress game in progress or not.
     * @param excessiveSessionMsg excessive session message.
     * @param ringoTxnID Ringo Transaction ID.
     * @return Node that is built into the xml result.
     * @throws GameException If Exception occurs.
     * @throws DataException If Exception occurs.
     */
    protected IDataNode buildResult(IGameSpec gameSpec, IDataNode stateNode, IParams configNode,
        IPlayerInfo playerInfo, boolean gameInProgress, String excessiveSessionMsg, String ringoTxnID)
        throws GameException, DataException
    {
        try
        {
            // gameInProgress is boxed with Conversions.booleanObject because the join point and
            // the closure state carry arguments as objects; the closure unboxes it again before
            // calling buildResultImpl.
            JoinPoint joinPoint = Factory.makeJP(buildResultJoinPoint, this, this, new Object[]{gameSpec, stateNode, configNode, playerInfo, Conversions.booleanObject(gameInProgress), excessiveSessionMsg, ringoTxnID});
            // GameServlet instances get their result through buildResultCallJamonMonitor, which
            // returns the closure's node; others call buildResultImpl directly.
            if (this instanceof GameServlet){
                return (IDataNode)JamonAspect.aspectOf().buildResultCallJamonMonitor(new AroundClosure(new Object[]{this, gameSpec, stateNode, configNode, playerInfo, Conversions.booleanObject(gameInProgress), excessiveSessionMsg, ringoTxnID, joinPoint}){public Object run(Object[] _t) throws Throwable{
                    Object[] _state = getState();
                    return buildResultImpl((AbstractGameServlet)_state[0], (IGameSpec)_state[1], (IDataNode)_state[2], (IParams)_state[3], (IPlayerInfo)_state[4], ((Boolean)_state[5]).booleanValue(), (String)_state[6], (String)_state[7], (JoinPoint)_state[8]);
                }}.linkClosureAndJoinPoint(69648), gameSpec, stateNode, configNode, playerInfo, gameInProgress, excessiveSessionMsg, ringoTxnID);
            }
            return buildResultImpl(this, gameSpec, stateNode, configNode, playerInfo, gameInProgress, excessiveSessionMsg, ringoTxnID, joinPoint);
        }
        catch (Throwable t)
        {
            // Any GameException or DataException from building the result leaves unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }
    
    /**
     * Returns Cookie from context.
     */
    protected static Cookie getCookie(HttpServletRequest req, String key)
    {
        // Returns the first cookie whose name equals key exactly, case included, or null when the
        // request has no cookies or none match.
        Cookie rv = null;
        
        Cookie[] cookies = req.getCookies();
        
        // The servlet API returns null rather than an empty array when the request carries no
        // cookies.
        if (cookies != null)
        {
            int numCookies = cookies.length;
            
            for (int cookieNum = 0; cookieNum < numCookies; ++cookieNum)
            {
                if (cookies[cookieNum].getName().equals(key))
                {
                    rv = cookies[cookieNum];
                    break;
                }
            }
        }
        
        return (rv);
    }
    
    /**
     * Returns Cookie from custCookie.
     */
    public static Cookie buildCookie(CustomerCookie custCookie) throws GeneralSecurityException
    {
        // The name is fixed as GEN_cookie; the value comes from custCookie.getCookieValue, whose
        // GeneralSecurityException passes to the caller.
        Cookie genCookie = new Cookie("GEN_cookie", custCookie.getCookieValue());
        // A negative max age keeps the cookie only until the browser closes.
        genCookie.setMaxAge(-1);
        // Path / makes the browser send it with every request to this host.
        genCookie.setPath("/");
        
        return genCookie;
    }
    
    /**
     * {@inheritDoc}
     */
    public IDataNode getPayTable(IGameSpec gameSpec) throws GameException
    {
        try
        {
            // Sets up the shared static state if this is the first call since startup, before the
            // manager is asked for the pay node.
            initialize();
            
            return getGameManager().getPayNode(gameSpec);
        }
        catch (NumberedException e)
        {
            // A NumberedException from setup or from the manager is reported as corrupt data.
            throw new CorruptDataGameException(e);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public IDataNode getInitState(IGameSpec gameSpec, HttpSession session) throws GameException
    {
        try
        {
            initialize();
            
            // Precondition: the session passed in must be an HttpSessionWrapper, because its
            // channel map is the lock doPost uses for the active count.
            HttpSessionWrapper wrapper = (HttpSessionWrapper)session;
            
            // Reads the count under the same lock doPost holds when changing it.
            synchronized (wrapper.getChannelPresentTypeMap())
            {
                int requestActiveCount = GameSessionUtil.getActiveCount(wrapper);
                // Any running post, a count of 1 or more, stops the initial state with
                // SystemGameException 1013.
                if (requestActiveCount > 0)
                {
                    throw new SystemGameException("Active count error during initial game state: [" + requestActiveCount + "].",
                        ExceptionModuleEnum.GE, 1013);
                }
            }
            
            IPlayerInfo playerInfo = GameSessionUtil.getPlayerInfo(wrapper);
            
            LogFacade.logTraceNode(AbstractGameServlet.class, gameSpec.getDataNode());
            
            IParams configParams = getConfigParams(wrapper, gameSpec);
            
            // The session's cache is reused when present; only when it is absent does the subclass
            // build one, with null for the event node since there is no client input here.
            IOutcomeCache outcomeCache = GameSessionUtil.getOutcomeCache(wrapper);
            
            if (outcomeCache == null)
            {
              outcomeCache = getOutcomeCache(wrapper, gameSpec, playerInfo, configParams, null);
            }
            
            // refresh to get the current state
            IDataNode resultNode = getGameManager().handleRefresh(gameSpec, playerInfo, outcomeCache, configParams);
            
            // handleRefresh returns an outcome whose statechild holds the game state; buildResult
            // gets that child, not the whole outcome.
            IDataNode stateNode = resultNode.getChild("statechild");
            
            /** Set up game in progress. */
            boolean gameInProgress = true;
            
            // No game node, or one that GameUtils reports complete, means no game is open; doPost
            // uses the same rule.
            IDataNode gameNode = NodeUtils.findFirstChild(stateNode, "game");
            
            if ((gameNode == null) || GameUtils.isComplete(gameNode))
            {
                gameInProgress = false;
            }
            
            String ringoTxnID = getRingoTxnID(stateNode);
            
            LogFacade.logTraceNode(AbstractGameServlet.class,
                "The ringoTxnID string in INITSTATE " + ringoTxnID);
            
            // No excessive session text on the first screen; buildResultImpl writes the null as an
            // empty string.
            IDataNode result = buildResult(gameSpec, stateNode, configParams, playerInfo, gameInProgress,
	            null, ringoTxnID);
            
            LogFacade.logTraceNode(AbstractGameServlet.class, "init state:");
            LogFacade.logTraceNode(AbstractGameServlet.class, result);
            LogFacade.logTraceNode(AbstractGameServlet.class,
                "The playerinfo string in INITSTATE " + playerInfo.toString());
            
            // Cache the outcome cache.
            GameSessionUtil.setOutcomeCache(wrapper, outcomeCache, ringoTxnID);
            
            // Together with the cache stored just before, this sets the id that the next post's
            // clickcount is compared against.
            GameSessionUtil.setRingoTxnId(wrapper, ringoTxnID);
            
            return result;
        }
        
        catch (DataException e)
        {
            // Data errors while building the result become CorruptDataGameException.
            throw new CorruptDataGameException(e);
        }

        catch (SystemGameException e)
        {
            // The active count error is rethrown with its own type instead of being wrapped in
            // CriticalGameException below.
            throw e;
        }
        catch (NumberedException e)
        {
            // Any other numbered failure is reported as critical.
            throw new CriticalGameException(e);
        }
    }
    
    /**
     * Updates the settled + vig in http session.
     */
    protected void updateSessionHandle(HttpSession session, double handle)
    {
    }
    
    /**
     * Create game loader.
     * 
     * @return IGameLoader game loader
     * @throws GameException game exception
     */
    protected static IGameLoader createGameLoader() throws GameException
    {
        // Returns the loader built by initializeImpl, so it is null if called before
        // initialization has finished.
        return gBaseGameLoader;
    }
    
    /**
     * Whether the game config forces a refresh instead of event handling (used in debug mode).
     */
    public boolean forceInitState()
    {
        try
        {
            // A missing forceinitstate reads as 0, so forcing is off unless the value is above 0;
            // e.g. 1 turns it on while 0 or -1 leaves it off.
            if (Config.getSectionNode(kGameSection).getInt("forceinitstate", 0) <= 0)
            {
                return false;
            }
        }
        catch (Exception e)
        {
            // Any exception while reading the config counts as off.
            return false;
        }
        
        return true;
    }
    
    // Static signature for initialize, built once in the static block below and joined with the
    // instance on each call.
    private static JoinPoint.StaticPart initializeJoinPoint;
    
     static {
        Factory factory = new Factory("AbstractGameServlet.java", AbstractGameServlet.class);
        initializeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initialize", "com.mitatia.rgs.war.cash.game.AbstractGameServlet", "", "", "com.mitatia.rgs.util.exception.GameException", "void"), 269);
    }
    
     // Checks gIsInited once without the lock and again inside it, so after success calls return
     // without locking and only one thread runs setup at a time. gIsInited is set only as the last
     // step, so a failure anywhere leaves it false and the next call tries the whole setup again.
     static final void initializeImpl(AbstractGameServlet abstractGameServlet, JoinPoint point) throws GameException
     {
        if (gIsInited)
        {
            return;
        }
        
        synchronized (gSyncObj)
        {
            if (gIsInited)
            {
                return;
            }
            
            try
            {
                RgsCommonEnvUtil.initialize();
                
                // The default empty string covers a missing key, so both a missing and an empty
                // path reach the check below.
                String secureConfigPath = Config.getSectionNode(AbstractGameServlet.kSecuritySection)
                    .getString("secureconfig", "");
                
                // Without a secure config path setup stops with GeneralSecurityException, which
                // the catch turns into CriticalGameException.
                if ((secureConfigPath == null) || ("".equals(secureConfigPath)))
                {
                    throw new GeneralSecurityException("Security Information is not available");
                }
                
                // The secure file is loaded before any secureinfo value is read below.
                XMLConfigLoader.loadXMLFile(secureConfigPath);
                
                String keyStoreFile = ResourceLocatorUtil.getResourcePath(Config.getSectionNode(
                    AbstractGameServlet.kSecuritySection).getString(AbstractGameServlet.kKeyStore));
                
                // The key store password is kept encrypted in config and decrypted here.
                String keyStorePass = CipherUtil.decrypt(Config.getSectionNode(AbstractGameServlet.kSecureInfoSection)
                    .getString(AbstractGameServlet.kKeyStorePass));
                
                String privateKeyAlias = Config.getSectionNode(AbstractGameServlet.kSecureInfoSection).getString(
                    AbstractGameServlet.kPrivateKeyAlias);
                String privateKeyPass = CipherUtil.decrypt(Config.getSectionNode(AbstractGameServlet.kSecureInfoSection)
                    .getString(AbstractGameServlet.kPrivateKeyPass));
                
                KeyStoreUtil keyStoreUtil = new KeyStoreUtil(keyStoreFile);
                
                // Checks the two passwords and the alias against the key store before it is handed
                // to RgsCommonEnvUtil; any exception it throws ends setup with gIsInited still
                // false.
                PasswordParam.checkPrivatePassword(keyStorePass, privateKeyAlias, privateKeyPass, keyStoreUtil); 
                
                // The same key store becomes the source of the outcome encryption key.
                RgsCommonEnvUtil.getInstance().setOutcomeEncryptionKey(keyStoreUtil);
                
                long start = System.currentTimeMillis();
                // Dividing by 100 and then keeping the remainder by one million leaves at most six
                // digits, e.g. 12345678901 becomes 123456789 and then 456789; the value is only
                // logged.
                start /= 100; // do this so that we can generate 6 digit
                
                start = start % 1000000;
                // Splits the local host address on dots so the parts can be joined without them.
                StringTokenizer token = new StringTokenizer(InetAddress.getLocalHost().getHostAddress(), ".");
                
                StringBuffer host = new StringBuffer();
                
                while (token.hasMoreTokens())
                {
                    host.append(token.nextToken());
                }
                
                LogFacade.logTraceNode(AbstractGameServlet.class, "host: " + host);
                
                int len = host.length();
                
                String prefix = null;
                
                // Takes the last two characters of the joined address, e.g. parts ending in 12 and
                // 7 join to ...127 and give R27; the joined text must have at least two
                // characters.
                prefix = "R" + host.substring(len - 2);
                
                LogFacade.logTraceNode(AbstractGameServlet.class, "************prefix: " + prefix);
                
                LogFacade.logTraceNode(AbstractGameServlet.class, "start: " + start);
                
                // Hands the R prefix to NumberedException through its static setter.
                NumberedException.setPrefix(prefix);
                
                // Log the RGS/Game version number
                String gameVersion = Config.getVersionNumber("Platform");
                // Both branches log the platform version at debug level; the debug flag only adds
                // a marker to the text.
                if (Debug.isDebugEnabled)
                {
                    LogFacade.logDebug(abstractGameServlet.getClass(), "Game Platform Version: %s [DEBUG]", new Object[] {gameVersion});
                }
                else
                {
                    LogFacade.logDebug(abstractGameServlet.getClass(), "Game Platform Version: %s ", new Object[] {gameVersion});
                }
                
                // Create gamesource.
                IDataNode modelNode = Config.getSectionNode(AbstractGameServlet.kGameSection);
                
                // The game section is turned into a game source, from which the shared loader is
                // built with the model public key; the loader's other two arguments are null.
                IGameSource gameSource = RgsCommonEnvUtil.getInstance().getGameSource(modelNode);
                
                // Create gameloader.
                gBaseGameLoader = CashGameSource.newLoader(null,  gameSource, RgsCommonEnvUtil.getInstance()
                    .getModelPublicKey(), null);
                
                // Update the paramBuilder
                gParamBuilder = (IBuilderNode)modelNode.getChild("param");
                
                // The array is sized from the accessor map and filled in its iteration order, so
                // gParamAccessors follows the order of the param node's accessors.
                IAccessor[] accessors = new IAccessor[gParamBuilder.getAccessors().size()];
                IListMapIterator iter = gParamBuilder.getAccessors().listMapIterator();
                
                int i = 0;
                while (iter.hasNext())
                {
                    // next advances the iterator; the current name is then read with getName and
                    // looked up again on the builder.
                    iter.next();
                    accessors[i++] = gParamBuilder.getAccessor(iter.getName());
                }
                
                // The static field is assigned only after the array is full.
                gParamAccessors = accessors;
                
                // Update the resultBuilder
                gResultBuilder = (IBuilderNode)modelNode.getChild("result");
                // These five accessors write the username, click count, credits, in-progress flag
                // and excessive session text into each result built by buildResultImpl.
                gUserNameAccessor = gResultBuilder.getAccessor("username");
                gClickCountAccessor = gResultBuilder.getAccessor("clickcount");
                gCreditsAccessor = gResultBuilder.getAccessor("credits");
                gInProgressAccessor = gResultBuilder.getAccessor("inprogress");
                
                gExcessiveSessionAccessor = gResultBuilder.getAccessor("xsession");
                
                // create the transform.
                gGameTransform = TransformUtil.createTransformSrcChain(modelNode, DataManager.getInstance());
                
                // Set the lookup with the system lookup
                gExceptionLookup = new PropertyExceptionLookup(Config.getSectionNode("ExceptionStrings"));
                
                // Set the default language.
                gDefaultLang = modelNode.getString(AbstractGameServlet.kDefaultLang);
                
                // assign the lookup for the default to the NumberedException system layer
                NumberedException.setExceptionLookup(gExceptionLookup);
                // NumberedException logs in the default language read just above, so the language
                // must be read before this call.
                NumberedException.setLoggingLang(gDefaultLang);
                
                // Set only after every step above has succeeded.
                gIsInited = true;
            } // end try
            catch (IOException err)
            {
                // Setup failures are mapped by kind: IO and data errors become
                // CorruptDataGameException, numbered and security errors become
                // CriticalGameException; runtime exceptions are not caught here.
                throw new CorruptDataGameException(err);
            }
            catch (NumberedException err)
            {
                throw new CriticalGameException(err);
            }
            catch (DataException err)
            {
                throw new CorruptDataGameException(err);
            }
            catch (GeneralSecurityException err)
            {
                throw new CriticalGameException(err);
            }
        } // end synchronize
    }

    // Static signature for doPost, built once in the static block below.
    private static JoinPoint.StaticPart doPostJoinPoint;

     static {
        Factory factory = new Factory("AbstractGameServlet.java", AbstractGameServlet.class);
        doPostJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doPost", "com.mitatia.rgs.war.cash.game.AbstractGameServlet", "javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse", "request:response", "javax.servlet.ServletException:java.io.IOException", "void"), 443);
    }
    
     // Runs the whole request: session and game checks, active count, input parsing, click count
     // check, event or refresh, excessive play and large win messages, then result building and
     // writing. Every exception thrown inside the main try is logged and written back as an error
     // response, and the finally block releases the active count and stops the timing.
     static final void doPostImpl(AbstractGameServlet abstractGameServlet, HttpServletRequest request, HttpServletResponse response, JoinPoint point) throws Exception
     {
        // Started before anything else so the stopTiming in finally covers the whole request.
        IPerformanceTiming servletTiming = abstractGameServlet.startPostTiming();
        
        // Wraps the container session for the INT channel and STD presentation type; the wrapper's
        // channel map is the lock for all active count and click count work below.
        HttpSessionWrapper wrapper = new HttpSessionWrapper(request.getSession(), ChannelEnum.INT,
            PresentationTypeEnum.STD);
        
        // Collects client messages during this request; getMessages reads them back before the
        // response is built.
        Map<String, Object> context = new HashMap<String, Object>();

        LogFacade.logTraceNode(AbstractGameServlet.class,
                "The subject in the session is " + wrapper.getAttribute("rgssubject"));            
        	// Player and operator info are read before the main try, so a failure here skips the
        	// error response and leaves through doPost.
        	IPlayerInfo playerInfo = GameSessionUtil.getPlayerInfo(wrapper);
            INSInfo nsInfo = GameSessionUtil.getNSInfo(wrapper);

            // Set the necessary context for logging
            if (nsInfo != null)
            {
                // Log context is set before any validation so that rejection logs carry the
                // operator, token and session id.
                LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), nsInfo.getNSCode());
                LogFacade.setContext(LogFacade.ContextEnum.SECURE_TOKEN.toString(), nsInfo.getSecureToken());
            }

            if (playerInfo != null)
            {
                LogFacade.setContext(LogFacade.ContextEnum.SESSION_ID.toString(), Integer.valueOf(playerInfo.getSessionId()));
            }

            // Marks that this request holds an active count slot; finally releases the slot only
            // while this is true.
            boolean activeFlag = false;
            IGameSpec gameSpec = null;
            
            try
            {
                // Resolve the game spec from the path info.
                gameSpec = GameSpecFactory.getInstance().getGameSpec(request.getPathInfo());
    
                // Any of the three failures gives the same BusinessGameException 1007, so the
                // client cannot tell which check failed.
                if ((gameSpec == null) || (playerInfo == null) || !abstractGameServlet.isUserAuthenticated(wrapper))
                {
                	LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String
    	                .valueOf(1007));
                	LogFacade.logBusinessError(abstractGameServlet.getClass(), "Invalid session: Game spec is null, player info is null, or session is not authenticated.");
                    throw new BusinessGameException(ExceptionModuleEnum.GE,
                        1007);
                }

                // The game in the path must be the one the session was opened for, otherwise error
                // 1024.
                if (!(gameSpec.getGameId() == (playerInfo.getGameId())))
                {
                    LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String
                        .valueOf(1024));
                    
                    LogFacade.logBusinessError(abstractGameServlet.getClass(),
                        "Invalid session because game id does not match.");
                    
                    throw new BusinessGameException(ExceptionModuleEnum.GE,
                        1024);
                }

                LogFacade.logTraceNode(AbstractGameServlet.class, gameSpec.getDataNode());
                
                synchronized (wrapper.getChannelPresentTypeMap())
                {
                    // The flag is set before the limit check so that a rejected request still
                    // undoes its own increment in finally, e.g. with one post running a second
                    // raises the count to 2, is rejected with 1013, and finally brings it back to
                    // 1.
                    int requestActiveCount = GameSessionUtil.incrementActiveCount(wrapper);

                    LogFacade.logTraceNode(AbstractGameServlet.class,
                            "The request increment Count is " + requestActiveCount);

                    activeFlag = true;

                    if (requestActiveCount > 1)
                    {
                        throw new SystemGameException("Active count is violated for [PlayerId:"
                                + playerInfo.getUniqueId() + ", skinCode: "
                                + playerInfo.getSkinCode() + ", Active count: " + requestActiveCount
                                + "].", ExceptionModuleEnum.GE, 1013);
                    }
                }
                

                // 01 Setup
                IPerformanceTiming perf = PerformanceManager.startTiming("setup");
    
                LogFacade.logTraceNode(AbstractGameServlet.class, "URI - " + request.getRequestURI());
                
                
                // Stores the customer details and the caller's remote address in the session
                // before the input is read.
                GameSessionUtil.setCustomerParams(wrapper, nsInfo, playerInfo, gameSpec,
                        request.getRemoteAddr());
                
                // 02 read input
                Reader inputReader = request.getReader();
                
                // 03 parse input
                IDataNode inputNode = ClientProcessor.processInput(inputReader, gameSpec);
                
                // Input the processor cannot turn into a node is rejected as BadInputGameException
                // 1035.
                if ( inputNode == null) {
                	throw new BadInputGameException(ExceptionModuleEnum.GE, 1035);
                }
                
                LogFacade.logTraceNode(AbstractGameServlet.class, inputNode);
                
                // Only the presence of a sessionStatus request attribute is tested; any value ends
                // the request with 1007.
                Object session = request.getAttribute("sessionStatus");
                if ( session != null)
                {
                	throw new BusinessGameException("The player's session is expired because multiple logins or player protection being reached.", ExceptionModuleEnum.GE, 1007);
                }
                
                
            	// Marked in progress before the event runs; nothing in this class sets it back to
            	// false.
            	playerInfo.setGameInProgress(true);
                
                IParams configParams = abstractGameServlet.getConfigParams(wrapper, gameSpec);

                // Unlike getInitState, the subclass is asked for a cache on every post and is
                // given the parsed input.
                IOutcomeCache outcomeCache = abstractGameServlet.getOutcomeCache(wrapper, gameSpec, playerInfo, configParams, inputNode);
                
                //for "force" feature
                IDataNode force = null;
                // Debug only: a ForceData node stored in the session is attached to the input as
                // DEBUG_Force, which handleEvent then receives; values that are not an IDataNode
                // are ignored.
                if (Debug.isDebugEnabled)
                {
                    Object obj = wrapper.getAttribute("ForceData");
                    if ((obj != null) && (obj instanceof IDataNode))
                    {
                        force = (IDataNode) obj;
                    }
                    
                    if (force != null)
                    {
                        inputNode.addChild("DEBUG_Force", force);
                    }
                }

                
                // block any games from being played on two different windows
                synchronized (wrapper.getChannelPresentTypeMap())
                {
                    // A missing clickcount in the input defaults to 1, which then has to equal the
                    // session's id.
                    String ringoTxnID = inputNode.getString("clickcount", "1");

                    LogFacade.logTraceNode(AbstractGameServlet.class,
                        "The clickcout string in the input is " + ringoTxnID);

                    IDataNode modelnode = Config.getSectionNode(AbstractGameServlet.kGameSection);
                    // Setting clickcount to 0 in the game section turns the check off by comparing
                    // the session's id with itself; the default of 1 keeps it on.
                    if (modelnode.getInt("clickcount", 1) == 0)
                    {
                        LogFacade.logTraceNode(AbstractGameServlet.class,
                            "Allowing play independent of clickcount(RingoTxnId)");
                        ringoTxnID = GameSessionUtil.getRingoTxnId(wrapper);
                    }

                    // The input must carry the session's current id, e.g. session id 5 with input
                    // 4 is rejected with 1014 before any event runs, and the mismatch is logged
                    // with player, session and software ids.
                    if (!ringoTxnID.equals(GameSessionUtil.getRingoTxnId(wrapper)))
                    {
                        LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String
                            .valueOf(1014));

                        LogFacade.logTraceNode(AbstractGameServlet.class, "***** RingoID mismatch! *****");
                        LogFacade.logTraceNode(AbstractGameServlet.class,
                            "Player ID: " + playerInfo.getPlayerId());
                        LogFacade.logTraceNode(AbstractGameServlet.class,
                            "Session ID: " + playerInfo.getSessionId());
                        LogFacade.logTraceNode(AbstractGameServlet.class,
                            "Software ID: " + gameSpec.getSoftwareId());
                        LogFacade.logTraceNode(AbstractGameServlet.class, "Input RingoID: " + ringoTxnID);
                        LogFacade.logTraceNode(AbstractGameServlet.class, "Session RingoID: "
                            + GameSessionUtil.getRingoTxnId(wrapper));

                        LogFacade
                            .logBusinessError(
                                abstractGameServlet.getClass(),
                                "Input mismatch. Expected id ["
                                    + GameSessionUtil.getRingoTxnId(wrapper)
                                    + "] but got ["
                                    + ringoTxnID
                                    + "]. Games cannot be played in multiple windows."
                                    + " [[uniqueId: %s skinCode: %s gameId: %d]]", new Object[]
                                {playerInfo.getUniqueId(), playerInfo.getSkinCode(),
                                    Integer.valueOf(playerInfo.getGameId())});

                        throw new BusinessGameException("Input mismatch: Expected id ["
                            + GameSessionUtil.getRingoTxnId(wrapper) + "] but got [" + ringoTxnID
                            + "]. Games cannot be played in multiple windows.",
                            ExceptionModuleEnum.GE, 1014);
                    }
                }

                String action = inputNode.getString("action");
                LogFacade.logTraceNode(AbstractGameServlet.class, action);
                
                // Setup timing ends here; the event itself is not part of it.
                perf.stopTiming();
                
                // 04 process event            
                IDataNode outcomeNode = null;
                try
                {
                    // In debug mode forceInitState turns every action other than refresh into a
                    // refresh as well; outside debug only the refresh action does.
                    if (Debug.isDebugEnabled)
                    {
                        if (action.equals("refresh"))
                        {
                            outcomeNode = abstractGameServlet.getGameManager().handleRefresh(gameSpec, playerInfo, outcomeCache, configParams);
                        }
                        else if (abstractGameServlet.forceInitState())
                        {
                            outcomeNode = abstractGameServlet.getGameManager().handleRefresh(gameSpec, playerInfo, outcomeCache, configParams);
                        }
                        else
                        {
                            // After an event, settled plus vig from the state child goes to
                            // updateSessionHandle, e.g. settled 2.0 and vig 0.5 pass 2.5; the base
                            // version ignores it, and refreshes never call it.
                            outcomeNode = abstractGameServlet.getGameManager().handleEvent(gameSpec, playerInfo, nsInfo, inputNode, outcomeCache, configParams, true);
                            IDataNode stateChild = outcomeNode.getChild("statechild");
                            double settled = stateChild.getDouble("settled");
                            double vig = stateChild.getDouble("vig");
                            abstractGameServlet.updateSessionHandle(wrapper, settled + vig);
                        }
                    }
                    else
                    {
                        if (action.equals("refresh"))
                        {
                            outcomeNode = abstractGameServlet.getGameManager().handleRefresh(gameSpec, playerInfo, outcomeCache, configParams);
                        }
                        else
                        {
                            outcomeNode = abstractGameServlet.getGameManager().handleEvent(gameSpec, playerInfo, nsInfo, inputNode, outcomeCache, configParams, true);
                            IDataNode stateChild = outcomeNode.getChild("statechild");
                            double settled = stateChild.getDouble("settled");
                            double vig = stateChild.getDouble("vig");
                            abstractGameServlet.updateSessionHandle(wrapper, settled + vig);
                        }                	
                    }
                }
                catch (GameException e1)
                {
                    // A protection limit stop is shown to the player as a message and answered
                    // with a refresh; handlePPL rethrows when the message handler returns false.
                    if (e1 instanceof PPLGameException)
                    {
                        PPLGameException pllexception = (PPLGameException)e1;
                        
                        //return the player to refresh state
                        outcomeNode = abstractGameServlet.handlePPL(context, gameSpec, playerInfo, outcomeCache, configParams, pllexception);
                    }
                    else
                    {
                    	// Error 1601 adds an XTInSufficientFunds message in the player's language
                    	// and also answers with a refresh; every other GameException goes on to
                    	// the outer catch.
                    	if( e1.getExceptionNumber() == 1601)
                    	{
                    		//set the messages for the client
                            MessageProcessor.addMessage(nsInfo.getSkinCode(), MessageTypeEnum.XTInSufficientFunds, context, playerInfo.getLanguage());
                            
                            //return the player to refresh state
                            outcomeNode = abstractGameServlet.handleInSufficientFunds(gameSpec, playerInfo, outcomeCache, configParams);
                    	}
                    	else
                    	{
                    		throw e1;
                    	}
                    }
                }
                
                
                // 08 check excessive spin count
                String excessiveSessionMsg = abstractGameServlet.checkExcessiveSpin(playerInfo);
                
                SkinValue skinval = DataManager.getInstance().getSkin(playerInfo.getSkinCode());
                // The spin check comes first; the session check runs only when the spin check
                // returned nothing and the skin is found with the indicator set to Y.
                if (excessiveSessionMsg == null && skinval != null)
                {
                	if ("Y".equalsIgnoreCase (skinval.mExcessiveSessionInd))
                		//process excessive session where skin is enabled for excessive session
                	    excessiveSessionMsg = abstractGameServlet.checkExcessiveSession(request, wrapper, playerInfo);
                }
                
                if (excessiveSessionMsg != null)
                {
                    LogFacade
                        .logWarning(abstractGameServlet.getClass(),
                            "Excessive session detected: Player ID:%s %s", new Object[]
                            {playerInfo.getPlayerId(), excessiveSessionMsg});
                }
                // 06 check for large win settle usually when state node has escrowedPayout node
                IDataNode largewinNode = NodeUtils.findFirstChild(outcomeNode, "escrowedPayout");
                
                // An escrowedPayout anywhere under the outcome replaces any excessive play text
                // with message 1038, its amount filled in by Double.toString, e.g. 2500 becomes
                // 2500.0; a missing amount gives 0.0.
                if (largewinNode != null)
                {
                	String msgArgs[] = new String[1];
                	msgArgs[0] = Double.toString(largewinNode.getDouble("amount", 0.0d));
                	excessiveSessionMsg = MessageBySkinUtil.getMessage(nsInfo.getSkinCode(),
                			1038, playerInfo.getLanguage(), msgArgs);
                }
                
                
                //Cleaning PP Limits
                {
                	 // A limit still left on the player after the event is added to the messages
                	 // once and then cleared, so the next post does not repeat it.
                	 PlayerProtectionLimitInfo pplInfo = playerInfo.getPlayerProtectionLimit();
                	 
                	 if (pplInfo != null)
                     {
                         PlayerProtectionLimitMsgHandler pplMsgHdr = new PlayerProtectionLimitMsgHandler();
                         pplMsgHdr.perform(context, pplInfo, playerInfo.getLanguage());
                         playerInfo.setPlayerProtectionLimit(null);
                     }
                }
                
                // Read from the whole outcome node and stored with the cache; the result sent
                // below takes its click count from the session instead.
                String ringoTxnID = abstractGameServlet.getRingoTxnID(outcomeNode);

                //caching the outcome cache
                GameSessionUtil.setOutcomeCache(wrapper, outcomeCache, ringoTxnID);
                
                LogFacade.logTraceNode(AbstractGameServlet.class,
		            "The ringoTxnId in doPost is " + ringoTxnID);
                
                IDataNode stateNode = outcomeNode.getChild("statechild");
                
                boolean gameInProgress = true;
                
                // Same in-progress rule as getInitState, applied to the state child of this
                // outcome.
                IDataNode gameNode = NodeUtils.findFirstChild(stateNode, "game");
                
                if ((gameNode == null) || GameUtils.isComplete(gameNode))
                {
                    gameInProgress = false;
                }
                    
                // Remove the force node in the http session if the outcome is not standing
                if (Debug.isDebugEnabled)
                {
                    // Forced data is cleared only once no game is in progress, so a forced game
                    // keeps its data across posts until it completes.
                    if ((force != null) && !gameInProgress)
                    {
                        wrapper.setAttribute("ForceData", null);
                    }
                }
                
                
                // 09 build response
                IPerformanceTiming buildperf = PerformanceManager.startTiming("build-response");
                
                // Null when no handler stored messages during this request.
                Messages messages = getMessages(context);
                
                // When any messages exist the excessive session text is replaced by null, so only
                // the messages reach the client; the click count sent is the session's current id.
                IDataNode result = abstractGameServlet.buildResult(gameSpec, stateNode, configParams, playerInfo, gameInProgress, messages != null ? null : excessiveSessionMsg, GameSessionUtil.getRingoTxnId(wrapper));
                    
                LogFacade.logTraceNode(AbstractGameServlet.class, result);
                                   
                synchronized (wrapper.getChannelPresentTypeMap())
                {
                    // The slot is released before the response is written, and activeFlag is
                    // cleared so finally does not release it a second time.
                    GameSessionUtil.decrementActiveCount(wrapper);
                    activeFlag = false;
                }
                
                // create transaction node
                if (playerInfo.isFromProxy())
                {
                    // A transaction node is built only for players coming through a proxy.
                    TxnNodeProcessor.buildTxnNode(gameSpec, playerInfo);
                }
                    
                // 10 write response
                response.setContentType("application/xml");
                // The encoding is set before getWriter, which the servlet API needs for the
                // charset to apply to that writer.
                response.setCharacterEncoding("UTF-8");
                Writer output = response.getWriter();
                	

                // Create the response writer
                GameWriter gw = GameWriterFactory.INSTANCE.create(gameSpec, playerInfo, messages, output);
                // The outcome from processOutcome is written between begin and end on the same
                // writer, then flushed.
                gw.begin();
                
                
                ClientProcessor.processOutcome(result, gameSpec, output);
                
                gw.end();
                gw.flush();
                
                buildperf.stopTiming();
                                   
                } // endtry
                catch (Exception err)
                {                    
                    // Only the log level and whether the exception is attached differ by type; the
                    // instanceof tests run in order and the first match decides, and every branch
                    // then writes an error response.
                    if (err instanceof CriticalGameException)
                    {
                        LogFacade.logErrorExplicit(abstractGameServlet.getClass(), err.getMessage(), new Object[] {err});
                    }
                    else if (err instanceof SystemGameException)
                    {
                        LogFacade.logErrorExplicit(abstractGameServlet.getClass(), err.getMessage(), new Object[] {});
                    }
                    else if (err instanceof BusinessGameException)
                    {
                        LogFacade.logDebug(abstractGameServlet.getClass(), err.getMessage(), new Object[] {});
                    }
                    else if (err instanceof BadInputGameException)
                    {
                    	LogFacade.logErrorExplicit(abstractGameServlet.getClass(), err.getMessage(), new Object[] {});
                    }
                    else if (err instanceof CorruptDataGameException)
                    {
                        LogFacade.logErrorExplicit(abstractGameServlet.getClass(), err.getMessage(), new Object[] {err});
                    }
                    else if (err instanceof GameException)
                    {
                    	LogFacade.logDebug(abstractGameServlet.getClass(), err.getMessage(), new Object[] {err});
                    }
                    else
                    {
                        LogFacade.logErrorExplicit(abstractGameServlet.getClass(), err.getMessage(), new Object[] {err});
                    }
                    
                    // If the normal path had already written part of the response, the error
                    // output follows it on the same writer.
                    Writer out = response.getWriter();
                    
                    // response for the error case
                    String clientType = null;
    
                    // clientType stays null when the failure came before the game spec was
                    // resolved.
                    if (gameSpec != null)
                    {
                        clientType = gameSpec.getClientType();
                    }
                    
                    ClientProcessor.processError(err, clientType, playerInfo, out);
                    
                    out.flush();
                    // Returns after the error response; finally still runs to release the slot and
                    // stop the timing.
                    return;
                }
                finally
                {
                    // Releases the slot only while this request still holds it, which happens
                    // after any failure between the increment and the normal release, the 1013
                    // rejection included.
                    if (activeFlag)
                    {
                        synchronized (wrapper.getChannelPresentTypeMap())
                        {
                        	GameSessionUtil.decrementActiveCount(wrapper);
                            activeFlag = false;
                        }
                    }
    
                    // Stop the servlet timing
                    servletTiming.stopTiming();
                }
            
    }

    // Static signature for buildResult, built once in the static block below.
    private static JoinPoint.StaticPart buildResultJoinPoint;

     static {
        Factory factory = new Factory("AbstractGameServlet.java", AbstractGameServlet.class);
        buildResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "buildResult", "com.mitatia.rgs.war.cash.game.AbstractGameServlet", "com.mitatia.rgs.util.game.spec.IGameSpec:com.mitatia.framework.data.IDataNode:com.mitatia.rgs.common.game.params.IParams:com.mitatia.rgs.util.session.IPlayerInfo:boolean:java.lang.String:java.lang.String", "gameSpec:stateNode:configNode:playerInfo:gameInProgress:excessiveSessionMsg:ringoTxnID", "com.mitatia.rgs.util.exception.GameException:com.mitatia.framework.data.DataException", "com.mitatia.framework.data.IDataNode"), 947);
    }

     // Builds a new outcome tree from gResultBuilder and fills it through the accessors set by
     // initialization, so initialize must have run first.
     static final IDataNode buildResultImpl(AbstractGameServlet abstractGameServlet, IGameSpec gameSpec, IDataNode stateNode, IParams configNode,
                                                    IPlayerInfo playerInfo, boolean gameInProgress, String excessiveSessionMsg, String ringoTxnID, JoinPoint point)
        throws GameException, DataException
     {
        // Balance over minimum bet, with 0.005 added before the int cast cuts the fraction, so a
        // balance just under a whole credit count still counts as that count; e.g. balance 9.996
        // and minimum bet 1.0 give 10.001 and 10 credits, while 12.5 and 0.25 give 50.
        int credits =
            (int) ((stateNode.getDouble("balance") + 0.005) 
            		/ gameSpec.getMinimumBet());
        
        IDataNode outcome = TreeBuilder.build(gResultBuilder);
        
        gUserNameAccessor.setString(outcome, playerInfo.getUniqueId());
        gClickCountAccessor.setString(outcome, ringoTxnID);
        gCreditsAccessor.setInt(outcome, credits);
        // The in-progress flag is written as 1 or 0.
        gInProgressAccessor.setInt(outcome, gameInProgress ? 1 : 0);
        
        // A null message is written as an empty string, so the xsession field is set on every
        // result.
        if (excessiveSessionMsg != null)
        {
            gExcessiveSessionAccessor.setString(outcome, excessiveSessionMsg);
        }
        else
        {
            gExcessiveSessionAccessor.setString(outcome, "");
        }
        
        // The state node is attached as transaction, followed by the denomination node for the
        // spec's denom id and the config params' own node.
        outcome.addChild("transaction", stateNode);
        
        outcome.addChild("denom", DenomFactory.getInstance()
            .getDenom(gameSpec.getDenomId()).getDataNode());
        
        outcome.addChild("configdata", configNode.getDataNode());
        
        return outcome;
    }

    /**
     * Rethrows any throwable without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T does nothing at run time, so the original throwable, checked or
        // not, is thrown unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(t), and the method never returns normally.
        throw (T) thrown;
    }
}
