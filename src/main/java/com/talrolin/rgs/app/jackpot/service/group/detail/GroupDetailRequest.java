package com.talrolin.rgs.app.jackpot.service.group.detail;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;

import java.io.Serializable;

/**
 * The class holds IDs, which will be used to get details of Jackpot groups.
 * 
 */
public class GroupDetailRequest implements IJackpotRequest, Serializable {

    private static final long serialVersionUID = 1L;

    private String groupFamilyCode;

    /** Default Constructor */
    public GroupDetailRequest() {
    }

    /**
     * Parameterized constructor
     * 
     * @param groupFamilyCode
     *            - unique code that is configured in the Jackpot Server for
     *            identification purposes
     */
    public GroupDetailRequest(String groupFamilyCode) {
        // Not checked here. The service appends it to "/" as the request path, so a null code
        // becomes "/null".
        this.groupFamilyCode = groupFamilyCode;
    }

    @Override
    public String getRefId() {
        // Always an empty reference ID, never null. setRefId discards its argument, so a value set
        // there is never read back.
        return "";
    }

    @Override
    public void setRefId(String refId) {
    }

    public String getGroupFamilyCode() {
        return groupFamilyCode;
    }

    public void setGroupFamilyCode(String groupFamilyCode) {
        this.groupFamilyCode = groupFamilyCode;
    }
}
