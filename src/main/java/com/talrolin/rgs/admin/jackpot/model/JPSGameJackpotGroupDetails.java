/*
 * Gathers what is needed to assign a jackpot group to a game. Identifiers are copied from a
 * GameJackpotGroup through populateJPSGameDetails. Detail rows are JackpotGroupDetails, each added
 * directly or built by expanding a response JackpotCurrency into one row per band. The array
 * helpers turn the rows into id arrays with duplicates removed, and turn the enable and game
 * selection lists into arrays. The static validate returns true only when the identifiers are set
 * and at least one row exists, so population must come before it.
 */
package com.talrolin.rgs.admin.jackpot.model;

import com.talrolin.jackpot.xml.group.details.response.Band;
import com.talrolin.jackpot.xml.group.details.response.JackpotCurrency;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.gameconfig.business.model.JackpotGroupDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @see JackpotGroupDetails
 */
public class JPSGameJackpotGroupDetails implements Serializable {

    /**
     * presentationId
     */
    private int presentationId;

    /**
     * jackpotGroupId
     */
    private String jackpotGroupId;

    /**
     * jackpotTemplateId
     */
    private String jackpotTemplateId;

    /**
     * enableIndList.
     */
    private List<String> enableIndList;

    /**
     * JackpotGroupDetailss.
     */
    private List<JackpotGroupDetails> jackpotDetails = new ArrayList<JackpotGroupDetails>();

    /**
     * gameSelectionIdList.
     */
    private List<Integer> gameSelectionIdList;

    /**
     * softwareId.
     */
    private String softwareId;

    /**
     * skinCode.
     */
    private String skinCode;

    /**
     * getJackpotDetails
     * @return jackpotDetails
     */
    public List<JackpotGroupDetails> getJackpotDetails() {
        // Returns the live list itself, so changes made through it alter this object; it starts as
        // an empty ArrayList.
        return jackpotDetails;
    }

    /**
     * setJackpotDetails
     * @param jackpotDetails jackpotDetails
     */
    public void setJackpotDetails(List<JackpotGroupDetails> jackpotDetails) {
        // The given list becomes the backing list; if it is null, addJackpotGroupDetails, the
        // array helpers and validate throw NullPointerException.
        this.jackpotDetails = jackpotDetails;
    }

    /**
     * getJackpotGroupId
     * @return jackpotGroupId
     */
    public String getJackpotGroupId() {
        return jackpotGroupId;
    }

    /**
     * setJackpotGroupId
     * @param jackpotGroupId jackpotGroupId
     */
    public void setJackpotGroupId(String jackpotGroupId) {
        this.jackpotGroupId = jackpotGroupId;
    }

    /**
     * getJackpotTemplateId
     * @return jackpotTemplateId
     */
    public String getJackpotTemplateId() {
        return jackpotTemplateId;
    }

    /**
     * setJackpotTemplateId
     * @param jackpotTemplateId jackpotTemplateId
     */
    public void setJackpotTemplateId(String jackpotTemplateId) {
        this.jackpotTemplateId = jackpotTemplateId;
    }

    /**
     * addJackpotGroupDetails
     * @param jpd JackpotGroupDetails
     */
    public void addJackpotGroupDetails(JackpotGroupDetails jpd) {
        // No duplicate check: a row added twice appears twice in getJackpotDetailsAsArray but only
        // once in the id arrays.
        jackpotDetails.add(jpd);
    }

    /**
     * addJackpotGroupDetails
     * @param jackpotCurrency JackpotCurrency
     */
    public void addJackpotGroupDetails(JackpotCurrency jackpotCurrency) {
        JackpotGroupDetails jpd;
        // getBand creates an empty list when none exists, so a currency with no bands adds
        // nothing. A currency with three bands adds three rows, each repeating its groupInstId,
        // currencyCode and status.
        List<Band> bands = jackpotCurrency.getBand();
        for (Band band : bands) {
            // Arguments go in this order: group instance id, band template id, band instance id,
            // currency code, status.
            jpd = new JackpotGroupDetails(jackpotCurrency.getGroupInstId(),
                    band.getBandTemplateId(),
                    band.getBandInstId(), jackpotCurrency.getCurrencyCode(), jackpotCurrency.getStatus());
            jackpotDetails.add(jpd);
        }
    }

    /**.
     * getEnableIndList
     * @return enableIndList
     */
    public List<String> getEnableIndList() {
        return enableIndList;
    }

    /**.
     * setEnableIndList
     * @param enableIndList enableIndList
     */
    public void setEnableIndList(List<String> enableIndList) {
        this.enableIndList = enableIndList;
    }

    /**.
     * getGameSelectionIdList
     * @return gameSelectionIdList
     */
    public List<Integer> getGameSelectionIdList() {
        return gameSelectionIdList;
    }

    /**.
     * setGameSelectionIdList
     * @param gameSelectionIdList gameSelectionIdList
     */
    public void setGameSelectionIdList(List<Integer> gameSelectionIdList) {
        this.gameSelectionIdList = gameSelectionIdList;
    }

    /**.
     * getPresentationId
     * @return presentationId
     */
    public int getPresentationId() {
        return presentationId;
    }

    /**.
     * setPresentationId
     * @param presentationId presentationId
     */
    public void setPresentationId(int presentationId) {
        this.presentationId = presentationId;
    }

    /**.
     * getSoftwareId
     * @return String
     */
    public String getSoftwareId() {
        return softwareId;
    }

    /**.
     * setSoftwareId
     * @param softwareId softwareId
     */
    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    /**.
     * getSkinCode
     * @return String
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**.
     * setSkinCode
     * @param skinCode skinCode
     */
    public void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }

    /**.
     * getJackpotGroupIdListAsArray
     * @return jackpotGroupIdList
     */
    public String[] getJackpotGroupIdListAsArray() {
        // The HashSet removes duplicates and does not keep order; for example, rows with group ids
        // A, A and B give a two-element array in either order.
        Set<String> set = new HashSet<String>();
        for (JackpotGroupDetails details : jackpotDetails) {
            set.add(details.getJackpotGroupId());
        }
        // The array is sized to the set, so toArray fills and returns this same array.
        String[] groupIds = new String[set.size()];
        return set.toArray(groupIds);
    }

    /**.
     * getBandTemplateIdListAsArray
     * @return bandTemplateIdList
     */
    public String[] getBandTemplateIdListAsArray() {
        // Works like getJackpotGroupIdListAsArray, but over band template ids.
        Set<String> set = new HashSet<String>();
        for (JackpotGroupDetails details : jackpotDetails) {
            set.add(details.getBandTemplateId());
        }
        String[] bandTemplateIds = new String[set.size()];
        return set.toArray(bandTemplateIds);
    }

    /**.
     * getBandIdListAsArray
     * @return bandIdList
     */
    public String[] getBandIdListAsArray() {
        // Works like getJackpotGroupIdListAsArray, but over band ids.
        Set<String> set = new HashSet<String>();
        for (JackpotGroupDetails details : jackpotDetails) {
            set.add(details.getBandId());
        }
        String[] bandIds = new String[set.size()];
        return set.toArray(bandIds);
    }

    /**.
     * getGameSelectionIdListAsArray
     * @return gameSelectionIdList
     */
    public Integer[] getGameSelectionIdListAsArray() {
        // Keeps list order and duplicates; the field starts null, so this throws
        // NullPointerException unless setGameSelectionIdList was called.
        Integer[] gameSelectionIds = new Integer[getGameSelectionIdList().size()];
        return getGameSelectionIdList().toArray(gameSelectionIds);
    }

    /**.
     * getEnableIndListAsArray
     * @return enableIndList
     */
    public String[] getEnableIndListAsArray() {
        // Keeps list order and duplicates; it throws NullPointerException unless setEnableIndList
        // was called first.
        String[] enableInds = new String[getEnableIndList().size()];
        return getEnableIndList().toArray(enableInds);
    }

    /**.
     * getJackpotDetailsAsArray
     * @return JackpotGroupDetails[]
     */
    public JackpotGroupDetails[] getJackpotDetailsAsArray() {
        // The local array shares the field's name, but getJackpotDetails returns the field, so
        // every row comes back in insertion order.
        JackpotGroupDetails[] jackpotDetails = new JackpotGroupDetails[getJackpotDetails().size()];
        return getJackpotDetails().toArray(jackpotDetails);
    }

    /**.
     * populateJPSGameDetails
     * @param gameJackpotGroup GameJackpotGroup
     */
    public void populateJPSGameDetails(GameJackpotGroup gameJackpotGroup) {
        // Copies five identifiers; the group's template id goes into jackpotTemplateId. The detail
        // rows, enable list and game selection list are left as they were.
        setSkinCode(gameJackpotGroup.getSkinCode());
        setSoftwareId(gameJackpotGroup.getSoftwareId());
        setPresentationId(gameJackpotGroup.getPresentationId());
        setJackpotTemplateId(gameJackpotGroup.getJackpotGroupTemplateId());
        setJackpotGroupId(gameJackpotGroup.getJackpotGroupId());
        setSoftwareId(gameJackpotGroup.getSoftwareId());
    }

    /**.
     * validate
     * @param jpsDetails JPSGameJackpotGroupDetails
     * @return boolean
     */
    public static boolean validate(JPSGameJackpotGroupDetails jpsDetails) {
        // Checks run in order and stop at the first failure; for example, set strings with
        // presentationId 0 return false at the presentation check. A null argument throws
        // NullPointerException.
        if (StringUtils.isNullOrEmpty(jpsDetails.getJackpotGroupId()))
            return false;
        if (StringUtils.isNullOrEmpty(jpsDetails.getSkinCode()))
            return false;
        if (StringUtils.isNullOrEmpty(jpsDetails.getSoftwareId()))
            return false;
        if (jpsDetails.getPresentationId() <= 0)
            return false;
        // At least one row is required, such as one from a JackpotCurrency with at least one band.
        if (jpsDetails.getJackpotDetails().size() <= 0)
            return false;
        return true;
    }

}
