/*
 * Holds a skin, the game ids involved, and jurisdiction codes for a blocking setting. The codes
 * are kept as a combined list and as separate country and area lists. Nothing here derives one
 * from the other, so callers must fill each list they rely on.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import java.util.List;

/**
 * The games of a skin blocked (or allowed) in jurisdictions: codes are countries, or country|area for areas.
 */
public class SkinGameJurisdiction
{
    private String skinCode;
    /**
     * The ids are Integer objects, and the list is kept without copying.
     */
    private List<Integer> gameIdList;
    /**
     * The combined list, where an area appears joined to its country with a "|" as the class
     * comment describes.
     */
    private List<String> jurisdictionCodes;
    private List<String> countryCodes;
    private List<String> areaCodes;
    /**
     * Kept as a raw string; no values are checked here.
     */
    private String blockingTypeInd;

    public String getSkinCode()
    {
        return skinCode;
    }

    public void setSkinCode(String skinCode)
    {
        this.skinCode = skinCode;
    }

    public List<Integer> getGameIdList()
    {
        return gameIdList;
    }

    public void setGameIdList(List<Integer> gameIdList)
    {
        this.gameIdList = gameIdList;
    }

    public List<String> getJurisdictionCodes()
    {
        return jurisdictionCodes;
    }

    public void setJurisdictionCodes(List<String> jurisdictionCodes)
    {
        this.jurisdictionCodes = jurisdictionCodes;
    }

    public List<String> getCountryCodes()
    {
        return countryCodes;
    }

    public void setCountryCodes(List<String> countryCodes)
    {
        this.countryCodes = countryCodes;
    }

    public List<String> getAreaCodes()
    {
        return areaCodes;
    }

    public void setAreaCodes(List<String> areaCodes)
    {
        this.areaCodes = areaCodes;
    }

    public String getBlockingTypeInd()
    {
        return blockingTypeInd;
    }

    public void setBlockingTypeInd(String blockingTypeInd)
    {
        this.blockingTypeInd = blockingTypeInd;
    }
}
