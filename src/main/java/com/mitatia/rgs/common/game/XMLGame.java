/*
 * Runs a game whose states are defined by a parsed builder tree: each call reads the STATE name
 * from the incoming game state, finds that state's builder under STATES, and runs TreeBuilder with
 * the client input, previous state and parameters as proxies. init starts from a constant INIT
 * state, and verify runs the state's VERIFICATION builder and rejects when any "verify" value is
 * zero. play and replay first build randoms, then pick a STATE_BUILDER, directly or through a
 * CHOOSE index, and round-trip the result through XML. Config data and rng data are attached to
 * results, and the states, game info and pay node are fixed at construction and shared by every
 * call.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.decorator.NoParentContextNode;
import com.mitatia.framework.data.node.EmptyDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.debug.Debug;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionConstants;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.cash.game.params.Params;
import com.mitatia.rgs.cash.game.params.RNGParams;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.BadInputGameException;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Iterator;

public class XMLGame extends ParseGame implements GameConstants, ExceptionConstants {
    public static final String kStatesNode = "STATES";
    public static String kSharedRandomNode = "shared";
    public static final String kGameInfo = "Game_Info";
    public static final String kPayTable = "EXPLICIT_PAYS";
    public static final String kRandomsNode = "RANDOMS";
    public static final String kVerificationNode = "VERIFICATION";
    public static final String kNextStateName = "STATE";
    public static final String kInitState = "INIT";
    public static final String kInitGlobalState = "INITGLOBAL";
    public static final String kClientInputProxy = "ClientInput";
    public static final String kClientStateProxy = "PreviousState";
    public static final String kRandomsProxy = "Randoms";
    public static final String kParameterProxy = "Parameters";
    public static final String kGlobalStateProxy = "GlobalState";
    public static final String kChooseNode = "CHOOSE";
    public static final String kStateBuilderIndex = "STATE_BUILDER_INDEX";
    public static final String kForceNode = "DEBUG_Force";
    
    /**
     * Constant state whose STATE accessor reads INIT, so init looks up the INIT builder under
     * STATES like any other state.
     */
    protected static final IDataNode gInitState;
    static {
        TreeDataNode initState = new TreeDataNode();
        try {
            initState.addAccessor(kNextStateName, ConstantAccessorFactory.newAccessor(kInitState));
            gInitState = initState;
        } catch (DataException e) {
            // A static initializer cannot throw the checked DataException, so it is wrapped and
            // the class fails to load.
            throw new RuntimeException(e);
        }
    }
    
    //Default verification result used when a state has no VERIFICATION builder.
    protected static final TreeDataNode gVerifySuccess;
    static {
        try {
            gVerifySuccess = new TreeDataNode();
            // A verify value of 1 passes the check loop in verify(); verify() returns this one
            // shared node whenever the current state has no VERIFICATION builder.
            gVerifySuccess.addAccessor("verify", ConstantAccessorFactory.newAccessor(1));
            gVerifySuccess.addAccessor("wager", ConstantAccessorFactory.newAccessor(0));
        } catch (DataException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Children are keyed by state name; the STATE value of an incoming game state selects which
     * child drives a build.
     */
    protected final IBuilderNode mStates;
    protected final IDataNode mGameInfo;
    /**
     * Built once in the constructor from Game_Info and EXPLICIT_PAYS and returned unchanged by
     * getPayNode.
     */
    protected final IDataNode mPayNode;
    
    /**
     * After construction this is never null or empty; it falls back to "0".
     */
    protected String mVersion;
    
    /**
     * Parsing goes through the shared gParser, then the tree is handed to the builder constructor
     * with version "0".
     */
    public XMLGame(String fileName) throws GameException, DataException, IOException {
        this(gParser.parseFile(fileName));
    }
    
    public XMLGame(Reader reader) throws GameException, DataException, IOException {
        this(gParser.parse(reader));
    }
    
    public XMLGame(IBuilderNode gameBuilder) throws GameException{
        this(gameBuilder, "0" );
    }
    
    public XMLGame(IBuilderNode gameBuilder, String version) throws GameException{
    	LogFacade.logTrace(XMLGame.class, "The version of the game is "+version);
    	if (version == null || "".equals(version))
    		mVersion = "0";
    	else
    		mVersion = version;
        // The cast passes a null child through, so a missing STATES node is caught by the check
        // below rather than here.
        mStates = (IBuilderNode) gameBuilder.getChild(kStatesNode);
        mGameInfo = gameBuilder.getChild(kGameInfo);
        //Create paynode "PayData:Game_Info" and "PayData:EXPLICIT_PAYS" for file games
        TreeDataNode payNode = new TreeDataNode();
        try {
        payNode.addChild(kGameInfo, mGameInfo);
        payNode.addChild(kPayTable, gameBuilder.getChild(kPayTable));
        }
        catch (DataException e) { throw new CorruptDataGameException(e); }
        mPayNode = payNode;
        // The check runs after the pay node is built, but it guarantees every other method can use
        // mStates without a null test.
        if(mStates == null) {
            throw new CorruptDataGameException("Malformed game. No STATES node.");
        }
    }
    
    /**
     * The game spec is ignored; the same node is returned on every call.
     */
    public IDataNode getPayNode(IGameSpec gameSpec) throws GameException {
        return mPayNode;
    }
    
    /**
     * With nodeName "STATE_BUILDER", buildNode returns a wrapper that also carries any rngdata, so
     * the built INIT state is extracted from it here; no randoms are built and the input is empty.
     */
    public IDataNode init(IGameSpec gameSpec, IPlayerInfo player, IParams configParams) throws GameException {
        IDataNode resultNode = buildNode(gameSpec, gInitState, player, EmptyDataNode.getInstance(), configParams, "STATE_BUILDER", null, false, null);
        return resultNode.getChild("STATE_BUILDER");
    }
    
    public IDataNode verify(IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams) throws GameException {
		try {
			IDataNode verifyNode = buildNode(gameSpec, gameState, player, playerInput, configParams, kVerificationNode, null, false, null);
			LogFacade.logTrace(XMLGame.class, verifyNode);
			// A null result means the current state has no VERIFICATION builder, which counts as
			// success.
			if (verifyNode == null) return gVerifySuccess;
			else {
				
				// getAll gathers every accessor named verify, so a state can declare several
				// independent checks.
				IListMapIterator iterator = verifyNode.getAccessors().getAll("verify").listMapIterator();
				int vCount = 0;
				while (((Iterator) iterator).hasNext()) {
					vCount++;
					IAccessor verify = (IAccessor)((Iterator) iterator).next();
				    // Each check is evaluated against the verification node itself; the first zero
				    // stops the loop. vCount is the 1-based position of the failing check, so a
				    // zero in the third verify accessor ends the message with 3, under error code
				    // 1009.
				    if (verify.getInt(verifyNode) == 0) {
						throw new BadInputGameException("XML Game Verification failed [PlayerId:" + player.getUniqueId()+"  skinCode: "+player.getSkinCode() +"]"+ vCount, ExceptionModuleEnum.GE, 1009);
				    }
				 }
				return verifyNode;
			}
		}
		catch (DataException e) {
			throw new CorruptDataGameException(e);
		}
    }
    
    public IDataNode play(IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, IDataNode randoms, IRNGServiceInfo rngServiceInfo, IDataNode dbState) throws GameException {
        try {
            // Randoms are built here, and the state builder may be chosen through CHOOSE. No
            // stored database state is supplied, so no earlier RNG transaction or bits are reused.
            IDataNode result = buildNode(gameSpec, gameState, player, playerInput, configParams, "STATE_BUILDER", randoms, true, rngServiceInfo);
            
            // Ensure correct translation from Java to XML and back to Java
            String xml = DataNodeToXML.getStandardInstance().format(result);
            // Callers get a freshly parsed tree instead of the builder output, so only what
            // survives XML formatting reaches them.
            result = XMLToDataNode.getStandardInstance().parse(xml);
            
            return result;
        }
        catch (DataException e) {
            throw new CorruptDataGameException(e);
        }
    }
    
    public IDataNode replay(IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, IDataNode randoms, IRNGServiceInfo rngServiceInfo, IDataNode dbState) throws GameException {
        try {
            // Unlike play, the stored dbState is passed on, so its ringotxn and rngbits values are
            // fed into the RNG parameters.
            IDataNode result = buildNode(gameSpec, gameState, player, playerInput, configParams, "STATE_BUILDER", randoms, true, rngServiceInfo, dbState);
            
            // Ensure correct translation from Java to XML and back to Java
            String xml = DataNodeToXML.getStandardInstance().format(result);
            result = XMLToDataNode.getStandardInstance().parse(xml);
            
            return result;
        }
        catch (DataException e) {
            throw new CorruptDataGameException(e);
        }
    }
    
    protected IDataNode buildNode(IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, String nodeName, IDataNode randomsOnly, boolean buildRandoms, IRNGServiceInfo rngServiceInfo) throws GameException {
        // Supplies a null dbState, so no stored RNG transaction id or bits are used.
        return buildNode(gameSpec, gameState, player , playerInput, configParams, nodeName, randomsOnly, buildRandoms, rngServiceInfo, null);
    }
    
    protected IDataNode buildNode(IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, String nodeName, IDataNode randomsOnly, boolean buildRandoms, IRNGServiceInfo rngServiceInfo, IDataNode dbState) throws GameException {
        try {
            // Get "STATE" name
            String stateName = gameState.getString(kNextStateName);
            IDataNode stateBuilder = mStates.getChild(stateName);
            // Create returnable node
            TreeDataNode resultNode = new TreeDataNode();
            // When GameUtils reports the previous state as not complete and it carries configdata,
            // that config replaces configParams, so a round in progress keeps the parameters it
            // started with.
            if (!GameUtils.isComplete(gameState) && gameState.getChild("configdata") != null)
                configParams = new Params(gameState.getChild("configdata"));
            
            String rngTxnId = null;
            String rngBits  = null;
            
            // Stored values from the database; when either is non-empty below, the RNG parameters
            // are switched to reuse bits.
            if (null != dbState) { 
                rngTxnId = dbState.getString("ringotxn");
                rngBits = dbState.getString("rngbits");
            }
            
            // Build hash to pass to TreeBuilder
            HashMap<String, Object> buildParams = new HashMap<String, Object>();
            // This map is handed to every TreeBuilder.build call below; later steps add
            // RngServiceInfo, rngdata and Randoms, so CHOOSE and the state builder built
            // afterwards can see the randoms.
            buildParams.put(kClientInputProxy, playerInput);
            buildParams.put(kClientStateProxy, gameState);
            buildParams.put(kParameterProxy, configParams.getDataNode());
            
            String softwareId = mGameInfo.getChild("Game_ID").getString("SoftwareID");
            // For example, state BASE with SoftwareID 123 gives table name BASE-123; Game_Info
            // must contain a Game_ID child.
            String tableName = stateName + "-" + softwareId;
            LogFacade.logTraceNode(XMLGame.class, "The table name is "+tableName);
            
            // now build randoms if needed
            IBuilderNode randomsBuilder = null;
            IBuilderNode builder = null;
            IDataNode randoms = null;
            
        	// Created even when no randoms are built; its data node is attached only if a
        	// transaction id or bits exist at the end.
        	RNGParams rngParams = new RNGParams();
            if (buildRandoms) {
                randomsBuilder  = (IBuilderNode)stateBuilder.getChild(kRandomsNode);
                if (null != randomsBuilder) {
                    rngParams.setTableName(tableName);
                    // WOLOG and CDS default to 0 when the RANDOMS builder does not set them.
                    rngParams.setWologEnabled(randomsBuilder.getInt("WOLOG", 0));
                    rngParams.setSNGEnabled(randomsBuilder.getInt("CDS", 0));
                    rngParams.setRNGBits(rngBits);
                    rngParams.setRingoTxnId(rngTxnId);
                    
                    // Reuse is enabled if either stored value is non-empty, as in a replay whose
                    // stored rngbits is set.
                    if ((rngBits != null && !"".equals(rngBits)) || (rngTxnId != null && !"".equals(rngTxnId))) {
                    	rngParams.setUseRNGBits(1);
                    }
                    
                    buildParams.put("RngServiceInfo", rngServiceInfo);
                    buildParams.put("rngdata", rngParams);
                    
                    // Forced randoms apply only when debugging is enabled and the player input has
                    // a DEBUG_Force child; otherwise the normal build runs.
                    if (Debug.isDebugEnabled) {
                        IDataNode forceData = playerInput.getChild(kForceNode);
                        if (forceData != null) {
                            randoms = TreeBuilder.buildForced(randomsBuilder, buildParams, forceData);
                        }
                        else {
                            randoms = TreeBuilder.build(randomsBuilder, buildParams);
                        }
                    }
                    else {
                        randoms = TreeBuilder.build(randomsBuilder, buildParams);
                    }
                    
                    // Read back after the build, so any values set on rngParams during it decide
                    // whether rngdata is attached.
                    rngTxnId = rngParams.getRingoTxnId();
                    rngBits = rngParams.getRNGBits();
                    
                    randoms = new NoParentContextNode(randoms);
                    buildParams.put(kRandomsProxy, randoms);
                    LogFacade.logTraceNode(XMLGame.class,"Randoms node after constructing from the rng");
                    LogFacade.logTraceNode(XMLGame.class,randoms);
                    // CHOOSE is built after Randoms is in the map, so its STATE_BUILDER_INDEX can
                    // depend on the randoms; the index selects one of the state's STATE_BUILDER
                    // children.
                    IBuilderNode chooserBuilder = (IBuilderNode)stateBuilder.getChild(kChooseNode);
                    if(chooserBuilder!=null) {
                        IDataNode chooser = TreeBuilder.build(chooserBuilder, buildParams);
                        int stateBuilderIndex = chooser.getInt(kStateBuilderIndex);
                        builder = (IBuilderNode)stateBuilder.getChildren("STATE_BUILDER").get(stateBuilderIndex);
                    }
                }
                // Reached when the state has no RANDOMS builder or no CHOOSE. CHOOSE is then built
                // without randoms, and if it is absent the builder named by nodeName is used.
                if(builder == null) {
                    IBuilderNode chooserBuilder = (IBuilderNode)stateBuilder.getChild(kChooseNode);
                    if(chooserBuilder!=null) {
                        IDataNode chooser = TreeBuilder.build(chooserBuilder, buildParams);
                        int stateBuilderIndex = chooser.getInt(kStateBuilderIndex);
                        builder = (IBuilderNode)stateBuilder.getChildren("STATE_BUILDER").get(stateBuilderIndex);
                    }else {
                        builder = (IBuilderNode) stateBuilder.getChild(nodeName);
                    }
                }
            }
            else {
                // The non-random path used by init and verify; builder is always null here, so the
                // nodeName child is taken directly.
                if(builder == null) {
                    builder = (IBuilderNode) stateBuilder.getChild(nodeName);
                }
            }
            
            if(builder == null) {
                // The state lacks the requested builder; verify treats this as success, while init
                // would try to read a child from null.
                return null;
            }
            
            IDataNode result = TreeBuilder.build(builder, buildParams);
            
            //Inject config into the built state
            if (result.getChild("configdata") != null)
                throw new CorruptDataGameException("configdata already in state");
            // Config is attached only when its node has at least one child or accessor; empty
            // parameters leave the state unchanged.
            if (configParams.getDataNode() != null && (configParams.getDataNode().getChildren().size() > 0 || configParams.getDataNode().getAccessors().size() > 0))
                result.addChild("configdata", configParams.getDataNode());
	    
            // rngdata goes on the wrapper, not on the state itself, so only callers receiving the
            // wrapper see it.
            if (null != rngTxnId || null != rngBits)
            	resultNode.addChild("rngdata", rngParams.getDataNode());
            
            // detach from parent context
            result = new NoParentContextNode(result);
            resultNode.addChild(result);
            // If init, need to extract "STATE_BUILDER"
            if (nodeName == "STATE_BUILDER") {
                return resultNode;
            }
            else {
                return result;
            }
        }
        catch (DataException e) {
            e.printStackTrace();
            throw new CorruptDataGameException(e);
        }
    }
    
    /**
     * Returns the Game_Info node as parsed, whatever the spec.
     */
    public IDataNode getGameInfo(IGameSpec gameSpec) throws GameException {
        return mGameInfo;
    }
    
    public IDataNode getStateNode(IDataNode outcome) {
        // The outcome node is itself the state, so nothing is unwrapped.
        return outcome;
    }

    public String getGameVersion() {
        return mVersion;
    }
    
    public IBuilderNode getStates() {
        // The same STATES builder instance that drives every build call.
        return mStates;
    }
}
