/*
 * Holds the mutable state of one auto-complete run so that separate processing steps can share it
 * through a single object kept in an RGSContext. It is built from the context's seed game info. It
 * is then filled in stages: request parameters, the raw client input and its filtered form, the
 * outcome XML nodes and wager info, and finally the save request built from them. AutoCompleteUtil
 * builds the save request and transaction adaptor from these fields, and FilteredInputProcess
 * turns clientInput into filteredClientInput. The reason, minute and admin fields feed the reason
 * text written onto the adaptor. The two stop flags and the complete flag are stored here for
 * callers to read and set.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.seed.AutoCompleteReasonEnum;

import java.io.StringWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Package-private. The shared instance is obtained with AutoCompleteUtil.getParameter, which
 * creates it once per context and stores it there.
 */
class AutoCompleteParameter
{
    /**
     * Both stop flags start false and change only through their setters.
     */
    private boolean stopOuterLoop = false;
    private boolean stopInnerLoop = false;
    
    private GameInfo gameInfo;
    private PlayerParams playerParams;
    private GameParams gameParams;
    private NSParams nsParams;
    
    /**
     * clientInput is the raw input document. filteredClientInput is set from it by the game
     * filter, so it stays null until that step runs.
     */
    private Document clientInput;
    private Node filteredClientInput;
    private Element previousOutcome;
    private Node outcome;
    private Node reducedOutcome;
    private Node persistentData;
    private WagerInfo wagerInfo;
    private Node previousPlayerInput;
    
    /**
     * Serves as a cache. createGameTransactionInfoAdaptor builds the request from outcome, wager
     * and parameter fields only while this is null, so later edits to those fields have no effect
     * on the request unless this is reset to null.
     */
    private SaveGameRequest saveGameRequest;
    /**
     * A null reason is treated as TIMER when the reason text is built.
     */
    private AutoCompleteReasonEnum reason;
    private boolean isComplete;
    
    /**
     * minute is the argument for the default (non-PLAYER, non-ADMIN) reason message. adminUserName
     * is used only for the ADMIN message, and adminUserId is just stored.
     */
    private int minute;
    private Integer adminUserId;
    private String adminUserName;
    
    /**
     * Every other field keeps its default: null references, false flags and a minute of 0.
     */
    public AutoCompleteParameter(GameInfo gameInfo)
    {
        setGameInfo(gameInfo);
    }
    
    public GameInfo getGameInfo()
    {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo)
    {
        this.gameInfo = gameInfo;
    }

    public PlayerParams getPlayerParams()
    {
        return playerParams;
    }

    public void setPlayerParams(PlayerParams playerParams)
    {
        this.playerParams = playerParams;
    }

    public GameParams getGameParams()
    {
        return gameParams;
    }

    public void setGameParams(GameParams gameParams)
    {
        this.gameParams = gameParams;
    }

    public NSParams getNsParams()
    {
        return nsParams;
    }

    public void setNsParams(NSParams nsParams)
    {
        this.nsParams = nsParams;
    }

    public Node getFilteredClientInput()
    {
        return filteredClientInput;
    }

    public void setFilteredClientInput(Node playerInput)
    {
        this.filteredClientInput = playerInput;
    }

    public Element getPreviousOutcome()
    {
        return previousOutcome;
    }

    public void setPreviousOutcome(Element previousOutcome)
    {
        this.previousOutcome = previousOutcome;
    }

    public Node getOutcome()
    {
        return outcome;
    }

    public void setOutcome(Node outcome)
    {
        this.outcome = outcome;
    }

    public Node getReducedOutcome()
    {
        return reducedOutcome;
    }

    public void setReducedOutcome(Node reducedOutcome)
    {
        this.reducedOutcome = reducedOutcome;
    }

    public Node getPersistentData()
    {
        return persistentData;
    }

    public void setPersistentData(Node persistentData)
    {
        this.persistentData = persistentData;
    }

    public WagerInfo getWagerInfo()
    {
        return wagerInfo;
    }

    public void setWagerInfo(WagerInfo wagerInfo)
    {
        this.wagerInfo = wagerInfo;
    }

    public Document getClientInput()
    {
        return clientInput;
    }

    public void setClientInput(Document clientInput)
    {
        this.clientInput = clientInput;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // The label stopLoop shows stopOuterLoop. stopInnerLoop, saveGameRequest, reason,
        // isComplete, minute and the admin fields are not printed. Each XML field is serialized
        // through xmlToString.
        builder.append("Parameter").append(" [stopLoop=").append(stopOuterLoop).append(", gameInfo=").append(gameInfo).append(", playerParams=").append(playerParams).append(", gameParams=")
                .append(gameParams).append(", nsParams=").append(nsParams).append(", wagerInfo=").append(wagerInfo).append(",\n previousOutcome=\n").append(xmlToString(previousOutcome))
                .append(",\n clientInput=\n").append(xmlToString(clientInput)).append(",\n filteredClientInput=\n").append(xmlToString(filteredClientInput)).append(",\n outcome=\n")
                .append(xmlToString(outcome)).append(",\n reducedOutcome=\n").append(xmlToString(reducedOutcome)).append(",\n persistentData=\n").append(xmlToString(persistentData))
                .append(",\n previousPlayerInput=\n").append(xmlToString(previousPlayerInput)).append("]");
        return builder.toString();
    }

    /**
     * Serializes a node for debugging output. If writing throws, the stack trace is printed and
     * whatever was written so far is returned, so toString itself never fails on bad XML.
     */
    private String xmlToString(Node node)
    {
        StringWriter w = new StringWriter();
        try
        {
            XMLUtil.write(node, w);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return w.toString();
    }

    public Node getPreviousPlayerInput()
    {
        return previousPlayerInput;
    }

    public void setPreviousPlayerInput(Node previousPlayerInput)
    {
        this.previousPlayerInput = previousPlayerInput;
    }

    public SaveGameRequest getSaveGameRequest()
    {
        return saveGameRequest;
    }

    public void setSaveGameRequest(SaveGameRequest saveGameRequest)
    {
        this.saveGameRequest = saveGameRequest;
    }

    public AutoCompleteReasonEnum getReason()
    {
        return reason;
    }

    public void setReason(AutoCompleteReasonEnum reason)
    {
        this.reason = reason;
    }

    public boolean isComplete()
    {
        return isComplete;
    }

    public void setComplete(boolean isComplete)
    {
        this.isComplete = isComplete;
    }

    public boolean isStopInnerLoop()
    {
        return stopInnerLoop;
    }

    public void setStopInnerLoop(boolean stopInnerLoop)
    {
        this.stopInnerLoop = stopInnerLoop;
    }

    public boolean isStopOuterLoop()
    {
        return stopOuterLoop;
    }

    public void setStopOuterLoop(boolean stopLoop)
    {
        this.stopOuterLoop = stopLoop;
    }

    public int getMinute()
    {
        return minute;
    }

    public void setMinute(int minute)
    {
        this.minute = minute;
    }

    public Integer getAdminUserId()
    {
        return adminUserId;
    }

    public void setAdminUserId(Integer adminUserId)
    {
        this.adminUserId = adminUserId;
    }

    public String getAdminUserName()
    {
        return adminUserName;
    }

    public void setAdminUserName(String adminUserName)
    {
        this.adminUserName = adminUserName;
    }
}
