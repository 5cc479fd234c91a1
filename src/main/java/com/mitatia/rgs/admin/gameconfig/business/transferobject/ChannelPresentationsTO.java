/*
 * Holds one channel and presentation configuration for a game: ids, codes, labels, a jackpot group
 * link, bet defaults and the technologies offered. The display labels are rebuilt from the
 * channel, presentation and technology labels on every read. getAvailableTechnologies narrows a
 * list of several technologies to at most one entry, and sortTechnologies orders the list by label
 * in place. Both read technologies directly, so setTechnologies must first be given a non-null
 * list.
 */
package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/** Used to hold details of the available Channel/Presentations. */

public class ChannelPresentationsTO implements Serializable {
  private int channelPresId;
  private int skinChannelPresId;
  private int channelId;
  private String channelCode;
  private String presentationCode;
  private String technologyCode;
  private String presentationLabel;
  private String channelLabel;
  private String technologyLabel;
  /**
   * Boxed, so it stays null until set, unlike channelBlockedByRegulatorInd, which defaults to
   * false.
   */
  private Boolean enableInd;
  private Date effectiveDate;
  private double defaultSelectedDenom;
  private String chnlPresTechDisplayLabel;
  private String chnlPresDisplayLabel;
  private String jackpotGroupTemplateId;
  private String jackpotGroupId;
  private String jackpotGroupName;
  private Boolean freeSpinInd;
  private boolean channelBlockedByRegulatorInd;
  private int defaultSelectedBetType;
  private String selectedGameStatus;
  /**
   * Held by reference: setTechnologies stores the caller's list, and sortTechnologies reorders
   * that same list, so the caller sees the new order.
   */
  private List<ChannelPresentationTechsTO> technologies;
  private ChannelPresentationTechsTO tmpTechnology;

  public String getChannelCode() {
    return channelCode;
  }

  public void setChannelCode(String channelCode) {
    this.channelCode = channelCode;
  }

  public String getPresentationCode() {
    return presentationCode;
  }

  public void setPresentationCode(String presentationCode) {
    this.presentationCode = presentationCode;
  }

  public String getTechnologyCode() {
    return technologyCode;
  }

  public void setTechnologyCode(String technologyCode) {
    this.technologyCode = technologyCode;
  }

  public int getChannelPresId() {
    return channelPresId;
  }

  public void setChannelPresId(int channelPresId) {
    this.channelPresId = channelPresId;
  }

  public int getChannelId() {
    return channelId;
  }

  public void setChannelId(int channelId) {
    this.channelId = channelId;
  }

  public String getChannelLabel() {
    return channelLabel;
  }

  public void setChannelLabel(String channelLabel) {
    this.channelLabel = channelLabel;
  }

  public String getPresentationLabel() {
    return presentationLabel;
  }

  public void setPresentationLabel(String presentationLabel) {
    this.presentationLabel = presentationLabel;
  }

  public String getTechnologyLabel() {
    return technologyLabel;
  }

  public void setTechnologyLabel(String technologyLabel) {
    this.technologyLabel = technologyLabel;
  }

  public Boolean getEnableInd() {
    return enableInd;
  }

  public void setEnableInd(Boolean enableInd) {
    this.enableInd = enableInd;
  }

  public Date getEffectiveDate() {
    return effectiveDate;
  }

  public void setEffectiveDate(Date effectiveDate) {
    this.effectiveDate = effectiveDate;
  }

  public double getDefaultSelectedDenom() {
    return defaultSelectedDenom;
  }

  public void setDefaultSelectedDenom(double defaultSelectedDenom) {
    this.defaultSelectedDenom = defaultSelectedDenom;
  }

  public int getSkinChannelPresId() {
    return skinChannelPresId;
  }

  public void setSkinChannelPresId(int skinChannelPresId) {
    this.skinChannelPresId = skinChannelPresId;
  }

  public String getChnlPresDisplayLabel() {

    // Rebuilt and stored on each call, replacing any value given to setChnlPresDisplayLabel. A
    // null label prints as "null", so channel "Web" with no presentation label gives "Web - null".
    chnlPresDisplayLabel = channelLabel + " - " + presentationLabel;

    return chnlPresDisplayLabel;
  }

  public void setChnlPresDisplayLabel(String chnlPresDisplayLabel) {
    this.chnlPresDisplayLabel = chnlPresDisplayLabel;
  }

  public String getChnlPresTechDisplayLabel() {

    // With labels "Web", "Desktop" and "HTML" this gives "Web - Desktop (HTML)". It is recomputed
    // on every call.
    chnlPresTechDisplayLabel =
        channelLabel + " - " + presentationLabel + " (" + technologyLabel + ")";

    return chnlPresTechDisplayLabel;
  }

  /**
   * A value set here lasts only until the next getChnlPresTechDisplayLabel call, which overwrites
   * it.
   */
  public void setChnlPresTechDisplayLabel(String chnlPreTechDisplayLabel) {
    this.chnlPresTechDisplayLabel = chnlPreTechDisplayLabel;
  }

  public void setJpsGameJackpotGroups(List<JPSGameJackpotGroup> jpsGameJackpotGroups) {}

  public boolean isAssociatedWithJPSJackpotInstance() {
    // True only when jackpotGroupId passes the StringUtils.isNullOrEmpty check and does not match
    // NULL_JACKPOT_GROUP, ignoring case.
    return !StringUtils.isNullOrEmpty(jackpotGroupId)
        && !StringUtils.equalsIgnoreCase(jackpotGroupId, JPSGameJackpotGroup.NULL_JACKPOT_GROUP);
  }

  public String getJackpotGroupId() {
    return jackpotGroupId;
  }

  public void setJackpotGroupId(String jackpotGroupId) {
    this.jackpotGroupId = jackpotGroupId;
  }

  public String getJackpotGroupName() {
    return jackpotGroupName;
  }

  public void setJackpotGroupName(String jackpotGroupName) {
    this.jackpotGroupName = jackpotGroupName;
  }

  public String getJackpotGroupTemplateId() {
    return jackpotGroupTemplateId;
  }

  public void setJackpotGroupTemplateId(String jackpotGroupTemplateId) {
    this.jackpotGroupTemplateId = jackpotGroupTemplateId;
  }

  public Boolean getFreeSpinInd() {
    return freeSpinInd;
  }

  public void setFreeSpinInd(Boolean freeSpinInd) {
    this.freeSpinInd = freeSpinInd;
  }

  public boolean getChannelBlockedByRegulatorInd() {
    return channelBlockedByRegulatorInd;
  }

  public void setChannelBlockedByRegulatorInd(boolean channelBlockedByRegulatorInd) {
    this.channelBlockedByRegulatorInd = channelBlockedByRegulatorInd;
  }

  public int getDefaultSelectedBetType() {
    return defaultSelectedBetType;
  }

  public void setDefaultSelectedBetType(int defaultSelectedBetType) {
    this.defaultSelectedBetType = defaultSelectedBetType;
  }

  public String getSelectedGameStatus() {
    return selectedGameStatus;
  }

  public void setSelectedGameStatus(String selectedGameStatus) {
    this.selectedGameStatus = selectedGameStatus;
  }

  /**
   * Returns only available technologies.
   *
   * @return the available technologies
   */
  public List<ChannelPresentationTechsTO> getAvailableTechnologies() {
    List<ChannelPresentationTechsTO> result = new ArrayList<ChannelPresentationTechsTO>();

    // With zero or one entry, the stored list itself is returned rather than a copy. Changes to
    // the result therefore change this object's technologies.
    if (technologies.size() > 1) {

      // Placeholder whose techCode stays null unless an HTML entry is seen. The check after the
      // loop relies on that to tell whether one was found.
      ChannelPresentationTechsTO defaultTech = new ChannelPresentationTechsTO();

      for (int i = 0; i < technologies.size(); i++) {
        ChannelPresentationTechsTO tech = technologies.get(i);

        // take the first technology that has an integration type
        if (tech.getTechIntegrationType() != null) {
          // The break means entries after the first typed one are never examined. For [HTML (no
          // type), A (type "X")] the result is [A].
          result.add(tech);
          break;
        }
        // If several HTML entries come before any typed one, the last of them is kept.
        if (TechnologyEnum.HTML.name().equals(tech.getTechCode())) {
          defaultTech = tech;
        }
      }

      // if no tech with non null integration type is found, add HTML tech
      if (result.size() == 0 && defaultTech.getTechCode() != null) {
        result.add(defaultTech);
      }
    } else {
      result = technologies;
    }
    return result;
  }

  /**
   * @return the technologies
   */
  public List<ChannelPresentationTechsTO> getTechnologies() {
    return technologies;
  }

  /** @param technologies the technologies to set */
  public void setTechnologies(List<ChannelPresentationTechsTO> technologies) {
    this.technologies = technologies;
  }

  /**
   * @return the tmpTechnology
   */
  public ChannelPresentationTechsTO getTmpTechnology() {
    return tmpTechnology;
  }

  /** @param tmpTechnology the tmpTechnology to set */
  public void setTmpTechnology(ChannelPresentationTechsTO tmpTechnology) {
    this.tmpTechnology = tmpTechnology;
  }

  public void sortTechnologies() {

    // Sorts the stored list in place, ascending by techLabel. A null list or a null label throws
    // NullPointerException.
    Collections.sort(this.technologies, new PresTechComparator());
  }

  /**
   * Inner, non-static comparator used only by sortTechnologies.
   */
  private class PresTechComparator implements Comparator<ChannelPresentationTechsTO> {
    @Override
    public int compare(ChannelPresentationTechsTO cpt1, ChannelPresentationTechsTO cpt2) {
      // Uses String natural order, which is case-sensitive, so "Zeta" sorts before "alpha".
      return cpt1.getTechLabel().compareTo(cpt2.getTechLabel());
    }
  }
}
