/*
 * Declares the read interface for a resolved game specification: identity (skin, pay model,
 * software id, family, title, game id and name), denomination, minimum bet, client type and game
 * flags. It is also Serializable and inherits GameConstants. Apart from the presentation type and
 * spin type, which have setters here, every member only reads or compares values.
 */
package com.mitatia.rgs.util.game.spec;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;

import java.io.Serializable;

public interface IGameSpec
    extends GameConstants,
            Serializable
{
    /**
     * Compares pay models, as distinct from the two isSameGame overloads below.
     */
    public boolean isSameModel(IGameSpec other);

    public boolean isSameGame(IGameSpec other);

    public boolean isSameGame(GameInfo gameInfo);

    public String getSkinCode();

    public int getModelId();

    public String getSoftwareId();

    public String getFamilyId();

    public String getGameTitle();

    public int getGameId();

    public String getGameName();

    public int getDenomId();

    public String getCurrencyCode();

    public double getMinimumBet();

    public String getClientType();

    public String getPrevStateLoadInd();

    /**
     * The only accessor declared to throw GameException.
     */
    public IDataNode getDataNode() throws GameException;

    public boolean isCashGame();

    public boolean isFreePlayGame();

    public boolean isLoadPrevState();

    public double getDenomAmount();

    public String getGameType();
    
    public String getGameOptions();
    
    public PresentationTypeEnum getGamePresType();

    public void setGamePresType(PresentationTypeEnum presType) ;
    
    public String getSpinType();
    public void setSpinType(String spinType);
    
    public String getJackpotType();

}
