/*
 * Wraps another game so that each outcome it produces sits inside an event record carrying skin
 * code, model, denomination, player, session, a transaction reference, the current time, a game
 * transaction id and an event number. Two XML descriptions are parsed once in the static
 * initializer into builder nodes, and the static accessors taken from them write fields into nodes
 * built from those builders. verify, play, replay and getStateNode hand the source game only the
 * inner game child of the stored event state. play wraps the source result into both an event node
 * and a database state node, while init and replay build only the event node. A run of unfinished
 * events shares one game transaction id, and the event number rises by one per event.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.IReferenceGenerator;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

/**
 * This is the Top Most wrapper for the Game layer whose purpose is to wrap the output of the source game
 * with event information.
 *
 */
public class EventGame implements IGame, GameConstants {

    /**
     * Accessors into nodes built from gEventBuilder, one per field of kEventXML, assigned once in
     * the static initializer.
     */
    protected final static IAccessor gSkinCodeAccessor;
    protected final static IAccessor gModelIDAccessor;
    protected final static IAccessor gDenomIDAccessor;

    protected final static IAccessor gPlayerIDAccessor;
    protected final static IAccessor gSessionIDAccessor;
    protected final static IAccessor gTransactionIDAccessor;

    protected final static IAccessor gCurrentTimeAccessor;
    protected final static IAccessor gGameTxnIdAccessor;
    protected final static IAccessor gEventNumberAccessor;

    /**
     * Describes the event record as a buffer node whose indexed children are typed fields; unlike
     * kDbOutcomeXML it has gametxnid but no rngbits or reducedsize.
     */
    protected static final String kEventXML =
        "<event node='buffer' autoindex='true'><skincode source='indexed' type='String'/><modelid source='indexed' type='int'/>" +
        "<denomid source='indexed' type='int'/><playerid source='indexed' type='int'/><sessionid source='indexed' type='int'/>" +
        "<ringotxn source='indexed' type='String'/><time source='indexed' type='Date'/><gametxnid source='indexed' type='String'/>" +
        "<event source='indexed' type='int'/></event>";

    /**
     * Describes the stored database state; compared with kEventXML it drops gametxnid and adds
     * rngbits and reducedsize.
     */
    protected static final String kDbOutcomeXML =
        "<dbstate node='buffer' autoindex='true'><skincode source='indexed' type='String'/><modelid source='indexed' type='int'/>" +
        "<denomid source='indexed' type='int'/><playerid source='indexed' type='int'/><sessionid source='indexed' type='int'/>" +
        "<ringotxn source='indexed' type='String'/><time source='indexed' type='Date'/><event source='indexed' type='int'/>" +
        "<rngbits source='indexed' type='String'/><reducedsize source='indexed' type='int'/></dbstate>";

    protected static final IBuilderNode gEventBuilder;
    protected static final IBuilderNode gDbStateBuilder;
    
    static {
    	// A DataException while parsing or looking up a field is rethrown unchecked, so a bad
    	// description makes class initialization fail; the database builder is set up before the
    	// event builder.
    	try {
    		gDbStateBuilder = XMLToDataNode.getStandardInstance().parse(kDbOutcomeXML);
    	
    		// Each name passed to getAccessor must match an element name in kDbOutcomeXML.
    		gDbSkinCodeAccessor = gDbStateBuilder.getAccessor("skincode");
    		gDbModelIDAccessor = gDbStateBuilder.getAccessor("modelid");
    		gDbDenomIDAccessor = gDbStateBuilder.getAccessor("denomid");

    		gDbPlayerIDAccessor = gDbStateBuilder.getAccessor("playerid");
    		gDbSessionIDAccessor = gDbStateBuilder.getAccessor("sessionid");

    		gDbCurrentTimeAccessor = gDbStateBuilder.getAccessor("time");
    		gDbEventNumberAccessor = gDbStateBuilder.getAccessor("event");

    		gDbRNGTransactionIDAccessor = gDbStateBuilder.getAccessor("ringotxn");
    		gDbRNGBitsAccessor = gDbStateBuilder.getAccessor("rngbits");
    		gDbReducedSizeAccessor = gDbStateBuilder.getAccessor("reducedsize");

    	} catch (DataException de) {
    		throw new RuntimeException(new CorruptDataGameException(de));
    	}
    	try {
    		gEventBuilder = XMLToDataNode.getStandardInstance().parse(kEventXML);

    		// Each name passed to getAccessor must match an element name in kEventXML.
    		gSkinCodeAccessor = gEventBuilder.getAccessor("skincode");
    		gModelIDAccessor = gEventBuilder.getAccessor("modelid");
    		gDenomIDAccessor = gEventBuilder.getAccessor("denomid");

    		gPlayerIDAccessor = gEventBuilder.getAccessor("playerid");

    		gSessionIDAccessor = gEventBuilder.getAccessor("sessionid");
    		gTransactionIDAccessor = gEventBuilder.getAccessor("ringotxn");

    		gCurrentTimeAccessor = gEventBuilder.getAccessor("time");
    		gGameTxnIdAccessor = gEventBuilder.getAccessor("gametxnid");
    		gEventNumberAccessor = gEventBuilder.getAccessor("event");

    	} catch (DataException de) {
    		throw new RuntimeException(new CorruptDataGameException(de));
    	} 
    }
    

    /**
     * The wrapped game, to which every call apart from the wrapping itself is delegated.
     */
    protected final IGame mSource;
    /**
     * Supplies the fresh references used as transaction ids and game transaction ids.
     */
    protected final IReferenceGenerator mReferenceGenerator;

    /**
     * @param source the game that produces outcomes for any event
     * @param referenceGenerator the generator to use
     */
    public EventGame(IGame source, IReferenceGenerator referenceGenerator) {
        mSource = source;
        mReferenceGenerator = referenceGenerator;
    }

    /**
     * Implementation of interface method
     */
    public IDataNode getGameInfo(IGameSpec gameSpec) throws GameException {
        return mSource.getGameInfo(gameSpec);
    }

    /**
     * Implementation of interface method
     */
    public IDataNode getPayNode(IGameSpec gameSpec) throws GameException {
        return mSource.getPayNode(gameSpec);
    }

    /**
     * Implementation of interface method
     */
    public IDataNode init(IGameSpec gameSpec, IPlayerInfo player, IParams configParams) throws GameException {
    	// With no previous state the new event always starts a new game transaction at event
    	// number 0.
    	return wrapGameNode(mSource.init(gameSpec, player, configParams), null, gameSpec, player);
    }

    /**
     * Implementation of interface method
     */
    public IDataNode verify(IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams) throws GameException {
		// Only the game child of the wrapped state reaches the source, and its answer is returned
		// without any event wrapping.
		return mSource.verify(gameSpec, gameState.getChild("game"), player,
				playerInput, configParams);
    }

    /**
     * Implementation of interface method
     */
    public IDataNode play(IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, IDataNode randoms, IRNGServiceInfo rngServiceInfo, IDataNode dbState) throws GameException {
		// The source result is expected to hold an rngdata child and a STATE_BUILDER child, both
		// read in wrapNodes.
		IDataNode resultNode = mSource.play(gameSpec, gameState.getChild("game"), player,
				playerInput, configParams, randoms, rngServiceInfo, dbState);

		LogFacade.logTraceNode(EventGame.class, "The resultnode in EventGame is");
		LogFacade.logTraceNode(EventGame.class, resultNode);

		// gameState acts as the previous event state, so the event number and game transaction id
		// continue from it when its game is unfinished.
		return wrapNodes(resultNode, gameState, playerInput, gameSpec, player,
				dbState);
    }

    /**
     * Implementation of interface method
     */
    public IDataNode replay(IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, IDataNode randoms, IRNGServiceInfo rngServiceInfo, IDataNode dbState) throws GameException {
    	try {
            LogFacade.logTraceNode(EventGame.class, "The Game State in EventGame is");
            LogFacade.logTraceNode(EventGame.class, gameState);
            LogFacade.logTraceNode(EventGame.class, "The Db State in EventGame is");
            LogFacade.logTraceNode(EventGame.class, dbState);

    		IDataNode resultNode = mSource.replay(gameSpec, gameState.getChild("game"), player,
            		playerInput, configParams, randoms, rngServiceInfo, dbState);

    		// fetch the ringo data
    		IDataNode ringoData = resultNode.getChild("rngdata");

            IDataNode gameNode = resultNode.getChild("STATE_BUILDER");
            // The rebuilt event gets a fresh time and references, with the game transaction id and
            // event number derived from gameState as in wrapGameNode; only the RNG transaction id
            // is then replaced from the stored rngdata.
            gameNode = wrapGameNode(gameNode, gameState, gameSpec, player);

    		// set the transaction id
    		// while we are replaying, we want to take the transactionid from the
    		// database
    		if (ringoData != null) {
    			final String ringoTxnId = ringoData.getString("ringotxn");

    			// A missing or empty stored id leaves the freshly generated reference in place.
    			if ((ringoTxnId != null) && !"".equals(ringoTxnId)) {
    				gTransactionIDAccessor.setString(gameNode, ringoTxnId);
    			}
    		}

    		return gameNode;

    	} catch (DataException de) {
    		throw new CorruptDataGameException(de);
    	}
    }

    /**
     *
     * @param gameNode the output game node
     * @param prevState the previous event state, or null if there is none
     * @param gameSpec the game spec that produced the output
     * @param player the player the event belongs to
     * @return a new node containing the game node plus event information
     * @throws GameException if creation fails
     */
    protected IDataNode wrapGameNode(IDataNode gameNode, IDataNode prevState, IGameSpec gameSpec, IPlayerInfo player) throws GameException {
        try {
            final IDataNode eventNode = TreeBuilder.build(gEventBuilder);

            gSkinCodeAccessor.setString(eventNode, gameSpec.getSkinCode());
            gModelIDAccessor.setInt(eventNode, gameSpec.getModelId());
            gDenomIDAccessor.setInt(eventNode, gameSpec.getDenomId());
            gPlayerIDAccessor.setInt(eventNode, player.getPlayerId());
            gSessionIDAccessor.setInt(eventNode, player.getSessionId());
            // A fresh reference here; play and replay replace it when the RNG data carries a
            // non-empty ringotxn.
            gTransactionIDAccessor.setString(eventNode, mReferenceGenerator.createReference());
            gCurrentTimeAccessor.setLong(eventNode, Config.getCurrentTime());

            final String gameTxnId;
            int eventNumber = 0;
            // an unfinished previous game continues its transaction with the next event number
            if (prevState != null && !GameUtils.isComplete(prevState.getChild("game"))) {
            	gameTxnId = prevState.getString("gametxnid");
            	// Example: a previous state at event 2 whose game is not complete gives event 3
            	// under the same gametxnid; a complete or absent previous game gives event 0 and a
            	// new reference.
            	eventNumber = prevState.getInt("event") + 1;
            } else {
            	gameTxnId = mReferenceGenerator.createReference();
            }

            gGameTxnIdAccessor.setString(eventNode, gameTxnId);
            gEventNumberAccessor.setLong(eventNode, eventNumber);
            // The source game's node is nested as the game child, which verify, play, replay and
            // getStateNode later unwrap.
            eventNode.addChild("game", gameNode);

            LogFacade.logTraceNode(EventGame.class, eventNode);
            return eventNode;
        } catch(DataException de) {
            throw new CorruptDataGameException(de);
        } catch (NumberedException ne) {
        	throw new CriticalGameException(ne);
		}
    }

    /**
     * Accessors into nodes built from gDbStateBuilder; the static initializer above assigns them.
     */
    protected static final IAccessor gDbSkinCodeAccessor;
    protected static final IAccessor gDbModelIDAccessor;
    protected static final IAccessor gDbDenomIDAccessor;

    protected static final IAccessor gDbPlayerIDAccessor;
    protected static final IAccessor gDbSessionIDAccessor;

    protected static final IAccessor gDbCurrentTimeAccessor;
    
    protected static final IAccessor gDbEventNumberAccessor;
    protected static final IAccessor gDbRNGTransactionIDAccessor;
    protected static final IAccessor gDbRNGBitsAccessor;
    protected static final IAccessor gDbReducedSizeAccessor;

    /**
     * Builds the database state for one play with the same identity fields as the event node, its
     * own fresh RNG transaction reference, and the same event-number rule as wrapGameNode but no
     * game transaction id. reducedsize is always 1, and the game child collects player inputs.
     * gameNode here is the unwrapped source output, from which only configdata is taken.
     */
    protected IDataNode wrapDbStateNode(IDataNode gameNode, IDataNode prevState, IGameSpec gameSpec, IPlayerInfo player, IDataNode playerInput, IDataNode dbState) throws GameException {
        try {
            final IDataNode dbStateNode = TreeBuilder.build(gDbStateBuilder);

            gDbSkinCodeAccessor.setString(dbStateNode, gameSpec.getSkinCode());
            gDbModelIDAccessor.setInt(dbStateNode, gameSpec.getModelId());
            gDbDenomIDAccessor.setInt(dbStateNode, gameSpec.getDenomId());
            gDbPlayerIDAccessor.setInt(dbStateNode, player.getPlayerId());
            gDbSessionIDAccessor.setInt(dbStateNode, player.getSessionId());
            
            // wrapNodes overwrites this with the RNG transaction id when the RNG data supplies a
            // non-empty one.
            gDbRNGTransactionIDAccessor.setString(dbStateNode, mReferenceGenerator.createReference());
            gDbCurrentTimeAccessor.setLong(dbStateNode, Config.getCurrentTime());

            int eventNumber = 0;
            if (prevState != null && !GameUtils.isComplete(prevState.getChild("game"))) {
            	eventNumber = prevState.getInt("event") + 1;
            } 
            
            gDbEventNumberAccessor.setLong(dbStateNode, eventNumber);            
            gDbReducedSizeAccessor.setInt(dbStateNode, 1);
            
            // carry over the earlier player inputs, then append the current one
            TreeDataNode gameDataNode = new TreeDataNode();
            if(dbState != null){
            	// Earlier inputs are copied in their stored order; for example two stored
            	// playerinput children plus the current input give three.
            	IListMapIterator iter = dbState.getChild("game").getChildren("playerinput").listMapIterator();
                while(iter.hasNext()){
                	IDataNode inputNode = (IDataNode)iter.next();
                	gameDataNode.addChild("playerinput", inputNode);
                }
            }
           
            // Added even when nothing was carried over, so the first play of a game stores exactly
            // one input.
            gameDataNode.addChild("playerinput",playerInput);
            IDataNode configData = gameNode.getChild("configdata");
            if(configData != null){
            	gameDataNode.addChild("configdata",configData);
            }
            
            dbStateNode.addChild("game",gameDataNode);
                      
            LogFacade.logTraceNode(EventGame.class, dbStateNode);
            return dbStateNode;
        } catch(DataException de) {
            throw new CorruptDataGameException(de);
        }
    }
    /**
     * Turns the source's play result into a node holding an event node and a database state node.
     * Both are built against the same previous state, so they get the same event number. Each
     * draws its own fresh transaction reference, and the two agree only when rngdata supplies a
     * non-empty ringotxn.
     */
    protected IDataNode wrapNodes(IDataNode resultNode, IDataNode gameState, IDataNode playerInput, IGameSpec gameSpec, IPlayerInfo player, IDataNode dbState) throws GameException {
    	// it will add a dbstate node. 
    	 try {
    	 	// fetch the ringo data
			IDataNode ringoData = resultNode.getChild("rngdata");
	    	
	    	IDataNode gameNode = resultNode.getChild("STATE_BUILDER");
	    	IDataNode dbStateNode = null;
	    	TreeDataNode result = new TreeDataNode();
	    	
	    	// The database state must be built first, because wrapGameNode's result replaces
	    	// gameNode, and wrapDbStateNode needs the unwrapped node to read its configdata.
	    	dbStateNode = wrapDbStateNode(gameNode, gameState, gameSpec, player, playerInput, dbState);
	    	gameNode = wrapGameNode(gameNode, gameState, gameSpec, player);
    	
    		// set the transaction id and rng bits from the rng data
    		if (ringoData != null) {
    			final String ringoTxnId = ringoData.getString("ringotxn");
    			final String rngBits    = ringoData.getString("rngbits");
    			if ((ringoTxnId != null) && !"".equals(ringoTxnId)) {
    				gTransactionIDAccessor.setString(gameNode, ringoTxnId);
    				gDbRNGTransactionIDAccessor.setString(dbStateNode, ringoTxnId);
    			}
    			// rngbits is written whenever rngdata is present, even when its ringotxn was
    			// missing or empty.
    			gDbRNGBitsAccessor.setString(dbStateNode, rngBits);
    		}
        
	    	// The event node is added first and the database state node second.
	    	result.addChild(gameNode);
	    	result.addChild(dbStateNode);

	    	return result;
	    	
        } catch (DataException de) {
           throw new CorruptDataGameException(de);
        }
    }

    public IDataNode getStateNode(IDataNode outcome) throws GameException {
        // Strips the event wrapper so the source sees only its own game node.
        return mSource.getStateNode(outcome.getChild("game"));
    }

    public IBuilderNode getStates() {
        return mSource.getStates();
    }

    public String getGameVersion() {
        return mSource.getGameVersion();
    }
    
}
