/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): base
 * of the loader of a game's handler classes.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;

/**
 * Loads a game's handler classes by name from the class loader the subclass picks for the game.
 */
public abstract class AbstractHandlerLoader
{
    /**
     * @return the class of the name, from the game's class loader
     */
    protected abstract Class<?> loadClz(String name, IGameParams params) throws ClassNotFoundException;

    /**
     * @return the class loader of the game
     */
    public abstract ClassLoader getClassLoader(IGameParams params);
}
