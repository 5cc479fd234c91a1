package com.talrolin.rgs.app.jackpot.service.group.template;

/**
 * Summary of one group from the template list. It holds only the family code and name, copied from
 * the XML group.
 */
public class JackpotGroup {

    protected String groupInstFamilyCode;
    protected String groupInstFamilyName;

    /** Default Constructor */
    public JackpotGroup() {
    }

    /**
     * Parameterized constructor to construct this object by its xml object
     * 
     * @param jackpotGroup
     * @see com.talrolin.jackpot.xml.groups.response.JackpotGroup
     */
    public JackpotGroup(com.talrolin.jackpot.xml.groups.response.JackpotGroup jackpotGroup) {
        // A null XML group throws a NullPointerException. Null code or name values are kept as
        // null.
        groupInstFamilyCode = jackpotGroup.getGroupInstFamilyCode();
        groupInstFamilyName = jackpotGroup.getGroupInstFamilyName();
    }

    /**
     * Gets the value of the groupInstFamilyCode property.
     * 
     */
    public String getGroupInstFamilyCode() {
        return groupInstFamilyCode;
    }

    /**
     * Sets the value of the groupInstFamilyCode property.
     * 
     */
    public void setGroupInstFamilyCode(String groupInstFamilyCode) {
        this.groupInstFamilyCode = groupInstFamilyCode;
    }

    /**
     * Gets the value of the groupInstFamilyName property.
     * 
     */
    public String getGroupInstFamilyName() {
        return groupInstFamilyName;
    }

    /**
     * Sets the value of the groupInstFamilyName property.
     * 
     */
    public void setGroupInstFamilyName(String groupInstFamilyName) {
        this.groupInstFamilyName = groupInstFamilyName;
    }

}
