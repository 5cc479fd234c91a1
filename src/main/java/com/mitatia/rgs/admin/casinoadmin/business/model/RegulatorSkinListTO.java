/*
 * Holds one skin row under a regulator as a bean: the skin code and name, plus two flags. The
 * flags are primitives, so they read false until set.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

/**
 * A skin under a regulator: enabled, and whether game-in-progress crosses channels.
 */
public class RegulatorSkinListTO
{
    private String skinCode;
    private String skinName;
    private boolean enabledInd;
    private boolean crossChannelGIPInd;

    public String getSkinCode()
    {
        return skinCode;
    }

    public void setSkinCode(String skinCode)
    {
        this.skinCode = skinCode;
    }

    public String getSkinName()
    {
        return skinName;
    }

    public void setSkinName(String skinName)
    {
        this.skinName = skinName;
    }

    /**
     * Boolean getters use the is prefix, so bean tools expose the properties as enabledInd and
     * crossChannelGIPInd.
     */
    public boolean isEnabledInd()
    {
        return enabledInd;
    }

    public void setEnabledInd(boolean enabledInd)
    {
        this.enabledInd = enabledInd;
    }

    public boolean isCrossChannelGIPInd()
    {
        return crossChannelGIPInd;
    }

    public void setCrossChannelGIPInd(boolean crossChannelGIPInd)
    {
        this.crossChannelGIPInd = crossChannelGIPInd;
    }
}
