/*
 * Contract for game page data: getPayTable returns the pay table for a game spec, and getInitState
 * returns the initial state used to refresh a session's page.
 */
package com.mitatia.rgs.war.cash.game;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import javax.servlet.http.HttpSession;

public interface IGameRefresh {
	/**
	 * game page getPaytable
	 */
	IDataNode getPayTable(IGameSpec gameSpec) throws GameException;
	/**
	 * game page refresh
	 */
	IDataNode getInitState(IGameSpec gameSpec, HttpSession session) throws GameException;

}
