package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

/**
 * Each game in an application needs to implement this interface.
 * It provides methods to initialise and play the game and fetch other game specific information.
 */
public interface IGame 
{
	/**
     * This method is use to initialise the game to bring it in 'ready for starting game' state.
     * 
     * @param gameSpec An IGameSpec object which has game key and version
     * @param playerInfo IPlayerInfo object which has player information
     * @param params arguments to initialise the game
     * @return an 'init/' game outcome node
     * @throws GameException
     */
	public IDataNode init(IGameSpec gameSpec, IPlayerInfo playerInfo, IParams params)
	throws GameException;
	
	/**
     * Verifies a game play.
     * 
     * @param gameSpec An IGameSpec object which has game key and version
     * @param request the request for which the game is verified
     * @param playerInfo IPlayerInfo object which has player information
     * @param previousGameBase previous game information
     * @param params arguments to play the game
     * @return game information
     * @throws GameException
     */
	public IDataNode verify(IGameSpec gameSpec, IDataNode request, IPlayerInfo playerInfo, IDataNode previousGameBase, 
			IParams params)
    throws GameException;
	
	 /**
     * Replays a game play from the stored information.
     * 
     * @param gameSpec An IGameSpec object which has game key and version
     * @param request the request for which the game is replayed
     * @param playerInfo IPlayerInfo object which has player information
     * @param previousGameBase previous game information
     * @param params arguments to play the game
     * @return Game state information 
     * @throws GameException
     */
    public IDataNode replay(IGameSpec gameSpec, IDataNode request, 
            IPlayerInfo playerInfo, IDataNode previousGameBase, IParams params, 
            IDataNode previousState, IRNGServiceInfo rngServiceInfo, IDataNode gameGeneratedInfo) 
    throws GameException;

    /**
     * Plays the game and computes the game outcome.
     * 
     * @param gameSpec the IGameSpec holds the game key and version
     * @param request the request for which the game is played
     * @param playerInfo the IPlayerInfo holds the player information at the time of game play
     * @param previousGameBase previous game information
     * @param params arguments to play the game
     * @return game information 
     * @throws GameException if game play is not successful for any reason
     */
    public IDataNode play(IGameSpec gameSpec, IDataNode request, 
            IPlayerInfo playerInfo, IDataNode previousGameBase, IParams params, 
            IDataNode previousState, IRNGServiceInfo rngServiceInfo, IDataNode gameGeneratedInfo) 
    throws GameException;
    
    /**
     * This method is to get Game State Node of the IDataNode
     * 
     * @param gameBase IDataNode of game information
     * @return State node of the provided IDataNode
     * @throws GameException
     */
    public IDataNode getStateNode(IDataNode gameBase) 
    throws GameException;
    
    /**
     * This method is to get the different states in which the game can be in
     * 
     * @return the list of states possible
     */
    public IBuilderNode getStates();

    /**
     * This method is to get game version
     * 
     * @return Game version
     */
    public String getGameVersion();
    
    /**
     * This method is to get game info.
     * 
     * @param gameSpec the IGameSpec holds the game key and version
     * @return the game information for a specified game
     */
    public IDataNode getGameInfo(IGameSpec gameSpec) throws GameException;
    
    /**
     * This method is to return the payout information for a specified game
     * 
     * @param gameSpec the IGameSpec holds the game key and version
     * @return an 'pay/' node describing the specified game's payout values
     */
    public IDataNode getPayNode(IGameSpec gameSpec) throws GameException;
}
