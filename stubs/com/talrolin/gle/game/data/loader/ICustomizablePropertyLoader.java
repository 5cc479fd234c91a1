/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): where
 * the engine reads its customizable settings.
 */
package com.talrolin.gle.game.data.loader;

/**
 * Gives the engine the value of a setting.
 */
public interface ICustomizablePropertyLoader
{
    String getProperty(String key);
}
