package com.talrolin.rgs.admin.jackpot.model;

import com.mitatia.framework.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * JPSGameJackpotGroup.
 *
 */
public class JPSGameJackpotGroup implements Serializable {

    /**.
     * NULL_JACKPOT_GROUP.
     */
    public static String NULL_JACKPOT_GROUP = "00-00";

    /**
     * jackpotGroupName.
     */
    private String jackpotGroupName;

    /**
     * jackpotGroupId.
     */
    private String jackpotGroupId;

    /**
     * jackpotGroupTemplateId.
     */
    private String jackpotGroupTemplateId;

    /**
     * softwareId.
     */
    private String softwareId;

    /**
     * jackpotType.
     */
    private String jackpotType;

    /**.
     * To get JPSGameJackpotGroup
     * @param jackpotGroups List<JPSGameJackpotGroup>
     * @param jackpotGroupInstanceId jackpotGroupInstanceId
     * @return JPSGameJackpotGroup
     */
    public static JPSGameJackpotGroup getJPSGameJackpotGroup(List<JPSGameJackpotGroup> jackpotGroups, String jackpotGroupInstanceId) {
        // This is a linear scan. The list must be non-null, and every element must carry a
        // non-null group id because equalsIgnoreCase is called on it.
        for (JPSGameJackpotGroup jpsGameJackpotGroup : jackpotGroups) {
            // Matching ignores case, and the first match wins when ids repeat.
            if (jpsGameJackpotGroup.getJackpotGroupId().equalsIgnoreCase(jackpotGroupInstanceId)) {
                return jpsGameJackpotGroup;
            }
        }
        // This is reached for an empty list or when no id matches, so callers must handle null.
        return null;
    }

    /**.
     * To get JPSGameJackpotGroup
     * @return JPSGameJackpotGroup
     */
    public static JPSGameJackpotGroup getNullJPSGameJackpotGroup() {
        JPSGameJackpotGroup nullJPS = new JPSGameJackpotGroup();
        // Template "00" with group id "00-00" makes this the placeholder entry that
        // isNullJackpotGroupId recognises and isValidJackpotGroupId rejects.
        nullJPS.setJackpotGroupTemplateId("00");
        nullJPS.setJackpotGroupId("00-00");
        // Only the display name marks this entry; softwareId and jackpotType stay null.
        nullJPS.setJackpotGroupName("--Select Jackpot Group--");
        return nullJPS;
    }

    /**.
     * To check is valid jackpotGroupId
     * @param jackpotGroupId String
     * @return boolean
     */
    public static boolean isValidJackpotGroupId(String jackpotGroupId) {
        // This is not the inverse of isNullJackpotGroupId, because any value
        // StringUtils.isNullOrEmpty flags makes both return false. For example, "00-00" gives
        // false here and true there, and "12-34" gives true here and false there.
        return !StringUtils.isNullOrEmpty(jackpotGroupId) && !StringUtils.equalsIgnoreCase(jackpotGroupId, NULL_JACKPOT_GROUP);
    }

    /**.
     * To check is null jackpotGroupId
     * @param jackpotGroupId String
     * @return boolean
     */
    public static boolean isNullJackpotGroupId(String jackpotGroupId) {
        return !StringUtils.isNullOrEmpty(jackpotGroupId) && StringUtils.equalsIgnoreCase(jackpotGroupId, NULL_JACKPOT_GROUP);
    }

    /**.
     * To get jackpot type
     * @return String
     */
    public String getJackpotType() {
        return jackpotType;
    }

    /**.
     * To set jackpot type
     * @param jackpotType jackpotType
     */
    public void setJackpotType(String jackpotType) {
        this.jackpotType = jackpotType;
    }

    /**.
     * To get jackpot group name
     * @return jackpotGroupName
     */
    public String getJackpotGroupName() {
        return jackpotGroupName;
    }

    /**.
     * To set jackpot group name
     * @param jackpotGroupName jackpotGroupName
     */
    public void setJackpotGroupName(String jackpotGroupName) {
        this.jackpotGroupName = jackpotGroupName;
    }

    /**.
     * To get jackpot group id
     * @return jackpotGroupId
     */
    public String getJackpotGroupId() {
        return jackpotGroupId;
    }

    /**.
     * To set jackpotGroupId
     * @param jackpotGroupId jackpotGroupId
     */
    public void setJackpotGroupId(String jackpotGroupId) {
        this.jackpotGroupId = jackpotGroupId;
    }

    /**.
     * To get jackpotGroupTemplateId
     * @return jackpotGroupTemplateId
     */
    public String getJackpotGroupTemplateId() {
        return jackpotGroupTemplateId;
    }

    /**.
     * To set jackpotGroupTemplateId
     * @param jackpotGroupTemplateId jackpotGroupTemplateId
     */
    public void setJackpotGroupTemplateId(String jackpotGroupTemplateId) {
        this.jackpotGroupTemplateId = jackpotGroupTemplateId;
    }

    /**.
     * To set softwareId
     * @param softwareId softwareId
     */
    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    /**.
     * To get softwareId
     * @return softwareId
     */
    public String getSoftwareId() {
        return softwareId;
    }

    @Override
    public String toString() {
        // jackpotType is left out of this text.
        return "JPSGameJackpotGroup{" +
                "jackpotGroupName='" + getJackpotGroupName() + '\'' +
                ", jackpotGroupId='" + getJackpotGroupId() + '\'' +
                ", jackpotGroupTemplateId='" + getJackpotGroupTemplateId() + '\'' +
                ", softwareId='" + getSoftwareId() + '\'' +
                '}';
    }
}
