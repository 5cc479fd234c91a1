package com.mitatia.rgs.common.game;

import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.Reader;

/**
 * This interface is used to provide a source of the game.
 */
public interface IGameSource
{
    /**
     * It provides a reader to fetch the game based on the gameSpec.
     * 
     * @param gameSpec An IGameSpec object which has game key and version
     * @return a reader 
     * @throws GameException
     */
	public Reader getReader(IGameSpec gameSpec)
		    throws GameException;
}
