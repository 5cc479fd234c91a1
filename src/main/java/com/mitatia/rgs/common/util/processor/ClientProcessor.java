/*
 * Turns game data into the output formats sent to clients and builds game-history pages. A
 * one-time static setup does several things: it loads security settings and the keystore,
 * assembles the game loader and store chains and the GameManager, and prepares the transform
 * chains, factories and exception lookup; any failure there stops the class from loading. Game
 * requests go through processInput and processOutcome, which run the shared transform chain under
 * a Jamon monitor. getGameHistory rebuilds a past transaction, either through the GLE engine or
 * through the game manager, and processGameHistory renders it to HTML. Pay tables are transformed
 * once per software id and cached under per-key locks, and error paths write an XML exception node
 * or a fixed fallback document.
 */
package com.mitatia.rgs.common.util.processor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.util.OutcomeUtil;
import com.talrolin.rgs.gle.data.GameDataManagerHelper;
import com.talrolin.rgs.gle.impt.proxy.IMPTProxyGameSessionIdHolder;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.request.processor.common.game.InitStateProcessor;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.util.dto.PrizeDTO;
import com.talrolin.rgs.util.dto.PrizeDetailsDTO;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.talrolin.rgs.util.gamehistory.CommonGameHistoryTranslationProvider;
import com.talrolin.rgs.util.gamehistory.GameHistoryTranslationProvider;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.IExceptionLookup;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.cash.game.HistoryCashGameSource;
import com.mitatia.rgs.cash.game.params.HistorySrcParams;
import com.mitatia.rgs.cash.game.params.Params;
import com.mitatia.rgs.cash.game.store.CashGameStore;
import com.mitatia.rgs.cash.game.store.GambleStore;
import com.mitatia.rgs.cash.game.store.JackpotBuilder;
import com.mitatia.rgs.cash.game.store.JackpotNotification;
import com.mitatia.rgs.cash.game.store.JackpotStore;
import com.mitatia.rgs.cash.game.store.LargeWinStore;
import com.mitatia.rgs.common.data.random.rngproxy.RNGServiceInfo;
import com.mitatia.rgs.common.game.GameManager;
import com.mitatia.rgs.common.game.GameUtils;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.common.game.IGameManager;
import com.mitatia.rgs.common.game.IGameSource;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.common.game.loader.AutoplayGameLoader;
import com.mitatia.rgs.common.game.loader.CachingGameLoader;
import com.mitatia.rgs.common.game.loader.IGameLoader;
import com.mitatia.rgs.common.game.loader.RingoGameLoader;
import com.mitatia.rgs.common.game.loader.SignedOutcomeGameLoader;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.security.PasswordParam;
import com.mitatia.rgs.common.util.RgsCommonEnvUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.exception.PPLGameException;
import com.mitatia.rgs.util.exception.PropertyExceptionLookup;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.data.GameHistoryDataManager;
import com.mitatia.rgs.util.game.denom.DenomFactory;
import com.mitatia.rgs.util.game.denom.IDenom;
import com.mitatia.rgs.util.game.denom.IDenomFactory;
import com.mitatia.rgs.util.game.spec.GameSpecFactory;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.game.spec.IGameSpecFactory;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.session.PlayerInfo;
import com.mitatia.rgs.util.transform.ITransform;
import com.mitatia.rgs.util.transform.TransformTypeEnum;
import com.mitatia.rgs.util.transform.TransformUtil;
import com.mitatia.rgs.util.type.ClientTypeEnum;
import com.mitatia.rgs.util.value.BetMultiplierValue;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * The client processor converts internal data structures into pre-defined output formats for other components.
 */
public class ClientProcessor {

	/**
	 * Config section that holds the secure bundle path under "secureconfig" and the keystore file
	 * path under kKeyStore.
	 */
	public static final String kSecuritySection = "security";
    public static final String kKeyStore = "keystoreFilePath";

    /**
     * Config section read for the keystore password and the private key alias and password; the
     * static setup reads it only after the secure bundle has been loaded.
     */
    public static final String kSecureInfoSection = "secureinfo";
    public static final String kKeyStorePass = "keyStorePass";
    public static final String kSecretKeyAlias = "secretKeyAlias";
    public static final String kSecretKeyPass = "secretKeyPass";
    public static final String kPrivateKeyAlias = "privateKeyAlias";
    public static final String kPrivateKeyPass = "privateKeyPass";
    
	/**
	 * Names of the six fields in kExcpXML; each one is also the key passed to getAccessor when the
	 * static setup resolves the gExcp accessors.
	 */
	protected static final String kBalance = "balance";
	protected static final String kMessage = "message";
	protected static final String kId = "id";
    protected static final String kReference = "reference";	
    protected static final String kNextUrl = "nextUrl";
    protected static final String kButtonText = "buttonText";
    
	/**
	 * Accessors into nodes built from gExcpBuilder; buildExceptionNode uses them to fill one
	 * exception node field by field.
	 */
	public static final IAccessor gExcpBalance;
	public static final IAccessor gExcpMessage;
	public static final IAccessor gExcpId;
    public static final IAccessor gExcpReference;
	public static final IAccessor gExcpNextUrl;
	public static final IAccessor gExcpButtonText;

	/**
	 * Template for an exception node with six indexed String fields, parsed once into gExcpBuilder
	 * so every node built from it has the same layout.
	 */
	protected static final String kExcpXML
	        = "<exception node='buffer' autoindex='true'>" +
              "<balance source='indexed' type='String'/>" +
              "<message source='indexed' type='String'/>" +
              "<id source='indexed' type='String'/>" +
              "<reference source='indexed' type='String'/>" +
              "<nextUrl source='indexed' type='String'/>" +	          
              "<buttonText source='indexed' type='String'/>" +
              "</exception>";
	
	/**
	 * Supplies history denominations to both history builders and the history renderer; assigned
	 * during static setup.
	 */
	protected static IDenomFactory gDenomFactory;
	
	/**
	 * Field names in kGameSizeXML, resolved to the four accessors below when the static setup
	 * parses the template.
	 */
	protected static final String kGameWidth = "width";
	protected static final String kGameHeight = "height";
	protected static final String kJackpotWidth = "jackpotwidth";
    protected static final String kJackpotHeight = "jackpotheight";
	protected static final IAccessor gGameWidthAccessor;
	protected static final IAccessor gGameHeightAccessor;
	protected static final IAccessor gJackpotWidthAccessor;
    protected static final IAccessor gJackpotHeightAccessor;
	
	/**
	 * Template for a game size node with four int fields; processGameSize builds a node from it
	 * and reads the values back through the accessors.
	 */
	protected static final String kGameSizeXML
	        = "<gamesize node='buffer' autoindex='true'>" +
              "<width source='indexed' type='int'/>" +
              "<height source='indexed' type='int'/>" +
              "<jackpotwidth source='indexed' type='int'/>" +
              "<jackpotheight source='indexed' type='int'/>" +
              "</gamesize>";
	
	protected static final IBuilderNode gGameSizeBuilder;
	protected static final IBuilderNode gExcpBuilder;
	protected static CommonGameHistoryTranslationProvider gCommonGameHistoryTranslationProvider;
	protected static GameHistoryTranslationProvider gGameHistoryTranslationProvider ;
	
	/**
	 * Element names for the lottery prize table added to GLE history output: one lottery element
	 * holding a prizetable per prize, each with division, description and prize children.
	 */
	protected static final String ELEMENT_NAME_LOTTERY = "lottery";
	protected static final String ELEMENT_NAME_PRIZETABLE = "prizetable";
	protected static final String ELEMENT_NAME_DIVISION = "division";
	protected static final String ELEMENT_NAME_PRIZE = "prize";
	protected static final String ELEMENT_NAME_DESCRIPTION = "description";
	
	protected static final String kDefaultLang = "defaultLanguage";
	protected static final String kGameSection = "game";
	
	/**
	 * Fixed error document written when building or writing the real exception node fails, so the
	 * client still receives a well-formed error reply.
	 */
	protected static final String kLastDitchException = "<ERRORS xmlns:java=\"http://xml.apache.org/xslt/java\" " +
          "aReportUrl=\"/ErrorServlet\" " +
          "aErrorPanel=\"iErrorPanelSwf.iErrorPanel\">" +
          "<EXCEPTION aDisplay=\"1\" aReport=\"1\" aTag=\"GameException\" " +
          "aMessage=\"An unknown server error has occurred.\" aId=\"none\" aNextUrl=\"javascript:closeGame()\"/>" +
          "</ERRORS>";

	protected static final IExceptionLookup gExceptionLookup;
	
    /**
     * Chain for game input, output and pay tables, built from DataManager data; gHistoryTransform
     * is built the same way from GameHistoryDataManager data and drives the history pages.
     */
    protected static final ITransform gTransform;
    protected static final ITransform gHistoryTransform ;
    protected static ITransform gPersistentTransform;
    
    /**
     * Starts as the history-source loader and is then replaced by the wrapped chain from
     * createGameLoader, which takes the previous value as its innermost loader.
     */
    protected static IGameLoader gBaseGameLoader;
	
    private static IGameManager gGameManager;
	private static IGameStore gGameStore;
    protected static IGameSpecFactory gGameSpecFactory;

    /**
     * Pay table output cached per software id; filled only by processPayTable and read by
     * getPayTableString, so a lookup before the first transform returns null.
     */
    protected static ConcurrentHashMap<Object, String> mPaytableStringMap;
    /**
     * Guards gKeyLocks, a plain HashMap, so that getLock hands out exactly one lock per transform
     * key even under concurrent calls.
     */
    private static final ReentrantReadWriteLock gGlobalLock = new ReentrantReadWriteLock();
    private static final Map<Object, ReentrantReadWriteLock> gKeyLocks = new HashMap<Object, ReentrantReadWriteLock>();

    // Signatures used as Jamon monitor labels for the profiled entry points
    private static final Factory gProfileFactory = new Factory("ClientProcessor.java", ClientProcessor.class);
    private static final Signature gProcessOutcomeSignature = gProfileFactory.makeMethodSig("9", "processOutcome",
            "com.mitatia.rgs.common.util.processor.ClientProcessor",
            "com.mitatia.framework.data.IDataNode:com.mitatia.rgs.util.game.spec.IGameSpec:java.io.Writer",
            "outcome:gameSpec:out", "com.mitatia.rgs.util.exception.GameException", "void");
    private static final Signature gProcessInputSignature = gProfileFactory.makeMethodSig("9", "processInput",
            "com.mitatia.rgs.common.util.processor.ClientProcessor",
            "java.io.Reader:com.mitatia.rgs.util.game.spec.IGameSpec", "in:gameSpec",
            "com.mitatia.rgs.util.exception.GameException", "com.mitatia.framework.data.IDataNode");

	static {
        // Builds the exception template first; a parse failure surfaces as a RuntimeException
        // wrapping a NumberedException, so the class fails to load.
        try {
            gExcpBuilder = XMLToDataNode.getStandardInstance().parse(kExcpXML);
            gExcpBalance = gExcpBuilder.getAccessor(kBalance);
            gExcpMessage = gExcpBuilder.getAccessor(kMessage);
            gExcpId = gExcpBuilder.getAccessor(kId);
            gExcpReference = gExcpBuilder.getAccessor(kReference);
            gExcpNextUrl = gExcpBuilder.getAccessor(kNextUrl);
            gExcpButtonText = gExcpBuilder.getAccessor(kButtonText);
        } catch (DataException e) {
            throw new RuntimeException(new NumberedException(e, ExceptionModuleEnum.GE, 1000));
        }
    }

	static {
		// Order matters: the environment is initialized before config is read, the secure bundle
		// is loaded before the secureinfo values are read, and the encryption key is set on the
		// environment before createGameLoader asks for it.
		try {
            RgsCommonEnvUtil.initialize();
            
			String secureBundle = Config.getSectionNode(kSecuritySection).getString("secureconfig","");
			
	        // A null or empty secureconfig entry aborts setup; the catch below turns it into an
	        // InternalError.
	        if ( secureBundle == null || "".equals(secureBundle)){
	            throw new GeneralSecurityException("Security Information is not available");
	        }
	        XMLConfigLoader.loadXMLFile(secureBundle);

			String filePath = ResourceLocatorUtil.getResourcePath( Config.getSectionNode(kSecuritySection).getString(kKeyStore));
			String ksPassword = Config.getSectionNode(kSecureInfoSection).getString(kKeyStorePass);
	        String pkAlias = Config.getSectionNode(kSecureInfoSection).getString(kPrivateKeyAlias);
	        String pkPassword = Config.getSectionNode(kSecureInfoSection).getString(kPrivateKeyPass);
	        
			KeyStoreUtil ksu = new KeyStoreUtil(filePath);	
			// Checks the private key password against the keystore before the keystore is
			// registered as the outcome encryption key.
			PasswordParam.checkPrivatePassword(ksPassword, pkAlias, pkPassword, ksu);	
			RgsCommonEnvUtil.getInstance().setOutcomeEncryptionKey(ksu);
			
            IDataNode gameConfig = Config.getSectionNode(kGameSection);
			
			IGameSource gameSource = RgsCommonEnvUtil.getInstance().getGameSource(gameConfig);
			
            // The history-source loader built here becomes the innermost loader, because
            // createGameLoader reads gBaseGameLoader and wraps it, and its result then replaces
            // it.
            gBaseGameLoader = HistoryCashGameSource.newLoader(
                                    null, gameSource,
                                    RgsCommonEnvUtil.getInstance().getModelPublicKey(), null);
            		
			gBaseGameLoader = createGameLoader();
			gGameStore = createGameStore();
			// The manager shares the loader chain and the store chain, and buildResult uses both
			// through it.
			gGameManager = new GameManager(gBaseGameLoader, gGameStore);
			gGameSizeBuilder = XMLToDataNode.getStandardInstance().parse( kGameSizeXML );
			gGameWidthAccessor = gGameSizeBuilder.getAccessor(kGameWidth);
			gGameHeightAccessor = gGameSizeBuilder.getAccessor(kGameHeight);
			gJackpotWidthAccessor = gGameSizeBuilder.getAccessor(kJackpotWidth);
            gJackpotHeightAccessor = gGameSizeBuilder.getAccessor(kJackpotHeight);
			IDataNode config = Config.getSectionNode(kGameSection);
			// Both chains come from the same game config section and differ only in the data
			// manager they read.
			gTransform = TransformUtil.createTransformSrcChain( config, DataManager.getInstance() );
			gHistoryTransform=  TransformUtil.createTransformSrcChain( config, GameHistoryDataManager.getInstance() );
			gGameSpecFactory = GameSpecFactory.gInstance;
			gDenomFactory = DenomFactory.gInstance;
			mPaytableStringMap = new ConcurrentHashMap<Object, String>();
			gExceptionLookup = new PropertyExceptionLookup( Config.getSectionNode("ExceptionStrings") );
			gCommonGameHistoryTranslationProvider = new CommonGameHistoryTranslationProvider(GameHistoryDataManager.getInstance());
			gGameHistoryTranslationProvider = new GameHistoryTranslationProvider(GameHistoryDataManager.getInstance());
			// Registers the lookup and the logging language globally on NumberedException, so
			// exception messages everywhere depend on this setup having run.
			NumberedException.setExceptionLookup( gExceptionLookup );
			NumberedException.setLoggingLang(config.getString( kDefaultLang ));
			
		} catch ( Exception e ) {
			// Any setup failure, including the security check, becomes an InternalError carrying
			// only the exception text, which leaves the class unusable.
			throw new InternalError( e.toString() );
		}
	}

	/**
	 * Takes language, channel and skin code from the player info, using the default channel when
	 * none is set; with null player info all three stay null and are passed on as null.
	 */
	public static void processError(Exception e, String client, IPlayerInfo playerInfo, Writer out) {
	    String language = null;
	    String channel = null;
	    String skinCode = null;
        if (playerInfo != null) {
            language = playerInfo.getLanguage();
            channel = ChannelEnum.getString(ChannelEnum.getDefaultIfNull(playerInfo.getChannel()));
            skinCode = playerInfo.getSkinCode();
        }

	    processError(skinCode, channel, e, client, language, out);
	}
	
	/**
	 * Builds the 1X exception node for the given skin, channel and language from the exception's
	 * number, reference and message arguments, then writes it to out.
	 */
	public static void processError(String skinCode, String channel, Exception e, String client, String language, Writer out) {
		try {
	        NumberedException ne;

	        // Exceptions without a number are wrapped, so that a number, a reference and message
	        // args are always available for the node.
	        if (e instanceof NumberedException)
	            ne = (NumberedException) e;
	        else
	            ne = new NumberedException(e);

	        Node exceptionNode = null;
	        String message = null;
	        // For a player protection limit exception, the first limit message, if present, is
	        // passed in and replaces the looked-up text in the node.
	        if(e instanceof PPLGameException){
	            PPLGameException pplexp = (PPLGameException)e;
	            PlayerProtectionLimitInfo ppl = pplexp.getPlayerProtectionLimit();
		        if (ppl != null && ppl.getfirstMessage()!= null ) {
		               message = ppl.getfirstMessage().getMassage();
		        }
	        }
	        if (message != null)
	            exceptionNode = GLEExceptionUtil.getExceptionNode1X(skinCode, channel, ne.getExceptionNumber(), ne.getExceptionReference(), ne.getMessageArgs(), language, message);
            else
	            exceptionNode = GLEExceptionUtil.getExceptionNode1X(skinCode, channel, ne.getExceptionNumber(), ne.getExceptionReference(), ne.getMessageArgs(), language);
	        
			// Any failure while building or writing the node falls back to writing
			// kLastDitchException; an IOException on that write is dropped, and the error is
			// logged in every case.
			processError(exceptionNode, client, out);
		}
		catch( Exception ex ) {
			try {
				out.write( kLastDitchException );
			} catch (IOException e1) {
			} finally {
				LogFacade.logError( ClientProcessor.class, kLastDitchException, ex );
			}
		}
	}

	public static void processError(Node exceptionNode, String client, Writer out) {
        try {
            // Flushing here pushes the reply through even if the caller never flushes; a write or
            // flush failure falls back to the fixed document.
            XMLUtil.write(exceptionNode, out);
            out.flush();
        } catch (Exception ex) {
            try {
                out.write( kLastDitchException );
            } catch (IOException e1) {
            } finally {
                LogFacade.logError( ClientProcessor.class, kLastDitchException, ex );
            }
        }
    }

	/**
	 * Runs the OUT transform under a Jamon monitor; the finally block stops the monitor even when
	 * the transform throws.
	 */
	public static void processOutcome( IDataNode outcome, IGameSpec gameSpec, Writer out )
			throws GameException {
		Monitor mon = startMonitor(gProcessOutcomeSignature, gameSpec);
		try {
			processOutcomeBody(outcome, gameSpec, out);
		} finally {
			mon.stop();
		}
	}

    /**
     * Rebuilds history for non-GLE games. Each transaction row's stored outcome XML is parsed, and
     * when the store reports a reduced size of 1 it is replayed through the game manager, with the
     * previous node fed into the next call so each step builds on the last. Otherwise the stored
     * outcome is used as is. Each result gets the history denom and sits under its own root in an
     * output node, whose XML is returned tagged "en".
     */
    private static GameHistoryResponse buildResult(
            long txnId, int denomId, IGameSpec gameSpec, IPlayerInfo playerInfo, IDataNode data) throws DataException, GameException {
        
        TreeDataNode result = new TreeDataNode();
        IDataNode root;
        result.newContext("output", null);
        IListMapIterator iter = data.getChildren("transaction").listMapIterator();
        IDataNode node = null;

        while (iter.hasNext()) {
            IDataNode transactionNode = (IDataNode) iter.next();
            root = XMLToDataNode.getStandardInstance().parse(
                    transactionNode.getString("outcome_xml"));
            LogFacade.logTraceNode( GameManager.class, "The result we got from store");
            LogFacade.logTraceNode( GameManager.class, root);
            IDataNode outcome = root.getChild("outcome");
            IDataNode digestedOutcome = gGameStore.getOutcomeNode(outcome);
            // A missing reducedsize counts as 0, which keeps the stored outcome without replay.
            int reducedSize = digestedOutcome.getInt("reducedsize", 0);
            
            if ( reducedSize == 1) {
            	// The map carries the row's identifiers and the parsed XML into reconstructState.
            	HashMap resultMap = new HashMap();
				resultMap.put("txnId", txnId);
				resultMap.put("outcomeId", transactionNode.getString("outcome_id"));
				resultMap.put("outcomeNbr", transactionNode.getInt("outcome_nbr"));
				resultMap.put("outcomeXml", root);

				IGame game = gBaseGameLoader.loadGame(gameSpec);
                String currencyCode = "";
                IDataNode configData = digestedOutcome.getChild("game").getChild("configdata");
                // Without configdata the currency code stays empty and the history-source params
                // built from the game spec are used.
                if(configData != null){
                    currencyCode = configData.getString("CURRENCYCODE");
                }
                // A non-empty currency code means the stored config carries its own conversion and
                // coin limits, so those values build the params instead of the spec.
                if (!StringUtils.isEmpty(currencyCode)) {
                    double conversion = configData.getDouble("CONVERSION");
                    double maxCoin = configData.getDouble("MAXCOIN");
                    double minCoin = configData.getDouble("MINCOIN");
                    IParams historyParams = new Params(currencyCode, conversion, maxCoin, minCoin);
                    // node is null for the first transaction and afterwards holds the previous
                    // reconstructed state.
                    node = gGameManager.reconstructState(gameSpec, playerInfo, historyParams, game, node, resultMap);
                } else {
                    IParams historySrcParams = new HistorySrcParams(gameSpec);
                    node = gGameManager.reconstructState(gameSpec, playerInfo, historySrcParams, game, node, resultMap);
                }                
            } else {
                node = root;
            }
            
			// Whichever branch ran, the node needs an outcome child to receive the denom.
			outcome = node.getChild("outcome");
			// Add the history denom into the outcome
			outcome.addChild("denom", gDenomFactory.getHistoryDenom(denomId).getDataNode());

            result.addChild("root", node);
        }

        // The reader wraps an in-memory string, so it can be read only once.
        Reader reader = new StringReader(DataNodeToXML.getStandardInstance()
                .format(result));
        return new GameHistoryResponse(gameSpec, playerInfo, reader, "en");
    }
    
    /**
     * Builds a GLE engine input from the signed stored outcome plus the previous outcome and runs
     * it through the engine manager's load to get the reconstructed outcome node.
     */
    private static Node reconstructGLEOutcome(GameParams params, NSParams nsParams, PlayerParams playerParams, 
                                              Node previousOutcome, Node outcomeNode  )
            throws ParserConfigurationException, TransformerFactoryConfigurationError,
            TransformerException, SAXException, IOException  {
           
        Node node = new EngineManager.InputBuilder().signedInput(XMLUtil.getElement(outcomeNode)).previousOutcome(XMLUtil.getElement(previousOutcome)).build();               
        
        return EngineManagerHelper.getInstance().load(new GameParamsWrapper(params, nsParams, playerParams), node);
    }
    
    /**
     * Fetches the pay table help for these params, whose PaytableResponse text is a JSON list of
     * price entries, and returns the prize list of the first entry whose price equals the wager.
     * It returns null when there is no help node or no price matches; Gson reads only fields
     * marked with its Expose annotation.
     */
    private static List<PrizeDTO> getPrizeTable(GameParams gameParams, NSParams nsParams, PlayerParams playerParams, Long price) throws XPathExpressionException {
        Node node = GameDataManagerHelper.getPaytableHelp(gameParams, nsParams, playerParams);
        if (node == null) {
            return null;
        }
        
        Element priceTable = (Element)JXPathUtil.getNode(node, "/PaytableResponse");
        Text text = XMLUtil.getText(priceTable);
        Type prizeDetailsListType = new TypeToken<List<PrizeDetailsDTO>>(){}.getType();
        Gson gson = new GsonBuilder().serializeNulls().excludeFieldsWithoutExposeAnnotation().create();
        List<PrizeDetailsDTO> list = gson.fromJson(text.getWholeText(), prizeDetailsListType);
        PrizeDetailsDTO foundPrizeDetail = null;
        for (PrizeDetailsDTO prizeDetails : list) {
            // The first match wins; later entries with the same price are ignored.
            if (prizeDetails.getPrice().equals(price)) {
                foundPrizeDetail = prizeDetails;
                break;
            }
        }
        if (foundPrizeDetail == null) {
            return null;
        }
        
        return foundPrizeDetail.getPrizeTable();
    }
    
    /**
     * Appends one prizetable under the given element; for division 1, description Top and prize
     * 500 it adds division, description and prize children with those texts, in that order.
     */
    private static void populatePrize(Document doc, Element element, PrizeDTO prizeDTO) {
        Element prizeTable = doc.createElement(ELEMENT_NAME_PRIZETABLE);

        Element division = doc.createElement(ELEMENT_NAME_DIVISION);
        division.setTextContent(prizeDTO.getDivision().toString());
        prizeTable.appendChild(division);
        
        Element description = doc.createElement(ELEMENT_NAME_DESCRIPTION);
        description.setTextContent(prizeDTO.getDescription());
        prizeTable.appendChild(description);
        
        Element prize = doc.createElement(ELEMENT_NAME_PRIZE);
        prize.setTextContent(prizeDTO.getPrize().toString());
        prizeTable.appendChild(prize);
        
        element.appendChild(prizeTable);

    }
    
    /**
     * Adds one prizetable per DTO in list order; an empty list adds nothing.
     */
    private static void populatePrizeTable(Document doc, Element element, List<PrizeDTO> prizeDTOs) {
        for (PrizeDTO prizeDTO : prizeDTOs) {
            populatePrize(doc, element, prizeDTO);
        }
    }
    
	/**
	 * Rebuilds history for GLE games. Bet limits, multipliers and award cap come from the first
	 * transaction's stored GameParams, with DataManager values where they are missing, and build
	 * the GameParams used for replay. Each transaction is replayed through the engine with the
	 * previous outcome as context, then signed, merged with its jackpot outcome and appended under
	 * its own root. The denom, the game's history translation and, for lottery games, the prize
	 * table follow; without a translation a GameException is thrown.
	 */
	private static GameHistoryResponse buildGLEResult(
	        long txnId, IGameSpec gameSpec, String skinCode, String nsCode, String langCode, 
            IDataNode data, String requestedLanguageCode, IPlayerInfo playerInfo) throws TransformerFactoryConfigurationError, Exception {
	    
	    
	    Document doc = XMLUtil.createDocument("output");
	    Element result = doc.getDocumentElement();

	    // getChild reads the first transaction; its GameParams serve every transaction in the loop
	    // below.
	    IDataNode transNode = data.getChild("transaction");

	    Document outcomeDoc = XMLUtil.parse(transNode.getString("outcome_xml"));
	    double maxBetAmt = JXPathUtil.getDouble(outcomeDoc, "//Input/GameParams/MaximumBetAmount/text()");
	    double minSideBetAmt = JXPathUtil.getDouble(outcomeDoc, "//Input/GameParams/MinimumSideBetAmount/text()");
	    double maxSideBetAmt = JXPathUtil.getDouble(outcomeDoc, "//Input/GameParams/MaximumSideBetAmount/text()");
	    // Double.compare returns 1 only when maxBetAmt is above zero; otherwise all three limits,
	    // including the side bet values read above, are replaced from the DataManager minimum bet
	    // record.
	    if(Double.compare(maxBetAmt, 0.0) != 1){
		    MiniBetAmtValue minBetValueObject = DataManager.gInstance.getMinBetAmt(skinCode, ChannelEnum.getString(playerInfo.getChannel()), 
	                PresentationTypeEnum.getString(gameSpec.getGamePresType()), gameSpec.getModelId(), gameSpec.getCurrencyCode(), gameSpec.getDenomId(), gameSpec.getMinimumBet() );
	        maxBetAmt = minBetValueObject.mMaxBetAmt; 
	        minSideBetAmt = minBetValueObject.mMinSideBetAmt; 
	        maxSideBetAmt = minBetValueObject.mMaxSideBetAmt; 
	    }

	    Set<Integer> betMultipliers = null;

	    // Multipliers stored in the outcome win; the DataManager list is used only when none are
	    // stored, and betMultipliers stays null when neither source has any.
	    List<Node> listNode = JXPathUtil.getNodeList( outcomeDoc, "//Input/GameParams/BetMultipliers" );
	    if( listNode == null || listNode.isEmpty() ){
            Collection c_betmultipliers = DataManager.getInstance().getBetMultipliers(skinCode, ChannelEnum.getString(playerInfo.getChannel()),
                    PresentationTypeEnum.getString(gameSpec.getGamePresType()), gameSpec.getModelId(),gameSpec.getCurrencyCode(),gameSpec.getDenomId());
            if( c_betmultipliers != null && !c_betmultipliers.isEmpty() ){
                betMultipliers = new HashSet<Integer>();
                Iterator itr = c_betmultipliers.iterator();
                while ( itr.hasNext() ){
                    BetMultiplierValue multiplier = (BetMultiplierValue)itr.next();
                    betMultipliers.add(multiplier.mBetMultiplier);
                }
            }
		} else {
            betMultipliers = new HashSet<Integer>();
            Iterator<Node> iterator = listNode.iterator();
            while (iterator.hasNext()) {
                // Each stored multiplier must be integer text; elements 1, 2, 2 and 5 give the set
                // {1, 2, 5}, with the duplicate collapsing.
                int betMultiplier = Integer.parseInt(iterator.next()
                        .getTextContent());
                betMultipliers.add(betMultiplier);
            }
        }
	    
	    int defaultBetMultiplier = JXPathUtil.getInt( outcomeDoc, "//Input/GameParams/DefaultBetMultiplier/text()" );
		// A stored default of 0 counts as unset, so the DataManager default is used.
		if( defaultBetMultiplier == 0){
            defaultBetMultiplier = DataManager.getInstance().getDefaultBetMultiplier(skinCode, 
                    ChannelEnum.getString(playerInfo.getChannel()), PresentationTypeEnum.getString(gameSpec.getGamePresType()), 
                    gameSpec.getModelId(),gameSpec.getCurrencyCode(),gameSpec.getDenomId());
		}

	    double awardCapValue = JXPathUtil.getDouble( outcomeDoc, "//Input/GameParams/AwardCapValue/text()" );
	    
	    // As with the max bet, a cap that is not above zero falls back to the currency's
	    // configured cap.
	    if ( Double.compare(awardCapValue, 0.0) != 1 ){
		    CurrencyValue currencyValue = DataManager.getInstance().getCurrency(gameSpec.getCurrencyCode());
		    awardCapValue = currencyValue.mAwardCapValue;
		}
		
		// loadPreviousState is true for "y" in either case, such as "Y", and false for anything
		// else, including null.
		GameParamsBuilder gameBuilder = new GameParamsBuilder()
		            .softwareId(gameSpec.getSoftwareId())
		            .languageCode(langCode)
		            .currencyCode(gameSpec.getCurrencyCode())
                    .denom(Double.toString(gameSpec.getDenomAmount()))
                    .minimumBet(Double.toString(gameSpec.getMinimumBet()))
		            .maxBet(maxBetAmt)
		            .gameId(gameSpec.getGameId())
		            .gameName(gameSpec.getGameName())
		            .denomId(gameSpec.getDenomId())
		            .modelId(gameSpec.getModelId())
		            .loadPreviousState(StringUtils.equalsIgnoreCase(gameSpec.getPrevStateLoadInd(),"y"))
		            .gameType(gameSpec.getGameType()).addBetMultipliers(betMultipliers)
				    .defaultBetMultiplier(defaultBetMultiplier).awardCapValue(BigDecimal.valueOf(awardCapValue))
				    .presentationType(gameSpec.getGamePresType());
		
		// Spin type F marks a free spin; any other value leaves the builder default.
		if("F".equals(gameSpec.getSpinType())){
		    gameBuilder.isFreespin(true);
		}

		List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions(gameSpec.getGameOptions());		
		// Side bet limits are set only for games whose options include sidebet.
		if(gameOptionsEnumList.contains(GameOptionsEnum.sidebet)){
		    gameBuilder.minSideBet(minSideBetAmt).maxSideBet(maxSideBetAmt);
		}
		
		GameParams gameParams = gameBuilder.build();
	    NSParams nsParams = new NSParams().setSkinCode(skinCode).setNSCode(nsCode);
	    PlayerParams playerParams = new PlayerParamsBuilder()
	            .channel(playerInfo.getChannel())
	            .build();
	    
        // The signed init outcome is the context for the first transaction; after each replay
        // prevOutcome moves to that result, so three rows replay as init to 1, 1 to 2 and 2 to 3.
        Node prevOutcome = InitStateProcessor.getSignedInitOutcome(gameParams,
                nsParams, playerInfo.getChannel());
        IListMapIterator iter = data.getChildren("transaction").listMapIterator();
        while (iter.hasNext()) {//Reconstruct the actual data.
            IDataNode transactionNode = (IDataNode) iter.next();
            // Each row's own stored outcome is parsed here, while the game params stay those of
            // the first row.
            Node outcome = XMLUtil.parse(transactionNode.getString("outcome_xml"));
            String jpsOutcomeTxt = transactionNode.getString("jps_outcome_txt");
            Node jpsOutcome = null;
            // Only non-empty jackpot text is parsed; otherwise null is passed to the merge.
            if (jpsOutcomeTxt != null && jpsOutcomeTxt.length() > 0) {
                jpsOutcome = XMLUtil.parse(transactionNode.getString("jps_outcome_txt"));
            }
            outcome = reconstructGLEOutcome(gameParams, nsParams, playerParams, prevOutcome, outcome);
            outcome = OutcomeUtil.getSignedData(outcome, OutcomeUtil.SystemOutcomeEnum.OUTCOME);
            JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(gameSpec.getJackpotType());
            outcome = GameUtils.mergeJPSOutcome(outcome, jpsOutcome, gameSpec.getDenomAmount(), jackpotType,
                    new GameParamsWrapper(gameParams, nsParams));
            Element root = XMLUtil.createElement(result, "root");
            XMLUtil.append(root, XMLUtil.getElement(outcome));
            prevOutcome = outcome;
        }
	    
        // The denom is appended once, after all roots, unlike buildResult, which adds it inside
        // each outcome.
        XMLUtil.append(result, XMLUtil.getElement(gDenomFactory.getHistoryDenom(gameSpec.getDenomId()).getNode()));

        Node langTslNode = gGameHistoryTranslationProvider.getGameTranslation( gameSpec.getGameId(), requestedLanguageCode, gameSpec.getClientType() );
        if ( langTslNode != null ) {
            XMLUtil.append(result, langTslNode);
            // For lottery games the wager read from the first transaction selects the prize table;
            // if none is found the error is logged and the output goes out without a lottery
            // element.
            if (GameTypeUtil.isLotteryGame(gameSpec)) {
                
                Long price = JXPathUtil.getLong(outcomeDoc, "//Input/WagerInput/Wager/text()");
                List<PrizeDTO> prizeTable = getPrizeTable(gameParams, nsParams, playerParams, price);
                
                if (prizeTable == null || prizeTable.size() == 0) {
                    LogFacade.logError( ClientProcessor.class, "No prize structure is found for transaction %s.", txnId);
                } else {
                    Element lotteryElement = doc.createElement(ELEMENT_NAME_LOTTERY);
                    populatePrizeTable(doc, lotteryElement, prizeTable);
                    result.appendChild(lotteryElement);
                }
                
            }
            // The response carries the language the translation actually has, which may differ
            // from the requested one.
            String languageCodeResponse = JXPathUtil.getString(langTslNode, "/translation/@language");
            StringWriter sw = new StringWriter();
            XMLUtil.write(result, sw);
            Reader reader = new StringReader(sw.toString());
            
            return new GameHistoryResponse(gameSpec, playerInfo, reader, languageCodeResponse);
        } else {
            throw new GameException("Missing game history translation for game:" + gameSpec.getGameName() + ": language=" + requestedLanguageCode ) ;
        }
    }

        
	/**
	 * Loads a transaction's stored outcomes and game parameters, checks them, builds a history
	 * game spec and player info, and then dispatches to the GLE or non-GLE builder based on the
	 * software id. It returns null when nothing is found, when the skin code, unique id or
	 * currency is missing, or when the denom id is not positive. Every exception, including the
	 * GameExceptions thrown here, reaches the caller wrapped in a new GameException.
	 */
	public static GameHistoryResponse getGameHistory(long txnId, Date gameTxnPartitionDT, Date sessionPartitionDT, ClientTypeEnum clientType, String requestedLanguageCode)
			throws GameException {
	    
		try {
			IDataNode data = GameHistoryDataManager.gInstance.getTxnOutcomes(
					txnId, gameTxnPartitionDT, sessionPartitionDT);

			// A null result or one with no children means there is nothing to show, and null is
			// returned.
			if (data == null || data.getChildren() == null
					|| data.getChildren().size() == 0) {
				return null;
			}

			IDataNode gameParamsNode = data.getChild("gameparams");
			int playerId = gameParamsNode.getInt("player_id");

			// A non-positive player id rejects the transaction id outright with an error instead
			// of returning null.
			if (playerId <= 0) {
				throw new GameException( "App_error-0001: Invalid Game TransactionId" );
			}

			String uniqueId = gameParamsNode.getString("unique_id");
			String skinCode = gameParamsNode.getString("skin_code");
			String nsCode = gameParamsNode.getString("ns_code");
			String countryCode = gameParamsNode.getString("country_code");
			String currencyCode = gameParamsNode.getString("currency_code");
			String gamePlayedLangCode = gameParamsNode.getString("lang_code");
			int sessionId = gameParamsNode.getInt("session_id");
			String paymodelId = gameParamsNode.getString("paymodel_id");
			int denomId = gameParamsNode.getInt("denom_id");
			double minimumBetAmt = gameParamsNode.getDouble("minimum_bet");
			String terminalId = gameParamsNode.getString("terminal_id");
			String channelCode = gameParamsNode.getString("channel_code");
		    String presentTypeCode = gameParamsNode.getString("pres_type_code");
			String spinType = gameParamsNode.getString("spin_type");			
			
			// The session id is stored in a thread local for the proxy calls made while
			// rebuilding; the finally block always removes it, so it does not carry over to the
			// next request on this thread.
			IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.set(Integer.toString(sessionId));
			
			// paymodel_id must be numeric; otherwise Integer.parseInt throws and the error is
			// wrapped below.
			SoftwareId softwareId = new SoftwareId(DataManager.gInstance.getSoftwareId(Integer.parseInt(paymodelId)));

			if (skinCode == null) {
				return null;
			}

			if (denomId <= 0) {
				return null;
			}
			

			GameValue game;
			game = DataManager.gInstance.getGamebyPaymodelId(skinCode,
					channelCode, presentTypeCode, Integer.parseInt(paymodelId));
			
			// A missing game, or one whose id is Integer.MIN_VALUE, counts as disabled.
			if (game == null || game.mGameId == Integer.MIN_VALUE) {
				throw new GameException("The game outcome cannot be fetched because the game is currently disabled.");
			}
			
			// Set the gameSpec
			StringBuffer buf = new StringBuffer();
			// The history spec key is skin/paymodel/denom/minbet/client/channel/pres; for skin S1,
			// paymodel 42, denom 3 and minimum bet 0.25 it starts S1/42/3/0.25/, and a minimum bet
			// of 1 appears as 1.0 because it is a double.
			buf.append(skinCode);
			buf.append("/").append(paymodelId).append("/").append(denomId);
			buf.append("/").append(minimumBetAmt).append("/")
					.append(clientType.toString());
			buf.append("/").append(channelCode);
			buf.append("/").append(presentTypeCode);
			
			IGameSpec gameSpec = GameSpecFactory.getInstance().getHistoryGameSpec(buf
					.toString());
			// Presentation and spin type are set after the lookup; spin type F later turns on free
			// spin in buildGLEResult.
			gameSpec.setGamePresType(PresentationTypeEnum.getDefaultIfNull(presentTypeCode));
			gameSpec.setSpinType(spinType);

			if (playerId <= 0 || uniqueId == null || currencyCode == null) {
				return null;
			}
	
            // Set the playerinfo
			PlayerInfo playerInfo = new PlayerInfo( playerId, uniqueId, nsCode, skinCode, countryCode, currencyCode,
        			gamePlayedLangCode,sessionId,0,"1234",0.0,BigDecimal.ZERO,BigDecimal.ZERO,90000L,0L,"GameHistory",terminalId,null,null,null,null, null );
		    
			playerInfo.setChannel(ChannelEnum.fromString(channelCode));
			// GLE software ids go through engine replay; all others go through the game manager.
			if(softwareId.isGleGame()){
			    return buildGLEResult(txnId, gameSpec, skinCode, nsCode, gamePlayedLangCode, data, requestedLanguageCode, playerInfo);
			}
			return buildResult(txnId, denomId, gameSpec, playerInfo, data);
		} catch (Exception e) {
			throw new GameException(e);
		} finally {
			IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.remove();
		}
	}
    
    /**
     * Writes "Outcome not available." when getGameHistory finds nothing; otherwise renders the
     * response using the language of its translation.
     */
    public static void processGameHistory(long txnId, Date gameTxnPartitionDT, Date sessionPartitionDT, ClientTypeEnum clientType, Writer out, String languageCode)
            throws GameException {
        
        try {
            GameHistoryResponse result = getGameHistory (txnId, gameTxnPartitionDT, sessionPartitionDT, clientType, languageCode);
            if(result == null){
                out.write("Outcome not available.");
                return;
            }
            LogFacade.logTraceNode( ClientProcessor.class, result.getReader());
            processGameHistory(result.getReader(), result.getGameSpec(), result.getPlayerInfo(),clientType, out,result.getLanguageCode());
        } catch (IOException e) {
            throw new GameException(e);
        }
    }

	public static void processGameHistory(long txnId, Date gameTxnPartitionDT, Date sessionPartitionDT, ClientTypeEnum clientType, Writer out)
			throws GameException {
		// Same as the variant with a language code, fixed to "en".
		processGameHistory(txnId,gameTxnPartitionDT, sessionPartitionDT, clientType, out,"en");
	}

	/**
	 * Renders a history page into out in two parts. First, the common part, built from the game
	 * spec, the history denom and the common translation, goes through the COMMON_GAMEHIST
	 * transform as HTML; then the transaction itself goes through the GAMEHIST transform, both
	 * appended to the same writer. Finally every occurrence of the transactionId phrase text in
	 * the output is replaced by the translated Game Outcome ID label, a step that needs out to be
	 * a StringWriter when that phrase is present.
	 */
	public static void processGameHistory( Reader txn, IGameSpec gameSpec,
            IPlayerInfo playerInfo,ClientTypeEnum clientType, Writer out,String languageCode)
			throws GameException {
		try {
            //Save the stream as string.
            BufferedReader br = new BufferedReader(txn);
            StringBuilder txnSB = new StringBuilder();
            String line = null;
            // readLine drops line breaks, so the saved text is the XML joined into one line; the
            // copy is kept because the text is read twice, by the transform and by
            // change2GameOutcomeID.
            while ((line = br.readLine()) != null) {
                txnSB.append(line);
            }
			txn.close();
			// The original reader is closed and replaced by one over the saved text.
			txn = new StringReader(txnSB.toString());
            
            IDenom denom = gDenomFactory.getHistoryDenom( gameSpec.getDenomId() );
            Document doc = XMLUtil.createDocument( "output" );
            Document gameDoc = XMLUtil.parse( DataNodeToXML.getStandardInstance().format( gameSpec.getDataNode() ) );
            Document denomDoc = XMLUtil.parse( DataNodeToXML.getStandardInstance().format( denom.getDataNode() ) );
			Node translationDoc = gCommonGameHistoryTranslationProvider.getCommonTranslation( languageCode, clientType.toString()); 
            XMLUtil.append( doc.getDocumentElement(), gameDoc.getDocumentElement() );
            XMLUtil.append( doc.getDocumentElement(), denomDoc.getDocumentElement() );
			XMLUtil.append( doc.getDocumentElement(), translationDoc );
			StringWriter sw = new StringWriter( );
			XMLUtil.write( doc, sw );
			Reader commonReader = new StringReader( sw.toString());
			
			LogFacade.logTraceNode( ClientProcessor.class, "The common game histo transform node");
			LogFacade.logTraceNode( ClientProcessor.class, sw.toString());

			// The common part is written first, so it comes before the game content in out.
			TransformUtil.transform( gHistoryTransform, TransformTypeEnum.COMMON_GAMEHIST, "HTML", commonReader, out );		
			
            //Transform the content
			TransformUtil.transform( gHistoryTransform, TransformTypeEnum.GAMEHIST, gameSpec, txn, out );
			
			// Falls back to the label Game Outcome ID when the translation lacks a gameOutcomeId
			// phrase.
			String translation4GameOutcomeId = getTranslationString(translationDoc,"gameOutcomeId","Game Outcome ID");
			change2GameOutcomeID(out,txnSB.toString(),"transactionId",translation4GameOutcomeId);
			
		} catch (DataException e) {
			throw new GameException(e);
		} catch (NumberedException e) {
			throw new GameException(e);
		} catch (ParserConfigurationException e) {
			throw new GameException(e);
		} catch (SAXException e) {
			throw new GameException(e);
		} catch (IOException e) {
			throw new GameException(e);
		} catch (TransformerFactoryConfigurationError e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			throw new GameException(e);
		} catch (XPathExpressionException e) {
			throw new GameException(e);
		}
	}

	public static IDataNode processInput( Reader in, IGameSpec gameSpec )
			throws GameException {
		// Runs the IN transform on the request under a Jamon monitor, stopped in the finally
		// block.
		Monitor mon = startMonitor(gProcessInputSignature, gameSpec);
		try {
			return processInputBody(in, gameSpec);
		} finally {
			mon.stop();
		}
	}

	public static void processInput( Reader in, IGameSpec gameSpec, Writer out )
			throws GameException {
		try {
			// Converts the input as above and writes the resulting node to out as XML.
			IDataNode input = processInput( in, gameSpec );
			DataNodeToXML.getStandardInstance().format( input, out );
		} catch( IOException e ) {
			throw new GameException(e);
		} catch (DataException e) {
			throw new GameException(e);
		}
	}
	
    public static String getPayTableString( IGameSpec gameSpec) throws GameException {
        // Returns the cached pay table for the spec's software id, or null when processPayTable
        // has not produced it yet.
        return mPaytableStringMap.get(gameSpec.getSoftwareId());
    }

	/**
	 * Transforms the pay table once per software id and caches the text; later calls for the same
	 * id write the cached text without transforming again.
	 */
	public static void processPayTable(IDataNode in, IGameSpec gameSpec, Writer out) throws GameException{
        String softwareId = gameSpec.getSoftwareId();
        
        String paytableString = mPaytableStringMap.get(softwareId);
        // Double-checked: the cache is read without locking, and on a miss the write lock for this
        // transform key is taken and the cache is read again, so concurrent first calls for one id
        // run the transform only once.
        if (paytableString == null) {
            Object transformKey = TransformUtil.getTransformKey(gTransform, TransformTypeEnum.PAYS, gameSpec);

            // Locks are keyed by transform key while the cache is keyed by software id; ids that
            // share a transform key share one lock.
            ReentrantReadWriteLock lock = getLock(transformKey);
            lock.writeLock().lock();
            try {
                paytableString = mPaytableStringMap.get(softwareId);
                if (paytableString == null) {
                    LogFacade.logTrace(ClientProcessor.class, "The object for given key " + transformKey.toString()+ " doesn't exists");
                    Writer paytable = TransformUtil.transform(gTransform, transformKey, in );
                    paytableString = paytable.toString();
                    mPaytableStringMap.put(softwareId, paytableString);
                }
            } finally {
                // Unlocking in finally keeps a failing transform from leaving the key locked.
                lock.writeLock().unlock();
            }
        }

        try {
            //Print the pay table string
            LogFacade.logInfo(ClientProcessor.class, "The paytable string is " + paytableString );
            out.write(paytableString);
        } catch (IOException e) {
            throw new GameException(e);
        }
    }
	
	public static void processPayTable(
			Reader in,IGameSpec gameSpec,
			Writer out) throws GameException {
		try {
			IDataNode paytable = XMLToDataNode.getStandardInstance().parse(in);
			processPayTable(paytable,gameSpec,out);
		} catch (DataException e) {
			throw new GameException(e);
		} catch (IOException e) {
			throw new GameException(e);
		}
	}

	public static void processContent( Reader in, IGameSpec gameSpec, Writer out ) {
		
	}

	public static void processConsole( Reader in, IGameSpec gameSpec, Writer out ) {
		
	}
	
	/**
	 * Builds a game size node from the four values and writes it; 800, 600, 200 and 100 give
	 * <GAMESIZE aWidth="800" aHeight="600" aJackpotWidth="200" aJackpotHeight="100" />.
	 */
	public static void processGameSize( int width, int height, int jackpotWidth,
				int jackpotHeight, Writer out ) throws GameException {

		try {
			IDataNode gameSize = TreeBuilder.build( gGameSizeBuilder );
			gGameWidthAccessor.setInt( gameSize, width );
			gGameHeightAccessor.setInt( gameSize, height );
			gJackpotWidthAccessor.setInt( gameSize, jackpotWidth );
            gJackpotHeightAccessor.setInt( gameSize, jackpotHeight );
			processGameSize( gameSize, out );
		} catch (DataException e) {
			throw new GameException(e);
		}
		
	}

	public static void processGameSize( Reader in, Writer out )
			throws GameException {
		try {
			// Parses game size XML from the reader and writes it the same way; the input must
			// provide the fields the accessors read.
			IDataNode gameSize = XMLToDataNode.getStandardInstance().parse( in );
			processGameSize( gameSize, out );
		} catch (IOException e) {
			throw new GameException(e);
		} catch (DataException e) {
			throw new GameException(e);
		}
		
	}

	public static void processGameSize( IDataNode gameSize, Writer out )
			throws GameException {
		try {
			// Writes the element by hand in width, height, jackpot width, jackpot height order;
			// accessor and write failures both become GameException.
			out.write( "<GAMESIZE aWidth=\"" );
			out.write( Integer.toString( gGameWidthAccessor.getInt( gameSize ) ) );
			out.write( "\" aHeight=\"" );
			out.write( Integer.toString( gGameHeightAccessor.getInt( gameSize ) ) );
			out.write( "\" aJackpotWidth=\"" );
			out.write( Integer.toString( gJackpotWidthAccessor.getInt( gameSize ) ) );
            out.write( "\" aJackpotHeight=\"" );
            out.write( Integer.toString( gJackpotHeightAccessor.getInt( gameSize ) ) );
			out.write( "\" />" );
		} catch (IOException e) {
			throw new GameException(e);
		} catch (DataException e) {
			throw new GameException(e);
		}
	}
	
	public static void processPersistentData (Node data, int gameId, Writer out ) throws GameException{
		try {
			// Serializes the node to text so this game's persistent-data chain can transform it to
			// HTML into out.
			IDataNode config = Config.getSectionNode(kGameSection);
			// The persistent-data chain is built for the given game on every call and used from a
			// local variable; it is also stored in the shared static field.
			ITransform persistentTransform = TransformUtil.createTransformPersistentChain(gameId, config, DataManager.getInstance() );
			gPersistentTransform = persistentTransform;
			StringWriter sw = new StringWriter( );
			XMLUtil.write(data, sw);
			Reader reader = new StringReader(sw.toString());
			TransformUtil.transform( persistentTransform, TransformTypeEnum.PERSISTENT_DATA, "HTML", reader, out );
		} catch (NumberedException e){
			throw new GameException(e);
		} catch(TransformerFactoryConfigurationError e){
			throw new GameException(e);
		} catch(TransformerException e){
			throw new GameException(e);
		}	
	}

	/**
	 * Sets the game spec factory.
	 */
	public static void setGameSpecFactory( IGameSpecFactory factory ) {
		// Replaces the factory assigned during static setup.
		gGameSpecFactory = factory;
	}

    protected static IGameStore createGameStore() {
        // Builds the store as nested wrappers, with CashGameStore innermost and JackpotBuilder
        // outermost; the nesting fixes which layer wraps which.
        return new JackpotBuilder(
                        new JackpotNotification(
                                new GambleStore(
                                        new JackpotStore(
                                                new LargeWinStore(
                                                        new CashGameStore())))));
    }

    /**
     * Wraps the current gBaseGameLoader in signed outcome, RNG, autoplay and caching loaders, with
     * caching outermost, so it must run after gBaseGameLoader is set. Key retrieval failures
     * become a CorruptDataGameException by way of DataException, and security failures a
     * CriticalGameException.
     */
    protected static IGameLoader createGameLoader() throws GameException {

		IGameLoader gameLoader;
        try {
            try {
            	gameLoader = new  SignedOutcomeGameLoader(
                        gBaseGameLoader,RgsCommonEnvUtil.getInstance().getOutcomeEncryptionKey());
            } catch (NumberedException e) {
                throw new DataException(e);
            }

		gameLoader = new RingoGameLoader(gameLoader, new RNGServiceInfo());
        gameLoader = new AutoplayGameLoader(gameLoader);
        gameLoader = new CachingGameLoader(gameLoader);

        } catch (DataException e) {
            throw new CorruptDataGameException (e);
        } catch (GeneralSecurityException e) {
            throw new CriticalGameException (e);
        }

		return gameLoader;
    }
    
    /**
     * Looks up the lock for a particular key using the
     * global RW lock
     */
    private static ReentrantReadWriteLock getLock(Object transformKey) {
    	// Fast path under the shared read lock; a read lock cannot be upgraded, so on a miss it is
    	// released before the write lock is taken.
    	gGlobalLock.readLock().lock();
        try {
        	ReentrantReadWriteLock lock = gKeyLocks.get(transformKey);
            if ( lock == null ) {
            	gGlobalLock.readLock().unlock();
            	gGlobalLock.writeLock().lock();
                try {
                    // Checks again, because another thread may have added the lock between
                    // releasing the read lock and getting the write lock.
                    lock = gKeyLocks.get(transformKey);
                    if ( lock == null ) {
                        lock = new ReentrantReadWriteLock();
                        gKeyLocks.put(transformKey,lock);
                    }
                } finally {
                	// Takes the read lock again before releasing the write lock, so the outer
                	// finally always has a read lock to release.
                	gGlobalLock.readLock().lock(); // acquire h/r lock
                	gGlobalLock.writeLock().unlock(); // release write lock
                }
            }
            
            return lock;
        } finally {
        	gGlobalLock.readLock().unlock(); // release h/r
        }
    
    }

	
    
	/**
	 * Returns the value of the phrase with the given key in a translation node, or defaultValue
	 * when the node is null, the key is empty, the phrase is missing or its value is empty. The
	 * node is written out and parsed into its own document so that the absolute path /translation
	 * matches at the document root.
	 */
	private static String getTranslationString(Node translationDoc, String key, String defaultValue) throws XPathExpressionException, TransformerFactoryConfigurationError, TransformerException, ParserConfigurationException, SAXException, IOException {
		if ( translationDoc != null && key!= null && key.length() > 0 ){
			
			String target;
			StringWriter sw = new StringWriter( );
			XMLUtil.write( translationDoc, sw );
			Document doc = XMLUtil.parse(sw.toString());
			
			Node node = JXPathUtil.getNode(doc, "/translation/phrase[@key='"+key+"']" );
			if ( node == null) {
				return defaultValue;
			}
			
			target = JXPathUtil.getString(node,"@value");
			
			if (target!= null && target.length() >0 ){
				return target;
			}
		} 
		
		return defaultValue;
	}
		
	/**
	 * Finds the phrase with the given key in the transaction XML's translation and replaces every
	 * occurrence of its value in the text already written to out. For example, value Transaction
	 * ID with replacement Game Outcome ID turns each Transaction ID on the page into Game Outcome
	 * ID. Nothing changes when the text is empty or the phrase or its value is missing.
	 */
	private static void change2GameOutcomeID (Writer out, String txnString, String keyInTranslationXML, String replacement)
			throws IOException, ParserConfigurationException, SAXException,
			XPathExpressionException {
		
		if ( txnString != null && txnString.length()  > 0) {
			
			String target;

			Document doc = XMLUtil.parse(txnString);
			
			Node node = JXPathUtil.getNode(doc, "/output/translation/phrase[@key='"+keyInTranslationXML+"']" );
            if ( node == null ) {
            	return;
            }
			
			target = JXPathUtil.getString(node,"@value");
			
			if (target!= null && target.length()>0 ){
				
				// toString on a StringWriter returns everything written so far, so this is the
				// whole page.
				String sout = out.toString();
				if(sout != null && sout.contains(target)){
					sout = sout.replace(target, replacement);
				}
				
				// The writer is cleared and rewritten with the edited text; this needs out to be a
				// StringWriter, otherwise the cast throws ClassCastException.
				StringWriter sw = (StringWriter)out;
				sw.getBuffer().setLength(0);
				out.write(sout);
			}
		}
	}	
	
	/**
	 * Carries a rebuilt history together with the spec and player it belongs to and the language
	 * of its translation; the reader wraps an in-memory string and can be read once.
	 */
	public static class GameHistoryResponse {

		private IPlayerInfo playerInfo;
		private IGameSpec gameSpec;
		private Reader reader;
		private String languageCode;
		
		protected GameHistoryResponse(IGameSpec gameSpec, IPlayerInfo playerInfo, Reader reader, String language) {
			super();
			this.gameSpec = gameSpec;
			this.playerInfo = playerInfo;
			this.reader = reader;
			this.languageCode = language;
		}
		
		public IGameSpec getGameSpec() {
			return gameSpec;
		}
		public IPlayerInfo getPlayerInfo() {
			return playerInfo;
		}
		public Reader getReader() {
			return reader;
		}
        public String getLanguageCode() {
            return languageCode;
        }
	}

	/**
	 * Fills one node from the exception template: balance is always "--", message and button text
	 * come in the requested language, and the next URL is looked up by exception number. Accessor
	 * failures are rethrown as NumberedException.
	 */
	@Deprecated
	public static IDataNode buildExceptionNode( NumberedException ne, String language ) throws NumberedException  {
		try {
			String balance = "--";
			IDataNode node = TreeBuilder.build( gExcpBuilder );
			gExcpBalance.setString(node, balance );
			gExcpMessage.setString(node, ne.getExceptionMessage( language ) );
			gExcpId.setInt(node, ne.getExceptionNumber() );
			gExcpReference.setString(node, ne.getExceptionReference() );
			gExcpNextUrl.setString(node,gExceptionLookup.getNextURL(ne.getExceptionNumber()));
			gExcpButtonText.setString(node,ne.getButtonText(language));
			return node;
        } catch (DataException e) {
            throw new NumberedException(e);
        }
	}

	// Starts a Jamon monitor labelled with the method signature and the skin code
	private static Monitor startMonitor(Signature signature, IGameSpec gameSpec) {
	    // With a null spec the label ends in a bare colon, so all such calls share one monitor.
	    return MonitorFactory.start(String.valueOf(signature.toString()) + ":" + (gameSpec != null ? gameSpec.getSkinCode() : ""));
	}

	private static final void processOutcomeBody(IDataNode outcome, IGameSpec gameSpec, Writer out) throws GameException {
	    // Writes the outcome through the OUT step of the shared chain for this spec.
	    TransformUtil.transform( gTransform, TransformTypeEnum.OUT, gameSpec, outcome, out );
    }

	private static final IDataNode processInputBody(Reader in, IGameSpec gameSpec) throws GameException {
	    // Parses the request through the IN step of the shared chain and returns the resulting
	    // node.
	    return TransformUtil.transform( gTransform, TransformTypeEnum.IN, gameSpec, in );
    }
}
