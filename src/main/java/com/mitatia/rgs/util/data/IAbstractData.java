package com.mitatia.rgs.util.data;

/**
 * Combines the configuration data and game data interfaces.
 */
public interface IAbstractData extends IData, IGameData {

}
