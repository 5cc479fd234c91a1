package com.mitatia.rgs.admin.jackpot.business.transferobject;

/**
 * Search criteria of jackpot wins: the jackpot type and the admin user who searches.
 */
public class MegaJackpotWinsSearchTO extends JackpotBaseTO
{
    private String jackpotType;
    private int actionUserId;

    public String getJackpotType()
    {
        return jackpotType;
    }

    public void setJackpotType(String jackpotType)
    {
        this.jackpotType = jackpotType;
    }

    public int getActionUserId()
    {
        return actionUserId;
    }

    public void setActionUserId(int actionUserId)
    {
        this.actionUserId = actionUserId;
    }
}
