package com.mitatia.rgs.admin.common.business.transferobject;

import com.mitatia.framework.dao.transferobject.TO;

import org.apache.commons.lang.StringUtils;

/**
 * Holds operator, skin and channel/presentation/technology codes together with their labels. Codes
 * and labels are separate fields, and no setter keeps a label in step with its code.
 */
public class OperatorBaseTO extends TO {
    private String operatorName;
    private String operatorCode;
    private String skinName;
    private String skinCode;
    private String channelCode;
    private String presentationCode;
    private String technologyCode;
    private String channelLabel;
    private String presentationLabel;
    private String technologyLabel;

    /**
     * @return the channelLabel
     */
    public String getChannelLabel() {
        return channelLabel;
    }
    /**
     * @param channelLabel the channelLabel to set
     */
    public void setChannelLabel(String channelLabel) {
        this.channelLabel = channelLabel;
    }
    /**
     * @return the presentationLabel
     */
    public String getPresentationLabel() {
        return presentationLabel;
    }
    /**
     * @param presentationLabel the presentationLabel to set
     */
    public void setPresentationLabel(String presentationLabel) {
        this.presentationLabel = presentationLabel;
    }
    /**
     * @return the technologyLabel
     */
    public String getTechnologyLabel() {
        return technologyLabel;
    }
    /**
     * @param technologyLabel the technologyLabel to set
     */
    public void setTechnologyLabel(String technologyLabel) {
        this.technologyLabel = technologyLabel;
    }

    /**
     * @return the channelCode
     */
    public String getChannelCode() {
        return channelCode;
    }
    /**
     * @param channelCode the channelCode to set
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    /**
     * @return the presentationCode
     */
    public String getPresentationCode() {
        return presentationCode;
    }
    /**
     * @param presentationCode the presentationCode to set
     */
    public void setPresentationCode(String presentationCode) {
        this.presentationCode = presentationCode;
    }
    /**
     * @return the technologyCode
     */
    public String getTechnologyCode() {
        return technologyCode;
    }
    /**
     * @param technologyCode the technologyCode to set
     */
    public void setTechnologyCode(String technologyCode) {
        this.technologyCode = technologyCode;
    }

    /**
     * @return the operatorName
     */
    public String getOperatorName() {
        return operatorName;
    }
    /**
     * @param operatorName the operatorName to set
     */
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
    /**
     * @return the operatorCode
     */
    public String getOperatorCode() {
        return operatorCode;
    }
    /**
     * @param operatorCode the operatorCode to set
     */
    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }
    /**
     * @return the skinName
     */
    public String getSkinName() {
        return skinName;
    }
    /**
     * @param skinName the skinName to set
     */
    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }
    /**
     * @return the skinCode
     */
    public String getSkinCode() {
        return skinCode;
    }
    /**
     * @param skinCode the skinCode to set
     */
    public void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }
    
    /**
     * Method toOperatorCode.
     * @param operatorCode
     * @return the operator code, or null if empty or "0"
     */
    public static String toOperatorCode(String operatorCode) {
        // Uses the same normalisation as toSkinCode. Both delegate to toNullIfZero, so changing
        // that method changes both.
        return toNullIfZero(operatorCode);
    } // toOperatorCode

    /**
     * Method toSkinCode.
     * @param skinCode
     * @return the skin code, or null if empty or "0"
     */
    public static String toSkinCode(String skinCode) {
        return toNullIfZero(skinCode);
    } // toSkinCode
    
    /**
     * Treats "0" like an absent code. Null, "" and "0" all become null, and any other value comes
     * back unchanged, including " " and "00".
     */
    private static String toNullIfZero(String str) {
        // isEmpty is true for null and for "", so both return null without reaching the equals
        // check.
        if (StringUtils.isEmpty(str)) {
            return null;
        } // if
        // This is an exact match only, so "00", " 0" and "0 " are not treated as zero.
        if ("0".equals(str)) {
            return null;
        } // if
        return str;
    } // toNullIfZero

}
