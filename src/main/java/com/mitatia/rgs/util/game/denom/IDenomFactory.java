/*
 * Looks up a denomination by id, either current or from game history.
 */
package com.mitatia.rgs.util.game.denom;

import com.mitatia.rgs.util.exception.GameException;

public interface IDenomFactory {

    public IDenom getDenom(int denomId) throws GameException;
    public IDenom getHistoryDenom(int denomId) throws GameException;
    
}
