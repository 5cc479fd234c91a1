package com.mitatia.rgs.common.game;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.compact.CompactTextToDataNode;
import com.mitatia.framework.data.text.compact.DataNodeToCompactText;
import com.mitatia.framework.debug.Debug;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.util.HashMap;

/**
 * 
 * Autoplay Game.
 * 
 * This game DECORATOR is responsible to auto-generate the appropriated input for 1 or more iterations based on the
 * input parameter of a normal play.  At same time, it will search the current game state to auto-generate appropriate 
 * client input.
 * 
 * The client will know, based on server's game state node, number of iteration, result (win/lose) and free game count
 * the when autoplay needs to be stopped.
 * 
 * When the number of autoplays have been completed during this iteration, 2 elements will indicate it is the final
 * call of the autoplay. It's the requested generated autoplay node and the required input parameters "autoplaygenerated"
 * 
 */
public class AutoplayGame extends DecoratorGame {
	
	//< Constants
	
	//> Core Builder Labels
	/** Data label to access the game state node in {@link #mAutoplayBuilder} */
	public static String kState = "PreviousState";
	/** Data label to access the player state node in {@link #mAutoplayBuilder} */
	public static String kPlayerInput = "ClientInput";
	/** Data label to access the auto-generated client input node in {@link #mAutoplayBuilder} */
	public static String kAutoplayInput = "autoinput";
	/** Data label to access the boolean flag result (1 or 0) to indicate that autoplay must be stopped in 
	 * {@link #mAutoplayBuilder} */
	public static String kIterationDone = "done";
	//> 

	
	//< Attributes
	
	/** All the required information to generate an appropriate client input from games analysis*/
	protected IBuilderNode mAutoplayBuilder;
	
	//<
	
	
	//< Methods
	
	/**
	 * Constructor.
	 * 
	 * @param builder The autoplay node, including definition of support supporting builders
	 */
	public AutoplayGame(IGame sourceGame, IBuilderNode builder) throws GameException {
		super(sourceGame);
		
		// A null builder is accepted. getPlayInput then only logs and returns null, so play makes
		// one ordinary call to the source game with the client input.
		this.mAutoplayBuilder = builder;
	}

	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.DecoratorGame#play(
	 * 		com.mitatia.rgs.util.game.spec.IGameSpec, 
	 * 		com.mitatia.framework.data.IDataNode, 
	 * 		com.mitatia.rgs.util.session.IPlayerInfo, 
	 * 		com.mitatia.framework.data.IDataNode, 
	 * 		com.mitatia.rgs.common.game.params.IParams, 
	 * 		com.mitatia.framework.data.IDataNode, 
	 * 		com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo, 
	 * 		com.mitatia.framework.data.IDataNode)
	 */
	@Override
	public IDataNode play(IGameSpec gameSpec, IDataNode gameState, 
			IPlayerInfo player, IDataNode playerInput, IParams parameters, 
			IDataNode randomNumbers, IRNGServiceInfo rngServiceInfo, IDataNode dbState)
		throws GameException {
		
		// Automatic client input is only generate if the autplay parameter was defined
	    IDataNode debugForce = null;
		if (Debug.isDebugEnabled) {
		  LogFacade.logTrace(AutoplayGame.class, "--- 1.play() DEBUG is enable ---");
		  // Read from the original client input before the loop, because each iteration replaces
		  // input with a generated node that does not carry this child.
		  debugForce = playerInput.getChild("DEBUG_Force");
		}
		
		int iterationCount = 0;
		
		IDataNode input = playerInput;
		IDataNode outcomeState = gameState;

		// Infinite loop until autoplay iteration result indicate that is should be stopped
		// Supporting stop condition is based on triggering condition which defines a game completion.
		// Ex: win of a free game, free game, following this trigger are not real game operation and the client should
		//  end autoplay
		while (true) {

			LogFacade.logTraceNode(AutoplayGame.class, "The Input in autoplay - PLAY ");
			LogFacade.logTraceNode(AutoplayGame.class, input);

			// From the second pass on, the generated input is what gets checked. The loop goes on
			// only while the generated input itself has a positive "autoplay" value.
			input = this.getPlayInput(gameSpec, outcomeState, player, input, parameters);
			if (input == null) {
				break;
			}

			// Transfer DEBUG_force attribute, which was added by DebugForceGame, to the input
			if (Debug.isDebugEnabled) {
				LogFacade.logTrace(AutoplayGame.class, "--- 2.play() DEBUG is enable ---");
				{
				  try {
                    if(debugForce != null) {
                      // Copied onto every generated input so each source play sees the same
                      // DEBUG_Force child the client sent.
                      input.addChild("DEBUG_Force", debugForce);
                    }
                  } catch (DataException e) {
                    throw new CorruptDataGameException(e);
                  }
				}
			}
			
		  gameState = mSourceGame.play(gameSpec, outcomeState, player, input,
		      parameters, randomNumbers, rngServiceInfo, dbState);

			// The next iteration continues from the previous result's "event" and "dbstate"
			// children, not from the caller's gameState and dbState.
			outcomeState = gameState.getChild("event");
			dbState = gameState.getChild("dbstate");
			
			iterationCount++;
		}

		// If no iteration was done through the loop, it is game start
		if(iterationCount==0) {
			// Only reached when getPlayInput returned null on the first pass. When at least one
			// iteration ran, the original client input is never played itself and the last
			// iteration's result is returned.
			gameState = mSourceGame.play(gameSpec, outcomeState, player, playerInput,
					parameters, randomNumbers, rngServiceInfo, dbState);
		}

		return gameState;
	}	
	
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.common.game.DecoratorGame#replay(
	 * 		com.mitatia.rgs.util.game.spec.IGameSpec, 
	 * 		com.mitatia.framework.data.IDataNode, 
	 * 		com.mitatia.rgs.util.session.IPlayerInfo, 
	 * 		com.mitatia.framework.data.IDataNode, 
	 * 		com.mitatia.rgs.common.game.params.IParams, 
	 * 		com.mitatia.framework.data.IDataNode, 
	 * 		com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo, 
	 * 		com.mitatia.framework.data.IDataNode)
	 */
	@Override
	public IDataNode replay(IGameSpec gameSpec, IDataNode gameState, 
			IPlayerInfo player, IDataNode playerInput, IParams parameters, 
			IDataNode randomNumbers, IRNGServiceInfo rngServiceInfo, IDataNode dbState) 
	throws GameException {

		IDataNode input;
		IListMultiMap inputNodes;
		int iterationCount = 0;
		
		// Search for the player input in the history (must be done from the DB record, as game state would have been
		//  affected at that time)
		inputNodes = mSourceGame.getStateNode(dbState).getChildren("playerinput");
		
		// Run all past autoplay input through replay
		IListMapIterator iter = inputNodes.listMapIterator();
		input = null;
		
		// With no stored "playerinput" children the loop is skipped and gameState comes back
		// unchanged, without calling the source game.
		while (iter.hasNext()) {
			input = (IDataNode)iter.next();

			LogFacade.logTraceNode(AutoplayGame.class, "The Input in autoplay - REPLAY");
			LogFacade.logTraceNode(AutoplayGame.class, input);
			
			// Autoplay iterations are complete, each of them are simulated at once
			if(inputNodes.size() > 1) {
				// With two or more stored inputs, each one is replayed in order, and each result
				// is passed on as gameState to the next.
				gameState = mSourceGame.replay(gameSpec, gameState, player, 
						input, parameters, randomNumbers, rngServiceInfo, dbState);
			}
			// AutoPlay has only one Input with no iterations, it is a game start
			else {
				// iterationCount is never incremented in this method, so a single stored input is
				// always replayed once before the break.
				if(iterationCount==0) {
					gameState = mSourceGame.replay(gameSpec, gameState, player, 
							input, parameters, randomNumbers, rngServiceInfo, dbState);
				}
				
				break;
			}
		}
		
		return gameState;
	}
	

	/**
	 * Analyse provided input and game state node regarding the client input to generate
	 * 
	 * @param gameSpec Game execution specification required to execute the game
	 * @param gameState Current game state, which the auto-generated input will refer to
	 * @param playerInput Provided client input
	 * @return The auto generated playerInput to be passed to the real game call
	 */
	protected IDataNode getPlayInput(IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, 
			IParams parameters)
		throws GameException {

		IDataNode autoplayNode;
		IDataNode returnValue = null;

		// Autoplay input is only generated when the autoplay parameter is positive
		try {
			// A missing "autoplay" value reads as 0. Zero or a negative value leaves returnValue
			// null, which ends the play loop.
			if (playerInput.getInt("autoplay", 0)>0) {
			
				// Processing of autoplay game is only possible if autoplay builders are defined
				if(mAutoplayBuilder!=null) {
					
					HashMap<String,IDataNode> buildParams = new HashMap<String,IDataNode>();
					buildParams.put(AutoplayGame.kState, this.getStateNode(gameState));
					buildParams.put(AutoplayGame.kPlayerInput, playerInput);
					
					autoplayNode = TreeBuilder.build(mAutoplayBuilder, buildParams);
					
	
					if(LogFacade.isTraceEnabled(AutoplayGame.class)) {
						LogFacade.logTrace(AutoplayGame.class, "Generated autoplay node:");
						LogFacade.logTraceNode(AutoplayGame.class, autoplayNode);
					}

					// Check if this is the last autplay to return
					if( autoplayNode.getInt(kIterationDone) >0 &&
							playerInput.getInt("autoplaygenerated", 0)>0) {
					}
					// Not yet completed, generate the requested input
					else {
						// Formatting to compact text and parsing it back gives a freshly parsed
						// node rather than the child held inside autoplayNode.
						String input = DataNodeToCompactText.getInstance().format(autoplayNode.getChild(kAutoplayInput));
						returnValue = CompactTextToDataNode.getInstance().parse(input);
					}
				
				}
				else {
					LogFacade.logTrace(AutoplayGame.class,
							"Autoplay request for game not supporting this feature [" +
							gameSpec.getSoftwareId()+ "]");
				}
			}
		}
		catch (DataException de) {
			throw new CorruptDataGameException(de);
		}

		return returnValue;
	}

	//>
	
}
