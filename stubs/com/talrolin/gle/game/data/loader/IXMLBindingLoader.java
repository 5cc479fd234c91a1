/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * class loader of a game's XML binding classes.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;

/**
 * Gives the class loader that holds a game's XML binding classes.
 */
public interface IXMLBindingLoader
{
    ClassLoader getClassLoader(IGameParams params);
}
