/*
 * Factory contract that turns a request path into a game spec, with separate entry points for the
 * history and PP paths.
 */
package com.mitatia.rgs.util.game.spec;

import com.mitatia.rgs.util.exception.GameException;

public interface IGameSpecFactory {
	
	public IGameSpec getGameSpec(String pathInfo) throws GameException;
	
	public IGameSpec getHistoryGameSpec(String pathInfo) throws GameException;
	
	public IGameSpec getPPGameSpec(String pathInfo) throws GameException;

}
