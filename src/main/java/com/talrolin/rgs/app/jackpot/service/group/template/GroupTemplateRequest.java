package com.talrolin.rgs.app.jackpot.service.group.template;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;

import java.io.Serializable;

/**
 * The class holds IDs, which will be used to get a comprehensive list of Jackpot Group Templates.
 * 
 */
public class GroupTemplateRequest implements IJackpotRequest, Serializable {

    private static final long serialVersionUID = 1L;

    protected String groupTemplateCode;

    /** Default Constructor */
    public GroupTemplateRequest() {
    }

    /**
     * Parameterized constructor
     * 
     * @param groupTemplateCode
     *            - unique code that is configured in the Jackpot Server for
     *            identification purposes
     */
    public GroupTemplateRequest(String groupTemplateCode) {
        // Used unchecked as the path segment after "/" by GroupTemplateService. A null code yields
        // the path "/null".
        this.groupTemplateCode = groupTemplateCode;
    }

    @Override
    public String getRefId() {
        // Always empty, never null. setRefId ignores its argument, so template requests carry no
        // reference ID.
        return ""; //default value
    }

    @Override
    public void setRefId(String refId) {
    }

    /**
     * Gets the value of the groupTemplateCode property.
     * 
     */
    public String getGroupTemplateCode() {
        return groupTemplateCode;
    }

    /**
     * Sets the value of the groupTemplateCode property.
     * 
     */
    public void setGroupTemplateCode(String groupTemplateCode) {
        this.groupTemplateCode = groupTemplateCode;
    }

}
